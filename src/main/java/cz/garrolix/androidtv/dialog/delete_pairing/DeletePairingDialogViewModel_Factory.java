/*
 * Builds DeletePairingDialogViewModel objects for Dagger from six Providers, one for each
 * constructor dependency. get() reads every Provider and passes the values in constructor order to
 * newInstance. The static create() wraps the Providers into a factory, and newInstance builds the
 * view model from dependencies the caller already holds. The argument order in get() and
 * newInstance has to follow the view model constructor.
 */
package cz.garrolix.androidtv.dialog.delete_pairing;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidtv.login.common.LoginService;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.CleanUtilImpl;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePairingDialogViewModel_Factory implements Factory<DeletePairingDialogViewModel> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CleanUtilImpl> cleanUtilProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  private final Provider<LoginService> loginServiceProvider;

  public DeletePairingDialogViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<UserService> userServiceProvider, Provider<CleanUtilImpl> cleanUtilProvider,
      Provider<RestartUtil> restartUtilProvider, Provider<LoginService> loginServiceProvider) {
    this.stringProvider = stringProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.cleanUtilProvider = cleanUtilProvider;
    this.restartUtilProvider = restartUtilProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public DeletePairingDialogViewModel get() {
    // Each call reads all six Providers again and returns a new view model. Whether the
    // dependencies inside it are shared or new depends on how each Provider is bound, not on this
    // factory.
    return newInstance(stringProvider.get(), screenManagerBusProvider.get(), userServiceProvider.get(), cleanUtilProvider.get(), restartUtilProvider.get(), loginServiceProvider.get());
  }

  /**
   * Does only wrapping. No Provider is read until get() is called, so a factory can be made before
   * its dependencies can be resolved.
   */
  public static DeletePairingDialogViewModel_Factory create(Provider<StringProvider> stringProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<UserService> userServiceProvider, Provider<CleanUtilImpl> cleanUtilProvider,
      Provider<RestartUtil> restartUtilProvider, Provider<LoginService> loginServiceProvider) {
    return new DeletePairingDialogViewModel_Factory(stringProvider, screenManagerBusProvider, userServiceProvider, cleanUtilProvider, restartUtilProvider, loginServiceProvider);
  }

  /**
   * Calls the constructor directly with no Provider lookup. If the view model's constructor
   * parameters change, this call, create() and get() must all change with it.
   */
  public static DeletePairingDialogViewModel newInstance(StringProvider stringProvider,
      ScreenManagerBus screenManagerBus, UserService userService, CleanUtilImpl cleanUtil,
      RestartUtil restartUtil, LoginService loginService) {
    return new DeletePairingDialogViewModel(stringProvider, screenManagerBus, userService, cleanUtil, restartUtil, loginService);
  }
}
