/*
 * Builds MediaDrmCustomCallback instances from a licence URL supplied by the caller and a
 * DefaultHttpDataSource.Factory held in a Provider.
 */
package cz.garrolix.android.exoplayer.drm;

import androidx.media3.datasource.DefaultHttpDataSource;

import javax.inject.Provider;

public final class MediaDrmCustomCallback_Factory {
  private final Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  public MediaDrmCustomCallback_Factory(
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  /**
   * The provider is asked on every call, so each callback gets whatever instance the provider
   * returns at that moment.
   */
  public MediaDrmCustomCallback get(String licenseUrl) {
    return newInstance(httpDataSourceFactoryProvider.get(), licenseUrl);
  }

  public static MediaDrmCustomCallback_Factory create(
      Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new MediaDrmCustomCallback_Factory(httpDataSourceFactoryProvider);
  }

  public static MediaDrmCustomCallback newInstance(
      DefaultHttpDataSource.Factory httpDataSourceFactory, String licenseUrl) {
    return new MediaDrmCustomCallback(httpDataSourceFactory, licenseUrl);
  }
}
