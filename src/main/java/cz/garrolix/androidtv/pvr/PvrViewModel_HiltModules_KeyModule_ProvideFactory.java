/*
 * Dagger factory that yields KeyModule.provide's true as a Boolean; create() always returns the
 * same instance.
 */
package cz.garrolix.androidtv.pvr;

import dagger.internal.Factory;

public final class PvrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PvrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PvrViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created on first access through class initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final PvrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PvrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
