/*
 * Moves the single optional navigation argument "data" between AlertFragmentArgs and a Bundle or
 * SavedStateHandle, in both directions. Writing picks the storage call by checking whether
 * AlertDetailWrapperArgs is Parcelable and then whether it is Serializable. Reading accepts either
 * kind and casts the stored value back. A missing key becomes null data, so a round trip through
 * toBundle and fromBundle keeps the value.
 */
package cz.garrolix.androidtv.dialog.alert

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.android.app_common.alerts.AlertDetailWrapperArgs
import java.io.Serializable

data class AlertFragmentArgs(
    val data: AlertDetailWrapperArgs? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable. If it implements neither, nothing is written and the returned Bundle is
        // empty, which fromBundle reads back as null data.
        if (Parcelable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
            result.putParcelable("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
            result.putSerializable("data", this.data as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
            // Uses the same checks and order as toBundle, so both storage forms hold the value
            // under the same "data" key.
            result.set("data", this.data as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
            result.set("data", this.data as Serializable?)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlertFragmentArgs {
            // The bundle needs this class loader to rebuild a parcelled AlertDetailWrapperArgs
            // when get is called.
            bundle.classLoader = AlertFragmentArgs::class.java.classLoader
            val __data : AlertDetailWrapperArgs?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
                    // A key written with a null value also ends up as null here. A value of
                    // another type fails the cast with ClassCastException.
                    __data = bundle.get("data") as AlertDetailWrapperArgs?
                } else {
                    throw UnsupportedOperationException(AlertDetailWrapperArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return AlertFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlertFragmentArgs {
            val __data : AlertDetailWrapperArgs?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(AlertDetailWrapperArgs::class.java)) {
                    __data = savedStateHandle.get<AlertDetailWrapperArgs?>("data")
                } else {
                    throw UnsupportedOperationException(AlertDetailWrapperArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __data = null
            }
            return AlertFragmentArgs(__data)
        }
    }
}
