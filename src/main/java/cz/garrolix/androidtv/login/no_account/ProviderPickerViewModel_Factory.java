/*
 * Builds ProviderPickerViewModel instances from two providers, one for MiscRepository and one for
 * AppUpdateCheckUtil. get() asks each provider once and passes the results to newInstance, which
 * calls the constructor. Unlike the no-account view model factory, no StringProvider is taken.
 * Each get() call returns a new view model.
 */
package cz.garrolix.androidtv.login.no_account;

import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderPickerViewModel_Factory implements Factory<ProviderPickerViewModel> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  public ProviderPickerViewModel_Factory(Provider<MiscRepository> miscRepositoryProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
  }

  @Override
  public ProviderPickerViewModel get() {
    // Order matches the constructor: repository first, update-check utility second.
    return newInstance(miscRepositoryProvider.get(), appUpdateCheckUtilProvider.get());
  }

  public static ProviderPickerViewModel_Factory create(
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider) {
    return new ProviderPickerViewModel_Factory(miscRepositoryProvider, appUpdateCheckUtilProvider);
  }

  /**
   * Builds the view model straight from ready dependencies, skipping the providers.
   */
  public static ProviderPickerViewModel newInstance(MiscRepository miscRepository,
      AppUpdateCheckUtil appUpdateCheckUtil) {
    return new ProviderPickerViewModel(miscRepository, appUpdateCheckUtil);
  }
}
