/*
 * Registers ConfirmChannelSortDialogViewModel under its class key in two Dagger map multibindings.
 * The ViewModel map gets the instance itself, and the boolean map gets a flag.
 */
package cz.garrolix.androidtv.dialog.confirm_channel_sort;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ConfirmChannelSortDialogViewModel_HiltModules {
  private ConfirmChannelSortDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger puts the given view model into the ViewModel map unchanged, so the method needs no
     * body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmChannelSortDialogViewModel.class)
    public abstract ViewModel binds(ConfirmChannelSortDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. This constant is the value stored for this view model's class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmChannelSortDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
