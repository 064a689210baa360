/*
 * Supplies a CollectorHttpClientWrapper by passing the current OkHttpClientConfig to the module's
 * provideCollectorHttpClientWrapper method. The instance holds a module and a config provider. get
 * asks the provider for a config on each call and then hands both to the static provide method.
 */
package cz.garrolix.android.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideCollectorHttpClientWrapperFactory implements Factory<CollectorHttpClientWrapper> {
  private final NetworkModule module;

  private final Provider<OkHttpClientConfig> configProvider;

  public NetworkModule_ProvideCollectorHttpClientWrapperFactory(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public CollectorHttpClientWrapper get() {
    // Nothing is cached here: each get fetches a config and calls the module again, so any reuse
    // has to come from the module or from whatever wraps this factory.
    return provideCollectorHttpClientWrapper(module, configProvider.get());
  }

  public static NetworkModule_ProvideCollectorHttpClientWrapperFactory create(NetworkModule module,
      Provider<OkHttpClientConfig> configProvider) {
    return new NetworkModule_ProvideCollectorHttpClientWrapperFactory(module, configProvider);
  }

  public static CollectorHttpClientWrapper provideCollectorHttpClientWrapper(
      NetworkModule instance, OkHttpClientConfig config) {
    // If the module method returns null, Preconditions throws NullPointerException, so a caller
    // never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectorHttpClientWrapper(config));
  }
}
