/*
 * Builds PlayerViewModel objects from twenty-four dependencies, each supplied through its own
 * Provider. create or the constructor captures the providers once. Every call to get() then asks
 * each provider for a value and passes the results, in constructor order, to newInstance, which
 * only calls the PlayerViewModel constructor. Nothing is cached here, so each get() yields a new
 * view model. Whether its dependencies are shared with other objects is decided by the providers'
 * bindings. newInstance can also be called directly with values already in hand, which skips the
 * providers entirely.
 */
package cz.garrolix.androidtv.player;

import cz.garrolix.android.collector.reporter.SourcePlayReporter;
import cz.garrolix.android.common.media.controller.CollectorPlaybackUtil;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableConverter;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.seekbar.SeekBarSegmentConverter;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.search.SearchLastStateManager;
import cz.garrolix.androidtv.util.RecentChannelsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  // Providers are kept unresolved, so no dependency is created before a view model is actually
  // requested.
  private final Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

  private final Provider<ChannelRepository> channelsRepositoryProvider;

  private final Provider<MediaController> mediaControllerProvider;

  // screenManagerBus, mainBus, pinInfo, playableFactory, playableConverter, playbackQueue,
  // preferences, stringProvider and the picture-in-picture flag are also injected into
  // PlayerFragment by PlayerFragment_MembersInjector. Whether the fragment and the view model
  // receive the same objects depends on the scopes of those bindings.
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MainRxBus> mainBusProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<InfiniteSeekCache> infiniteSeekCacheProvider;

  private final Provider<WatchingNowBus> watchingNowBusProvider;

  private final Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<PreviewManager> previewManagerProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  // Declared as Provider<Boolean>, yet newInstance takes a primitive boolean, so the value is
  // unboxed inside get(). A null here would throw NullPointerException before any view model is
  // built.
  private final Provider<Boolean> hasPictureInPictureSupportProvider;

  private final Provider<VastManager> vastManagerProvider;

  private final Provider<VastFreeSeek> vastFreeSeekProvider;

  private final Provider<SourcePlayReporter> sourcePlayReporterProvider;

  private final Provider<SearchLastStateManager> searchLastStateManagerProvider;

  private final Provider<SeekBarSegmentConverter> segmentConverterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RecentChannelsUtil> recentChannelsUtilProvider;

  // Assigns the twenty-four providers one to one, with no null checks. A null provider shows up
  // only as a NullPointerException on the first get().
  public PlayerViewModel_Factory(Provider<ChannelEpgRepository> channelEpgRepositoryProvider,
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainBusProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<InfiniteSeekCache> infiniteSeekCacheProvider,
      Provider<WatchingNowBus> watchingNowBusProvider,
      Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider,
      Provider<VastManager> vastManagerProvider, Provider<VastFreeSeek> vastFreeSeekProvider,
      Provider<SourcePlayReporter> sourcePlayReporterProvider,
      Provider<SearchLastStateManager> searchLastStateManagerProvider,
      Provider<SeekBarSegmentConverter> segmentConverterProvider,
      Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProvider,
      Provider<RecentChannelsUtil> recentChannelsUtilProvider) {
    this.channelEpgRepositoryProvider = channelEpgRepositoryProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mainBusProvider = mainBusProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.infiniteSeekCacheProvider = infiniteSeekCacheProvider;
    this.watchingNowBusProvider = watchingNowBusProvider;
    this.collectorPlaybackUtilProvider = collectorPlaybackUtilProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.previewManagerProvider = previewManagerProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.hasPictureInPictureSupportProvider = hasPictureInPictureSupportProvider;
    this.vastManagerProvider = vastManagerProvider;
    this.vastFreeSeekProvider = vastFreeSeekProvider;
    this.sourcePlayReporterProvider = sourcePlayReporterProvider;
    this.searchLastStateManagerProvider = searchLastStateManagerProvider;
    this.segmentConverterProvider = segmentConverterProvider;
    this.preferencesProvider = preferencesProvider;
    this.stringProvider = stringProvider;
    this.recentChannelsUtilProvider = recentChannelsUtilProvider;
  }

  // Resolves all twenty-four providers on every call, left to right in argument order. A provider
  // that throws stops construction, and the providers after it are never asked. The results go
  // into newInstance by position, so adding or reordering a PlayerViewModel constructor parameter
  // needs the same change here, in newInstance, in create and in this class's constructor. For
  // example, two get() calls produce two distinct PlayerViewModel objects and call each provider
  // twice.
  @Override
  public PlayerViewModel get() {
    return newInstance(channelEpgRepositoryProvider.get(), channelsRepositoryProvider.get(), mediaControllerProvider.get(), screenManagerBusProvider.get(), mainBusProvider.get(), timeInfoProvider.get(), pinInfoProvider.get(), mediaSessionManagerProvider.get(), infiniteSeekCacheProvider.get(), watchingNowBusProvider.get(), collectorPlaybackUtilProvider.get(), playableFactoryProvider.get(), previewManagerProvider.get(), playableConverterProvider.get(), playbackQueueProvider.get(), hasPictureInPictureSupportProvider.get(), vastManagerProvider.get(), vastFreeSeekProvider.get(), sourcePlayReporterProvider.get(), searchLastStateManagerProvider.get(), segmentConverterProvider.get(), preferencesProvider.get(), stringProvider.get(), recentChannelsUtilProvider.get());
  }

  // Static factory equal to calling the constructor. It returns the concrete factory type, so
  // callers can use get() or reach newInstance through the class.
  public static PlayerViewModel_Factory create(
      Provider<ChannelEpgRepository> channelEpgRepositoryProvider,
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainBusProvider,
      Provider<TimeInfo> timeInfoProvider, Provider<PinInfo> pinInfoProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<InfiniteSeekCache> infiniteSeekCacheProvider,
      Provider<WatchingNowBus> watchingNowBusProvider,
      Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<PreviewManager> previewManagerProvider,
      Provider<PlayableConverter> playableConverterProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider,
      Provider<VastManager> vastManagerProvider, Provider<VastFreeSeek> vastFreeSeekProvider,
      Provider<SourcePlayReporter> sourcePlayReporterProvider,
      Provider<SearchLastStateManager> searchLastStateManagerProvider,
      Provider<SeekBarSegmentConverter> segmentConverterProvider,
      Provider<Preferences> preferencesProvider, Provider<StringProvider> stringProvider,
      Provider<RecentChannelsUtil> recentChannelsUtilProvider) {
    // Argument order mirrors the constructor's parameter list exactly. Every parameter is a
    // different Provider type, and generic types are invariant, so swapping two positions fails to
    // compile instead of wiring the wrong dependency.
    return new PlayerViewModel_Factory(channelEpgRepositoryProvider, channelsRepositoryProvider, mediaControllerProvider, screenManagerBusProvider, mainBusProvider, timeInfoProvider, pinInfoProvider, mediaSessionManagerProvider, infiniteSeekCacheProvider, watchingNowBusProvider, collectorPlaybackUtilProvider, playableFactoryProvider, previewManagerProvider, playableConverterProvider, playbackQueueProvider, hasPictureInPictureSupportProvider, vastManagerProvider, vastFreeSeekProvider, sourcePlayReporterProvider, searchLastStateManagerProvider, segmentConverterProvider, preferencesProvider, stringProvider, recentChannelsUtilProvider);
  }

  // Performs no lookup or validation: it forwards its twenty-four arguments unchanged to the
  // PlayerViewModel constructor, so any null reference reaches the view model as null. Useful when
  // the dependencies are already resolved, for example when building the view model by hand with
  // objects the caller chooses.
  public static PlayerViewModel newInstance(ChannelEpgRepository channelEpgRepository,
      ChannelRepository channelsRepository, MediaController mediaController,
      ScreenManagerBus screenManagerBus, MainRxBus mainBus, TimeInfo timeInfo, PinInfo pinInfo,
      MediaSessionManager mediaSessionManager, InfiniteSeekCache infiniteSeekCache,
      WatchingNowBus watchingNowBus, CollectorPlaybackUtil collectorPlaybackUtil,
      PlayableFactory playableFactory, PreviewManager previewManager,
      PlayableConverter playableConverter, PlaybackQueue playbackQueue,
      boolean hasPictureInPictureSupport, VastManager vastManager, VastFreeSeek vastFreeSeek,
      SourcePlayReporter sourcePlayReporter, SearchLastStateManager searchLastStateManager,
      SeekBarSegmentConverter segmentConverter, Preferences preferences,
      StringProvider stringProvider, RecentChannelsUtil recentChannelsUtil) {
    // The picture-in-picture flag is passed as a primitive, so no null can reach the view model
    // for it.
    return new PlayerViewModel(channelEpgRepository, channelsRepository, mediaController, screenManagerBus, mainBus, timeInfo, pinInfo, mediaSessionManager, infiniteSeekCache, watchingNowBus, collectorPlaybackUtil, playableFactory, previewManager, playableConverter, playbackQueue, hasPictureInPictureSupport, vastManager, vastFreeSeek, sourcePlayReporter, searchLastStateManager, segmentConverter, preferences, stringProvider, recentChannelsUtil);
  }
}
