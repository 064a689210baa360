package cz.garrolix.androidtv.epg.focus

import cz.garrolix.android.repository.epg2.item.EpgItem

/**
 * Holds EpgItem that is currently focused.
 */
class EpgFocusedItemHolder(
    var focusedItem: EpgItem.Event? = null
)
