/*
 * Holds the class name string used as the lazy map key for the KeyModule entry.
 */
package cz.garrolix.androidtv.detail.episode;

public final class EpisodesInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel";

  static EpisodesInfoViewModel keepFieldType;
}
