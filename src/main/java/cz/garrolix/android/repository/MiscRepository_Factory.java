/*
 * Dagger factory for MiscRepository, holding a Provider for each of its eight constructor
 * arguments: the Api, unsafeOkHttpClient, the translation cache DAO, the string provider, the Room
 * transaction helper, the update-check utility, preferences and time info. get() resolves all
 * eight and passes them to newInstance, which calls the constructor directly; create() is the
 * static entry point that builds the factory from the same providers.
 */
package cz.garrolix.android.repository;

import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.database.RxRoomTransaction;
import cz.garrolix.android.database.dao.TranslationCacheDao;
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.androidapi.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MiscRepository_Factory implements Factory<MiscRepository> {
  private final Provider<Api> apiProvider;

  private final Provider<OkHttpClient> unsafeOkHttpClientProvider;

  private final Provider<TranslationCacheDao> translationCacheDaoProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<RxRoomTransaction> rxRoomTransactionProvider;

  private final Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * never creates any dependency.
   */
  public MiscRepository_Factory(Provider<Api> apiProvider,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<TranslationCacheDao> translationCacheDaoProvider,
      Provider<StringProvider> stringProvider,
      Provider<RxRoomTransaction> rxRoomTransactionProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeInfo> timeInfoProvider) {
    this.apiProvider = apiProvider;
    this.unsafeOkHttpClientProvider = unsafeOkHttpClientProvider;
    this.translationCacheDaoProvider = translationCacheDaoProvider;
    this.stringProvider = stringProvider;
    this.rxRoomTransactionProvider = rxRoomTransactionProvider;
    this.appUpdateCheckUtilProvider = appUpdateCheckUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.timeInfoProvider = timeInfoProvider;
  }

  /**
   * Java evaluates arguments left to right, so dependencies are requested in field order, the Api
   * first and timeInfo last; this factory keeps no instance, so each call builds a new
   * MiscRepository.
   */
  @Override
  public MiscRepository get() {
    return newInstance(apiProvider.get(), unsafeOkHttpClientProvider.get(), translationCacheDaoProvider.get(), stringProvider.get(), rxRoomTransactionProvider.get(), appUpdateCheckUtilProvider.get(), preferencesProvider.get(), timeInfoProvider.get());
  }

  /**
   * Same as calling the constructor with the same eight providers.
   */
  public static MiscRepository_Factory create(Provider<Api> apiProvider,
      Provider<OkHttpClient> unsafeOkHttpClientProvider,
      Provider<TranslationCacheDao> translationCacheDaoProvider,
      Provider<StringProvider> stringProvider,
      Provider<RxRoomTransaction> rxRoomTransactionProvider,
      Provider<AppUpdateCheckUtil> appUpdateCheckUtilProvider,
      Provider<Preferences> preferencesProvider, Provider<TimeInfo> timeInfoProvider) {
    return new MiscRepository_Factory(apiProvider, unsafeOkHttpClientProvider, translationCacheDaoProvider, stringProvider, rxRoomTransactionProvider, appUpdateCheckUtilProvider, preferencesProvider, timeInfoProvider);
  }

  /**
   * All eight parameter types differ, so a mismatch with the constructor's order fails to compile
   * rather than wiring the wrong object; callers holding ready objects can use this without
   * providers.
   */
  public static MiscRepository newInstance(Api api, OkHttpClient unsafeOkHttpClient,
      TranslationCacheDao translationCacheDao, StringProvider stringProvider,
      RxRoomTransaction rxRoomTransaction, AppUpdateCheckUtil appUpdateCheckUtil,
      Preferences preferences, TimeInfo timeInfo) {
    return new MiscRepository(api, unsafeOkHttpClient, translationCacheDao, stringProvider, rxRoomTransaction, appUpdateCheckUtil, preferences, timeInfo);
  }
}
