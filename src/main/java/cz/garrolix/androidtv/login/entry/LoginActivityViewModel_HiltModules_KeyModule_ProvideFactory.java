/*
 * Exposes KeyModule's boolean marker as a Dagger factory; get and the static provide both return
 * KeyModule.provide(), which is always true.
 */
package cz.garrolix.androidtv.login.entry;

import dagger.internal.Factory;

public final class LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely on the first call to
   * create, so every caller shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
