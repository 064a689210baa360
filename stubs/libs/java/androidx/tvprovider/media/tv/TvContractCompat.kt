// Stand-in for androidx.tvprovider (not served): the parts of the TV provider's contract the app uses, handed
// on to the system's android.media.tv.TvContract.
package androidx.tvprovider.media.tv

import android.media.tv.TvContract
import android.net.Uri

object TvContractCompat {

    /**
     * The preview programmes of one home-screen channel.
     */
    fun buildPreviewProgramsUriForChannel(channelId: Long): Uri =
        TvContract.buildPreviewProgramsUriForChannel(channelId)

    object Programs {
        object Genres {
            const val MOVIES = TvContract.Programs.Genres.MOVIES
        }
    }

    object PreviewProgramColumns {
        const val TYPE_CHANNEL = TvContract.PreviewPrograms.TYPE_CHANNEL
        const val ASPECT_RATIO_1_1 = TvContract.PreviewPrograms.ASPECT_RATIO_1_1
    }

    object PreviewPrograms {
        val CONTENT_URI: Uri = TvContract.PreviewPrograms.CONTENT_URI
    }

    object WatchNextPrograms {
        val CONTENT_URI: Uri = TvContract.WatchNextPrograms.CONTENT_URI
        const val WATCH_NEXT_TYPE_CONTINUE = TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE
    }
}
