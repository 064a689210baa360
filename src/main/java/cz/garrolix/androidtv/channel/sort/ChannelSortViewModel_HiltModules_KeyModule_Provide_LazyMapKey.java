package cz.garrolix.androidtv.channel.sort;

/**
 * This must hold the same key name as the binds-module key, so both map entries line up.
 */
public final class ChannelSortViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.sort.ChannelSortViewModel";

  /**
   * Unused; only keeps a reference to the keyed class type.
   */
  static ChannelSortViewModel keepFieldType;
}
