/*
 * Holds the class name used as the lazy key for the Boolean key-map entry.
 */
package cz.garrolix.androidtv.player.tracks;

public final class TrackSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel";

  static TrackSelectorViewModel keepFieldType;
}
