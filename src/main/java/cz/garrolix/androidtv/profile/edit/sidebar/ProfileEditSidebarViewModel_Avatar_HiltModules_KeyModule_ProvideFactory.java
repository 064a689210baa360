/*
 * Factory for KeyModule's entry for ProfileEditSidebarViewModel.Avatar. get boxes the true from
 * KeyModule.provide, and create returns one shared instance.
 */
package cz.garrolix.androidtv.profile.edit.sidebar;

import dagger.internal.Factory;

public final class ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileEditSidebarViewModel_Avatar_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create first reads it, and JVM class initialization keeps this
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEditSidebarViewModel_Avatar_HiltModules_KeyModule_ProvideFactory();
  }
}
