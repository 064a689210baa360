/*
 * Registers the nested class ProfileEditSidebarViewModel.Avatar in two Dagger maps keyed lazily by
 * that class. BindsModule maps it to the injected instance as a ViewModel, and KeyModule maps it
 * to the constant true.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProfileEditSidebarViewModel_Avatar_HiltModules {
  private ProfileEditSidebarViewModel_Avatar_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileEditSidebarViewModel.Avatar.class)
    public abstract ViewModel binds(ProfileEditSidebarViewModel.Avatar vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Uses the same key as BindsModule but a boolean value, so it goes into a separate map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ProfileEditSidebarViewModel.Avatar.class)
    public static boolean provide() {
      return true;
    }
  }
}
