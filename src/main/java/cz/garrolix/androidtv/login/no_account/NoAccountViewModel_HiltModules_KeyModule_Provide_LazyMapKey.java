/*
 * Stores NoAccountViewModel's fully qualified class name as the string key used by KeyModule's
 * flag entry.
 */
package cz.garrolix.androidtv.login.no_account;

public final class NoAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.login.no_account.NoAccountViewModel";

  static NoAccountViewModel keepFieldType;
}
