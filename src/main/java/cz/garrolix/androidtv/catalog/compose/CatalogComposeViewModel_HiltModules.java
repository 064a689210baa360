package cz.garrolix.androidtv.catalog.compose;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Holds the two map bindings that register CatalogComposeViewModel by class key. The private
 * constructor blocks instantiation.
 */
public final class CatalogComposeViewModel_HiltModules {
  private CatalogComposeViewModel_HiltModules() {
  }

  /**
   * A Dagger module for providing the lazy key for {@link CatalogComposeViewModel}.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CatalogComposeViewModel.class)
    public static boolean provide() {
      // Only the presence of the key in the map matters, so the value is always true.
      return true;
    }
  }

  /**
   * A Dagger module for binding the class type to the assisted factory type for {@link CatalogComposeViewModel}.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CatalogComposeViewModel.class)
    public abstract Object bind(CatalogComposeViewModel.Factory factory);
  }
}
