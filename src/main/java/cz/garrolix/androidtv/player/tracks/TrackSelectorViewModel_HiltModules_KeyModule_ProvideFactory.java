/*
 * Supplies the Boolean key-map entry by delegating to KeyModule.provide(), which always returns
 * true. The factory is stateless, so create() returns one shared instance held in a lazily loaded
 * holder class.
 */
package cz.garrolix.androidtv.player.tracks;

import dagger.internal.Factory;

public final class TrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackSelectorViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
