/*
 * Fills the four injected fields of RichTvInputService through per-field static setters. It works
 * like the other members injectors, with one difference. For playerProvider the service receives
 * the Provider itself rather than a MediaPlayer, so no player exists when injection happens.
 */
package cz.garrolix.androidtv.tvinput;

import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.repository.UserRepository;
import cz.garrolix.androidtv.util.RestartUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of RichTvInputService, one provider a field; the static setters let the component
 * fill a single field.
 */
public final class RichTvInputService_MembersInjector implements MembersInjector<RichTvInputService> {
  private final Provider<DrmInfo> drmInfoProvider;

  private final Provider<MediaPlayer> playerProviderProvider;

  private final Provider<RestartUtil> restartUtilProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers; nothing is fetched until injectMembers.
   */
  public RichTvInputService_MembersInjector(Provider<DrmInfo> drmInfoProvider, Provider<MediaPlayer> playerProviderProvider, Provider<RestartUtil> restartUtilProvider, Provider<UserRepository> userRepositoryProvider) {
    this.drmInfoProvider = drmInfoProvider;
    this.playerProviderProvider = playerProviderProvider;
    this.restartUtilProvider = restartUtilProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<RichTvInputService> create(Provider<DrmInfo> drmInfoProvider, Provider<MediaPlayer> playerProviderProvider, Provider<RestartUtil> restartUtilProvider, Provider<UserRepository> userRepositoryProvider) {
    return new RichTvInputService_MembersInjector(drmInfoProvider, playerProviderProvider, restartUtilProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(RichTvInputService instance) {
    injectDrmInfo(instance, drmInfoProvider.get());
    // Passes the provider without calling get(); each later playerProvider.get() in the service
    // asks the provider again.
    injectPlayerProvider(instance, playerProviderProvider);
    injectRestartUtil(instance, restartUtilProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectDrmInfo(RichTvInputService instance, DrmInfo drmInfo) {
    instance.drmInfo = drmInfo;
  }

  /**
   * Takes a Provider, unlike the other setters, which take plain values.
   */
  public static void injectPlayerProvider(RichTvInputService instance, Provider<MediaPlayer> playerProvider) {
    instance.playerProvider = playerProvider;
  }

  public static void injectRestartUtil(RichTvInputService instance, RestartUtil restartUtil) {
    instance.restartUtil = restartUtil;
  }

  public static void injectUserRepository(RichTvInputService instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
