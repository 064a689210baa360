/*
 * Assembles a MediaController from 27 dependencies, each held as a provider. Creating the factory
 * only stores the providers; objects are looked up when get runs. get resolves every provider
 * except the DeviceType one, in parameter order, and passes the results, together with the
 * DeviceType provider itself, to newInstance. newInstance calls the MediaController constructor
 * with the same ordered list. The parameter order of the constructor, create, newInstance and the
 * MediaController constructor must stay aligned, because several arguments share a type and a
 * mismatch can still compile.
 */
package cz.garrolix.android.common.media.controller;

import cz.garrolix.android.collector.reporter.FirstStreamReporter;
import cz.garrolix.android.collector.reporter.SourcePlayReporter;
import cz.garrolix.android.common.media.DeviceType;
import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.common.media.MediaSessionBuilder;
import cz.garrolix.android.common.media.autostop.AutostopPlaybackManager;
import cz.garrolix.android.common.media.controller.session.MediaSessionManager;
import cz.garrolix.android.common.media.loader.PlaybackLoader;
import cz.garrolix.android.common.media.queue.PlaybackQueue;
import cz.garrolix.android.common.time.TimeInfo;
import cz.garrolix.android.common.translations.StringProvider;
import cz.garrolix.android.common.util.ConnectionRegainedObserverFactory;
import cz.garrolix.android.common.util.PinInfo;
import cz.garrolix.android.entities.playable.PlayableConverter;
import cz.garrolix.android.repository.ContentRepository;
import cz.garrolix.android.repository.TimeShiftRepository;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.utils.netinfo.NetInfo;
import cz.garrolix.android.vast.VastFreeSeek;
import cz.garrolix.android.vast.VastManager;
import cz.garrolix.android.vast.VastPreRoll;
import cz.garrolix.android.vast.nielsen.NielsenCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can use it anywhere a Provider of MediaController is
 * expected.
 */
public final class MediaController_Factory implements Factory<MediaController> {
  private final Provider<MediaPlayer> mainPlayerProvider;

  private final Provider<AudioFocusManager> audioFocusManagerProvider;

  private final Provider<MediaSessionManager> mediaSessionManagerProvider;

  private final Provider<PlaybackLoader> playbackLoaderProvider;

  private final Provider<TimeInfo> timeInfoProvider;

  private final Provider<PinInfo> pinInfoProvider;

  private final Provider<NetInfo> netInfoProvider;

  private final Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider;

  /**
   * Unlike every other field, this provider is handed to MediaController unresolved, so the
   * controller decides when, and how often, a DeviceType is looked up.
   */
  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<PlayableConverter> playableConverterProvider;

  private final Provider<ConnectionRegainedObserverFactory> connectionRegainedObserverFactoryProvider;

  private final Provider<VastManager> vastManagerProvider;

  private final Provider<VastFreeSeek> vastFreeSeekProvider;

  private final Provider<VastPreRoll> vastPreRollProvider;

  private final Provider<NielsenCollector> nielsenCollectorProvider;

  /**
   * Preferences is also a dependency of AutostopPlaybackManager, which this controller receives as
   * well.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MediaSessionBuilder> mediaSessionBuilderProvider;

  /**
   * This is one of three Boolean providers, along with isMobileProvider and usesTsOverrunProvider.
   * They are told apart only by position, so swapping two of them compiles and passes the wrong
   * flag.
   */
  private final Provider<Boolean> supportsMedia3MediaSessionProvider;

  /**
   * Despite the missing Provider suffix, this field is a provider like the others, and get
   * resolves it to a StringProvider instance.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<TimeShiftRepository> timeShiftRepositoryProvider;

  /**
   * This value is unboxed when get calls newInstance, so a null Boolean from this provider throws
   * NullPointerException before the controller is built.
   */
  private final Provider<Boolean> isMobileProvider;

  /**
   * The same PlaybackQueue type is also injected into AutostopPlaybackManager_Factory; whether
   * both receive one shared queue depends on how this provider is scoped.
   */
  private final Provider<PlaybackQueue> playbackQueueProvider;

  private final Provider<Boolean> usesTsOverrunProvider;

  private final Provider<SourcePlayReporter> sourcePlayReporterProvider;

