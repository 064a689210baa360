/*
 * Dagger factory around DatabaseModule.provideEpgRangeDao. It keeps the module and a provider of
 * the database. Each get asks that provider for an AppDatabase and routes it through the static
 * provideEpgRangeDao, which checks the result against null.
 */
package cz.garrolix.android.database;

import cz.garrolix.android.database.dao.EpgRangeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideEpgRangeDaoFactory implements Factory<EpgRangeDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideEpgRangeDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EpgRangeDao get() {
    // The database is requested again on every call. Whether it is the same instance depends on
    // dbProvider's scoping, not on this class.
    return provideEpgRangeDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideEpgRangeDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideEpgRangeDaoFactory(module, dbProvider);
  }

  public static EpgRangeDao provideEpgRangeDao(DatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideEpgRangeDao(db));
  }
}
