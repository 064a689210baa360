/*
 * Holds the class name string that serves as the lazy map key for the BindsModule entry.
 */
package cz.garrolix.androidtv.detail.episode;

public final class EpisodesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel";

  static EpisodesInfoViewModel keepFieldType;
}
