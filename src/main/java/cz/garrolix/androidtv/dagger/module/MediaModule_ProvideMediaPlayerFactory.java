/*
 * Yields the MediaPlayer by passing an ExoVideoController and a DrmPlayerDecorator.Factory to
 * MediaModule.provideMediaPlayer. get() resolves both providers each time and routes through the
 * static helper, which refuses a null result.
 */
package cz.garrolix.androidtv.dagger.module;

import cz.garrolix.android.common.media.DrmPlayerDecorator;
import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.common.media.exoplayer.controller.ExoVideoController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the binding of MediaModule.provideMediaPlayer. Nothing is cached here, so each get() calls the
 * module method again.
 */
public final class MediaModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
  private final MediaModule module;

  private final Provider<ExoVideoController> exoVideoControllerProvider;

  /**
   * Supplies the factory nested in DrmPlayerDecorator rather than a decorator instance; what gets
   * built from it is decided in MediaModule.
   */
  private final Provider<DrmPlayerDecorator.Factory> drmPlayerDecoratorFactoryProvider;

  public MediaModule_ProvideMediaPlayerFactory(MediaModule module, Provider<ExoVideoController> exoVideoControllerProvider, Provider<DrmPlayerDecorator.Factory> drmPlayerDecoratorFactoryProvider) {
    this.module = module;
    this.exoVideoControllerProvider = exoVideoControllerProvider;
    this.drmPlayerDecoratorFactoryProvider = drmPlayerDecoratorFactoryProvider;
  }

  @Override
  public MediaPlayer get() {
    // The controller is resolved before the DRM factory, matching argument order; an exception
    // from either provider stops the call before the module runs.
    return provideMediaPlayer(module, exoVideoControllerProvider.get(), drmPlayerDecoratorFactoryProvider.get());
  }

  public static MediaModule_ProvideMediaPlayerFactory create(MediaModule module, Provider<ExoVideoController> exoVideoControllerProvider, Provider<DrmPlayerDecorator.Factory> drmPlayerDecoratorFactoryProvider) {
    return new MediaModule_ProvideMediaPlayerFactory(module, exoVideoControllerProvider, drmPlayerDecoratorFactoryProvider);
  }

  /**
   * A null from the module surfaces as a NullPointerException here rather than later in a
   * consumer.
   */
  public static MediaPlayer provideMediaPlayer(MediaModule instance, ExoVideoController exoVideoController, DrmPlayerDecorator.Factory drmPlayerDecoratorFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaPlayer(exoVideoController, drmPlayerDecoratorFactory));
  }
}
