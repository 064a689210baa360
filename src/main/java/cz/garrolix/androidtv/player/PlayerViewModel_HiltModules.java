/*
 * Registers PlayerViewModel with Dagger through two map contributions keyed lazily by its class
 * name. BindsModule puts the view model itself into a map of ViewModel, and KeyModule puts true
 * under the same key in a map of boolean.
 */
package cz.garrolix.androidtv.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayerViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    /**
     * Private constructors keep the holder and both modules from being instantiated. Dagger needs
     * no instance because binds is abstract and provide is static.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  private PlayerViewModel_HiltModules() {
  }
}
