package cz.garrolix.androidtv.settings;

/**
 * The component implements this to fill SettingsFragment's injected fields.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
