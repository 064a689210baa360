/*
 * Declares the Dagger component tree that Hilt uses to inject the app. SingletonC is the root,
 * with ServiceC and ActivityRetainedC below it; ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC.
 * Each parent gets a child by installing one of the builder modules at the bottom, whose @Binds
 * maps the child's Builder onto Hilt's generic builder type. A child sees all of its ancestors'
 * bindings, and none of its siblings' or descendants'. A class becomes injectable when the
 * matching component implements its injector interface; a view model needs its KeyModule and its
 * BindsModule installed.
 */
package cz.garrolix.androidtv.app;

import cz.garrolix.android.api_content.ApiContentModule;
import cz.garrolix.android.app_common.subtitles.BaseTrackSelectorViewModel_HiltModules;
import cz.garrolix.android.common.di.NetworkModule;
import cz.garrolix.android.common.media.CommonMediaModule;
import cz.garrolix.android.common.util.CommonAndroidModule;
import cz.garrolix.android.common.util.CommonUtilModule;
import cz.garrolix.android.common.util.MaskedFrameLayout_GeneratedInjector;
import cz.garrolix.android.database.DatabaseModule;
import cz.garrolix.android.vast.VastModule;
import cz.garrolix.androidapi.ApiModule;
import cz.garrolix.androidtv.account.authenticator.StvAuthenticatorService_GeneratedInjector;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment_GeneratedInjector;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment_GeneratedInjector;
import cz.garrolix.androidtv.base.BaseInputFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeViewModel_HiltModules;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_InnerCatalogFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.view.CatalogViewModel_HiltModules;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment_GeneratedInjector;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView_GeneratedInjector;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel_HiltModules;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView_GeneratedInjector;
import cz.garrolix.androidtv.channel.item.ChannelCardView_GeneratedInjector;
import cz.garrolix.androidtv.channel.list.ChannelListFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.list.ChannelListViewModel_HiltModules;
import cz.garrolix.androidtv.channel.list.item.ChannelView_GeneratedInjector;
import cz.garrolix.androidtv.channel.list.item.MiddleView_GeneratedInjector;
import cz.garrolix.androidtv.channel.list.item.ProgramView_GeneratedInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivityViewModel_HiltModules;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity_GeneratedInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment_GeneratedInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortViewModel_HiltModules;
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardView_GeneratedInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonView_GeneratedInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselGlowView_GeneratedInjector;
import cz.garrolix.androidtv.dagger.module.ActivityModule;
import cz.garrolix.androidtv.dagger.module.AndroidModule;
import cz.garrolix.androidtv.dagger.module.BindsModule;
import cz.garrolix.androidtv.dagger.module.ConstantsModule;
import cz.garrolix.androidtv.dagger.module.MediaModule;
import cz.garrolix.androidtv.dagger.module.PreferencesModule;
import cz.garrolix.androidtv.dagger.module.UtilModule;
import cz.garrolix.androidtv.dagger.module.VariablesModule;
import cz.garrolix.androidtv.detail.DetailFragment_ButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.DetailFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.DetailRootFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.DetailRootViewModel_HiltModules;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_ButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_EpisodesFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoViewModel_HiltModules;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.more_info.MoreInfoViewModel_HiltModules;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_InnerSimilarContentFragment_GeneratedInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentViewModel_HiltModules;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.alert.AlertFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.alert.AlertRootFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.alert.AlertViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.base.BaseQuestionDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity_GeneratedInjector;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.exit.ExitDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.exit.ExitDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogViewModel_HiltModules;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogViewModel_HiltModules;
import cz.garrolix.androidtv.entry.EntryActivityViewModel_HiltModules;
import cz.garrolix.androidtv.entry.EntryActivity_GeneratedInjector;
import cz.garrolix.androidtv.epg.EpgFragment_GeneratedInjector;
import cz.garrolix.androidtv.epg.EpgViewModel_HiltModules;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.epg.item.EpgDayView_GeneratedInjector;
import cz.garrolix.androidtv.epg.item.EpgEventView_GeneratedInjector;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment_GeneratedInjector;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayViewModel_HiltModules;
import cz.garrolix.androidtv.epg.select_day.adapter.EpgSelectDayView_GeneratedInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment_ButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment_GeneratedInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment_ItemsFragment_GeneratedInjector;
import cz.garrolix.androidtv.list_view.ListViewViewModel_HiltModules;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity_GeneratedInjector;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity_GeneratedInjector;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginViewModel_HiltModules;
import cz.garrolix.androidtv.login.common.InfoFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2_GeneratedInjector;
import cz.garrolix.androidtv.login.dev.ApiUrlViewModel2_HiltModules;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.entry.LoginActivityViewModel_HiltModules;
import cz.garrolix.androidtv.login.entry.LoginActivity_GeneratedInjector;
import cz.garrolix.androidtv.login.entry.LoginSharedViewModel_HiltModules;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2_GeneratedInjector;
import cz.garrolix.androidtv.login.entry.LoginWelcomeViewModel2_HiltModules;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.main.LoginCredentialsViewModel_HiltModules;
import cz.garrolix.androidtv.login.main.LoginFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.main.LoginQrFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.main.LoginWebFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.main.LoginWebViewModel_HiltModules;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.no_account.NoAccountViewModel_HiltModules;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.no_account.ProviderPickerViewModel_HiltModules;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.sms.code.SmsCodeViewModel_HiltModules;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberFragment_GeneratedInjector;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberViewModel_HiltModules;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.main.MainActivityViewModel_HiltModules;
import cz.garrolix.androidtv.main.MainActivity_GeneratedInjector;
import cz.garrolix.androidtv.main.menu.MainFragment_GeneratedInjector;
import cz.garrolix.androidtv.main.menu.MainViewModel_HiltModules;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment_GeneratedInjector;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment_GeneratedInjector;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel_HiltModules;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment_GeneratedInjector;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment_GeneratedInjector;
import cz.garrolix.androidtv.marketing_messages.view.OverlayMessage_GeneratedInjector;
import cz.garrolix.androidtv.misc.CustomGlideModule;
import cz.garrolix.androidtv.playback.PlaybackFragment_GeneratedInjector;
import cz.garrolix.androidtv.playback.PlaybackViewModel_HiltModules;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.PlayerFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.PlayerViewModel_HiltModules;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_PlayerChannelListInnerFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListViewModel_HiltModules;
import cz.garrolix.androidtv.player.controls.PlayerControlsView_GeneratedInjector;
import cz.garrolix.androidtv.player.controls.vast.AdControlView_GeneratedInjector;
import cz.garrolix.androidtv.player.epg.LocalEpgCardView_GeneratedInjector;
import cz.garrolix.androidtv.player.tracks.TrackFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.tracks.TrackSelectorDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.player.tracks.TrackSelectorViewModel_HiltModules;
import cz.garrolix.androidtv.player.tracks.grid.view.TrackItemView_GeneratedInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_GridFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerViewModel_HiltModules;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment_ProfileEditButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.ProfileEditViewModel_HiltModules;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogViewModel_HiltModules;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_GeneratedInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Avatar_HiltModules;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarViewModel_Type_HiltModules;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoViewModel_HiltModules;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsViewModel_HiltModules;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogViewModel_HiltModules;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootViewModel_HiltModules;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_ProfileSelectGridFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.select.ProfileSelectViewModel_HiltModules;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment_GeneratedInjector;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockViewModel_HiltModules;
import cz.garrolix.androidtv.pvr.PvrFragment_ButtonsFragment_GeneratedInjector;
import cz.garrolix.androidtv.pvr.PvrFragment_GeneratedInjector;
import cz.garrolix.androidtv.pvr.PvrFragment_RecordsFragment_GeneratedInjector;
import cz.garrolix.androidtv.pvr.PvrViewModel_HiltModules;
import cz.garrolix.androidtv.pvr.adapter.PvrItemView_GeneratedInjector;
import cz.garrolix.androidtv.recommendation.channel.SyncChannelJobService_GeneratedInjector;
import cz.garrolix.androidtv.recommendation.channel.SyncDataJobService_GeneratedInjector;
import cz.garrolix.androidtv.recommendation.row.RecommendationService_GeneratedInjector;
import cz.garrolix.androidtv.search.SearchFragment_GeneratedInjector;
import cz.garrolix.androidtv.search.SearchViewModel_HiltModules;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment_GeneratedInjector;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment_GeneratedInjector;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment_GeneratedInjector;
import cz.garrolix.androidtv.searchable.SearchableProvider;
import cz.garrolix.androidtv.settings.SettingsFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.SettingsViewModel_HiltModules;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment_SettingsItemsFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsInputFragment_GeneratedInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment_GeneratedInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputEpgJobService_GeneratedInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputService_GeneratedInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupActivity_GeneratedInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupViewModel_HiltModules;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment_GeneratedInjector;
import cz.garrolix.androidtv.wizard.LoginWizardActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the component declarations as static nested types and keeps no state of its own; Dagger
 * supplies the concrete implementation of each abstract component. The order of the nested types
 * does not matter to Dagger. The parent and child links come only from which component lists which
 * builder module in its modules, so moving a builder module changes the tree and what each class
 * can inject.
 */
