/*
 * Assembles an ExoPlayer for the dependency graph from six dependencies: Context, renderers
 * factory, track selector, resettable bandwidth meter, load control and VastManager. get() pulls
 * each from its provider and passes them in a fixed order to MediaModule.provideExoPlayer. The
 * static create() builds the factory, and provideExoPlayer() calls the module directly. That
 * helper turns a null player into a NullPointerException.
 */
package cz.garrolix.androidtv.dagger.module;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter;
import cz.garrolix.android.vast.VastManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of MediaModule.provideExoPlayer. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideExoPlayerFactory implements Factory<ExoPlayer> {
  private final MediaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider;

  private final Provider<DefaultTrackSelector> defaultTrackSelectorProvider;

  private final Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider;

  private final Provider<LoadControl> loadControlProvider;

  private final Provider<VastManager> vastManagerProvider;

  public MediaModule_ProvideExoPlayerFactory(MediaModule module, Provider<Context> contextProvider, Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider, Provider<DefaultTrackSelector> defaultTrackSelectorProvider, Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider, Provider<LoadControl> loadControlProvider, Provider<VastManager> vastManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultRenderersFactoryProvider = defaultRenderersFactoryProvider;
    this.defaultTrackSelectorProvider = defaultTrackSelectorProvider;
    this.resettableBandwidthMeterProvider = resettableBandwidthMeterProvider;
    this.loadControlProvider = loadControlProvider;
    this.vastManagerProvider = vastManagerProvider;
  }

  @Override
  public ExoPlayer get() {
    // Each provider is resolved once per call, left to right in argument order, so a provider that
    // builds new objects hands a fresh one to every player made here. An exception from any
    // provider aborts the call before the module runs.
    return provideExoPlayer(module, contextProvider.get(), defaultRenderersFactoryProvider.get(), defaultTrackSelectorProvider.get(), resettableBandwidthMeterProvider.get(), loadControlProvider.get(), vastManagerProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called.
   */
  public static MediaModule_ProvideExoPlayerFactory create(MediaModule module, Provider<Context> contextProvider, Provider<DefaultRenderersFactory> defaultRenderersFactoryProvider, Provider<DefaultTrackSelector> defaultTrackSelectorProvider, Provider<ResettableBandwidthMeter> resettableBandwidthMeterProvider, Provider<LoadControl> loadControlProvider, Provider<VastManager> vastManagerProvider) {
    return new MediaModule_ProvideExoPlayerFactory(module, contextProvider, defaultRenderersFactoryProvider, defaultTrackSelectorProvider, resettableBandwidthMeterProvider, loadControlProvider, vastManagerProvider);
  }

  /**
   * Static entry that skips the providers. Arguments reach the module unchanged and in the same
   * order, and a null return throws NullPointerException via checkNotNullFromProvides.
   */
  public static ExoPlayer provideExoPlayer(MediaModule instance, Context context, DefaultRenderersFactory defaultRenderersFactory, DefaultTrackSelector defaultTrackSelector, ResettableBandwidthMeter resettableBandwidthMeter, LoadControl loadControl, VastManager vastManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayer(context, defaultRenderersFactory, defaultTrackSelector, resettableBandwidthMeter, loadControl, vastManager));
  }
}
