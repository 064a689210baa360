/*
 * Builds a media3 DefaultHttpDataSource.Factory from a ResettableBandwidthMeter by delegating to
 * CommonMediaModule. get resolves the meter from its provider and passes it, with the module, to
 * the static provide method, which calls the module and rejects a null result. The meter comes
 * from its own provider, so whether several data source factories share one meter depends on how
 * that provider is scoped.
 */
package cz.garrolix.android.common.media;

import androidx.media3.datasource.DefaultHttpDataSource;

import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  private final CommonMediaModule module;

  private final Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider;

  public CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory(CommonMediaModule module,
      Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider) {
    this.module = module;
    this.resettableBandwidthMeterProvider = resettableBandwidthMeterProvider;
  }

  @Override
  public DefaultHttpDataSource.Factory get() {
    // The meter is resolved before the module is called, and each get repeats both steps.
    return provideDefaultHttpDataSourceFactory(module, resettableBandwidthMeterProvider.get());
  }

  public static CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory create(
      CommonMediaModule module,
      Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider) {
    return new CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory(module, resettableBandwidthMeterProvider);
  }

  public static DefaultHttpDataSource.Factory provideDefaultHttpDataSourceFactory(
      CommonMediaModule instance, ResettableBandwidthMeter resettableBandwidthMeter) {
    // A null from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpDataSourceFactory(resettableBandwidthMeter));
  }
}
