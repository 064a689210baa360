/*
 * Dagger factory around DatabaseModule.provideRoom. It holds the module and a Context provider.
 * get resolves the Context and builds the database through the static provideRoom, which rejects a
 * null result.
 */
package cz.garrolix.android.database;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRoomFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideRoomFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing here caches the result: each get builds a new database through Room.
    return provideRoom(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideRoomFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideRoomFactory(module, contextProvider);
  }

  public static AppDatabase provideRoom(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoom(context));
  }
}
