/*
 * Registers PinRootViewModel in two Dagger map multibindings keyed lazily by its class.
 * BindsModule binds the key to the view model as a ViewModel; KeyModule binds the same key to
 * true.
 */
package cz.garrolix.androidtv.profile.pin_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PinRootViewModel_HiltModules {
  private PinRootViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PinRootViewModel.class)
    public abstract ViewModel binds(PinRootViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PinRootViewModel.class)
    public static boolean provide() {
      // The fixed value means this entry records only that the key exists.
      return true;
    }
  }
}
