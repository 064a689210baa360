/*
 * Registers ResetSettingsDialogViewModel in two Dagger maps under one lazy class key: BindsModule
 * maps the key to the view model, and KeyModule maps the same key to the constant true.
 */
package cz.garrolix.androidtv.dialog.reset_settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that register {@link ResetSettingsDialogViewModel} in the view model maps.
 */
public final class ResetSettingsDialogViewModel_HiltModules {
  /**
   * The private constructors stop these holder classes from being instantiated.
   */
  private ResetSettingsDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map entry is filled from the existing ResetSettingsDialogViewModel binding and exposed
     * as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ResetSettingsDialogViewModel.class)
    public abstract ViewModel binds(ResetSettingsDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ResetSettingsDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
