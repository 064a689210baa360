/*
 * Builds ExitDialogViewModel objects from three Providers. get() reads each Provider and hands the
 * values to newInstance in constructor order. create() wraps the Providers, and newInstance builds
 * the view model directly from values the caller already holds.
 */
package cz.garrolix.androidtv.dialog.exit;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.main.MainRxBus;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitDialogViewModel_Factory implements Factory<ExitDialogViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<MainRxBus> mainRxBusProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  public ExitDialogViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<MainRxBus> mainRxBusProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider) {
    this.stringProvider = stringProvider;
    this.mainRxBusProvider = mainRxBusProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
  }

  @Override
  public ExitDialogViewModel get() {
    // Every call returns a new view model. The dependencies are read from the Providers again, so
    // whether they are shared depends on each binding.
    return newInstance(stringProvider.get(), mainRxBusProvider.get(), screenManagerBusProvider.get());
  }

  public static ExitDialogViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<MainRxBus> mainRxBusProvider, Provider<ScreenManagerBus> screenManagerBusProvider) {
    return new ExitDialogViewModel_Factory(stringProvider, mainRxBusProvider, screenManagerBusProvider);
  }

  public static ExitDialogViewModel newInstance(StringProvider stringProvider,
      MainRxBus mainRxBus, ScreenManagerBus screenManagerBus) {
    return new ExitDialogViewModel(stringProvider, mainRxBus, screenManagerBus);
  }
}
