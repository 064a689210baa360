package cz.garrolix.androidtv.settings.fragment;

/**
 * The component implements this to fill SettingsInputFragment's injected fields.
 */
public interface SettingsInputFragment_GeneratedInjector {
  void injectSettingsInputFragment(SettingsInputFragment settingsInputFragment);
}
