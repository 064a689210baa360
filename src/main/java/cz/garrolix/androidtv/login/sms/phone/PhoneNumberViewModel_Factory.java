/*
 * Creates PhoneNumberViewModel instances from six injected dependencies. No runtime argument is
 * needed, so the class implements Dagger's Factory directly. The constructor stores providers
 * only. Each get() pulls a current instance from every provider and passes them through
 * newInstance to the view model constructor. Unlike the SMS code factory, no adapter wraps this
 * class, and the map binding points at the view model itself rather than at a factory.
 */
package cz.garrolix.androidtv.login.sms.phone;

import android.content.Context;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  /**
   * Supplies an application Context, which is passed as the constructor's first argument.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  public PhoneNumberViewModel_Factory(Provider<Context> appContextProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<UserService> userServiceProvider, Provider<TimeInfo> timeInfoProvider) {
    this.appContextProvider = appContextProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.stringProvider = stringProvider;
    this.userServiceProvider = userServiceProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Each call constructs a new PhoneNumberViewModel, querying the providers in the order of the
    // constructor parameters.
    return newInstance(appContextProvider.get(), appUpdateCheckUtilProvider.get(), miscRepositoryProvider.get(), stringProvider.get(), userServiceProvider.get(), timeInfoProvider.get());
  }

  /**
   * Static create mirrors the constructor and is the entry point that other injection code uses.
   */
  public static PhoneNumberViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<UserService> userServiceProvider, Provider<TimeInfo> timeInfoProvider) {
    return new PhoneNumberViewModel_Factory(appContextProvider, appUpdateCheckUtilProvider, miscRepositoryProvider, stringProvider, userServiceProvider, timeInfoProvider);
  }

  /**
   * newInstance skips the providers and builds the view model straight from objects already in
   * hand, in the constructor's parameter order.
   */
  public static PhoneNumberViewModel newInstance(Context appContext,
      AppUpdateCheckUtil appUpdateCheckUtil, MiscRepository miscRepository,
      StringProvider stringProvider, UserService userService, TimeInfo timeInfo) {
    return new PhoneNumberViewModel(appContext, appUpdateCheckUtil, miscRepository, stringProvider, userService, timeInfo);
  }
}
