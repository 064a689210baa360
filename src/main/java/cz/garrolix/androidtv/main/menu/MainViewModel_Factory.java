/*
 * Builds MainViewModel instances for Dagger from eight providers. create or the constructor stores
 * the providers. get pulls one value from each provider, in the order of the constructor
 * parameters, and passes them to newInstance, which calls the MainViewModel constructor. Callers
 * that already hold the dependencies can call newInstance directly and skip the providers
 * entirely.
 */
package cz.garrolix.androidtv.main.menu;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.android.repository.messages.HeartBeatManager;
import cz.garrolix.android.repository.profile.ProfileBus;
import cz.garrolix.android.repository.profile.ProfileInfo;
import cz.garrolix.android.repository.profile.ProfileManager;
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus;
import cz.garrolix.androidtv.util.MenuUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ScreenManagerBus> screenManagerBusProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<ProfileInfo> profileInfoProvider;

  private final Provider<HeartBeatManager> heartBeatManagerProvider;

  private final Provider<ProfileBus> profileBusProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MenuUtil> menuUtilProvider;

  /**
   * Keeps providers rather than resolved values, so each get resolves its dependencies at the
   * moment a view model is requested.
   */
  public MainViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<ProfileInfo> profileInfoProvider,
      Provider<HeartBeatManager> heartBeatManagerProvider, Provider<ProfileBus> profileBusProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<MenuUtil> menuUtilProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.screenManagerBusProvider = screenManagerBusProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.profileInfoProvider = profileInfoProvider;
    this.heartBeatManagerProvider = heartBeatManagerProvider;
    this.profileBusProvider = profileBusProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.menuUtilProvider = menuUtilProvider;
  }

  /**
   * Every call builds a new MainViewModel. The providers are asked one after another in the order
   * written, and if any of them throws, creation stops before the constructor runs. No object is
   * cached between calls.
   */
  @Override
  public MainViewModel get() {
    return newInstance(userRepositoryProvider.get(), screenManagerBusProvider.get(), mediaControllerProvider.get(), profileInfoProvider.get(), heartBeatManagerProvider.get(), profileBusProvider.get(), profileManagerProvider.get(), menuUtilProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns a new factory on each call rather than a
   * shared instance.
   */
  public static MainViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ScreenManagerBus> screenManagerBusProvider,
      Provider<MediaController> mediaControllerProvider, Provider<ProfileInfo> profileInfoProvider,
      Provider<HeartBeatManager> heartBeatManagerProvider, Provider<ProfileBus> profileBusProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<MenuUtil> menuUtilProvider) {
    return new MainViewModel_Factory(userRepositoryProvider, screenManagerBusProvider, mediaControllerProvider, profileInfoProvider, heartBeatManagerProvider, profileBusProvider, profileManagerProvider, menuUtilProvider);
  }

  /**
   * This is where the constructor is called. Changing MainViewModel's parameter list means
   * changing this signature, the get call above and create together.
   */
  public static MainViewModel newInstance(UserRepository userRepository,
      ScreenManagerBus screenManagerBus, MediaController mediaController, ProfileInfo profileInfo,
      HeartBeatManager heartBeatManager, ProfileBus profileBus, ProfileManager profileManager,
      MenuUtil menuUtil) {
    return new MainViewModel(userRepository, screenManagerBus, mediaController, profileInfo, heartBeatManager, profileBus, profileManager, menuUtil);
  }
}
