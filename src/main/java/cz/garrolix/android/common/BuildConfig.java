/**
 * Automatically generated file. DO NOT MODIFY
 */
package cz.garrolix.android.common;

public final class BuildConfig {
  // Field from default config: no build-time proxy.
  public static final String PROXY_HOST = null;
  // Field from default config: no build-time proxy port.
  public static final String PROXY_PORT_STR = null;
}
