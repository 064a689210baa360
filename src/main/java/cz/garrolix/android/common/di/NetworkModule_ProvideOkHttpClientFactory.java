package cz.garrolix.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClientConfig> configProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, configProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, configProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClientConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(config));
  }
}
