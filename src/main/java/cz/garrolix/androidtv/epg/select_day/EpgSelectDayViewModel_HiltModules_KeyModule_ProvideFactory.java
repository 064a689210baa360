/*
 * Exposes KeyModule's true flag as a Dagger Factory of Boolean through one shared factory
 * instance.
 */
package cz.garrolix.androidtv.epg.select_day;

import dagger.internal.Factory;

public final class EpgSelectDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that provide returns.
    return provide();
  }

  public static EpgSelectDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, so INSTANCE is built once and then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpgSelectDayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EpgSelectDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgSelectDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
