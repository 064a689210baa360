package cz.garrolix.androidtv.app;

import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.session.SessionData;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment;
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment_MembersInjector;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment;
import cz.garrolix.androidtv.base.BaseFilteredGridFragment_MembersInjector;
import cz.garrolix.androidtv.base.BaseInputFragment;
import cz.garrolix.androidtv.base.BaseInputFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.CatalogFragment;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_InnerCatalogFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.CatalogFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment;
import cz.garrolix.androidtv.catalog.view.category.CategoryFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment;
import cz.garrolix.androidtv.catalog.view.category.ContentCategoryItemsFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment;
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment;
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment_MembersInjector;
import cz.garrolix.androidtv.channel.categorized.fragment.adapter.ChannelCategoryAdapter;
import cz.garrolix.androidtv.component.catalog.carousel.CarouselRowAdapter;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.ItemRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.login.main.LoginWebFragment;
import cz.garrolix.androidtv.login.no_account.NoAccountFragment;
import cz.garrolix.androidtv.login.no_account.PrivacyPolicyFragment;
import cz.garrolix.androidtv.login.no_account.ProviderPickerFragment;
import cz.garrolix.androidtv.login.no_account.RegistrationSuccessFragment;
import cz.garrolix.androidtv.login.sms.code.SmsCodeFragment;
import cz.garrolix.androidtv.main.ChannelNumberDialogFragment;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.menu.MainFragment;
import cz.garrolix.androidtv.main.menu.MenuItemsFragment;
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageDetailFragment;
import cz.garrolix.androidtv.marketing_messages.fragment.MessageListFragment;
import cz.garrolix.androidtv.playback.PlaybackFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopStoppedDialogFragment;
import cz.garrolix.androidtv.playback.autostop.AutostopWarningDialogFragment;
import cz.garrolix.androidtv.player.PlayerFragment;
import cz.garrolix.androidtv.player.channellist.PlayerChannelListFragment;
import cz.garrolix.androidtv.player.tracks.TrackFragment;
import cz.garrolix.androidtv.profile.channels.ProfileChannelPickerFragment;
import cz.garrolix.androidtv.profile.edit.ProfileEditFragment;
import cz.garrolix.androidtv.profile.edit.deletedialog.ProfileDeleteDialogFragment;
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.info.ForgottenMethodInfoFragment;
import cz.garrolix.androidtv.profile.forgotten_methods.select.ForgottenMethodsFragment;
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment;
import cz.garrolix.androidtv.pvr.PvrFragment;
import cz.garrolix.androidtv.search.SearchFragment;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment;
import cz.garrolix.androidtv.settings.SettingsFragment;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsInputFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.StringEvaluator;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment_MembersInjector;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;

