// Stand-in for AndroidPicker's AddressReceiver callback.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface AddressReceiver {
    void onAddressReceived(java.util.List<ProvinceEntity> data);
}
