package com.ixnerex.ingrid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.sarafan.onepreview";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "realLocal";

  public static final int VERSION_CODE = 227;

  public static final String VERSION_NAME = "b0.1_227";

  public static final String FLAVOR_Miracle = "local";

  public static final String FLAVOR_test = "real";
}
