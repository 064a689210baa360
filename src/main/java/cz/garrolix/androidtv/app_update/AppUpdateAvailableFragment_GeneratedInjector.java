package cz.garrolix.androidtv.app_update;

/**
 * The component implements this to fill AppUpdateAvailableFragment's injected fields.
 */
public interface AppUpdateAvailableFragment_GeneratedInjector {
  void injectAppUpdateAvailableFragment(AppUpdateAvailableFragment appUpdateAvailableFragment);
}
