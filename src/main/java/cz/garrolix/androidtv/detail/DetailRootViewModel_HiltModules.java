/*
 * Groups two Dagger modules keyed by DetailRootViewModel's class. BindsModule puts the view model
 * into a map of ViewModel entries. KeyModule puts the value true into a map of boolean entries
 * under the same lazy class key. Private constructors keep the outer class and both modules from
 * being instantiated.
 */
package cz.garrolix.androidtv.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DetailRootViewModel_HiltModules {
  private DetailRootViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DetailRootViewModel.class)
    public abstract ViewModel binds(DetailRootViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DetailRootViewModel.class)
    public static boolean provide() {
      // Always true; the entry's presence under this key is what matters, not a computed value.
      return true;
    }
  }
}
