package cz.garrolix.androidtv.app;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.api_content.ApiContentModule_ProvideApiExecutorProviderFactory;
import cz.garrolix.android.api_content.executor.ApiExecutor;
import cz.garrolix.android.api_content.executor.ApiExecutorImpl;
import cz.garrolix.android.api_content.executor.FakeApiExecutorImpl;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.DeviceReporter;
import cz.garrolix.android.collector.util.DeviceReportSensor;
import cz.garrolix.android.common.di.CollectorHttpClientWrapper;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.di.NetworkModule_ProvideCollectorHttpClientWrapperFactory;
import cz.garrolix.android.common.di.OkHttpClientConfig;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.media.exoplayer.DashMediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.HlsMediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.ProgressiveMediaSourceFactory;
import cz.garrolix.android.common.model.optional.Optional;
import cz.garrolix.android.common.time.DateTimeParser;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.IntentUtils;
import cz.garrolix.android.common.util.SecureSettingsUtil;
import cz.garrolix.android.database.AppDatabase;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.database.DatabaseModule_ProvideChannelIdDaoFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideEpgRangeDaoFactory;
import cz.garrolix.android.database.DatabaseModule_ProvideProgramDaoFactory;
import cz.garrolix.android.database.RxRoomTransaction;
import cz.garrolix.android.database.dao.ChannelIdDao;
import cz.garrolix.android.database.dao.EpgRangeDao;
import cz.garrolix.android.database.dao.ProgramDao;
import cz.garrolix.android.entities.adapter.moshi.DateTimeJsonAdapter;
import cz.garrolix.android.entities.parser.MoshiParser;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.exoplayer.drm.DrmSessionManagerFactory;
import cz.garrolix.android.exoplayer.drm.MediaDrmCustomCallbackFactory;
import cz.garrolix.android.repository.epg.EpgRepositoryRangeUtil;
import cz.garrolix.android.repository.epg.PlayableLiveDataProviderImpl;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.translations.FakeStringProviderImpl;
import cz.garrolix.android.repository.translations.StringProviderImpl;
import cz.garrolix.android.resourceinfo.CpuUsageReader;
import cz.garrolix.android.resourceinfo.CpuUsageTracker;
import cz.garrolix.android.resourceinfo.TemperatureReader;
import cz.garrolix.android.utils.ScheduledTask;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.android.vast.VastModule_ProvideVastEventHandlerFactory;
import cz.garrolix.android.vast.VastModule_ProvideVastProviderFactory;
import cz.garrolix.android.vast.eventhandler.VastEventHandler;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerFakeImpl;
import cz.garrolix.android.vast.eventhandler.VastEventHandlerImpl;
import cz.garrolix.android.vast.nielsen.DummyNielsenCollectorImpl;
import cz.garrolix.android.vast.nielsen.NielsenCollector;
import cz.garrolix.android.vast.nielsen.NielsenCollectorImpl;
import cz.garrolix.android.vast.provider.VastProvider;
import cz.garrolix.android.vast.provider.VastProviderFakeImpl;
import cz.garrolix.android.vast.provider.VastProviderImpl;
import cz.garrolix.android.vast.xml.VastXmlParser;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidapi.ApiModule_ProvideApiRequestExecutorFactory;
import cz.garrolix.androidapi.ApiModule_ProvideRawRequestExecutorFactory;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiRequestExecutor;
import cz.garrolix.androidapi.request.ApiRequestSigner;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidapi.request.RawRequestExecutor;
import cz.garrolix.androidapi.util.signing.SignDataWithFunction;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideAndroidIdFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideNielsenCollectorFactory;
import cz.garrolix.androidtv.dagger.module.AndroidModule_ProvideStringProviderFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUrlFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideWebsiteResFactory;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.MediaModule_ProvideDefaultRenderersFactoryFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideApiUrlFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideOkHttpClientConfigFactory;
import cz.garrolix.androidtv.dagger.module.PreferencesModule_ProvideUnitFactory;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.UtilModule_ProvideSignDataWithFunctionFactory;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule_ProvidePackageNameReleaseFactory;
import cz.garrolix.androidtv.util.HomaticsInfo;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger singleton component. SingletonCImpl keeps the module instances and the
 * private provider methods that build the application's singleton objects.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Holds one Provider field per binding that is shared across calls. Every other binding is
   * rebuilt by a private helper each time it is asked for. A change to how an object is shared
   * therefore means moving it between a field and a helper.
   */
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final CommonAndroidModule commonAndroidModule;

    private final ApplicationContextModule applicationContextModule;

    private final ConstantsModule constantsModule;

    private final PreferencesModule preferencesModule;

    private final NetworkModule networkModule;

    private final AndroidModule androidModule;

    private final ApiModule apiModule;

    private final UtilModule utilModule;

    private final ApiContentModule apiContentModule;

    private final VariablesModule variablesModule;

    private final DatabaseModule databaseModule;

    private final MediaModule mediaModule;

    private final CommonMediaModule commonMediaModule;

    private final VastModule vastModule;

    private final CommonUtilModule commonUtilModule;

    private Provider<Preferences> preferencesProvider;

    private Provider<OkHttpClient> provideApiOkHttpClientProvider;

    private Provider<ApiSession> apiSessionProvider;

    private Provider<ApiHandlers> apiHandlersProvider;

    private Provider<WifiManager> provideWifiManagerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ActivityManager> provideActivityManagerProvider;

    private Provider<CpuUsageReader> cpuUsageReaderProvider;

    private Provider<TemperatureReader> temperatureReaderProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<ContentResolver> providerContentResolverProvider;

    private Provider<String> provideDeviceTypeProvider;

    private Provider<TimeInfo> timeInfoProvider;

    private Provider<ApiExecutorImpl> apiExecutorImplProvider;

    private Provider<FakeApiExecutorImpl> fakeApiExecutorImplProvider;

    private Provider<FakeStringProviderImpl> fakeStringProviderImplProvider;

    private Provider<StringProviderImpl> stringProviderImplProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<PlayableLiveDataProviderImpl> playableLiveDataProviderImplProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<AppDatabase> provideRoomProvider;

    private Provider<Capabilities> provideCapabilitiesProvider;

    private Provider<Integer> provideStreamQualityProvider;

    private Provider<OkHttpDataSource.Factory> provideOkHttpDataSourceFactoryProvider;

    private Provider<DummyNielsenCollectorImpl> dummyNielsenCollectorImplProvider;

    private Provider<NielsenCollectorImpl> nielsenCollectorImplProvider;

    private Provider<VastProviderImpl> vastProviderImplProvider;

    private Provider<VastProviderFakeImpl> vastProviderFakeImplProvider;

    private Provider<VastEventHandlerImpl> vastEventHandlerImplProvider;

    private Provider<VastEventHandlerFakeImpl> vastEventHandlerFakeImplProvider;

    private Provider<DefaultDataSourceFactory> provideDefaultDataSourceFactoryProvider;

    private Provider<MediaDrmCustomCallbackFactory> mediaDrmCustomCallbackFactoryProvider;

    private SingletonCImpl(AndroidModule androidModuleParam, ApiContentModule apiContentModuleParam,
        ApiModule apiModuleParam, ApplicationContextModule applicationContextModuleParam,
        CommonAndroidModule commonAndroidModuleParam, CommonMediaModule commonMediaModuleParam,
        CommonUtilModule commonUtilModuleParam, ConstantsModule constantsModuleParam,
        DatabaseModule databaseModuleParam, MediaModule mediaModuleParam,
        NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
        UtilModule utilModuleParam, VariablesModule variablesModuleParam,
        VastModule vastModuleParam) {
      // Module fields are assigned before any initialize call, so provider setup can already read
      // them. The helpers below use these fields, not the constructor parameters.
      this.commonAndroidModule = commonAndroidModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.constantsModule = constantsModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.networkModule = networkModuleParam;
      this.androidModule = androidModuleParam;
      this.apiModule = apiModuleParam;
      this.utilModule = utilModuleParam;
      this.apiContentModule = apiContentModuleParam;
      this.variablesModule = variablesModuleParam;
      this.databaseModule = databaseModuleParam;
      this.mediaModule = mediaModuleParam;
      this.commonMediaModule = commonMediaModuleParam;
      this.vastModule = vastModuleParam;
      this.commonUtilModule = commonUtilModuleParam;
      // The Provider fields stay null until these calls run. Each helper dereferences them, so no
      // helper may run before the constructor returns. The calls run in sequence; keep that
      // sequence when regrouping providers.
      initialize(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize2(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize3(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize4(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize5(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
      initialize6(androidModuleParam, apiContentModuleParam, apiModuleParam, applicationContextModuleParam, commonAndroidModuleParam, commonMediaModuleParam, commonUtilModuleParam, constantsModuleParam, databaseModuleParam, mediaModuleParam, networkModuleParam, preferencesModuleParam, utilModuleParam, variablesModuleParam, vastModuleParam);
    }

    private boolean namedBoolean() {
      return preferencesModule.provideDebugCollectorSendImmediately(preferencesProvider.get());
    }

    private boolean namedBoolean2() {
      return preferencesModule.provideHasCustomApiUrl(preferencesProvider.get());
    }

    /**
     * Builds a new config from the current preferences on each call. The custom API URL flag is
     * read first and passed separately from the Preferences object it came from.
     */
    private OkHttpClientConfig okHttpClientConfig() {
      return PreferencesModule_ProvideOkHttpClientConfigFactory.provideOkHttpClientConfig(preferencesModule, namedBoolean2(), preferencesProvider.get());
    }

    /**
     * Each call builds a new config and therefore a new wrapper. A client instance is shared only
     * if the module itself reuses it.
     */
    private CollectorHttpClientWrapper collectorHttpClientWrapper() {
      return NetworkModule_ProvideCollectorHttpClientWrapperFactory.provideCollectorHttpClientWrapper(networkModule, okHttpClientConfig());
    }

    private CpuUsageTracker cpuUsageTracker() {
      return new CpuUsageTracker(cpuUsageReaderProvider.get());
    }

    private DeviceReporter deviceReporter() {
      return new DeviceReporter(collectorApiProvider.get());
    }

    /**
     * Every call creates a new ScheduledTask, CpuUsageTracker and DeviceReporter. Only the
     * managers, temperature reader and collector API come from shared Provider fields. Calling
     * this twice gives two independent sensors.
     */
    private DeviceReportSensor deviceReportSensor() {
      return new DeviceReportSensor(provideConnectivityManagerProvider.get(), provideWifiManagerProvider.get(), provideActivityManagerProvider.get(), new ScheduledTask(), cpuUsageTracker(), temperatureReaderProvider.get(), deviceReporter());
    }

    private SecureSettingsUtil secureSettingsUtil() {
      return new SecureSettingsUtil(providerContentResolverProvider.get());
    }

    private HomaticsInfo homaticsInfo() {
      return new HomaticsInfo(providerContentResolverProvider.get());
    }

    /**
     * The id is derived from two readers over the same ContentResolver, so both see the same
     * settings source.
     */
    private String namedString() {
      return AndroidModule_ProvideAndroidIdFactory.provideAndroidId(androidModule, secureSettingsUtil(), homaticsInfo());
    }

    private RawRequestExecutor namedRawRequestExecutor() {
      return ApiModule_ProvideRawRequestExecutorFactory.provideRawRequestExecutor(apiModule, provideApiOkHttpClientProvider.get());
    }

    private Optional<SignDataWithFunction> namedOptionalOfSignDataWithFunction() {
      return UtilModule_ProvideSignDataWithFunctionFactory.provideSignDataWithFunction(utilModule, timeInfoProvider.get());
    }

    /**
     * The optional signing function depends on the shared TimeInfo, so signatures and parsed dates
     * use the same time source.
     */
    private ApiRequestSigner apiRequestSigner() {
      return new ApiRequestSigner(namedOptionalOfSignDataWithFunction(), provideDeviceTypeProvider.get());
    }

    private DateTimeParser dateTimeParser() {
      return new DateTimeParser(timeInfoProvider.get());
    }

    private DateTimeJsonAdapter dateTimeJsonAdapter() {
      return new DateTimeJsonAdapter(dateTimeParser());
    }

    private MoshiParser moshiParser() {
      return new MoshiParser(dateTimeJsonAdapter());
    }

    private ApiRequestExecutor apiRequestExecutor() {
      // The signer, the MoshiParser and its DateTimeParser are new objects on each call. The HTTP
      // client, session and handlers come from shared Provider fields.
      return ApiModule_ProvideApiRequestExecutorFactory.provideApiRequestExecutor(apiModule, namedRawRequestExecutor(), apiSessionProvider.get(), apiRequestSigner(), apiHandlersProvider.get(), moshiParser());
    }

    private String namedString2() {
      // Gets both the stored preferences and the build-time URL; the module decides which string
      // is returned. Nothing is cached, so a changed preference takes effect on the next call.
      return PreferencesModule_ProvideApiUrlFactory.provideApiUrl(preferencesModule, preferencesProvider.get(), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(constantsModule));
    }

    private String namedString3() {
      return PreferencesModule_ProvideUnitFactory.provideUnit(preferencesModule, preferencesProvider.get());
    }

    private ApiExecutor apiExecutor() {
      // Both executor implementations are handed over unresolved, and the module picks which
      // Provider to call. Neither is built here.
      return ApiContentModule_ProvideApiExecutorProviderFactory.provideApiExecutorProvider(apiContentModule, apiExecutorImplProvider, fakeApiExecutorImplProvider);
    }

    private String namedString4() {
      return VariablesModule_ProvidePackageNameReleaseFactory.providePackageNameRelease(variablesModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private IntentUtils intentUtils() {
      // The release package name and the application Context are looked up again on every call.
      return new IntentUtils(namedString4(), constantsModule.provideUsePlayStoreIntentOnly(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), constantsModule.provideIsMobile());
    }

    /**
     * The transaction wrapper and the three DAOs below all take the database from the same
     * provideRoomProvider field. They operate on one AppDatabase only if that Provider returns the
     * same instance each time.
     */
    private RxRoomTransaction rxRoomTransaction() {
      return new RxRoomTransaction(provideRoomProvider.get());
    }

    private EpgRangeDao epgRangeDao() {
      return DatabaseModule_ProvideEpgRangeDaoFactory.provideEpgRangeDao(databaseModule, provideRoomProvider.get());
    }

    private ProgramDao programDao() {
      return DatabaseModule_ProvideProgramDaoFactory.provideProgramDao(databaseModule, provideRoomProvider.get());
    }

    private ChannelIdDao channelIdDao() {
      return DatabaseModule_ProvideChannelIdDaoFactory.provideChannelIdDao(databaseModule, provideRoomProvider.get());
    }

    private EpgRepositoryRangeUtil epgRepositoryRangeUtil() {
      return new EpgRepositoryRangeUtil(epgEdgeInfoProvider.get());
    }

    private StringProvider stringProvider() {
      // The fake and real string providers are passed as Providers alongside the current
      // Preferences. Only the one the module selects has to be obtained.
      return AndroidModule_ProvideStringProviderFactory.provideStringProvider(androidModule, fakeStringProviderImplProvider, stringProviderImplProvider, preferencesProvider.get());
    }

    private String namedString5() {
      return ConstantsModule_ProvideWebsiteResFactory.provideWebsiteRes(constantsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private DefaultRenderersFactory defaultRenderersFactory() {
      return MediaModule_ProvideDefaultRenderersFactoryFactory.provideDefaultRenderersFactory(mediaModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private VastXmlParser vastXmlParser() {
      // Ends up holding two separate DateTimeParser instances, one inside the MoshiParser and one
      // passed directly. Both wrap the same shared TimeInfo.
      return new VastXmlParser(moshiParser(), dateTimeParser(), provideStreamQualityProvider.get());
    }

    private boolean namedBoolean3() {
      // Unlike the neighbouring preference helpers, this flag comes from the server Capabilities,
      // not from Preferences.
      return preferencesModule.supportClientAds(provideCapabilitiesProvider.get());
    }

    private String namedString6() {
      return preferencesModule.provideCustomAdDefinition(preferencesProvider.get());
    }

    /**
     * The non-skippable and skippable counts are read separately, each straight from preferences
     * at call time.
     */
    private Integer namedInteger() {
      return preferencesModule.provideCustomAdDefinitionNonSkippableCount(preferencesProvider.get());
    }

    private Integer namedInteger2() {
      return preferencesModule.provideCustomAdDefinitionSkippableCount(preferencesProvider.get());
    }

    /**
     * Re-reads the custom ad definition from preferences on every call. The fake-or-real choice in
     * vastProvider and vastEventHandler is therefore made per call, not once per process.
     */
    private boolean namedBoolean4() {
      return preferencesModule.hasCustomAdDefinition(namedString6());
    }

    /**
     * Passes both implementations as Providers so the module only has to get the one it selects.
     * This uses the same flag as vastEventHandler, so the two agree as long as the preference does
     * not change between their calls.
     */
    private VastProvider vastProvider() {
      return VastModule_ProvideVastProviderFactory.provideVastProvider(vastModule, vastProviderImplProvider, vastProviderFakeImplProvider, namedBoolean4());
    }

    private VastEventHandler vastEventHandler() {
      return VastModule_ProvideVastEventHandlerFactory.provideVastEventHandler(vastModule, vastEventHandlerImplProvider, vastEventHandlerFakeImplProvider, namedBoolean4());
    }

    private PlayableFactory playableFactory() {
      // The playable data provider, the TS overrun flag and TimeInfo all come from shared Provider
      // fields; only the factory itself is new per call.
      return new PlayableFactory(playableLiveDataProviderImplProvider.get(), provideUsesTsOverrunProvider.get(), timeInfoProvider.get());
    }

    private Integer namedInteger3() {
      return preferencesModule.providePrefFreeSeekDurationSeconds(preferencesProvider.get());
    }

    private NielsenCollector nielsenCollector() {
      // Neither collector is built here; the module receives both Providers and decides which one
      // to get.
      return AndroidModule_ProvideNielsenCollectorFactory.provideNielsenCollector(androidModule, dummyNielsenCollectorImplProvider, nielsenCollectorImplProvider);
    }

    /**
     * DASH and HLS sources share the OkHttp-backed data source factory, so both go through the
     * same HTTP client setup. Progressive sources use the default data source factory instead.
     */
    private DashMediaSourceFactory dashMediaSourceFactory() {
      return new DashMediaSourceFactory(provideOkHttpDataSourceFactoryProvider.get());
    }

    private HlsMediaSourceFactory hlsMediaSourceFactory() {
      return new HlsMediaSourceFactory(provideOkHttpDataSourceFactoryProvider.get());
    }

    private ProgressiveMediaSourceFactory progressiveMediaSourceFactory() {
      return new ProgressiveMediaSourceFactory(provideDefaultDataSourceFactoryProvider.get());
    }

    /**
     * Each call gives a new session manager factory around the shared custom callback factory.
     */
    private DrmSessionManagerFactory drmSessionManagerFactory() {
      return new DrmSessionManagerFactory(mediaDrmCustomCallbackFactoryProvider.get());
    }

  }
}
