package cz.garrolix.androidtv.app;

import cz.garrolix.android.app_common.util.ExternalAppLauncher;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelGridItemAdapter;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelListItemAdapter;
import cz.garrolix.androidtv.channel.list.ChannelListFragment;
import cz.garrolix.androidtv.channel.list.ChannelListFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortBus;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment_MembersInjector;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment_MembersInjector;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailFragment;
import cz.garrolix.androidtv.detail.DetailFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment_MembersInjector;
import cz.garrolix.androidtv.detail.DetailRootFragment;
import cz.garrolix.androidtv.detail.DetailRootFragment_MembersInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_EpisodesFragment_MembersInjector;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment_MembersInjector;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment_MembersInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_InnerSimilarContentFragment_MembersInjector;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment_MembersInjector;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.base.BaseQuestionFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogFragment;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogFragment;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogFragment;
import cz.garrolix.androidtv.dialog.exit.ExitDialogFragment;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment_MembersInjector;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogFragment;
import cz.garrolix.androidtv.epg.EpgFragment;
import cz.garrolix.androidtv.epg.EpgFragment_MembersInjector;
import cz.garrolix.androidtv.epg.adapter.EpgAdapter;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment_MembersInjector;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarPagerAdapter;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment_MembersInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment;
import cz.garrolix.androidtv.list_view.ListViewFragment_ItemsFragment_MembersInjector;
import cz.garrolix.androidtv.list_view.ListViewFragment_MembersInjector;
import cz.garrolix.androidtv.login.common.InfoFragment;
import cz.garrolix.androidtv.login.common.InfoFragment_MembersInjector;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2_MembersInjector;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment_MembersInjector;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2_MembersInjector;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment_MembersInjector;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledViewModel;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment_MembersInjector;
import cz.garrolix.androidtv.login.main.LoginFragment;
import cz.garrolix.androidtv.login.main.LoginFragment_MembersInjector;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import dagger.internal.Provider;

