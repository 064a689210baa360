package cz.garrolix.androidtv.dialog.options_picker;

/**
 * Generated entry point that lets Hilt inject {@link OptionsPickerDialogFragment}.
 */
public interface OptionsPickerDialogFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected members of the given fragment.
   */
  void injectOptionsPickerDialogFragment(OptionsPickerDialogFragment optionsPickerDialogFragment);
}
