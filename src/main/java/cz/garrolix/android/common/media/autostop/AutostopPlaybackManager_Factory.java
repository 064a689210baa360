/*
 * Constructs an AutostopPlaybackManager from Preferences, a PlaybackQueue and a MediaController
 * provider. get resolves the preferences and the queue at once but passes the MediaController
 * provider unresolved, so the manager obtains a controller only when it asks for one.
 * MediaController_Factory resolves an AutostopPlaybackManager while it builds a controller. If the
 * controller were resolved here as well, each construction would require the other.
 */
package cz.garrolix.android.common.media.autostop;

import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.repository.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutostopPlaybackManager_Factory implements Factory<AutostopPlaybackManager> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MediaController> mediaControllerProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  public AutostopPlaybackManager_Factory(Provider<Preferences> preferencesProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlaybackQueue> playbackQueueProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mediaControllerProvider = mediaControllerProvider;
    this.playbackQueueProvider = playbackQueueProvider;
  }

  @Override
  public AutostopPlaybackManager get() {
    // Preferences is fetched before the queue, in argument order. The controller provider is
    // passed as it is, without get.
    return newInstance(preferencesProvider.get(), mediaControllerProvider, playbackQueueProvider.get());
  }

  public static AutostopPlaybackManager_Factory create(Provider<Preferences> preferencesProvider,
      Provider<MediaController> mediaControllerProvider,
      Provider<PlaybackQueue> playbackQueueProvider) {
    return new AutostopPlaybackManager_Factory(preferencesProvider, mediaControllerProvider, playbackQueueProvider);
  }

  public static AutostopPlaybackManager newInstance(Preferences preferences,
      Provider<MediaController> mediaControllerProvider, PlaybackQueue playbackQueue) {
    // Because newInstance takes the unresolved provider, a caller can build the manager before any
    // MediaController has been created.
    return new AutostopPlaybackManager(preferences, mediaControllerProvider, playbackQueue);
  }
}
