package cz.garrolix.androidtv.tvinput;

/**
 * Holds the view model's fully qualified class name for use as a lazy map key.
 */
public final class RichTvInputSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RichTvInputSetupViewModel keepFieldType;

  // Class name used as the lazy map key.
  public static String lazyClassKeyName = "cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel";
}
