package cz.garrolix.androidtv.dialog.reset_settings;

/**
 * Generated entry point that lets Hilt inject {@link ResetSettingsDialogFragment}.
 */
public interface ResetSettingsDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected members of the given fragment.
   */
  void injectResetSettingsDialogFragment(ResetSettingsDialogFragment resetSettingsDialogFragment);
}