public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component: one instance serves one fragment, and it keeps its parent
   * components so bindings from the singleton, retained and activity scopes can be reached from
   * here.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * Self-reference handed to child builders, so views created under this fragment resolve
     * through this same component rather than a new one.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * These providers are non-final and read without a null check, so each must hold a value
     * before any inject method that uses it runs.
     */
    private Provider<AppLauncher> appLauncherProvider;

    private Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

    private Provider<DrawableProvider> drawableProvider;

    private Provider<StringEvaluator> stringEvaluatorProvider;

    private Provider<ChannelRowAdapter> channelRowAdapterProvider;

    private Provider<ItemRowAdapter.Factory> factoryProvider;

    private Provider<CarouselRowAdapter.Factory> factoryProvider2;

    private Provider<PersonRowAdapter> personRowAdapterProvider;

    private Provider<LabeledItemRowAdapter.Factory> factoryProvider3;

    /**
     * Each public entry point only forwards to a private helper that returns the instance. The
     * helper needs a different name, because the same name with the same parameter type would be
     * the same method.
     */
    @Override
    public void injectLoginWebFragment(LoginWebFragment loginWebFragment) {
      injectLoginWebFragment2(loginWebFragment);
    }

    @Override
    public void injectNoAccountFragment(NoAccountFragment noAccountFragment) {
      injectNoAccountFragment2(noAccountFragment);
    }

    @Override
    public void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment) {
      injectPrivacyPolicyFragment2(privacyPolicyFragment);
    }

    @Override
    public void injectProviderPickerFragment(ProviderPickerFragment providerPickerFragment) {
      injectProviderPickerFragment2(providerPickerFragment);
    }

    @Override
    public void injectRegistrationSuccessFragment(
        RegistrationSuccessFragment registrationSuccessFragment) {
      injectRegistrationSuccessFragment2(registrationSuccessFragment);
    }

    @Override
    public void injectSmsCodeFragment(SmsCodeFragment smsCodeFragment) {
      injectSmsCodeFragment2(smsCodeFragment);
    }

    @Override
    public void injectChannelNumberDialogFragment(
        ChannelNumberDialogFragment channelNumberDialogFragment) {
      injectChannelNumberDialogFragment2(channelNumberDialogFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectMenuItemsFragment(MenuItemsFragment menuItemsFragment) {
      injectMenuItemsFragment2(menuItemsFragment);
    }

    @Override
    public void injectMarketingMessagesFragment(
        MarketingMessagesFragment marketingMessagesFragment) {
      injectMarketingMessagesFragment2(marketingMessagesFragment);
    }

    @Override
    public void injectMessageDetailFragment(MessageDetailFragment messageDetailFragment) {
      injectMessageDetailFragment2(messageDetailFragment);
    }

    @Override
    public void injectMessageListFragment(MessageListFragment messageListFragment) {
      injectMessageListFragment2(messageListFragment);
    }

    @Override
    public void injectPlaybackFragment(PlaybackFragment playbackFragment) {
      injectPlaybackFragment2(playbackFragment);
    }

    @Override
    public void injectAutostopStoppedDialogFragment(
        AutostopStoppedDialogFragment autostopStoppedDialogFragment) {
      injectAutostopStoppedDialogFragment2(autostopStoppedDialogFragment);
    }

    @Override
    public void injectAutostopWarningDialogFragment(
        AutostopWarningDialogFragment autostopWarningDialogFragment) {
      injectAutostopWarningDialogFragment2(autostopWarningDialogFragment);
    }

    @Override
    public void injectPlayerFragment(PlayerFragment playerFragment) {
      injectPlayerFragment2(playerFragment);
    }

    @Override
    public void injectPlayerChannelListFragment(
        PlayerChannelListFragment playerChannelListFragment) {
      injectPlayerChannelListFragment2(playerChannelListFragment);
    }

    /**
     * Nested fragment classes are forwarded to helpers named after their simple name, since the
     * outer class name is not part of the helper name.
     */
    @Override
    public void injectPlayerChannelListFragment_PlayerChannelListInnerFragment(
        PlayerChannelListFragment.PlayerChannelListInnerFragment playerChannelListInnerFragment) {
      injectPlayerChannelListInnerFragment(playerChannelListInnerFragment);
    }

    @Override
    public void injectTrackFragment(TrackFragment trackFragment) {
      injectTrackFragment2(trackFragment);
    }

    @Override
    public void injectProfileChannelPickerFragment(
        ProfileChannelPickerFragment profileChannelPickerFragment) {
      injectProfileChannelPickerFragment2(profileChannelPickerFragment);
    }

    @Override
    public void injectProfileChannelPickerFragment_GridFragment(
        ProfileChannelPickerFragment.GridFragment gridFragment) {
      injectGridFragment(gridFragment);
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment2(profileEditFragment);
    }

    @Override
    public void injectProfileEditFragment_ProfileEditButtonsFragment(
        ProfileEditFragment.ProfileEditButtonsFragment profileEditButtonsFragment) {
      injectProfileEditButtonsFragment(profileEditButtonsFragment);
    }

    @Override
    public void injectProfileDeleteDialogFragment(
        ProfileDeleteDialogFragment profileDeleteDialogFragment) {
      injectProfileDeleteDialogFragment2(profileDeleteDialogFragment);
    }

    @Override
    public void injectProfileEditSidebarFragment(
        ProfileEditSidebarFragment profileEditSidebarFragment) {
      injectProfileEditSidebarFragment2(profileEditSidebarFragment);
    }

    @Override
    public void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Avatar(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Avatar avatar) {
      injectAvatar(avatar);
    }

    @Override
    public void injectProfileEditSidebarFragment_ProfileEditSidebarOptionsFragment_Type(
        ProfileEditSidebarFragment.ProfileEditSidebarOptionsFragment.Type type) {
      injectType(type);
    }

    @Override
    public void injectForgottenMethodInfoFragment(
        ForgottenMethodInfoFragment forgottenMethodInfoFragment) {
      injectForgottenMethodInfoFragment2(forgottenMethodInfoFragment);
    }

    @Override
    public void injectForgottenMethodsFragment(ForgottenMethodsFragment forgottenMethodsFragment) {
      injectForgottenMethodsFragment2(forgottenMethodsFragment);
    }

    @Override
    public void injectKeyboardFragment(KeyboardFragment keyboardFragment) {
      injectKeyboardFragment2(keyboardFragment);
    }

    @Override
    public void injectPinDialogFragment(PinDialogFragment pinDialogFragment) {
      injectPinDialogFragment2(pinDialogFragment);
    }

    @Override
    public void injectPinRootFragment(PinRootFragment pinRootFragment) {
      injectPinRootFragment2(pinRootFragment);
    }

    @Override
    public void injectProfileSelectFragment(ProfileSelectFragment profileSelectFragment) {
      injectProfileSelectFragment2(profileSelectFragment);
    }

    @Override
    public void injectProfileSelectFragment_ProfileSelectGridFragment(
        ProfileSelectFragment.ProfileSelectGridFragment profileSelectGridFragment) {
      injectProfileSelectGridFragment(profileSelectGridFragment);
    }

    @Override
    public void injectTurnOffParentLockFragment(
        TurnOffParentLockFragment turnOffParentLockFragment) {
      injectTurnOffParentLockFragment2(turnOffParentLockFragment);
    }

    @Override
    public void injectPvrFragment_ButtonsFragment(PvrFragment.ButtonsFragment buttonsFragment) {
      injectButtonsFragment4(buttonsFragment);
    }

    @Override
    public void injectPvrFragment(PvrFragment pvrFragment) {
      injectPvrFragment2(pvrFragment);
    }

    @Override
    public void injectPvrFragment_RecordsFragment(PvrFragment.RecordsFragment recordsFragment) {
      injectRecordsFragment(recordsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectSearchKeyboardFragment(SearchKeyboardFragment searchKeyboardFragment) {
      injectSearchKeyboardFragment2(searchKeyboardFragment);
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment) {
      injectSearchResultsFragment2(searchResultsFragment);
    }

    @Override
    public void injectSuggestionsFragment(SuggestionsFragment suggestionsFragment) {
      injectSuggestionsFragment2(suggestionsFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectDebugPersonigoInfoFragment(
        DebugPersonigoInfoFragment debugPersonigoInfoFragment) {
      injectDebugPersonigoInfoFragment2(debugPersonigoInfoFragment);
    }

    @Override
    public void injectDebugSimpleBenchmarkFragment(
        DebugSimpleBenchmarkFragment debugSimpleBenchmarkFragment) {
      injectDebugSimpleBenchmarkFragment2(debugSimpleBenchmarkFragment);
    }

    @Override
    public void injectSettingsDetailFragment_SettingsItemsFragment(
        SettingsDetailFragment.SettingsItemsFragment settingsItemsFragment) {
      injectSettingsItemsFragment(settingsItemsFragment);
    }

    @Override
    public void injectSettingsInputFragment(SettingsInputFragment settingsInputFragment) {
      injectSettingsInputFragment2(settingsInputFragment);
    }

    @Override
    public void injectSettingsListFragment(SettingsListFragment settingsListFragment) {
      injectSettingsListFragment2(settingsListFragment);
    }

    @Override
    public void injectBaseWizardSetupFragment(BaseWizardSetupFragment baseWizardSetupFragment) {
      injectBaseWizardSetupFragment2(baseWizardSetupFragment);
    }

    /**
     * Fragments use the activity's view-model factory setup, so view models obtained here follow
     * the same default factories as the activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The whole parent chain, including this fragment component, is passed on so a view component
     * can resolve fragment, activity and singleton bindings alike.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fields declared on the base wizard class are set before those of the subclass. The subclass
     * injections therefore run against an instance whose base members are already filled.
     */
    private AppUpdateAvailableFragment injectAppUpdateAvailableFragment2(
        AppUpdateAvailableFragment instance) {
      // The cast is needed where the provider's declared type is wider than the field. A wrong
      // binding fails here with ClassCastException at injection time, not at compile time.
      BaseWizardSetupFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectPendingError(instance, (PendingError) singletonCImpl.pendingErrorProvider.get());
      // drawableProvider, stringEvaluatorProvider, googlePlayStoreUtilProvider and
      // appLauncherProvider are fields of this fragment component, not of the singleton. Their
      // values are resolved through this component for each fragment it serves.
      BaseWizardSetupFragment_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      // accountUtil() is called on every injection, so whether the fragment gets a shared or a
      // fresh object depends on that method, not on this one.
      BaseWizardSetupFragment_MembersInjector.injectAccountUtil(instance, accountUtil());
      BaseWizardSetupFragment_MembersInjector.injectStringEvaluator(instance, stringEvaluatorProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      BaseWizardSetupFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      AppUpdateAvailableFragment_MembersInjector.injectGooglePlayStoreUtil(instance, googlePlayStoreUtilProvider.get());
      AppUpdateAvailableFragment_MembersInjector.injectAppLauncher(instance, appLauncherProvider.get());
      // The bus comes from the singleton component, so this fragment and any other component
      // resolving mainRxBusProvider receive whatever that one provider returns.
      AppUpdateAvailableFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      return instance;
    }

    /**
     * Only the base grid fields are set here. Subclasses such as CategoryFragment repeat this
     * error handler step in their own helpers before adding their own fields.
     */
    private BaseFilteredGridFragment injectBaseFilteredGridFragment2(
        BaseFilteredGridFragment instance) {
      // The error handler is bound at activity level, so every grid fragment in the same activity
      // resolves it through the same activity component.
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private BaseInputFragment injectBaseInputFragment2(BaseInputFragment instance) {
      // The dialog utility comes from an activity-level provider. Its lifetime follows the
      // activity component, not this fragment.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      return instance;
    }

    /**
     * Four fields are set on the outer catalog fragment only. The inner fragment has its own
     * helper and its own set of dependencies.
     */
    private CatalogFragment injectCatalogFragment2(CatalogFragment instance) {
      CatalogFragment_MembersInjector.injectCardUtils(instance, cardUtils());
      CatalogFragment_MembersInjector.injectSessionData(instance, (SessionData) singletonCImpl.sessionDataProvider.get());
      CatalogFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      CatalogFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private CatalogFragment.InnerCatalogFragment injectInnerCatalogFragment(
        CatalogFragment.InnerCatalogFragment instance) {
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectCatalogPresenterSelector(instance, catalogPresenterSelector());
      // The provider itself is handed over, not one adapter, so the fragment can ask for adapters
      // later, as often as it needs. The item and carousel factories below are resolved once with
      // get().
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectChannelAdapterProvider(instance, channelRowAdapterProvider);
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectItemAdapterFactory(instance, factoryProvider.get());
      // Same as the channel adapters: the person adapter provider is passed as is, and the
      // fragment calls it when it needs an adapter.
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectActorAdapterProvider(instance, personRowAdapterProvider);
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectCarouselAdapterFactory(instance, factoryProvider2.get());
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      CatalogFragment_InnerCatalogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The base-class error handler is injected before the category field, keeping the
     * superclass-first order used throughout.
     */
    private CategoryFragment injectCategoryFragment2(CategoryFragment instance) {
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      CategoryFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private ContentCategoryItemsFragment injectContentCategoryItemsFragment2(
        ContentCategoryItemsFragment instance) {
      ContentCategoryItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // A factory rather than an adapter is injected, so the fragment builds labeled row adapters
      // itself with its own arguments.
      ContentCategoryItemsFragment_MembersInjector.injectLabeledItemRowAdapterFactory(instance, factoryProvider3.get());
      return instance;
    }

    private CategorizedChannelsFragment injectCategorizedChannelsFragment2(
        CategorizedChannelsFragment instance) {
      BaseFilteredGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      CategorizedChannelsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // The flag comes from a singleton provider and is cast to Boolean. If the receiving
      // parameter is a primitive, a null from the provider would fail on unboxing here.
      CategorizedChannelsFragment_MembersInjector.injectDisableAnimations(instance, (Boolean) singletonCImpl.provideDisableAnimationsFlagProvider.get());
      return instance;
    }

    private ChannelCategoryFragment injectChannelCategoryFragment2(
        ChannelCategoryFragment instance) {
      // A new adapter is created on each injection, so two channel category fragments never share
      // one adapter instance.
      ChannelCategoryFragment_MembersInjector.injectChannelCategoryAdapter(instance, new ChannelCategoryAdapter());
      ChannelCategoryFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }
  }
}
