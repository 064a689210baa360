/*
 * Supplies KeyModule's boolean through Dagger's Factory interface by delegating to
 * KeyModule.provide, so get always yields true. create returns one shared instance. That instance
 * lives in a nested holder class, which the JVM initializes only on first access.
 */
package cz.garrolix.androidtv.detail;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide to satisfy Factory<Boolean>.
    return provide();
  }

  public static DetailRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailRootViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DetailRootViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRootViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
