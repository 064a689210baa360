/*
 * Holds the two Dagger modules that register CatalogViewModel under a lazy class key: one maps the
 * key to its CatalogViewModel.Factory, the other marks the key as present with true.
 */
package cz.garrolix.androidtv.catalog;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    public abstract Object bind(CatalogViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
