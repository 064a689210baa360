package cz.garrolix.androidtv.app;

import android.accounts.AccountManager;
import android.app.Service;
import android.net.ConnectivityManager;

import cz.garrolix.android.api_content.ApiContent;
import cz.garrolix.android.app_common.subtitles.SubtitleStyleableImpl;
import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.android.auth.AccountInfo;
import cz.garrolix.android.auth.StvAccountAuthenticator;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.time.EpgEdgeInfo;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.AndroidNetworkMonitor;
import cz.garrolix.android.common.util.ConnectivityLiveDataInternalApi21;
import cz.garrolix.android.common.util.PinBus;
import cz.garrolix.android.entities.content.DisplayAsEnum;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.EventRepository;
import cz.garrolix.android.repository.MdbTitleRepository;
import cz.garrolix.android.repository.MessageRepository;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.PvrRepository;
import cz.garrolix.android.repository.SeriesRepository;
import cz.garrolix.android.repository.TimedDataRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.availability.AvailabilityManager;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.content.LegacyPlayableContentMapper;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.InvalidationService;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.android.seekbarpreview.PreviewManager;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.mute.VastMuteChangedManager;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidapi.model.Capabilities;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidtv.account.authenticator.StvAuthenticatorService;
import cz.garrolix.androidtv.account.authenticator.StvAuthenticatorService_MembersInjector;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideArgDeviceIdKeyFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideVersionNameFactory;
import cz.garrolix.androidtv.epg.adapter.EpgViewport;
import cz.garrolix.androidtv.login.common.EmailLoginModel;
import cz.garrolix.androidtv.main.screenmanager.ScreenManager;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.player.WatchingNowBus;
import cz.garrolix.androidtv.player.tracks.SubtitlePositionProviderImpl;
import cz.garrolix.androidtv.player.tracks.SubtitleTextSizeProviderImpl;
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService;
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService_MembersInjector;
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService;
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService_MembersInjector;
import cz.garrolix.androidtv.recommendation.row.RecommendationService;
import cz.garrolix.androidtv.recommendation.row.RecommendationService_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService;
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputService;
import cz.garrolix.androidtv.tvinput.RichTvInputService_MembersInjector;
import cz.garrolix.androidtv.util.ConvertUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private Provider<ApiContent> apiContentProvider;

    private Provider<ApiHandlers> apiHandlersProvider;

    private Provider<Api> apiProvider;

    private Provider<ApiSession> apiSessionProvider;

    private Provider<AvailabilityManager> availabilityManagerProvider;

    private Provider<BaseRepository> baseRepositoryProvider;

    private Provider<ChannelRepository> channelRepositoryProvider;

    private Provider<CollectorApi> collectorApiProvider;

    private Provider<EpgEdgeInfo> epgEdgeInfoProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<InvalidationService> invalidationServiceProvider;

    private Provider<LegacyPlayableContentMapper> legacyPlayableContentMapperProvider;

    private Provider<MdbTitleRepository> mdbTitleRepositoryProvider;

    private Provider<MediaController> mediaControllerProvider;

    private Provider<MessageRepository> messageRepositoryProvider;

    private Provider<PinBus> pinBusProvider;

    private Provider<PlaybackQueue> playbackQueueProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<Capabilities> provideCapabilitiesProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<Integer> provideStreamQualityProvider;

    private Provider<Boolean> provideUsesTsOverrunProvider;

    private Provider<String> provideVersionNameProvider;

    private Provider<PvrRepository> pvrRepositoryProvider;

    private Provider<ScreenManagerBus> screenManagerBusProvider;

    private Provider<SessionData> sessionDataProvider;

    private Provider<SubtitleStyleableImpl> subtitleStyleableImplProvider;

    private Provider<TimeInfo> timeInfoProvider;

    private Provider<TimedDataRepository> timedDataRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastManager> vastManagerProvider;

    /**
     * This self-reference is handed to SwitchingProvider instances, so they can reach the provider
     * fields of this component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final ConstantsModule constantsModule;

    /**
     * One provider class serves many bindings: the id chosen at construction selects which case
     * builds the value. Each id must match its case label here, or get() will build the wrong type
     * or throw.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      @SuppressWarnings("unchecked")
      private T get1() {
        // Cases read the provider fields of singletonCImpl when get() runs, not when this provider
        // is created. Those fields must already be assigned before any get() reaches them, or the
        // call fails on a null field.
        switch (id) {
          case 100:
          return (T) new SeriesRepository(singletonCImpl.mdbTitleRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.broadcastSeriesCreator(), singletonCImpl.apiProvider.get());

          case 101:
          return (T) new FirstStreamReporter(singletonCImpl.collectorApiProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 102:
          // The capabilities provider is passed itself rather than its value, so ContentRepository
          // can fetch capabilities later, each time it needs them. All the other arguments are
          // resolved once, here.
          return (T) new ContentRepository(singletonCImpl.apiContentProvider.get(), singletonCImpl.eventRepositoryProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.legacyPlayableContentMapperProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.provideStreamQualityProvider.get(), singletonCImpl.invalidationServiceProvider.get(), singletonCImpl.provideUsesTsOverrunProvider.get());

          case 103:
          return (T) new LegacyPlayableContentMapper(singletonCImpl.playableFactory());

          case 104:
          return (T) new InvalidationService();

          case 105:
          // The media controller is handed over as a provider. The controller is only obtained
          // when AutostopPlaybackManager asks for it, not when the manager is built.
          return (T) new AutostopPlaybackManager(singletonCImpl.preferencesProvider.get(), singletonCImpl.mediaControllerProvider, singletonCImpl.playbackQueueProvider.get());

          case 106:
          return (T) new ConnectivityLiveDataInternalApi21(singletonCImpl.provideConnectivityManagerProvider.get());

          case 107:
          return (T) new ScreenManager(singletonCImpl.mediaControllerProvider.get(), singletonCImpl.screenManagerBusProvider.get());

          case 108:
          return (T) new AvailabilityManager();

          case 109:
          return (T) new AndroidNetworkMonitor(singletonCImpl.provideConnectivityManagerProvider.get());

          case 110:
          return (T) new ChannelAutoplayStatus(singletonCImpl.preferencesProvider.get());

          case 111:
          return (T) new PinLockManager(singletonCImpl.apiProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.pinBusProvider.get(), singletonCImpl.channelRepositoryProvider.get());

          case 112:
          return (T) new AppUpdateCheckUtil(singletonCImpl.preferencesProvider.get());

          case 113:
          return (T) new VastMuteChangedManager(singletonCImpl.vastManagerProvider.get(), singletonCImpl.nielsenCollector(), singletonCImpl.audioManager());

          case 114:
          return (T) new HeartBeatManager(singletonCImpl.messageRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 115:
          return (T) new MessageRepository(singletonCImpl.apiProvider.get());

          case 116:
          return (T) new UserRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.sessionDataProvider.get(), singletonCImpl.availabilityManagerProvider.get());

          case 117:
          return (T) new PendingError(singletonCImpl.errorToMessageConverter());

          case 118:
          // This factory only takes displayAs from the caller. Every create() call returns a new
          // ItemRowAdapter, and stringProvider(), cardUtils() and availabilityUtils() are called
          // again for each one.
          return (T) new ItemRowAdapter.Factory() {
            @Override
            public ItemRowAdapter create(DisplayAsEnum displayAs) {
              return new ItemRowAdapter(displayAs, singletonCImpl.stringProvider(), singletonCImpl.cardUtils(), singletonCImpl.availabilityUtils());
            }
          };

          case 119:
          return (T) new ExternalAppLauncher(singletonCImpl.intentUtils(), singletonCImpl.deeplinkClientReporter());

          case 120:
          return (T) new EpgViewport(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timeInfoProvider.get(), singletonCImpl.epgEdgeInfoProvider.get());

          case 121:
          return (T) new EmailLoginModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideAccountManagerProvider.get(), singletonCImpl.accountRepository());

          case 122:
          // As with ContentRepository, capabilities stay behind a provider. UserService reads them
          // on demand, while the version name and the other arguments are fixed at construction.
          return (T) new UserService(singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.apiHandlersProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.provideVersionNameProvider.get(), singletonCImpl.namedString(), singletonCImpl.errorManager(), singletonCImpl.preferencesProvider.get());

          case 123:
          // The version name comes from ConstantsModule and is not created with new. Whether it is
          // cached depends on how this provider is wrapped where it is registered.
          return (T) ConstantsModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.constantsModule);

          case 124:
          return (T) new SubtitleConfigurationManager(singletonCImpl.subtitleStyleableImplProvider.get());

          case 125:
          // The position and text-size providers are created inline. Every run of this case builds
          // fresh ones, and they are not shared with other bindings.
          return (T) new SubtitleStyleableImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), new SubtitlePositionProviderImpl(), new SubtitleTextSizeProviderImpl());

          case 126:
          return (T) new PreviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.timedDataRepositoryProvider.get());

          case 127:
          return (T) new TimedDataRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 128:
          return (T) new WatchingNowBus();

          case 129:
          // The device-id key is taken from ConstantsModule each time this case runs. It is passed
          // along with the account manager.
          return (T) new AccountInfo(singletonCImpl.provideAccountManagerProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(singletonCImpl.constantsModule));

          // An id in the 100 group without a case here means a provider was registered with an id
          // that nothing builds.
          default: throw new AssertionError(id);
        }
      }

      @Override
      public T get() {
        // ids are grouped by hundreds, each group handled by its own method
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One ServiceCImpl exists per Service instance. Its own bindings are scoped to that service, and
   * application-wide objects are reached through singletonCImpl.
   */
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private Provider<ConvertUtil> convertUtilProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<StvAccountAuthenticator> stvAccountAuthenticatorProvider;

    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * singletonCImpl must be assigned before initialize(), because the providers created there
     * capture it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(serviceParam);
    }

    private void initialize(final Service serviceParam) {
      // This provider is not wrapped in SingleCheck, so every get() builds a new
      // StvAccountAuthenticator.
      this.stvAccountAuthenticatorProvider = new SwitchingProvider<>(singletonCImpl, serviceCImpl, 0);
      // SingleCheck caches the first value returned by get() for the life of this service
      // component. It does so without locking, so two threads calling get() for the first time at
      // once may each build an instance.
      this.convertUtilProvider = SingleCheck.provider(new SwitchingProvider<ConvertUtil>(singletonCImpl, serviceCImpl, 1));
      this.miscRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MiscRepository>(singletonCImpl, serviceCImpl, 2));
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, serviceCImpl, 3));
    }

    /**
     * Each public inject method delegates to a private variant that also returns the instance it
     * filled.
     */
    @Override
    public void injectStvAuthenticatorService(StvAuthenticatorService stvAuthenticatorService) {
      injectStvAuthenticatorService2(stvAuthenticatorService);
    }

    @Override
    public void injectSyncChannelJobService(SyncChannelJobService syncChannelJobService) {
      injectSyncChannelJobService2(syncChannelJobService);
    }

    @Override
    public void injectSyncDataJobService(SyncDataJobService syncDataJobService) {
      injectSyncDataJobService2(syncDataJobService);
    }

    @Override
    public void injectRecommendationService(RecommendationService recommendationService) {
      injectRecommendationService2(recommendationService);
    }

    @Override
    public void injectRichTvInputEpgJobService(RichTvInputEpgJobService richTvInputEpgJobService) {
      injectRichTvInputEpgJobService2(richTvInputEpgJobService);
    }

    @Override
    public void injectRichTvInputService(RichTvInputService richTvInputService) {
      injectRichTvInputService2(richTvInputService);
    }

    private StvAuthenticatorService injectStvAuthenticatorService2(StvAuthenticatorService instance) {
      // The authenticator provider is injected itself, not a value. Given how it is set up in
      // initialize(), each get() by the service yields a new authenticator.
      StvAuthenticatorService_MembersInjector.injectStvAccountAuthenticatorProvider(instance, stvAccountAuthenticatorProvider);
      return instance;
    }

    private SyncChannelJobService injectSyncChannelJobService2(SyncChannelJobService instance2) {
      // Dependencies here are resolved with get() at injection time. The job service holds the
      // instances, not providers, so they are built before it runs.
      SyncChannelJobService_MembersInjector.injectConvertUtil(instance2, convertUtilProvider.get());
      SyncChannelJobService_MembersInjector.injectStringProvider(instance2, singletonCImpl.stringProvider());
      SyncChannelJobService_MembersInjector.injectContentRepository(instance2, singletonCImpl.contentRepositoryProvider.get());
      return instance2;
    }

    private SyncDataJobService injectSyncDataJobService2(SyncDataJobService instance3) {
      SyncDataJobService_MembersInjector.injectStringProvider(instance3, singletonCImpl.stringProvider());
      SyncDataJobService_MembersInjector.injectContentRepository(instance3, singletonCImpl.contentRepositoryProvider.get());
      return instance3;
    }

    private RecommendationService injectRecommendationService2(RecommendationService instance4) {
      RecommendationService_MembersInjector.injectContentRepository(instance4, singletonCImpl.contentRepositoryProvider.get());
      return instance4;
    }

    private RichTvInputEpgJobService injectRichTvInputEpgJobService2(RichTvInputEpgJobService instance5) {
      // Seven members are set in sequence. Repositories from the singleton come from the
      // application-wide component, while miscRepository comes from this service's SingleCheck
      // provider.
      RichTvInputEpgJobService_MembersInjector.injectTimeUtil(instance5, singletonCImpl.timeUtilProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectTimeInfo(instance5, singletonCImpl.timeInfoProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectMChannelsRepository(instance5, singletonCImpl.channelRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectEpgRepository(instance5, singletonCImpl.epgRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectMiscRepository(instance5, miscRepositoryProvider.get());
      RichTvInputEpgJobService_MembersInjector.injectPlayableFactory(instance5, singletonCImpl.playableFactory());
      RichTvInputEpgJobService_MembersInjector.injectStringProvider(instance5, singletonCImpl.stringProvider());
      return instance5;
    }

    private RichTvInputService injectRichTvInputService2(RichTvInputService instance6) {
      // The media player provider is passed uncalled, so RichTvInputService decides when to obtain
      // a player, possibly more than once. The other members are resolved now.
      RichTvInputService_MembersInjector.injectPlayerProvider(instance6, singletonCImpl.provideMediaPlayerProvider);
      RichTvInputService_MembersInjector.injectDrmInfo(instance6, singletonCImpl.drmInfoProvider.get());
      RichTvInputService_MembersInjector.injectUserRepository(instance6, singletonCImpl.userRepositoryProvider.get());
      // restartUtil is cached per service component through SingleCheck, so repeated injections
      // within the same service share one instance.
      RichTvInputService_MembersInjector.injectRestartUtil(instance6, restartUtilProvider.get());
      return instance6;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      /**
       * Both components are captured so that cases can reach singleton-wide bindings as well as
       * this service's own providers. The id selects the binding.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }
    }
  }
}
