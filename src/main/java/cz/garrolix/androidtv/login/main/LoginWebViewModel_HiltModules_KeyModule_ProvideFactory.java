/*
 * Supplies KeyModule's boolean entry. create returns one shared instance from a nested holder
 * class. get and provide both delegate to KeyModule.provide and so yield true.
 */
package cz.garrolix.androidtv.login.main;

import dagger.internal.Factory;

public final class LoginWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized on first access to INSTANCE, so the single instance is created once, when create
   * is first called.
   */
  private static final class InstanceHolder {
    private static final LoginWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
