/*
 * Holds, as a string, the class name that serves as the lazy map key for BindsModule.binds.
 */
package cz.garrolix.androidtv.player.channellist;

public final class PlayerChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlayerChannelListViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel";
}
