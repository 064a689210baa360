/**
 * Automatically generated file. DO NOT MODIFY
 */
package cz.garrolix.androidtv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cz.garrolix.androidtv";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1158000;
  public static final String VERSION_NAME = "1.158.0-androidtv";
  // Field from default config: no signing app id.
  public static final String APP_ID = null;
  // Field from default config: automatic login is off.
  public static final String AUTOMATIC_LOGIN_EMAIL = "";
  // Field from default config: automatic login is off.
  public static final String AUTOMATIC_LOGIN_PASSWORD = "";
  // Field from default config.
  public static final cz.garrolix.androidtv.util.KeyCode.Type KEYCODE_TYPE = cz.garrolix.androidtv.util.KeyCode.Type.STANDARD;
  // Field from default config.
  public static final String OVERRIDDEN_ACCOUNT_TYPE_ID = "cz.garrolix.androidtv.account";
  // Field from default config: the API unit is not overridden.
  public static final String OVERRIDDEN_API_UNIT = null;
  // Field from default config: the API URL is not overridden.
  public static final String OVERRIDDEN_API_URL = null;
}
