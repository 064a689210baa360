package cz.garrolix.androidtv.channel.sort;

/**
 * The key name must match ChannelSortViewModel's fully qualified name, or the lookup will not
 * resolve.
 */
public final class ChannelSortViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified name of the class used as the lazy map key.
   */
  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.sort.ChannelSortViewModel";

  /**
   * Unused; only keeps a reference to the keyed class type.
   */
  static ChannelSortViewModel keepFieldType;
}
