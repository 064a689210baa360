/*
 * Fills the nine injected fields of a LoginActivity from nine providers. The constructor and
 * create only store the providers. injectMembers then calls each provider once and passes the
 * result to a matching static inject method, which assigns one field directly. Those static
 * methods can also be called on their own to set a single field without a provider. Because fields
 * are assigned directly from this class, they must not be private and must be visible within this
 * package.
 */
package cz.garrolix.androidtv.login.entry;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.ConnectivityObservable;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.DensityUtil;
import cz.garrolix.androidtv.util.RestartUtil;
import cz.garrolix.androidtv.util.WarningAlertDialogUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ConnectivityObservable> connectivityObservableProvider;

  private final Provider<DensityUtil> densityUtilProvider;

  private final Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider;

  private final Provider<ErrorToMessageConverter> errorToMessageConverterProvider;

  /**
   * Its value is a Provider of StringProvider; injectMembers calls get on it to obtain the
   * StringProvider it assigns to the activity.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs. The providers are read again on every injection.
   */
  public LoginActivity_MembersInjector(
      Provider<ConnectivityObservable> connectivityObservableProvider,
      Provider<DensityUtil> densityUtilProvider,
      Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider,
      Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<CollectorApi> collectorApiProvider, Provider<RestartUtil> restartUtilProvider) {
    this.connectivityObservableProvider = connectivityObservableProvider;
    this.densityUtilProvider = densityUtilProvider;
    this.warningAlertDialogUtilProvider = warningAlertDialogUtilProvider;
    this.errorToMessageConverterProvider = errorToMessageConverterProvider;
    this.stringProvider = stringProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.restartUtilProvider = restartUtilProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than the concrete class. Each call builds a
   * new injector.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<ConnectivityObservable> connectivityObservableProvider,
      Provider<DensityUtil> densityUtilProvider,
      Provider<WarningAlertDialogUtil> warningAlertDialogUtilProvider,
      Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider, Provider<MainRxBus> mainRxBusProvider,
      Provider<CollectorApi> collectorApiProvider, Provider<RestartUtil> restartUtilProvider) {
    return new LoginActivity_MembersInjector(connectivityObservableProvider, densityUtilProvider, warningAlertDialogUtilProvider, errorToMessageConverterProvider, stringProvider, screenManagerBusProvider, mainRxBusProvider, collectorApiProvider, restartUtilProvider);
  }

  /**
   * Works on an activity that has already been constructed. Calling it again overwrites every
   * field with whatever the providers return this time.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Providers are asked one at a time in this order. If one throws, the fields assigned before
    // it stay set, and the later fields keep their previous values.
    injectConnectivityObservable(instance, connectivityObservableProvider.get());
    injectDensityUtil(instance, densityUtilProvider.get());
    injectWarningAlertDialogUtil(instance, warningAlertDialogUtilProvider.get());
    injectErrorToMessageConverter(instance, errorToMessageConverterProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectScreenManagerBus(instance, screenManagerBusProvider.get());
    injectMainRxBus(instance, mainRxBusProvider.get());
    injectCollectorApi(instance, collectorApiProvider.get());
    injectRestartUtil(instance, restartUtilProvider.get());
  }

  /**
   * Assigns without a null check, so passing null clears the field; the same holds for each inject
   * method below.
   */
  public static void injectConnectivityObservable(LoginActivity instance,
      ConnectivityObservable connectivityObservable) {
    instance.connectivityObservable = connectivityObservable;
  }

  public static void injectDensityUtil(LoginActivity instance, DensityUtil densityUtil) {
    instance.densityUtil = densityUtil;
  }

  public static void injectWarningAlertDialogUtil(LoginActivity instance,
      WarningAlertDialogUtil warningAlertDialogUtil) {
    instance.warningAlertDialogUtil = warningAlertDialogUtil;
  }

  public static void injectErrorToMessageConverter(LoginActivity instance,
      ErrorToMessageConverter errorToMessageConverter) {
    instance.errorToMessageConverter = errorToMessageConverter;
  }

  public static void injectStringProvider(LoginActivity instance, StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectScreenManagerBus(LoginActivity instance,
      ScreenManagerBus screenManagerBus) {
    instance.screenManagerBus = screenManagerBus;
  }

  public static void injectMainRxBus(LoginActivity instance, MainRxBus mainRxBus) {
    instance.mainRxBus = mainRxBus;
  }

  /**
   * CollectorApi is also a constructor argument of LoginActivityViewModel in its factory, so the
   * activity and its view model each receive one from their own provider.
   */
  public static void injectCollectorApi(LoginActivity instance, CollectorApi collectorApi) {
    instance.collectorApi = collectorApi;
  }

  public static void injectRestartUtil(LoginActivity instance, RestartUtil restartUtil) {
    instance.restartUtil = restartUtil;
  }
}
