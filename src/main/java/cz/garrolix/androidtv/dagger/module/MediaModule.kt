/*
 * Assembles the playback stack: a load control, renderers factory, track selector and bandwidth
 * meter feed an ExoPlayer builder, and the built player is hooked to VastManager before it is
 * handed out. MediaPlayer is the ExoVideoController wrapped by a DRM decorator. Unscoped methods
 * produce a new object per injection, so each injected ExoPlayer is a separate instance that its
 * owner must release; the two @Reusable providers may share instances.
 */
package cz.garrolix.androidtv.dagger.module

import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import cz.garrolix.android.common.media.AudioLanguageProvider
import cz.garrolix.android.common.media.DrmPlayerDecorator
import cz.garrolix.android.common.media.MediaPlayer
import cz.garrolix.android.common.media.SurfaceRenderViewProvider
import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter
import cz.garrolix.android.common.media.exoplayer.controller.ExoVideoController
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.android.vast.VastManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class MediaModule {

    @Provides
    @Reusable
    fun provideLoadControl(): LoadControl = DefaultLoadControl()

    @Provides
    fun provideDefaultRenderersFactory(@ApplicationContext context: Context) =
            DefaultRenderersFactory(context).also { factory ->
                factory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
            }

    @Provides
    fun provideExoPlayer(
            @ApplicationContext context: Context,
            defaultRenderersFactory: DefaultRenderersFactory,
            defaultTrackSelector: DefaultTrackSelector,
            resettableBandwidthMeter: ResettableBandwidthMeter,
            loadControl: LoadControl,
            vastManager: VastManager,
    ): ExoPlayer {
        return ExoPlayer.Builder(context, defaultRenderersFactory)
                .setTrackSelector(defaultTrackSelector)
                .setBandwidthMeter(resettableBandwidthMeter)
                .setLoadControl(loadControl)
                .build()
                .also { player ->
                    vastManager.connectToExoplayer(player, false)
                }
    }

    @Provides
    fun provideMediaPlayer(
            exoVideoController: ExoVideoController,
            drmPlayerDecoratorFactory: DrmPlayerDecorator.Factory
    ): MediaPlayer =
            drmPlayerDecoratorFactory.create(exoVideoController)

    @Provides
    @Reusable
    fun provideSurfaceRenderViewProvider(): SurfaceRenderViewProvider = SurfaceRenderViewProvider(null)

    @Provides
    fun provideAudioLanguageProvider(preferences: Preferences): AudioLanguageProvider =
            AudioLanguageProvider(
                    listOfNotNull(
                            preferences.audioLang1,
                            preferences.audioLang2,
                            preferences.audioLang3
                    )
            )
}
