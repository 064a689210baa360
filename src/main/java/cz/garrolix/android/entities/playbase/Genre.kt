/*
 * A named genre that can be passed through Android parcels.
 */
package cz.garrolix.android.entities.playbase

import android.os.Parcelable

interface Genre : Parcelable {
    val name: String
}
