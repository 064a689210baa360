/*
 * Reads Serializable or Parcelable values from a Bundle by key, using the typed getter on API 33
 * and later and an unchecked lookup with a cast below that.
 */
package cz.garrolix.android.common.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T: Serializable> Bundle.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        // A stored value of another type yields null through the safe cast instead of throwing.
        @Suppress("DEPRECATION") getSerializable(key) as? T
    }
}

inline fun <reified T: Parcelable> Bundle.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION") getParcelable(key) as? T
    }
}
