/*
 * Builds SmartPairLoginFinishModel instances for Dagger. Its two stored Providers are read on
 * every get call and passed through newInstance to the constructor. Each get returns a new model.
 */
package cz.garrolix.androidtv.login.main;

import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.service.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartPairLoginFinishModel_Factory implements Factory<SmartPairLoginFinishModel> {
  /**
   * Supplies the UserService passed as the constructor's first argument.
   */
  private final Provider<UserService> authServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SmartPairLoginFinishModel_Factory(Provider<UserService> authServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SmartPairLoginFinishModel get() {
    // Both providers are read eagerly, user service first; none is wrapped in a Lazy.
    return newInstance(authServiceProvider.get(), userRepositoryProvider.get());
  }

  public static SmartPairLoginFinishModel_Factory create(
      Provider<UserService> authServiceProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SmartPairLoginFinishModel_Factory(authServiceProvider, userRepositoryProvider);
  }

  public static SmartPairLoginFinishModel newInstance(UserService authService,
      UserRepository userRepository) {
    return new SmartPairLoginFinishModel(authService, userRepository);
  }
}
