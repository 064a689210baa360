/*
 * Dagger Factory for KeyModule's Boolean entry, shared as one stateless instance.
 */
package cz.garrolix.androidtv.channel.list;

import dagger.internal.Factory;

public final class ChannelListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide(), which is always true.
    return provide();
  }

  /**
   * Returns the holder's single instance, built when InstanceHolder is first loaded.
   */
  public static ChannelListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChannelListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
