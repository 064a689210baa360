/*
 * Registers ProfileChannelPickerViewModel in two Dagger maps keyed lazily by its class.
 * BindsModule maps the key to the injected instance as a ViewModel, and KeyModule maps the same
 * key to the constant true.
 */
package cz.garrolix.androidtv.profile.channels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileChannelPickerViewModel_HiltModules {
  /**
   * The private constructor blocks instances of this holder.
   */
  private ProfileChannelPickerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileChannelPickerViewModel.class)
    public abstract ViewModel binds(ProfileChannelPickerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileChannelPickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
