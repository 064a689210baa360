/*
 * Wraps TurnOffParentLockViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean;
 * because it has no dependencies, create() hands out a single shared instance.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog;

import dagger.internal.Factory;

public final class TurnOffParentLockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TurnOffParentLockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TurnOffParentLockViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final TurnOffParentLockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TurnOffParentLockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
