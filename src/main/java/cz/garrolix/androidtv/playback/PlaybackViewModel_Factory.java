/*
 * Builds PlaybackViewModel instances for dependency injection from four providers: a media
 * controller, a PIN lock manager, a video info formatter and a recent-channels helper. create()
 * wraps the providers in a new factory. get() pulls one value from each provider and passes them
 * to newInstance(). newInstance() calls the constructor directly, so code that already holds the
 * dependencies can skip the providers.
 */
package cz.garrolix.androidtv.playback;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.repository.service.PinLockManager;
import cz.garrolix.android.videoinfo.VideoInfoFormatter;
import cz.garrolix.androidtv.util.RecentChannelsUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackViewModel_Factory implements Factory<PlaybackViewModel> {
  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<PinLockManager> pinLockManagerProvider;

  private final Provider<VideoInfoFormatter> videoInfoFormatterProvider;

  private final Provider<RecentChannelsUtil> recentChannelsUtilProvider;

  public PlaybackViewModel_Factory(Provider<MediaController> mediaControllerProvider,
      Provider<PinLockManager> pinLockManagerProvider,
      Provider<VideoInfoFormatter> videoInfoFormatterProvider,
      Provider<RecentChannelsUtil> recentChannelsUtilProvider) {
    this.mediaControllerProvider = mediaControllerProvider;
    this.pinLockManagerProvider = pinLockManagerProvider;
    this.videoInfoFormatterProvider = videoInfoFormatterProvider;
    this.recentChannelsUtilProvider = recentChannelsUtilProvider;
  }

  @Override
  public PlaybackViewModel get() {
    // Each call asks all four providers again, in constructor argument order, and returns a new
    // view model; whether the dependencies themselves are shared depends on how their providers
    // are scoped.
    return newInstance(mediaControllerProvider.get(), pinLockManagerProvider.get(), videoInfoFormatterProvider.get(), recentChannelsUtilProvider.get());
  }

  public static PlaybackViewModel_Factory create(Provider<MediaController> mediaControllerProvider,
      Provider<PinLockManager> pinLockManagerProvider,
      Provider<VideoInfoFormatter> videoInfoFormatterProvider,
      Provider<RecentChannelsUtil> recentChannelsUtilProvider) {
    return new PlaybackViewModel_Factory(mediaControllerProvider, pinLockManagerProvider, videoInfoFormatterProvider, recentChannelsUtilProvider);
  }

  /**
   * Uses no factory state, so it can be called without a factory; the arguments go to the
   * constructor unchanged.
   */
  public static PlaybackViewModel newInstance(MediaController mediaController,
      PinLockManager pinLockManager, VideoInfoFormatter videoInfoFormatter,
      RecentChannelsUtil recentChannelsUtil) {
    return new PlaybackViewModel(mediaController, pinLockManager, videoInfoFormatter, recentChannelsUtil);
  }
}
