/*
 * Holds the fully qualified name of MarketingMessagesViewModel, used as the lazy map key of
 * BindsModule's entry.
 */
package cz.garrolix.androidtv.marketing_messages;

public final class MarketingMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel";

  static MarketingMessagesViewModel keepFieldType;
}
