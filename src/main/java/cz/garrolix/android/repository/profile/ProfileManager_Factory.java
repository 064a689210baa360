/*
 * Builds ProfileManager objects for Dagger from five injected providers: user and profile
 * repositories, a ProfileBus, Preferences and CapabilityChangesUtil. The constructor or create()
 * stores the providers. Each get() resolves all five and passes them through newInstance to the
 * ProfileManager constructor, so each call returns a new manager.
 */
package cz.garrolix.android.repository.profile;

import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.repository.session.CapabilityChangesUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManager_Factory implements Factory<ProfileManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Despite the name profileUtilProvider, this supplies the ProfileBus that newInstance receives
   * as its profileBus argument.
   */
  private final Provider<ProfileBus> profileUtilProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CapabilityChangesUtil> capabilityChangesUtilProvider;

  public ProfileManager_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileBus> profileUtilProvider, Provider<Preferences> preferencesProvider,
      Provider<CapabilityChangesUtil> capabilityChangesUtilProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileUtilProvider = profileUtilProvider;
    this.preferencesProvider = preferencesProvider;
    this.capabilityChangesUtilProvider = capabilityChangesUtilProvider;
  }

  @Override
  public ProfileManager get() {
    // All five arguments are object types, so no unboxing happens here. A null returned by any
    // provider is passed to the ProfileManager constructor unchanged.
    return newInstance(userRepositoryProvider.get(), profileRepositoryProvider.get(), profileUtilProvider.get(), preferencesProvider.get(), capabilityChangesUtilProvider.get());
  }

  public static ProfileManager_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ProfileBus> profileUtilProvider, Provider<Preferences> preferencesProvider,
      Provider<CapabilityChangesUtil> capabilityChangesUtilProvider) {
    return new ProfileManager_Factory(userRepositoryProvider, profileRepositoryProvider, profileUtilProvider, preferencesProvider, capabilityChangesUtilProvider);
  }

  /**
   * Builds a manager directly from ready objects without going through the providers. The order of
   * the five parameters must match the constructor.
   */
  public static ProfileManager newInstance(UserRepository userRepository,
      ProfileRepository profileRepository, ProfileBus profileBus, Preferences preferences,
      CapabilityChangesUtil capabilityChangesUtil) {
    return new ProfileManager(userRepository, profileRepository, profileBus, preferences, capabilityChangesUtil);
  }
}
