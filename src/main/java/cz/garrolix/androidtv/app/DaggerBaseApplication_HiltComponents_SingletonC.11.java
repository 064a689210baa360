package cz.garrolix.androidtv.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.error.ErrorManager;
import cz.garrolix.android.common.ui.BitmapUtil;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.common.ui.ScreenshotUtil;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity;
import cz.garrolix.androidtv.dagger.module.ActivityModule;
import cz.garrolix.androidtv.dagger.module.ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideArgDeviceIdKeyFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidesAccountTypeFactory;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity;
import cz.garrolix.androidtv.entry.EntryActivity;
import cz.garrolix.androidtv.error.ErrorHandler;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity;
import cz.garrolix.androidtv.login.entry.LoginActivity;
import cz.garrolix.androidtv.main.MainActivity;
import cz.garrolix.androidtv.playback.autostop.AutostopPlaybackTvUtil;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.BeaconFwUpdateChecker;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.DensityUtil;
import cz.garrolix.androidtv.util.FwUpdateChecker;
import cz.garrolix.androidtv.util.MemoryManagement;
import cz.garrolix.androidtv.util.PackageUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import cz.garrolix.androidtv.util.WarningAlertDialogUtil;
import cz.garrolix.androidtv.wizard.LoginWizardActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the activity-level Dagger component that Hilt creates for each activity of the app
 * singleton component.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  /**
   * One instance is built per activity. Bindings cached here live as long as that activity and are
   * never shared with another activity.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityModule activityModule;

    private final Activity activity;

    /**
     * Passed to every SwitchingProvider so that the bindings it builds can read this component's
     * providers and its activity.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<FragmentActivity> provideFragmentActivityProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<AlertDialogUtil> alertDialogUtilProvider;

    private Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider;

    private Provider<FwUpdateChecker> fwUpdateCheckerProvider;

    private Provider<MemoryManagement> memoryManagementProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<VastFullscreenChangedManager> vastFullscreenChangedManagerProvider;

    private Provider<PackageUtil> packageUtilProvider;

    private Provider<PackageManager> providePackageManagerProvider;

    private Provider<String> provideVersionNameProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityModule activityModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityModule = activityModuleParam;
      this.activity = activityParam;

      // Runs last so that the module and activity fields are set first. The providers only build
      // their objects on a later get(), so nothing is created at this point.
      initialize(activityModuleParam, activityParam);

    }

    /**
     * Every call builds a new instance because the binding has no scope, and the same holds for
     * the other factory methods in this class.
     */
    private ScreenshotUtil screenshotUtil() {
      return new ScreenshotUtil(new BitmapUtil());
    }

    private FragmentScreenshotUtil fragmentScreenshotUtil() {
      // The animation flag goes in as a provider rather than a value, so the receiver reads it
      // each time it asks for it.
      return new FragmentScreenshotUtil(screenshotUtil(), singletonCImpl.blurUtilProvider.get(), singletonCImpl.provideDisableAnimationsFlagProvider);
    }

    private UserServiceUtil userServiceUtil() {
      return new UserServiceUtil(singletonCImpl.sessionDataProvider.get(), singletonCImpl.preferencesProvider.get());
    }

    /**
     * Relies on initialize() having set the activity provider, so it must not be called from the
     * constructor before that call.
     */
    private FragmentManager fragmentManager() {
      return ActivityModule_ProvideFragmentManager$app_tv_atvBalticomitvReleaseFactory.provideFragmentManager$app_tv_atvBalticomitvRelease(activityModule, provideFragmentActivityProvider.get());
    }

    private ErrorManager errorManager() {
      return new ErrorManager(singletonCImpl.stringProvider(), singletonCImpl.namedString5());
    }

    private ErrorToMessageConverter errorToMessageConverter() {
      return new ErrorToMessageConverter(singletonCImpl.stringProvider(), errorManager());
    }

    /**
     * Builds a whole new chain on each call, including a new ErrorManager and converter. Only
     * RestartUtil and the singleton parts are shared.
     */
    private ErrorHandler errorHandler() {
      return new ErrorHandler(fragmentManager(), singletonCImpl.mainRxBusProvider.get(), errorToMessageConverter(), restartUtilProvider.get(), singletonCImpl.stringProvider());
    }

    private DensityUtil densityUtil() {
      return new DensityUtil(activity);
    }

    private AutostopPlaybackTvUtil autostopPlaybackTvUtil() {
      return new AutostopPlaybackTvUtil(singletonCImpl.screenManagerBusProvider.get(), fragmentManager());
    }

    /**
     * Mixes bindings cached in this activity (user service, user repository) with singleton ones.
     * Each call still returns a new repository.
     */
    private AccountRepository accountRepository() {
      return new AccountRepository(singletonCImpl.provideAccountManagerProvider.get(), userServiceProvider.get(), userRepositoryProvider.get(), ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule), singletonCImpl.androidNetworkMonitorProvider.get(), singletonCImpl.apiSessionProvider.get(), ConstantsModule_ProvideArgDeviceIdKeyFactory.provideArgDeviceIdKey(singletonCImpl.constantsModule), singletonCImpl.constantsModule.provideIsMobile(), singletonCImpl.stvAuthenticatorCacheProvider.get());
    }

    private BeaconFwUpdateChecker beaconFwUpdateChecker() {
      return new BeaconFwUpdateChecker(providePackageManagerProvider.get());
    }

    private DetailResolver detailResolver() {
      return new DetailResolver(singletonCImpl.screenManagerBusProvider.get(), singletonCImpl.mainRxBusProvider.get(), singletonCImpl.stringProvider(), singletonCImpl.pinInfoProvider.get());
    }

    /**
     * The number given to each SwitchingProvider picks the binding it builds. It has to match the
     * SwitchingProvider case for that type, not the order of the fields or of these lines. For
     * example, alert dialogs use 3 and warning dialogs use 2. Assignment order does not matter,
     * because every get() happens after this method returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam, final Activity activityParam) {
      // SingleCheck keeps the first instance built and returns it after that. It is not locked, so
      // concurrent first calls may build more than one instance.
      this.provideFragmentActivityProvider = SingleCheck.provider(new SwitchingProvider<FragmentActivity>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.restartUtilProvider = SingleCheck.provider(new SwitchingProvider<RestartUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.alertDialogUtilProvider = SingleCheck.provider(new SwitchingProvider<AlertDialogUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.warningAlertDialogUtilProvider = SingleCheck.provider(new SwitchingProvider<WarningAlertDialogUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.fwUpdateCheckerProvider = SingleCheck.provider(new SwitchingProvider<FwUpdateChecker>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.providePackageManagerProvider = SingleCheck.provider(new SwitchingProvider<PackageManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      this.packageUtilProvider = SingleCheck.provider(new SwitchingProvider<PackageUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.memoryManagementProvider = SingleCheck.provider(new SwitchingProvider<MemoryManagement>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.provideVersionNameProvider = SingleCheck.provider(new SwitchingProvider<String>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.userServiceProvider = SingleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.userRepositoryProvider = SingleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      this.cleanUtilImplProvider = SingleCheck.provider(new SwitchingProvider<CleanUtilImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11));
      this.vastFullscreenChangedManagerProvider = SingleCheck.provider(new SwitchingProvider<VastFullscreenChangedManager>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
    }

    /**
     * Each public inject method hands off to a private counterpart that fills in that activity's
     * injected members.
     */
    @Override
    public void injectChannelSortActivity(ChannelSortActivity channelSortActivity) {
      injectChannelSortActivity2(channelSortActivity);
    }

    @Override
    public void injectDeviceDeactivatedActivity(DeviceDeactivatedActivity deviceDeactivatedActivity) {
      injectDeviceDeactivatedActivity2(deviceDeactivatedActivity);
    }

    @Override
    public void injectEntryActivity(EntryActivity entryActivity) {
      injectEntryActivity2(entryActivity);
    }

    @Override
    public void injectProfileForceSelectActivity(ProfileForceSelectActivity profileForceSelectActivity) {
      injectProfileForceSelectActivity2(profileForceSelectActivity);
    }

    @Override
    public void injectAutomaticLoginActivity(AutomaticLoginActivity automaticLoginActivity) {
      injectAutomaticLoginActivity2(automaticLoginActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectLoginWizardActivity(LoginWizardActivity loginWizardActivity) {
      injectLoginWizardActivity2(loginWizardActivity);
    }

    /**
     * The ViewModel builder gets only the singleton and retained components, not this one, so
     * ViewModels cannot depend on bindings scoped to this activity. A new factory is returned on
     * every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
