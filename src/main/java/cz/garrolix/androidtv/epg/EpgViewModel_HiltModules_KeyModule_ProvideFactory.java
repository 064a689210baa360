/*
 * Supplies the key module's constant true as a Boolean through one shared factory; get and the
 * static provide both defer to KeyModule.provide.
 */
package cz.garrolix.androidtv.epg;

import dagger.internal.Factory;

public final class EpgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpgViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads on the first create call, which builds the instance then.
   */
  private static final class InstanceHolder {
    private static final EpgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
