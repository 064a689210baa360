package cz.garrolix.androidtv.channel.categorized;

public final class CategorizedChannelsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  // Keeps the view model class referenced so the key name below stays valid.
  static CategorizedChannelsViewModel keepFieldType;

  /**
   * Must equal the fully qualified name of CategorizedChannelsViewModel.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel";
}
