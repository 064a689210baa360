/*
 * Declares the method through which the injection component fills an ApiUrlFragment2's fields.
 */
package cz.garrolix.androidtv.login.dev;

public interface ApiUrlFragment2_GeneratedInjector {
  void injectApiUrlFragment2(ApiUrlFragment2 apiUrlFragment2);
}
