package cz.garrolix.android.entities.timeddata

/**
 * A seek bar preview image: the [x], [y], [width], [height] crop of the image at [url].
 */
class TimedDataThumbnail(start: Double, type: Type) : TimedDataEntry(start, type) {
    var url: String? = null
    var width: Int? = null
    var height: Int? = null
    var x: Int? = null
    var y: Int? = null
    var format: Format? = null

    enum class Format {
        JPG,
        PNG,
        WEBP
    }

    companion object {
        /** Null for a format not listed in [Format]. */
        fun parseFormat(value: String): Format? =
            Format.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
