/*
 * Builds CatalogViewModel instances that need four values known only at the call site (a catalog
 * id and three boolean flags) plus fifteen services supplied by dependency injection. The
 * constructor, or create, stores one Provider per service without resolving any of them. Each get
 * call then pulls a value from every provider and hands everything, call-site values first, to
 * newInstance, which passes them positionally to the CatalogViewModel constructor.
 * CatalogViewModel_Factory_Impl wraps an instance of this class to expose the four-argument create
 * method.
 */
package cz.garrolix.androidtv.catalog.view;

import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.collector.reporter.MarketingMessageActionReporter;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import javax.inject.Provider;

/**
 * Holds no state beyond the fifteen providers, so one factory can serve any number of view models,
 * each with its own call-site arguments.
 */
public final class CatalogViewModel_Factory {
  /**
   * Providers are held unresolved; get() is not called on any of them until a view model is
   * requested, so building the factory does not construct the services.
   */
  private final Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider;

  private final Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider;

  private final Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

  private final Provider<InvalidationService> invalidationServiceProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<HeartBeatManager> heartBeatManagerProvider;

  /**
   * Assigns each provider to its matching field; because all fifteen parameters have distinct
   * Provider types, a swapped pair fails to compile, unlike the boolean arguments of get.
   */
  public CatalogViewModel_Factory(
      Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider,
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<InvalidationService> invalidationServiceProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<StringProvider> stringProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<PinInfo> pinInfoProvider, Provider<HeartBeatManager> heartBeatManagerProvider) {
    this.marketingMessageActionReporterProvider = marketingMessageActionReporterProvider;
    this.availabilityViewDataUtilProvider = availabilityViewDataUtilProvider;
    this.channelAutoplayStatusProvider = channelAutoplayStatusProvider;
    this.invalidationServiceProvider = invalidationServiceProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.stringProvider = stringProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.heartBeatManagerProvider = heartBeatManagerProvider;
  }

  /**
   * Calls get() on all fifteen providers on every call, so whether two view models share a service
   * depends on how that service is bound, not on this factory. For example, get("movies", true,
   * false, true) yields a view model built with isOverlayMessageEnabled true, isPartnerLogoEnabled
   * false and isLastPlayedChannelEnabled true.
   */
  public CatalogViewModel get(String catalogId, boolean isOverlayMessageEnabled,
      boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
    // Call-site arguments come first, then the resolved services in field order; a provider that
    // throws aborts the call before any view model is built.
    return newInstance(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, marketingMessageActionReporterProvider.get(), availabilityViewDataUtilProvider.get(), channelAutoplayStatusProvider.get(), invalidationServiceProvider.get(), contentRepositoryProvider.get(), screenManagerBusProvider.get(), mediaControllerProvider.get(), stringProvider.get(), userRepositoryProvider.get(), detailResolverProvider.get(), playbackQueueProvider.get(), preferencesProvider.get(), timeInfoProvider.get(), pinInfoProvider.get(), heartBeatManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning one factory that holds the fifteen given
   * providers.
   */
  public static CatalogViewModel_Factory create(
      Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider,
      Provider<AvailabilityViewDataUtil> availabilityViewDataUtilProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<InvalidationService> invalidationServiceProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<StringProvider> stringProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<PinInfo> pinInfoProvider, Provider<HeartBeatManager> heartBeatManagerProvider) {
    return new CatalogViewModel_Factory(marketingMessageActionReporterProvider, availabilityViewDataUtilProvider, channelAutoplayStatusProvider, invalidationServiceProvider, contentRepositoryProvider, screenManagerBusProvider, mediaControllerProvider, stringProvider, userRepositoryProvider, detailResolverProvider, playbackQueueProvider, preferencesProvider, timeInfoProvider, pinInfoProvider, heartBeatManagerProvider);
  }

  /**
   * Passes all nineteen arguments through unchanged and in the same order as the CatalogViewModel
   * constructor's parameters; since the three flags share the boolean type, reordering them here
   * or in that constructor still compiles yet silently swaps their meaning.
   */
  public static CatalogViewModel newInstance(String catalogId,
      boolean isOverlayMessageEnabled, boolean isPartnerLogoEnabled,
      boolean isLastPlayedChannelEnabled, MarketingMessageActionReporter marketingMessageActionReporter,
      AvailabilityViewDataUtil availabilityViewDataUtil, ChannelAutoplayStatus channelAutoplayStatus,
      InvalidationService invalidationService, ContentRepository contentRepository,
      ScreenManagerBus screenManagerBus, MediaController mediaController,
      StringProvider stringProvider, UserRepository userRepository, DetailResolver detailResolver,
      PlaybackQueue playbackQueue, Preferences preferences, TimeInfo timeInfo, PinInfo pinInfo,
      HeartBeatManager heartBeatManager) {
    return new CatalogViewModel(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, marketingMessageActionReporter, availabilityViewDataUtil, channelAutoplayStatus, invalidationService, contentRepository, screenManagerBus, mediaController, stringProvider, userRepository, detailResolver, playbackQueue, preferences, timeInfo, pinInfo, heartBeatManager);
  }
}
