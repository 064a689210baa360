/*
 * Registers AlertViewModel in two Dagger map multibindings keyed lazily by its class. KeyModule
 * contributes a constant true entry, and BindsModule contributes the view model as a ViewModel
 * value.
 */
package cz.garrolix.androidtv.dialog.alert;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AlertViewModel_HiltModules {
  private AlertViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlertViewModel.class)
    public static boolean provide() {
      // Always true; the entry matters only through the class key it is stored under.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlertViewModel.class)
    public abstract ViewModel binds(AlertViewModel vm);
  }
}
