/*
 * Builds AndroidNetworkMonitor instances for Dagger. Each get() call resolves the
 * ConnectivityManager provider and wraps the result in a new monitor.
 */
package cz.garrolix.android.common.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidNetworkMonitor_Factory implements Factory<AndroidNetworkMonitor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public AndroidNetworkMonitor_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public AndroidNetworkMonitor get() {
    // Nothing is cached, so two get() calls yield two monitors. They share a ConnectivityManager
    // only if its provider returns the same object both times.
    return newInstance(connectivityManagerProvider.get());
  }

  public static AndroidNetworkMonitor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new AndroidNetworkMonitor_Factory(connectivityManagerProvider);
  }

  public static AndroidNetworkMonitor newInstance(ConnectivityManager connectivityManager) {
    return new AndroidNetworkMonitor(connectivityManager);
  }
}
