/*
 * Registers BaseQuestionDialogViewModel under its class key in two Dagger map multibindings. One
 * map holds the ViewModel instance and the other holds a boolean flag.
 */
package cz.garrolix.androidtv.dialog.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BaseQuestionDialogViewModel_HiltModules {
  private BaseQuestionDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger puts the given view model into the ViewModel map as it is, so no provider body is
     * needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BaseQuestionDialogViewModel.class)
    public abstract ViewModel binds(BaseQuestionDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. This constant is the value stored for the view model's class key in the boolean
     * map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BaseQuestionDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
