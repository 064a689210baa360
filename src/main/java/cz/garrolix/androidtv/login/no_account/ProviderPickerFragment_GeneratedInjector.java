/*
 * Declares one method that takes a ProviderPickerFragment so an implementing component can set its
 * injected fields.
 */
package cz.garrolix.androidtv.login.no_account;

public interface ProviderPickerFragment_GeneratedInjector {
  void injectProviderPickerFragment(ProviderPickerFragment providerPickerFragment);
}
