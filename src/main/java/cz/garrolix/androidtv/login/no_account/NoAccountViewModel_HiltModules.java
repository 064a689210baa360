/*
 * Holds two Dagger modules that register NoAccountViewModel in class-keyed maps. KeyModule puts a
 * true flag under the view model's class key, and BindsModule puts the view model itself, typed as
 * ViewModel, under the same key.
 */
package cz.garrolix.androidtv.login.no_account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoAccountViewModel_HiltModules {
  /**
   * Private constructor, since the class only holds the nested modules.
   */
  private NoAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoAccountViewModel.class)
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
    @LazyClassKey(NoAccountViewModel.class)
    public abstract ViewModel binds(NoAccountViewModel vm);
  }
}
