/*
 * Carries the navigation arguments for the profile edit screen: whether a user PIN is set, and an
 * optional profile to edit. It converts them to and from a Bundle or a SavedStateHandle under the
 * keys "profile" and "isUserPinSet", and the writing and reading sides must use the same keys. The
 * profile is stored as Parcelable or Serializable, depending on which interface Profile
 * implements, and this is checked at runtime by reflection.
 */
package cz.garrolix.androidtv.profile.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.profile.Profile
import java.io.Serializable

data class ProfileEditFragmentArgs(
    val isUserPinSet: Boolean,
    val profile: Profile? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when Profile implements both interfaces. If it implements neither, no
        // profile key is written, so fromBundle later returns a null profile.
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putParcelable("profile", this.profile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.putSerializable("profile", this.profile as Serializable?)
        }
        result.putBoolean("isUserPinSet", this.isUserPinSet)
        return result
    }

    /**
     * Uses the same keys and the same type choice as toBundle, so fromSavedStateHandle can read
     * the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
            result.set("profile", this.profile as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
            result.set("profile", this.profile as Serializable?)
        }
        result["isUserPinSet"] = this.isUserPinSet
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileEditFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel the Profile class.
            bundle.classLoader = ProfileEditFragmentArgs::class.java.classLoader
            val profile : Profile?
            if (bundle.containsKey("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) || Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    // A stored null stays null, and a value of another type fails this cast.
                    profile = bundle.get("profile") as Profile?
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                profile = null
            }
            // isUserPinSet has no default, so a Bundle without it is rejected rather than read as
            // false.
            if (!bundle.containsKey("isUserPinSet")) {
                throw IllegalArgumentException("Required argument \"isUserPinSet\" is missing and does not have an android:defaultValue")
            } else {
                val isUserPinSet = bundle.getBoolean("isUserPinSet")
                return ProfileEditFragmentArgs(isUserPinSet, profile)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditFragmentArgs {
            val profile : Profile?
            if (savedStateHandle.contains("profile")) {
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java) || Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    profile = savedStateHandle["profile"]
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                profile = null
            }
            if (!savedStateHandle.contains("isUserPinSet")) {
                throw IllegalArgumentException("Required argument \"isUserPinSet\" is missing and does not have an android:defaultValue")
            } else {
                // Unlike fromBundle, a key that is present but holds null is rejected here,
                // because a SavedStateHandle can store null values.
                val isUserPinSet = savedStateHandle.get<Boolean?>("isUserPinSet") ?:
                            throw IllegalArgumentException("Argument \"isUserPinSet\" of type boolean does not support null values")
                return ProfileEditFragmentArgs(isUserPinSet, profile)
            }
        }
    }
}
