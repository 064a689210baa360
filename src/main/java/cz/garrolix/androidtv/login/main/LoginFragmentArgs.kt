/*
 * Carries the login screen's four navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the values under the keys
 * "pairingMethods", "error_type", "error_message" and "email". fromBundle and fromSavedStateHandle
 * read the same keys back. Every key must be present, or an IllegalArgumentException is thrown. A
 * present key may hold null for the three strings but not for pairingMethods.
 */
package cz.garrolix.androidtv.login.main

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.android.entities.PairingMethod

/**
 * pairingMethods is required and decides which login sections LoginFragment builds; the three
 * strings are optional values.
 */
data class LoginFragmentArgs(
  val pairingMethods: Array<PairingMethod>,
  val errorType: String?,
  val errorMessage: String?,
  val email: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelableArray accepts the array as stored; fromBundle casts each element back to
    // PairingMethod when reading.
    result.putParcelableArray("pairingMethods", this.pairingMethods)
    result.putString("error_type", this.errorType)
    result.putString("error_message", this.errorMessage)
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The SavedStateHandle keys match the Bundle keys, so both read paths use the same names.
    result.set("pairingMethods", this.pairingMethods)
    result.set("error_type", this.errorType)
    result.set("error_message", this.errorMessage)
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Sets the class loader so the parcelable elements can be read back as PairingMethod
      // instances.
      bundle.setClassLoader(LoginFragmentArgs::class.java.getClassLoader())
      val _arg_pairingMethods : Array<PairingMethod>?
      if (bundle.containsKey("pairingMethods")) {
        // Each element is cast with as, so a non-PairingMethod entry throws ClassCastException
        // instead of being skipped.
        _arg_pairingMethods = bundle.getParcelableArray("pairingMethods")?.map { it as PairingMethod }?.toTypedArray()
        // A key that is present but holds null is rejected here, unlike the string arguments
        // below.
        if (_arg_pairingMethods == null) {
          throw IllegalArgumentException("Argument \"pairingMethods\" is marked as non-null but was passed a null value.")
        }
      }
      else  {
        throw IllegalArgumentException("Required argument \"pairingMethods\" is missing and does not have an android:defaultValue")
      }
      val _arg_errorType : String?
      if (bundle.containsKey("error_type")) {
        // A present key with a null value is accepted, so errorType can be null; only a missing
        // key throws.
        _arg_errorType = bundle.getString("error_type")
      }
      else  {
        throw IllegalArgumentException("Required argument \"error_type\" is missing and does not have an android:defaultValue")
      }
      val _arg_errorMessage : String?
      if (bundle.containsKey("error_message")) {
        _arg_errorMessage = bundle.getString("error_message")
      }
      else  {
        throw IllegalArgumentException("Required argument \"error_message\" is missing and does not have an android:defaultValue")
      }
      val _arg_email : String?
      if (bundle.containsKey("email")) {
        _arg_email = bundle.getString("email")
      }
      else  {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return LoginFragmentArgs(_arg_pairingMethods, _arg_errorType, _arg_errorMessage, _arg_email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val _arg_pairingMethods : Array<PairingMethod>?
      if (savedStateHandle.contains("pairingMethods")) {
        // The array is read as Parcelable and each element cast to PairingMethod, with the same
        // null and missing-key rules as fromBundle.
        _arg_pairingMethods = savedStateHandle.get<Array<Parcelable>>("pairingMethods")?.map { it as PairingMethod }?.toTypedArray()
        if (_arg_pairingMethods == null) {
          throw IllegalArgumentException("Argument \"pairingMethods\" is marked as non-null but was passed a null value")
        }
      }
      else  {
        throw IllegalArgumentException("Required argument \"pairingMethods\" is missing and does not have an android:defaultValue")
      }
      val _arg_errorType : String?
      if (savedStateHandle.contains("error_type")) {
        // Present but null is allowed here, so errorType stays nullable.
        _arg_errorType = savedStateHandle["error_type"]
      }
      else  {
        throw IllegalArgumentException("Required argument \"error_type\" is missing and does not have an android:defaultValue")
      }
      val _arg_errorMessage : String?
      if (savedStateHandle.contains("error_message")) {
        _arg_errorMessage = savedStateHandle["error_message"]
      }
      else  {
        throw IllegalArgumentException("Required argument \"error_message\" is missing and does not have an android:defaultValue")
      }
      val _arg_email : String?
      if (savedStateHandle.contains("email")) {
        _arg_email = savedStateHandle["email"]
      }
      else  {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      // The order of constructor arguments matches the declaration: pairingMethods, errorType,
      // errorMessage, email.
      return LoginFragmentArgs(_arg_pairingMethods, _arg_errorType, _arg_errorMessage, _arg_email)
    }
  }
}
