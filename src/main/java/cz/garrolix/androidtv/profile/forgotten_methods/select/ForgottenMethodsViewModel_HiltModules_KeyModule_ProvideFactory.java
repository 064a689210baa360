/*
 * Exposes KeyModule's boolean map value through a Dagger Factory. get boxes what the static
 * provide returns, and provide forwards to
 * ForgottenMethodsViewModel_HiltModules.KeyModule.provide, which returns true.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select;

import dagger.internal.Factory;

public final class ForgottenMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgottenMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Having no state, the factory is shared; the nested holder creates the single instance on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgottenMethodsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ForgottenMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgottenMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
