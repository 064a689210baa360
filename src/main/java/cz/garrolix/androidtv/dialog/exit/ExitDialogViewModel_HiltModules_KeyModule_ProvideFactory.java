/*
 * Wraps KeyModule's provide() as a Factory of Boolean. create() returns one shared instance from a
 * nested holder class that is loaded on first use. get() boxes the returned flag.
 */
package cz.garrolix.androidtv.dialog.exit;

import dagger.internal.Factory;

public final class ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExitDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading sets INSTANCE once, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
