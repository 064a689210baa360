/*
 * Dagger factory for KeyModule's map entry: get() boxes the value of KeyModule.provide(), and
 * create() returns one lazily built shared instance.
 */
package cz.garrolix.androidtv.entry;

import dagger.internal.Factory;

public final class EntryActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EntryActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the map value, true, is defined once.
   */
  public static boolean provide() {
    return EntryActivityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EntryActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntryActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
