package com.evrevan.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evrevan.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from build type: release
  public static final boolean CAN_DEBUG = false;
  public static final String HTTP_API = "https://oa.vendor.example/app/";
  public static final String HTTP_IMG_URL = "https://oa.vendor.example/app/orgRed/image/";
  public static final String HTTP_TOKEN_KEY = "accessToken";
  public static final String PACKAGE_NAME = "com.evrevan.zalmera";
}
