/*
 * Fills in the dependency fields of a MainActivity from thirty-three javax.inject Provider
 * objects. The static create factory calls the constructor, which stores one provider for each
 * dependency. injectMembers then asks each provider for a value in turn and passes it to a
 * matching static inject method, which writes it straight into the activity's field. The static
 * inject methods do not read the provider fields, so they can also set a single field without an
 * injector instance. Nothing is cached here: every injectMembers call asks every provider again.
 */
package cz.garrolix.androidtv.main;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.ui.FragmentScreenshotUtil;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.android.vast.fullscreen.VastFullscreenChangedManager;
import cz.garrolix.android.vast.mute.VastMuteChangedManager;
import cz.garrolix.android.vast.nielsen.NielsenCollector;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidtv.detail.DetailResolver;
import cz.garrolix.androidtv.main.screenmanager.ScreenManager;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.playback.autostop.AutostopPlaybackTvUtil;
import cz.garrolix.androidtv.util.AlertDialogUtil;
import cz.garrolix.androidtv.util.BeaconFwUpdateChecker;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.DensityUtil;
import cz.garrolix.androidtv.util.FwUpdateChecker;
import cz.garrolix.androidtv.util.MemoryManagement;
import cz.garrolix.androidtv.util.PackageUtil;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector, so the one contract is injectMembers(MainActivity).
 * MainActivity must create itself, because this class only assigns fields on an instance it is
 * given. It assigns those fields directly from the same package, so none of them can be private in
 * MainActivity.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field below holds a Provider rather than a value. Resolving is therefore put off until
   * injectMembers runs, and whether get() returns a shared or a fresh object depends on how the
   * provider was bound, not on this class.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<FwUpdateChecker> fwUpdateCheckerProvider;

  private final Provider<PackageUtil> packageUtilProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

  private final Provider<AutostopPlaybackTvUtil> autostopPlaybackTvUtilProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<MemoryManagement> memoryManagementProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CleanUtilImpl> cleanUtilProvider;

  private final Provider<AlertDialogUtil> alertDialogUtilProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PinLockManager> pinLockManagerProvider;

  private final Provider<BeaconFwUpdateChecker> beaconFwUpdateCheckerProvider;

  private final Provider<Boolean> hasPictureInPictureSupportProvider;

  private final Provider<Api> apiProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<VastMuteChangedManager> muteChangedManagerProvider;

  private final Provider<VastFullscreenChangedManager> fullscreenChangedManagerProvider;

  private final Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<HeartBeatManager> heartBeatManagerProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<NielsenCollector> nielsenCollectorProvider;

  private final Provider<DetailResolver> detailResolverProvider;

  private final Provider<PinInfo> pinInfoProvider;

  /**
   * Second Provider<Boolean>. Swapping it with hasPictureInPictureSupportProvider in any argument
   * list would still compile but would feed each flag the other's value.
   */
  private final Provider<Boolean> isPipDisabledProvider;

  /**
   * Only stores the thirty-three providers in the order given. It calls get() on none of them, so
   * building the injector has no side effects and cannot fail because a dependency is unavailable.
   */
  public MainActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<FwUpdateChecker> fwUpdateCheckerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<MainRxBus> mainRxBusProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<RestartUtil> restartUtilProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<AutostopPlaybackTvUtil> autostopPlaybackTvUtilProvider,
      Provider<DensityUtil> densityUtilProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MemoryManagement> memoryManagementProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CleanUtilImpl> cleanUtilProvider,
      Provider<AlertDialogUtil> alertDialogUtilProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<UserService> userServiceProvider,
      Provider<PinLockManager> pinLockManagerProvider,
      Provider<BeaconFwUpdateChecker> beaconFwUpdateCheckerProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider, Provider<Api> apiProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<VastMuteChangedManager> muteChangedManagerProvider,
      Provider<VastFullscreenChangedManager> fullscreenChangedManagerProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<StringProvider> stringProvider, Provider<HeartBeatManager> heartBeatManagerProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<NielsenCollector> nielsenCollectorProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<PinInfo> pinInfoProvider,
      Provider<Boolean> isPipDisabledProvider) {
    // The assignments do no null checks. A null provider is accepted here and only surfaces as a
    // NullPointerException when injectMembers calls get() on it.
    this.preferencesProvider = preferencesProvider;
    this.fwUpdateCheckerProvider = fwUpdateCheckerProvider;
    this.packageUtilProvider = packageUtilProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.restartUtilProvider = restartUtilProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.autostopPlaybackManagerProvider = autostopPlaybackManagerProvider;
    this.autostopPlaybackTvUtilProvider = autostopPlaybackTvUtilProvider;
    this.densityUtilProvider = densityUtilProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.memoryManagementProvider = memoryManagementProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.cleanUtilProvider = cleanUtilProvider;
    this.alertDialogUtilProvider = alertDialogUtilProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.userServiceProvider = userServiceProvider;
    this.pinLockManagerProvider = pinLockManagerProvider;
    this.beaconFwUpdateCheckerProvider = beaconFwUpdateCheckerProvider;
    this.hasPictureInPictureSupportProvider = hasPictureInPictureSupportProvider;
    this.apiProvider = apiProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.muteChangedManagerProvider = muteChangedManagerProvider;
    this.fullscreenChangedManagerProvider = fullscreenChangedManagerProvider;
    this.fragmentScreenshotUtilProvider = fragmentScreenshotUtilProvider;
    this.stringProvider = stringProvider;
    this.heartBeatManagerProvider = heartBeatManagerProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.nielsenCollectorProvider = nielsenCollectorProvider;
    this.detailResolverProvider = detailResolverProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.isPipDisabledProvider = isPipDisabledProvider;
  }

  /**
   * Static factory returning the MembersInjector interface type. Callers depend only on that
   * interface, and the concrete constructor stays an implementation detail. The parameter list
   * repeats the constructor's, type for type and in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<FwUpdateChecker> fwUpdateCheckerProvider,
      Provider<PackageUtil> packageUtilProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<MainRxBus> mainRxBusProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<RestartUtil> restartUtilProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider,
      Provider<AutostopPlaybackTvUtil> autostopPlaybackTvUtilProvider,
      Provider<DensityUtil> densityUtilProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<MemoryManagement> memoryManagementProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CleanUtilImpl> cleanUtilProvider,
      Provider<AlertDialogUtil> alertDialogUtilProvider,
      Provider<PlaybackQueue> playbackQueueProvider, Provider<UserService> userServiceProvider,
      Provider<PinLockManager> pinLockManagerProvider,
      Provider<BeaconFwUpdateChecker> beaconFwUpdateCheckerProvider,
      Provider<Boolean> hasPictureInPictureSupportProvider, Provider<Api> apiProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<VastMuteChangedManager> muteChangedManagerProvider,
      Provider<VastFullscreenChangedManager> fullscreenChangedManagerProvider,
      Provider<FragmentScreenshotUtil> fragmentScreenshotUtilProvider,
      Provider<StringProvider> stringProvider, Provider<HeartBeatManager> heartBeatManagerProvider,
      Provider<CollectorApi> collectorApiProvider,
      Provider<NielsenCollector> nielsenCollectorProvider,
      Provider<DetailResolver> detailResolverProvider, Provider<PinInfo> pinInfoProvider,
      Provider<Boolean> isPipDisabledProvider) {
    // Arguments are passed purely by position. Reordering either parameter list without the other
    // would compile wherever the neighbouring types match, for example the two Provider<Boolean>
    // parameters, and would silently wire the wrong dependency.
    return new MainActivity_MembersInjector(preferencesProvider, fwUpdateCheckerProvider, packageUtilProvider, mediaControllerProvider, mainRxBusProvider, screenManagerBusProvider, restartUtilProvider, screenManagerProvider, autostopPlaybackManagerProvider, autostopPlaybackTvUtilProvider, densityUtilProvider, mediaSessionManagerProvider, memoryManagementProvider, accountRepositoryProvider, cleanUtilProvider, alertDialogUtilProvider, playbackQueueProvider, userServiceProvider, pinLockManagerProvider, beaconFwUpdateCheckerProvider, hasPictureInPictureSupportProvider, apiProvider, appUpdateCheckUtilProvider, muteChangedManagerProvider, fullscreenChangedManagerProvider, fragmentScreenshotUtilProvider, stringProvider, heartBeatManagerProvider, collectorApiProvider, nielsenCollectorProvider, detailResolverProvider, pinInfoProvider, isPipDisabledProvider);
  }

  /**
   * Runs each provider and its matching setter in a fixed sequence, one dependency at a time. If a
   * provider's get() throws, the fields set before it stay set and every later field keeps its
   * previous value. The activity is then only partly injected, with no rollback.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // get() is evaluated before the inject method runs. With a null instance, the preferences
    // provider is therefore still resolved once, and only the assignment inside injectPreferences
    // then throws a NullPointerException.
    injectPreferences(instance, preferencesProvider.get());
    injectFwUpdateChecker(instance, fwUpdateCheckerProvider.get());
    injectPackageUtil(instance, packageUtilProvider.get());
    injectMediaController(instance, mediaControllerProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectRestartUtil(instance, restartUtilProvider.get());
    injectScreenManager(instance, screenManagerProvider.get());
    injectAutostopPlaybackManager(instance, autostopPlaybackManagerProvider.get());
    injectAutostopPlaybackTvUtil(instance, autostopPlaybackTvUtilProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
    injectMediaSessionManager(instance, mediaSessionManagerProvider.get());
    injectMemoryManagement(instance, memoryManagementProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    // The field is declared with the concrete CleanUtilImpl type, not an interface. The binding
    // behind cleanUtilProvider must supply exactly that class or a subclass of it.
    injectCleanUtil(instance, cleanUtilProvider.get());
    injectAlertDialogUtil(instance, alertDialogUtilProvider.get());
    injectPlaybackQueue(instance, playbackQueueProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectPinLockManager(instance, pinLockManagerProvider.get());
    injectBeaconFwUpdateChecker(instance, beaconFwUpdateCheckerProvider.get());
    // hasPictureInPictureSupportProvider.get() returns a Boolean, but
    // injectHasPictureInPictureSupport takes a primitive boolean. Java auto-unboxes it here, so a
    // null from the provider throws a NullPointerException at this line.
    injectHasPictureInPictureSupport(instance, hasPictureInPictureSupportProvider.get());
    injectApi(instance, apiProvider.get());
    injectAppUpdateCheckUtil(instance, appUpdateCheckUtilProvider.get());
    injectMuteChangedManager(instance, muteChangedManagerProvider.get());
    injectFullscreenChangedManager(instance, fullscreenChangedManagerProvider.get());
    injectFragmentScreenshotUtil(instance, fragmentScreenshotUtilProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectHeartBeatManager(instance, heartBeatManagerProvider.get());
    injectCollectorApi(instance, collectorApiProvider.get());
    injectNielsenCollector(instance, nielsenCollectorProvider.get());
    injectDetailResolver(instance, detailResolverProvider.get());
    injectPinInfo(instance, pinInfoProvider.get());
    // Last step, and also unboxed from Boolean to boolean. A null from isPipDisabledProvider fails
    // here, after all thirty-two earlier fields have already been written.
    injectIsPipDisabled(instance, isPipDisabledProvider.get());
  }

  /**
   * Every static inject method below is a single field assignment with no check, copy or side
   * effect. Calling one twice simply overwrites the field with the later value.
   */
  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectFwUpdateChecker(MainActivity instance,
      FwUpdateChecker fwUpdateChecker) {
    instance.fwUpdateChecker = fwUpdateChecker;
  }

  public static void injectPackageUtil(MainActivity instance, PackageUtil packageUtil) {
    instance.packageUtil = packageUtil;
  }

  public static void injectMediaController(MainActivity instance,
      MediaController mediaController) {
    instance.mediaController = mediaController;
  }

  public static void injectMainRxBus(MainActivity instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  public static void injectScreenManagerBus(MainActivity instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectRestartUtil(MainActivity instance, RestartUtil restartUtil) {
    instance.restartUtil = restartUtil;
  }

  public static void injectScreenManager(MainActivity instance, ScreenManager screenManager) {
    instance.screenManager = screenManager;
  }

  public static void injectAutostopPlaybackManager(MainActivity instance,
      AutostopPlaybackManager autostopPlaybackManager) {
    instance.autostopPlaybackManager = autostopPlaybackManager;
  }

  public static void injectAutostopPlaybackTvUtil(MainActivity instance,
      AutostopPlaybackTvUtil autostopPlaybackTvUtil) {
    instance.autostopPlaybackTvUtil = autostopPlaybackTvUtil;
  }

  public static void injectDensityUtil(MainActivity instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }

  public static void injectMediaSessionManager(MainActivity instance,
      MediaSessionManager mediaSessionManager) {
    instance.mediaSessionManager = mediaSessionManager;
  }

  public static void injectMemoryManagement(MainActivity instance,
      MemoryManagement memoryManagement) {
    instance.memoryManagement = memoryManagement;
  }

  public static void injectAccountRepository(MainActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Takes CleanUtilImpl, not a wider type. The setter accepts only that implementation or a
   * subclass, mirroring the concrete field type.
   */
  public static void injectCleanUtil(MainActivity instance, CleanUtilImpl cleanUtil) {
    instance.cleanUtil = cleanUtil;
  }

  public static void injectAlertDialogUtil(MainActivity instance,
      AlertDialogUtil alertDialogUtil) {
    instance.alertDialogUtil = alertDialogUtil;
  }

  public static void injectPlaybackQueue(MainActivity instance, PlaybackQueue playbackQueue) {
    instance.playbackQueue = playbackQueue;
  }

  public static void injectUserService(MainActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectPinLockManager(MainActivity instance,
      PinLockManager pinLockManager) {
    instance.pinLockManager = pinLockManager;
  }

  public static void injectBeaconFwUpdateChecker(MainActivity instance,
      BeaconFwUpdateChecker beaconFwUpdateChecker) {
    instance.beaconFwUpdateChecker = beaconFwUpdateChecker;
  }

  @Named("hasPictureInPictureSupport")
  public static void injectHasPictureInPictureSupport(MainActivity instance,
      boolean hasPictureInPictureSupport) {
    // Stored as a primitive boolean, so the field can never hold null once written.
    instance.hasPictureInPictureSupport = hasPictureInPictureSupport;
  }

  public static void injectApi(MainActivity instance, Api api) {
    instance.api = api;
  }

  public static void injectAppUpdateCheckUtil(MainActivity instance,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    instance.appUpdateCheckUtil = appUpdateCheckUtil;
  }

  public static void injectMuteChangedManager(MainActivity instance,
      VastMuteChangedManager muteChangedManager) {
    instance.muteChangedManager = muteChangedManager;
  }

  public static void injectFullscreenChangedManager(MainActivity instance,
      VastFullscreenChangedManager fullscreenChangedManager) {
    instance.fullscreenChangedManager = fullscreenChangedManager;
  }

  public static void injectFragmentScreenshotUtil(MainActivity instance,
      FragmentScreenshotUtil fragmentScreenshotUtil) {
    instance.fragmentScreenshotUtil = fragmentScreenshotUtil;
  }

  public static void injectStringProvider(MainActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectHeartBeatManager(MainActivity instance,
      HeartBeatManager heartBeatManager) {
    instance.heartBeatManager = heartBeatManager;
  }

  public static void injectCollectorApi(MainActivity instance, CollectorApi collectorApi) {
    instance.collectorApi = collectorApi;
  }

  public static void injectNielsenCollector(MainActivity instance,
      NielsenCollector nielsenCollector) {
    instance.nielsenCollector = nielsenCollector;
  }

  public static void injectDetailResolver(MainActivity instance,
      DetailResolver detailResolver) {
    instance.detailResolver = detailResolver;
  }

  public static void injectPinInfo(MainActivity instance, PinInfo pinInfo) {
    instance.pinInfo = pinInfo;
  }

  /**
   * Qualified with a different name from hasPictureInPictureSupport. That name is what separates
   * the two boolean dependencies of the same type in the binding graph.
   */
  @Named("isPipDisabled")
  public static void injectIsPipDisabled(MainActivity instance, boolean isPipDisabled) {
    // Plain primitive assignment. Like every other setter here, it does not check whether the
    // activity already had a value.
    instance.isPipDisabled = isPipDisabled;
  }
}
