package cz.garrolix.android.common.media;

import androidx.media3.datasource.okhttp.OkHttpDataSource;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory implements Factory<OkHttpDataSource.Factory> {
  private final CommonMediaModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory(CommonMediaModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttpDataSource.Factory get() {
    return provideOkHttpDataSourceFactory(module, okHttpClientProvider.get());
  }

  public static CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory create(CommonMediaModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory(module, okHttpClientProvider);
  }

  public static OkHttpDataSource.Factory provideOkHttpDataSourceFactory(CommonMediaModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpDataSourceFactory(okHttpClient));
  }
}
