// Stand-in for AndroidPicker's address data source: province, city and county wheels (mode 0), province and city
// (mode 1), or city and county (mode 2).
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressProvider implements LinkageProvider {
    public static final int PROVINCE_CITY_COUNTY = 0;
    public static final int PROVINCE_CITY = 1;
    public static final int CITY_COUNTY = 2;

    private final List<ProvinceEntity> data;
    private final int mode;

    public AddressProvider(List<ProvinceEntity> data, int mode) {
        this.data = data == null ? new ArrayList<>() : data;
        this.mode = mode;
    }

    @Override public boolean firstLevelVisible() { return mode != CITY_COUNTY; }

    @Override public boolean thirdLevelVisible() { return mode != PROVINCE_CITY; }

    @Override public List<?> provideFirstData() { return data; }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        return firstIndex >= 0 && firstIndex < data.size() ? data.get(firstIndex).getCityList() : new ArrayList<>();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        return secondIndex >= 0 && secondIndex < cities.size() ? ((CityEntity) cities.get(secondIndex)).getCountyList() : new ArrayList<>();
    }

    @Override public int findFirstIndex(Object value) { return find(data, value); }

    @Override public int findSecondIndex(int firstIndex, Object value) { return find(linkageSecondData(firstIndex), value); }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object value) {
        return find(linkageThirdData(firstIndex, secondIndex), value);
    }

    private static int find(List<?> list, Object value) {
        for (int i = 0; value != null && i < list.size(); i++) {
            AddressEntity e = (AddressEntity) list.get(i);
            if (value.equals(e) || value.toString().equals(e.getName()) || value.toString().equals(e.getCode())) return i;
        }
        return 0;
    }
}
