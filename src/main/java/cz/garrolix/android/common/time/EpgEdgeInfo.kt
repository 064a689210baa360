/*
 * Exposes the EPG edges stored in TimeUtil as non-null values. If synchronizeTime or
 * updateEpgEdges has not yet set them, it throws IllegalStateException through error().
 */
package cz.garrolix.android.common.time

import dagger.Reusable
import javax.inject.Inject
import org.joda.time.DateTime

@Reusable
class EpgEdgeInfo @Inject constructor(
    private val timeUtil: TimeUtil,
) {

    fun getLeftEdge(): DateTime = timeUtil.epgLeftEdge ?: error("EPG Edges are not initialized.")

    fun getRightEdge(): DateTime = timeUtil.epgRightEdge ?: error("EPG Edges are not initialized.")

    /**
     * The JvmName avoids a JVM signature clash between this property's getter and getLeftEdge.
     */
    val leftEdge: DateTime @JvmName("leftEdge") get() = getLeftEdge()

    val rightEdge: DateTime @JvmName("rightEdge") get() = getRightEdge()
}
