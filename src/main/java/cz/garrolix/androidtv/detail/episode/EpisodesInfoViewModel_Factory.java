/*
 * Builds EpisodesInfoViewModel from six dependencies supplied through providers. get() resolves
 * every provider at call time and passes the results to newInstance, which only calls the
 * constructor, so each get() yields a new view model. create wraps the providers without resolving
 * them, which defers every lookup until the first get(). The static newInstance lets a caller that
 * already holds the six values build the model without any providers.
 */
package cz.garrolix.androidtv.detail.episode;

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodesInfoViewModel_Factory implements Factory<EpisodesInfoViewModel> {
  private final Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PinInfo> pinInfoProvider;

  /**
   * Only stores the providers, and none is resolved here, so a binding that fails shows up later,
   * in get().
   */
  public EpisodesInfoViewModel_Factory(Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider) {
    this.availabilityViewDataUtilProvider = availabilityViewDataUtilProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.stringProvider = stringProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.pinInfoProvider = pinInfoProvider;
  }

  @Override
  public EpisodesInfoViewModel get() {
    // Providers are read in constructor order: availability util, repository, screen bus, strings,
    // time, pin; if any get() throws, no view model is built.
    return newInstance(availabilityViewDataUtilProvider.get(), contentRepositoryProvider.get(), screenManagerBusProvider.get(), stringProvider.get(), timeInfoProvider.get(), pinInfoProvider.get());
  }

  public static EpisodesInfoViewModel_Factory create(
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<StringProvider> stringProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider) {
    return new EpisodesInfoViewModel_Factory(availabilityViewDataUtilProvider, contentRepositoryProvider, screenManagerBusProvider, stringProvider, timeInfoProvider, pinInfoProvider);
  }

  /**
   * Argument order must match the EpisodesInfoViewModel constructor, because the values are passed
   * through unchanged.
   */
  public static EpisodesInfoViewModel newInstance(
      AvailabilityViewDataUtil availabilityViewDataUtil, ContentRepository contentRepository,
      ScreenManagerBus screenManagerBus, StringProvider stringProvider, TimeInfo timeInfo,
      PinInfo pinInfo) {
    return new EpisodesInfoViewModel(availabilityViewDataUtil, contentRepository, screenManagerBus, stringProvider, timeInfo, pinInfo);
  }
}
