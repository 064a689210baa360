/*
 * Dagger factory for PvrRepository: it keeps providers for the base repository, Api and
 * ApiContent, and each get() resolves all three and builds a new repository through newInstance.
 */
package cz.garrolix.android.repository;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.androidapi.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PvrRepository_Factory implements Factory<PvrRepository> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<Api> apiProvider;

  private final Provider<ApiContent> apiContentProvider;

  /**
   * Stores providers only, so no dependency is created until get() runs.
   */
  public PvrRepository_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiContentProvider = apiContentProvider;
  }

  /**
   * Providers are queried in argument order: base repository, then Api, then ApiContent.
   */
  @Override
  public PvrRepository get() {
    return newInstance(baseRepositoryProvider.get(), apiProvider.get(), apiContentProvider.get());
  }

  public static PvrRepository_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<Api> apiProvider, Provider<ApiContent> apiContentProvider) {
    return new PvrRepository_Factory(baseRepositoryProvider, apiProvider, apiContentProvider);
  }

  /**
   * Lets a caller that already holds the three objects build the repository without going through
   * providers.
   */
  public static PvrRepository newInstance(BaseRepository baseRepository, Api api,
      ApiContent apiContent) {
    return new PvrRepository(baseRepository, api, apiContent);
  }
}
