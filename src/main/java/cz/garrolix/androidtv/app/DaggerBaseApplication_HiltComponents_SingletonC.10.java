package cz.garrolix.androidtv.app;
import android.content.pm.PackageManager;

import com.google.common.collect.ImmutableMap;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel;
import cz.garrolix.android.common.di.NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvidePackageManagerFactory;
import cz.garrolix.android.common.util.RemainingTimeFormatter;
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.SettingsRepository;
import cz.garrolix.android.repository.profile.ProfileRepository;
import cz.garrolix.android.utils.collector.PlayCollectorData;
import cz.garrolix.android.utils.collector.SourcePlay;
import cz.garrolix.android.videoinfo.VideoInfoFormatter;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideBuildApiUrlFactory;
import cz.garrolix.androidtv.detail.DetailRootViewModel;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel;
import cz.garrolix.androidtv.entry.EntryActivityViewModel;
import cz.garrolix.androidtv.epg.EpgViewModel;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel;
import cz.garrolix.androidtv.list_view.ListViewViewModel;
import cz.garrolix.androidtv.list_view.ListViewViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel;
import cz.garrolix.androidtv.login.main.LoginWebViewModel;
import cz.garrolix.androidtv.login.main.SmartPairLoginFinishModel;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel;
import cz.garrolix.androidtv.main.MainActivityViewModel;
import cz.garrolix.androidtv.main.menu.MainViewModel;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel;
import cz.garrolix.androidtv.playback.PlaybackViewModel;
import cz.garrolix.androidtv.player.PlayerViewModel;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel;
import cz.garrolix.androidtv.pvr.PvrViewModel;
import cz.garrolix.androidtv.search.SearchViewModel;
import cz.garrolix.androidtv.settings.SettingsViewModel;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.ConsecutiveClickHelper;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Component that builds ViewModels and their helpers. Its own provider fields cover helpers such
   * as MiscRepository and ProfileRepository. Anything else the cases need is read from
   * singletonCImpl.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * The provider fields are not final and are read through get() on every use. They must be
     * assigned before any SwitchingProvider case that reads them runs, otherwise get() fails with
     * a NullPointerException.
     */
    private Provider<AppLauncher> appLauncherProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<CatalogComposeViewModel.Factory> factoryProvider;

    private Provider<CatalogViewModel.Factory> factoryProvider2;

    private Provider<CategorizedChannelsViewModel.Factory> factoryProvider3;

    private Provider<ListViewViewModel.Factory> factoryProvider4;

    private Provider<SmsCodeViewModel.Factory> factoryProvider5;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider;

    /**
     * Same object as this. SwitchingProvider is a static nested class, so it reaches this
     * component's providers only through the reference it is handed.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Only the five ViewModels that take runtime arguments appear here. They are keyed by
      // class-name strings, and LazyClassKeyMap maps a Class lookup onto those names. Every call
      // asks all five providers for a factory, even if only one is looked up. Guava's
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key, so each key name must
      // stay distinct.
      return LazyClassKeyMap.of(ImmutableMap.of(CatalogComposeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider.get(), CatalogViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider2.get(), CategorizedChannelsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider3.get(), ListViewViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider4.get(), SmsCodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider5.get()));
    }

    /**
     * One provider class serves every binding of this component, and the int id picks which object
     * get() builds. Nothing is built at construction, so a bad id fails only on the first get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; selects which case get() runs.
       */
      private final int id;

      /**
       * All three component references are captured once here and never change. Any case can
       * therefore read providers from this component or from the singleton one.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is correct only if each SwitchingProvider is created with the id whose
       * case returns its T. Because of erasure, a mismatched id is not caught here. The
       * ClassCastException appears later, at the point where the caller uses the value.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 to 60 build plain ViewModels and the helpers they share. Cases 61 to 65 return
        // factories for ViewModels with runtime arguments. Helpers such as MiscRepository (1),
        // RestartUtil (3), ProfileRepository (21) and PackageManager (30) have their own cases.
        // The ViewModel cases read them through viewModelCImpl's provider fields, not by
        // constructing them inline.
        switch (id) {
          case 0: // cz.garrolix.androidtv.dialog.alert.AlertViewModel
          return (T) new AlertViewModel(singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), viewModelCImpl.preFlightReporter(), viewModelCImpl.alertReporter(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 1: // cz.garrolix.android.repository.MiscRepository
          // The HTTP client comes from a direct module call, not a provider field, so every
          // MiscRepository built here triggers that call again.
          return (T) new MiscRepository(singletonCImpl.apiProvider.get(), NetworkModule_ProvideSimpleUnsafeOkHttpClientFactory.provideSimpleUnsafeOkHttpClient(singletonCImpl.networkModule), singletonCImpl.translationCacheDao(), singletonCImpl.stringProvider(), singletonCImpl.rxRoomTransaction(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 2: // cz.garrolix.androidtv.login.dev.ApiUrlViewModel2
          return (T) new ApiUrlViewModel2(singletonCImpl.preferencesProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), viewModelCImpl.restartUtilProvider.get(), ConstantsModule_ProvideBuildApiUrlFactory.provideBuildApiUrl(singletonCImpl.constantsModule));

          case 3: // cz.garrolix.androidtv.util.RestartUtil
          // The media controller is passed as a provider, not resolved. Building RestartUtil
          // therefore does not build the media controller; RestartUtil decides when to call get().
          return (T) new RestartUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.collectorApiProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.mediaControllerProvider);

          case 4: // cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel
          return (T) new AutomaticLoginViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.emailLoginModelProvider.get(), singletonCImpl.accountRepository());

          case 5: // cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel
          // No dependencies. The same holds for cases 39, 47 and 60, which need nothing from any
          // component.
          return (T) new BaseQuestionDialogViewModel();

          case 6: // cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel
          return (T) new BaseTrackSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 7: // cz.garrolix.androidtv.channel.list.ChannelListViewModel
          return (T) new ChannelListViewModel(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.screenManagerProvider.get(), singletonCImpl.playableConverter());

          case 8: // cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel
          return (T) new ChannelSortActivityViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mainRxBusProvider.get());

          case 9: // cz.garrolix.androidtv.channel.sort.ChannelSortViewModel
          return (T) new ChannelSortViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 10: // cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel
          return (T) new ConfirmChannelSortDialogViewModel(singletonCImpl.stringProvider());

          case 11: // cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel
          return (T) new DeletePairingDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.userServiceProvider.get(), viewModelCImpl.cleanUtilImplProvider.get(), viewModelCImpl.restartUtilProvider.get(), viewModelCImpl.loginService());

          case 12: // cz.garrolix.androidtv.util.CleanUtilImpl
          // DoubleCheck.lazy defers the media controller until CleanUtilImpl first asks for it. It
          // then returns that same instance on every later call.
          return (T) new CleanUtilImpl(singletonCImpl.epgRepositoryProvider.get(), DoubleCheck.lazy(singletonCImpl.mediaControllerProvider), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.firstStreamReporterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 13: // cz.garrolix.androidtv.detail.DetailRootViewModel
          return (T) new DetailRootViewModel(singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.provideDisableAnimationsFlagProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 14: // cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel
          return (T) new DeviceDeactivatedDialogViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.loginService(), viewModelCImpl.restartUtilProvider.get());

          case 15: // cz.garrolix.androidtv.entry.EntryActivityViewModel
          return (T) new EntryActivityViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeUtilProvider.get());

          case 16: // cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel
          return (T) new EpgSelectDayViewModel(singletonCImpl.timeInfoProvider.get());

          case 17: // cz.garrolix.androidtv.epg.EpgViewModel
          return (T) new EpgViewModel(singletonCImpl.epg2RepositoryImpl(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.epgEdgeInfoProvider.get());

          case 18: // cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel
          return (T) new EpisodesInfoViewModel(singletonCImpl.availabilityViewDataUtil(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get());

          case 19: // cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel
          return (T) new ExitDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.screenManagerBusProvider.get());

          case 20: // cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel
          return (T) new ForgottenMethodInfoViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.errorManager());

          case 21: // cz.garrolix.android.repository.profile.ProfileRepository
          return (T) new ProfileRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 22: // cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel
          return (T) new ForgottenMethodsViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.stringProvider());

          case 23: // cz.garrolix.androidtv.login.entry.LoginActivityViewModel
          return (T) new LoginActivityViewModel(singletonCImpl.preferencesProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.loginService(), singletonCImpl.drmInfoProvider.get(), viewModelCImpl.cleanUtilImplProvider.get(), singletonCImpl.timeUtilProvider.get(), singletonCImpl.collectorApiProvider.get(), singletonCImpl.apiHandlersProvider.get(), viewModelCImpl.profileManager(), singletonCImpl.nielsenCollector(), singletonCImpl.accountRepository());

          case 24: // cz.garrolix.androidtv.login.main.LoginCredentialsViewModel
          // The email login model is wrapped in a Lazy. It is built at most once, and only if this
          // ViewModel actually uses it.
          return (T) new LoginCredentialsViewModel(DoubleCheck.lazy(singletonCImpl.emailLoginModelProvider), singletonCImpl.accountRepository(), singletonCImpl.errorToMessageConverter(), singletonCImpl.stringProvider());

          case 25: // cz.garrolix.androidtv.login.entry.LoginSharedViewModel
          return (T) new LoginSharedViewModel(singletonCImpl.preferencesProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 26: // cz.garrolix.androidtv.login.main.LoginWebViewModel
          // RemainingTimeFormatter is created with new, so each LoginWebViewModel gets its own.
          // The smart-pair finish model is deferred through a Lazy, like the email model in case
          // 24.
          return (T) new LoginWebViewModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get(), new RemainingTimeFormatter(), DoubleCheck.lazy(viewModelCImpl.smartPairLoginFinishModelProvider), singletonCImpl.accountRepository(), singletonCImpl.preferencesProvider.get());

          case 27: // cz.garrolix.androidtv.login.main.SmartPairLoginFinishModel
          return (T) new SmartPairLoginFinishModel(singletonCImpl.userServiceProvider.get(), singletonCImpl.userRepositoryProvider.get());

          case 28: // cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2
          return (T) new LoginWelcomeViewModel2(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.macAddressGenericProvider(), singletonCImpl.userServiceProvider.get(), viewModelCImpl.accountUtil(), singletonCImpl.accountRepository(), viewModelCImpl.googlePlayStoreUtilProvider.get(), viewModelCImpl.appLauncherProvider.get());

          case 29: // cz.garrolix.androidtv.util.GooglePlayStoreUtil
          return (T) new GooglePlayStoreUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.providePackageManagerProvider.get(), singletonCImpl.namedString4());

          case 30: // android.content.pm.PackageManager
          // The PackageManager is taken from the application Context, so no Activity reference is
          // captured.
          return (T) CommonAndroidModule_ProvidePackageManagerFactory.providePackageManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // cz.garrolix.androidtv.util.AppLauncher
          return (T) new AppLauncher(viewModelCImpl.providePackageManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // cz.garrolix.androidtv.main.MainActivityViewModel
          return (T) new MainActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.pinLockManagerProvider.get(), singletonCImpl.timeUtilProvider.get(), viewModelCImpl.settingsRepositoryProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get(), viewModelCImpl.playableLoader(), singletonCImpl.playableFactory(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.fireTvChecker(), singletonCImpl.userServiceUtil(), singletonCImpl.preferencesProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.menuUtil(), singletonCImpl.mainRxBusProvider.get());

          case 33: // cz.garrolix.android.repository.SettingsRepository
          return (T) new SettingsRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get());

          case 34: // cz.garrolix.androidtv.main.menu.MainViewModel
          return (T) new MainViewModel(singletonCImpl.userRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.profileInfoProvider.get(), singletonCImpl.heartBeatManagerProvider.get(), singletonCImpl.profileBusProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.menuUtil());

          case 35: // cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel
          return (T) new MarketingMessagesViewModel(singletonCImpl.messageRepositoryProvider.get(), viewModelCImpl.marketingMessageActionReporter(), singletonCImpl.heartBeatManagerProvider.get());

          case 36: // cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel
          return (T) new MoreInfoViewModel(singletonCImpl.contentRepositoryProvider.get());

          case 37: // cz.garrolix.androidtv.login.no_account.NoAccountViewModel
          return (T) new NoAccountViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 38: // cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel
          return (T) new OpenAppDialogViewModel(singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get());

          case 39: // cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel
          return (T) new OptionsPickerDialogViewModel();

          case 40: // cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel
          return (T) new PhoneNumberViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appUpdateCheckUtilProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get());

          case 41: // cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel
          return (T) new PinDialogViewModel(viewModelCImpl.profileRepositoryProvider.get(), singletonCImpl.pinLockManagerProvider.get());

          case 42: // cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel
          return (T) new PinRootViewModel(singletonCImpl.channelRepositoryProvider.get());

          case 43: // cz.garrolix.androidtv.playback.PlaybackViewModel
          // VideoInfoFormatter is created with new, so each PlaybackViewModel gets its own
          // instance.
          return (T) new PlaybackViewModel(singletonCImpl.mediaControllerProvider.get(), singletonCImpl.pinLockManagerProvider.get(), new VideoInfoFormatter(), viewModelCImpl.recentChannelsUtil());

          case 44: // cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel
          return (T) new PlayerChannelListViewModel(singletonCImpl.pinBusProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.availabilityViewDataUtil());

          case 45: // cz.garrolix.androidtv.player.PlayerViewModel
          return (T) new PlayerViewModel(singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.mediaSessionManagerProvider.get(), viewModelCImpl.infiniteSeekCache(), singletonCImpl.watchingNowBusProvider.get(), singletonCImpl.collectorPlaybackUtilProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.previewManagerProvider.get(), singletonCImpl.playableConverter(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.namedBoolean6(), singletonCImpl.vastManagerProvider.get(), singletonCImpl.vastFreeSeekProvider.get(), singletonCImpl.sourcePlayReporter(), singletonCImpl.searchLastStateManagerProvider.get(), viewModelCImpl.seekBarSegmentConverter(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider(), viewModelCImpl.recentChannelsUtil());

          case 46: // cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel
          return (T) new ProfileChannelPickerViewModel(singletonCImpl.channelRepositoryProvider.get(), viewModelCImpl.restartUtilProvider.get());

          case 47: // cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel
          return (T) new ProfileDeleteDialogViewModel();

          case 48: // cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel.Avatar
          // Avatar and Type are nested classes with separate ids. Both take only
          // ProfileRepository, read through the same field provider as the other profile cases.
          return (T) new ProfileEditSidebarViewModel.Avatar(viewModelCImpl.profileRepositoryProvider.get());

          case 49: // cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel.Type
          return (T) new ProfileEditSidebarViewModel.Type(viewModelCImpl.profileRepositoryProvider.get());

          case 50: // cz.garrolix.androidtv.profile.edit.ProfileEditViewModel
          return (T) new ProfileEditViewModel(singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.profileRepositoryProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.restartUtilProvider.get());

          case 51: // cz.garrolix.androidtv.profile.select.ProfileSelectViewModel
          return (T) new ProfileSelectViewModel(viewModelCImpl.profileRepositoryProvider.get(), viewModelCImpl.profileManager(), viewModelCImpl.restartUtilProvider.get());

          case 52: // cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel
          return (T) new ProviderPickerViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get());

          case 53: // cz.garrolix.androidtv.pvr.PvrViewModel
          return (T) new PvrViewModel(singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.pvrRepositoryProvider.get(), singletonCImpl.pinBusProvider.get());

          case 54: // cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel
          return (T) new ResetSettingsDialogViewModel(singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), viewModelCImpl.restartUtilProvider.get());

          case 55: // cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel
          return (T) new RichTvInputSetupViewModel(viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 56: // cz.garrolix.androidtv.search.SearchViewModel
          return (T) new SearchViewModel(singletonCImpl.availabilityViewDataUtil(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.stringProvider(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.searchLastStateManagerProvider.get());

          case 57: // cz.garrolix.androidtv.settings.SettingsViewModel
          // ConsecutiveClickHelper is created with new, so each SettingsViewModel gets its own
          // instance rather than a shared one.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.settingsProvider(), singletonCImpl.preferencesProvider.get(), viewModelCImpl.restartUtilProvider.get(), singletonCImpl.accountRepository(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.timeShiftRepositoryProvider.get(), singletonCImpl.subtitleConfigurationManagerProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.debugModeUtilProvider.get(), new ConsecutiveClickHelper(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.timeUtilProvider.get());

          case 58: // cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel
          return (T) new SimilarContentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.contentRepositoryProvider.get(), viewModelCImpl.detailResolver());

          case 59: // cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel
          return (T) new TrackSelectorViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.stringProvider());

          case 60: // cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel
          return (T) new TurnOffParentLockViewModel();

          case 61: // cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel.Factory
          // The factory holds no dependencies of its own. create() reads every provider at call
          // time, so each ViewModel gets whatever the providers return at that moment. The runtime
          // argument goes first, matching the constructor's parameter order.
          return (T) new CatalogComposeViewModel.Factory() {
            @Override
            public CatalogComposeViewModel create(String catalogId) {
              return new CatalogComposeViewModel(catalogId, singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.stringProvider());}
          };

          case 62: // cz.garrolix.androidtv.catalog.view.CatalogViewModel.Factory
          return (T) new CatalogViewModel.Factory() {
            @Override
            public CatalogViewModel create(String catalogId, boolean isOverlayMessageEnabled,
                boolean isPartnerLogoEnabled, boolean isLastPlayedChannelEnabled) {
              return new CatalogViewModel(catalogId, isOverlayMessageEnabled, isPartnerLogoEnabled, isLastPlayedChannelEnabled, viewModelCImpl.marketingMessageActionReporter(), singletonCImpl.availabilityViewDataUtil(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.invalidationServiceProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userRepositoryProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.preferencesProvider.get(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.heartBeatManagerProvider.get());}
          };

          case 63: // cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel.Factory
          return (T) new CategorizedChannelsViewModel.Factory() {
            @Override
            public CategorizedChannelsViewModel create(int startIndex) {
              // startIndex is forwarded unchanged; no range check happens at this point.
              return new CategorizedChannelsViewModel(startIndex, singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.playableFactory(), singletonCImpl.pinInfoProvider.get(), singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.pinBusProvider.get(), singletonCImpl.mediaControllerProvider.get(), singletonCImpl.preferencesProvider.get(), viewModelCImpl.detailResolver(), singletonCImpl.mainRxBusProvider.get());}
          };

          case 64: // cz.garrolix.androidtv.list_view.ListViewViewModel.Factory
          return (T) new ListViewViewModel.Factory() {
            @Override
            public ListViewViewModel create(String id, SourcePlay sourcePlay,
                PlayCollectorData.HomeScreenPlayCollectorData homeScreenPlay) {
              // id, sourcePlay and homeScreenPlay are forwarded exactly as given, with no null
              // check at this point.
              return new ListViewViewModel(id, sourcePlay, homeScreenPlay, singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.screenManagerBusProvider.get(), viewModelCImpl.detailResolver(), viewModelCImpl.listViewMapper(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.invalidationServiceProvider.get());}
          };

          case 65: // cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel.Factory
          return (T) new SmsCodeViewModel.Factory() {
            @Override
            public SmsCodeViewModel create(SmsCodeWrapper args) {
              return new SmsCodeViewModel(args, singletonCImpl.errorToMessageConverter(), singletonCImpl.appUpdateCheckUtilProvider.get(), viewModelCImpl.miscRepositoryProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.accountRepository(), singletonCImpl.userServiceProvider.get(), singletonCImpl.timeInfoProvider.get());}
          };

          // Reached for any id outside 0 to 65. A new binding needs a new case with an unused id.
          // If an id is reused, two providers silently build the same object.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
