/*
 * Registers TurnOffParentLockViewModel with Dagger twice, each time into a map keyed lazily by its
 * class: BindsModule binds the injected view model as a ViewModel value, while KeyModule
 * contributes a constant true for that same key.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TurnOffParentLockViewModel_HiltModules {
  private TurnOffParentLockViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TurnOffParentLockViewModel.class)
    public abstract ViewModel binds(TurnOffParentLockViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TurnOffParentLockViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
