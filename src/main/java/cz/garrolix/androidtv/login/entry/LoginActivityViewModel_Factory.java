/*
 * Builds LoginActivityViewModel instances for Dagger from thirteen providers held in final fields.
 * The constructor and the static create method only store those providers. Nothing is resolved
 * until get is called: it asks every provider for its value and hands the thirteen results to
 * newInstance, which calls the view model constructor. The static newInstance can also be called
 * directly with ready dependencies, without a factory or any provider.
 */
package cz.garrolix.androidtv.login.entry;

import cz.garrolix.android.auth.AccountRepository;
import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.common.time.TimeUtil;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.repository.MiscRepository;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.profile.ProfileManager;
import cz.garrolix.android.vast.nielsen.NielsenCollector;
import cz.garrolix.androidapi.ApiHandlers;
import cz.garrolix.androidtv.login.common.LoginService;
import cz.garrolix.androidtv.util.CleanUtilImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  /**
   * Each provider field is set once in the constructor. The field order matches the order of the
   * arguments that get passes on to newInstance, and from there to the LoginActivityViewModel
   * constructor.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MiscRepository> miscRepositoryProvider;

  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<DrmInfo> drmInfoProvider;

  private final Provider<CleanUtilImpl> cleanUtilProvider;

  private final Provider<TimeUtil> timeUtilProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  private final Provider<ApiHandlers> apiHandlersProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<NielsenCollector> nielsenCollectorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory creates no
   * dependency. A null provider is kept as is and throws a NullPointerException only when get
   * dereferences it.
   */
  public LoginActivityViewModel_Factory(Provider<Preferences> preferencesProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<DrmInfo> drmInfoProvider,
      Provider<CleanUtilImpl> cleanUtilProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<CollectorApi> collectorApiProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NielsenCollector> nielsenCollectorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.miscRepositoryProvider = miscRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.drmInfoProvider = drmInfoProvider;
    this.cleanUtilProvider = cleanUtilProvider;
    this.timeUtilProvider = timeUtilProvider;
    this.collectorApiProvider = collectorApiProvider;
    this.apiHandlersProvider = apiHandlersProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.nielsenCollectorProvider = nielsenCollectorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LoginActivityViewModel get() {
    // Calls get on the thirteen providers left to right, in Java argument order. Each provider
    // decides for itself whether it returns a shared object or a new one. The view model is always
    // new, because newInstance uses the constructor, so two calls of this method give two distinct
    // view models.
    return newInstance(preferencesProvider.get(), miscRepositoryProvider.get(), epgRepositoryProvider.get(), userRepositoryProvider.get(), loginServiceProvider.get(), drmInfoProvider.get(), cleanUtilProvider.get(), timeUtilProvider.get(), collectorApiProvider.get(), apiHandlersProvider.get(), profileManagerProvider.get(), nielsenCollectorProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor: each call returns a new factory, with no caching.
   */
  public static LoginActivityViewModel_Factory create(Provider<Preferences> preferencesProvider,
      Provider<MiscRepository> miscRepositoryProvider,
      Provider<EpgRepository> epgRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginService> loginServiceProvider, Provider<DrmInfo> drmInfoProvider,
      Provider<CleanUtilImpl> cleanUtilProvider, Provider<TimeUtil> timeUtilProvider,
      Provider<CollectorApi> collectorApiProvider, Provider<ApiHandlers> apiHandlersProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<NielsenCollector> nielsenCollectorProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LoginActivityViewModel_Factory(preferencesProvider, miscRepositoryProvider, epgRepositoryProvider, userRepositoryProvider, loginServiceProvider, drmInfoProvider, cleanUtilProvider, timeUtilProvider, collectorApiProvider, apiHandlersProvider, profileManagerProvider, nielsenCollectorProvider, accountRepositoryProvider);
  }

  /**
   * Builds the view model directly from ready dependencies. All thirteen parameters have distinct
   * types, so reordering the view model constructor shows up here as a compile error rather than
   * as silently swapped arguments.
   */
  public static LoginActivityViewModel newInstance(Preferences preferences,
      MiscRepository miscRepository, EpgRepository epgRepository, UserRepository userRepository,
      LoginService loginService, DrmInfo drmInfo, CleanUtilImpl cleanUtil, TimeUtil timeUtil,
      CollectorApi collectorApi, ApiHandlers apiHandlers, ProfileManager profileManager,
      NielsenCollector nielsenCollector, AccountRepository accountRepository) {
    return new LoginActivityViewModel(preferences, miscRepository, epgRepository, userRepository, loginService, drmInfo, cleanUtil, timeUtil, collectorApi, apiHandlers, profileManager, nielsenCollector, accountRepository);
  }
}
