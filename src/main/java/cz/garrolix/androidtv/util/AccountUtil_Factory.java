/*
 * Builds AccountUtil objects for Dagger by taking a UserRepository and a CollectorApi from their
 * providers and passing them to the constructor. Each get call asks both providers again, so
 * whether instances are shared depends on how those providers are bound.
 */
package cz.garrolix.androidtv.util;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUtil_Factory implements Factory<AccountUtil> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CollectorApi> collectorApiProvider;

  public AccountUtil_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CollectorApi> collectorApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.collectorApiProvider = collectorApiProvider;
  }

  @Override
  public AccountUtil get() {
    // Both providers are read at this point, in the constructor's argument order: the user
    // repository first, then the collector API.
    return newInstance(userRepositoryProvider.get(), collectorApiProvider.get());
  }

  public static AccountUtil_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CollectorApi> collectorApiProvider) {
    return new AccountUtil_Factory(userRepositoryProvider, collectorApiProvider);
  }

  public static AccountUtil newInstance(UserRepository userRepository, CollectorApi collectorApi) {
    return new AccountUtil(userRepository, collectorApi);
  }
}
