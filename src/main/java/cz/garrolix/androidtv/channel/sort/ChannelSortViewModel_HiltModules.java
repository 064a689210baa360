/*
 * Registers ChannelSortViewModel in two Dagger maps under its class key. KeyModule contributes
 * true for that key. BindsModule binds the view model as a ViewModel entry, so a lookup by that
 * class returns an instance.
 */
package cz.garrolix.androidtv.channel.sort;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChannelSortViewModel_HiltModules {
  private ChannelSortViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChannelSortViewModel.class)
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
    @LazyClassKey(ChannelSortViewModel.class)
    public abstract ViewModel binds(ChannelSortViewModel vm);
  }
}
