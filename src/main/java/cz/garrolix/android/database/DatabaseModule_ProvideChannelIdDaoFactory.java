/*
 * Dagger factory around DatabaseModule.provideChannelIdDao. create and the constructor only store
 * the module and dbProvider. get resolves an AppDatabase and passes it to the static
 * provideChannelIdDao, which can also be called directly when a database is already at hand.
 */
package cz.garrolix.android.database;

import cz.garrolix.android.database.dao.ChannelIdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChannelIdDaoFactory implements Factory<ChannelIdDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideChannelIdDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChannelIdDao get() {
    return provideChannelIdDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideChannelIdDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideChannelIdDaoFactory(module, dbProvider);
  }

  public static ChannelIdDao provideChannelIdDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelIdDao(db));
  }
}
