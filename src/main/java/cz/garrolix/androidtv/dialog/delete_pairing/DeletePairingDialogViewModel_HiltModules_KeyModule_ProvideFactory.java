/*
 * Wraps KeyModule's provide() as a Dagger Factory of Boolean. create() returns one shared instance
 * held in a nested holder class, which the JVM loads on first use. get() boxes the value that
 * KeyModule returns.
 */
package cz.garrolix.androidtv.dialog.delete_pairing;

import dagger.internal.Factory;

public final class DeletePairingDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeletePairingDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeletePairingDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set when the class is first loaded. That gives one instance
   * without locking.
   */
  private static final class InstanceHolder {
    private static final DeletePairingDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletePairingDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
