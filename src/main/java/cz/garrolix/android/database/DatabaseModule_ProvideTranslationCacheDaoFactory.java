/*
 * Dagger factory around DatabaseModule.provideTranslationCacheDao. The constructor and create only
 * store the module and dbProvider. get resolves the AppDatabase at call time and delegates to the
 * static method, which returns the DAO after a null check.
 */
package cz.garrolix.android.database;

import cz.garrolix.android.database.dao.TranslationCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTranslationCacheDaoFactory implements Factory<TranslationCacheDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideTranslationCacheDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TranslationCacheDao get() {
    // dbProvider is queried on each call instead of being held once, so scoping stays the
    // provider's concern.
    return provideTranslationCacheDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTranslationCacheDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideTranslationCacheDaoFactory(module, dbProvider);
  }

  public static TranslationCacheDao provideTranslationCacheDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslationCacheDao(db));
  }
}
