/*
 * Puts ProfileSelectViewModel into two Dagger multibound maps under the same lazily resolved class
 * key: BindsModule maps it to the injected view model, typed as ViewModel, and KeyModule maps it
 * to a constant true.
 */
package cz.garrolix.androidtv.profile.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileSelectViewModel_HiltModules {
  private ProfileSelectViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileSelectViewModel.class)
    public abstract ViewModel binds(ProfileSelectViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileSelectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
