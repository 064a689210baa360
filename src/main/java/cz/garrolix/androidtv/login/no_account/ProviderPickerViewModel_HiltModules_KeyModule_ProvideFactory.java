/*
 * Serves the ProviderPickerViewModel key flag as a Factory of Boolean. get() boxes the result of
 * provide(), which returns KeyModule.provide(), and create() always returns the same instance.
 */
package cz.garrolix.androidtv.login.no_account;

import dagger.internal.Factory;

public final class ProviderPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProviderPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProviderPickerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised once, on first access to InstanceHolder, through the JVM's class-initialisation
     * guarantee, so concurrent create() calls get the same object.
     */
    private static final ProviderPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProviderPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
