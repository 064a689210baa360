/*
 * Suspends on the IO dispatcher until the channel single emits, giving null in place of any thrown
 * error.
 */
package cz.garrolix.androidtv.channel.categorized

import cz.garrolix.android.entities.playbase.Channel
import io.reactivex.SingleSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

private suspend fun awaitIoIgnoreErrors(source: SingleSource<List<Channel>>) = withContext(Dispatchers.IO) {
    try {
        source.await()
    } catch (e: Throwable) {
        null
    }
}
