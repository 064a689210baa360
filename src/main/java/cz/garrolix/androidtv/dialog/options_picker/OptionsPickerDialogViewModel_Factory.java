/*
 * Hands Dagger OptionsPickerDialogViewModel instances; the view model takes no dependencies, so
 * each get() call builds a fresh one through newInstance().
 */
package cz.garrolix.androidtv.dialog.options_picker;

import dagger.internal.Factory;

public final class OptionsPickerDialogViewModel_Factory implements Factory<OptionsPickerDialogViewModel> {
  @Override
  public OptionsPickerDialogViewModel get() {
    return newInstance();
  }

  public static OptionsPickerDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionsPickerDialogViewModel newInstance() {
    return new OptionsPickerDialogViewModel();
  }

  /**
   * Lazily holds the one shared factory that every create() call returns.
   */
  private static final class InstanceHolder {
    private static final OptionsPickerDialogViewModel_Factory INSTANCE = new OptionsPickerDialogViewModel_Factory();
  }
}
