/*
 * Dagger factory around DatabaseModule.provideProgramDao. get fetches an AppDatabase from
 * dbProvider and hands it, with the stored module, to the static provideProgramDao. That method
 * can also be called directly by code that already holds the database.
 */
package cz.garrolix.android.database;

import cz.garrolix.android.database.dao.ProgramDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProgramDaoFactory implements Factory<ProgramDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideProgramDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgramDao get() {
    return provideProgramDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideProgramDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideProgramDaoFactory(module, dbProvider);
  }

  public static ProgramDao provideProgramDao(DatabaseModule instance, AppDatabase db) {
    // Throws NullPointerException if the module method yields null, so callers only ever receive a
    // ProgramDao.
    return Preconditions.checkNotNullFromProvides(instance.provideProgramDao(db));
  }
}
