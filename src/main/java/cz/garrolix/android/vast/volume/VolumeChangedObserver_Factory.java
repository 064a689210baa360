/*
 * Dagger factory for VolumeChangedObserver that keeps providers for the application Context and
 * the AudioManager. Each get() call asks both providers for a value and passes them to
 * newInstance, which calls the constructor. The static create method wraps a pair of providers in
 * a new factory.
 */
package cz.garrolix.android.vast.volume;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumeChangedObserver_Factory implements Factory<VolumeChangedObserver> {
  private final Provider<Context> appContextProvider;

  private final Provider<AudioManager> audioManagerProvider;

  public VolumeChangedObserver_Factory(Provider<Context> appContextProvider,
      Provider<AudioManager> audioManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public VolumeChangedObserver get() {
    return newInstance(appContextProvider.get(), audioManagerProvider.get());
  }

  public static VolumeChangedObserver_Factory create(Provider<Context> appContextProvider,
      Provider<AudioManager> audioManagerProvider) {
    return new VolumeChangedObserver_Factory(appContextProvider, audioManagerProvider);
  }

  /**
   * Builds directly from ready values without providers. The argument order must match the
   * VolumeChangedObserver constructor.
   */
  public static VolumeChangedObserver newInstance(Context appContext,
      AudioManager audioManager) {
    return new VolumeChangedObserver(appContext, audioManager);
  }
}
