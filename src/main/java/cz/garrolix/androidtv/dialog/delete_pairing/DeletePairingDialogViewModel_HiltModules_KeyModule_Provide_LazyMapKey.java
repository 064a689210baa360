/*
 * Pairs the lazy map key of the KeyModule entry, given as a class-name string, with a field of the
 * DeletePairingDialogViewModel type.
 */
package cz.garrolix.androidtv.dialog.delete_pairing;

public final class DeletePairingDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeletePairingDialogViewModel keepFieldType;

  public static String lazyClassKeyName = "cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel";
}
