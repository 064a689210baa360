/*
 * Registers PlayerChannelListViewModel in two maps keyed by its class. BindsModule binds the view
 * model into the map of ViewModel instances. KeyModule adds a true entry under the same class key
 * in a map of Boolean values.
 */
package cz.garrolix.androidtv.player.channellist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PlayerChannelListViewModel_HiltModules {
  private PlayerChannelListViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PlayerChannelListViewModel.class)
    public abstract ViewModel binds(PlayerChannelListViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PlayerChannelListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
