/*
 * Creates EntryActivityViewModel for Dagger from four stored providers: a misc repository, an app
 * update check util, preferences and a time util. Neither the constructor nor create() resolves
 * anything. Each get() call pulls one value from every provider and hands them to newInstance().
 */
package cz.garrolix.androidtv.entry;

import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntryActivityViewModel_Factory implements Factory<EntryActivityViewModel> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  /**
   * Only stores the providers, so dependency resolution waits until get() is called.
   */
  public EntryActivityViewModel_Factory(Provider<MiscRepository> miscRepositoryProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeUtil> timeUtilProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeUtilProvider = timeUtilProvider;
  }

  @Override
  public EntryActivityViewModel get() {
    // Each call yields a new view model, built from whatever the providers return at that moment.
    return newInstance(miscRepositoryProvider.get(), appUpdateCheckUtilProvider.get(), preferencesProvider.get(), timeUtilProvider.get());
  }

  public static EntryActivityViewModel_Factory create(
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeUtil> timeUtilProvider) {
    // Returns a new factory on every call rather than a shared instance.
    return new EntryActivityViewModel_Factory(miscRepositoryProvider, appUpdateCheckUtilProvider, preferencesProvider, timeUtilProvider);
  }

  /**
   * The arguments go to the view model constructor in exactly this order.
   */
  public static EntryActivityViewModel newInstance(MiscRepository miscRepository,
      AppUpdateCheckUtil appUpdateCheckUtil, Preferences preferences, TimeUtil timeUtil) {
    return new EntryActivityViewModel(miscRepository, appUpdateCheckUtil, preferences, timeUtil);
  }
}
