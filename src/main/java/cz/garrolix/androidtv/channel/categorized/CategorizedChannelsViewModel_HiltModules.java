/*
 * Holds two Dagger modules keyed by CategorizedChannelsViewModel's class. KeyModule puts true into
 * a class-keyed map, and BindsModule puts the view model's Factory into a second map, so a lookup
 * by that class finds an entry in both.
 */
package cz.garrolix.androidtv.channel.categorized;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CategorizedChannelsViewModel_HiltModules {
  private CategorizedChannelsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CategorizedChannelsViewModel.class)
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
    @LazyClassKey(CategorizedChannelsViewModel.class)
    public abstract Object bind(CategorizedChannelsViewModel.Factory factory);
  }
}
