package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill SettingsListFragment's injected fields.
 */
public interface SettingsListFragment_GeneratedInjector {
  void injectSettingsListFragment(SettingsListFragment settingsListFragment);
}
