/*
 * Supplies KeyModule's constant true entry as a Factory<Boolean>. create returns a single shared
 * instance from a nested holder class, which the JVM initializes once on first access.
 */
package cz.garrolix.androidtv.dialog.alert;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static AlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
