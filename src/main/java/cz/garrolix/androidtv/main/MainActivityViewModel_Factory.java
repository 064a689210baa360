/*
 * Builds MainActivityViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving them only when a view model is requested. create wraps the sixteen
 * providers into a factory. Each get call asks every provider for a value and hands the results to
 * newInstance, which calls the view-model constructor directly. The only state is the final
 * provider fields, so whether a dependency is shared between view models depends on how each
 * provider is scoped, not on this class.
 */
package cz.garrolix.androidtv.main;

import android.content.Context;

import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.entities.playable.PlayableFactory;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.SettingsRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.repository.service.UserServiceUtil;
import cz.garrolix.androidtv.app.FireTvChecker;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.MenuUtil;
import cz.garrolix.androidtv.util.PlayableLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets the object graph use this object wherever a Provider of the
 * view model is expected, and nothing changes after construction.
 */
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Field order mirrors the view-model constructor's parameter order, which get and newInstance
   * both follow.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ChannelRepository> channelsRepositoryProvider;

  private final Provider<PinLockManager> pinLockManagerProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<PlayableLoader> playableLoaderProvider;

  private final Provider<PlayableFactory> playableFactoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<FireTvChecker> fireTvCheckerProvider;

  private final Provider<UserServiceUtil> userServiceUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MenuUtil> menuUtilProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved here. A null
   * provider is not rejected at this point; it would fail later, when get dereferences it.
   */
  public MainActivityViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<PinLockManager> pinLockManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<PlayableLoader> playableLoaderProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<FireTvChecker> fireTvCheckerProvider,
      Provider<UserServiceUtil> userServiceUtilProvider, Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MenuUtil> menuUtilProvider,
      Provider<MainRxBus> mainRxBusProvider) {
    this.appContextProvider = appContextProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.pinLockManagerProvider = pinLockManagerProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.playableLoaderProvider = playableLoaderProvider;
    this.playableFactoryProvider = playableFactoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.fireTvCheckerProvider = fireTvCheckerProvider;
    this.userServiceUtilProvider = userServiceUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.menuUtilProvider = menuUtilProvider;
    this.mainRxBusProvider = mainRxBusProvider;
  }

  /**
   * Each call builds a separate view model, so two calls give two objects even when the providers
   * return shared dependencies. Java evaluates the arguments left to right, so the providers are
   * queried in field order, and one that throws stops construction before the constructor runs.
   */
  @Override
  public MainActivityViewModel get() {
    return newInstance(appContextProvider.get(), channelsRepositoryProvider.get(), pinLockManagerProvider.get(), timeUtilProvider.get(), settingsRepositoryProvider.get(), miscRepositoryProvider.get(), epgRepositoryProvider.get(), playableLoaderProvider.get(), playableFactoryProvider.get(), screenManagerBusProvider.get(), fireTvCheckerProvider.get(), userServiceUtilProvider.get(), preferencesProvider.get(), userRepositoryProvider.get(), menuUtilProvider.get(), mainRxBusProvider.get());
  }

  /**
   * Only forwards to the constructor. Every parameter has a distinct type, so a mismatch in
   * argument order between this method, the constructor and the view model fails to compile
   * instead of miswiring a dependency.
   */
  public static MainActivityViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ChannelRepository> channelsRepositoryProvider,
      Provider<PinLockManager> pinLockManagerProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<PlayableLoader> playableLoaderProvider,
      Provider<PlayableFactory> playableFactoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<FireTvChecker> fireTvCheckerProvider,
      Provider<UserServiceUtil> userServiceUtilProvider, Provider<Preferences> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<MenuUtil> menuUtilProvider,
      Provider<MainRxBus> mainRxBusProvider) {
    return new MainActivityViewModel_Factory(appContextProvider, channelsRepositoryProvider, pinLockManagerProvider, timeUtilProvider, settingsRepositoryProvider, miscRepositoryProvider, epgRepositoryProvider, playableLoaderProvider, playableFactoryProvider, screenManagerBusProvider, fireTvCheckerProvider, userServiceUtilProvider, preferencesProvider, userRepositoryProvider, menuUtilProvider, mainRxBusProvider);
  }

  /**
   * Lets a caller that already holds all sixteen dependencies build the view model without
   * wrapping them in providers. get also routes through here, so constructor changes need updating
   * in one place.
   */
  public static MainActivityViewModel newInstance(Context appContext,
      ChannelRepository channelsRepository, PinLockManager pinLockManager, TimeUtil timeUtil,
      SettingsRepository settingsRepository, MiscRepository miscRepository,
      EpgRepository epgRepository, PlayableLoader playableLoader, PlayableFactory playableFactory,
      ScreenManagerBus screenManagerBus, FireTvChecker fireTvChecker,
      UserServiceUtil userServiceUtil, Preferences preferences, UserRepository userRepository,
      MenuUtil menuUtil, MainRxBus mainRxBus) {
    return new MainActivityViewModel(appContext, channelsRepository, pinLockManager, timeUtil, settingsRepository, miscRepository, epgRepository, playableLoader, playableFactory, screenManagerBus, fireTvChecker, userServiceUtil, preferences, userRepository, menuUtil, mainRxBus);
  }
}
