/*
 * Builds SettingsViewModel instances from eighteen dependencies, each reached through a Provider
 * stored at construction. get resolves every provider in constructor order and passes the values
 * to newInstance, which calls the view model constructor. create and the constructor only store
 * providers, so nothing is resolved until get runs. Callers that already hold resolved values can
 * call newInstance directly and skip the providers.
 */
package cz.garrolix.androidtv.settings;

import android.content.Context;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.subtitles.SubtitleConfigurationManager;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.Api;
import cz.garrolix.androidapi.request.ApiSession;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.settings.data.SettingsProvider;
import cz.garrolix.androidtv.util.ConsecutiveClickHelper;
import cz.garrolix.androidtv.util.DebugModeUtil;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is a Provider, not the dependency itself; settingsProvider and stringProvider are
 * the Providers of SettingsProvider and of StringProvider.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> appContextProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<TimeShiftRepository> timeShiftRepositoryProvider;

  private final Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider;

  private final Provider<ApiSession> apiSessionProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<DebugModeUtil> debugModeUtilProvider;

  /**
   * Supplies the ConsecutiveClickHelper that the view model receives as its debugModeClickHelper
   * parameter.
   */
  private final Provider<ConsecutiveClickHelper> debugModeClickHelperProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<Api> apiProvider;

  /**
   * TimeUtil is the last argument of both get and newInstance. A new dependency has to be added to
   * the constructor, create, get and newInstance, in the same position in each.
   */
  private final Provider<TimeUtil> timeUtilProvider;

  /**
   * Only stores the eighteen providers and calls none of them, so building the factory never
   * triggers creation of a dependency.
   */
  public SettingsViewModel_Factory(Provider<Context> appContextProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Preferences> preferencesProvider,
      Provider<RestartUtil> restartUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<TimeShiftRepository> timeShiftRepositoryProvider,
      Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider,
      Provider<ApiSession> apiSessionProvider, Provider<MediaController> mediaControllerProvider,
      Provider<DebugModeUtil> debugModeUtilProvider,
      Provider<ConsecutiveClickHelper> debugModeClickHelperProvider,
      Provider<MainRxBus> mainRxBusProvider, Provider<Api> apiProvider,
      Provider<TimeUtil> timeUtilProvider) {
    // The order of these assignments has no effect; each final field is set exactly once.
    this.appContextProvider = appContextProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.restartUtilProvider = restartUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.stringProvider = stringProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.timeShiftRepositoryProvider = timeShiftRepositoryProvider;
    this.subtitleConfigurationManagerProvider = subtitleConfigurationManagerProvider;
    this.apiSessionProvider = apiSessionProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.debugModeUtilProvider = debugModeUtilProvider;
    this.debugModeClickHelperProvider = debugModeClickHelperProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.apiProvider = apiProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  /**
   * Each call resolves all eighteen providers once and constructs a new SettingsViewModel, so two
   * calls give two view models. Whether they share, say, the same Preferences or Api object
   * depends on how those providers are scoped. The arguments follow the constructor's parameter
   * order; because every parameter type is distinct, a misordered argument fails to compile
   * instead of silently swapping values. If any provider throws, no view model is created.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(appContextProvider.get(), screenManagerBusProvider.get(), settingsProvider.get(), preferencesProvider.get(), restartUtilProvider.get(), accountRepositoryProvider.get(), miscRepositoryProvider.get(), stringProvider.get(), channelRepositoryProvider.get(), timeShiftRepositoryProvider.get(), subtitleConfigurationManagerProvider.get(), apiSessionProvider.get(), mediaControllerProvider.get(), debugModeUtilProvider.get(), debugModeClickHelperProvider.get(), mainRxBusProvider.get(), apiProvider.get(), timeUtilProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same providers in
   * the same order.
   */
  public static SettingsViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<SettingsProvider> settingsProvider, Provider<Preferences> preferencesProvider,
      Provider<RestartUtil> restartUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<TimeShiftRepository> timeShiftRepositoryProvider,
      Provider<SubtitleConfigurationManager> subtitleConfigurationManagerProvider,
      Provider<ApiSession> apiSessionProvider, Provider<MediaController> mediaControllerProvider,
      Provider<DebugModeUtil> debugModeUtilProvider,
      Provider<ConsecutiveClickHelper> debugModeClickHelperProvider,
      Provider<MainRxBus> mainRxBusProvider, Provider<Api> apiProvider,
      Provider<TimeUtil> timeUtilProvider) {
    return new SettingsViewModel_Factory(appContextProvider, screenManagerBusProvider, settingsProvider, preferencesProvider, restartUtilProvider, accountRepositoryProvider, miscRepositoryProvider, stringProvider, channelRepositoryProvider, timeShiftRepositoryProvider, subtitleConfigurationManagerProvider, apiSessionProvider, mediaControllerProvider, debugModeUtilProvider, debugModeClickHelperProvider, mainRxBusProvider, apiProvider, timeUtilProvider);
  }

  /**
   * Forwards already-resolved dependencies unchanged to the SettingsViewModel constructor, with no
   * checks, so null arguments reach the constructor as they are.
   */
  public static SettingsViewModel newInstance(Context appContext,
      ScreenManagerBus screenManagerBus, SettingsProvider settingsProvider,
      Preferences preferences, RestartUtil restartUtil, AccountRepository accountRepository,
      MiscRepository miscRepository, StringProvider stringProvider,
      ChannelRepository channelRepository, TimeShiftRepository timeShiftRepository,
      SubtitleConfigurationManager subtitleConfigurationManager, ApiSession apiSession,
      MediaController mediaController, DebugModeUtil debugModeUtil,
      ConsecutiveClickHelper debugModeClickHelper, MainRxBus mainRxBus, Api api,
      TimeUtil timeUtil) {
    return new SettingsViewModel(appContext, screenManagerBus, settingsProvider, preferences, restartUtil, accountRepository, miscRepository, stringProvider, channelRepository, timeShiftRepository, subtitleConfigurationManager, apiSession, mediaController, debugModeUtil, debugModeClickHelper, mainRxBus, api, timeUtil);
  }
}
