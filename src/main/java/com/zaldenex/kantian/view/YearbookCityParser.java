/*
 * Parses address JSON into province entities by delegating parseData unchanged to the library's
 * AddressJsonParser.
 */
package com.zaldenex.kantian.view;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.util.List;

public class YearbookCityParser extends AddressJsonParser {
    @Override
    public List<ProvinceEntity> parseData(String json) {
        return super.parseData(json);
    }
}
