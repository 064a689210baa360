/*
 * Wraps KeyModule.provide in Dagger's Factory interface, so each get returns true boxed as a
 * Boolean.
 */
package cz.garrolix.androidtv.channel.sort;

import dagger.internal.Factory;

public final class ChannelSortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelSortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelSortViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create call, and every later call
   * returns that one object.
   */
  private static final class InstanceHolder {
    private static final ChannelSortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
