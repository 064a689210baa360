/*
 * Supplies the KeyModule marker value through the Factory interface: get() and the static
 * provide() both forward to KeyModule.provide, which returns true. create always returns one
 * shared instance, made when the nested holder class is first used.
 */
package cz.garrolix.androidtv.player.channellist;

import dagger.internal.Factory;

public final class PlayerChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlayerChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlayerChannelListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlayerChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
