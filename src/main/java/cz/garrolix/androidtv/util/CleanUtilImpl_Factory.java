/*
 * Creates CleanUtilImpl for Dagger from nine dependencies held as providers. On each get call,
 * eight of them are resolved at once. The media controller is instead wrapped in a Lazy, so
 * CleanUtilImpl obtains it only when it first asks for it. The constructor, create and newInstance
 * all take their arguments in one fixed order, and newInstance passes them to CleanUtilImpl's
 * constructor in that same order.
 */
package cz.garrolix.androidtv.util;

import android.content.Context;

import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.common.media.controller.MediaController;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.repository.base.BaseRepository;
import cz.garrolix.android.repository.channel.ChannelRepository;
import cz.garrolix.android.repository.epg.ChannelEpgRepository;
import cz.garrolix.android.repository.epg.EpgRepository;
import cz.garrolix.androidtv.catalog.common.ChannelAutoplayStatus;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CleanUtilImpl_Factory implements Factory<CleanUtilImpl> {
  private final Provider<EpgRepository> epgRepositoryProvider;

  /**
   * Kept as a plain Provider because get turns it into a Lazy instead of calling it.
   */
  private final Provider<MediaController> mediaControllerLazyProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<ChannelEpgRepository> channelEpgRepositoryProvider;

  private final Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider;

  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<FirstStreamReporter> firstStreamReporterProvider;

  private final Provider<Context> appContextProvider;

  public CleanUtilImpl_Factory(Provider<EpgRepository> epgRepositoryProvider,
      Provider<MediaController> mediaControllerLazyProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<ChannelEpgRepository> channelEpgRepositoryProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<FirstStreamReporter> firstStreamReporterProvider,
      Provider<Context> appContextProvider) {
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.mediaControllerLazyProvider = mediaControllerLazyProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.channelEpgRepositoryProvider = channelEpgRepositoryProvider;
    this.channelAutoplayStatusProvider = channelAutoplayStatusProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.firstStreamReporterProvider = firstStreamReporterProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CleanUtilImpl get() {
    // DoubleCheck.lazy wraps the provider so that the MediaController is fetched on the first
    // Lazy.get call and the same instance is returned on later calls. Because a new Lazy is made
    // on every get, separate CleanUtilImpl instances do not share that stored value. Building a
    // CleanUtilImpl therefore never builds a media controller by itself.
    return newInstance(epgRepositoryProvider.get(), DoubleCheck.lazy(mediaControllerLazyProvider), baseRepositoryProvider.get(), channelEpgRepositoryProvider.get(), channelAutoplayStatusProvider.get(), playbackQueueProvider.get(), channelRepositoryProvider.get(), firstStreamReporterProvider.get(), appContextProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is resolved until get is called on the returned
   * factory.
   */
  public static CleanUtilImpl_Factory create(Provider<EpgRepository> epgRepositoryProvider,
      Provider<MediaController> mediaControllerLazyProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<ChannelEpgRepository> channelEpgRepositoryProvider,
      Provider<ChannelAutoplayStatus> channelAutoplayStatusProvider,
      Provider<PlaybackQueue> playbackQueueProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<FirstStreamReporter> firstStreamReporterProvider,
      Provider<Context> appContextProvider) {
    return new CleanUtilImpl_Factory(epgRepositoryProvider, mediaControllerLazyProvider, baseRepositoryProvider, channelEpgRepositoryProvider, channelAutoplayStatusProvider, playbackQueueProvider, channelRepositoryProvider, firstStreamReporterProvider, appContextProvider);
  }

  /**
   * Takes a Lazy rather than a MediaController, so a caller using this directly must supply its
   * own Lazy wrapper around the controller.
   */
  public static CleanUtilImpl newInstance(EpgRepository epgRepository,
      Lazy<MediaController> mediaControllerLazy, BaseRepository baseRepository,
      ChannelEpgRepository channelEpgRepository, ChannelAutoplayStatus channelAutoplayStatus,
      PlaybackQueue playbackQueue, ChannelRepository channelRepository,
      FirstStreamReporter firstStreamReporter, Context appContext) {
    return new CleanUtilImpl(epgRepository, mediaControllerLazy, baseRepository, channelEpgRepository, channelAutoplayStatus, playbackQueue, channelRepository, firstStreamReporter, appContext);
  }
}
