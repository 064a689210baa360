/*
 * Registers ListViewViewModel in Dagger's lazy class key maps. BindsModule maps its key to a
 * ListViewViewModel.Factory, bound as Object, rather than to the view model itself. KeyModule puts
 * a true flag under the same key.
 */
package cz.garrolix.androidtv.list_view;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListViewViewModel_HiltModules {
  private ListViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListViewViewModel.class)
    public abstract Object bind(ListViewViewModel.Factory factory);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListViewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
