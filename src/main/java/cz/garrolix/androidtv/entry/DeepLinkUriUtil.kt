package cz.garrolix.androidtv.entry

import android.content.Context
import android.net.Uri

/**
 * Builds the deep-link URIs that EntryActivity takes apart with DeepLinkIntentUtil:
 * play/{live|event}/{id}/{positionMs} and detail/event/{id}. The scheme is the package name and
 * the host "deeplink", as EntryActivity's VIEW intent filter declares.
 */
object DeepLinkUriUtil {

    private fun baseUri(context: Context): Uri.Builder = Uri.Builder()
        .scheme(context.packageName)
        .authority("deeplink")

    fun buildPlayChannelUri(context: Context, channelId: String): Uri = baseUri(context)
        .appendPath("play").appendPath("live").appendPath(channelId).appendPath("0")
        .build()

    fun buildPlayProgramUri(context: Context, eventId: String, positionMs: Long?): Uri = baseUri(context)
        .appendPath("play").appendPath("event").appendPath(eventId).appendPath((positionMs ?: 0L).toString())
        .build()

    /**
     * The search framework appends "/" and the suggestion's id, giving detail/event/{id}.
     */
    fun buildOpenDetailUriPrefix(context: Context): String = baseUri(context)
        .appendPath("detail").appendPath("event")
        .build().toString()
}
