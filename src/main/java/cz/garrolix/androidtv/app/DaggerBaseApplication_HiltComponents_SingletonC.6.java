package cz.garrolix.androidtv.app;

import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;
import cz.garrolix.android.cache.CacheManager;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.di.NetworkModule_ProvideOkHttpClientBuilderFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideBase64EncoderFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDefaultDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideDrmSchemeUuidFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideExoPlayerHandlerFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideResettableBandwidthMeterFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideTrackSelectorFactory;
import cz.garrolix.android.common.media.CommonMediaModule_ProvideUrlEncoderFactory;
import cz.garrolix.android.common.media.DeviceType;
import cz.garrolix.android.common.media.DrmPlayerDecorator;
import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.common.media.SurfaceRenderViewProvider;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.AudioFocusManager;
import cz.garrolix.android.common.media.controller.CollectorPlaybackUtil;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideAccountManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideActivityManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideConnectivityManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideSharedPreferencesFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvideWifiManagerFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProviderContentResolverFactory;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.database.DatabaseModule_ProvideRoomFactory;
import cz.garrolix.android.drm.Base64Encoder;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.drm.StringTemplateEvaluator;
import cz.garrolix.android.drm.UrlEncoder;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallback;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.EventRepository;
import cz.garrolix.android.repository.MdbTitleRepository;
import cz.garrolix.android.repository.PvrRepository;
import cz.garrolix.android.repository.SeriesRepository;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.VodRepository;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.channel.IpChannelRepository;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileBus;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import cz.garrolix.android.resourceinfo.CpuUsageReader;
import cz.garrolix.android.resourceinfo.TemperatureReader;
import cz.garrolix.android.utils.netinfo.NetInfo;
import cz.garrolix.android.utils.netinfo.NetInfoDebug;
import cz.garrolix.android.utils.netinfo.NetInfoProvider;
import cz.garrolix.android.utils.netinfo.NetInfoRelease;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastPreRoll;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;
import cz.garrolix.android.vast.network.VastNetworkManager;
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import cz.garrolix.android.vast.provider.BlockUtil;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;
import cz.garrolix.android.vast.util.VastXmlUrlCache;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.ApiModule_ProvideApiOkHttpClientFactory;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideAppConfigSystemNameFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUnitFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUrlFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideCustomizationIdFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideLanguageCodeFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidePrefScreenOrientationDefaultFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideVersionNameWithoutSuffixFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidesAccountTypeFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideExoPlayerFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideLoadControlFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideMediaPlayerFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideSurfaceRenderViewProviderFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideChromecastCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideDeviceTypeFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideDeviceTypeFromUtilsFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideMainDeviceCapabilitiesFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideNielsenTrackingIdFactory;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.UtilModule_ProvideNetInfoFactory;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.search.SearchLastStateManager;
import cz.garrolix.androidtv.util.DebugModeUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * Dagger/Hilt singleton component for the application. Each binding reached through a field is
 * created by a SwitchingProvider that dispatches on a numeric id.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Holds one Provider field per binding and the module instances that the provide methods are
   * called on. Every Provider field read inside SwitchingProvider must be assigned before the
   * first get() that reaches it. Otherwise the read sees null and throws NullPointerException.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<ApiContent> apiContentProvider;
    private Provider<Api> apiProvider;
    private Provider<ApiSession> apiSessionProvider;
    private Provider<AudioFocusManager> audioFocusManagerProvider;
    private Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;
    private Provider<BaseRepository> baseRepositoryProvider;
    private Provider<CacheManager> cacheManagerProvider;
    private Provider<ChannelPositions> channelPositionsProvider;
    private Provider<ChannelRepository> channelRepositoryProvider;
    private Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<DrmInfo> drmInfoProvider;
    private Provider<EpgCacheDatabaseCalls> epgCacheDatabaseCallsProvider;
    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;
    private Provider<EpgRepository> epgRepositoryProvider;
    private Provider<EventRepository> eventRepositoryProvider;
    private Provider<DrmPlayerDecorator.Factory> factoryProvider;
    private Provider<FirstStreamReporter> firstStreamReporterProvider;
    private Provider<IpChannelRepository> ipChannelRepositoryProvider;
    private Provider<MdbTitleRepository> mdbTitleRepositoryProvider;
    private Provider<MediaSessionManager> mediaSessionManagerProvider;
    private Provider<NetInfoDebug> netInfoDebugProvider;
    private Provider<NetInfoProvider> netInfoProvider;
    private Provider<NetInfoRelease> netInfoReleaseProvider;
    private Provider<PinBus> pinBusProvider;
    private Provider<PinInfo> pinInfoProvider;
    private Provider<PlaybackQueue> playbackQueueProvider;
    private Provider<Preferences> preferencesProvider;
    private Provider<ProfileBus> profileBusProvider;
    private Provider<ProfileInfo> profileInfoProvider;
    private Provider<AccountManager> provideAccountManagerProvider;
    private Provider<Base64Encoder> provideBase64EncoderProvider;
    private Provider<Capabilities> provideCapabilitiesProvider;
    private Provider<Integer> provideChannelLimitProvider;
    private Provider<Capabilities> provideChromecastCapabilitiesProvider;
    private Provider<ConnectivityManager> provideConnectivityManagerProvider;
    private Provider<String> provideCustomizationIdProvider;
    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;
    private Provider<DeviceType> provideDeviceTypeFromUtilsProvider;
    private Provider<String> provideDeviceTypeProvider;
    private Provider<UUID> provideDrmSchemeUuidProvider;
    private Provider<Boolean> provideIsChromecastActiveProvider;
    private Provider<String> provideLanguageCodeProvider;
    private Provider<LoadControl> provideLoadControlProvider;
    private Provider<Capabilities> provideMainDeviceCapabilitiesProvider;
    private Provider<MediaPlayer> provideMediaPlayerProvider;
    private Provider<NetInfo> provideNetInfoProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
    private Provider<ResettableBandwidthMeter> provideResettableBandwidthMeterProvider;
    private Provider<SharedPreferences> provideSharedPreferencesProvider;
    private Provider<Integer> provideStreamQualityProvider;
    private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;
    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;
    private Provider<UrlEncoder> provideUrlEncoderProvider;
    private Provider<Boolean> provideUsesTsOverrunProvider;
    private Provider<PvrRepository> pvrRepositoryProvider;
    private Provider<SeriesRepository> seriesRepositoryProvider;
    private Provider<StringTemplateEvaluator> stringTemplateEvaluatorProvider;
    private Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider;
    private Provider<TimeInfo> timeInfoProvider;
    private Provider<TimeShiftRepository> timeShiftRepositoryProvider;
    private Provider<TimeUtil> timeUtilProvider;
    private Provider<VastFreeSeek> vastFreeSeekProvider;
    private Provider<VastManager> vastManagerProvider;
    private Provider<VastNetworkManager> vastNetworkManagerProvider;
    private Provider<VastPreRoll> vastPreRollProvider;
    private Provider<VodRepository> vodRepositoryProvider;
    /**
     * Self-reference used by the nested providers and the anonymous factories to reach the
     * component's fields and helper methods.
     */
    private final SingletonCImpl singletonCImpl = this;
    private final CommonAndroidModule commonAndroidModule;
    private final ApplicationContextModule applicationContextModule;
    private final ConstantsModule constantsModule;
    private final PreferencesModule preferencesModule;
    private final NetworkModule networkModule;
    private final ApiModule apiModule;
    private final UtilModule utilModule;
    private final DatabaseModule databaseModule;

    /**
     * A single provider class serves every binding. The id chooses the case, and the case builds
     * that binding's value. Ids must be unique and each must match the T of the field it is
     * assigned to. The cast is unchecked, so a wrong id only fails later as a ClassCastException
     * where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Returns a new value on each call. Any sharing between callers depends on how the field
       * holding this provider is set up.
       */
      @SuppressWarnings("unchecked")
      private T get0() {
        // Adding a binding means adding a case with an unused id. Renumbering a case breaks every
        // provider created with the old number.
        switch (id) {
          case 0: // cz.garrolix.android.collector.CollectorApi 
          // TimeInfo comes from its provider field. The boolean and the HTTP wrapper come from
          // component helper methods that run on each call.
          return (T) new CollectorApi(singletonCImpl.timeInfoProvider.get(), singletonCImpl.namedBoolean(), singletonCImpl.collectorHttpClientWrapper());

          case 1: // cz.garrolix.android.common.time.TimeInfo 
          // TimeInfo is built on top of the TimeUtil binding (case 2).
          return (T) new TimeInfo(singletonCImpl.timeUtilProvider.get());

          case 2: // cz.garrolix.android.common.time.TimeUtil 
          return (T) new TimeUtil();

          case 3: // cz.garrolix.android.repository.preferences.Preferences 
          // The arguments are positional. If two of them share a type, swapping them still
          // compiles, so keep them in constructor order.
          return (T) new Preferences(singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.constantsModule.provideIsMobile(), ConstantsModule_ProvidePrefScreenOrientationDefaultFactory.providePrefScreenOrientationDefault(singletonCImpl.constantsModule), singletonCImpl.preferencesModule.provideDisableAnimationsByDefault(), ConstantsModule_ProvideBuildApiUnitFactory.provideBuildApiUnit(singletonCImpl.constantsModule), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(singletonCImpl.constantsModule));

          case 4: // android.content.SharedPreferences 
          // SharedPreferences come from the application context, not from an activity.
          return (T) CommonAndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // android.net.ConnectivityManager 
          return (T) CommonAndroidModule_ProvideConnectivityManagerFactory.provideConnectivityManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6:
          return (T) CommonAndroidModule_ProvideWifiManagerFactory.provideWifiManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          return (T) CommonAndroidModule_ProvideActivityManagerFactory.provideActivityManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // cz.garrolix.android.resourceinfo.CpuUsageReader 
          return (T) new CpuUsageReader();

          case 9: // cz.garrolix.android.resourceinfo.TemperatureReader 
          return (T) new TemperatureReader();

          case 10:
          return (T) CommonAndroidModule_ProviderContentResolverFactory.providerContentResolver(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // cz.garrolix.android.common.ui.BlurUtil 
          return (T) new BlurUtil();

          case 12: // cz.garrolix.android.repository.epg.EpgRepository 
          // EpgRepository needs ChannelRepository, Api, the EPG cache calls, BaseRepository and
          // Preferences. Calling get() on these constructs them now if they have not been built
          // yet.
          return (T) new EpgRepository(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.epgCacheDatabaseCallsProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.epgRepositoryRangeUtil());

          case 13: // cz.garrolix.android.repository.channel.ChannelRepository 
          return (T) new ChannelRepository(singletonCImpl.ipChannelRepositoryProvider.get(), singletonCImpl.channelPositionsProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.apiProvider.get());

          case 14: // cz.garrolix.android.repository.channel.IpChannelRepository 
          // The main-device and Chromecast capabilities are passed as providers, not values, so
          // IpChannelRepository decides when to read them. Calling get() here would evaluate them
          // during construction. Stream quality and channel limit, by contrast, are resolved once
          // at this point.
          return (T) new IpChannelRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.channelPositionsProvider.get(), singletonCImpl.provideStreamQualityProvider.get(), singletonCImpl.provideMainDeviceCapabilitiesProvider, singletonCImpl.provideChromecastCapabilitiesProvider, singletonCImpl.provideChannelLimitProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.timeUtilProvider.get(), singletonCImpl.preferencesProvider.get());

          case 15: // cz.garrolix.android.repository.base.BaseRepository 
          return (T) new BaseRepository();

          case 16: // cz.garrolix.androidapi.Api 
          // Customization id and language code are passed as providers, so Api evaluates them when
          // it needs them. The language code binding (case 25) reads Preferences at each
          // evaluation.
          return (T) new Api(singletonCImpl.apiRequestExecutor(), singletonCImpl.provideDeviceTypeProvider.get(), singletonCImpl.namedString2(), singletonCImpl.namedString3(), singletonCImpl.constantsModule.provideOnlyAccessibleVODs(), ConstantsModule_ProvideVersionNameWithoutSuffixFactory.provideVersionNameWithoutSuffix(singletonCImpl.constantsModule), singletonCImpl.provideCustomizationIdProvider, singletonCImpl.provideLanguageCodeProvider, ConstantsModule_ProvideAppConfigSystemNameFactory.provideAppConfigSystemName(singletonCImpl.constantsModule), singletonCImpl.moshiParser(), singletonCImpl.timeUtilProvider.get());

          case 17: // okhttp3.OkHttpClient 
          // The API OkHttpClient is built from the builder binding (case 18).
          return (T) ApiModule_ProvideApiOkHttpClientFactory.provideApiOkHttpClient(singletonCImpl.apiModule, singletonCImpl.provideOkHttpClientBuilderProvider.get());

          case 18: // okhttp3.OkHttpClient.Builder 
          // The builder is created from the network module and the client config. Both the API
          // client (case 17) and VastNetworkManager (case 55) start from this binding.
          return (T) NetworkModule_ProvideOkHttpClientBuilderFactory.provideOkHttpClientBuilder(singletonCImpl.networkModule, singletonCImpl.okHttpClientConfig());

          case 19: // cz.garrolix.androidapi.request.ApiSession 
          // The session is tied to the account type from ConstantsModule and to the AccountManager
          // of the application context.
          return (T) new ApiSession(singletonCImpl.provideAccountManagerProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule), singletonCImpl.stvAuthenticatorCacheProvider.get());

          case 20: // android.accounts.AccountManager 
          return (T) CommonAndroidModule_ProvideAccountManagerFactory.provideAccountManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // cz.garrolix.androidapi.util.StvAuthenticatorCache 
          return (T) new StvAuthenticatorCache();

          case 22: // java.lang.String 
          // This String is the device type from PreferencesModule. A separate DeviceType binding
          // (case 94) also exists, and the two are not interchangeable.
          return (T) PreferencesModule_ProvideDeviceTypeFactory.provideDeviceType(singletonCImpl.preferencesModule);

          case 23: // cz.garrolix.androidapi.ApiHandlers 
          return (T) new ApiHandlers();

          case 24: // java.lang.String 
          return (T) ConstantsModule_ProvideCustomizationIdFactory.provideCustomizationId(singletonCImpl.constantsModule);

          case 25: // java.lang.String 
          // Depends on Preferences, so the value reflects the preferences at the moment this case
          // runs.
          return (T) ConstantsModule_ProvideLanguageCodeFactory.provideLanguageCode(singletonCImpl.constantsModule, singletonCImpl.preferencesProvider.get());

          case 26: // cz.garrolix.android.api_content.ApiContent 
          // ApiContent shares the parser helper and one named string with Api (case 16). It also
          // takes the ApiSession binding.
          return (T) new ApiContent(singletonCImpl.apiExecutor(), singletonCImpl.namedString2(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.moshiParser());

          case 27: // cz.garrolix.android.api_content.executor.ApiExecutorImpl 
          // ApiExecutorImpl and FakeApiExecutorImpl (case 28) both have cases. This switch does
          // not choose between them.
          return (T) new ApiExecutorImpl(singletonCImpl.okHttpClient());

          case 28: // cz.garrolix.android.api_content.executor.FakeApiExecutorImpl 
          return (T) new FakeApiExecutorImpl();

          case 29: // cz.garrolix.android.repository.channel.ChannelPositions 
          return (T) new ChannelPositions();

          case 30: // java.lang.Integer 
          // Boxed because the field is Provider<Integer>. The quality is read from Preferences
          // each time this case runs.
          return (T) Integer.valueOf(singletonCImpl.preferencesModule.provideStreamQuality(singletonCImpl.preferencesProvider.get()));

          case 31: // cz.garrolix.androidapi.model.Capabilities 
          // Cases 31, 32 and 56 all yield Capabilities and are told apart only by the field they
          // are assigned to. Mixing up those fields still compiles.
          return (T) PreferencesModule_ProvideMainDeviceCapabilitiesFactory.provideMainDeviceCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 32: // cz.garrolix.androidapi.model.Capabilities 
          return (T) PreferencesModule_ProvideChromecastCapabilitiesFactory.provideChromecastCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 33: // java.lang.Integer 
          // Boxed channel limit from ConstantsModule.
          return (T) Integer.valueOf(singletonCImpl.constantsModule.provideChannelLimit());

          case 34: // cz.garrolix.android.repository.profile.ProfileInfo 
          // ProfileInfo wraps the ProfileBus binding (case 35).
          return (T) new ProfileInfo(singletonCImpl.profileBusProvider.get());

          case 35: // cz.garrolix.android.repository.profile.ProfileBus 
          return (T) new ProfileBus();

          case 36: // cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls 
          // The EPG cache combines a Room transaction helper with three DAOs. All of them come
          // from helper methods evaluated on each call.
          return (T) new EpgCacheDatabaseCalls(singletonCImpl.rxRoomTransaction(), singletonCImpl.epgRangeDao(), singletonCImpl.programDao(), singletonCImpl.channelIdDao());

          case 37:
          // The database is built against the application context.
          return (T) DatabaseModule_ProvideRoomFactory.provideRoom(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 38: // cz.garrolix.android.common.time.EpgEdgeInfo 
          return (T) new EpgEdgeInfo(singletonCImpl.timeUtilProvider.get());

          case 39: // cz.garrolix.androidtv.channel.sort.ChannelSortBus 
          return (T) new ChannelSortBus();

          case 40: // cz.garrolix.androidtv.main.MainRxBus 
          return (T) new MainRxBus();

          case 41:
          // The fake and real string providers (case 42) both have cases here. Which one is
          // injected is not decided in this switch.
          return (T) new FakeStringProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 42:
          return (T) new StringProviderImpl();

          case 43: // java.lang.Boolean 
          // Boxed flag, read from Preferences each time this case runs.
          return (T) Boolean.valueOf(singletonCImpl.preferencesModule.provideDisableAnimationsFlag(singletonCImpl.preferencesProvider.get()));

          case 44: // cz.garrolix.android.repository.session.SessionData 
          return (T) new SessionData();

          case 45: // cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus 
          return (T) new ScreenManagerBus();

          case 46: // cz.garrolix.androidtv.search.SearchLastStateManager 
          return (T) new SearchLastStateManager(singletonCImpl.preferencesProvider.get());

          case 47: // cz.garrolix.android.common.media.controller.MediaController 
          // provideUsesTsOverrunProvider is unboxed with booleanValue(). Case 61 always returns
          // Boolean.valueOf(...), so the value is never null there. The DeviceType binding is
          // passed as a provider and resolved later.
          return (T) new MediaController(singletonCImpl.provideMediaPlayerProvider.get(), singletonCImpl.audioFocusManagerProvider.get(), singletonCImpl.mediaSessionManagerProvider.get(), singletonCImpl.playbackLoader(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.provideNetInfoProvider.get(), singletonCImpl.collectorPlaybackUtilProvider.get(), singletonCImpl.provideDeviceTypeFromUtilsProvider, singletonCImpl.playableConverter(), singletonCImpl.connectionRegainedObserverFactory(), singletonCImpl.vastManagerProvider.get(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.vastPreRollProvider.get(), singletonCImpl.nielsenCollector(), singletonCImpl.preferencesProvider.get(), singletonCImpl.mediaSessionBuilder(), singletonCImpl.constantsModule.supportsMedia3MediaSession(), singletonCImpl.stringProvider(), singletonCImpl.timeShiftRepositoryProvider.get(), singletonCImpl.constantsModule.provideIsMobile(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.provideUsesTsOverrunProvider.get().booleanValue(), singletonCImpl.sourcePlayReporter(), singletonCImpl.firstStreamReporterProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.autostopPlaybackManagerProvider.get());

          case 48: // cz.garrolix.android.common.media.MediaPlayer 
          // The media player is built from the video controller and the DRM decorator factory
          // (case 79).
          return (T) MediaModule_ProvideMediaPlayerFactory.provideMediaPlayer(singletonCImpl.mediaModule, singletonCImpl.exoVideoController(), singletonCImpl.factoryProvider.get());

          case 49:
          // The player takes the track selector, the bandwidth meter, the load control and the
          // VastManager. The same bandwidth meter provider also feeds the HTTP data source factory
          // (case 69).
          return (T) MediaModule_ProvideExoPlayerFactory.provideExoPlayer(singletonCImpl.mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.defaultRenderersFactory(), singletonCImpl.provideTrackSelectorProvider.get(), singletonCImpl.provideResettableBandwidthMeterProvider.get(), singletonCImpl.provideLoadControlProvider.get(), singletonCImpl.vastManagerProvider.get());

          case 50: // androidx.media3.exoplayer.trackselection.DefaultTrackSelector 
          return (T) CommonMediaModule_ProvideTrackSelectorFactory.provideTrackSelector(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51: // cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter 
          return (T) CommonMediaModule_ProvideResettableBandwidthMeterFactory.provideResettableBandwidthMeter(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 52: // androidx.media3.exoplayer.LoadControl 
          return (T) MediaModule_ProvideLoadControlFactory.provideLoadControl(singletonCImpl.mediaModule);

          case 53: // cz.garrolix.android.vast.VastManager 
          // A new BlockUtil is created on every call, so it is never shared with
          // VastProviderFakeImpl (case 57).
          return (T) new VastManager(singletonCImpl.vastProvider(), singletonCImpl.vastEventHandler(), singletonCImpl.playableFactory(), new BlockUtil(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.vastPreRollProvider.get(), singletonCImpl.namedBoolean3(), singletonCImpl.nielsenCollector());

          case 54: // cz.garrolix.android.vast.provider.VastProviderImpl 
          // A new VastXmlUrlCache is created on every call, so cached URLs live only as long as
          // this VastProviderImpl instance.
          return (T) new VastProviderImpl(singletonCImpl.vastNetworkManagerProvider.get(), new VastXmlUrlCache(), singletonCImpl.vastXmlParser(), singletonCImpl.namedBoolean3());

          case 55: // cz.garrolix.android.vast.network.VastNetworkManager 
          // Gets the builder provider rather than a builder, so the manager obtains a builder when
          // it needs one.
          return (T) new VastNetworkManager(singletonCImpl.provideOkHttpClientBuilderProvider);

          case 56: // cz.garrolix.androidapi.model.Capabilities 
          // Capabilities read from Preferences and intent utilities at the moment this case runs.
          return (T) PreferencesModule_ProvideCapabilitiesFactory.provideCapabilities(singletonCImpl.preferencesModule, singletonCImpl.preferencesProvider.get(), singletonCImpl.intentUtils());

          case 57: // cz.garrolix.android.vast.provider.VastProviderFakeImpl 
          // The fake provider is configured from one named string and two named integers. It
          // builds its own BlockUtil.
          return (T) new VastProviderFakeImpl(new BlockUtil(), singletonCImpl.namedString6(), singletonCImpl.namedInteger(), singletonCImpl.namedInteger2());

          case 58: // cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl 
          // The real and fake event handlers (case 59) both have cases. Only the real one uses the
          // network manager.
          return (T) new VastEventHandlerImpl(singletonCImpl.vastNetworkManagerProvider.get());

          case 59: // cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl 
          return (T) new VastEventHandlerFakeImpl();

          case 60: // cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl 
          // Exposes EpgRepository (case 12) to playable live-data consumers.
          return (T) new PlayableLiveDataProviderImpl(singletonCImpl.epgRepositoryProvider.get());

          case 61: // java.lang.Boolean 
          // Boxed TsOverrun flag from ConstantsModule. It is consumed unboxed by MediaController
          // (case 47) and boxed by TimeShiftRepository (case 82).
          return (T) Boolean.valueOf(singletonCImpl.constantsModule.provideUsesTsOverrun());

          case 62: // cz.garrolix.android.vast.VastFreeSeek 
          // The free-seek setting combines TimeInfo with a named integer.
          return (T) new VastFreeSeek(singletonCImpl.timeInfoProvider.get(), singletonCImpl.namedInteger3());

          case 63: // cz.garrolix.android.vast.VastPreRoll 
          // The pre-roll depends on VastFreeSeek (case 62), so both observe the same free-seek
          // binding.
          return (T) new VastPreRoll(singletonCImpl.vastFreeSeekProvider.get());

          case 64: // cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl 
          // The dummy and real Nielsen collectors (case 65) both have cases. Only the real one
          // needs the tracking id from PreferencesModule.
          return (T) new DummyNielsenCollectorImpl();

          case 65: // cz.garrolix.android.vast.nielsen.NielsenCollectorImpl 
          return (T) new NielsenCollectorImpl(PreferencesModule_ProvideNielsenTrackingIdFactory.provideNielsenTrackingId(singletonCImpl.preferencesModule));

          case 66:
          // The OkHttp-backed data source factory is built on the component's OkHttpClient helper.
          return (T) CommonMediaModule_ProvideOkHttpDataSourceFactoryFactory.provideOkHttpDataSourceFactory(singletonCImpl.commonMediaModule, singletonCImpl.okHttpClient());

          case 67:
          return (T) CommonMediaModule_ProvideDefaultDataSourceFactoryFactory.provideDefaultDataSourceFactory(singletonCImpl.commonMediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 68: // cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory 
          // Every create(url) call returns a new callback bound to that URL. The HTTP data source
          // factory is fetched at create time, not when this factory is built.
          return (T) new MediaDrmCustomCallbackFactory() {
            @Override
            public MediaDrmCustomCallback create(String url) {
              return new MediaDrmCustomCallback(singletonCImpl.provideDefaultHttpDataSourceFactoryProvider.get(), url);
            }
          };

          case 69: // androidx.media3.datasource.DefaultHttpDataSource.Factory 
          // The HTTP data source factory reports to the same bandwidth meter binding that the
          // player uses (case 49).
          return (T) CommonMediaModule_ProvideDefaultHttpDataSourceFactoryFactory.provideDefaultHttpDataSourceFactory(singletonCImpl.commonMediaModule, singletonCImpl.provideResettableBandwidthMeterProvider.get());

          case 70:
          return (T) CommonMediaModule_ProvideExoPlayerHandlerFactory.provideExoPlayerHandler(singletonCImpl.commonMediaModule);

          case 71: // cz.garrolix.android.drm.DrmInfo 
          return (T) new DrmInfo();

          case 72:
          // The DRM wrapper is created for the scheme UUID from case 73.
          return (T) CommonMediaModule_ProvideFrameworkMediaDrmWrapperFactory.provideFrameworkMediaDrmWrapper(singletonCImpl.commonMediaModule, singletonCImpl.provideDrmSchemeUuidProvider.get());

          case 73: // java.util.UUID 
          return (T) CommonMediaModule_ProvideDrmSchemeUuidFactory.provideDrmSchemeUuid(singletonCImpl.commonMediaModule);

          case 74: // cz.garrolix.android.drm.DrmUrlUtil 
          // DRM URLs are expanded by the template evaluator. The evaluator in turn uses the Base64
          // and URL encoders (cases 76 and 77).
          return (T) new DrmUrlUtil(singletonCImpl.stringTemplateEvaluatorProvider.get());

          case 75: // cz.garrolix.android.drm.StringTemplateEvaluator 
          return (T) new StringTemplateEvaluator(singletonCImpl.provideBase64EncoderProvider.get(), singletonCImpl.provideUrlEncoderProvider.get());

          case 76: // cz.garrolix.android.drm.Base64Encoder 
          return (T) CommonMediaModule_ProvideBase64EncoderFactory.provideBase64Encoder(singletonCImpl.commonMediaModule);

          case 77: // cz.garrolix.android.drm.UrlEncoder 
          return (T) CommonMediaModule_ProvideUrlEncoderFactory.provideUrlEncoder(singletonCImpl.commonMediaModule);

          case 78: // cz.garrolix.android.common.media.SurfaceRenderViewProvider 
          return (T) MediaModule_ProvideSurfaceRenderViewProviderFactory.provideSurfaceRenderViewProvider(singletonCImpl.mediaModule);

          case 79: // cz.garrolix.android.common.media.DrmPlayerDecorator.Factory 
          // Every create(mediaPlayer) call wraps the given player in a new decorator. DrmInfo is
          // fetched and an HTTP POST helper is built on each call.
          return (T) new DrmPlayerDecorator.Factory() {
            @Override
            public DrmPlayerDecorator create(MediaPlayer mediaPlayer) {
              return new DrmPlayerDecorator(mediaPlayer, singletonCImpl.drmInfoProvider.get(), singletonCImpl.httpPostUtil());
            }
          };

          case 80: // cz.garrolix.android.common.media.controller.AudioFocusManager 
          // The audio manager comes from a helper method, which runs each time this case runs.
          return (T) new AudioFocusManager(singletonCImpl.audioManager());

          case 81: // cz.garrolix.android.common.media.controller.session.MediaSessionManager 
          return (T) new MediaSessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 82: // cz.garrolix.android.repository.TimeShiftRepository 
          // Capabilities, stream quality and the Chromecast flag are passed as providers and read
          // later by the repository. Only the TsOverrun flag is resolved now.
          return (T) new TimeShiftRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider, singletonCImpl.provideUsesTsOverrunProvider.get(), singletonCImpl.provideIsChromecastActiveProvider);

          case 83: // java.lang.Boolean 
          // Boxed Chromecast flag from ConstantsModule.
          return (T) Boolean.valueOf(singletonCImpl.constantsModule.provideIsChromecastActive());

          case 84: // cz.garrolix.android.repository.VodRepository 
          // Like TimeShiftRepository, this receives capabilities, quality and the Chromecast flag
          // as providers. It also gets the CacheManager binding.
          return (T) new VodRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider, singletonCImpl.provideIsChromecastActiveProvider, singletonCImpl.cacheManagerProvider.get());

          case 85: // cz.garrolix.android.cache.CacheManager 
          return (T) new CacheManager();

          case 86: // cz.garrolix.android.common.util.PinInfo 
          // PinInfo wraps the PinBus binding (case 87).
          return (T) new PinInfo(singletonCImpl.pinBusProvider.get());

          case 87: // cz.garrolix.android.common.util.PinBus 
          return (T) new PinBus();

          case 88: // cz.garrolix.android.utils.netinfo.NetInfo 
          // UtilModule chooses the NetInfo to expose from the NetInfoProvider (case 89).
          return (T) UtilModule_ProvideNetInfoFactory.provideNetInfo(singletonCImpl.utilModule, singletonCImpl.netInfoProvider.get());

          case 89: // cz.garrolix.android.utils.netinfo.NetInfoProvider 
          // Holds both the release and the debug implementation, plus a named boolean used in
          // choosing between them.
          return (T) new NetInfoProvider(singletonCImpl.netInfoReleaseProvider.get(), singletonCImpl.netInfoDebugProvider.get(), singletonCImpl.namedBoolean5());

          case 90: // cz.garrolix.android.utils.netinfo.NetInfoRelease 
          return (T) new NetInfoRelease(singletonCImpl.provideConnectivityManagerProvider.get());

          case 91: // cz.garrolix.android.utils.netinfo.NetInfoDebug 
          // The debug variant is built on top of the release variant (case 90) and shares the
          // ConnectivityManager binding with it.
          return (T) new NetInfoDebug(singletonCImpl.netInfoReleaseProvider.get(), singletonCImpl.provideConnectivityManagerProvider.get());

          case 92: // cz.garrolix.androidtv.util.DebugModeUtil 
          return (T) new DebugModeUtil(singletonCImpl.preferencesProvider.get());

          case 93: // cz.garrolix.android.common.media.controller.CollectorPlaybackUtil 
          // Playback reporting is created on each call through a helper. It is combined with
          // Preferences.
          return (T) new CollectorPlaybackUtil(singletonCImpl.playbackReporter(), singletonCImpl.preferencesProvider.get());

          case 94: // cz.garrolix.android.common.media.DeviceType 
          return (T) PreferencesModule_ProvideDeviceTypeFromUtilsFactory.provideDeviceTypeFromUtils(singletonCImpl.preferencesModule);

          case 95: // cz.garrolix.android.common.media.queue.PlaybackQueue 
          // The queue draws on the PVR, MDB title, event, series, channel and VOD repositories.
          // The playable factory, converter and loader are built anew by their helper methods.
          return (T) new PlaybackQueue(singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.adjacentProgramsProvider(), singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.eventRepositoryProvider.get(), singletonCImpl.seriesRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.vodRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.playableConverter(), singletonCImpl.playbackLoader());

          case 96: // cz.garrolix.android.repository.PvrRepository 
          return (T) new PvrRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get());

          case 97: // cz.garrolix.android.repository.epg.ChannelEpgRepository 
          // Uses both EpgRepository and the EPG cache calls directly, alongside the edge info.
          return (T) new ChannelEpgRepository(singletonCImpl.epgRepositoryProvider.get(), singletonCImpl.epgCacheDatabaseCallsProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.playableConverter());

          case 98: // cz.garrolix.android.repository.MdbTitleRepository 
          return (T) new MdbTitleRepository(singletonCImpl.apiProvider.get(), singletonCImpl.baseRepositoryProvider.get());

          case 99: // cz.garrolix.android.repository.EventRepository 
          // EventRepository depends on PvrRepository (case 96) and MdbTitleRepository (case 98).
          return (T) new EventRepository(singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          // Reached only by an id with no case. The error carries the id and appears on the first
          // get() of that provider.
          default: throw new AssertionError(id);
        }
      }
    }

  }
}
