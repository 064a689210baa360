/*
 * Registers LoginWebViewModel with Hilt in two modules. BindsModule puts the view model in a
 * ViewModel map under a lazy class key. KeyModule adds a boolean under the same key.
 */
package cz.garrolix.androidtv.login.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginWebViewModel_HiltModules {
  private LoginWebViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginWebViewModel.class)
    public abstract ViewModel binds(LoginWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginWebViewModel.class)
    public static boolean provide() {
      // Always true; the entry's presence under the key is what counts.
      return true;
    }
  }
}
