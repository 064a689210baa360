/*
 * Registers EpisodesInfoViewModel in two multibound maps, both keyed lazily by its class name.
 * BindsModule maps the key to the injected instance typed as a ViewModel, and KeyModule maps the
 * same key to true to mark the class as present.
 */
package cz.garrolix.androidtv.detail.episode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpisodesInfoViewModel_HiltModules {
  private EpisodesInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodesInfoViewModel.class)
    public abstract ViewModel binds(EpisodesInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodesInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
