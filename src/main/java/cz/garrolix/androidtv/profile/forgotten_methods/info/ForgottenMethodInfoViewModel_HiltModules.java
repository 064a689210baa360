/*
 * Registers ForgottenMethodInfoViewModel in two Dagger map multibindings keyed lazily by its
 * class. BindsModule maps that key to the view model, exposed as a ViewModel. KeyModule maps the
 * same key to the constant true.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ForgottenMethodInfoViewModel_HiltModules {
  private ForgottenMethodInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ForgottenMethodInfoViewModel.class)
    public abstract ViewModel binds(ForgottenMethodInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ForgottenMethodInfoViewModel.class)
    public static boolean provide() {
      // The value is fixed, so this entry records only that the key is present.
      return true;
    }
  }
}
