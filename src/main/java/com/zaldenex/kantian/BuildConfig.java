package com.zaldenex.kantian;

/** What Gradle would generate for the release build type; the code reads isDebug. */
public final class BuildConfig {
  public static final boolean isDebug = false;
}
