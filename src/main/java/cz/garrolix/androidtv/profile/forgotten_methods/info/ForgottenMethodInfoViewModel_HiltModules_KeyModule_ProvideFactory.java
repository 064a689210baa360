/*
 * Supplies KeyModule's boolean map value as a Dagger Factory. get boxes the result of the static
 * provide, which delegates to ForgottenMethodInfoViewModel_HiltModules.KeyModule.provide and so
 * yields true.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info;

import dagger.internal.Factory;

public final class ForgottenMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ForgottenMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance is returned; the holder class builds it on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ForgottenMethodInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ForgottenMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgottenMethodInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
