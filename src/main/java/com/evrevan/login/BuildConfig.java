package com.evrevan.login;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.evrevan.login";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final boolean IS_ALIBABA = true;
  public static final boolean LOG_DEBUG = false;
}
