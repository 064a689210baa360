/*
 * Builds QueueExoVideoController instances for Dagger from five providers. Unlike
 * ExoVideoController_Factory in this package, get() resolves the player provider immediately. The
 * controller therefore receives a concrete ExoPlayer rather than a way to obtain one. Each get()
 * call resolves every provider once, in the listed order, and builds a new controller without
 * caching it.
 */
package cz.garrolix.android.common.media.exoplayer.controller;

import androidx.media3.exoplayer.ExoPlayer;

import cz.garrolix.android.common.media.exoplayer.MediaSourceFactory;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueExoVideoController_Factory implements Factory<QueueExoVideoController> {
  /**
   * Resolved inside get(). Whatever player this provider returns at that moment is the one handed
   * to the new controller.
   */
  private final Provider<ExoPlayer> playerProvider;

  private final Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<DrmUrlUtil> drmUrlUtilProvider;

  private final Provider<DrmInfo> drmInfoProvider;

  public QueueExoVideoController_Factory(Provider<ExoPlayer> playerProvider,
      Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<DrmUrlUtil> drmUrlUtilProvider, Provider<DrmInfo> drmInfoProvider) {
    this.playerProvider = playerProvider;
    this.frameworkMediaDrmWrapperProvider = frameworkMediaDrmWrapperProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.drmUrlUtilProvider = drmUrlUtilProvider;
    this.drmInfoProvider = drmInfoProvider;
  }

  @Override
  public QueueExoVideoController get() {
    // If any provider throws, construction stops before the later providers are called and no
    // controller is returned.
    return newInstance(playerProvider.get(), frameworkMediaDrmWrapperProvider.get(), mediaSourceFactoryProvider.get(), drmUrlUtilProvider.get(), drmInfoProvider.get());
  }

  public static QueueExoVideoController_Factory create(Provider<ExoPlayer> playerProvider,
      Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<DrmUrlUtil> drmUrlUtilProvider, Provider<DrmInfo> drmInfoProvider) {
    return new QueueExoVideoController_Factory(playerProvider, frameworkMediaDrmWrapperProvider, mediaSourceFactoryProvider, drmUrlUtilProvider, drmInfoProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds the five resolved
   * dependencies.
   */
  public static QueueExoVideoController newInstance(ExoPlayer player,
      FrameworkMediaDrmWrapper frameworkMediaDrmWrapper, MediaSourceFactory mediaSourceFactory,
      DrmUrlUtil drmUrlUtil, DrmInfo drmInfo) {
    return new QueueExoVideoController(player, frameworkMediaDrmWrapper, mediaSourceFactory, drmUrlUtil, drmInfo);
  }
}
