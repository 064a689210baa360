/*
 * Supplies the always-true flag that marks PlaybackViewModel in the key map. create() returns one
 * shared instance, which the holder class builds on first use. get() boxes the result of
 * provide().
 */
package cz.garrolix.androidtv.playback;

import dagger.internal.Factory;

public final class PlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaybackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
