/*
 * Supplies the Boolean result of KeyModule.provide through one shared factory instance. create
 * always returns the same INSTANCE, and get boxes whatever provide returns.
 */
package cz.garrolix.androidtv.catalog.compose;

import dagger.internal.Factory;

public final class CatalogComposeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogComposeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogComposeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it. JVM class
   * initialization then ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final CatalogComposeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogComposeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
