/*
 * Builds OpenAppDialogViewModel objects from a string Provider and a ScreenManagerBus Provider.
 * get() reads both and passes them to newInstance in constructor order. create() wraps the
 * Providers, and newInstance builds the view model directly.
 */
package cz.garrolix.androidtv.dialog.open_app;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenAppDialogViewModel_Factory implements Factory<OpenAppDialogViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  public OpenAppDialogViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider) {
    this.stringProvider = stringProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
  }

  @Override
  public OpenAppDialogViewModel get() {
    // Returns a new view model on each call. Both dependencies are read from their Providers every
    // time.
    return newInstance(stringProvider.get(), screenManagerBusProvider.get());
  }

  public static OpenAppDialogViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider) {
    return new OpenAppDialogViewModel_Factory(stringProvider, screenManagerBusProvider);
  }

  public static OpenAppDialogViewModel newInstance(StringProvider stringProvider,
      ScreenManagerBus screenManagerBus) {
    return new OpenAppDialogViewModel(stringProvider, screenManagerBus);
  }
}
