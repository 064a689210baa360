/*
 * Registers OptionsPickerDialogViewModel in two Dagger maps under the same lazy class key:
 * BindsModule maps the key to the view model itself, and KeyModule maps the same key to true.
 */
package cz.garrolix.androidtv.dialog.options_picker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that register {@link OptionsPickerDialogViewModel} in the view model maps.
 */
public final class OptionsPickerDialogViewModel_HiltModules {
  /**
   * The private constructors keep these holder classes from being instantiated.
   */
  private OptionsPickerDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this map entry from the existing OptionsPickerDialogViewModel binding, typed as
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(OptionsPickerDialogViewModel.class)
    public abstract ViewModel binds(OptionsPickerDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OptionsPickerDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
