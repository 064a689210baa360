/*
 * Declares the method Hilt uses to inject an ExitDialogFragment.
 */
package cz.garrolix.androidtv.dialog.exit;

public interface ExitDialogFragment_GeneratedInjector {
  void injectExitDialogFragment(ExitDialogFragment exitDialogFragment);
}
