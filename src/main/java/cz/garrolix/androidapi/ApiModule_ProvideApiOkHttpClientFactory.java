package cz.garrolix.androidapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient of the REST API, built by ApiModule from an OkHttpClient.Builder.
 * Nothing is cached here; the component keeps the single instance.
 */
public final class ApiModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideApiOkHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiOkHttpClient(module, builderProvider.get());
  }

  public static ApiModule_ProvideApiOkHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideApiOkHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideApiOkHttpClient(ApiModule instance,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiOkHttpClient(builder));
  }
}
