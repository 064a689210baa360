package cz.garrolix.androidtv.app;
import android.view.View;

import cz.garrolix.android.app_common.util.TimeFormatter;
import cz.garrolix.android.common.util.CommonAndroidModule_ProvidePackageManagerFactory;
import cz.garrolix.android.common.util.MaskedFrameLayout;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.channel.ChannelPositionUtil;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager;
import cz.garrolix.android.vast.overlay.VastButtonDynamicAnimationManager;
import cz.garrolix.androidtv.catalog.view.channel.ChannelRowHeaderView;
import cz.garrolix.androidtv.channel.categorized.item.ChannelStripeView;
import cz.garrolix.androidtv.channel.item.ChannelCardView;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity;
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity_MembersInjector;
import cz.garrolix.androidtv.component.card.ShadowOverlayUtilsOld;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvideVersionNameFactory;
import cz.garrolix.androidtv.dagger.module.ConstantsModule_ProvidesAccountTypeFactory;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity;
import cz.garrolix.androidtv.dialog.deactivated.DeviceDeactivatedActivity_MembersInjector;
import cz.garrolix.androidtv.entry.EntryActivity;
import cz.garrolix.androidtv.entry.EntryActivity_MembersInjector;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity;
import cz.garrolix.androidtv.login.ProfileForceSelectActivity_MembersInjector;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity;
import cz.garrolix.androidtv.login.automatic.AutomaticLoginActivity_MembersInjector;
import cz.garrolix.androidtv.login.entry.LoginActivity;
import cz.garrolix.androidtv.login.entry.LoginActivity_MembersInjector;
import cz.garrolix.androidtv.main.MainActivity;
import cz.garrolix.androidtv.main.MainActivity_MembersInjector;
import cz.garrolix.androidtv.tvinput.RichTvInputSetupActivity;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.ConvertUtil;
import cz.garrolix.androidtv.util.DrawableProvider;
import cz.garrolix.androidtv.util.FwUpdateChecker;
import cz.garrolix.androidtv.util.MemoryManagement;
import cz.garrolix.androidtv.util.PackageUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import cz.garrolix.androidtv.util.WarningAlertDialogUtil;
import cz.garrolix.androidtv.wizard.LoginWizardActivity;
import cz.garrolix.androidtv.wizard.LoginWizardActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.modules.ActivityModule_ProvideFragmentActivityFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the component implementations that build and inject the app's objects, arranged as a scope
 * tree: singleton, activity-retained, activity and view.
 */
public final class DaggerBaseApplication_HiltComponents_SingletonC {

  /**
   * Activity-level component. Every binding it cannot build itself is fetched from singletonCImpl,
   * so it shares those objects with the rest of the app.
   */
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to child builders and SwitchingProvider so that children resolve activity bindings
     * against this exact instance.
     */
    private final ActivityCImpl activityCImpl = this;

    private Provider<AlertDialogUtil> alertDialogUtilProvider;

    private Provider<CleanUtilImpl> cleanUtilImplProvider;

    private Provider<FwUpdateChecker> fwUpdateCheckerProvider;

    private Provider<MemoryManagement> memoryManagementProvider;

    private Provider<PackageUtil> packageUtilProvider;

    private Provider<RestartUtil> restartUtilProvider;

    private Provider<UserService> userServiceProvider;

    private Provider<VastFullscreenChangedManager> vastFullscreenChangedManagerProvider;

    private Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider;

    /**
     * Only the singleton and retained components are passed here, never the activity. View models
     * therefore cannot reach activity-scoped bindings and do not keep the activity alive.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments and views also get this activity component, so they can use its bindings, such as
     * the FragmentActivity in case 0.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is set on this activity. The method exists to satisfy the component interface.
     */
    @Override
    public void injectRichTvInputSetupActivity(RichTvInputSetupActivity activity) {
    }

    /**
     * Each injector call assigns one member on the instance. Values read through a provider's
     * get() come from that provider. Calls such as stringProvider() or userServiceUtil() produce
     * their value at the moment of injection.
     */
    private ChannelSortActivity injectChannelSortActivity2(ChannelSortActivity instance) {
      ChannelSortActivity_MembersInjector.injectChannelSortBus(instance, singletonCImpl.channelSortBusProvider.get());
      ChannelSortActivity_MembersInjector.injectMainBus(instance, singletonCImpl.mainRxBusProvider.get());
      ChannelSortActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      ChannelSortActivity_MembersInjector.injectFragmentScreenshotUtil(instance, fragmentScreenshotUtil());
      ChannelSortActivity_MembersInjector.injectUserServiceUtil(instance, userServiceUtil());
      return instance;
    }

