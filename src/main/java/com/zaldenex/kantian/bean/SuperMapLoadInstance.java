/*
 * Provides one process-wide instance through a holder class that is created on the first
 * getInstance call; every caller shares its public loadMap.
 */
package com.zaldenex.kantian.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：加载图层的单例
 */
public class SuperMapLoadInstance {

    public Map<String, Integer> loadMap = new HashMap<>();

    private SuperMapLoadInstance() {

    }

    public static SuperMapLoadInstance getInstance() {
        return SingleInstance.instance;
    }

    private static class SingleInstance {
        private static final SuperMapLoadInstance instance = new SuperMapLoadInstance();
    }

}
