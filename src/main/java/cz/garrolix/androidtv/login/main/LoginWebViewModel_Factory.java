/*
 * Builds LoginWebViewModel instances for Dagger from six stored Providers. Each get call reads the
 * user service, time info, remaining time formatter, account repository and preferences right
 * away. It passes the SmartPairLoginFinishModel provider wrapped in a DoubleCheck lazy, so that
 * model is built only when the view model first needs it. Both get and create feed into
 * newInstance, the single call site of the constructor, which keeps the argument order in one
 * place.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.util.RemainingTimeFormatter;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.service.UserService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWebViewModel_Factory implements Factory<LoginWebViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<RemainingTimeFormatter> remainingTimeFormatterProvider;

  /**
   * The only dependency handed over unevaluated, as a Lazy.
   */
  private final Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginWebViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<RemainingTimeFormatter> remainingTimeFormatterProvider,
      Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.userServiceProvider = userServiceProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.remainingTimeFormatterProvider = remainingTimeFormatterProvider;
    this.smartPairLoginFinishModelProvider = smartPairLoginFinishModelProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginWebViewModel get() {
    // The lazy wrapper is new per call, so each view model memoizes its own
    // SmartPairLoginFinishModel. The first get asks the provider, and later gets return the same
    // object.
    return newInstance(userServiceProvider.get(), timeInfoProvider.get(), remainingTimeFormatterProvider.get(), DoubleCheck.lazy(smartPairLoginFinishModelProvider), accountRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LoginWebViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<TimeInfo> timeInfoProvider,
      Provider<RemainingTimeFormatter> remainingTimeFormatterProvider,
      Provider<SmartPairLoginFinishModel> smartPairLoginFinishModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginWebViewModel_Factory(userServiceProvider, timeInfoProvider, remainingTimeFormatterProvider, smartPairLoginFinishModelProvider, accountRepositoryProvider, preferencesProvider);
  }

  /**
   * Parameter order here, with the lazy model fourth, must match the LoginWebViewModel
   * constructor.
   */
  public static LoginWebViewModel newInstance(UserService userService, TimeInfo timeInfo,
      RemainingTimeFormatter remainingTimeFormatter,
      Lazy<SmartPairLoginFinishModel> smartPairLoginFinishModel,
      AccountRepository accountRepository, Preferences preferences) {
    return new LoginWebViewModel(userService, timeInfo, remainingTimeFormatter, smartPairLoginFinishModel, accountRepository, preferences);
  }
}
