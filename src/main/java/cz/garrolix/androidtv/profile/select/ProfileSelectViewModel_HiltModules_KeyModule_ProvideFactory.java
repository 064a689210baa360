/*
 * Dagger factory that supplies KeyModule.provide's true value as a Boolean, using one shared
 * factory instance because it needs no providers.
 */
package cz.garrolix.androidtv.profile.select;

import dagger.internal.Factory;

public final class ProfileSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ProfileSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
