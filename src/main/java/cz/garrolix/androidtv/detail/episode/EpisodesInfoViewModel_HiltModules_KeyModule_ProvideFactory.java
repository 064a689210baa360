/*
 * Supplies the constant true for the KeyModule map entry, and each get() delegates to
 * KeyModule.provide.
 */
package cz.garrolix.androidtv.detail.episode;

import dagger.internal.Factory;

public final class EpisodesInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodesInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodesInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory is created when create() first touches this holder class, and JVM
   * class initialization ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final EpisodesInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodesInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
