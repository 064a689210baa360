/*
 * Builds NoAccountViewModel instances from three providers. The constructor or create() stores
 * providers for MiscRepository, StringProvider and AppUpdateCheckUtil. get() asks each provider
 * once and passes the results, in that order, to newInstance, which calls the view model's
 * constructor. Every get() call returns a new view model.
 */
package cz.garrolix.androidtv.login.no_account;

import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoAccountViewModel_Factory implements Factory<NoAccountViewModel> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  public NoAccountViewModel_Factory(Provider<MiscRepository> miscRepositoryProvider,
      Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.stringProvider = stringProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  @Override
  public NoAccountViewModel get() {
    // Dependencies are fetched fresh on each call rather than held in fields, so any sharing of
    // repository or utility instances comes from the providers.
    return newInstance(miscRepositoryProvider.get(), stringProvider.get(), appUpdateCheckUtilProvider.get());
  }

  public static NoAccountViewModel_Factory create(
      Provider<MiscRepository> miscRepositoryProvider, Provider<StringProvider> stringProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new NoAccountViewModel_Factory(miscRepositoryProvider, stringProvider, appUpdateCheckUtilProvider);
  }

  /**
   * Lets a caller that already has the three dependencies build the view model directly, with no
   * providers involved.
   */
  public static NoAccountViewModel newInstance(MiscRepository miscRepository,
      StringProvider stringProvider, AppUpdateCheckUtil appUpdateCheckUtil) {
    return new NoAccountViewModel(miscRepository, stringProvider, appUpdateCheckUtil);
  }
}
