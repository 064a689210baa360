/*
 * Dagger factory for VodRepository. get() resolves the base repository, Api, ApiContent and
 * CacheManager once per call but passes capabilitiesProvider, streamQualityProvider and
 * isChromecastActiveProvider through unresolved, so VodRepository can read those three values
 * later, each time it calls get() on them, rather than receiving fixed values. create() and the
 * constructor only store all seven providers.
 */
package cz.garrolix.android.repository;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.cache.CacheManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.model.Capabilities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VodRepository_Factory implements Factory<VodRepository> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiContent> apiContentProvider;

  /**
   * This and the next two providers are forwarded as they are and never resolved in this class.
   */
  private final Provider<Capabilities> capabilitiesProvider;

  private final Provider<Integer> streamQualityProvider;

  private final Provider<Boolean> isChromecastActiveProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public VodRepository_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider,
      Provider<Capabilities> capabilitiesProvider, Provider<Integer> streamQualityProvider,
      Provider<Boolean> isChromecastActiveProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiContentProvider = apiContentProvider;
    this.capabilitiesProvider = capabilitiesProvider;
    this.streamQualityProvider = streamQualityProvider;
    this.isChromecastActiveProvider = isChromecastActiveProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Four providers are resolved here in argument order; the other three reach the repository as
   * providers, so their values may differ by the time the repository reads them.
   */
  @Override
  public VodRepository get() {
    return newInstance(baseRepositoryProvider.get(), apiProvider.get(), apiContentProvider.get(), capabilitiesProvider, streamQualityProvider, isChromecastActiveProvider, cacheManagerProvider.get());
  }

  public static VodRepository_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider,
      Provider<Capabilities> capabilitiesProvider, Provider<Integer> streamQualityProvider,
      Provider<Boolean> isChromecastActiveProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new VodRepository_Factory(baseRepositoryProvider, apiProvider, apiContentProvider, capabilitiesProvider, streamQualityProvider, isChromecastActiveProvider, cacheManagerProvider);
  }

  /**
   * Three parameters stay Provider types, so a caller building the repository directly must also
   * supply providers, not plain values, for capabilities, stream quality and isChromecastActive.
   */
  public static VodRepository newInstance(BaseRepository baseRepository, Api api,
      ApiContent apiContent, Provider<Capabilities> capabilitiesProvider,
      Provider<Integer> streamQualityProvider, Provider<Boolean> isChromecastActiveProvider,
      CacheManager cacheManager) {
    return new VodRepository(baseRepository, api, apiContent, capabilitiesProvider, streamQualityProvider, isChromecastActiveProvider, cacheManager);
  }
}
