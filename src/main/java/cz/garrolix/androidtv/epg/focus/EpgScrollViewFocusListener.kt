package cz.garrolix.androidtv.epg.focus

import android.view.View

/**
 * What the EPG scroll view asks the focus manager when it is to give the focus to an item.
 */
interface EpgScrollViewFocusListener {

    fun getLastFocusedItem(): View?

    fun hasPendingFocusedItem(): Boolean

    fun isPerformingJump(): Boolean
}
