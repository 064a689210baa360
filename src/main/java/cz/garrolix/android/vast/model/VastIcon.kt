/*
 * Icon overlay data: size, image, placement, shown time window and click URLs.
 */
package cz.garrolix.android.vast.model

import org.joda.time.DateTime

/**
 * An icon shown over the ad between startTime and endTime.
 */
data class VastIcon(
    val id: Int,
    val width: Int,
    val height: Int,
    val imageSrc: String,
    val positionX: PositionX,
    val positionY: PositionY,
    val startTime: DateTime,
    val endTime: DateTime,
    val clickTrackings: List<String>,
    val clickThrough: String?
) {
    sealed class PositionX {
        /**
         * Left, Right, Top and Bottom hold no data and are not data classes, so two separate
         * instances compare unequal; check them with is.
         */
        class Left : PositionX()
        class Right : PositionX()
        data class Pixels(val x: Int) : PositionX()
    }

    sealed class PositionY {
        class Top : PositionY()
        class Bottom : PositionY()
        data class Pixels(val y: Int) : PositionY()
    }
}
