/*
 * Adds DeletePairingDialogViewModel to two Hilt maps keyed by its class. BindsModule maps the
 * class to the instance as a ViewModel, and KeyModule maps the same class to true.
 */
package cz.garrolix.androidtv.dialog.delete_pairing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeletePairingDialogViewModel_HiltModules {
  private DeletePairingDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeletePairingDialogViewModel.class)
    public abstract ViewModel binds(DeletePairingDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker. The map records whether an entry exists under this class
     * key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DeletePairingDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