  private final Provider<FirstStreamReporter> firstStreamReporterProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  /**
   * MediaController needs an AutostopPlaybackManager at construction, while
   * AutostopPlaybackManager_Factory receives a MediaController provider rather than an instance.
   * That lets the two types depend on each other without an endless construction loop.
   */
  private final Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so creating the factory constructs no
   * dependency.
   */
  public MediaController_Factory(Provider<MediaPlayer> mainPlayerProvider,
      Provider<AudioFocusManager> audioFocusManagerProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<PlaybackLoader> playbackLoaderProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<PinInfo> pinInfoProvider, Provider<NetInfo> netInfoProvider,
      Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<PlayableConverter> playableConverterProvider,
      Provider<ConnectionRegainedObserverFactory> connectionRegainedObserverFactoryProvider,
      Provider<VastManager> vastManagerProvider, Provider<VastFreeSeek> vastFreeSeekProvider,
      Provider<VastPreRoll> vastPreRollProvider,
      Provider<NielsenCollector> nielsenCollectorProvider, Provider<Preferences> preferencesProvider,
      Provider<MediaSessionBuilder> mediaSessionBuilderProvider,
      Provider<Boolean> supportsMedia3MediaSessionProvider, Provider<StringProvider> stringProvider,
      Provider<TimeShiftRepository> timeShiftRepositoryProvider,
      Provider<Boolean> isMobileProvider, Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Boolean> usesTsOverrunProvider,
      Provider<SourcePlayReporter> sourcePlayReporterProvider,
      Provider<FirstStreamReporter> firstStreamReporterProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider) {
    // Every field is final and is assigned exactly once here; Java rejects the class if any field
    // is left unassigned.
    this.mainPlayerProvider = mainPlayerProvider;
    this.audioFocusManagerProvider = audioFocusManagerProvider;
    this.mediaSessionManagerProvider = mediaSessionManagerProvider;
    this.playbackLoaderProvider = playbackLoaderProvider;
    this.timeInfoProvider = timeInfoProvider;
    this.pinInfoProvider = pinInfoProvider;
    this.netInfoProvider = netInfoProvider;
    this.collectorPlaybackUtilProvider = collectorPlaybackUtilProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.playableConverterProvider = playableConverterProvider;
    this.connectionRegainedObserverFactoryProvider = connectionRegainedObserverFactoryProvider;
    this.vastManagerProvider = vastManagerProvider;
    this.vastFreeSeekProvider = vastFreeSeekProvider;
    this.vastPreRollProvider = vastPreRollProvider;
    this.nielsenCollectorProvider = nielsenCollectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mediaSessionBuilderProvider = mediaSessionBuilderProvider;
    this.supportsMedia3MediaSessionProvider = supportsMedia3MediaSessionProvider;
    this.stringProvider = stringProvider;
    this.timeShiftRepositoryProvider = timeShiftRepositoryProvider;
    this.isMobileProvider = isMobileProvider;
    this.playbackQueueProvider = playbackQueueProvider;
    this.usesTsOverrunProvider = usesTsOverrunProvider;
    this.sourcePlayReporterProvider = sourcePlayReporterProvider;
    this.firstStreamReporterProvider = firstStreamReporterProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.autostopPlaybackManagerProvider = autostopPlaybackManagerProvider;
  }

  @Override
  public MediaController get() {
    // Java evaluates arguments from left to right, so the providers are queried in that order,
    // with one get each per call. Every call builds a new MediaController, so single-instance
    // behaviour, if any, must come from a wrapper around this factory. The three Boolean values
    // are unboxed as they are passed to newInstance's boolean parameters, and a null from any of
    // those providers throws NullPointerException before the constructor runs. deviceTypeProvider
    // is the only argument passed without get.
    return newInstance(mainPlayerProvider.get(), audioFocusManagerProvider.get(), mediaSessionManagerProvider.get(), playbackLoaderProvider.get(), timeInfoProvider.get(), pinInfoProvider.get(), netInfoProvider.get(), collectorPlaybackUtilProvider.get(), deviceTypeProvider, playableConverterProvider.get(), connectionRegainedObserverFactoryProvider.get(), vastManagerProvider.get(), vastFreeSeekProvider.get(), vastPreRollProvider.get(), nielsenCollectorProvider.get(), preferencesProvider.get(), mediaSessionBuilderProvider.get(), supportsMedia3MediaSessionProvider.get(), stringProvider.get(), timeShiftRepositoryProvider.get(), isMobileProvider.get(), playbackQueueProvider.get(), usesTsOverrunProvider.get(), sourcePlayReporterProvider.get(), firstStreamReporterProvider.get(), contentRepositoryProvider.get(), autostopPlaybackManagerProvider.get());
  }

