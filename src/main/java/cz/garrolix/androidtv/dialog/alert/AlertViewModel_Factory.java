/*
 * Builds an AlertViewModel from six dependencies: two buses, two reporters and two repositories.
 * Each is held as a Provider, and get() resolves all six in constructor order before calling
 * newInstance. create wraps the providers without resolving them, while newInstance takes ready
 * objects. Every get() call returns a new AlertViewModel.
 */
package cz.garrolix.androidtv.dialog.alert;

import cz.garrolix.android.collector.reporter.AlertReporter;
import cz.garrolix.android.collector.reporter.PreFlightReporter;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlertViewModel_Factory implements Factory<AlertViewModel> {
  // The six dependencies are kept as Providers, not values, so none is resolved at construction
  // and each get() resolves all of them again.
  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<PreFlightReporter> preFlightReporterProvider;

  private final Provider<AlertReporter> alertReporterProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AlertViewModel_Factory(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MainRxBus> mainRxBusProvider,
      Provider<PreFlightReporter> preFlightReporterProvider,
      Provider<AlertReporter> alertReporterProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.preFlightReporterProvider = preFlightReporterProvider;
    this.alertReporterProvider = alertReporterProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AlertViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. If one
    // throws, the later providers are skipped and no view model is constructed.
    return newInstance(screenManagerBusProvider.get(), mainRxBusProvider.get(), preFlightReporterProvider.get(), alertReporterProvider.get(), miscRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AlertViewModel_Factory create(Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MainRxBus> mainRxBusProvider,
      Provider<PreFlightReporter> preFlightReporterProvider,
      Provider<AlertReporter> alertReporterProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AlertViewModel_Factory(screenManagerBusProvider, mainRxBusProvider, preFlightReporterProvider, alertReporterProvider, miscRepositoryProvider, userRepositoryProvider);
  }

  // Calls the constructor directly with ready objects. The parameter order here is the order get()
  // must follow when it resolves the providers.
  public static AlertViewModel newInstance(ScreenManagerBus screenManagerBus, MainRxBus mainRxBus,
      PreFlightReporter preFlightReporter, AlertReporter alertReporter,
      MiscRepository miscRepository, UserRepository userRepository) {
    return new AlertViewModel(screenManagerBus, mainRxBus, preFlightReporter, alertReporter, miscRepository, userRepository);
  }
}
