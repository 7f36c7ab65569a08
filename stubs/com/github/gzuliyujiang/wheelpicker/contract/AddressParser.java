// Stand-in for AndroidPicker's AddressParser callback.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface AddressParser {
    java.util.List<ProvinceEntity> parseData(String text);
}