/**
 * Holds the application-wide component; only its fragment-level component is shown here.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Fragment-level component. Each inject method fills the injected members of one fragment type
   * and returns the same instance it was given. Bindings come from three levels: this component's
   * own methods and providers, the hosting activity's component, and the singleton component.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Parent components this one delegates to. The singleton reference serves application-wide
     * bindings, and the activity reference serves those tied to the hosting activity.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Not final, so it is assigned after construction. It must be set before
     * injectAccountInactiveDisabledFragment2 runs, because get() on a null field throws
     * NullPointerException.
     */
    private Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider;

    /**
     * The same rule applies to these three factory providers. They must be assigned before
     * injectEpgFragment2 or injectEpgCalendarDialogFragment2 calls get() on them.
     */
    private Provider<EpgAdapter.Factory> factoryProvider4;

    private Provider<EpgDetailImpl.Factory> factoryProvider5;

    private Provider<EpgCalendarPagerAdapter.Factory> factoryProvider6;

    /**
     * Each call creates a new ChannelGridItemAdapter, so two fragment instances never share one
     * adapter or its items.
     */
    private ChannelGridItemFragment injectChannelGridItemFragment2(ChannelGridItemFragment instance) {
      ChannelGridItemFragment_MembersInjector.injectChannelGridItemAdapter(instance, new ChannelGridItemAdapter());
      ChannelGridItemFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * A new ChannelListItemAdapter is created per fragment instance, so list items are never
     * shared between fragments.
     */
    private ChannelListItemFragment injectChannelListItemFragment2(ChannelListItemFragment instance) {
      ChannelListItemFragment_MembersInjector.injectChannelListItemAdapter(instance, new ChannelListItemAdapter());
      ChannelListItemFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Draws on all three levels. channelListAdapterManager() comes from this component,
     * userServiceUtil and detailResolver from the activity, and the rest from the singleton. Each
     * provider's get() is called here, so the fragment holds the resolved object from injection
     * time, not the provider.
     */
    private ChannelListFragment injectChannelListFragment2(ChannelListFragment instance) {
      // The cast throws ClassCastException if the provider hands back any other type.
      ChannelListFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      ChannelListFragment_MembersInjector.injectTimeInfo(instance, (TimeInfo) singletonCImpl.timeInfoProvider.get());
      ChannelListFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      ChannelListFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      ChannelListFragment_MembersInjector.injectAdapterManager(instance, channelListAdapterManager());
      ChannelListFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      ChannelListFragment_MembersInjector.injectDetailResolver(instance, activityCImpl.detailResolver());
      return instance;
    }

    private ChannelSortFragment injectChannelSortFragment2(ChannelSortFragment instance) {
      // fragmentScreenshotUtil is an activity-level binding. ChannelSortFragment, EpgFragment,
      // LoginWelcomeFragment2 and LoginFragment each receive it from the hosting activity.
      ChannelSortFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      ChannelSortFragment_MembersInjector.injectChannelSortBus(instance, (ChannelSortBus) singletonCImpl.channelSortBusProvider.get());
      ChannelSortFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelSortHelpFragment injectChannelSortHelpFragment2(ChannelSortHelpFragment instance) {
      ChannelSortHelpFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ChannelSortItemsFragment injectChannelSortItemsFragment2(ChannelSortItemsFragment instance) {
      ChannelSortItemsFragment_MembersInjector.injectChannelSortBus(instance, (ChannelSortBus) singletonCImpl.channelSortBusProvider.get());
      ChannelSortItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ChannelSortItemsFragment_MembersInjector.injectProfileInfo(instance, (ProfileInfo) singletonCImpl.profileInfoProvider.get());
      return instance;
    }

    private RectangleButtonsFragment injectRectangleButtonsFragment2(RectangleButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * This nested ButtonsFragment is filled through RectangleButtonsFragment's injector. That
     * works because it is a RectangleButtonsFragment subtype, and it receives only the members
     * that type declares. The nested ButtonsFragment types of EpisodesInfoFragment and
     * ListViewFragment follow the same pattern.
     */
    private DetailFragment.ButtonsFragment injectButtonsFragment(DetailFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DetailFragment injectDetailFragment2(DetailFragment instance) {
      // cardUtils() is this component's own binding. DetailFragment, EpisodesInfoFragment,
      // MoreInfoFragment and SimilarContentFragment all receive it from here.
      DetailFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      return instance;
    }

    private DetailQrCodeFragment injectDetailQrCodeFragment2(DetailQrCodeFragment instance) {
      DetailQrCodeFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DetailRootFragment injectDetailRootFragment2(DetailRootFragment instance) {
      DetailRootFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      DetailRootFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      DetailRootFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private EpisodesInfoFragment.ButtonsFragment injectButtonsFragment2(EpisodesInfoFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private EpisodesInfoFragment.EpisodesFragment injectEpisodesFragment(EpisodesInfoFragment.EpisodesFragment instance) {
      EpisodesInfoFragment_EpisodesFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // verticalListAdapter() is called once per injected fragment. ListViewFragment.ItemsFragment
      // uses the same binding.
      EpisodesInfoFragment_EpisodesFragment_MembersInjector.injectEpisodeAdapter(instance, verticalListAdapter());
      return instance;
    }

    private EpisodesInfoFragment injectEpisodesInfoFragment2(EpisodesInfoFragment instance) {
      EpisodesInfoFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      EpisodesInfoFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private MoreInfoFragment injectMoreInfoFragment2(MoreInfoFragment instance) {
      MoreInfoFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      MoreInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SimilarContentFragment injectSimilarContentFragment2(SimilarContentFragment instance) {
      SimilarContentFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      SimilarContentFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      SimilarContentFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private SimilarContentFragment.InnerSimilarContentFragment injectInnerSimilarContentFragment(
        SimilarContentFragment.InnerSimilarContentFragment instance) {
      // The presenter selector comes from this component, but the adapter comes from the singleton
      // component.
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectSimilarContentPresenterSelector(instance, similarContentPresenterSelector());
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectSimilarContentAdapter(instance, singletonCImpl.namedItemRowAdapter());
      SimilarContentFragment_InnerSimilarContentFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private QrCodeDetailFragment injectQrCodeDetailFragment2(QrCodeDetailFragment instance) {
      QrCodeDetailFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * These dialogs get their only member, errorHandler, through the BaseQuestionFragment
     * injector, so they depend on that base class's injected member.
     */
    private ConfirmChannelSortDialogFragment injectConfirmChannelSortDialogFragment2(
        ConfirmChannelSortDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private DeviceDeactivatedDialogFragment injectDeviceDeactivatedDialogFragment2(
        DeviceDeactivatedDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private DeletePairingDialogFragment injectDeletePairingDialogFragment2(
        DeletePairingDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ExitDialogFragment injectExitDialogFragment2(ExitDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    /**
     * The base-class member is injected before the dialog's own externalAppLauncher, so the
     * supertype's members are filled first.
     */
    private OpenAppDialogFragment injectOpenAppDialogFragment2(OpenAppDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      OpenAppDialogFragment_MembersInjector.injectExternalAppLauncher(instance, (ExternalAppLauncher) singletonCImpl.externalAppLauncherProvider.get());
      return instance;
    }

    private OptionsPickerDialogFragment injectOptionsPickerDialogFragment2(
        OptionsPickerDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ResetSettingsDialogFragment injectResetSettingsDialogFragment2(
        ResetSettingsDialogFragment instance) {
      BaseQuestionFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    /**
     * Factories are injected instead of ready-made adapters, so the fragment builds its own
     * EpgAdapter and EpgDetailImpl. Each factory is fetched once per injection.
     */
    private EpgFragment injectEpgFragment2(EpgFragment instance) {
      EpgFragment_MembersInjector.injectEpgAdapterFactory(instance, factoryProvider4.get());
      EpgFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      EpgFragment_MembersInjector.injectEpg2DetailFactory(instance, factoryProvider5.get());
      EpgFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      EpgFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      EpgFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      EpgFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      EpgFragment_MembersInjector.injectUserServiceUtil(instance, activityCImpl.userServiceUtil());
      return instance;
    }

    private EpgCalendarDialogFragment injectEpgCalendarDialogFragment2(
        EpgCalendarDialogFragment instance) {
      // The pager adapter is likewise built by the dialog from a factory fetched at injection
      // time.
      EpgCalendarDialogFragment_MembersInjector.injectPagerAdapterFactory(instance, factoryProvider6.get());
      EpgCalendarDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private EpgSelectDayInnerFragment injectEpgSelectDayInnerFragment2(
        EpgSelectDayInnerFragment instance) {
      EpgSelectDayInnerFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ListViewFragment.ButtonsFragment injectButtonsFragment3(
        ListViewFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ListViewFragment injectListViewFragment2(ListViewFragment instance) {
      ListViewFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ListViewFragment.ItemsFragment injectItemsFragment(ListViewFragment.ItemsFragment instance) {
      ListViewFragment_ItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ListViewFragment_ItemsFragment_MembersInjector.injectAdapter(instance, verticalListAdapter());
      return instance;
    }

    private InfoFragment injectInfoFragment2(InfoFragment instance) {
      InfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ApiUrlFragment2 injectApiUrlFragment22(ApiUrlFragment2 instance) {
      // simpleMessageUtil2() is this component's own binding. It is also injected into
      // AccountInactiveDisabledFragment.
      ApiUrlFragment2_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      ApiUrlFragment2_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private DebugConfigFragment injectDebugConfigFragment2(DebugConfigFragment instance) {
      // DebugConfigFragment receives only the preferences binding, the same singleton-level
      // binding that EpgFragment gets.
      DebugConfigFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      return instance;
    }

    private LoginWelcomeFragment2 injectLoginWelcomeFragment22(LoginWelcomeFragment2 instance) {
      LoginWelcomeFragment2_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginWelcomeFragment2_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      LoginWelcomeFragment2_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      return instance;
    }

    private AccountInactiveDisabledFragment injectAccountInactiveDisabledFragment2(
        AccountInactiveDisabledFragment instance) {
      // The fragment receives a view-model factory rather than a view model, so it decides when
      // the view model is created.
      AccountInactiveDisabledFragment_MembersInjector.injectAccountInactiveDisabledViewModelFactory(instance, accountInactiveDisabledViewModelFactoryProvider.get());
      AccountInactiveDisabledFragment_MembersInjector.injectSimpleMessageUtil2(instance, simpleMessageUtil2());
      AccountInactiveDisabledFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginCredentialsFragment injectLoginCredentialsFragment2(
        LoginCredentialsFragment instance) {
      LoginCredentialsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectFragmentScreenshotUtil(instance, activityCImpl.fragmentScreenshotUtil());
      // androidDeviceDynamicInfo() is served from the singleton component, not the activity.
      LoginFragment_MembersInjector.injectAndroidDeviceDynamicInfo(instance, singletonCImpl.androidDeviceDynamicInfo());
      LoginFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }
  }
}
