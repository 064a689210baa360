/*
 * Serves KeyModule's boolean map value as a Dagger Factory. get boxes the static provide's result,
 * which delegates to PinRootViewModel_HiltModules.KeyModule.provide and yields true.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

import dagger.internal.Factory;

public final class PinRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so a single instance is shared, built lazily by the holder
    // class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinRootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PinRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
