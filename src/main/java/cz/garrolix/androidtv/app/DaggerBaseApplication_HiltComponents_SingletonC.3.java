package cz.garrolix.androidtv.app;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;
import cz.garrolix.android.app_common.util.AvailabilityViewDataUtil;
import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.AppWatchBuilder;
import cz.garrolix.android.collector.reporter.DeeplinkClientReporter;
import cz.garrolix.android.collector.reporter.PlaybackEventToAppWatchConverter;
import cz.garrolix.android.collector.reporter.PlaybackReporter;
import cz.garrolix.android.collector.reporter.SourcePlayReporter;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.common.media.AudioLanguageProvider;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideChunkInfoCacheFactory;
import cz.garrolix.android.common.media.MediaSessionBuilder;
import cz.garrolix.android.common.media.SurfaceRenderViewProvider;
import cz.garrolix.android.common.media.exoplayer.DebugMediaSourceListener;
import cz.garrolix.android.common.media.exoplayer.MediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.common.media.exoplayer.controller.ExoVideoController;
import cz.garrolix.android.common.media.loader.PlaybackLoader;
import cz.garrolix.android.common.media.queue.AdjacentProgramsProvider;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.CommonUtilModule_ProvideConnectivityObservableFactory;
import cz.garrolix.android.common.util.ConnectionRegainedObserverFactory;
import cz.garrolix.android.common.util.ConnectivityLiveDataInternalApi21;
import cz.garrolix.android.common.util.ConnectivityObservable;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.database.AppDatabase;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.database.DatabaseModule_ProvideTranslationCacheDaoFactory;
import cz.garrolix.android.database.dao.TranslationCacheDao;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.drm.HttpPostUtil;
import cz.garrolix.android.entities.playable.PlayableConverter;
import cz.garrolix.android.entities.series.BroadcastSeriesCreator;
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.VodRepository;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.epg2.Epg2RepositoryImpl;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.resourceinfo.CpuUsageReader;
import cz.garrolix.android.resourceinfo.TemperatureReader;
import cz.garrolix.android.utils.ScheduledTask;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;
import cz.garrolix.androidtv.component.card.AvailabilityUtils;
import cz.garrolix.androidtv.component.card.CardUtils;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideAudioManagerFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideDefaultItemRowAdapterFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideMarkwonFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideArgDeviceIdKeyFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidesAccountTypeFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideAudioLanguageProviderFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;
import cz.garrolix.androidtv.util.DebugModeUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.noties.markwon.Markwon;

import okhttp3.OkHttpClient;

