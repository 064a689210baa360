package cz.garrolix.androidtv.app;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;
import cz.garrolix.android.app_common.subtitles.SubtitleStyleableImpl;
import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.android.auth.AccountInfo;
import cz.garrolix.android.cache.CacheManager;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.media.CommonMediaModule;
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
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.ConnectivityLiveDataInternalApi21;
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
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.EventRepository;
import cz.garrolix.android.repository.MdbTitleRepository;
import cz.garrolix.android.repository.MessageRepository;
import cz.garrolix.android.repository.PvrRepository;
import cz.garrolix.android.repository.SeriesRepository;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.TimedDataRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.VodRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.channel.IpChannelRepository;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgCacheDatabaseCalls;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileBus;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import cz.garrolix.android.resourceinfo.CpuUsageReader;
import cz.garrolix.android.resourceinfo.TemperatureReader;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.utils.netinfo.NetInfo;
import cz.garrolix.android.utils.netinfo.NetInfoDebug;
import cz.garrolix.android.utils.netinfo.NetInfoProvider;
import cz.garrolix.android.utils.netinfo.NetInfoRelease;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.android.vast.VastPreRoll;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;
import cz.garrolix.android.vast.mute.VastMuteChangedManager;
import cz.garrolix.android.vast.network.VastNetworkManager;
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.util.StvAuthenticatorCache;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.epg.adapter.EpgViewport;
import cz.garrolix.androidtv.login.common.EmailLoginModel;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManager;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.player.WatchingNowBus;
import cz.garrolix.androidtv.search.SearchLastStateManager;
import cz.garrolix.androidtv.util.DebugModeUtil;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.UUID;

import okhttp3.OkHttpClient;

