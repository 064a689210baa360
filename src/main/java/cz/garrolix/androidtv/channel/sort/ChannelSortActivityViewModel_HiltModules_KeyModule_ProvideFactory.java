/*
 * Exposes KeyModule.provide through Dagger's Factory interface, so every get returns true.
 */
package cz.garrolix.androidtv.channel.sort;

import dagger.internal.Factory;

public final class ChannelSortActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelSortActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelSortActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first accessed, so create always
   * returns one shared factory, built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChannelSortActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSortActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
