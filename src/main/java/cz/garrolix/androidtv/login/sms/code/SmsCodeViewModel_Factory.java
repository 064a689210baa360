/*
 * Builds SmsCodeViewModel instances that need one runtime argument, an SmsCodeWrapper, along with
 * eight injected dependencies. The constructor only stores providers. get(args) pulls one instance
 * from each provider at call time and passes them, with args first, through newInstance to the
 * view model constructor. The class implements no Dagger factory interface, because the caller
 * supplies the SmsCodeWrapper rather than the graph. SmsCodeViewModel_Factory_Impl wraps this
 * class to expose it as SmsCodeViewModel.Factory.
 */
package cz.garrolix.androidtv.login.sms.code;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.service.UserService;
import cz.garrolix.androidtv.error.ErrorToMessageConverter;

import javax.inject.Provider;

public final class SmsCodeViewModel_Factory {
  /**
   * There is one provider per constructor dependency, stored in the same order as the constructor
   * parameters that follow args.
   */
  private final Provider<ErrorToMessageConverter> errorToMessageConverterProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<UserService> authServiceProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public SmsCodeViewModel_Factory(Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserService> authServiceProvider, Provider<TimeInfo> timeInfoProvider) {
    this.errorToMessageConverterProvider = errorToMessageConverterProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.stringProvider = stringProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authServiceProvider = authServiceProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  /**
   * Providers are read on every call, so two calls with the same args yield two separate view
   * models. Each gets whatever instances the providers return at that moment.
   */
  public SmsCodeViewModel get(SmsCodeWrapper args) {
    return newInstance(args, errorToMessageConverterProvider.get(), appUpdateCheckUtilProvider.get(), miscRepositoryProvider.get(), stringProvider.get(), userRepositoryProvider.get(), accountRepositoryProvider.get(), authServiceProvider.get(), timeInfoProvider.get());
  }

  public static SmsCodeViewModel_Factory create(
      Provider<ErrorToMessageConverter> errorToMessageConverterProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserService> authServiceProvider, Provider<TimeInfo> timeInfoProvider) {
    // create is equivalent to the constructor and is the static entry point that other injection
    // code calls.
    return new SmsCodeViewModel_Factory(errorToMessageConverterProvider, appUpdateCheckUtilProvider, miscRepositoryProvider, stringProvider, userRepositoryProvider, accountRepositoryProvider, authServiceProvider, timeInfoProvider);
  }

  /**
   * newInstance bypasses the providers and builds the view model straight from objects that are
   * already in hand. The arguments must stay in the exact order of the SmsCodeViewModel
   * constructor.
   */
  public static SmsCodeViewModel newInstance(SmsCodeWrapper args,
      ErrorToMessageConverter errorToMessageConverter, AppUpdateCheckUtil appUpdateCheckUtil,
      MiscRepository miscRepository, StringProvider stringProvider,
      UserRepository userRepository, AccountRepository accountRepository, UserService authService,
      TimeInfo timeInfo) {
    return new SmsCodeViewModel(args, errorToMessageConverter, appUpdateCheckUtil, miscRepository, stringProvider, userRepository, accountRepository, authService, timeInfo);
  }
}
