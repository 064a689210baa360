/*
 * Builds CatalogViewModel instances by merging four per-screen arguments, the catalog id and three
 * feature flags supplied by the caller, with twelve dependencies drawn from Dagger providers. The
 * providers are fixed when the factory is created, while get takes the runtime values that differ
 * between catalog screens. Each get call resolves all twelve providers again and constructs a new
 * view model. CatalogViewModel_Factory_Impl forwards its create calls here, and newInstance lets
 * the view model be built from ready objects.
 */
package cz.garrolix.androidtv.catalog;

import cz.garrolix.android.collector.reporter.MarketingMessageActionReporter;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory, because a view model cannot be built without the four
 * caller arguments, which a no-argument get could not supply.
 */
public final class CatalogViewModel_Factory {
  /**
   * Providers are stored, not resolved, so creating the factory builds none of the twelve
   * dependencies.
   */
  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<InvalidationService> invalidationServiceProvider;

  private final Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

  private final Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<HeartBeatManager> heartBeatManagerProvider;

  public CatalogViewModel_Factory(Provider<PinInfo> pinInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<InvalidationService> invalidationServiceProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlaybackQueue> playbackQueueProvider, Provider<Preferences> preferencesProvider,
      Provider<HeartBeatManager> heartBeatManagerProvider) {
    // Plain assignments; no provider is called here, so a dependency that is costly or fails to
    // build is not touched until get.
    this.pinInfoProvider = pinInfoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.invalidationServiceProvider = invalidationServiceProvider;
    this.channelAutoplayStatusProvider = channelAutoplayStatusProvider;
    this.marketingMessageActionReporterProvider = marketingMessageActionReporterProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.preferencesProvider = preferencesProvider;
    this.heartBeatManagerProvider = heartBeatManagerProvider;
  }

  /**
   * The four leading parameters come from the caller and are passed through untouched; for example
   * get("x", true, false, true) yields a view model with catalog id "x", overlay messages and
   * last-played channel enabled and partner logo disabled, plus freshly resolved dependencies.
   */
  public CatalogViewModel get(String catalogId, boolean isOverlayMessageEnabled,
      boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
    // Argument order matters for the three adjacent flags: swapping isOverlayMessageEnabled with
    // another flag still compiles but changes behaviour, since all three are plain booleans.
    return newInstance(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, pinInfoProvider.get(), userRepositoryProvider.get(), detailResolverProvider.get(), screenManagerBusProvider.get(), contentRepositoryProvider.get(), invalidationServiceProvider.get(), channelAutoplayStatusProvider.get(), marketingMessageActionReporterProvider.get(), mediaControllerProvider.get(), playbackQueueProvider.get(), preferencesProvider.get(), heartBeatManagerProvider.get());
  }

  /**
   * Static wiring entry point that stores the twelve providers without calling them.
   */
  public static CatalogViewModel_Factory create(Provider<PinInfo> pinInfoProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailResolver> detailResolverProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<InvalidationService> invalidationServiceProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<MarketingMessageActionReporter> marketingMessageActionReporterProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlaybackQueue> playbackQueueProvider, Provider<Preferences> preferencesProvider,
      Provider<HeartBeatManager> heartBeatManagerProvider) {
    return new CatalogViewModel_Factory(pinInfoProvider, userRepositoryProvider, detailResolverProvider, screenManagerBusProvider, contentRepositoryProvider, invalidationServiceProvider, channelAutoplayStatusProvider, marketingMessageActionReporterProvider, mediaControllerProvider, playbackQueueProvider, preferencesProvider, heartBeatManagerProvider);
  }

  /**
   * Constructs directly from already built objects, in the same positional order as the view model
   * constructor, skipping all providers.
   */
  public static CatalogViewModel newInstance(String catalogId, boolean isOverlayMessageEnabled,
      boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled, PinInfo pinInfo,
      UserRepository userRepository, DetailResolver detailResolver,
      ScreenManagerBus screenManagerBus, ContentRepository contentRepository,
      InvalidationService invalidationService, ChannelAutoplayStatus channelAutoplayStatus,
      MarketingMessageActionReporter marketingMessageActionReporter,
      MediaController mediaController, PlaybackQueue playbackQueue, Preferences preferences,
      HeartBeatManager heartBeatManager) {
    // A null catalogId or null dependency goes straight to the constructor; this method does no
    // checks of its own.
    return new CatalogViewModel(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, pinInfo, userRepository, detailResolver, screenManagerBus, contentRepository, invalidationService, channelAutoplayStatus, marketingMessageActionReporter, mediaController, playbackQueue, preferences, heartBeatManager);
  }
}
