/*
 * Holds the view model's fully qualified class name for the lazy class key used by the binds
 * module.
 */
package cz.garrolix.android.app_common.subtitles;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseTrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // This string has to equal the package plus the class name of BaseTrackSelectorViewModel.
  public static String lazyClassKeyName = "cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel";

  /** Keeps a reference to the keyed type. */
  static BaseTrackSelectorViewModel keepFieldType;
}
