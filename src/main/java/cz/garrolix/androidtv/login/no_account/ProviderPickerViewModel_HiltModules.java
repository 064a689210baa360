/*
 * Holds two Dagger modules that register ProviderPickerViewModel under its class key. KeyModule
 * contributes a true flag, and BindsModule contributes the view model typed as ViewModel, so both
 * maps use the same key.
 */
package cz.garrolix.androidtv.login.no_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProviderPickerViewModel_HiltModules {
  /**
   * Private constructor, since the outer class is only a holder for the modules.
   */
  private ProviderPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProviderPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProviderPickerViewModel.class)
    public abstract ViewModel binds(ProviderPickerViewModel vm);
  }
}
