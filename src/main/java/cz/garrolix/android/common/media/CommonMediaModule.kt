/*
 * Dagger module that supplies shared media playback objects: the track selector, a bandwidth
 * meter, HTTP, OkHttp and default data source factories, Base64 and URL string encoders, and the
 * platform MediaDrm. The ResettableBandwidthMeter singleton is passed to the HTTP data source
 * factory as its transfer listener. The UUID bound under the name drmScheme is passed to the
 * MediaDrm wrapper. Singleton bindings are created once per component, Reusable ones may be cached
 * or recreated, and the chunk cache is built anew for each injection.
 */
package cz.garrolix.android.common.media

import android.content.Context
import android.os.Handler
import android.util.Base64

import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

import cz.garrolix.android.common.media.exoplayer.ResettableBandwidthMeter
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.drm.Base64Encoder
import cz.garrolix.android.drm.UrlEncoder
import cz.garrolix.android.exoplayer.drm.FrameworkMediaDrmWrapper
import cz.garrolix.android.videoinfo.ChunkInfoCache

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import java.nio.charset.StandardCharsets
import java.util.UUID

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import timber.log.Timber

@Module
class CommonMediaModule {

    @Provides
    @Singleton
    fun provideTrackSelector(@ApplicationContext applicationContext: Context) : DefaultTrackSelector {
        // The adaptive track selection factory is handed to DefaultTrackSelector as the factory it
        // uses to create track selections.
        val bandwidthMeter = AdaptiveTrackSelection.Factory()
        return DefaultTrackSelector(applicationContext, bandwidthMeter)
    }

    @Provides
    @Singleton
    fun provideResettableBandwidthMeter(@ApplicationContext applicationContext: Context): ResettableBandwidthMeter {
        val resettableBandwidthMeter = ResettableBandwidthMeter.Builder(applicationContext).build()
        // Reset once with the application context before the singleton reaches any consumer.
        resettableBandwidthMeter.reset(applicationContext, null)
        return resettableBandwidthMeter
    }

    @Provides
    @Singleton
    fun provideDefaultHttpDataSourceFactory(resettableBandwidthMeter: ResettableBandwidthMeter) =
        DefaultHttpDataSource
            .Factory()
            .setUserAgent("exoplayer")
            .setTransferListener(resettableBandwidthMeter)
            .setConnectTimeoutMs(8000)
            .setReadTimeoutMs(8000)
            .setAllowCrossProtocolRedirects(true)

    @Provides
    @Reusable
    fun provideBase64Encoder() : Base64Encoder = Base64Encoder {
            // The string is encoded from its UTF-8 bytes, and NO_WRAP keeps the output on one
            // line, so "ab" becomes "YWI=" with no trailing newline.
            Base64.encodeToString(it.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
    }

    @Provides
    @Reusable
    fun provideUrlEncoder() : UrlEncoder = UrlEncoder {
        MiscUtils.urlEncode(it)
    }

    /**
     * Bound under the name drmScheme, which is the name provideFrameworkMediaDrmWrapper requests.
     */
    @Provides
    @Reusable
    @Named("drmScheme")
    fun provideDrmSchemeUuid() : UUID = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

    @Provides
    @Singleton
    fun provideFrameworkMediaDrmWrapper(@Named("drmScheme") drmSchemeUuid: UUID): FrameworkMediaDrmWrapper =
        try {
            FrameworkMediaDrmWrapper.Success(FrameworkMediaDrm.newInstance(drmSchemeUuid))
        } catch (ex : UnsupportedDrmException) {
            Timber.w("Unsupported DRM: $ex")
            FrameworkMediaDrmWrapper.UnsupportedDrm(ex)
        }

    @Provides
    @Singleton
    @Named("exoPlayerHandler")
    fun provideExoPlayerHandler(): Handler = Handler()

    /**
     * Unscoped, so each injection point receives its own cache.
     */
    @Provides
    fun provideChunkInfoCache() = ChunkInfoCache(20)

    @Provides
    @Reusable
    fun provideOkHttpDataSourceFactory(okHttpClient: OkHttpClient) = OkHttpDataSource
        .Factory(okHttpClient)
        .setUserAgent("exoplayer")

    @Provides
    @Reusable
    fun provideDefaultDataSourceFactory(@ApplicationContext context : Context) =
        DefaultDataSourceFactory(context, "exoplayer")
}
