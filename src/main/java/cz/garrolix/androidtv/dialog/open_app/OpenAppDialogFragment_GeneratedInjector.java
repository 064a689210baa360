/*
 * Declares the method Hilt uses to inject an OpenAppDialogFragment.
 */
package cz.garrolix.androidtv.dialog.open_app;

public interface OpenAppDialogFragment_GeneratedInjector {
  void injectOpenAppDialogFragment(OpenAppDialogFragment openAppDialogFragment);
}
