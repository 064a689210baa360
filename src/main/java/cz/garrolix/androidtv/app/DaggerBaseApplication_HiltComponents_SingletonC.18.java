package cz.garrolix.androidtv.app;

import android.view.inputmethod.InputMethodManager;
import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.channel.ChannelPositions;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.videoinfo.BandwidthInfoFormatter;
import cz.garrolix.android.videoinfo.VideoInfoFormatter;
import cz.garrolix.androidtv.base.BaseInputFragment_MembersInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginQrFragment;
import cz.garrolix.androidtv.login.main.LoginQrFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginWebFragment;
import cz.garrolix.androidtv.login.main.LoginWebFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment_MembersInjector;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment_MembersInjector;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment_MembersInjector;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment_MembersInjector;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.menu.MainFragment;
import cz.garrolix.androidtv.main.menu.MainFragment_MembersInjector;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment_MembersInjector;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment_MembersInjector;
import cz.garrolix.androidtv.marketing_messages.adapter.MessageListAdapter;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment_MembersInjector;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment_MembersInjector;
import cz.garrolix.androidtv.playback.PlaybackFragment;
import cz.garrolix.androidtv.playback.PlaybackFragment_MembersInjector;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment_MembersInjector;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment_MembersInjector;
import cz.garrolix.androidtv.player.PlayerFragment;
import cz.garrolix.androidtv.player.PlayerFragment_MembersInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_MembersInjector;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector;
import cz.garrolix.androidtv.player.tracks.TrackFragment;
import cz.garrolix.androidtv.player.tracks.TrackFragment_MembersInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerChannelAdapter;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_GridFragment_MembersInjector;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment_MembersInjector;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import dagger.internal.Provider;

