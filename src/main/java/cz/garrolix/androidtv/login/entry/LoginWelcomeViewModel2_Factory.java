/*
 * Builds LoginWelcomeViewModel2 instances for Dagger from seven providers, one for each
 * constructor argument. The constructor and create() only store the providers. No dependency is
 * fetched until get() runs, which takes one value from each provider and passes them to
 * newInstance(). newInstance() is the one place where the ViewModel constructor is called. Callers
 * that already hold the dependencies can call newInstance() directly and skip the providers.
 */
package cz.garrolix.androidtv.login.entry;

import android.content.Context;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidtv.util.AccountUtil;
import cz.garrolix.androidtv.util.AppLauncher;
import cz.garrolix.androidtv.util.GooglePlayStoreUtil;
import cz.garrolix.androidtv.util.MacAddressGenericProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWelcomeViewModel2_Factory implements Factory<LoginWelcomeViewModel2> {
  private final Provider<Context> appContextProvider;

  private final Provider<MacAddressGenericProvider> macAddressGenericProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountUtil> accountUtilProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider;

  private final Provider<AppLauncher> appLauncherProvider;

  /**
   * The seven providers are kept as given, in the same order as the ViewModel constructor's
   * parameters. Nothing is resolved here, so a provider that cannot supply its value fails only
   * later, inside get().
   */
  public LoginWelcomeViewModel2_Factory(Provider<Context> appContextProvider,
      Provider<MacAddressGenericProvider> macAddressGenericProvider,
      Provider<UserService> userServiceProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider,
      Provider<AppLauncher> appLauncherProvider) {
    this.appContextProvider = appContextProvider;
    this.macAddressGenericProvider = macAddressGenericProvider;
    this.userServiceProvider = userServiceProvider;
    this.accountUtilProvider = accountUtilProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.googlePlayStoreUtilProvider = googlePlayStoreUtilProvider;
    this.appLauncherProvider = appLauncherProvider;
  }

  @Override
  public LoginWelcomeViewModel2 get() {
    // Each call queries all seven providers in argument order and builds a new ViewModel, so two
    // calls give two distinct ViewModel objects. Whether the dependencies inside them are shared
    // depends on how each provider is scoped.
    return newInstance(appContextProvider.get(), macAddressGenericProvider.get(), userServiceProvider.get(), accountUtilProvider.get(), accountRepositoryProvider.get(), googlePlayStoreUtilProvider.get(), appLauncherProvider.get());
  }

  /**
   * Static equivalent of the constructor. It adds no caching, so each call returns a new factory
   * that wraps the same providers.
   */
  public static LoginWelcomeViewModel2_Factory create(Provider<Context> appContextProvider,
      Provider<MacAddressGenericProvider> macAddressGenericProvider,
      Provider<UserService> userServiceProvider, Provider<AccountUtil> accountUtilProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GooglePlayStoreUtil> googlePlayStoreUtilProvider,
      Provider<AppLauncher> appLauncherProvider) {
    return new LoginWelcomeViewModel2_Factory(appContextProvider, macAddressGenericProvider, userServiceProvider, accountUtilProvider, accountRepositoryProvider, googlePlayStoreUtilProvider, appLauncherProvider);
  }

  /**
   * Builds the ViewModel without querying any provider. The arguments must follow the
   * LoginWelcomeViewModel2 constructor's parameter order exactly.
   */
  public static LoginWelcomeViewModel2 newInstance(Context appContext,
      MacAddressGenericProvider macAddressGenericProvider, UserService userService,
      AccountUtil accountUtil, AccountRepository accountRepository,
      GooglePlayStoreUtil googlePlayStoreUtil, AppLauncher appLauncher) {
    return new LoginWelcomeViewModel2(appContext, macAddressGenericProvider, userService, accountUtil, accountRepository, googlePlayStoreUtil, appLauncher);
  }
}
