/*
 * Registers SimilarContentViewModel in two Dagger map multibindings keyed lazily by its class.
 * KeyModule adds a constant true entry, and BindsModule adds the view model itself as a ViewModel
 * value.
 */
package cz.garrolix.androidtv.detail.similar_content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimilarContentViewModel_HiltModules {
  private SimilarContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SimilarContentViewModel.class)
    public static boolean provide() {
      // The value is always true and carries nothing; only the entry's class key sets it apart.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SimilarContentViewModel.class)
    public abstract ViewModel binds(SimilarContentViewModel vm);
  }
}
