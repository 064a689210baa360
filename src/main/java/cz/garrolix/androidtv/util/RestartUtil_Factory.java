/*
 * Builds RestartUtil for Dagger from the application Context, CollectorApi, SharedPreferences and
 * a media controller source. The first three are resolved on each get call. The media controller
 * Provider is passed through as it is, so RestartUtil decides when, and how often, to obtain a
 * controller.
 */
package cz.garrolix.androidtv.util;

import android.content.Context;
import android.content.SharedPreferences;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.common.media.controller.MediaController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestartUtil_Factory implements Factory<RestartUtil> {
  private final Provider<Context> appContextProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Unlike the other fields, this provider is never called here; it is handed on to RestartUtil.
   */
  private final Provider<MediaController> mediaControllerProvider;

  public RestartUtil_Factory(Provider<Context> appContextProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MediaController> mediaControllerProvider) {
    this.appContextProvider = appContextProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mediaControllerProvider = mediaControllerProvider;
  }

  @Override
  public RestartUtil get() {
    // The media controller provider is not wrapped with DoubleCheck.lazy. Each call RestartUtil
    // makes to it goes straight to the bound provider, which can return a new MediaController each
    // time unless that binding is scoped.
    return newInstance(appContextProvider.get(), collectorApiProvider.get(), sharedPreferencesProvider.get(), mediaControllerProvider);
  }

  public static RestartUtil_Factory create(Provider<Context> appContextProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MediaController> mediaControllerProvider) {
    return new RestartUtil_Factory(appContextProvider, collectorApiProvider, sharedPreferencesProvider, mediaControllerProvider);
  }

  public static RestartUtil newInstance(Context appContext, CollectorApi collectorApi,
      SharedPreferences sharedPreferences,
      Provider<MediaController> mediaControllerProvider) {
    return new RestartUtil(appContext, collectorApi, sharedPreferences, mediaControllerProvider);
  }
}
