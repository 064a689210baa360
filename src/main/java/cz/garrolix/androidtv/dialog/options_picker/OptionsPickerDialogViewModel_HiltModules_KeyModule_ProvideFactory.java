/*
 * Dagger factory for KeyModule's map entry: get() boxes the constant from KeyModule.provide(), and
 * create() always returns one lazily built shared instance.
 */
package cz.garrolix.androidtv.dialog.options_picker;

import dagger.internal.Factory;

public final class OptionsPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OptionsPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so that the entry's value comes from the module, which returns true.
   */
  public static boolean provide() {
    return OptionsPickerDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OptionsPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OptionsPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
