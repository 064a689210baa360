/*
 * Holds the provider picker's navigation arguments, an email and an array of provider entries, and
 * converts them to and from a Bundle or a SavedStateHandle. Both directions use the keys "email"
 * and "providers". Both readers require each key to be present and non-null, and throw
 * IllegalArgumentException with a distinct message for a missing key and for a null value. The
 * provider array is rebuilt by casting each stored Parcelable, and equality and hashing compare
 * array contents rather than array identity.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProviderPickerFragmentArgs(
    val email: String,
    val providers: Array<cz.garrolix.android.entities.login.registration.RegistrationProviderData>
) : NavArgs {
    /**
     * Uses the same keys that fromBundle reads, so a round trip through a Bundle gives an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putParcelableArray("providers", this.providers)
        return result
    }

    /**
     * Stores the typed array as is; fromSavedStateHandle reads it back as Array<Parcelable> and
     * casts each element.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("email", this.email)
        result.set("providers", this.providers)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviderPickerFragmentArgs {
            // Setting the class loader lets the parcelable provider entries be unmarshalled with
            // this app's classes.
            bundle.classLoader = ProviderPickerFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __providers : Array<cz.garrolix.android.entities.login.registration.RegistrationProviderData>?
            if (bundle.containsKey("providers")) {
                // getParcelableArray returns an Array<Parcelable>, not the typed array. Copying
                // element by element with a cast produces the typed array, and any element of
                // another type throws ClassCastException.
                val __providersRaw = bundle.getParcelableArray("providers")
                __providers = if (__providersRaw != null) {
                    Array(__providersRaw.size){__providersRaw[it] as cz.garrolix.android.entities.login.registration.RegistrationProviderData}
                } else {
                    null
                }
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__providers == null) {
                    throw IllegalArgumentException("Argument \"providers\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providers\" is missing and does not have an android:defaultValue")
            }
            return ProviderPickerFragmentArgs(__email, __providers)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProviderPickerFragmentArgs {
            val __email : String?
            if (savedStateHandle.contains("email")) {
                // The value is read as String? by inference, so a non-String value under this key
                // fails with a cast error rather than the null check.
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __providers : Array<cz.garrolix.android.entities.login.registration.RegistrationProviderData>?
            if (savedStateHandle.contains("providers")) {
                // Mirrors fromBundle: the stored array is read untyped and each element is cast to
                // the provider entry type.
                val __providersRaw = savedStateHandle.get<Array<Parcelable>?>("providers")
                __providers = if (__providersRaw != null) {
                    Array(__providersRaw.size){__providersRaw[it] as cz.garrolix.android.entities.login.registration.RegistrationProviderData}
                } else {
                    null
                }
                if (__providers == null) {
                    throw IllegalArgumentException("Argument \"providers\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providers\" is missing and does not have an android:defaultValue")
            }
            return ProviderPickerFragmentArgs(__email, __providers)
        }
    }

    /**
     * Providers are compared with contentEquals, so two distinct arrays with equal elements in the
     * same order make the arguments equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProviderPickerFragmentArgs) return false
        if (email != other.email) return false
        if (!providers.contentEquals(other.providers)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        // Folds in the array's content hash with the usual multiplier of 31, keeping hashCode
        // consistent with the content-based equals.
        result = 31 * result + providers.contentHashCode()
        return result
    }
}
