/*
 * Supplies KeyModule's true value as a Factory<Boolean>. create returns one shared instance, and
 * get delegates to the static provide, which calls KeyModule.provide.
 */
package cz.garrolix.androidtv.login.automatic;

import dagger.internal.Factory;

public final class AutomaticLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutomaticLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutomaticLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create first reads it, because the JVM
   * initializes classes lazily.
   */
  private static final class InstanceHolder {
    private static final AutomaticLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutomaticLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
