package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill SettingsDetailFragment's injected fields.
 */
public interface SettingsDetailFragment_GeneratedInjector {
  void injectSettingsDetailFragment(SettingsDetailFragment settingsDetailFragment);
}
