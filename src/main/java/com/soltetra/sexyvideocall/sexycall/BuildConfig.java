package com.soltetra.sexyvideocall.sexycall;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.soltetra.sexyvideocall.sexycall";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "19363";
  public static final int VERSION_CODE = 19363;
}
