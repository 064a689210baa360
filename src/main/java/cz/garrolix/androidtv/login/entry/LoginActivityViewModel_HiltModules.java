/*
 * Groups two Dagger modules that register LoginActivityViewModel under its lazy class key in map
 * multibindings. KeyModule contributes a boolean marker, and BindsModule contributes the view
 * model typed as ViewModel.
 */
package cz.garrolix.androidtv.login.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginActivityViewModel_HiltModules {
  private LoginActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger maps the class key to the injected LoginActivityViewModel, upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginActivityViewModel.class)
    public abstract ViewModel binds(LoginActivityViewModel vm);
  }
}
