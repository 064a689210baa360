package cz.garrolix.androidtv.player.epg

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter

/**
 * The row of the player under the controls that lists the local EPG.
 */
class LocalEpgRow(adapter: ObjectAdapter) : ListRow(adapter)
