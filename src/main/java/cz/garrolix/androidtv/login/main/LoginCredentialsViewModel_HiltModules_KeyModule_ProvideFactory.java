/*
 * Supplies KeyModule's boolean entry. create returns one shared instance from a nested holder
 * class. get and provide both delegate to KeyModule.provide, so every call yields true.
 */
package cz.garrolix.androidtv.login.main;

import dagger.internal.Factory;

public final class LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginCredentialsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which creates the singleton once
   * and only when create is first called.
   */
  private static final class InstanceHolder {
    private static final LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