    private DeviceDeactivatedActivity injectDeviceDeactivatedActivity2(
        DeviceDeactivatedActivity instance) {
      DeviceDeactivatedActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      return instance;
    }

    private EntryActivity injectEntryActivity2(EntryActivity instance) {
      EntryActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      EntryActivity_MembersInjector.injectSearchLastStateManager(instance, singletonCImpl.searchLastStateManagerProvider.get());
      return instance;
    }

    private ProfileForceSelectActivity injectProfileForceSelectActivity2(
        ProfileForceSelectActivity instance) {
      ProfileForceSelectActivity_MembersInjector.injectMainBus(instance, singletonCImpl.mainRxBusProvider.get());
      return instance;
    }

    private AutomaticLoginActivity injectAutomaticLoginActivity2(AutomaticLoginActivity instance) {
      AutomaticLoginActivity_MembersInjector.injectErrorHandler(instance, errorHandler());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectConnectivityObservable(instance, singletonCImpl.connectivityObservable());
      LoginActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      LoginActivity_MembersInjector.injectWarningAlertDialogUtil(instance, warningAlertDialogUtilProvider.get());
      LoginActivity_MembersInjector.injectErrorToMessageConverter(instance, errorToMessageConverter());
      LoginActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      LoginActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      LoginActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      LoginActivity_MembersInjector.injectCollectorApi(instance, singletonCImpl.collectorApiProvider.get());
      LoginActivity_MembersInjector.injectRestartUtil(instance, restartUtilProvider.get());
      return instance;
    }

