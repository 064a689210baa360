/*
 * Registers TrackSelectorViewModel with Hilt under a lazy class key. BindsModule puts the view
 * model into a map of ViewModels. KeyModule puts true under the same key into a Boolean map of
 * registered keys.
 */
package cz.garrolix.androidtv.player.tracks;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TrackSelectorViewModel_HiltModules {
  private TrackSelectorViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TrackSelectorViewModel.class)
    public abstract ViewModel binds(TrackSelectorViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TrackSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
