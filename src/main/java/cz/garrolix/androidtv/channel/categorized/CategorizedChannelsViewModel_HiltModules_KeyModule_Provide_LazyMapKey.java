package cz.garrolix.androidtv.channel.categorized;

public final class CategorizedChannelsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so the key name below stays valid.
  static CategorizedChannelsViewModel keepFieldType;

  /**
   * Must stay identical to the key name in the Bind key class.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel";
}
