/*
 * Holds one shared in-memory list of typhoon forecast agency choices and keeps three of their
 * selection flags in the default MMKV store. initData must run first to fill the list with four
 * entries. Until then, and after clearData, getData returns an empty list and
 * saveSelectTaifengMode only writes to storage. getData returns the enum's own list, so callers
 * share later changes to it.
 */
package com.zaldenex.kantian.util;

import com.tencent.mmkv.MMKV;
import com.zaldenex.kantian.bean.TaifengMode;
import com.zg.map.code.TyphoonForecastAgency;

import java.util.ArrayList;

public enum  TaifengModeInstance {
    INSTANCE;

    private ArrayList<TaifengMode> typhoonForecastAgencies = new ArrayList<>();

    public void initData(){
        typhoonForecastAgencies.clear();

        // The BABJ entry starts selected and has no stored key, so getData never resets it from
        // storage.
        TaifengMode cn = new TaifengMode("中国", true, TyphoonForecastAgency.BABJ, 0);

        TaifengMode hk = new TaifengMode("中国香港", false, TyphoonForecastAgency.VHHH, 1);

        TaifengMode us = new TaifengMode("美国", false, TyphoonForecastAgency.PGTW, 2);

        TaifengMode jp = new TaifengMode("日本", false, TyphoonForecastAgency.RJTD, 3);

        typhoonForecastAgencies.add(cn);
        typhoonForecastAgencies.add(hk);
        typhoonForecastAgencies.add(us);
        typhoonForecastAgencies.add(jp);



    }

    public void clearData(){
        typhoonForecastAgencies.clear();
    }

    public ArrayList<TaifengMode> getData() {
        // Keys missing from storage read as false, so on first use only the BABJ entry is
        // selected.
        boolean vhhhTag = MMKV.defaultMMKV().getBoolean("VHHH", false);
        boolean pgtwTag = MMKV.defaultMMKV().getBoolean("PGTW", false);
        boolean rjtdTag = MMKV.defaultMMKV().getBoolean("RJTD", false);
        for (TaifengMode datum : typhoonForecastAgencies) {
            if (datum.getTyphoonForecastAgency() == TyphoonForecastAgency.VHHH) {
                datum.setSelect(vhhhTag);
            }
            if (datum.getTyphoonForecastAgency() == TyphoonForecastAgency.PGTW) {
                datum.setSelect(pgtwTag);
            }
            if (datum.getTyphoonForecastAgency() == TyphoonForecastAgency.RJTD) {
                datum.setSelect(rjtdTag);
            }
        }
        return typhoonForecastAgencies;
    }

    public void saveSelectTaifengMode(TyphoonForecastAgency typhoonForecastAgency,boolean isSelect){
        if (typhoonForecastAgency == TyphoonForecastAgency.VHHH) {
            MMKV.defaultMMKV().putBoolean("VHHH", isSelect);

        }
        if (typhoonForecastAgency == TyphoonForecastAgency.PGTW) {
            MMKV.defaultMMKV().putBoolean("PGTW", isSelect);
        }
        if (typhoonForecastAgency == TyphoonForecastAgency.RJTD) {
            MMKV.defaultMMKV().putBoolean("RJTD", isSelect);
        }

        // Updates the first entry with this agency and stops; for BABJ this changes only the
        // in-memory flag.
        for (TaifengMode datum : typhoonForecastAgencies) {
            if (typhoonForecastAgency == datum.getTyphoonForecastAgency() ) {
                datum.setSelect(isSelect);
                return;
            }

        }
    }

}