/**
 * Generated Dagger Hilt singleton component for the base application, with the builder that
 * assembles its modules.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Not instantiable; components come only from builder().
   */
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new builder, and each build() creates a separate component with its own
   * singleton-scoped instances. Those instances are shared application-wide only while a single
   * component is built and kept.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds module instances until build(). Fields stay null until a setter or build() fills them,
   * and setters return this so calls can be chained.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ApiContentModule apiContentModule;

    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private CommonAndroidModule commonAndroidModule;

    private CommonMediaModule commonMediaModule;

    private CommonUtilModule commonUtilModule;

    private ConstantsModule constantsModule;

    private DatabaseModule databaseModule;

    private MediaModule mediaModule;

    private NetworkModule networkModule;

    private PreferencesModule preferencesModule;

    private UtilModule utilModule;

    private VariablesModule variablesModule;

    private VastModule vastModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on null, so a setter cannot clear a module to get
     * the default back. Calling a setter twice keeps only the last instance. The same rules hold
     * for every setter below.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder apiContentModule(ApiContentModule apiContentModule) {
      this.apiContentModule = Preconditions.checkNotNull(apiContentModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * This setter is the one call build() cannot do without.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder commonAndroidModule(CommonAndroidModule commonAndroidModule) {
      this.commonAndroidModule = Preconditions.checkNotNull(commonAndroidModule);
      return this;
    }

    public Builder commonMediaModule(CommonMediaModule commonMediaModule) {
      this.commonMediaModule = Preconditions.checkNotNull(commonMediaModule);
      return this;
    }

    public Builder commonUtilModule(CommonUtilModule commonUtilModule) {
      this.commonUtilModule = Preconditions.checkNotNull(commonUtilModule);
      return this;
    }

    public Builder constantsModule(ConstantsModule constantsModule) {
      this.constantsModule = Preconditions.checkNotNull(constantsModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder mediaModule(MediaModule mediaModule) {
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder utilModule(UtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public Builder variablesModule(VariablesModule variablesModule) {
      this.variablesModule = Preconditions.checkNotNull(variablesModule);
      return this;
    }

    public Builder vastModule(VastModule vastModule) {
      this.vastModule = Preconditions.checkNotNull(vastModule);
      return this;
    }

    /**
     * Returns a new component on every call, even on the same builder, so two calls give two
     * independent sets of singletons.
     */
    public BaseApplication_HiltComponents.SingletonC build() {
      // Every module left unset gets a fresh no-argument instance here. A module passed through
      // its setter is never replaced, so passing one is only needed to swap out that module's
      // bindings.
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      if (apiContentModule == null) {
        this.apiContentModule = new ApiContentModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // The application context module is the only one without a default. checkBuilderRequirement
      // throws IllegalStateException when it was never set, so every caller has to supply it. The
      // three defaults above are assigned before this check, so a failed build still leaves them
      // on the builder, and a later build on the same builder reuses those instances.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (commonAndroidModule == null) {
        this.commonAndroidModule = new CommonAndroidModule();
      }
      if (commonMediaModule == null) {
        this.commonMediaModule = new CommonMediaModule();
      }
      if (commonUtilModule == null) {
        this.commonUtilModule = new CommonUtilModule();
      }
      if (constantsModule == null) {
        this.constantsModule = new ConstantsModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (mediaModule == null) {
        this.mediaModule = new MediaModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (utilModule == null) {
        this.utilModule = new UtilModule();
      }
      if (variablesModule == null) {
        this.variablesModule = new VariablesModule();
      }
      if (vastModule == null) {
        this.vastModule = new VastModule();
      }
      // Arguments are positional and must follow the SingletonCImpl constructor's parameter order.
      // All fifteen have distinct types, so a swap fails to compile rather than wiring the wrong
      // module.
      return new SingletonCImpl(androidModule, apiContentModule, apiModule, applicationContextModule, commonAndroidModule, commonMediaModule, commonUtilModule, constantsModule, databaseModule, mediaModule, networkModule, preferencesModule, utilModule, variablesModule, vastModule);
    }
  }

  /**
   * Component implementation handed out by build(). It keeps one Provider per binding, and the
   * fields are not final.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<AccountInfo> accountInfoProvider;

    private Provider<AndroidNetworkMonitor> androidNetworkMonitorProvider;

    private Provider<ApiContent> apiContentProvider;

    private Provider<ApiExecutorImpl> apiExecutorImplProvider;

    private Provider<ApiHandlers> apiHandlersProvider;

    private Provider<Api> apiProvider;

    private Provider<ApiSession> apiSessionProvider;

    private Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

    private Provider<AudioFocusManager> audioFocusManagerProvider;

    private Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

    private Provider<AvailabilityManager> availabilityManagerProvider;

    private Provider<BaseRepository> baseRepositoryProvider;

    private Provider<BlurUtil> blurUtilProvider;

    private Provider<CacheManager> cacheManagerProvider;

    private Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

    private Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

    private Provider<ChannelPositions> channelPositionsProvider;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<ChannelSortBus> channelSortBusProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;

    private Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<CpuUsageReader> cpuUsageReaderProvider;

    private Provider<DebugModeUtil> debugModeUtilProvider;

    private Provider<DrmInfo> drmInfoProvider;

    private Provider<DrmUrlUtil> drmUrlUtilProvider;

    private Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorImplProvider;

    private Provider<EmailLoginModel> emailLoginModelProvider;

    private Provider<EpgCacheDatabaseCalls> epgCacheDatabaseCallsProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<EpgRepository> epgRepositoryProvider;

    private Provider<EpgViewport> epgViewportProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<ExternalAppLauncher> externalAppLauncherProvider;

    /**
     * Two different nested types are both named Factory, so the second field gets a numeric
     * suffix. Check the generic type, not the field name, to see which factory it holds.
     */
    private Provider<DrmPlayerDecorator.Factory> factoryProvider;

    /**
     * Holds ItemRowAdapter.Factory, not the DrmPlayerDecorator.Factory held by factoryProvider.
     */
    private Provider<ItemRowAdapter.Factory> factoryProvider2;

    /**
     * Fake and real implementations each have their own provider in this component. Which one is
     * bound to a shared interface is not decided by these fields.
     */
    private Provider<FakeApiExecutorImpl> fakeApiExecutorImplProvider;

    private Provider<FakeStringProviderImpl> fakeStringProviderImplProvider;

    private Provider<FirstStreamReporter> firstStreamReporterProvider;

    private Provider<HeartBeatManager> heartBeatManagerProvider;

    private Provider<InvalidationService> invalidationServiceProvider;

    private Provider<IpChannelRepository> ipChannelRepositoryProvider;

    private Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

    private Provider<MainRxBus> mainRxBusProvider;

    private Provider<MdbTitleRepository> mdbTitleRepositoryProvider;

    private Provider<MediaController> mediaControllerProvider;

    private Provider<MediaDrmCustomCallbackFactory> mediaDrmCustomCallbackFactoryProvider;

    private Provider<MediaSessionManager> mediaSessionManagerProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<NetInfoDebug> netInfoDebugProvider;

    private Provider<NetInfoProvider> netInfoProvider;

    private Provider<NetInfoRelease> netInfoReleaseProvider;

    private Provider<NielsenCollectorImpl> nielsenCollectorImplProvider;

    private Provider<PendingError> pendingErrorProvider;

    private Provider<PinBus> pinBusProvider;

    private Provider<PinInfo> pinInfoProvider;

    private Provider<PinLockManager> pinLockManagerProvider;

    private Provider<PlayableLiveDataProviderImpl> playableLiveDataProviderImplProvider;

    private Provider<PlaybackQueue> playbackQueueProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<PreviewManager> previewManagerProvider;

    private Provider<ProfileBus> profileBusProvider;

    private Provider<ProfileInfo> profileInfoProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    /**
     * The built OkHttpClient and the OkHttpClient.Builder are separate bindings. Changing the
     * builder binding does not by itself change this client provider.
     */
    private Provider<OkHttpClient> provideApiOkHttpClientProvider;

    private Provider<Base64Encoder> provideBase64EncoderProvider;

    /**
     * Three Capabilities providers share one type and are told apart only by field name. When
     * wiring, choose among them by name; the type alone does not identify which one is meant.
     */
    private Provider<Capabilities> provideCapabilitiesProvider;

    /**
     * The Integer providers for channel limit and stream quality share one type. Swapping them
     * compiles without error.
     */
    private Provider<Integer> provideChannelLimitProvider;

    /**
     * Same Capabilities type as the two neighbouring fields; only the name separates them.
     */
    private Provider<Capabilities> provideChromecastCapabilitiesProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    /**
     * Four String providers (customization id, device type, language code, version name) share one
     * type. Mixing them up still compiles, so the field name is the only guard.
     */
    private Provider<String> provideCustomizationIdProvider;

    private Provider<DefaultDataSourceFactory> provideDefaultDataSourceFactoryProvider;

    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

    private Provider<DeviceType> provideDeviceTypeFromUtilsProvider;

    /**
     * A String device-type binding, separate from the DeviceType binding above. The two are
     * different types and cannot be swapped for each other.
     */
    private Provider<String> provideDeviceTypeProvider;

    /**
     * The Boolean providers here share one type, so the same name-only distinction applies as with
     * the String ones.
     */
    private Provider<Boolean> provideDisableAnimationsFlagProvider;

    private Provider<UUID> provideDrmSchemeUuidProvider;

    private Provider<Handler> provideExoPlayerHandlerProvider;

    private Provider<ExoPlayer> provideExoPlayerProvider;

    private Provider<FrameworkMediaDrmWrapper> provideFrameworkMediaDrmWrapperProvider;

    private Provider<Boolean> provideIsChromecastActiveProvider;

    private Provider<String> provideLanguageCodeProvider;

    private Provider<LoadControl> provideLoadControlProvider;

    /**
     * Third Capabilities binding; see the note on the other two.
     */
    private Provider<Capabilities> provideMainDeviceCapabilitiesProvider;

    private Provider<MediaPlayer> provideMediaPlayerProvider;

    private Provider<NetInfo> provideNetInfoProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    private Provider<OkHttpDataSource.Factory> provideOkHttpDataSourceFactoryProvider;

    private Provider<ResettableBandwidthMeter> provideResettableBandwidthMeterProvider;

    private Provider<AppDatabase> provideRoomProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<Integer> provideStreamQualityProvider;

    private Provider<SurfaceRenderViewProvider> provideSurfaceRenderViewProvider;

    private Provider<DefaultTrackSelector> provideTrackSelectorProvider;

    private Provider<UrlEncoder> provideUrlEncoderProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<String> provideVersionNameProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<ContentResolver> providerContentResolverProvider;

    private Provider<PvrRepository> pvrRepositoryProvider;

    private Provider<ScreenManagerBus> screenManagerBusProvider;

    private Provider<ScreenManager> screenManagerProvider;

    private Provider<SearchLastStateManager> searchLastStateManagerProvider;

    private Provider<SeriesRepository> seriesRepositoryProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<StringProviderImpl> stringProviderImplProvider;

    private Provider<StringTemplateEvaluator> stringTemplateEvaluatorProvider;

    private Provider<StvAuthenticatorCache> stvAuthenticatorCacheProvider;

    private Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider;

    private Provider<SubtitleStyleableImpl> subtitleStyleableImplProvider;

    private Provider<TemperatureReader> temperatureReaderProvider;

    private Provider<TimeInfo> timeInfoProvider;

    private Provider<TimeShiftRepository> timeShiftRepositoryProvider;

    private Provider<TimeUtil> timeUtilProvider;

    private Provider<TimedDataRepository> timedDataRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider;

    private Provider<VastEventHandlerImpl> vastEventHandlerImplProvider;

    private Provider<VastFreeSeek> vastFreeSeekProvider;

    private Provider<VastManager> vastManagerProvider;

    private Provider<VastMuteChangedManager> vastMuteChangedManagerProvider;

    private Provider<VastNetworkManager> vastNetworkManagerProvider;

    private Provider<VastPreRoll> vastPreRollProvider;

    private Provider<VastProviderFakeImpl> vastProviderFakeImplProvider;

    private Provider<VastProviderImpl> vastProviderImplProvider;

    private Provider<VodRepository> vodRepositoryProvider;

    private Provider<WatchingNowBus> watchingNowBusProvider;

    /**
     * Set to this during field initialization, so code inside this class can name the component
     * explicitly.
     */
    private final SingletonCImpl singletonCImpl = this;
  }
}
