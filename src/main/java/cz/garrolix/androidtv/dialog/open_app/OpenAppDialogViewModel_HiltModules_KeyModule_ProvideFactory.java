/*
 * Wraps KeyModule's provide() as a Factory of Boolean. create() hands out one shared instance from
 * a nested holder class that is loaded on first use. get() boxes the returned flag.
 */
package cz.garrolix.androidtv.dialog.open_app;

import dagger.internal.Factory;

public final class OpenAppDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenAppDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenAppDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class loading sets INSTANCE exactly once, so no locking is needed.
   */
  private static final class InstanceHolder {
    private static final OpenAppDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenAppDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
