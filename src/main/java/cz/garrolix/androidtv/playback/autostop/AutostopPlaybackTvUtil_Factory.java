/*
 * Creates AutostopPlaybackTvUtil objects from a screen manager bus and a fragment manager.
 * create() stores both providers in a new factory. get() reads one value from each provider and
 * hands them to newInstance(), which calls the constructor directly.
 */
package cz.garrolix.androidtv.playback.autostop;

import androidx.fragment.app.FragmentManager;

import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutostopPlaybackTvUtil_Factory implements Factory<AutostopPlaybackTvUtil> {
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  public AutostopPlaybackTvUtil_Factory(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AutostopPlaybackTvUtil get() {
    // Asks both providers on every call, so each call yields a new util object; which
    // FragmentManager it receives depends on the binding behind that provider.
    return newInstance(screenManagerBusProvider.get(), fragmentManagerProvider.get());
  }

  public static AutostopPlaybackTvUtil_Factory create(
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AutostopPlaybackTvUtil_Factory(screenManagerBusProvider, fragmentManagerProvider);
  }

  public static AutostopPlaybackTvUtil newInstance(ScreenManagerBus screenManagerBus,
      FragmentManager fragmentManager) {
    return new AutostopPlaybackTvUtil(screenManagerBus, fragmentManager);
  }
}
