package cz.garrolix.androidtv.app;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.profile.ProfileManager;
import cz.garrolix.android.repository.profile.ProfileRepository;
import cz.garrolix.android.repository.session.CapabilityChangesUtil;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment;
import cz.garrolix.androidtv.base.BaseInputFragment;
import cz.garrolix.androidtv.catalog.view.CatalogFragment;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment;
import cz.garrolix.androidtv.channel.list.ChannelListFragment;
import cz.garrolix.androidtv.channel.list.scroll.ChannelListAdapterManager;
import cz.garrolix.androidtv.channel.sort.ChannelSortFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortHelpFragment;
import cz.garrolix.androidtv.channel.sort.ChannelSortItemsFragment;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.NonShadowableChannelListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.NonShadowablePersonListRowPresenter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.NonShadowablePosterListRowPresenter;
import cz.garrolix.androidtv.component.catalog.poster.presenter.SmallPosterListRowPresenter;
import cz.garrolix.androidtv.detail.DetailFragment;
import cz.garrolix.androidtv.detail.DetailQrCodeFragment;
import cz.garrolix.androidtv.detail.DetailRootFragment;
import cz.garrolix.androidtv.detail.episode.EpisodesInfoFragment;
import cz.garrolix.androidtv.detail.episode.adapter.VerticalListAdapter;
import cz.garrolix.androidtv.detail.more_info.MoreInfoFragment;
import cz.garrolix.androidtv.detail.similar_content.SimilarContentFragment;
import cz.garrolix.androidtv.detail.similar_content.components.SimilarContentPresenterSelector;
import cz.garrolix.androidtv.detail_qr_code.QrCodeDetailFragment;
import cz.garrolix.androidtv.dialog.confirm_channel_sort.ConfirmChannelSortDialogFragment;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedDialogFragment;
import cz.garrolix.androidtv.dialog.delete_pairing.DeletePairingDialogFragment;
import cz.garrolix.androidtv.dialog.exit.ExitDialogFragment;
import cz.garrolix.androidtv.dialog.open_app.OpenAppDialogFragment;
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment;
import cz.garrolix.androidtv.dialog.reset_settings.ResetSettingsDialogFragment;
import cz.garrolix.androidtv.epg.EpgFragment;
import cz.garrolix.androidtv.epg.adapter.EpgAdapter;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarDialogFragment;
import cz.garrolix.androidtv.epg.calendar.EpgCalendarPagerAdapter;
import cz.garrolix.androidtv.epg.detail.EpgDetailImpl;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayInnerFragment;
import cz.garrolix.androidtv.list_view.ListViewFragment;
import cz.garrolix.androidtv.login.common.InfoFragment;
import cz.garrolix.androidtv.login.dev.ApiUrlFragment2;
import cz.garrolix.androidtv.login.dev.DebugConfigFragment;
import cz.garrolix.androidtv.login.entry.LoginWelcomeFragment2;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledFragment;
import cz.garrolix.androidtv.login.inactive_disabled.AccountInactiveDisabledViewModel;
import cz.garrolix.androidtv.login.main.LoginCredentialsFragment;
import cz.garrolix.androidtv.login.main.LoginFragment;
import cz.garrolix.androidtv.login.main.LoginQrFragment;
import cz.garrolix.androidtv.main.menu.MenuIconsAdapter;
import cz.garrolix.androidtv.message.SimpleMessageUtil2;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListAdapter;
import cz.garrolix.androidtv.player.epg.LocalEpgAdapter;
import cz.garrolix.androidtv.search.components.SearchPresenterSelector;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.DynamicLayoutUtil;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.StringEvaluator;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Injector for a single fragment. Fields wrapped in SingleCheck hold one object per instance of
   * this class. Helper methods without a backing field create a new object on every call.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private Provider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory> accountInactiveDisabledViewModelFactoryProvider;

    private Provider<AppLauncher> appLauncherProvider;

    private Provider<ChannelRowAdapter> channelRowAdapterProvider;

    private Provider<DrawableProvider> drawableProvider;

    private Provider<ItemRowAdapter.Factory> factoryProvider;

    private Provider<CarouselRowAdapter.Factory> factoryProvider2;

    private Provider<LabeledItemRowAdapter.Factory> factoryProvider3;

    private Provider<EpgAdapter.Factory> factoryProvider4;

    private Provider<EpgDetailImpl.Factory> factoryProvider5;

    private Provider<EpgCalendarPagerAdapter.Factory> factoryProvider6;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<PersonRowAdapter> personRowAdapterProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<InputMethodManager> provideInputMethodManagerProvider;

    private Provider<StringEvaluator> stringEvaluatorProvider;

    /**
     * Alias of this, passed to each SwitchingProvider so it can reach fragment-level bindings and
     * helpers.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Parent components. Application-wide objects come from singletonCImpl; the activity itself,
     * userServiceUtil and userRepositoryProvider come from activityCImpl.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ChannelListAdapterManager channelListAdapterManager() {
      // Each call builds a new manager. channelListChannelAdapter() is called twice, so the last
      // two parameters get two separate adapter objects; passing one variable to both would make
      // them share a single instance.
      return new ChannelListAdapterManager(singletonCImpl.timeInfoProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelPositionsProvider.get(), left(), right(), channelListChannelAdapter(), channelListChannelAdapter());
    }

    private VerticalListAdapter verticalListAdapter() {
      // A new adapter on every call, with its own availabilityUtils().
      return new VerticalListAdapter(availabilityUtils(), singletonCImpl.timeInfoProvider.get());
    }

    private SimilarContentPresenterSelector similarContentPresenterSelector() {
      // A new presenter and selector on every call.
      return new SimilarContentPresenterSelector(new SmallPosterListRowPresenter());
    }

    /**
     * Each public inject override forwards to a private method with a numeric suffix. The suffix
     * is needed because a second method with the same name and parameter type could not be
     * declared.
     */
    @Override
    public void injectAppUpdateAvailableFragment(AppUpdateAvailableFragment appUpdateAvailableFragment) {
      injectAppUpdateAvailableFragment2(appUpdateAvailableFragment);
    }

    @Override
    public void injectBaseFilteredGridFragment(BaseFilteredGridFragment baseFilteredGridFragment) {
      injectBaseFilteredGridFragment2(baseFilteredGridFragment);
    }

    @Override
    public void injectBaseInputFragment(BaseInputFragment baseInputFragment) {
      injectBaseInputFragment2(baseInputFragment);
    }

    @Override
    public void injectCatalogFragment(CatalogFragment catalogFragment) {
      injectCatalogFragment2(catalogFragment);
    }

    @Override
    public void injectCatalogFragment_InnerCatalogFragment(
        CatalogFragment.InnerCatalogFragment innerCatalogFragment) {
      injectInnerCatalogFragment(innerCatalogFragment);
    }

    @Override
    public void injectCategoryFragment(CategoryFragment categoryFragment) {
      injectCategoryFragment2(categoryFragment);
    }

    @Override
    public void injectContentCategoryItemsFragment(
        ContentCategoryItemsFragment contentCategoryItemsFragment) {
      injectContentCategoryItemsFragment2(contentCategoryItemsFragment);
    }

    @Override
    public void injectCategorizedChannelsFragment(
        CategorizedChannelsFragment categorizedChannelsFragment) {
      injectCategorizedChannelsFragment2(categorizedChannelsFragment);
    }

    @Override
    public void injectChannelCategoryFragment(ChannelCategoryFragment channelCategoryFragment) {
      injectChannelCategoryFragment2(channelCategoryFragment);
    }

    @Override
    public void injectChannelGridItemFragment(ChannelGridItemFragment channelGridItemFragment) {
      injectChannelGridItemFragment2(channelGridItemFragment);
    }

    @Override
    public void injectChannelListItemFragment(ChannelListItemFragment channelListItemFragment) {
      injectChannelListItemFragment2(channelListItemFragment);
    }

    @Override
    public void injectChannelListFragment(ChannelListFragment channelListFragment) {
      injectChannelListFragment2(channelListFragment);
    }

    @Override
    public void injectChannelSortFragment(ChannelSortFragment channelSortFragment) {
      injectChannelSortFragment2(channelSortFragment);
    }

    @Override
    public void injectChannelSortHelpFragment(ChannelSortHelpFragment channelSortHelpFragment) {
      injectChannelSortHelpFragment2(channelSortHelpFragment);
    }

    @Override
    public void injectChannelSortItemsFragment(
        ChannelSortItemsFragment channelSortItemsFragment) {
      injectChannelSortItemsFragment2(channelSortItemsFragment);
    }

    @Override
    public void injectRectangleButtonsFragment(
        RectangleButtonsFragment rectangleButtonsFragment) {
      injectRectangleButtonsFragment2(rectangleButtonsFragment);
    }

    @Override
    public void injectDetailFragment_ButtonsFragment(
        DetailFragment.ButtonsFragment buttonsFragment) {
      // Three different nested classes are all named ButtonsFragment. This one, DetailFragment's,
      // goes to injectButtonsFragment, so the numbered variants must not be swapped.
      injectButtonsFragment(buttonsFragment);
    }

    @Override
    public void injectDetailFragment(DetailFragment detailFragment) {
      injectDetailFragment2(detailFragment);
    }

    @Override
    public void injectDetailQrCodeFragment(DetailQrCodeFragment detailQrCodeFragment) {
      injectDetailQrCodeFragment2(detailQrCodeFragment);
    }

    @Override
    public void injectDetailRootFragment(DetailRootFragment detailRootFragment) {
      injectDetailRootFragment2(detailRootFragment);
    }

    @Override
    public void injectEpisodesInfoFragment_ButtonsFragment(
        EpisodesInfoFragment.ButtonsFragment buttonsFragment) {
      // EpisodesInfoFragment's ButtonsFragment maps to the variant ending in 2.
      injectButtonsFragment2(buttonsFragment);
    }

    @Override
    public void injectEpisodesInfoFragment_EpisodesFragment(
        EpisodesInfoFragment.EpisodesFragment episodesFragment) {
      injectEpisodesFragment(episodesFragment);
    }

    @Override
    public void injectEpisodesInfoFragment(EpisodesInfoFragment episodesInfoFragment) {
      injectEpisodesInfoFragment2(episodesInfoFragment);
    }

    @Override
    public void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment) {
      injectMoreInfoFragment2(moreInfoFragment);
    }

    @Override
    public void injectSimilarContentFragment(SimilarContentFragment similarContentFragment) {
      injectSimilarContentFragment2(similarContentFragment);
    }

    @Override
    public void injectSimilarContentFragment_InnerSimilarContentFragment(
        SimilarContentFragment.InnerSimilarContentFragment innerSimilarContentFragment) {
      injectInnerSimilarContentFragment(innerSimilarContentFragment);
    }

    @Override
    public void injectQrCodeDetailFragment(QrCodeDetailFragment qrCodeDetailFragment) {
      injectQrCodeDetailFragment2(qrCodeDetailFragment);
    }

    @Override
    public void injectConfirmChannelSortDialogFragment(
        ConfirmChannelSortDialogFragment confirmChannelSortDialogFragment) {
      injectConfirmChannelSortDialogFragment2(confirmChannelSortDialogFragment);
    }

    @Override
    public void injectDeviceDeactivatedDialogFragment(
        DeviceDeactivatedDialogFragment deviceDeactivatedDialogFragment) {
      injectDeviceDeactivatedDialogFragment2(deviceDeactivatedDialogFragment);
    }

    @Override
    public void injectDeletePairingDialogFragment(
        DeletePairingDialogFragment deletePairingDialogFragment) {
      injectDeletePairingDialogFragment2(deletePairingDialogFragment);
    }

    @Override
    public void injectExitDialogFragment(ExitDialogFragment exitDialogFragment) {
      injectExitDialogFragment2(exitDialogFragment);
    }

    @Override
    public void injectOpenAppDialogFragment(OpenAppDialogFragment openAppDialogFragment) {
      injectOpenAppDialogFragment2(openAppDialogFragment);
    }

    @Override
    public void injectOptionsPickerDialogFragment(
        OptionsPickerDialogFragment optionsPickerDialogFragment) {
      injectOptionsPickerDialogFragment2(optionsPickerDialogFragment);
    }

    @Override
    public void injectResetSettingsDialogFragment(
        ResetSettingsDialogFragment resetSettingsDialogFragment) {
      injectResetSettingsDialogFragment2(resetSettingsDialogFragment);
    }

    @Override
    public void injectEpgFragment(EpgFragment epgFragment) {
      injectEpgFragment2(epgFragment);
    }

    @Override
    public void injectEpgCalendarDialogFragment(
        EpgCalendarDialogFragment epgCalendarDialogFragment) {
      injectEpgCalendarDialogFragment2(epgCalendarDialogFragment);
    }

    @Override
    public void injectEpgSelectDayInnerFragment(
        EpgSelectDayInnerFragment epgSelectDayInnerFragment) {
      injectEpgSelectDayInnerFragment2(epgSelectDayInnerFragment);
    }

    @Override
    public void injectListViewFragment_ButtonsFragment(
        ListViewFragment.ButtonsFragment buttonsFragment) {
      // ListViewFragment's ButtonsFragment maps to the variant ending in 3.
      injectButtonsFragment3(buttonsFragment);
    }

    @Override
    public void injectListViewFragment(ListViewFragment listViewFragment) {
      injectListViewFragment2(listViewFragment);
    }

    @Override
    public void injectListViewFragment_ItemsFragment(
        ListViewFragment.ItemsFragment itemsFragment) {
      injectItemsFragment(itemsFragment);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
      injectInfoFragment2(infoFragment);
    }

    @Override
    public void injectApiUrlFragment2(ApiUrlFragment2 apiUrlFragment2) {
      // The class name already ends in 2, so the forwarding method ends in 22.
      injectApiUrlFragment22(apiUrlFragment2);
    }

    @Override
    public void injectDebugConfigFragment(DebugConfigFragment debugConfigFragment) {
      injectDebugConfigFragment2(debugConfigFragment);
    }

    @Override
    public void injectLoginWelcomeFragment2(LoginWelcomeFragment2 loginWelcomeFragment2) {
      // Same doubled suffix as for ApiUrlFragment2.
      injectLoginWelcomeFragment22(loginWelcomeFragment2);
    }

    @Override
    public void injectAccountInactiveDisabledFragment(
        AccountInactiveDisabledFragment accountInactiveDisabledFragment) {
      injectAccountInactiveDisabledFragment2(accountInactiveDisabledFragment);
    }

    @Override
    public void injectLoginCredentialsFragment(LoginCredentialsFragment loginCredentialsFragment) {
      injectLoginCredentialsFragment2(loginCredentialsFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginQrFragment(LoginQrFragment loginQrFragment) {
      injectLoginQrFragment2(loginQrFragment);
    }

    private ChannelPositionUtil channelPositionUtil() {
      // Combines a singleton binding with the activity-level userServiceUtil. A new util is built
      // on every call.
      return new ChannelPositionUtil(singletonCImpl.channelPositionsProvider.get(), activityCImpl.userServiceUtil());
    }

    private SimpleMessageUtil2 simpleMessageUtil2() {
      // Built with the hosting activity, not the application context, so each instance is tied to
      // that activity.
      return new SimpleMessageUtil2(activityCImpl.activity, stringEvaluatorProvider.get());
    }

    private MenuIconsAdapter menuIconsAdapter() {
      // Uses the application context, so the adapter holds no reference to the activity.
      return new MenuIconsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private LocalEpgAdapter localEpgAdapter() {
      // Both arguments come from singletonCImpl, but a new adapter is built on every call.
      return new LocalEpgAdapter(singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.playbackQueueProvider.get());
    }

    private DynamicLayoutUtil dynamicLayoutUtil() {
      return new DynamicLayoutUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidDeviceDynamicInfo());
    }

    private PlayerChannelListAdapter playerChannelListAdapter() {
      // Each call builds its own DynamicLayoutUtil and ChannelPositionUtil, so two adapters never
      // share them.
      return new PlayerChannelListAdapter(singletonCImpl.timeInfoProvider.get(), dynamicLayoutUtil(), channelPositionUtil());
    }

    private CapabilityChangesUtil capabilityChangesUtil() {
      // The capabilities binding is passed as a Provider rather than resolved with get().
      // CapabilityChangesUtil can then read it at any later time. Preferences and the API session
      // are resolved once, here.
      return new CapabilityChangesUtil(singletonCImpl.provideCapabilitiesProvider, singletonCImpl.preferencesProvider.get(), singletonCImpl.apiSessionProvider.get());
    }

    private ProfileManager profileManager() {
      // Every call makes a new ProfileManager with its own CapabilityChangesUtil.
      // profileRepositoryProvider is cached, so all managers from one FragmentCImpl share one
      // ProfileRepository.
      return new ProfileManager(activityCImpl.userRepositoryProvider.get(), profileRepositoryProvider.get(), singletonCImpl.profileBusProvider.get(), singletonCImpl.preferencesProvider.get(), capabilityChangesUtil());
    }

    private SearchPresenterSelector searchPresenterSelector() {
      // Three new presenters on every call; presenter instances are never reused between
      // selectors.
      return new SearchPresenterSelector(new NonShadowableChannelListRowPresenter(), new NonShadowablePosterListRowPresenter(), new NonShadowablePersonListRowPresenter());
    }

    /**
     * Assigns every provider field. This must run before any inject method or helper reads them,
     * or those reads would see null. SingleCheck keeps the first value its get() returns for the
     * life of this FragmentCImpl, so the wrapped bindings give one instance per fragment
     * component. The trailing number tells the SwitchingProvider which binding to build, so each
     * number must stay paired with the type on its line. Swapping two would hand out objects of
     * the wrong type, and that would only fail where they are used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      this.drawableProvider = SingleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.stringEvaluatorProvider = SingleCheck.provider(new SwitchingProvider<StringEvaluator>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.googlePlayStoreUtilProvider = SingleCheck.provider(new SwitchingProvider<GooglePlayStoreUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      this.appLauncherProvider = SingleCheck.provider(new SwitchingProvider<AppLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      // Unlike the fields around it, this provider is not wrapped in SingleCheck, so every get()
      // builds a new ChannelRowAdapter. personRowAdapterProvider works the same way. Wrapping
      // either would make every consumer in this fragment share one adapter.
      this.channelRowAdapterProvider = new SwitchingProvider<ChannelRowAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<ItemRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.personRowAdapterProvider = new SwitchingProvider<PersonRowAdapter>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<CarouselRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<LabeledItemRowAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<EpgAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<EpgDetailImpl.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<EpgCalendarPagerAdapter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.accountInactiveDisabledViewModelFactoryProvider = SingleCheck.provider(new SwitchingProvider<AccountInactiveDisabledViewModel.AccountInactiveDisabledViewModelFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      this.provideInputMethodManagerProvider = SingleCheck.provider(new SwitchingProvider<InputMethodManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
      // ProfileRepository is cached at fragment level, not in singletonCImpl, so each
      // FragmentCImpl gets its own repository.
      this.profileRepositoryProvider = SingleCheck.provider(new SwitchingProvider<ProfileRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
    }
  }
}
