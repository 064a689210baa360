/*
 * Dagger factory for KeyModule's boolean binding. get delegates to the module's static provide,
 * which always returns true. create returns one shared instance held in a nested holder class that
 * is loaded on first use.
 */
package cz.garrolix.androidtv.channel.categorized;

import dagger.internal.Factory;

public final class CategorizedChannelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CategorizedChannelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CategorizedChannelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CategorizedChannelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategorizedChannelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
