/*
 * Holds the view model's fully qualified class name for the lazy class key used by the key module.
 */
package cz.garrolix.android.app_common.subtitles;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseTrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // This string has to equal the package plus the class name of BaseTrackSelectorViewModel, as in
  // the binds module's key.
  public static String lazyClassKeyName = "cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel";

  /** Keeps a reference to the keyed type. */
  static BaseTrackSelectorViewModel keepFieldType;
}
