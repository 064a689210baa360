package cz.garrolix.androidtv.app;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidtv.base.BaseInputFragment_MembersInjector;
import cz.garrolix.androidtv.catalog.compose.CatalogComposeFragment;
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment_MembersInjector;
import cz.garrolix.androidtv.component.catalog.channel.ChannelRowAdapter;
import cz.garrolix.androidtv.component.catalog.person.PersonRowAdapter;
import cz.garrolix.androidtv.component.catalog.poster.LabeledItemRowAdapter;
import cz.garrolix.androidtv.dialog.alert.AlertFragment;
import cz.garrolix.androidtv.dialog.alert.AlertRootFragment;
import cz.garrolix.androidtv.epg.select_day.EpgSelectDayDialogFragment;
import cz.garrolix.androidtv.login.sms.phone.PhoneNumberFragment;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.player.tracks.TrackSelectorDialogFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment;
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment_MembersInjector;
import cz.garrolix.androidtv.profile.pin_dialog.adapters.PinInputAdapter;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_MembersInjector;
import cz.garrolix.androidtv.profile.select.ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment;
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.TurnOffParentLockFragment_MembersInjector;
import cz.garrolix.androidtv.pvr.PvrFragment;
import cz.garrolix.androidtv.pvr.PvrFragment_MembersInjector;
import cz.garrolix.androidtv.pvr.PvrFragment_RecordsFragment_MembersInjector;
import cz.garrolix.androidtv.pvr.adapter.PvrItemAdapter;
import cz.garrolix.androidtv.search.SearchFragment;
import cz.garrolix.androidtv.search.SearchFragment_MembersInjector;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment;
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment_MembersInjector;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment;
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment_MembersInjector;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment;
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.SettingsFragment;
import cz.garrolix.androidtv.settings.SettingsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.adapter.SettingsCategoryAdapter;
import cz.garrolix.androidtv.settings.adapter.SettingsItemAdapter;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment;
import cz.garrolix.androidtv.settings.fragment.DebugPersonigoInfoFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment;
import cz.garrolix.androidtv.settings.fragment.DebugSimpleBenchmarkFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsDetailFragment_SettingsItemsFragment_MembersInjector;
import cz.garrolix.androidtv.settings.fragment.SettingsInputFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment;
import cz.garrolix.androidtv.settings.fragment.SettingsListFragment_MembersInjector;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.SimpleBenchmark;
import cz.garrolix.androidtv.util.StringEvaluator;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment;
import cz.garrolix.androidtv.wizard.BaseWizardSetupFragment_MembersInjector;
import cz.garrolix.androidtv.wizard.PendingError;
import dagger.internal.Provider;

