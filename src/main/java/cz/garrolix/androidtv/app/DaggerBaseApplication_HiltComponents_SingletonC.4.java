package cz.garrolix.androidtv.app;

import android.os.Handler;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.cache.CacheManager;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.media.DeviceType;
import cz.garrolix.android.common.media.DrmPlayerDecorator;
import cz.garrolix.android.common.media.controller.AudioFocusManager;
import cz.garrolix.android.common.media.controller.CollectorPlaybackUtil;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.database.AppDatabase;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.drm.Base64Encoder;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.drm.StringTemplateEvaluator;
import cz.garrolix.android.drm.UrlEncoder;
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory;
import cz.garrolix.android.repository.EventRepository;
import cz.garrolix.android.repository.MdbTitleRepository;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.channel.IpChannelRepository;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.profile.ProfileBus;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import cz.garrolix.android.utils.netinfo.NetInfoDebug;
import cz.garrolix.android.utils.netinfo.NetInfoProvider;
import cz.garrolix.android.utils.netinfo.NetInfoRelease;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.android.vast.VastPreRoll;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;
import cz.garrolix.android.vast.network.VastNetworkManager;
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.search.SearchLastStateManager;
import cz.garrolix.androidtv.util.DebugModeUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.UUID;

// This file holds part of the singleton component class. It declares provider fields
// for the application's singletons and the initialize2 to initialize4 methods that wire
// them through SwitchingProvider. Members used here but declared in other parts:
//   private Provider<Boolean> provideIsChromecastActiveProvider;
//   private Provider<MediaPlayer> provideMediaPlayerProvider;
//   private Provider<NetInfo> provideNetInfoProvider;
//   private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;
//   private Provider<PvrRepository> pvrRepositoryProvider;
//   private Provider<SeriesRepository> seriesRepositoryProvider;
//   private Provider<TimeShiftRepository> timeShiftRepositoryProvider;
//   private Provider<VodRepository> vodRepositoryProvider;
//   private static final class SwitchingProvider<T> implements Provider<T>
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Every field below is filled only by the initializeN methods. Each must be set before the first
   * get() on any provider that reaches it, because SwitchingProvider reads these fields when get()
   * runs, not when it is built.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    /**
     * This is passed to every SwitchingProvider so that its get() can read the sibling provider
     * fields of this same component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<ApiContent> apiContentProvider;

    private Provider<ChannelPositions> channelPositionsProvider;

    /**
     * Unscoped. Each get() runs the binding again, so the stream quality is read fresh on every
     * injection instead of being fixed at first use.
     */
    private Provider<Integer> provideStreamQualityProvider;

    private Provider<Capabilities> provideMainDeviceCapabilitiesProvider;

    private Provider<Capabilities> provideChromecastCapabilitiesProvider;

    private Provider<Integer> provideChannelLimitProvider;

    private Provider<ProfileBus> profileBusProvider;

    private Provider<ProfileInfo> profileInfoProvider;

    private Provider<IpChannelRepository> ipChannelRepositoryProvider;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<AppDatabase> provideRoomProvider;

    private Provider<EpgCacheDatabaseCalls> epgCacheDatabaseCallsProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<EpgRepository> epgRepositoryProvider;

    private Provider<ChannelSortBus> channelSortBusProvider;

    private Provider<MainRxBus> mainRxBusProvider;

    private Provider<FakeStringProviderImpl> fakeStringProviderImplProvider;

    private Provider<StringProviderImpl> stringProviderImplProvider;

    private Provider<Boolean> provideDisableAnimationsFlagProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<ScreenManagerBus> screenManagerBusProvider;

    private Provider<SearchLastStateManager> searchLastStateManagerProvider;

    private Provider<MediaDrmCustomCallbackFactory> mediaDrmCustomCallbackFactoryProvider;

    /**
     * Unscoped (see initialize3). Callers that need one shared player must keep the instance they
     * got, since a second get() builds another one.
     */
    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<MediaSessionManager> mediaSessionManagerProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<PinBus> pinBusProvider;

    private Provider<PinInfo> pinInfoProvider;

    private Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;

    private Provider<Capabilities> provideCapabilitiesProvider;

    private Provider<PlaybackQueue> playbackQueueProvider;

    private Provider<UrlEncoder> provideUrlEncoderProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    private Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

    private Provider<DebugModeUtil> debugModeUtilProvider;

    private Provider<DrmInfo> drmInfoProvider;

    private Provider<DrmUrlUtil> drmUrlUtilProvider;

    private Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorImplProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<DrmPlayerDecorator.Factory> factoryProvider;

    private Provider<MdbTitleRepository> mdbTitleRepositoryProvider;

    private Provider<NetInfoDebug> netInfoDebugProvider;

    private Provider<NetInfoProvider> netInfoProvider;

    private Provider<NetInfoRelease> netInfoReleaseProvider;

    private Provider<NielsenCollectorImpl> nielsenCollectorImplProvider;

    private Provider<PlayableLiveDataProviderImpl> playableLiveDataProviderImplProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    private Provider<DefaultDataSourceFactory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

    private Provider<DeviceType> provideDeviceTypeFromUtilsProvider;

    private Provider<UUID> provideDrmSchemeUuidProvider;

    private Provider<Handler> provideExoPlayerHandlerProvider;

    private Provider<FrameworkMediaDrmWrapper> provideFrameworkMediaDrmWrapperProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    private Provider<OkHttpDataSource.Factory> provideOkHttpDataSourceFactoryProvider;

    private Provider<ResettableBandwidthMeter> provideResettableBandwidthMeterProvider;

    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<StringTemplateEvaluator> stringTemplateEvaluatorProvider;

    private Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider;

    private Provider<VastEventHandlerImpl> vastEventHandlerImplProvider;

    private Provider<VastFreeSeek> vastFreeSeekProvider;

    private Provider<VastManager> vastManagerProvider;

    private Provider<VastNetworkManager> vastNetworkManagerProvider;

    private Provider<VastPreRoll> vastPreRollProvider;

    private Provider<VastProviderFakeImpl> vastProviderFakeImplProvider;

    private Provider<VastProviderImpl> vastProviderImplProvider;

    /**
     * The numeric id given to each SwitchingProvider picks which binding its get() builds. An id
     * must stay unique and match its case in SwitchingProvider, or the field hands out the wrong
     * type at runtime. The ids do not follow field order, for example 34 is assigned after 35.
     * Nothing in these methods calls get(), so assignment order among them does not matter. What
     * matters is that every field is assigned before the component is used.
     */
    private void initialize2(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      // DoubleCheck caches the first instance with locking. Concurrent callers get the same
      // object, so this is the scope to use for objects that hold shared state, such as buses, the
      // database and repositories with caches.
      apiContentProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 26));
      channelPositionsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 29));
      // A plain SwitchingProvider has no caching at all. Each of these three values is recomputed
      // on every get().
      provideStreamQualityProvider = new SwitchingProvider<>(singletonCImpl, 30);
      provideMainDeviceCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 31);
      provideChromecastCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 32);
      // SingleCheck caches without locking. Two threads calling get() at the same moment may each
      // build an instance, and one of them is kept. That only suits bindings where a duplicate
      // instance is harmless.
      provideChannelLimitProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 33));
      profileBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
      // This binding depends on profileBusProvider. It works even though the field is assigned one
      // line earlier, because the dependency is only read at get() time.
      profileInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
      ipChannelRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
      channelRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
      // The Room database sits behind DoubleCheck so that the whole app shares one open database.
      // A SingleCheck here could open it twice under a race.
      provideRoomProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 37));
      epgCacheDatabaseCallsProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 36));
      epgEdgeInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 38));
      epgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
      channelSortBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 39));
      mainRxBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 40));
      fakeStringProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 41));
      stringProviderImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 42));
      provideDisableAnimationsFlagProvider = new SwitchingProvider<>(singletonCImpl, 43);
      sessionDataProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 44));
      screenManagerBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 45));
      searchLastStateManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 46));
      provideTrackSelectorProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 50));
      provideResettableBandwidthMeterProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 51));
      provideLoadControlProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 52));
    }

    /**
     * This continues the wiring from initialize2 with the same parameter list. The fields set in
     * initialize2 are already in place, but nothing here relies on that, because no get() is
     * called.
     */
    private void initialize3(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      vastNetworkManagerProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 55));
      provideCapabilitiesProvider = new SwitchingProvider<>(singletonCImpl, 56);
      // This is unscoped and so is its fake counterpart on the next line. Every injection gets a
      // fresh provider built from the binding, while vastNetworkManagerProvider above is shared
      // through SingleCheck.
      vastProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 54);
      vastProviderFakeImplProvider = new SwitchingProvider<>(singletonCImpl, 57);
      vastEventHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 58);
      vastEventHandlerFakeImplProvider = new SwitchingProvider<>(singletonCImpl, 59);
      playableLiveDataProviderImplProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 60));
      provideUsesTsOverrunProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 61));
      vastFreeSeekProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 62));
      vastPreRollProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 63));
      dummyNielsenCollectorImplProvider = new SwitchingProvider<>(singletonCImpl, 64);
      nielsenCollectorImplProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 65));
      // VastManager is shared with DoubleCheck and its id, 53, is lower than the VAST pieces
      // assigned before it. Its dependencies are resolved lazily through their fields when it is
      // first built.
      vastManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 53));
      // Unscoped. Every get() runs the ExoPlayer binding again, and nothing in this component
      // caches the result. This differs from most media bindings, which are DoubleCheck or
      // SingleCheck.
      provideExoPlayerProvider = new SwitchingProvider<>(singletonCImpl, 49);
      provideOkHttpDataSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 66));
      provideDefaultDataSourceFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 67));
      provideDefaultHttpDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 69));
      mediaDrmCustomCallbackFactoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 68));
      provideExoPlayerHandlerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 70));
      drmInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 71));
      // The DRM scheme UUID is cached with SingleCheck. A duplicate built under a race holds the
      // same value, so either copy may be kept.
      provideDrmSchemeUuidProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 73));
      // The MediaDrm wrapper is shared with DoubleCheck, so every consumer on any thread works
      // with one wrapper instance.
      provideFrameworkMediaDrmWrapperProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 72));
      provideBase64EncoderProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 76));
      provideUrlEncoderProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 77));
      stringTemplateEvaluatorProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 75));
    }

    /**
     * This is the last of the wiring steps shown. It also assigns fields whose declarations sit
     * elsewhere in this class, including the surface view, media player, chromecast flag, net info
     * and the time-shift, vod, pvr and series repositories.
     */
    private void initialize4(final AndroidModule androidModuleParam, final ApiContentModule apiContentModuleParam,
        final ApiModule apiModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam, final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      drmUrlUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 74));
      provideSurfaceRenderViewProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 78));
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 79));
      // Unscoped like the ExoPlayer provider. Every get() builds a new MediaPlayer through its
      // binding.
      provideMediaPlayerProvider = new SwitchingProvider<>(singletonCImpl, 48);
      audioFocusManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 80));
      mediaSessionManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 81));
      // The chromecast-active flag is cached by SingleCheck. After the first successful get() the
      // same Boolean is returned, even if the underlying state later changes. Unscoped bindings
      // such as provideStreamQualityProvider are the ones re-read on every call.
      provideIsChromecastActiveProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 83));
      timeShiftRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 82));
      cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 85));
      vodRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 84));
      pinBusProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 87));
      pinInfoProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 86));
      netInfoReleaseProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 90));
      netInfoDebugProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 91));
      debugModeUtilProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 92));
      // NetInfoProvider (89) and the release and debug variants (90, 91) are all DoubleCheck.
      // Whichever one the binding picks is created once and then shared.
      netInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 89));
      // provideNetInfoProvider (88) is also DoubleCheck, so once it has chosen a NetInfo, that
      // choice stays fixed for the life of the component.
      provideNetInfoProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 88));
      collectorPlaybackUtilProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 93));
      // Unscoped. The device type is recomputed by its binding on every get().
      provideDeviceTypeFromUtilsProvider = new SwitchingProvider<>(singletonCImpl, 94);
      pvrRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 96));
      channelEpgRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 97));
      mdbTitleRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 98));
      eventRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 99));
      seriesRepositoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, 100));
      // PlaybackQueue is shared with DoubleCheck so that all players and UI parts see one queue.
      // Its repository dependencies, pvr through series, are assigned just above but are only read
      // when the queue is first built.
      playbackQueueProvider = DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 95));
    }
  }
}
