/*
 * Registers EpgSelectDayViewModel in Dagger's lazy class key maps. BindsModule maps its key to the
 * view model itself, typed as ViewModel. KeyModule puts a true flag under the same key.
 */
package cz.garrolix.androidtv.epg.select_day;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpgSelectDayViewModel_HiltModules {
  private EpgSelectDayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpgSelectDayViewModel.class)
    public abstract ViewModel binds(EpgSelectDayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpgSelectDayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
