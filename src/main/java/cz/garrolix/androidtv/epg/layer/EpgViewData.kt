package cz.garrolix.androidtv.epg.layer

import android.graphics.Rect

/**
 * A laid-out item of a layer: its view and the area the view takes in the whole EPG.
 */
class EpgViewData<I, V>(val item: I, val view: V, var drawArea: Rect)
