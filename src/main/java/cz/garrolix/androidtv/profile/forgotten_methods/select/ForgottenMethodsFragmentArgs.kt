/*
 * Carries the two navigation arguments of the forgotten-methods screen, an array of method id
 * strings and the menu section to open on success, and converts them to and from a Bundle or a
 * SavedStateHandle. Writers and readers use the same two key strings, so toBundle output fed to
 * fromBundle, or toSavedStateHandle output fed to fromSavedStateHandle, gives back equal contents.
 * The section value is stored as Parcelable or as Serializable, depending on which of the two
 * interfaces Type implements at runtime. If Type implements neither, every conversion throws
 * UnsupportedOperationException. Both readers reject a missing key or a null value with
 * IllegalArgumentException, because neither argument has a default.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.select

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.androidtv.main.menu.MenuSection.Type
import java.io.Serializable

/**
 * As a data class with an Array property, equals and hashCode compare forgottenPinMethods by
 * reference, so two instances built from separate but equal arrays are not equal.
 */
data class ForgottenMethodsFragmentArgs(
  val forgottenPinMethods: Array<String?>,
  val openSectionOnSuccess: Type
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("forgottenPinMethods", this.forgottenPinMethods)
    // The Parcelable check runs first, so a type implementing both interfaces is stored as
    // Parcelable; the readers accept either form.
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.putSerializable("openSectionOnSuccess", this.openSectionOnSuccess as Serializable)
    } else {
      throw UnsupportedOperationException(Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("forgottenPinMethods", this.forgottenPinMethods)
    if (Parcelable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Type::class.java)) {
      result.set("openSectionOnSuccess", this.openSectionOnSuccess as Serializable)
    } else {
      throw UnsupportedOperationException(Type::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgottenMethodsFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal a parcelled section value with the
      // app's own classes.
      bundle.classLoader = ForgottenMethodsFragmentArgs::class.java.classLoader
      val __forgottenPinMethods : Array<String?>?
      if (bundle.containsKey("forgottenPinMethods")) {
        // A key that is present but holds a null array is rejected in the same way as a missing
        // key.
        __forgottenPinMethods = bundle.getStringArray("forgottenPinMethods") as Array<String?>?
        if (__forgottenPinMethods == null) {
          throw IllegalArgumentException("Argument \"forgottenPinMethods\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"forgottenPinMethods\" is missing and does not have an android:defaultValue")
      }
      val __openSectionOnSuccess : Type?
      if (bundle.containsKey("openSectionOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          // The stored value is cast to Type without a prior type check, so a value of another
          // class under this key throws ClassCastException here.
          __openSectionOnSuccess = bundle.get("openSectionOnSuccess") as Type?
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openSectionOnSuccess == null) {
          throw IllegalArgumentException("Argument \"openSectionOnSuccess\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openSectionOnSuccess\" is missing and does not have an android:defaultValue")
      }
      return ForgottenMethodsFragmentArgs(__forgottenPinMethods, __openSectionOnSuccess)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgottenMethodsFragmentArgs {
      val __forgottenPinMethods : Array<String?>?
      if (savedStateHandle.contains("forgottenPinMethods")) {
        // No class loader is set on this path, unlike fromBundle; the value is returned as it was
        // stored in the handle.
        __forgottenPinMethods = savedStateHandle["forgottenPinMethods"]
        if (__forgottenPinMethods == null) {
          throw IllegalArgumentException("Argument \"forgottenPinMethods\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"forgottenPinMethods\" is missing and does not have an android:defaultValue")
      }
      val __openSectionOnSuccess : Type?
      if (savedStateHandle.contains("openSectionOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(Type::class.java) ||
            Serializable::class.java.isAssignableFrom(Type::class.java)) {
          __openSectionOnSuccess = savedStateHandle["openSectionOnSuccess"]
        } else {
          throw UnsupportedOperationException(Type::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__openSectionOnSuccess == null) {
          throw IllegalArgumentException("Argument \"openSectionOnSuccess\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"openSectionOnSuccess\" is missing and does not have an android:defaultValue")
      }
      return ForgottenMethodsFragmentArgs(__forgottenPinMethods, __openSectionOnSuccess)
    }
  }
}
