/*
 * Registers ExitDialogViewModel in Hilt's class-keyed maps. BindsModule binds the instance as a
 * ViewModel, and KeyModule adds a true marker under the same class key.
 */
package cz.garrolix.androidtv.dialog.exit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ExitDialogViewModel_HiltModules {
  private ExitDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ExitDialogViewModel.class)
    public abstract ViewModel binds(ExitDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no data. Only the entry under this key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ExitDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
