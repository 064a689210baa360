/*
 * Holds the two navigation arguments error_type and error_message and converts them to and from a
 * Bundle or a SavedStateHandle under those keys. Both values may be null, but both keys must be
 * present: reading throws IllegalArgumentException when a key is missing, while a key holding null
 * yields null.
 */
package cz.garrolix.androidtv.login.entry

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginWelcomeFragment2Args(
  val errorType: String?,
  val errorMessage: String?
) : NavArgs {
  /**
   * Both keys are always written, even for null values, so a Bundle built here always passes
   * fromBundle.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("error_type", this.errorType)
    __result.putString("error_message", this.errorMessage)
    return __result
  }

  /**
   * Writes the same two keys as toBundle, so fromSavedStateHandle accepts the result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("error_type", this.errorType)
    __result.set("error_message", this.errorMessage)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(__bundle: Bundle): LoginWelcomeFragment2Args {
      // The class loader is set before any value is read from the bundle.
      __bundle.setClassLoader(LoginWelcomeFragment2Args::class.java.classLoader)
      val __errorType : String?
      if (__bundle.containsKey("error_type")) {
        __errorType = __bundle.getString("error_type")
      } else {
        throw IllegalArgumentException("Required argument \"error_type\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (__bundle.containsKey("error_message")) {
        __errorMessage = __bundle.getString("error_message")
      } else {
        throw IllegalArgumentException("Required argument \"error_message\" is missing and does not have an android:defaultValue")
      }
      return LoginWelcomeFragment2Args(__errorType, __errorMessage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginWelcomeFragment2Args {
      // Example: a handle holding error_type but not error_message throws on the second check,
      // after error_type was read.
      val __errorType : String?
      if (savedStateHandle.contains("error_type")) {
        __errorType = savedStateHandle["error_type"]
      } else {
        throw IllegalArgumentException("Required argument \"error_type\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (savedStateHandle.contains("error_message")) {
        __errorMessage = savedStateHandle["error_message"]
      } else {
        throw IllegalArgumentException("Required argument \"error_message\" is missing and does not have an android:defaultValue")
      }
      return LoginWelcomeFragment2Args(__errorType, __errorMessage)
    }
  }
}
