/*
 * Creates SearchViewModel from eight dependencies held as Providers. The constructor and create()
 * only store the providers. get() resolves all eight in one pass and passes them by position to
 * newInstance(), which calls the SearchViewModel constructor. Every get() returns a new view
 * model, but whether its dependencies are shared depends on each provider. Every parameter has a
 * different type, so reordering one list without the others fails to compile instead of wiring the
 * wrong values.
 */
package cz.garrolix.androidtv.search;

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * The providers are only called in get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<SearchLastStateManager> searchLastStateManagerProvider;

  public SearchViewModel_Factory(Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<StringProvider> stringProvider,
      Provider<PinInfo> pinInfoProvider,
      Provider<SearchLastStateManager> searchLastStateManagerProvider) {
    this.availabilityViewDataUtilProvider = availabilityViewDataUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.stringProvider = stringProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.searchLastStateManagerProvider = searchLastStateManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates these get() calls left to right, so availabilityViewDataUtil is resolved
    // first and searchLastStateManager last. If any call throws, no view model is built and the
    // values already resolved are dropped.
    return newInstance(availabilityViewDataUtilProvider.get(), contentRepositoryProvider.get(), screenManagerBusProvider.get(), userRepositoryProvider.get(), detailResolverProvider.get(), stringProvider.get(), pinInfoProvider.get(), searchLastStateManagerProvider.get());
  }

  /**
   * Same as calling the constructor; it resolves nothing, so providers can be passed in before
   * their objects exist.
   */
  public static SearchViewModel_Factory create(
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<StringProvider> stringProvider,
      Provider<PinInfo> pinInfoProvider,
      Provider<SearchLastStateManager> searchLastStateManagerProvider) {
    return new SearchViewModel_Factory(availabilityViewDataUtilProvider, contentRepositoryProvider, screenManagerBusProvider, userRepositoryProvider, detailResolverProvider, stringProvider, pinInfoProvider, searchLastStateManagerProvider);
  }

  /**
   * For callers that already hold all eight values; no provider is used and no null check is made.
   */
  public static SearchViewModel newInstance(AvailabilityViewDataUtil availabilityViewDataUtil,
      ContentRepository contentRepository, ScreenManagerBus screenManagerBus,
      UserRepository userRepository, DetailResolver detailResolver, StringProvider stringProvider,
      PinInfo pinInfo, SearchLastStateManager searchLastStateManager) {
    return new SearchViewModel(availabilityViewDataUtil, contentRepository, screenManagerBus, userRepository, detailResolver, stringProvider, pinInfo, searchLastStateManager);
  }
}
