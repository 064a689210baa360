/*
 * Parcelable avatar entry, read by Moshi, holding an id and a url.
 */
package cz.garrolix.android.entities.profile

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class ProfileAvatar(
        val id: Long,
        val url: String
) : Parcelable {
    /**
     * Compares id only; two avatars with the same id but different urls are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileAvatar

        if (id != other.id) return false

        return true
    }

    /**
     * Uses id alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
