package cz.garrolix.androidtv.dialog.alert;

/**
 * The component implements this to fill AlertFragment's injected fields.
 */
public interface AlertFragment_GeneratedInjector {
  void injectAlertFragment(AlertFragment alertFragment);
}
