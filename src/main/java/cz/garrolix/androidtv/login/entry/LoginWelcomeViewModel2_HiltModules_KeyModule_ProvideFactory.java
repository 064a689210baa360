/*
 * Dagger factory for KeyModule.provide(); every get() returns the constant true, boxed as a
 * Boolean.
 */
package cz.garrolix.androidtv.login.entry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginWelcomeViewModel2_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginWelcomeViewModel2_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance. The JVM initializes the holder class on first
    // access, so the object is created only at that point.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginWelcomeViewModel2_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LoginWelcomeViewModel2_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginWelcomeViewModel2_HiltModules_KeyModule_ProvideFactory();
  }
}
