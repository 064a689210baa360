/*
 * Parcelable profile model read by Moshi: the JSON key default fills isDefault, the flags go
 * through AsBoolean, and canDelete and pinBlock become false when absent.
 */
package cz.garrolix.android.entities.profile

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.garrolix.android.entities.adapter.moshi.AsBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class Profile(
        val id: Long,
        val name: String?,
        @Json(name = "default") @AsBoolean val isDefault: Boolean,
        val type: String?,
        val avatarId: Long?,
        val avatar: String?,
        @AsBoolean val canDelete: Boolean = false,
        val language: String?,
        @AsBoolean val pinBlock: Boolean = false
) : Parcelable {
    /**
     * Equality rests on id alone, so two profiles differing only in name, avatar or flags compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Profile

        if (id != other.id) return false

        return true
    }

    /**
     * Hashes id only, so it agrees with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
