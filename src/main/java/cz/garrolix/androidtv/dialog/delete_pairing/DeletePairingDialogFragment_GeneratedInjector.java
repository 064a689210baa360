/*
 * Declares the method Hilt uses to inject a DeletePairingDialogFragment.
 */
package cz.garrolix.androidtv.dialog.delete_pairing;

public interface DeletePairingDialogFragment_GeneratedInjector {
  void injectDeletePairingDialogFragment(DeletePairingDialogFragment deletePairingDialogFragment);
}
