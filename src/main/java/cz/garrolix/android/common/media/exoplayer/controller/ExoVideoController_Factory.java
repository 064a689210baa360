/*
 * Builds ExoVideoController instances for Dagger from seventeen providers. The constructor only
 * stores the providers and does not call any of them. Each get() call resolves sixteen of them
 * once and passes the values to newInstance. The ExoPlayer provider is handed over unresolved, so
 * the controller decides when, and how often, to obtain a player. The static create() and
 * newInstance() methods let callers build the factory or the controller without an existing
 * factory instance.
 */
package cz.garrolix.android.common.media.exoplayer.controller;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import cz.garrolix.android.common.media.AudioLanguageProvider;
import cz.garrolix.android.common.media.SurfaceRenderViewProvider;
import cz.garrolix.android.common.media.exoplayer.DebugMediaSourceListener;
import cz.garrolix.android.common.media.exoplayer.MediaSourceFactory;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.drm.DrmInfo;
import cz.garrolix.android.drm.DrmUrlUtil;
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper;
import cz.garrolix.android.repository.preferences.Preferences;
import cz.garrolix.android.utils.ScheduledTask;
import cz.garrolix.android.vast.VastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExoVideoController_Factory implements Factory<ExoVideoController> {
  /**
   * Kept as a Provider and passed on as one. get() never calls get() on it, so building a
   * controller does not by itself create a player.
   */
  private final Provider<ExoPlayer> exoPlayerProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<ScheduledTask> infoTaskProvider;

  private final Provider<DebugMediaSourceListener> debugMediaSourceListenerProvider;

  private final Provider<Handler> exoPlayerHandlerProvider;

  private final Provider<DefaultTrackSelector> trackSelectorProvider;

  private final Provider<DrmInfo> drmInfoProvider;

  private final Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider;

  private final Provider<DrmUrlUtil> drmUrlUtilProvider;

  /**
   * The factory holds only the provider, never a Context. The Context is fetched afresh in each
   * get() call like the other values.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<SurfaceRenderViewProvider> surfaceRenderViewProvider;

  private final Provider<AudioLanguageProvider> audioLangsProvider;

  private final Provider<VastManager> vastManagerProvider;

  private final Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Resolved and unboxed when get() builds the controller. A null Boolean from this provider
   * throws NullPointerException there, before any controller exists.
   */
  private final Provider<Boolean> usesPlayerContentApiActionsProvider;

  /**
   * Unboxed the same way as usesPlayerContentApiActionsProvider, so this provider must return a
   * non-null value when get() runs.
   */
  private final Provider<Boolean> isMobileProvider;

  /**
   * Only stores references, so constructing the factory triggers no dependency creation. A null
   * provider, other than exoPlayerProvider, shows up only as a NullPointerException on the first
   * get(). A null exoPlayerProvider is passed into the controller as is.
   */
  public ExoVideoController_Factory(Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<ScheduledTask> infoTaskProvider,
      Provider<DebugMediaSourceListener> debugMediaSourceListenerProvider,
      Provider<Handler> exoPlayerHandlerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider, Provider<DrmInfo> drmInfoProvider,
      Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider,
      Provider<DrmUrlUtil> drmUrlUtilProvider, Provider<Context> appContextProvider,
      Provider<SurfaceRenderViewProvider> surfaceRenderViewProvider,
      Provider<AudioLanguageProvider> audioLangsProvider, Provider<VastManager> vastManagerProvider,
      Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Boolean> usesPlayerContentApiActionsProvider, Provider<Boolean> isMobileProvider) {
    this.exoPlayerProvider = exoPlayerProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.infoTaskProvider = infoTaskProvider;
    this.debugMediaSourceListenerProvider = debugMediaSourceListenerProvider;
    this.exoPlayerHandlerProvider = exoPlayerHandlerProvider;
    this.trackSelectorProvider = trackSelectorProvider;
    this.drmInfoProvider = drmInfoProvider;
    this.frameworkMediaDrmWrapperProvider = frameworkMediaDrmWrapperProvider;
    this.drmUrlUtilProvider = drmUrlUtilProvider;
    this.appContextProvider = appContextProvider;
    this.surfaceRenderViewProvider = surfaceRenderViewProvider;
    this.audioLangsProvider = audioLangsProvider;
    this.vastManagerProvider = vastManagerProvider;
    this.resettableBandwidthMeterProvider = resettableBandwidthMeterProvider;
    this.preferencesProvider = preferencesProvider;
    this.usesPlayerContentApiActionsProvider = usesPlayerContentApiActionsProvider;
    this.isMobileProvider = isMobileProvider;
  }

  @Override
  public ExoVideoController get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it are
    // not called. Nothing is cached here, so every call builds a new controller.
    return newInstance(exoPlayerProvider, mediaSourceFactoryProvider.get(), infoTaskProvider.get(), debugMediaSourceListenerProvider.get(), exoPlayerHandlerProvider.get(), trackSelectorProvider.get(), drmInfoProvider.get(), frameworkMediaDrmWrapperProvider.get(), drmUrlUtilProvider.get(), appContextProvider.get(), surfaceRenderViewProvider.get(), audioLangsProvider.get(), vastManagerProvider.get(), resettableBandwidthMeterProvider.get(), preferencesProvider.get(), usesPlayerContentApiActionsProvider.get(), isMobileProvider.get());
  }

  /**
   * Returns a new factory on every call, each wrapping the providers given to it. It does not
   * share a singleton the way a factory with no dependencies can.
   */
  public static ExoVideoController_Factory create(Provider<ExoPlayer> exoPlayerProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<ScheduledTask> infoTaskProvider,
      Provider<DebugMediaSourceListener> debugMediaSourceListenerProvider,
      Provider<Handler> exoPlayerHandlerProvider,
      Provider<DefaultTrackSelector> trackSelectorProvider, Provider<DrmInfo> drmInfoProvider,
      Provider<FrameworkMediaDrmWrapper> frameworkMediaDrmWrapperProvider,
      Provider<DrmUrlUtil> drmUrlUtilProvider, Provider<Context> appContextProvider,
      Provider<SurfaceRenderViewProvider> surfaceRenderViewProvider,
      Provider<AudioLanguageProvider> audioLangsProvider, Provider<VastManager> vastManagerProvider,
      Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Boolean> usesPlayerContentApiActionsProvider, Provider<Boolean> isMobileProvider) {
    return new ExoVideoController_Factory(exoPlayerProvider, mediaSourceFactoryProvider, infoTaskProvider, debugMediaSourceListenerProvider, exoPlayerHandlerProvider, trackSelectorProvider, drmInfoProvider, frameworkMediaDrmWrapperProvider, drmUrlUtilProvider, appContextProvider, surfaceRenderViewProvider, audioLangsProvider, vastManagerProvider, resettableBandwidthMeterProvider, preferencesProvider, usesPlayerContentApiActionsProvider, isMobileProvider);
  }

  /**
   * Takes resolved values for everything except the player, which stays a Provider. Several
   * parameters share a type, such as the two booleans usesPlayerContentApiActions and isMobile. A
   * swapped argument would still compile, so the order must match the ExoVideoController
   * constructor exactly.
   */
  public static ExoVideoController newInstance(Provider<ExoPlayer> exoPlayerProvider,
      MediaSourceFactory mediaSourceFactory, ScheduledTask infoTask,
      DebugMediaSourceListener debugMediaSourceListener, Handler exoPlayerHandler,
      DefaultTrackSelector trackSelector, DrmInfo drmInfo,
      FrameworkMediaDrmWrapper frameworkMediaDrmWrapper, DrmUrlUtil drmUrlUtil,
      Context appContext, SurfaceRenderViewProvider surfaceRenderViewProvider,
      AudioLanguageProvider audioLangs, VastManager vastManager,
      ResettableBandwidthMeter resettableBandwidthMeter, Preferences preferences,
      boolean usesPlayerContentApiActions, boolean isMobile) {
    // Arguments pass through by position. usesPlayerContentApiActions comes before isMobile both
    // here and in get().
    return new ExoVideoController(exoPlayerProvider, mediaSourceFactory, infoTask, debugMediaSourceListener, exoPlayerHandler, trackSelector, drmInfo, frameworkMediaDrmWrapper, drmUrlUtil, appContext, surfaceRenderViewProvider, audioLangs, vastManager, resettableBandwidthMeter, preferences, usesPlayerContentApiActions, isMobile);
  }
}
