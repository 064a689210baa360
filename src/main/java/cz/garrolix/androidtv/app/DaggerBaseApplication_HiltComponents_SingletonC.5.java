package cz.garrolix.androidtv.app;

import com.google.common.collect.ImmutableSet;
import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.app_common.subtitles.SubtitleStyleableImpl;
import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.android.auth.AccountInfo;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.di.NetworkModule_ProvideOkHttpClientFactory;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.ui.BlurUtil;
import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.ConnectivityLiveDataInternalApi21;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.MessageRepository;
import cz.garrolix.android.repository.TimedDataRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.android.vast.mute.VastMuteChangedManager;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.epg.adapter.EpgViewport;
import cz.garrolix.androidtv.login.common.EmailLoginModel;
import cz.garrolix.androidtv.main.screenmanager.ScreenManager;
import cz.garrolix.androidtv.player.WatchingNowBus;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import okhttp3.OkHttpClient;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<AccountInfo> accountInfoProvider;

    private Provider<AndroidNetworkMonitor> androidNetworkMonitorProvider;

    private Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

    private Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

    private Provider<AvailabilityManager> availabilityManagerProvider;

    private Provider<BlurUtil> blurUtilProvider;

    private Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<ConnectivityLiveDataInternalApi21> connectivityLiveDataInternalApi21Provider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<EmailLoginModel> emailLoginModelProvider;

    private Provider<EpgRepository> epgRepositoryProvider;

    private Provider<EpgViewport> epgViewportProvider;

    private Provider<ExternalAppLauncher> externalAppLauncherProvider;

    private Provider<ItemRowAdapter.Factory> factoryProvider2;

    private Provider<FirstStreamReporter> firstStreamReporterProvider;

    private Provider<HeartBeatManager> heartBeatManagerProvider;

    private Provider<InvalidationService> invalidationServiceProvider;

    private Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

    private Provider<MediaController> mediaControllerProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<PendingError> pendingErrorProvider;

    private Provider<PinLockManager> pinLockManagerProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<PreviewManager> previewManagerProvider;

    private Provider<String> provideVersionNameProvider;

    private Provider<ScreenManager> screenManagerProvider;

    private Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider;

    private Provider<SubtitleStyleableImpl> subtitleStyleableImplProvider;

    private Provider<TimeUtil> timeUtilProvider;

    private Provider<TimedDataRepository> timedDataRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastMuteChangedManager> vastMuteChangedManagerProvider;

    private Provider<WatchingNowBus> watchingNowBusProvider;

    /**
     * Passed to every SwitchingProvider and child-component builder so they all resolve against
     * this same graph and share its cached instances.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final NetworkModule networkModule;

    /**
     * Assigns provider fields only and builds nothing. The providers reach sibling fields through
     * singletonCImpl, so all initialize steps must finish before any get() is called.
     */
    private void initialize5(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      // DoubleCheck caches one instance under a lock, so every caller gets the same object even
      // when the first calls race. SingleCheck also caches, but concurrent first calls may each
      // build their own instance. Switching a binding between the two changes that guarantee.
      this.firstStreamReporterProvider = DoubleCheck.provider(new SwitchingProvider<FirstStreamReporter>(singletonCImpl, 101));
      this.legacyPlayableContentMapperProvider = SingleCheck.provider(new SwitchingProvider<LegacyPlayableContentMapper>(singletonCImpl, 103));
      this.invalidationServiceProvider = DoubleCheck.provider(new SwitchingProvider<InvalidationService>(singletonCImpl, 104));
      // The number is the id that SwitchingProvider uses to pick what it builds, and ids need not
      // follow field order; here 104 is set before 102. Every id must stay unique and tied to its
      // type.
      this.contentRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ContentRepository>(singletonCImpl, 102));
      // Delegate factory breaks the dependency cycle around MediaController.
      this.mediaControllerProvider = new DelegateFactory<>();
      // AutostopPlaybackManager is wired while mediaControllerProvider is still an empty
      // DelegateFactory. Its get() must not run before the setDelegate call below, because a
      // DelegateFactory with no delegate throws IllegalStateException.
      this.autostopPlaybackManagerProvider = DoubleCheck.provider(new SwitchingProvider<AutostopPlaybackManager>(singletonCImpl, 105));
      // Fills the placeholder exactly once. DelegateFactory.setDelegate throws if a delegate is
      // already set, so this line must not be repeated or moved elsewhere.
      DelegateFactory.setDelegate(mediaControllerProvider, DoubleCheck.provider(new SwitchingProvider<MediaController>(singletonCImpl, 47)));
      // Not wrapped in DoubleCheck or SingleCheck, so every get() builds a new
      // ConnectivityLiveDataInternalApi21.
      this.connectivityLiveDataInternalApi21Provider = new SwitchingProvider<>(singletonCImpl, 106);
      this.screenManagerProvider = DoubleCheck.provider(new SwitchingProvider<ScreenManager>(singletonCImpl, 107));
      this.availabilityManagerProvider = DoubleCheck.provider(new SwitchingProvider<AvailabilityManager>(singletonCImpl, 108));
      this.androidNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<AndroidNetworkMonitor>(singletonCImpl, 109));
      this.channelAutoplayStatusProvider = DoubleCheck.provider(new SwitchingProvider<ChannelAutoplayStatus>(singletonCImpl, 110));
      this.pinLockManagerProvider = DoubleCheck.provider(new SwitchingProvider<PinLockManager>(singletonCImpl, 111));
      this.appUpdateCheckUtilProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateCheckUtil>(singletonCImpl, 112));
      this.vastMuteChangedManagerProvider = DoubleCheck.provider(new SwitchingProvider<VastMuteChangedManager>(singletonCImpl, 113));
      this.messageRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MessageRepository>(singletonCImpl, 115));
      this.userRepositoryProvider = SingleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 116));
      this.heartBeatManagerProvider = DoubleCheck.provider(new SwitchingProvider<HeartBeatManager>(singletonCImpl, 114));
      this.pendingErrorProvider = DoubleCheck.provider(new SwitchingProvider<PendingError>(singletonCImpl, 117));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<ItemRowAdapter.Factory>(singletonCImpl, 118));
      this.externalAppLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ExternalAppLauncher>(singletonCImpl, 119));
      this.epgViewportProvider = DoubleCheck.provider(new SwitchingProvider<EpgViewport>(singletonCImpl, 120));
      this.provideVersionNameProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, 123));
      this.userServiceProvider = SingleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 122));
      this.emailLoginModelProvider = DoubleCheck.provider(new SwitchingProvider<EmailLoginModel>(singletonCImpl, 121));
    }

    private void initialize6(final AndroidModule androidModuleParam,
        final ApiContentModule apiContentModuleParam, final ApiModule apiModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final CommonAndroidModule commonAndroidModuleParam,
        final CommonMediaModule commonMediaModuleParam,
        final CommonUtilModule commonUtilModuleParam, final ConstantsModule constantsModuleParam,
        final DatabaseModule databaseModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final PreferencesModule preferencesModuleParam,
        final UtilModule utilModuleParam, final VariablesModule variablesModuleParam,
        final VastModule vastModuleParam) {
      this.subtitleStyleableImplProvider = SingleCheck.provider(new SwitchingProvider<SubtitleStyleableImpl>(singletonCImpl, 125));
      this.subtitleConfigurationManagerProvider = DoubleCheck.provider(new SwitchingProvider<SubtitleConfigurationManager>(singletonCImpl, 124));
      this.timedDataRepositoryProvider = SingleCheck.provider(new SwitchingProvider<TimedDataRepository>(singletonCImpl, 127));
      this.previewManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreviewManager>(singletonCImpl, 126));
      this.watchingNowBusProvider = DoubleCheck.provider(new SwitchingProvider<WatchingNowBus>(singletonCImpl, 128));
      this.accountInfoProvider = DoubleCheck.provider(new SwitchingProvider<AccountInfo>(singletonCImpl, 129));
    }

    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
      injectBaseApplication2(baseApplication);
    }

    @Override
    public OkHttpClient okHttpClient() {
      // No caching at this level. Each call runs provideOkHttpClient again with a fresh
      // okHttpClientConfig(), so callers that need one shared client must keep the result.
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(networkModule, okHttpClientConfig());
    }

    @Override
    public EpgRepository epgRepository() {
      return epgRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no module supplies the flag, so the default fragment-context behaviour
      // applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. The components it builds take their singletons from
      // singletonCImpl rather than creating their own.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Injects the application's members in this order. Every dependency except BlurUtil is
     * resolved right here, so building any of them happens during application injection.
     */
    private BaseApplication injectBaseApplication2(BaseApplication instance) {
      BaseApplication_MembersInjector.injectCollectorApi(instance, collectorApiProvider.get());
      BaseApplication_MembersInjector.injectDeviceReportSensor(instance, deviceReportSensor());
      BaseApplication_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      // The Android ID string comes from namedString() on every injection and is not held in a
      // provider field.
      BaseApplication_MembersInjector.injectAndroidId(instance, namedString());
      // Hands over the provider, not an instance. BlurUtil is built only when the application
      // first asks for it, and after that the DoubleCheck wrapper returns the same instance.
      BaseApplication_MembersInjector.injectBlurUtil(instance, blurUtilProvider);
      BaseApplication_MembersInjector.injectTimeUtil(instance, timeUtilProvider.get());
      return instance;
    }

    /**
     * Provider keyed by an integer id. The id alone selects which binding of the graph it
     * produces, and it reads the graph through the held singletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
