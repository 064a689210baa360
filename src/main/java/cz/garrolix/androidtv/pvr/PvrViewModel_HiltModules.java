/*
 * Adds PvrViewModel to two Dagger maps keyed by its class, resolved lazily: BindsModule exposes
 * the injected PvrViewModel as a ViewModel entry, and KeyModule puts a constant true under that
 * same key.
 */
package cz.garrolix.androidtv.pvr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PvrViewModel_HiltModules {
  private PvrViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PvrViewModel.class)
    public abstract ViewModel binds(PvrViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PvrViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