    /**
     * Members are assigned one after another. If any provider throws, the activity is left partly
     * injected.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvider.get());
      MainActivity_MembersInjector.injectFwUpdateChecker(instance, fwUpdateCheckerProvider.get());
      MainActivity_MembersInjector.injectPackageUtil(instance, packageUtilProvider.get());
      MainActivity_MembersInjector.injectMediaController(instance, singletonCImpl.mediaControllerProvider.get());
      MainActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      MainActivity_MembersInjector.injectScreenManagerBus(instance, singletonCImpl.screenManagerBusProvider.get());
      MainActivity_MembersInjector.injectRestartUtil(instance, restartUtilProvider.get());
      MainActivity_MembersInjector.injectScreenManager(instance, singletonCImpl.screenManagerProvider.get());
      MainActivity_MembersInjector.injectAutostopPlaybackManager(instance, singletonCImpl.autostopPlaybackManagerProvider.get());
      MainActivity_MembersInjector.injectAutostopPlaybackTvUtil(instance, autostopPlaybackTvUtil());
      MainActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      MainActivity_MembersInjector.injectMediaSessionManager(instance, singletonCImpl.mediaSessionManagerProvider.get());
      MainActivity_MembersInjector.injectMemoryManagement(instance, memoryManagementProvider.get());
      MainActivity_MembersInjector.injectAccountRepository(instance, accountRepository());
      MainActivity_MembersInjector.injectCleanUtil(instance, cleanUtilImplProvider.get());
      MainActivity_MembersInjector.injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
      MainActivity_MembersInjector.injectPlaybackQueue(instance, singletonCImpl.playbackQueueProvider.get());
      MainActivity_MembersInjector.injectUserService(instance, userServiceProvider.get());
      MainActivity_MembersInjector.injectPinLockManager(instance, singletonCImpl.pinLockManagerProvider.get());
      MainActivity_MembersInjector.injectBeaconFwUpdateChecker(instance, beaconFwUpdateChecker());
      // namedBoolean6 and namedBoolean7 are separate qualified booleans. Keep picture-in-picture
      // support and the disable flag on their own sources.
      MainActivity_MembersInjector.injectHasPictureInPictureSupport(instance, singletonCImpl.namedBoolean6());
      MainActivity_MembersInjector.injectApi(instance, singletonCImpl.apiProvider.get());
      MainActivity_MembersInjector.injectAppUpdateCheckUtil(instance, singletonCImpl.appUpdateCheckUtilProvider.get());
      MainActivity_MembersInjector.injectMuteChangedManager(instance, singletonCImpl.vastMuteChangedManagerProvider.get());
      MainActivity_MembersInjector.injectFullscreenChangedManager(instance, vastFullscreenChangedManagerProvider.get());
      MainActivity_MembersInjector.injectFragmentScreenshotUtil(instance, fragmentScreenshotUtil());
      MainActivity_MembersInjector.injectStringProvider(instance, singletonCImpl.stringProvider());
      MainActivity_MembersInjector.injectHeartBeatManager(instance, singletonCImpl.heartBeatManagerProvider.get());
      MainActivity_MembersInjector.injectCollectorApi(instance, singletonCImpl.collectorApiProvider.get());
      MainActivity_MembersInjector.injectNielsenCollector(instance, singletonCImpl.nielsenCollector());
      MainActivity_MembersInjector.injectDetailResolver(instance, detailResolver());
      MainActivity_MembersInjector.injectPinInfo(instance, singletonCImpl.pinInfoProvider.get());
      MainActivity_MembersInjector.injectIsPipDisabled(instance, singletonCImpl.namedBoolean7());
      return instance;
    }

    private LoginWizardActivity injectLoginWizardActivity2(LoginWizardActivity instance) {
      LoginWizardActivity_MembersInjector.injectDensityUtil(instance, densityUtil());
      LoginWizardActivity_MembersInjector.injectMainRxBus(instance, singletonCImpl.mainRxBusProvider.get());
      LoginWizardActivity_MembersInjector.injectAccountRepository(instance, accountRepository());
      // The account type is read from constantsModule on every injection and is not cached here.
      LoginWizardActivity_MembersInjector.injectAccountType(instance, ConstantsModule_ProvidesAccountTypeFactory.providesAccountType(singletonCImpl.constantsModule));
      return instance;
    }

    /**
     * One provider class serves every activity binding, chosen by id. Each id must match its case
     * below and the type commented next to it, or get() returns an object of the wrong type and
     * the unchecked cast fails later, at the point of use.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * The fixed index of the binding this instance builds. It is set once in the constructor.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call. Caching, if any, comes from whatever wraps this
       * provider.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // androidx.fragment.app.FragmentActivity 
          // Uses the Activity that the activity component holds. It is only valid while that
          // component is alive.
          return (T) ActivityModule_ProvideFragmentActivityFactory.provideFragmentActivity(activityCImpl.activity);

          case 1: // cz.garrolix.androidtv.util.RestartUtil 
          // mediaControllerProvider is passed itself, not its value. The media controller is
          // therefore resolved only when RestartUtil asks for it, not when RestartUtil is built.
          return (T) new RestartUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.collectorApiProvider.get(), singletonCImpl.provideSharedPreferencesProvider.get(), singletonCImpl.mediaControllerProvider);

          case 2: // cz.garrolix.androidtv.util.WarningAlertDialogUtil 
          // Reads alertDialogUtilProvider (case 3) from the same activity component, so both
          // utilities see that component's AlertDialogUtil binding.
          return (T) new WarningAlertDialogUtil(activityCImpl.alertDialogUtilProvider.get(), singletonCImpl.stringProvider());

          case 3: // cz.garrolix.androidtv.util.AlertDialogUtil 
          return (T) new AlertDialogUtil(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // cz.garrolix.androidtv.util.FwUpdateChecker 
          return (T) new FwUpdateChecker();

          case 5: // cz.garrolix.androidtv.util.PackageUtil 
          // Depends on the activity's PackageManager provider, which case 6 builds from the
          // application context.
          return (T) new PackageUtil(activityCImpl.providePackageManagerProvider.get());

          case 6: // android.content.pm.PackageManager 
          return (T) CommonAndroidModule_ProvidePackageManagerFactory.providePackageManager(singletonCImpl.commonAndroidModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // cz.garrolix.androidtv.util.MemoryManagement 
          return (T) new MemoryManagement(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.epgRepositoryProvider.get());

          case 8: // cz.garrolix.android.repository.service.UserService 
          // provideCapabilitiesProvider is passed unresolved, so capabilities are read on demand.
          // The version name comes through the activity's provider for case 9.
          return (T) new UserService(singletonCImpl.apiProvider.get(), singletonCImpl.provideCapabilitiesProvider, singletonCImpl.apiHandlersProvider.get(), singletonCImpl.apiSessionProvider.get(), singletonCImpl.baseRepositoryProvider.get(), activityCImpl.provideVersionNameProvider.get(), singletonCImpl.namedString(), activityCImpl.errorManager(), singletonCImpl.preferencesProvider.get());

          case 9: // java.lang.String 
          return (T) ConstantsModule_ProvideVersionNameFactory.provideVersionName(singletonCImpl.constantsModule);

          case 10: // cz.garrolix.android.repository.UserRepository 
          return (T) new UserRepository(singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.apiProvider.get(), singletonCImpl.apiContentProvider.get(), singletonCImpl.sessionDataProvider.get(), singletonCImpl.availabilityManagerProvider.get());

          case 11: // cz.garrolix.androidtv.util.CleanUtilImpl 
          // DoubleCheck.lazy wraps the media controller provider in a Lazy. The first get()
          // resolves it and later calls return that same instance, which defers its creation until
          // CleanUtilImpl needs it.
          return (T) new CleanUtilImpl(singletonCImpl.epgRepositoryProvider.get(), DoubleCheck.lazy(singletonCImpl.mediaControllerProvider), singletonCImpl.baseRepositoryProvider.get(), singletonCImpl.channelEpgRepositoryProvider.get(), singletonCImpl.channelAutoplayStatusProvider.get(), singletonCImpl.playbackQueueProvider.get(), singletonCImpl.channelRepositoryProvider.get(), singletonCImpl.firstStreamReporterProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager 
          return (T) new VastFullscreenChangedManager(singletonCImpl.vastManagerProvider.get(), singletonCImpl.nielsenCollector());

          // Reached only if an id outside 0..12 is used. It fails immediately instead of returning
          // null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-level component for injected custom views. Each instance is tied to one View and to its
   * activity's component.
   */
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Handed to this component's SwitchingProvider so bindings can resolve against this view
     * component.
     */
    private final ViewCImpl viewCImpl = this;

