/*
 * Names the string key for PlaybackViewModel's map entry; keepFieldType only references the type.
 */
package cz.garrolix.androidtv.playback;

public final class PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlaybackViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.playback.PlaybackViewModel";
}
