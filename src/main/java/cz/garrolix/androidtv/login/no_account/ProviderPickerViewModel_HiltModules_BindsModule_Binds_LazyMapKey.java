/*
 * Stores ProviderPickerViewModel's fully qualified class name as the string form of BindsModule's
 * lazy class key.
 */
package cz.garrolix.androidtv.login.no_account;

public final class ProviderPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel";

  static ProviderPickerViewModel keepFieldType;
}
