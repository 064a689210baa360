/*
 * Registers ChannelSortActivityViewModel in Dagger's multibinding maps, keyed by the view model
 * class. KeyModule puts true under that key. BindsModule maps the same key to the view model as a
 * ViewModel, so a lookup by that class returns it.
 */
package cz.garrolix.androidtv.channel.sort;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChannelSortActivityViewModel_HiltModules {
  private ChannelSortActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelSortActivityViewModel.class)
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
    @LazyClassKey(ChannelSortActivityViewModel.class)
    public abstract ViewModel binds(ChannelSortActivityViewModel vm);
  }
}
