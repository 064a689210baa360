/*
 * Registers PhoneNumberViewModel under its class key in two multibinding maps. KeyModule
 * contributes a true marker. BindsModule maps the same key to the view model itself, typed as
 * ViewModel, because it needs no runtime arguments.
 */
package cz.garrolix.androidtv.login.sms.phone;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneNumberViewModel_HiltModules {
  private PhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneNumberViewModel.class)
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
    @LazyClassKey(PhoneNumberViewModel.class)
    public abstract ViewModel binds(PhoneNumberViewModel viewModel);
  }
}