/**
 * Part of a generated Dagger component. This section holds the fragment-level
 * member injection helpers that fill the fields of screens in the app's
 * login, main, playback, player and profile flows.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * One instance backs one fragment-level component. App-wide bindings are read from
   * singletonCImpl and activity-level ones from activityCImpl. Helpers such as menuIconsAdapter(),
   * localEpgAdapter(), dynamicLayoutUtil() and playerChannelListAdapter() are produced by this
   * class itself.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Parent component for application-wide bindings. Almost every method below reads the string
     * provider, preferences or one of the buses through it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component for bindings tied to the hosting activity, such as errorHandler(),
     * userServiceUtil(), detailResolver(), fragmentScreenshotUtil() and alertDialogUtilProvider.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Only injectProfileEditFragment2 reads this provider. It must be assigned before that method
     * runs, because get() on a null field throws NullPointerException.
     */
    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    /**
     * Each inject method fills the fields of a fragment that is already constructed and returns
     * that same instance. Calling it again overwrites those fields with newly resolved values.
     */
    private LoginQrFragment injectLoginQrFragment2(LoginQrFragment instance) {
      LoginQrFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginWebFragment injectLoginWebFragment2(LoginWebFragment instance) {
      LoginWebFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginWebFragment_MembersInjector.injectAndroidDeviceDynamicInfo(instance, singletonCImpl.androidDeviceDynamicInfo());
      // The provider field yields a wider type, so the cast narrows it to what the injector
      // accepts. A binding of the wrong type would fail here at runtime with ClassCastException.
      LoginWebFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private NoAccountFragment injectNoAccountFragment2(NoAccountFragment instance) {
      // The error handler comes from the activity component, so fragments hosted by one activity
      // resolve it through the same parent.
      NoAccountFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment2(PrivacyPolicyFragment instance) {
      PrivacyPolicyFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PrivacyPolicyFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private ProviderPickerFragment injectProviderPickerFragment2(ProviderPickerFragment instance) {
      ProviderPickerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ProviderPickerFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private RegistrationSuccessFragment injectRegistrationSuccessFragment2(
        RegistrationSuccessFragment instance) {
      RegistrationSuccessFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      RegistrationSuccessFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private SmsCodeFragment injectSmsCodeFragment2(SmsCodeFragment instance) {
      // A new PinInputAdapter is created for every injected fragment, so two SmsCodeFragment
      // instances never share adapter state. The screenshot helper, by contrast, is resolved
      // through the activity component.
      SmsCodeFragment_MembersInjector.injectPinInputAdapter(instance, new PinInputAdapter());
      SmsCodeFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private ChannelNumberDialogFragment injectChannelNumberDialogFragment2(
        ChannelNumberDialogFragment instance) {
      // userServiceUtil() is resolved through the activity component here, just as it is in
      // injectPlayerFragment2.
      ChannelNumberDialogFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      return instance;
    }

    private MainFragment injectMainFragment2(MainFragment instance) {
      // menuIconsAdapter() and simpleMessageUtil2() come from this fragment component. Preferences
      // and the first-stream reporter are fetched from provider fields on the singleton component.
      MainFragment_MembersInjector.injectMenuIconsAdapter(instance, menuIconsAdapter());
      MainFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      MainFragment_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      MainFragment_MembersInjector.injectFirstStreamReporter(instance, (FirstStreamReporter) singletonCImpl.firstStreamReporterProvider.get());
      return instance;
    }

    private MenuItemsFragment injectMenuItemsFragment2(MenuItemsFragment instance) {
      MenuItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MenuItemsFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      return instance;
    }

    private MarketingMessagesFragment injectMarketingMessagesFragment2(
        MarketingMessagesFragment instance) {
      MarketingMessagesFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MarketingMessagesFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      MarketingMessagesFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private MessageDetailFragment injectMessageDetailFragment2(MessageDetailFragment instance) {
      MessageDetailFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // The Markdown renderer is taken from the singleton component rather than built per screen.
      MessageDetailFragment_MembersInjector.injectMarkwon(instance, singletonCImpl.markwon());
      return instance;
    }

    private MessageListFragment injectMessageListFragment2(MessageListFragment instance) {
      MessageListFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // Each MessageListFragment receives its own MessageListAdapter, built with no arguments.
      MessageListFragment_MembersInjector.injectMessageListAdapter(instance, new MessageListAdapter());
      return instance;
    }

    private PlaybackFragment injectPlaybackFragment2(PlaybackFragment instance) {
      PlaybackFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      PlaybackFragment_MembersInjector.injectSubtitleConfigurationManager(instance, (SubtitleConfigurationManager) singletonCImpl.subtitleConfigurationManagerProvider.get());
      PlaybackFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlaybackFragment_MembersInjector.injectVastManager(instance, (VastManager) singletonCImpl.vastManagerProvider.get());
      PlaybackFragment_MembersInjector.injectMediaController(instance, (MediaController) singletonCImpl.mediaControllerProvider.get());
      // The two formatters are constructed per fragment with no arguments. Every other dependency
      // of this screen is fetched from the singleton component.
      PlaybackFragment_MembersInjector.injectVideoInfoFormatter(instance, new VideoInfoFormatter());
      PlaybackFragment_MembersInjector.injectBandwidthInfoFormatter(instance, new BandwidthInfoFormatter());
      return instance;
    }

    private AutostopStoppedDialogFragment injectAutostopStoppedDialogFragment2(
        AutostopStoppedDialogFragment instance) {
      AutostopStoppedDialogFragment_MembersInjector.injectAutostopPlaybackManager(instance, (AutostopPlaybackManager) singletonCImpl.autostopPlaybackManagerProvider.get());
      AutostopStoppedDialogFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      AutostopStoppedDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // provideIsMobile() is called on the module each time a dialog is injected, not read from a
      // stored field. Both autostop dialogs get whatever the module returns at that moment.
      AutostopStoppedDialogFragment_MembersInjector.injectIsMobile(instance, singletonCImpl.constantsModule.provideIsMobile());
      return instance;
    }

    private AutostopWarningDialogFragment injectAutostopWarningDialogFragment2(
        AutostopWarningDialogFragment instance) {
      AutostopWarningDialogFragment_MembersInjector.injectAutostopPlaybackManager(instance, (AutostopPlaybackManager) singletonCImpl.autostopPlaybackManagerProvider.get());
      AutostopWarningDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      AutostopWarningDialogFragment_MembersInjector.injectIsMobile(instance, singletonCImpl.constantsModule.provideIsMobile());
      return instance;
    }

    /**
     * This method covers the most fields in this class: thirteen. They draw on all three sources,
     * namely the singleton provider fields, activity-level helpers, and localEpgAdapter() and
     * dynamicLayoutUtil() from this component.
     */
    private PlayerFragment injectPlayerFragment2(PlayerFragment instance) {
      PlayerFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PlayerFragment_MembersInjector.injectMainBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PlayerFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      PlayerFragment_MembersInjector.injectLocalEpgAdapter(instance, localEpgAdapter());
      PlayerFragment_MembersInjector.injectPlaybackQueue(instance, (PlaybackQueue) singletonCImpl.playbackQueueProvider.get());
      PlayerFragment_MembersInjector.injectPlayableConverter(instance, singletonCImpl.playableConverter());
      PlayerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PlayerFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      PlayerFragment_MembersInjector.injectDynamicLayoutUtil(instance, dynamicLayoutUtil());
      PlayerFragment_MembersInjector.injectDetailResolver(instance, activityCImpl.detailResolver());
      // The picture-in-picture flag is supplied by namedBoolean6() on the singleton component.
      PlayerFragment_MembersInjector.injectHasPictureInPictureSupport(instance, singletonCImpl.namedBoolean6());
      PlayerFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      PlayerFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      return instance;
    }

    private PlayerChannelListFragment injectPlayerChannelListFragment2(
        PlayerChannelListFragment instance) {
      PlayerChannelListFragment_MembersInjector.injectDynamicLayoutUtil(instance, dynamicLayoutUtil());
      return instance;
    }

    /**
     * Nested fragment classes get their own inject methods. The channel list adapter is built by
     * this component, while channel positions come from a singleton provider field.
     */
    private PlayerChannelListFragment.PlayerChannelListInnerFragment injectPlayerChannelListInnerFragment(
        PlayerChannelListFragment.PlayerChannelListInnerFragment instance) {
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectChannelListAdapter(instance, playerChannelListAdapter());
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectChannelPositions(instance, (ChannelPositions) singletonCImpl.channelPositionsProvider.get());
      PlayerChannelListFragment_PlayerChannelListInnerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private TrackFragment injectTrackFragment2(TrackFragment instance) {
      TrackFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileChannelPickerFragment injectProfileChannelPickerFragment2(
        ProfileChannelPickerFragment instance) {
      ProfileChannelPickerFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileChannelPickerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileChannelPickerFragment.GridFragment injectGridFragment(
        ProfileChannelPickerFragment.GridFragment instance) {
      // Each grid receives its own ProfileChannelPickerChannelAdapter, so two grids never share
      // one adapter.
      ProfileChannelPickerFragment_GridFragment_MembersInjector.injectChannelPickerAdapter(instance, new ProfileChannelPickerChannelAdapter());
      ProfileChannelPickerFragment_GridFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment2(ProfileEditFragment instance) {
      // This is the only line that reads the fragment-level provider field. It depends on that
      // field having been set before injection.
      ProfileEditFragment_MembersInjector.injectInputMethodManager(instance, provideInputMethodManagerProvider.get());
      ProfileEditFragment_MembersInjector.injectMainBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ProfileEditFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileEditFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      ProfileEditFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The only field set here goes through RectangleButtonsFragment_MembersInjector. The string
     * provider therefore lands in a field declared on that base type, and no injector for this
     * nested class itself is called.
     */
    private ProfileEditFragment.ProfileEditButtonsFragment injectProfileEditButtonsFragment(
        ProfileEditFragment.ProfileEditButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileDeleteDialogFragment injectProfileDeleteDialogFragment2(
        ProfileDeleteDialogFragment instance) {
      ProfileDeleteDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment injectProfileEditSidebarFragment2(
        ProfileEditSidebarFragment instance) {
      ProfileEditSidebarFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar injectAvatar(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar instance) {
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type injectType(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type instance) {
      ProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ForgottenMethodInfoFragment injectForgottenMethodInfoFragment2(
        ForgottenMethodInfoFragment instance) {
      // The base-class injector runs first, so BaseInputFragment's alert dialog helper is set
      // before the subclass fields. Unlike the rest of this method, that helper comes from a
      // provider field on the activity component.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ForgottenMethodInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ForgottenMethodsFragment injectForgottenMethodsFragment2(
        ForgottenMethodsFragment instance) {
      ForgottenMethodsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private KeyboardFragment injectKeyboardFragment2(KeyboardFragment instance) {
      KeyboardFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }
  }

}
