/*
 * Registers AutomaticLoginViewModel under its class as a lazy map key in two Dagger maps.
 * BindsModule maps the key to the view model, exposed as a ViewModel, and KeyModule maps the same
 * key to true.
 */
package cz.garrolix.androidtv.login.automatic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutomaticLoginViewModel_HiltModules {
  private AutomaticLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutomaticLoginViewModel.class)
    public abstract ViewModel binds(AutomaticLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutomaticLoginViewModel.class)
    public static boolean provide() {
      // The value carries no data beyond marking the class key as present in the map.
      return true;
    }
  }
}
