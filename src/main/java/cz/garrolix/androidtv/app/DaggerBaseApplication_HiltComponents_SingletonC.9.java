package cz.garrolix.androidtv.app;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.DetailRootViewModel;
import cz.garrolix.androidtv.detail.DetailRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.entry.EntryActivityViewModel;
import cz.garrolix.androidtv.entry.EntryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.epg.EpgViewModel;
import cz.garrolix.androidtv.epg.EpgViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.main.LoginWebViewModel;
import cz.garrolix.androidtv.login.main.LoginWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.main.MainActivityViewModel;
import cz.garrolix.androidtv.main.MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.main.menu.MainViewModel;
import cz.garrolix.androidtv.main.menu.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.playback.PlaybackViewModel;
import cz.garrolix.androidtv.playback.PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.PlayerViewModel;
import cz.garrolix.androidtv.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Avatar_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Type_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.pvr.PvrViewModel;
import cz.garrolix.androidtv.pvr.PvrViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.search.SearchViewModel;
import cz.garrolix.androidtv.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.settings.SettingsViewModel;
import cz.garrolix.androidtv.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Top-level singleton component. Only the nested view model component is shown here, and it holds
 * one provider per injectable view model.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * View model component for the Hilt-generated BaseApplication_HiltComponents.ViewModelC. It
   * keeps one provider field per view model and exposes them through the class-keyed map below. It
   * is private, static and final, so it is reached only through its parent component type.
   */
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    /**
     * Each provider field is unset until assigned, and the map below reads whatever each field
     * holds at call time. A new view model needs three matching changes: a field, a put with its
     * LazyMapKey name, and the expected size. If any one is left out, the view model is missing
     * from the map or the size hint drifts.
     */
    private Provider<AlertViewModel> alertViewModelProvider;

    private Provider<ApiUrlViewModel2> apiUrlViewModel2Provider;

    private Provider<AutomaticLoginViewModel> automaticLoginViewModelProvider;

    private Provider<BaseQuestionDialogViewModel> baseQuestionDialogViewModelProvider;

    private Provider<BaseTrackSelectorViewModel> baseTrackSelectorViewModelProvider;

    private Provider<ChannelListViewModel> channelListViewModelProvider;

    private Provider<ChannelSortActivityViewModel> channelSortActivityViewModelProvider;

    private Provider<ChannelSortViewModel> channelSortViewModelProvider;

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

    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<LoginCredentialsViewModel> loginCredentialsViewModelProvider;

    private Provider<LoginSharedViewModel> loginSharedViewModelProvider;

    private Provider<LoginWebViewModel> loginWebViewModelProvider;

    private Provider<LoginWelcomeViewModel2> loginWelcomeViewModel2Provider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MarketingMessagesViewModel> marketingMessagesViewModelProvider;

    private Provider<MoreInfoViewModel> moreInfoViewModelProvider;

    private Provider<NoAccountViewModel> noAccountViewModelProvider;

    private Provider<OpenAppDialogViewModel> openAppDialogViewModelProvider;

    private Provider<OptionsPickerDialogViewModel> optionsPickerDialogViewModelProvider;

    private Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;

    private Provider<PinDialogViewModel> pinDialogViewModelProvider;

    private Provider<PinRootViewModel> pinRootViewModelProvider;

    private Provider<PlaybackViewModel> playbackViewModelProvider;

    private Provider<PlayerChannelListViewModel> playerChannelListViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileChannelPickerViewModel> profileChannelPickerViewModelProvider;

    private Provider<ProfileDeleteDialogViewModel> profileDeleteDialogViewModelProvider;

    private Provider<ProfileEditViewModel> profileEditViewModelProvider;

    private Provider<ProfileSelectViewModel> profileSelectViewModelProvider;

    private Provider<ProviderPickerViewModel> providerPickerViewModelProvider;

    private Provider<PvrViewModel> pvrViewModelProvider;

    private Provider<ResetSettingsDialogViewModel> resetSettingsDialogViewModelProvider;

    private Provider<RichTvInputSetupViewModel> richTvInputSetupViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SimilarContentViewModel> similarContentViewModelProvider;

    private Provider<TrackSelectorViewModel> trackSelectorViewModelProvider;

    private Provider<TurnOffParentLockViewModel> turnOffParentLockViewModelProvider;

    /**
     * Avatar and Type are nested classes of ProfileEditSidebarViewModel. Each has its own
     * LazyMapKey holder, so each gets its own map entry, separate from the other and from any
     * outer sidebar view model.
     */
    private Provider<ProfileEditSidebarViewModel.Avatar> avatarProvider;

    /**
     * Last provider field. The 52 fields from alertViewModelProvider down to here are the count
     * behind the expected size passed to the map builder.
     */
    private Provider<ProfileEditSidebarViewModel.Type> typeProvider;

    // Maps each view model's class key name to its provider.
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // ImmutableMap rejects null values, so this must run only after every provider field below
      // has been assigned. A field still null at this point makes the build throw a
      // NullPointerException rather than return a partial map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(52).put(AlertViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) alertViewModelProvider)).put(ApiUrlViewModel2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) apiUrlViewModel2Provider)).put(AutomaticLoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) automaticLoginViewModelProvider)).put(BaseQuestionDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) baseQuestionDialogViewModelProvider)).put(BaseTrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) baseTrackSelectorViewModelProvider)).put(ChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelListViewModelProvider)).put(ChannelSortActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelSortActivityViewModelProvider)).put(ChannelSortViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) channelSortViewModelProvider)).put(ConfirmChannelSortDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) confirmChannelSortDialogViewModelProvider)).put(DeletePairingDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deletePairingDialogViewModelProvider)).put(DetailRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailRootViewModelProvider)).put(DeviceDeactivatedDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) deviceDeactivatedDialogViewModelProvider)).put(EntryActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) entryActivityViewModelProvider)).put(EpgSelectDayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) epgSelectDayViewModelProvider)).put(EpgViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) epgViewModelProvider)).put(EpisodesInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) episodesInfoViewModelProvider)).put(ExitDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) exitDialogViewModelProvider)).put(ForgottenMethodInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgottenMethodInfoViewModelProvider)).put(ForgottenMethodsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forgottenMethodsViewModelProvider)).put(LoginActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginActivityViewModelProvider)).put(LoginCredentialsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginCredentialsViewModelProvider)).put(LoginSharedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginSharedViewModelProvider)).put(LoginWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginWebViewModelProvider)).put(LoginWelcomeViewModel2_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginWelcomeViewModel2Provider)).put(MainActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainActivityViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MarketingMessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) marketingMessagesViewModelProvider)).put(MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moreInfoViewModelProvider)).put(NoAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) noAccountViewModelProvider)).put(OpenAppDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) openAppDialogViewModelProvider)).put(OptionsPickerDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) optionsPickerDialogViewModelProvider)).put(PhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) phoneNumberViewModelProvider)).put(PinDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinDialogViewModelProvider)).put(PinRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pinRootViewModelProvider)).put(PlaybackViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playbackViewModelProvider)).put(PlayerChannelListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerChannelListViewModelProvider)).put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerViewModelProvider)).put(ProfileChannelPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileChannelPickerViewModelProvider)).put(ProfileDeleteDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileDeleteDialogViewModelProvider)).put(ProfileEditSidebarViewModel_Avatar_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) avatarProvider)).put(ProfileEditSidebarViewModel_Type_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) typeProvider)).put(ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileEditViewModelProvider)).put(ProfileSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileSelectViewModelProvider)).put(ProviderPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) providerPickerViewModelProvider)).put(PvrViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) pvrViewModelProvider)).put(ResetSettingsDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) resetSettingsDialogViewModelProvider)).put(RichTvInputSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) richTvInputSetupViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SimilarContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) similarContentViewModelProvider)).put(TrackSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) trackSelectorViewModelProvider)).put(TurnOffParentLockViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) turnOffParentLockViewModelProvider)).build());
    }
  }
}
