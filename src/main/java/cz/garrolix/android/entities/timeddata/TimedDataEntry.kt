package cz.garrolix.android.entities.timeddata

/**
 * An entry valid from [start] until [end] (open-ended when null), in seconds.
 */
abstract class TimedDataEntry(val start: Double, val type: Type) {
    var end: Double? = null

    enum class Type {
        THUMBNAIL,
        AD
    }
}
