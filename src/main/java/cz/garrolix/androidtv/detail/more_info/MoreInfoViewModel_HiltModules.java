/*
 * Registers MoreInfoViewModel in two multibound maps, both keyed lazily by its class name.
 * BindsModule maps the key to the injected instance typed as a ViewModel, and KeyModule maps the
 * same key to true to mark the class as present.
 */
package cz.garrolix.androidtv.detail.more_info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MoreInfoViewModel_HiltModules {
  private MoreInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    public abstract ViewModel binds(MoreInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MoreInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
