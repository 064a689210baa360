/*
 * Carries the one required navigation argument of the info screen, a LoginErrorData stored under
 * the key "loginErrorData", to and from a Bundle or a SavedStateHandle. Each method checks at run
 * time whether LoginErrorData is Parcelable, then Serializable, and stores or reads it in that
 * form. If it is neither, the method throws UnsupportedOperationException. Reading fails with
 * IllegalArgumentException when the key is absent or maps to null, so writers and readers must use
 * the same key.
 */
package cz.garrolix.androidtv.login.common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.androidtv.login.main.LoginErrorData

data class InfoFragmentArgs(
    val loginErrorData: LoginErrorData,
) : NavArgs {
    /**
     * The warning is silenced because the cast below runs only after isAssignableFrom has shown
     * LoginErrorData to be Parcelable or Serializable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried before Serializable, so a class that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
            __result.putParcelable("loginErrorData", this.loginErrorData as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
            __result.putSerializable("loginErrorData", this.loginErrorData as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(LoginErrorData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
            __result.set("loginErrorData", this.loginErrorData as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
            __result.set("loginErrorData", this.loginErrorData as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(LoginErrorData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InfoFragmentArgs {
            // The class loader is set before reading so that a parcelled LoginErrorData can be
            // resolved to its class.
            bundle.setClassLoader(InfoFragmentArgs::class.java.classLoader)
            val __loginErrorData : LoginErrorData?
            if (bundle.containsKey("loginErrorData")) {
                if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
                    // A single untyped get serves both the Parcelable and the Serializable form.
                    // The nullable cast lets the null check below report a stored null.
                    __loginErrorData = bundle.get("loginErrorData") as LoginErrorData?
                } else {
                    throw UnsupportedOperationException(LoginErrorData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Example: a bundle whose key is present but maps to null ends here with
                // IllegalArgumentException, while a bundle without the key fails in the else
                // branch instead.
                if (__loginErrorData == null) {
                    throw IllegalArgumentException("Argument \"loginErrorData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginErrorData\" is missing and does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__loginErrorData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoFragmentArgs {
            // Applies the same checks and errors as fromBundle, but reads the value straight from
            // the handle without setting a class loader.
            val __loginErrorData : LoginErrorData?
            if (savedStateHandle.contains("loginErrorData")) {
                if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
                    __loginErrorData = savedStateHandle.get<LoginErrorData?>("loginErrorData")
                } else {
                    throw UnsupportedOperationException(LoginErrorData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loginErrorData == null) {
                    throw IllegalArgumentException("Argument \"loginErrorData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginErrorData\" is missing and does not have an android:defaultValue")
            }
            return InfoFragmentArgs(__loginErrorData)
        }
    }
}
