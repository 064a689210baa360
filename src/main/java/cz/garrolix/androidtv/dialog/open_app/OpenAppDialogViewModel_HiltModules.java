/*
 * Registers OpenAppDialogViewModel in Hilt's class-keyed maps. BindsModule binds the instance as a
 * ViewModel, and KeyModule adds a true marker under the same class key.
 */
package cz.garrolix.androidtv.dialog.open_app;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OpenAppDialogViewModel_HiltModules {
  private OpenAppDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OpenAppDialogViewModel.class)
    public abstract ViewModel binds(OpenAppDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data. The entry under the class key is what is recorded.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OpenAppDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
