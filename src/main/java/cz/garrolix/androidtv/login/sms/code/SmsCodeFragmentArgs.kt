/*
 * Carries the single required SmsCodeWrapper argument of the SMS code screen under the key "data",
 * and turns it into, or rebuilds it from, a Bundle or a SavedStateHandle. The two to-methods write
 * the value and the two from-methods read it back under the same key, so that key string must stay
 * the same in all four. Every path tries Parcelable before Serializable and throws
 * UnsupportedOperationException when the type is neither.
 */
package cz.garrolix.androidtv.login.sms.code

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class SmsCodeFragmentArgs(
  val data: SmsCodeWrapper
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch; a type that is both Parcelable and Serializable is always stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
      result.putParcelable("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
      result.putSerializable("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(SmsCodeWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same encoding as toBundle, but writes into a fresh SavedStateHandle for code that
   * reads the arguments through fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
      result.set("data", this.data as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
      result.set("data", this.data as Serializable)
    } else {
      throw UnsupportedOperationException(SmsCodeWrapper::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsCodeFragmentArgs {
      // Setting the loader from this class lets Parcelable values of app classes be unmarshalled
      // out of the bundle.
      bundle.classLoader = SmsCodeFragmentArgs::class.java.classLoader
      val __data : SmsCodeWrapper?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(SmsCodeWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
          __data = bundle.get("data") as SmsCodeWrapper?
        } else {
          throw UnsupportedOperationException(SmsCodeWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so the
        // returned args always hold a non-null data.
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws because the argument declares no default value to fall back on.
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return SmsCodeFragmentArgs(__data)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmsCodeFragmentArgs {
      val __data : SmsCodeWrapper?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(SmsCodeWrapper::class.java) ||
            Serializable::class.java.isAssignableFrom(SmsCodeWrapper::class.java)) {
          __data = savedStateHandle.get("data")
        } else {
          throw UnsupportedOperationException(SmsCodeWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      return SmsCodeFragmentArgs(__data)
    }
  }
}