/**
 * Holds the application-wide object graph. One SingletonCImpl lives for the whole process, and
 * every binding marked as a singleton is shared through it.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Bindings stored in a Provider field are scoped and created at most once. Caching depends on
   * the wrapper chosen in initialize. Bindings exposed only through a private method have no
   * cache, so each call builds a new object.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<AndroidNetworkMonitor> androidNetworkMonitorProvider;

    private Provider<ApiContent> apiContentProvider;

    private Provider<ApiExecutorImpl> apiExecutorImplProvider;

    private Provider<ApiHandlers> apiHandlersProvider;

    private Provider<Api> apiProvider;

    private Provider<ApiSession> apiSessionProvider;

    private Provider<AvailabilityManager> availabilityManagerProvider;

    private Provider<BaseRepository> baseRepositoryProvider;

    private Provider<BlurUtil> blurUtilProvider;

    private Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

    private Provider<ChannelPositions> channelPositionsProvider;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider;

    private Provider<CpuUsageReader> cpuUsageReaderProvider;

    private Provider<DebugModeUtil> debugModeUtilProvider;

    private Provider<DrmInfo> drmInfoProvider;

    private Provider<DrmUrlUtil> drmUrlUtilProvider;

    private Provider<EpgCacheDatabaseCalls> epgCacheDatabaseCallsProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<ItemRowAdapter.Factory> factoryProvider2;

    private Provider<FakeApiExecutorImpl> fakeApiExecutorImplProvider;

    private Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

    private Provider<PinInfo> pinInfoProvider;

    private Provider<PlayableLiveDataProviderImpl> playableLiveDataProviderImplProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<OkHttpClient> provideApiOkHttpClientProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<String> provideCustomizationIdProvider;

    private Provider<String> provideDeviceTypeProvider;

    private Provider<Handler> provideExoPlayerHandlerProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<FrameworkMediaDrmWrapper> provideFrameworkMediaDrmWrapperProvider;

    private Provider<String> provideLanguageCodeProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<ResettableBandwidthMeter> provideResettableBandwidthMeterProvider;

    private Provider<AppDatabase> provideRoomProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;

    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<ContentResolver> providerContentResolverProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider;

    private Provider<TemperatureReader> temperatureReaderProvider;

    private Provider<TimeInfo> timeInfoProvider;

    private Provider<TimeShiftRepository> timeShiftRepositoryProvider;

    private Provider<TimeUtil> timeUtilProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastManager> vastManagerProvider;

    private Provider<VodRepository> vodRepositoryProvider;

    /**
     * Handed to every SwitchingProvider so a provider can reach back into this component when it
     * is first asked for a value.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final ConstantsModule constantsModule;

    private final PreferencesModule preferencesModule;

    private final AndroidModule androidModule;

    private final UtilModule utilModule;

    private final DatabaseModule databaseModule;

    private final MediaModule mediaModule;

    private final CommonMediaModule commonMediaModule;

    private final CommonUtilModule commonUtilModule;

    /**
     * Unscoped, so every call builds a new MediaSourceFactory along with new DASH, HLS,
     * progressive and DRM factories. Nothing is shared between two callers.
     */
    private MediaSourceFactory mediaSourceFactory() {
      return new MediaSourceFactory(dashMediaSourceFactory(), hlsMediaSourceFactory(), progressiveMediaSourceFactory(), drmSessionManagerFactory());
    }

    private DebugMediaSourceListener debugMediaSourceListener() {
      return new DebugMediaSourceListener(CommonMediaModule_ProvideChunkInfoCacheFactory.provideChunkInfoCache(commonMediaModule));
    }

    /**
     * Reads the Preferences instance held by preferencesProvider at the time of the call. A new
     * AudioLanguageProvider is built each time.
     */
    private AudioLanguageProvider audioLanguageProvider() {
      return MediaModule_ProvideAudioLanguageProviderFactory.provideAudioLanguageProvider(mediaModule, preferencesProvider.get());
    }

    /**
     * The player is passed as a Provider rather than through get(). The controller decides when
     * the ExoPlayer is created and can ask for it again later. Every other dependency is resolved
     * right away. A new ScheduledTask is made per controller, so two controllers never share one
     * task.
     */
    private ExoVideoController exoVideoController() {
      return new ExoVideoController(provideExoPlayerProvider, mediaSourceFactory(), new ScheduledTask(), debugMediaSourceListener(), provideExoPlayerHandlerProvider.get(), provideTrackSelectorProvider.get(), drmInfoProvider.get(), provideFrameworkMediaDrmWrapperProvider.get(), drmUrlUtilProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSurfaceRenderViewProvider.get(), audioLanguageProvider(), vastManagerProvider.get(), provideResettableBandwidthMeterProvider.get(), preferencesProvider.get(), constantsModule.provideUsesPlayerContentApiActions(), constantsModule.provideIsMobile());
    }

    private HttpPostUtil httpPostUtil() {
      return new HttpPostUtil(okHttpClient());
    }

    private AudioManager audioManager() {
      return AndroidModule_ProvideAudioManagerFactory.provideAudioManager(androidModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private PlaybackLoader playbackLoader() {
      return new PlaybackLoader(timeShiftRepositoryProvider.get(), vodRepositoryProvider.get(), channelRepositoryProvider.get(), playableFactory());
    }

    /**
     * Not cached. The debug-mode flag is worked out again on every call.
     */
    private boolean namedBoolean5() {
      return preferencesModule.provideConfDebugModeEnabled(debugModeUtilProvider.get());
    }

    private PlaybackEventToAppWatchConverter playbackEventToAppWatchConverter() {
      return new PlaybackEventToAppWatchConverter(new AppWatchBuilder());
    }

    /**
     * Each reporter gets its own converter and AppWatchBuilder. Only CollectorApi is shared,
     * because its provider is DoubleCheck.
     */
    private PlaybackReporter playbackReporter() {
      return new PlaybackReporter(collectorApiProvider.get(), playbackEventToAppWatchConverter());
    }

    /**
     * The overrun flag is unboxed here. A provider that yields null would throw
     * NullPointerException at this point.
     */
    private PlayableConverter playableConverter() {
      return new PlayableConverter(provideUsesTsOverrunProvider.get().booleanValue(), timeInfoProvider.get(), playableLiveDataProviderImplProvider.get());
    }

    private ConnectionRegainedObserverFactory connectionRegainedObserverFactory() {
      return new ConnectionRegainedObserverFactory(provideConnectivityManagerProvider.get());
    }

    private MediaSessionBuilder mediaSessionBuilder() {
      return new MediaSessionBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AdjacentProgramsProvider adjacentProgramsProvider() {
      return new AdjacentProgramsProvider(channelEpgRepositoryProvider.get());
    }

    private BroadcastSeriesCreator broadcastSeriesCreator() {
      return new BroadcastSeriesCreator(playableFactory());
    }

    private SourcePlayReporter sourcePlayReporter() {
      return new SourcePlayReporter(collectorApiProvider.get());
    }

    /**
     * The LiveData source is passed as a Provider, so it is only created when the observable asks
     * for it.
     */
    private ConnectivityObservable connectivityObservable() {
      return CommonUtilModule_ProvideConnectivityObservableFactory.provideConnectivityObservable(commonUtilModule, connectivityLiveDataInternalApi21Provider);
    }

    private FireTvChecker fireTvChecker() {
      return new FireTvChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private AndroidDeviceDynamicInfo androidDeviceDynamicInfo() {
      return new AndroidDeviceDynamicInfo(fireTvChecker());
    }

    /**
     * PiP counts as disabled according to device info, which needs a fresh FireTvChecker on every
     * call.
     */
    private boolean namedBoolean7() {
      return constantsModule.provideIsPipDisabled(androidDeviceDynamicInfo());
    }

    /**
     * PiP support depends on the context and on namedBoolean7. That whole chain, including the
     * FireTV check, runs again each time this is called.
     */
    private boolean namedBoolean6() {
      return utilModule.provideHasPictureInPictureSupport(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), namedBoolean7());
    }

    /**
     * Both ErrorManager and the converter built from it are new per call. Sharing state between
     * them relies on what stringProvider() returns.
     */
    private ErrorManager errorManager() {
      return new ErrorManager(stringProvider(), namedString5());
    }

    private ErrorToMessageConverter errorToMessageConverter() {
      return new ErrorToMessageConverter(stringProvider(), errorManager());
    }

    private CardUtils cardUtils() {
      return new CardUtils(timeInfoProvider.get(), pinInfoProvider.get(), stringProvider());
    }

    private AvailabilityViewDataUtil availabilityViewDataUtil() {
      return new AvailabilityViewDataUtil(timeInfoProvider.get(), stringProvider(), availabilityManagerProvider.get());
    }

    private AvailabilityUtils availabilityUtils() {
      return new AvailabilityUtils(availabilityViewDataUtil(), playableFactory(), stringProvider(), timeInfoProvider.get());
    }

    private ItemRowAdapter namedItemRowAdapter() {
      return AndroidModule_ProvideDefaultItemRowAdapterFactory.provideDefaultItemRowAdapter(androidModule, factoryProvider2.get());
    }

    private DeeplinkClientReporter deeplinkClientReporter() {
      return new DeeplinkClientReporter(collectorApiProvider.get());
    }

    /**
     * Builds a new AccountRepository per call. The account manager, user service, session and
     * authenticator cache inside it are the shared scoped instances.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(provideAccountManagerProvider.get(), userServiceProvider.get(), userRepositoryProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(constantsModule), androidNetworkMonitorProvider.get(), apiSessionProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(constantsModule), constantsModule.provideIsMobile(), stvAuthenticatorCacheProvider.get());
    }

    private Markwon markwon() {
      return AndroidModule_ProvideMarkwonFactory.provideMarkwon(androidModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private TranslationCacheDao translationCacheDao() {
      return DatabaseModule_ProvideTranslationCacheDaoFactory.provideTranslationCacheDao(databaseModule, provideRoomProvider.get());
    }

    private UserServiceUtil userServiceUtil() {
      return new UserServiceUtil(sessionDataProvider.get(), preferencesProvider.get());
    }

    private ChannelPositionUtil channelPositionUtil() {
      return new ChannelPositionUtil(channelPositionsProvider.get(), userServiceUtil());
    }

    /**
     * The EPG range and chunk sizes are read from ConstantsModule on every call. Each caller gets
     * its own repository over the shared cache and API.
     */
    private Epg2RepositoryImpl epg2RepositoryImpl() {
      return new Epg2RepositoryImpl(apiContentProvider.get(), epgCacheDatabaseCallsProvider.get(), epgEdgeInfoProvider.get(), channelPositionUtil(), legacyPlayableContentMapperProvider.get(), constantsModule.provideEpgExtendedRangeY(), constantsModule.provideEpgCacheChunkSizeX(), constantsModule.provideEpgNetworkMinChunkSizeX());
    }

    /**
     * Read from Preferences on every call, so a changed preference shows up the next time this is
     * asked for.
     */
    private boolean namedBoolean8() {
      return preferencesModule.provideHighlightNonSkippableAds(preferencesProvider.get());
    }

    /**
     * Only wraps bindings in providers and creates nothing yet. Nothing may call get() on these
     * fields until this method returns, because a provider reached early could still be null. The
     * order of assignment carries no meaning, since each value is resolved lazily on first get().
     */
    private void initialize(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam,
        final ConstantsModule constantsModuleParam, final DatabaseModule databaseModuleParam,
        final MediaModule mediaModuleParam, final NetworkModule networkModuleParam,
        final PreferencesModule preferencesModuleParam, final UtilModule utilModuleParam,
        final VariablesModule variablesModuleParam, final VastModule vastModuleParam) {
      // DoubleCheck creates the value once and makes sure every thread sees the same instance,
      // even if two threads call get() at the same moment.
      this.timeUtilProvider = DoubleCheck.provider(new SwitchingProvider<TimeUtil>(singletonCImpl, 2));
      // SingleCheck caches the first value it gets, but two threads racing on the first get() can
      // each build one. It is used only where an extra instance does no harm.
      this.timeInfoProvider = SingleCheck.provider(new SwitchingProvider<TimeInfo>(singletonCImpl, 1));
      this.provideSharedPreferencesProvider = SingleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 4));
      this.preferencesProvider = SingleCheck.provider(new SwitchingProvider<Preferences>(singletonCImpl, 3));
      // The number given to SwitchingProvider picks which binding it builds. Each number belongs
      // to one type only, and reusing a number for another type would hand back the wrong object.
      this.collectorApiProvider = DoubleCheck.provider(new SwitchingProvider<CollectorApi>(singletonCImpl, 0));
      this.provideConnectivityManagerProvider = SingleCheck.provider(new SwitchingProvider<ConnectivityManager>(singletonCImpl, 5));
      this.provideWifiManagerProvider = SingleCheck.provider(new SwitchingProvider<WifiManager>(singletonCImpl, 6));
      this.provideActivityManagerProvider = SingleCheck.provider(new SwitchingProvider<ActivityManager>(singletonCImpl, 7));
      this.cpuUsageReaderProvider = DoubleCheck.provider(new SwitchingProvider<CpuUsageReader>(singletonCImpl, 8));
      this.temperatureReaderProvider = DoubleCheck.provider(new SwitchingProvider<TemperatureReader>(singletonCImpl, 9));
      this.providerContentResolverProvider = SingleCheck.provider(new SwitchingProvider<ContentResolver>(singletonCImpl, 10));
      this.blurUtilProvider = DoubleCheck.provider(new SwitchingProvider<BlurUtil>(singletonCImpl, 11));
      this.baseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BaseRepository>(singletonCImpl, 15));
      // Unscoped, so every get() returns a new OkHttpClient.Builder. Settings made by one client's
      // setup never leak into another client.
      this.provideOkHttpClientBuilderProvider = new SwitchingProvider<>(singletonCImpl, 18);
      // A single API client shared by everyone. Its builder comes from the unscoped provider
      // above, so it is built from a fresh builder exactly once.
      this.provideApiOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 17));
      this.provideAccountManagerProvider = SingleCheck.provider(new SwitchingProvider<AccountManager>(singletonCImpl, 20));
      this.stvAuthenticatorCacheProvider = DoubleCheck.provider(new SwitchingProvider<StvAuthenticatorCache>(singletonCImpl, 21));
      this.apiSessionProvider = DoubleCheck.provider(new SwitchingProvider<ApiSession>(singletonCImpl, 19));
      this.provideDeviceTypeProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 22));
      this.apiHandlersProvider = DoubleCheck.provider(new SwitchingProvider<ApiHandlers>(singletonCImpl, 23));
      // Unscoped, so the customization id is worked out again on every get().
      this.provideCustomizationIdProvider = new SwitchingProvider<>(singletonCImpl, 24);
      // Unscoped, so the language code is read again on every get(), and a later change in its
      // source is picked up.
      this.provideLanguageCodeProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.apiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonCImpl, 16));
      // Unscoped. Each get() returns a new executor.
      this.apiExecutorImplProvider = new SwitchingProvider<>(singletonCImpl, 27);
      // Unscoped like the real executor. Either one can be handed out, and neither keeps a shared
      // instance.
      this.fakeApiExecutorImplProvider = new SwitchingProvider<>(singletonCImpl, 28);
    }
  }
}
