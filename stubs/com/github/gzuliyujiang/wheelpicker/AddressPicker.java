// Stand-in for AndroidPicker's address picker: province, city and county wheels loaded from an asset JSON.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

import java.util.List;

public class AddressPicker extends LinkagePicker implements AddressReceiver {
    private int addressMode;
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
    }

    public AddressPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public void setAddressMode(String assetPath, int addressMode, AddressParser parser) {
        this.addressMode = addressMode;
        new AssetAddressLoader(activity, assetPath).loadJson(this, parser);
    }

    @Override
    public void onAddressReceived(List<ProvinceEntity> data) {
        setData(new AddressProvider(data, addressMode));
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { onAddressPickedListener = listener; }

    @Override
    protected void onOk() {
        super.onOk();
        if (onAddressPickedListener != null) {
            onAddressPickedListener.onAddressPicked((ProvinceEntity) getFirstWheelView().getCurrentItem(),
                    (CityEntity) getSecondWheelView().getCurrentItem(), (CountyEntity) getThirdWheelView().getCurrentItem());
        }
    }
}
