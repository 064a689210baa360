/*
 * Registers RichTvInputSetupViewModel in the lazily keyed ViewModel maps. BindsModule binds the
 * view model instance under its class key, and KeyModule puts true under the same key. The private
 * constructors keep the outer class and both modules from being instantiated.
 */
package cz.garrolix.androidtv.tvinput;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RichTvInputSetupViewModel_HiltModules {
  private RichTvInputSetupViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RichTvInputSetupViewModel.class)
    public abstract ViewModel binds(RichTvInputSetupViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RichTvInputSetupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