    private Provider<ConvertUtil> convertUtilProvider;

    private Provider<DrawableProvider> drawableProvider;

    /**
     * The three parent components must already exist. initialize runs last, after the fields its
     * providers read have been set.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      initialize(viewParam);

    }

    /**
     * Builds a new ChannelPositionUtil on every call. Nothing is shared between callers.
     */
    private ChannelPositionUtil channelPositionUtil() {
      return new ChannelPositionUtil(singletonCImpl.channelPositionsProvider.get(), activityCImpl.userServiceUtil());
    }

    @Override
    public void injectMaskedFrameLayout(MaskedFrameLayout arg0) {
      injectMaskedFrameLayout2(arg0);
    }

    @Override
    public void injectChannelRowHeaderView(ChannelRowHeaderView arg0) {
      injectChannelRowHeaderView2(arg0);
    }

    @Override
    public void injectChannelStripeView(ChannelStripeView arg0) {
      injectChannelStripeView2(arg0);
    }

    @Override
    public void injectChannelCardView(ChannelCardView arg0) {
      injectChannelCardView2(arg0);
    }

    /**
     * SingleCheck keeps the first value its delegate returns, so each of these is built at most
     * once per view component, as long as access is single-threaded. Concurrent first calls may
     * build more than one.
     */
    private void initialize(final View viewParam) {
      // Indexes 0 and 1 select the matching cases in this component's SwitchingProvider. Changing
      // one requires changing the other.
      this.convertUtilProvider = SingleCheck.provider(new SwitchingProvider<ConvertUtil>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
      this.drawableProvider = SingleCheck.provider(new SwitchingProvider<DrawableProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 1));
    }

    /**
     * This method and the two helpers after it return a new, unscoped object on each call, built
     * from singleton bindings.
     */
    private ShadowOverlayUtilsOld shadowOverlayUtilsOld() {
      return new ShadowOverlayUtilsOld(singletonCImpl.stringProvider(), singletonCImpl.timeInfoProvider.get(), singletonCImpl.playableFactory());
    }

    private TimeFormatter timeFormatter() {
      return new TimeFormatter(singletonCImpl.timeInfoProvider.get(), singletonCImpl.stringProvider());
    }

    private VastButtonDynamicAnimationManager vastButtonDynamicAnimationManager() {
      return new VastButtonDynamicAnimationManager(singletonCImpl.previewManagerProvider.get());
    }
  }
}
