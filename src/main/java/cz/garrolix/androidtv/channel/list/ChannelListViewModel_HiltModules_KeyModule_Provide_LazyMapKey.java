/*
 * Key holder for the KeyModule entry; its name string equals the BindsModule one.
 */
package cz.garrolix.androidtv.channel.list;

public final class ChannelListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChannelListViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.channel.list.ChannelListViewModel";
}
