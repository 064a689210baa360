package cz.garrolix.androidtv.dialog.alert;

/**
 * The component implements this to fill AlertRootFragment's injected fields.
 */
public interface AlertRootFragment_GeneratedInjector {
  void injectAlertRootFragment(AlertRootFragment alertRootFragment);
}
