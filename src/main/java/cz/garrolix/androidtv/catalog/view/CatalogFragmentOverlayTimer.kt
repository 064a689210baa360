/*
 * Suspends for the given seconds (for example, 10 as 10000 ms), then tells the view model that the
 * overlay timer finished.
 */
package cz.garrolix.androidtv.catalog.view

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

private suspend fun CatalogFragment.awaitOverlayTimerFinished(durationSeconds: Long) {
    delay(TimeUnit.SECONDS.toMillis(durationSeconds))
    viewModel.onOverlayTimerFinished()
}
