package cz.garrolix.androidtv.epg.layer

import android.view.View

/**
 * Views a layer no longer shows, kept up to [capacity] for reuse.
 */
class EpgLayerPool<V : View>(private val capacity: Int) {

    private val views = ArrayDeque<V>()

    fun acquire(): V? = views.removeFirstOrNull()

    fun release(view: V) {
        if (views.size < capacity) {
            views.addLast(view)
        }
    }

    fun destroy() {
        views.clear()
    }
}
