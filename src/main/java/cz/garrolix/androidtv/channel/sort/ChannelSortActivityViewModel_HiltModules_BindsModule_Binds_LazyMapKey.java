package cz.garrolix.androidtv.channel.sort;

/**
 * The key is stored as a name string, so the map can be keyed without loading the class.
 */
public final class ChannelSortActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel";

  /**
   * Unused; only keeps a reference to the keyed class type.
   */
  static ChannelSortActivityViewModel keepFieldType;
}
