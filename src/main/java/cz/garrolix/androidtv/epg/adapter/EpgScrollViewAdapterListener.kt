package cz.garrolix.androidtv.epg.adapter

/**
 * Bounds of the EPG content that the scroll view clamps its scrolling to.
 */
interface EpgScrollViewAdapterListener {

    fun getMaxHorizontalScroll(): Int

    fun getMaxVerticalScroll(): Int
}
