package cz.garrolix.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<OkHttpClientConfig> configProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module, configProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, configProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance, OkHttpClientConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(config));
  }
}