public final class BaseApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers only use the nested component types and
   * their builders.
   */
  private BaseApplication_HiltComponents() {
  }

  /**
   * ActivityRetainedC is a child of SingletonC and outlives activity recreation. Installing
   * ActivityCBuilderModule and ViewModelCBuilderModule makes ActivityC and ViewModelC its
   * children, so a binding placed here is shared by an activity and the view models it creates.
   * Each KeyModule adds its view model's key to the set HiltViewModelFactory checks to decide
   * whether Hilt builds a requested view model. Every view model listed here has a matching
   * BindsModule in ViewModelC, and a new view model must be added to both lists. The two
   * HiltWrapper modules add Hilt's retained-lifecycle and saved-state bindings at this level.
   */
  @Subcomponent(
      modules = {
          AlertViewModel_HiltModules.KeyModule.class,
          ApiUrlViewModel2_HiltModules.KeyModule.class,
          AutomaticLoginViewModel_HiltModules.KeyModule.class,
          BaseApplication_HiltComponents.ActivityCBuilderModule.class,
          BaseApplication_HiltComponents.ViewModelCBuilderModule.class,
          BaseQuestionDialogViewModel_HiltModules.KeyModule.class,
          BaseTrackSelectorViewModel_HiltModules.KeyModule.class,
          CatalogComposeViewModel_HiltModules.KeyModule.class,
          CatalogViewModel_HiltModules.KeyModule.class,
          CategorizedChannelsViewModel_HiltModules.KeyModule.class,
          ChannelListViewModel_HiltModules.KeyModule.class,
          ChannelSortActivityViewModel_HiltModules.KeyModule.class,
          ChannelSortViewModel_HiltModules.KeyModule.class,
          ConfirmChannelSortDialogViewModel_HiltModules.KeyModule.class,
          DeletePairingDialogViewModel_HiltModules.KeyModule.class,
          DetailRootViewModel_HiltModules.KeyModule.class,
          DeviceDeactivatedDialogViewModel_HiltModules.KeyModule.class,
          EntryActivityViewModel_HiltModules.KeyModule.class,
          EpgSelectDayViewModel_HiltModules.KeyModule.class,
          EpgViewModel_HiltModules.KeyModule.class,
          EpisodesInfoViewModel_HiltModules.KeyModule.class,
          ExitDialogViewModel_HiltModules.KeyModule.class,
          ForgottenMethodInfoViewModel_HiltModules.KeyModule.class,
          ForgottenMethodsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ListViewViewModel_HiltModules.KeyModule.class,
          LoginActivityViewModel_HiltModules.KeyModule.class,
          LoginCredentialsViewModel_HiltModules.KeyModule.class,
          LoginSharedViewModel_HiltModules.KeyModule.class,
          LoginWebViewModel_HiltModules.KeyModule.class,
          LoginWelcomeViewModel2_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketingMessagesViewModel_HiltModules.KeyModule.class,
          MoreInfoViewModel_HiltModules.KeyModule.class,
          NoAccountViewModel_HiltModules.KeyModule.class,
          OpenAppDialogViewModel_HiltModules.KeyModule.class,
          OptionsPickerDialogViewModel_HiltModules.KeyModule.class,
          PhoneNumberViewModel_HiltModules.KeyModule.class,
          PinDialogViewModel_HiltModules.KeyModule.class,
          PinRootViewModel_HiltModules.KeyModule.class,
          PlaybackViewModel_HiltModules.KeyModule.class,
          PlayerChannelListViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          ProfileChannelPickerViewModel_HiltModules.KeyModule.class,
          ProfileDeleteDialogViewModel_HiltModules.KeyModule.class,
          ProfileEditSidebarViewModel_Avatar_HiltModules.KeyModule.class,
          ProfileEditSidebarViewModel_Type_HiltModules.KeyModule.class,
          ProfileEditViewModel_HiltModules.KeyModule.class,
          ProfileSelectViewModel_HiltModules.KeyModule.class,
          ProviderPickerViewModel_HiltModules.KeyModule.class,
          PvrViewModel_HiltModules.KeyModule.class,
          ResetSettingsDialogViewModel_HiltModules.KeyModule.class,
          RichTvInputSetupViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SimilarContentViewModel_HiltModules.KeyModule.class,
          SmsCodeViewModel_HiltModules.KeyModule.class,
          TrackSelectorViewModel_HiltModules.KeyModule.class,
          TurnOffParentLockViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Hilt's retained-component manager gets this builder through SingletonC's
    // ActivityRetainedComponentBuilderEntryPoint. Because it extends
    // ActivityRetainedComponentBuilder, that manager can stay typed to the generic interface;
    // ActivityRetainedCBuilderModule binds the one type to the other.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the listed custom views; each injector interface adds one inject method that Dagger
   * implements here. ViewC installs no modules and is a child of ActivityC through
   * ViewCBuilderModule. These views can therefore receive activity, retained and singleton
   * bindings but nothing bound in FragmentC. A view class missing from this list cannot be
   * injected through ViewC, and adding a view that needs fragment-level objects would fail
   * Dagger's graph check here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent,
      MaskedFrameLayout_GeneratedInjector,
      ChannelRowHeaderView_GeneratedInjector,
      ChannelStripeView_GeneratedInjector,
      ChannelCardView_GeneratedInjector,
      ChannelView_GeneratedInjector,
      MiddleView_GeneratedInjector,
      ProgramView_GeneratedInjector,
      ChannelSortCardView_GeneratedInjector,
      RectangleButtonView_GeneratedInjector,
      CarouselGlowView_GeneratedInjector,
      EpgDayView_GeneratedInjector,
      EpgEventView_GeneratedInjector,
      EpgSelectDayView_GeneratedInjector,
      OverlayMessage_GeneratedInjector,
      PlayerControlsView_GeneratedInjector,
      AdControlView_GeneratedInjector,
      LocalEpgCardView_GeneratedInjector,
      TrackItemView_GeneratedInjector,
      PvrItemView_GeneratedInjector {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint. The inherited view(View) call
     * must precede build(), so that the view instance is bound in the component that injects it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC is a child of ActivityC, because ActivityC installs FragmentCBuilderModule. It
   * installs ViewWithFragmentCBuilderModule, which makes ViewWithFragmentC its only child.
   * Fragments here can inject activity, retained and singleton bindings. FragmentEntryPoint gives
   * Hilt the inputs for a fragment's default view model factory.
   * ViewWithFragmentComponentBuilderEntryPoint lets views created inside a fragment build their
   * component from this one. A fragment whose injector interface is not in this list cannot be
   * injected through FragmentC, so a new injected fragment must be added here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      AppUpdateAvailableFragment_GeneratedInjector,
      BaseFilteredGridFragment_GeneratedInjector,
      BaseInputFragment_GeneratedInjector,
      CatalogComposeFragment_GeneratedInjector,
      CatalogFragment_GeneratedInjector,
      CatalogFragment_InnerCatalogFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      ContentCategoryItemsFragment_GeneratedInjector,
      CategorizedChannelsFragment_GeneratedInjector,
      ChannelCategoryFragment_GeneratedInjector,
      ChannelGridItemFragment_GeneratedInjector,
      ChannelListItemFragment_GeneratedInjector,
      ChannelListFragment_GeneratedInjector,
      ChannelSortFragment_GeneratedInjector,
      ChannelSortHelpFragment_GeneratedInjector,
      ChannelSortItemsFragment_GeneratedInjector,
      RectangleButtonsFragment_GeneratedInjector,
      DetailFragment_ButtonsFragment_GeneratedInjector,
      DetailFragment_GeneratedInjector,
      DetailQrCodeFragment_GeneratedInjector,
      DetailRootFragment_GeneratedInjector,
      EpisodesInfoFragment_ButtonsFragment_GeneratedInjector,
      EpisodesInfoFragment_EpisodesFragment_GeneratedInjector,
      EpisodesInfoFragment_GeneratedInjector,
      MoreInfoFragment_GeneratedInjector,
      SimilarContentFragment_GeneratedInjector,
      SimilarContentFragment_InnerSimilarContentFragment_GeneratedInjector,
      QrCodeDetailFragment_GeneratedInjector,
      AlertFragment_GeneratedInjector,
      AlertRootFragment_GeneratedInjector,
      ConfirmChannelSortDialogFragment_GeneratedInjector,
      DeviceDeactivatedDialogFragment_GeneratedInjector,
      DeletePairingDialogFragment_GeneratedInjector,
      ExitDialogFragment_GeneratedInjector,
      OpenAppDialogFragment_GeneratedInjector,
      OptionsPickerDialogFragment_GeneratedInjector,
      ResetSettingsDialogFragment_GeneratedInjector,
      EpgFragment_GeneratedInjector,
      EpgCalendarDialogFragment_GeneratedInjector,
      EpgSelectDayDialogFragment_GeneratedInjector,
      EpgSelectDayInnerFragment_GeneratedInjector,
      ListViewFragment_ButtonsFragment_GeneratedInjector,
      ListViewFragment_GeneratedInjector,
      ListViewFragment_ItemsFragment_GeneratedInjector,
      InfoFragment_GeneratedInjector,
      ApiUrlFragment2_GeneratedInjector,
      DebugConfigFragment_GeneratedInjector,
      LoginWelcomeFragment2_GeneratedInjector,
      AccountInactiveDisabledFragment_GeneratedInjector,
      LoginCredentialsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginQrFragment_GeneratedInjector,
      LoginWebFragment_GeneratedInjector,
      NoAccountFragment_GeneratedInjector,
      PrivacyPolicyFragment_GeneratedInjector,
      ProviderPickerFragment_GeneratedInjector,
      RegistrationSuccessFragment_GeneratedInjector,
      SmsCodeFragment_GeneratedInjector,
      PhoneNumberFragment_GeneratedInjector,
      ChannelNumberDialogFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      MenuItemsFragment_GeneratedInjector,
      MarketingMessagesFragment_GeneratedInjector,
      MessageDetailFragment_GeneratedInjector,
      MessageListFragment_GeneratedInjector,
      PlaybackFragment_GeneratedInjector,
      AutostopStoppedDialogFragment_GeneratedInjector,
      AutostopWarningDialogFragment_GeneratedInjector,
      PlayerFragment_GeneratedInjector,
      PlayerChannelListFragment_GeneratedInjector,
      PlayerChannelListFragment_PlayerChannelListInnerFragment_GeneratedInjector,
      TrackFragment_GeneratedInjector,
      TrackSelectorDialogFragment_GeneratedInjector,
      ProfileChannelPickerFragment_GeneratedInjector,
      ProfileChannelPickerFragment_GridFragment_GeneratedInjector,
      ProfileEditFragment_GeneratedInjector,
      ProfileEditFragment_ProfileEditButtonsFragment_GeneratedInjector,
      ProfileDeleteDialogFragment_GeneratedInjector,
      ProfileEditSidebarFragment_GeneratedInjector,
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_GeneratedInjector,
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_GeneratedInjector,
      ForgottenMethodInfoFragment_GeneratedInjector,
      ForgottenMethodsFragment_GeneratedInjector,
      KeyboardFragment_GeneratedInjector,
      PinDialogFragment_GeneratedInjector,
      PinRootFragment_GeneratedInjector,
      ProfileSelectFragment_GeneratedInjector,
      ProfileSelectFragment_ProfileSelectGridFragment_GeneratedInjector,
      TurnOffParentLockFragment_GeneratedInjector,
      PvrFragment_ButtonsFragment_GeneratedInjector,
      PvrFragment_GeneratedInjector,
      PvrFragment_RecordsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchKeyboardFragment_GeneratedInjector,
      SearchResultsFragment_GeneratedInjector,
      SuggestionsFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      DebugPersonigoInfoFragment_GeneratedInjector,
      DebugSimpleBenchmarkFragment_GeneratedInjector,
      SettingsDetailFragment_GeneratedInjector,
      SettingsDetailFragment_SettingsItemsFragment_GeneratedInjector,
      SettingsInputFragment_GeneratedInjector,
      SettingsListFragment_GeneratedInjector,
      BaseWizardSetupFragment_GeneratedInjector {
    // Obtained through ActivityC's FragmentComponentBuilderEntryPoint. The inherited
    // fragment(Fragment) call binds the fragment instance before build(), so bindings in this
    // component and in ViewWithFragmentC can depend on it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewModelC is a child of ActivityRetainedC and a sibling of ActivityC. View model constructors
   * can take retained and singleton bindings, but not activity, fragment or view objects; asking
   * for one makes Dagger report a missing binding. Each BindsModule puts its view model's provider
   * into the map that HiltWrapper_HiltViewModelFactory_ViewModelModule declares.
   * HiltViewModelFactory reads that map through ViewModelFactoriesEntryPoint and picks the
   * provider by the requested class. The set of BindsModules matches the set of KeyModules in
   * ActivityRetainedC, one for one.
   */
  @Subcomponent(
      modules = {
          AlertViewModel_HiltModules.BindsModule.class,
          ApiUrlViewModel2_HiltModules.BindsModule.class,
          AutomaticLoginViewModel_HiltModules.BindsModule.class,
          BaseQuestionDialogViewModel_HiltModules.BindsModule.class,
          BaseTrackSelectorViewModel_HiltModules.BindsModule.class,
          CatalogComposeViewModel_HiltModules.BindsModule.class,
          CatalogViewModel_HiltModules.BindsModule.class,
          CategorizedChannelsViewModel_HiltModules.BindsModule.class,
          ChannelListViewModel_HiltModules.BindsModule.class,
          ChannelSortActivityViewModel_HiltModules.BindsModule.class,
          ChannelSortViewModel_HiltModules.BindsModule.class,
          ConfirmChannelSortDialogViewModel_HiltModules.BindsModule.class,
          DeletePairingDialogViewModel_HiltModules.BindsModule.class,
          DetailRootViewModel_HiltModules.BindsModule.class,
          DeviceDeactivatedDialogViewModel_HiltModules.BindsModule.class,
          EntryActivityViewModel_HiltModules.BindsModule.class,
          EpgSelectDayViewModel_HiltModules.BindsModule.class,
          EpgViewModel_HiltModules.BindsModule.class,
          EpisodesInfoViewModel_HiltModules.BindsModule.class,
          ExitDialogViewModel_HiltModules.BindsModule.class,
          ForgottenMethodInfoViewModel_HiltModules.BindsModule.class,
          ForgottenMethodsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ListViewViewModel_HiltModules.BindsModule.class,
          LoginActivityViewModel_HiltModules.BindsModule.class,
          LoginCredentialsViewModel_HiltModules.BindsModule.class,
          LoginSharedViewModel_HiltModules.BindsModule.class,
          LoginWebViewModel_HiltModules.BindsModule.class,
          LoginWelcomeViewModel2_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketingMessagesViewModel_HiltModules.BindsModule.class,
          MoreInfoViewModel_HiltModules.BindsModule.class,
          NoAccountViewModel_HiltModules.BindsModule.class,
          OpenAppDialogViewModel_HiltModules.BindsModule.class,
          OptionsPickerDialogViewModel_HiltModules.BindsModule.class,
          PhoneNumberViewModel_HiltModules.BindsModule.class,
          PinDialogViewModel_HiltModules.BindsModule.class,
          PinRootViewModel_HiltModules.BindsModule.class,
          PlaybackViewModel_HiltModules.BindsModule.class,
          PlayerChannelListViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          ProfileChannelPickerViewModel_HiltModules.BindsModule.class,
          ProfileDeleteDialogViewModel_HiltModules.BindsModule.class,
          ProfileEditSidebarViewModel_Avatar_HiltModules.BindsModule.class,
          ProfileEditSidebarViewModel_Type_HiltModules.BindsModule.class,
          ProfileEditViewModel_HiltModules.BindsModule.class,
          ProfileSelectViewModel_HiltModules.BindsModule.class,
          ProviderPickerViewModel_HiltModules.BindsModule.class,
          PvrViewModel_HiltModules.BindsModule.class,
          ResetSettingsDialogViewModel_HiltModules.BindsModule.class,
          RichTvInputSetupViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SimilarContentViewModel_HiltModules.BindsModule.class,
          SmsCodeViewModel_HiltModules.BindsModule.class,
          TrackSelectorViewModel_HiltModules.BindsModule.class,
          TurnOffParentLockViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory uses this builder to create a ViewModelC for a view model it builds. It
    // binds that view model's SavedStateHandle first, so the handle can be injected into the view
    // model's constructor.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the listed services and installs no modules. As a child of SingletonC through
   * ServiceCBuilderModule, these services can use only bindings from SingletonC's modules;
   * anything installed in ActivityRetainedC, ActivityC or below is out of their reach. A service
   * whose injector is not listed here cannot be injected through ServiceC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      StvAuthenticatorService_GeneratedInjector,
      SyncChannelJobService_GeneratedInjector,
      SyncDataJobService_GeneratedInjector,
      RecommendationService_GeneratedInjector,
      RichTvInputEpgJobService_GeneratedInjector,
      RichTvInputService_GeneratedInjector {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint. The inherited
     * service(Service) call binds the running service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityC is a child of ActivityRetainedC. It installs the app's ActivityModule together with
   * FragmentCBuilderModule and ViewCBuilderModule, which make FragmentC and ViewC its children,
   * plus two Hilt wrapper modules for activity-level defaults.
   * HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint lets an activity reach the view
   * model keys and the ViewModelC builder. ActivityC can serve that builder only because its
   * parent ActivityRetainedC installs ViewModelCBuilderModule. The listed activity injectors are
   * the only activities this component can inject.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          BaseApplication_HiltComponents.FragmentCBuilderModule.class,
          BaseApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ChannelSortActivity_GeneratedInjector,
      DeviceDeactivatedActivity_GeneratedInjector,
      EntryActivity_GeneratedInjector,
      ProfileForceSelectActivity_GeneratedInjector,
      AutomaticLoginActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      RichTvInputSetupActivity_GeneratedInjector,
      LoginWizardActivity_GeneratedInjector {
    // Obtained from ActivityRetainedC through ActivityComponentBuilderEntryPoint, so an
    // ActivityRetainedC must exist before any ActivityC is built. The inherited activity(Activity)
    // call binds the activity instance before build().
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AndroidModule.class,
          ApiContentModule.class,
          ApiModule.class,
          BindsModule.class,
          NetworkModule.class,
          CommonAndroidModule.class,
          CommonMediaModule.class,
          CommonUtilModule.class,
          DatabaseModule.class,
          MediaModule.class,
          PreferencesModule.class,
          UtilModule.class,
          VariablesModule.class,
          ConstantsModule.class,
          VastModule.class
      }
  )
  public abstract static class SingletonC implements SingletonComponent,
      GeneratedComponent,
      SearchableProvider.SearchableProviderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      BaseApplication_GeneratedInjector,
      CustomGlideModule.CustomGlideModuleEntryPoint {
  }

  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder as ServiceComponentBuilder, the type returned by SingletonC's
     * ServiceComponentBuilderEntryPoint. Without this binding the entry point has nothing to
     * return, and Dagger rejects the graph.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so ActivityRetainedC is SingletonC's child and inherits every
   * singleton binding.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder under the generic ActivityRetainedComponentBuilder type.
     * SingletonC's retained-component builder entry point asks for that type, so the manager never
     * names ActivityRetainedC directly.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ActivityC is a child of the retained component and not
   * of SingletonC directly. That is why activity code can inject retained bindings.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Exposes ActivityC.Builder as ActivityComponentBuilder. ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint asks for that generic type when an activity builds its
     * component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it.
   * This is the reason view models cannot depend on activity-scoped objects.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder. Since ActivityC is also a child of
     * ActivityRetainedC, ActivityC's ActivityCreatorEntryPoint can return this builder to
     * HiltViewModelFactory.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so ViewC is a child of ActivityC, and views injected through it
   * get activity bindings but not fragment bindings.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder as ViewComponentBuilder, the type that ActivityC's
     * ViewComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so every FragmentC is built under an ActivityC and sees that
   * activity's bindings.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder as FragmentComponentBuilder, the type that ActivityC's
     * FragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, through that subcomponent's modules attribute. This puts
   * ViewWithFragmentC one level below fragments.
   */
  @dagger.Module(subcomponents = BaseApplication_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder as ViewWithFragmentComponentBuilder, the type that
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Child of FragmentC for views created with fragment bindings available. It installs no modules
   * and implements no injector interface, so it can supply FragmentC's bindings and everything
   * above, but none of this app's view classes are injected through it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint. The inherited
     * view(View) call binds the view before build().
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
