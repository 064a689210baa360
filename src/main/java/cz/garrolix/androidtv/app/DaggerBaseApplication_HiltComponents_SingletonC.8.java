package cz.garrolix.androidtv.app;

import android.content.pm.PackageManager;
import androidx.lifecycle.SavedStateHandle;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel;
import cz.garrolix.android.app_common.util.ListViewMapper;
import cz.garrolix.android.app_common.util.TimeFormatter;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.SettingsRepository;
import cz.garrolix.android.repository.profile.ProfileRepository;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel;
import cz.garrolix.androidtv.detail.DetailRootViewModel;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel;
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
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel;
import cz.garrolix.androidtv.main.MainActivityViewModel;
import cz.garrolix.androidtv.main.menu.MainViewModel;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel;
import cz.garrolix.androidtv.playback.PlaybackViewModel;
import cz.garrolix.androidtv.player.PlayerViewModel;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel;
import cz.garrolix.androidtv.player.tracks.SubtitleTextSizeProviderImpl;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel;
import cz.garrolix.androidtv.pvr.PvrViewModel;
import cz.garrolix.androidtv.settings.data.PickerOptionsProvider;
import cz.garrolix.androidtv.settings.data.SettingsProvider;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the dependency wiring for the application; the part shown covers the ViewModel-level
 * component.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * One instance serves one ViewModel's component. It reaches shared objects through
   * singletonCImpl and activity-retained ones through activityRetainedCImpl. Every Provider field
   * is null until initialize, initialize2 and initialize3 have all run.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each SwitchingProvider receives this reference so it can resolve other fields of this same
     * component when get() is called.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AlertViewModel> alertViewModelProvider;

    private Provider<ApiUrlViewModel2> apiUrlViewModel2Provider;

    private Provider<AppLauncher> appLauncherProvider;

    private Provider<AutomaticLoginViewModel> automaticLoginViewModelProvider;

    private Provider<ProfileEditSidebarViewModel.Avatar> avatarProvider;

    private Provider<BaseQuestionDialogViewModel> baseQuestionDialogViewModelProvider;

    private Provider<BaseTrackSelectorViewModel> baseTrackSelectorViewModelProvider;

    /**
     * The five factory providers are numbered by declaration order only. Each is wrapped in
     * SingleCheck in initialize3, so one factory instance is reused for the life of this
     * component.
     */
    private Provider<CatalogComposeViewModel.Factory> factoryProvider;

    private Provider<CatalogViewModel.Factory> factoryProvider2;

    private Provider<CategorizedChannelsViewModel.Factory> factoryProvider3;

    private Provider<ListViewViewModel.Factory> factoryProvider4;

    private Provider<SmsCodeViewModel.Factory> factoryProvider5;

    private Provider<ChannelListViewModel> channelListViewModelProvider;

    private Provider<ChannelSortActivityViewModel> channelSortActivityViewModelProvider;

    private Provider<ChannelSortViewModel> channelSortViewModelProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<ConfirmChannelSortDialogViewModel> confirmChannelSortDialogViewModelProvider;

    private Provider<DeletePairingDialogViewModel> deletePairingDialogViewModelProvider;

    private Provider<DetailRootViewModel> detailRootViewModelProvider;

    private Provider<DeviceDeactivatedDialogViewModel> deviceDeactivatedDialogViewModelProvider;

    private Provider<EntryActivityViewModel> entryActivityViewModelProvider;

    private Provider<EpgSelectDayViewModel> epgSelectDayViewModelProvider;

    private Provider<EpgViewModel> epgViewModelProvider;

    private Provider<EpisodesInfoViewModel> episodesInfoViewModelProvider;

    private Provider<ExitDialogViewModel> exitDialogViewModelProvider;

    private Provider<ForgottenMethodInfoViewModel> forgottenMethodInfoViewModelProvider;

    private Provider<ForgottenMethodsViewModel> forgottenMethodsViewModelProvider;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<LoginCredentialsViewModel> loginCredentialsViewModelProvider;

    private Provider<LoginSharedViewModel> loginSharedViewModelProvider;

    private Provider<LoginWebViewModel> loginWebViewModelProvider;

    private Provider<LoginWelcomeViewModel2> loginWelcomeViewModel2Provider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketingMessagesViewModel> marketingMessagesViewModelProvider;

    private Provider<MiscRepository> miscRepositoryProvider;

    private Provider<MoreInfoViewModel> moreInfoViewModelProvider;

    private Provider<NoAccountViewModel> noAccountViewModelProvider;

    private Provider<OpenAppDialogViewModel> openAppDialogViewModelProvider;

    private Provider<OptionsPickerDialogViewModel> optionsPickerDialogViewModelProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<PinDialogViewModel> pinDialogViewModelProvider;

    private Provider<PinRootViewModel> pinRootViewModelProvider;

    private Provider<PlaybackViewModel> playbackViewModelProvider;

    private Provider<PlayerChannelListViewModel> playerChannelListViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileChannelPickerViewModel> profileChannelPickerViewModelProvider;

    private Provider<ProfileDeleteDialogViewModel> profileDeleteDialogViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

    private Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider;

    private Provider<ProviderPickerViewModel> providerPickerViewModelProvider;

    private Provider<PvrViewModel> pvrViewModelProvider;

    private Provider<ResetSettingsDialogViewModel> resetSettingsDialogViewModelProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Avatar and Type are assigned without SingleCheck in initialize2, so every get() builds a
     * fresh instance.
     */
    private Provider<ProfileEditSidebarViewModel.Type> typeProvider;

    /**
     * Builds a new PickerOptionsProvider, with a new SubtitleTextSizeProviderImpl, on every call;
     * nothing here caches it. settingsRepositoryProvider is only assigned in initialize2, so
     * calling this before that method runs dereferences a null field.
     */
    private PickerOptionsProvider pickerOptionsProvider() {
      return new PickerOptionsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvider.get(), singletonCImpl.appUpdateCheckUtilProvider.get(), singletonCImpl.stringProvider(), settingsRepositoryProvider.get(), new SubtitleTextSizeProviderImpl(), singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Every call builds a new SettingsProvider. That includes a new PickerOptionsProvider through
     * pickerOptionsProvider(). miscRepositoryProvider must already be assigned by initialize.
     */
    private SettingsProvider settingsProvider() {
      return new SettingsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.stringProvider(), singletonCImpl.debugModeUtilProvider.get(), loginService(), pickerOptionsProvider(), singletonCImpl.namedString(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.preferencesProvider.get(), macAddressGenericProvider(), miscRepositoryProvider.get());
    }

    /**
     * Returns a new TimeFormatter per call; only the timeInfoProvider and string provider come
     * from the singleton component.
     */
    private TimeFormatter timeFormatter() {
      return new TimeFormatter(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider());
    }

    /**
     * Each ListViewMapper gets its own TimeFormatter, because timeFormatter() does not reuse
     * instances.
     */
    private ListViewMapper listViewMapper() {
      return new ListViewMapper(timeFormatter(), singletonCImpl.timeInfoProvider.get());
    }

    /**
     * First of three setup steps. Each assigns a disjoint set of fields, and all three must finish
     * before any provider or helper of this class is used. The last SwitchingProvider argument is
     * the id that selects what that provider builds. That id, not the field name or the assignment
     * order, ties a field to its binding.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Assigned ahead of alertViewModelProvider even though its id, 1, is higher than that
      // provider's 0. SingleCheck keeps the first MiscRepository this provider returns, and later
      // get() calls on this field reuse it. It takes no lock, so two threads calling get() at the
      // same moment may each build one.
      this.miscRepositoryProvider = SingleCheck.provider(new SwitchingProvider<MiscRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1));
      // Plain SwitchingProvider, not SingleCheck: each get() builds a new AlertViewModel.
      this.alertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.apiUrlViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.automaticLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.baseQuestionDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.baseTrackSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.channelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.channelSortActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.channelSortViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.confirmChannelSortDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // CleanUtilImpl (id 12) is assigned before deletePairingDialogViewModelProvider (id 11). The
      // cached helper is set up next to the ViewModel provider listed after it, whatever their
      // ids.
      this.cleanUtilImplProvider = SingleCheck.provider(new SwitchingProvider<CleanUtilImpl>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.deletePairingDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.detailRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.deviceDeactivatedDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.entryActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.epgSelectDayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.epgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.episodesInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.exitDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      // Same pattern as above. ProfileRepository takes id 21 and is cached per component, and it
      // is assigned before the id 20 and id 22 ViewModel providers that follow it.
      this.profileRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21));
      this.forgottenMethodInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgottenMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.loginActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginCredentialsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Second setup step; it must run after initialize and before initialize3.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.loginSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // Cached under id 27 and placed before the id 26 loginWebViewModelProvider that follows it.
      this.smartPairLoginFinishModelProvider = SingleCheck.provider(new SwitchingProvider<SmartPairLoginFinishModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      this.loginWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      // Ids 30, 29 and 31 are all cached per component and are assigned before
      // loginWelcomeViewModel2Provider (id 28). Their order here differs from their numeric order,
      // so reordering these lines never changes which object a field yields.
      this.providePackageManagerProvider = SingleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.googlePlayStoreUtilProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayStoreUtil>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.appLauncherProvider = SingleCheck.provider(new SwitchingProvider<AppLauncher>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.loginWelcomeViewModel2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // pickerOptionsProvider() and settingsProvider() read this field directly. Any call to them
      // before this line runs fails with a null dereference.
      this.settingsRepositoryProvider = SingleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.marketingMessagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.moreInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.noAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.openAppDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.optionsPickerDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.phoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.pinDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.pinRootViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.playbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.playerChannelListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.profileChannelPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.profileDeleteDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      // Ids 48 and 49 continue the sequence for ProfileEditSidebarViewModel's nested types;
      // neither result is cached.
      this.avatarProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.typeProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Third setup step. The ViewModel providers here (ids 50 to 60) build a new object per get(),
     * while the factory providers (ids 61 to 65) are cached.
     */
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.profileEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.profileSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.providerPickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.pvrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.resetSettingsDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.richTvInputSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.similarContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.trackSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.turnOffParentLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Each factory is wrapped in SingleCheck, so within one component every get() on the same
      // field returns the first factory built. A different ViewModel component holds its own
      // ViewModelCImpl and so its own factory instances.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<CatalogComposeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CatalogViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<CategorizedChannelsViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<ListViewViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<SmsCodeViewModel.Factory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65));
    }
  }
}
