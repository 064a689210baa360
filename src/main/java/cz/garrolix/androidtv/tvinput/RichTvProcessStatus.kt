package cz.garrolix.androidtv.tvinput

/**
 * Whether this process runs the TV input for the system TV app. The app's own screens then start
 * the process again before they use it.
 */
object RichTvProcessStatus {

    @Volatile
    private var active = false

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun setActive(active: Boolean) {
        this.active = active
    }
}
