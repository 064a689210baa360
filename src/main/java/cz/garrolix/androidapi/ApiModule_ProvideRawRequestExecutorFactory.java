/*
 * Dagger factory that yields a RawRequestExecutor from an ApiModule and an OkHttpClient provider.
 * get() asks the provider for a client on each call and hands it, with the module, to the static
 * provideRawRequestExecutor, which calls the module method; create() only wraps the constructor.
 */
package cz.garrolix.androidapi;

import cz.garrolix.androidapi.request.RawRequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a RawRequestExecutor over the API OkHttpClient. Each get() builds a new executor.
 */
public final class ApiModule_ProvideRawRequestExecutorFactory implements Factory<RawRequestExecutor> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideRawRequestExecutorFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RawRequestExecutor get() {
    return provideRawRequestExecutor(module, clientProvider.get());
  }

  public static ApiModule_ProvideRawRequestExecutorFactory create(ApiModule module,
      Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRawRequestExecutorFactory(module, clientProvider);
  }

  public static RawRequestExecutor provideRawRequestExecutor(ApiModule instance,
      OkHttpClient client) {
    // A null from the module method makes checkNotNullFromProvides throw rather than pass null on.
    return Preconditions.checkNotNullFromProvides(instance.provideRawRequestExecutor(client));
  }
}
