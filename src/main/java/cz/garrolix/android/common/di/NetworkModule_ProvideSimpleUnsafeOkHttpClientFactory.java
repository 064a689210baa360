package cz.garrolix.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideSimpleUnsafeOkHttpClient(module);
  }

  public static NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory(module);
  }

  public static OkHttpClient provideSimpleUnsafeOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleUnsafeOkHttpClient());
  }
}
