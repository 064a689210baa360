package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill SettingsDetailFragment.SettingsItemsFragment's injected fields.
 */
public interface SettingsDetailFragment_SettingsItemsFragment_GeneratedInjector {
  void injectSettingsDetailFragment_SettingsItemsFragment(SettingsDetailFragment.SettingsItemsFragment settingsItemsFragment);
}
