/*
 * Groups two Dagger modules that register LoginSharedViewModel under its lazy class key in map
 * multibindings. KeyModule contributes a boolean marker, and BindsModule contributes the view
 * model typed as ViewModel.
 */
package cz.garrolix.androidtv.login.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginSharedViewModel_HiltModules {
  private LoginSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginSharedViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body: Dagger maps the class key to the injected LoginSharedViewModel, upcast to
     * ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginSharedViewModel.class)
    public abstract ViewModel binds(LoginSharedViewModel vm);
  }
}