/**
 * Holds the component implementations for the singleton scope and its nested scopes. Each nested
 * level keeps references to the levels above it, so a binding is always resolved in the scope that
 * owns it.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It is one of the nested scopes under the activity component and
   * resolves fragment bindings against the activity, retained-activity and singleton levels.
   */
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    /**
     * A self-reference, so that nested providers can be handed this component in the same way they
     * are handed the outer ones.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * These provider fields are not final, so each must be assigned before any inject method calls
     * get() on it. Calling get() on one still null throws a NullPointerException.
     */
    private Provider<ChannelRowAdapter> channelRowAdapterProvider;

    private Provider<LabeledItemRowAdapter.Factory> factoryProvider3;

    private Provider<PersonRowAdapter> personRowAdapterProvider;

    private Provider<StringEvaluator> stringEvaluatorProvider;

    private Provider<DrawableProvider> drawableProvider;

    /**
     * Fills each injected member of the dialog and returns the same instance for chaining. The
     * calls are independent of one another, so their order carries no meaning.
     */
    private PinDialogFragment injectPinDialogFragment2(PinDialogFragment instance) {
      // A new adapter is built on every injection, so two dialogs never share adapter state.
      PinDialogFragment_MembersInjector.injectPinInputAdapter(instance, new PinInputAdapter());
      // The error handler comes from the activity component, so fragments in the same activity use
      // that activity's handler and not a process-wide one.
      PinDialogFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      // Bus instances are taken from singleton providers, which lets every fragment injected here
      // publish and subscribe on the same objects.
      PinDialogFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PinDialogFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PinDialogFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      PinDialogFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PinRootFragment injectPinRootFragment2(PinRootFragment instance) {
      PinRootFragment_MembersInjector.injectMainRxBus(instance, (MainRxBus) singletonCImpl.mainRxBusProvider.get());
      PinRootFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PinRootFragment_MembersInjector.injectPlayableFactory(instance, singletonCImpl.playableFactory());
      return instance;
    }

    private PvrFragment injectPvrFragment2(PvrFragment instance) {
      PvrFragment_MembersInjector.injectScreenManagerBus(instance, (ScreenManagerBus) singletonCImpl.screenManagerBusProvider.get());
      PvrFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      PvrFragment_MembersInjector.injectPinInfo(instance, (PinInfo) singletonCImpl.pinInfoProvider.get());
      PvrFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private ProfileSelectFragment injectProfileSelectFragment2(ProfileSelectFragment instance) {
      ProfileSelectFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The nested grid fragment needs its own injection method because members of an inner class
     * are injected separately from those of the outer fragment.
     */
    private ProfileSelectFragment.ProfileSelectGridFragment injectProfileSelectGridFragment(
        ProfileSelectFragment.ProfileSelectGridFragment instance) {
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectProfileManager(instance, profileManager());
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      ProfileSelectFragment_ProfileSelectGridFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private TurnOffParentLockFragment injectTurnOffParentLockFragment2(
        TurnOffParentLockFragment instance) {
      TurnOffParentLockFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * The only member set here is declared on RectangleButtonsFragment, so that class's injector
     * is the one used for this subclass.
     */
    private PvrFragment.ButtonsFragment injectButtonsFragment4(PvrFragment.ButtonsFragment instance) {
      RectangleButtonsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private PvrFragment.RecordsFragment injectRecordsFragment(PvrFragment.RecordsFragment instance) {
      PvrFragment_RecordsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      // A fresh adapter is created per records fragment, in the same way as the other adapters
      // built with new in this class.
      PvrFragment_RecordsFragment_MembersInjector.injectPvrItemAdapter(instance, new PvrItemAdapter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsDetailFragment.SettingsItemsFragment injectSettingsItemsFragment(
        SettingsDetailFragment.SettingsItemsFragment instance) {
      SettingsDetailFragment_SettingsItemsFragment_MembersInjector.injectSettingsItemAdapter(instance, new SettingsItemAdapter());
      SettingsDetailFragment_SettingsItemsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsListFragment injectSettingsListFragment2(SettingsListFragment instance) {
      SettingsListFragment_MembersInjector.injectSettingsListItemAdapter(instance, new SettingsCategoryAdapter());
      SettingsListFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    /**
     * Every member this wizard base class declares is set here. Subclasses that are injected
     * through this method receive all of them.
     */
    private BaseWizardSetupFragment injectBaseWizardSetupFragment2(
        BaseWizardSetupFragment instance) {
      BaseWizardSetupFragment_MembersInjector.injectPreferences(instance, (Preferences) singletonCImpl.preferencesProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectPendingError(instance, (PendingError) singletonCImpl.pendingErrorProvider.get());
      // Both the drawable provider and the string evaluator come from fragment-level provider
      // fields and not from the singleton, so their lifetime is tied to this component.
      BaseWizardSetupFragment_MembersInjector.injectDrawableProvider(instance, drawableProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectAccountUtil(instance, accountUtil());
      BaseWizardSetupFragment_MembersInjector.injectStringEvaluator(instance, stringEvaluatorProvider.get());
      BaseWizardSetupFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      BaseWizardSetupFragment_MembersInjector.injectAppUpdateCheckUtil(instance, (AppUpdateCheckUtil) singletonCImpl.appUpdateCheckUtilProvider.get());
      return instance;
    }

    private DebugSimpleBenchmarkFragment injectDebugSimpleBenchmarkFragment2(
        DebugSimpleBenchmarkFragment instance) {
      DebugSimpleBenchmarkFragment_MembersInjector.injectSimpleBenchmark(instance, new SimpleBenchmark());
      return instance;
    }

    private DebugPersonigoInfoFragment injectDebugPersonigoInfoFragment2(
        DebugPersonigoInfoFragment instance) {
      DebugPersonigoInfoFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      SearchFragment_MembersInjector.injectErrorHandler(instance, activityCImpl.errorHandler());
      return instance;
    }

    private SearchKeyboardFragment injectSearchKeyboardFragment2(SearchKeyboardFragment instance) {
      SearchKeyboardFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SearchResultsFragment injectSearchResultsFragment2(SearchResultsFragment instance) {
      SearchResultsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      SearchResultsFragment_MembersInjector.injectSearchPresenterSelector(instance, searchPresenterSelector());
      SearchResultsFragment_MembersInjector.injectChannelAdapter(instance, channelRowAdapterProvider.get());
      SearchResultsFragment_MembersInjector.injectLabeledItemRowAdapterFactory(instance, factoryProvider3.get());
      // The provider itself is passed instead of a single instance. The fragment decides when to
      // call get(), and may do so more than once.
      SearchResultsFragment_MembersInjector.injectActorAdapterProvider(instance, personRowAdapterProvider);
      return instance;
    }

    private SuggestionsFragment injectSuggestionsFragment2(SuggestionsFragment instance) {
      SuggestionsFragment_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      return instance;
    }

    private SettingsInputFragment injectSettingsInputFragment2(SettingsInputFragment instance) {
      // The alert dialog util is declared on BaseInputFragment, so that injector is used. The
      // instance comes from the activity component.
      BaseInputFragment_MembersInjector.injectAlertDialogUtil(instance, (AlertDialogUtil) activityCImpl.alertDialogUtilProvider.get());
      return instance;
    }

    /**
     * These fragments declare no injected members, so their inject methods intentionally do
     * nothing. If an injected field is later added to one of them, this body stays empty, and that
     * field would remain unset.
     */
    @Override
    public void injectTrackSelectorDialogFragment(TrackSelectorDialogFragment trackSelectorDialogFragment) {
    }

    @Override
    public void injectCatalogComposeFragment(CatalogComposeFragment catalogComposeFragment) {
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
    }

    @Override
    public void injectAlertRootFragment(AlertRootFragment alertRootFragment) {
    }

    @Override
    public void injectPhoneNumberFragment(PhoneNumberFragment phoneNumberFragment) {
    }

    @Override
    public void injectSettingsDetailFragment(SettingsDetailFragment settingsDetailFragment) {
    }

    @Override
    public void injectEpgSelectDayDialogFragment(EpgSelectDayDialogFragment epgSelectDayDialogFragment) {
    }

    /**
     * A provider that keeps references to every component level together with an id. One class can
     * therefore stand in for many bindings, each bound from the right scope.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Identifies which binding this provider yields. Two providers built with the same id yield
       * the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }
    }
  }
}
