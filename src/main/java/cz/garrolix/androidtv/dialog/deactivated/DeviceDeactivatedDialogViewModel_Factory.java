/*
 * Builds DeviceDeactivatedDialogViewModel instances for Dagger from five dependencies: an
 * application Context, a StringProvider, a ScreenManagerBus, a LoginService and a RestartUtil. The
 * factory keeps one Provider for each dependency. Each get call asks all five Providers in field
 * order and hands the values to newInstance, which passes them to the constructor in the same
 * order. create and the constructor only store the Providers, so no dependency is fetched until a
 * view model is actually requested.
 */
package cz.garrolix.androidtv.dialog.deactivated;

import android.content.Context;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.androidtv.login.common.LoginService;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceDeactivatedDialogViewModel_Factory implements Factory<DeviceDeactivatedDialogViewModel> {
  // The application Context is fetched afresh on each get call, like every other Provider in this
  // factory.
  private final Provider<Context> appContextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  // Only stores the Providers and calls none of them, so building the factory has no side effects.
  public DeviceDeactivatedDialogViewModel_Factory(Provider<Context> appContextProvider,
      Provider<StringProvider> stringProvider, Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<LoginService> loginServiceProvider, Provider<RestartUtil> restartUtilProvider) {
    this.appContextProvider = appContextProvider;
    this.stringProvider = stringProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.restartUtilProvider = restartUtilProvider;
  }

  @Override
  public DeviceDeactivatedDialogViewModel get() {
    // Argument order must match newInstance's parameters. Because all five types differ, the
    // compiler catches any swap.
    return newInstance(appContextProvider.get(), stringProvider.get(), screenManagerBusProvider.get(), loginServiceProvider.get(), restartUtilProvider.get());
  }

  // Returns a new factory on every call, unlike the no-argument factories above, which share one
  // instance.
  public static DeviceDeactivatedDialogViewModel_Factory create(
      Provider<Context> appContextProvider, Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<LoginService> loginServiceProvider, Provider<RestartUtil> restartUtilProvider) {
    return new DeviceDeactivatedDialogViewModel_Factory(appContextProvider, stringProvider, screenManagerBusProvider, loginServiceProvider, restartUtilProvider);
  }

  // Builds the view model straight from dependencies already in hand, bypassing the Providers.
  public static DeviceDeactivatedDialogViewModel newInstance(Context appContext,
      StringProvider stringProvider, ScreenManagerBus screenManagerBus,
      LoginService loginService, RestartUtil restartUtil) {
    return new DeviceDeactivatedDialogViewModel(appContext, stringProvider, screenManagerBus, loginService, restartUtil);
  }
}