  public static MediaController_Factory create(Provider<MediaPlayer> mainPlayerProvider,
      Provider<AudioFocusManager> audioFocusManagerProvider,
      Provider<MediaSessionManager> mediaSessionManagerProvider,
      Provider<PlaybackLoader> playbackLoaderProvider, Provider<TimeInfo> timeInfoProvider,
      Provider<PinInfo> pinInfoProvider, Provider<NetInfo> netInfoProvider,
      Provider<CollectorPlaybackUtil> collectorPlaybackUtilProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<PlayableConverter> playableConverterProvider,
      Provider<ConnectionRegainedObserverFactory> connectionRegainedObserverFactoryProvider,
      Provider<VastManager> vastManagerProvider, Provider<VastFreeSeek> vastFreeSeekProvider,
      Provider<VastPreRoll> vastPreRollProvider,
      Provider<NielsenCollector> nielsenCollectorProvider, Provider<Preferences> preferencesProvider,
      Provider<MediaSessionBuilder> mediaSessionBuilderProvider,
      Provider<Boolean> supportsMedia3MediaSessionProvider, Provider<StringProvider> stringProvider,
      Provider<TimeShiftRepository> timeShiftRepositoryProvider,
      Provider<Boolean> isMobileProvider, Provider<PlaybackQueue> playbackQueueProvider,
      Provider<Boolean> usesTsOverrunProvider,
      Provider<SourcePlayReporter> sourcePlayReporterProvider,
      Provider<FirstStreamReporter> firstStreamReporterProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<AutostopPlaybackManager> autostopPlaybackManagerProvider) {
    // Works the same as calling the constructor; the providers are passed through in unchanged
    // order.
    return new MediaController_Factory(mainPlayerProvider, audioFocusManagerProvider, mediaSessionManagerProvider, playbackLoaderProvider, timeInfoProvider, pinInfoProvider, netInfoProvider, collectorPlaybackUtilProvider, deviceTypeProvider, playableConverterProvider, connectionRegainedObserverFactoryProvider, vastManagerProvider, vastFreeSeekProvider, vastPreRollProvider, nielsenCollectorProvider, preferencesProvider, mediaSessionBuilderProvider, supportsMedia3MediaSessionProvider, stringProvider, timeShiftRepositoryProvider, isMobileProvider, playbackQueueProvider, usesTsOverrunProvider, sourcePlayReporterProvider, firstStreamReporterProvider, contentRepositoryProvider, autostopPlaybackManagerProvider);
  }

  public static MediaController newInstance(MediaPlayer mainPlayer,
      AudioFocusManager audioFocusManager, MediaSessionManager mediaSessionManager,
      PlaybackLoader playbackLoader, TimeInfo timeInfo, PinInfo pinInfo, NetInfo netInfo,
      CollectorPlaybackUtil collectorPlaybackUtil, Provider<DeviceType> deviceTypeProvider,
      PlayableConverter playableConverter,
      ConnectionRegainedObserverFactory connectionRegainedObserverFactory,
      VastManager vastManager, VastFreeSeek vastFreeSeek, VastPreRoll vastPreRoll,
      NielsenCollector nielsenCollector, Preferences preferences,
      MediaSessionBuilder mediaSessionBuilder, boolean supportsMedia3MediaSession,
      StringProvider stringProvider, TimeShiftRepository timeShiftRepository, boolean isMobile,
      PlaybackQueue playbackQueue, boolean usesTsOverrun, SourcePlayReporter sourcePlayReporter,
      FirstStreamReporter firstStreamReporter, ContentRepository contentRepository,
      AutostopPlaybackManager autostopPlaybackManager) {
    // newInstance takes values that are already resolved, so a caller can build a MediaController
    // directly without providers, except that DeviceType must still be supplied as a provider. The
    // boolean parameters are primitives, unlike the Provider of Boolean fields, so null cannot
    // reach the controller through them.
    return new MediaController(mainPlayer, audioFocusManager, mediaSessionManager, playbackLoader, timeInfo, pinInfo, netInfo, collectorPlaybackUtil, deviceTypeProvider, playableConverter, connectionRegainedObserverFactory, vastManager, vastFreeSeek, vastPreRoll, nielsenCollector, preferences, mediaSessionBuilder, supportsMedia3MediaSession, stringProvider, timeShiftRepository, isMobile, playbackQueue, usesTsOverrun, sourcePlayReporter, firstStreamReporter, contentRepository, autostopPlaybackManager);
  }
}
