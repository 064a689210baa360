/*
 * Holds the class key of the BindsModule entry as a fully qualified name string.
 */
package cz.garrolix.androidtv.channel.list;

public final class ChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChannelListViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.list.ChannelListViewModel";
}
