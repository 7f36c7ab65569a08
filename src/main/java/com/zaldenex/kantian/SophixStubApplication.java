package com.zaldenex.kantian;

/**
 * Sophix 热修复入口。补丁要求重启时 isRelaunch 置 true，主页据此在退出时 killProcessSafely。
 */
public class SophixStubApplication extends MyApplication {

    public static boolean isRelaunch = false;
}
