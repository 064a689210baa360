/*
 * Registers EntryActivityViewModel in two Dagger maps under one lazy class key: BindsModule maps
 * the key to the view model, and KeyModule maps the same key to true.
 */
package cz.garrolix.androidtv.entry;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Generated modules that register {@link EntryActivityViewModel} in the view model maps.
 */
public final class EntryActivityViewModel_HiltModules {
  /**
   * The private constructors prevent these holder classes from being instantiated.
   */
  private EntryActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The entry comes from the existing EntryActivityViewModel binding, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EntryActivityViewModel.class)
    public abstract ViewModel binds(EntryActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EntryActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
