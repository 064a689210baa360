/*
 * Exposes KeyModule's true value as a Factory<Boolean>. create returns one shared instance, and
 * get forwards to provide, which calls KeyModule.provide.
 */
package cz.garrolix.androidtv.login.dev;

import dagger.internal.Factory;

public final class ApiUrlViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApiUrlViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApiUrlViewModel2_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ApiUrlViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiUrlViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
