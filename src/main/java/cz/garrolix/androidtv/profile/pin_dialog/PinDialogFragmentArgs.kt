/*
 * Holds the PIN dialog's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the same keys as EmptyFragmentDirections. For every argument, writing
 * picks Parcelable or Serializable storage from the declared class. Reading returns the stored
 * value cast to the declared type. "type" is required: a missing key or a null value makes both
 * readers throw IllegalArgumentException. The two targets fall back to null when their key is
 * absent. A toBundle then fromBundle round trip gives back an equal instance.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment.Target.AppScreen
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment.Target.Section
import java.io.Serializable

public data class PinDialogFragmentArgs(
  public val type: PinDialogType,
  public val openSectionOnSuccess: PinRootFragment.Target.Section? = null,
  public val openScreenOnSuccess: PinRootFragment.Target.AppScreen? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Worked case: if PinDialogType is an enum, the Parcelable check fails and the Serializable
    // check passes, since every Java enum is Serializable, so the value is stored with
    // putSerializable.
    if (Parcelable::class.java.isAssignableFrom(PinDialogType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinDialogType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // Reached only when PinDialogType has neither interface. In that case every call throws,
      // whatever the value.
      throw UnsupportedOperationException(PinDialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
      // A null target is written as a key holding null. The readers see the key, read null, and
      // end up where an absent key would.
      result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
      result.putSerializable("openSectionOnSuccess", this.openSectionOnSuccess as Serializable?)
    }
    // If AppScreen had neither interface, nothing would be written for this key, and the readers
    // would then yield null.
    if (Parcelable::class.java.isAssignableFrom(AppScreen::class.java)) {
      result.putParcelable("openScreenOnSuccess", this.openScreenOnSuccess as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppScreen::class.java)) {
      result.putSerializable("openScreenOnSuccess", this.openScreenOnSuccess as Serializable?)
    }
    return result
  }

  /**
   * Uses the same checks and keys as toBundle but sets the values on a new SavedStateHandle. The
   * casts only confirm at runtime that each value has the interface just checked.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(PinDialogType::class.java)) {
      result.set("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PinDialogType::class.java)) {
      result.set("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(PinDialogType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
      result.set("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
      result.set("openSectionOnSuccess", this.openSectionOnSuccess as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AppScreen::class.java)) {
      result.set("openScreenOnSuccess", this.openScreenOnSuccess as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AppScreen::class.java)) {
      result.set("openScreenOnSuccess", this.openScreenOnSuccess as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PinDialogFragmentArgs {
      // Bundle needs a class loader to rebuild Parcelable values of app classes, so this class's
      // loader is set before any get.
      bundle.classLoader = PinDialogFragmentArgs::class.java.classLoader
      val __type : PinDialogType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(PinDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(PinDialogType::class.java)) {
          // bundle.get returns Any?, so a value of another class under "type" fails here with
          // ClassCastException. A null value passes the nullable cast and is caught just below.
          __type = bundle.get("type") as PinDialogType?
        } else {
          throw UnsupportedOperationException(PinDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          // A null stored under a present key is rejected here, separately from the missing-key
          // case.
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists for "type", so a Bundle without it can never yield an instance.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __openSectionOnSuccess : Section?
      if (bundle.containsKey("openSectionOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
            Serializable::class.java.isAssignableFrom(Section::class.java)) {
          __openSectionOnSuccess = bundle.get("openSectionOnSuccess") as Section?
        } else {
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key matches the constructor default of null.
        __openSectionOnSuccess = null
      }
      val __openScreenOnSuccess : AppScreen?
      if (bundle.containsKey("openScreenOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(AppScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(AppScreen::class.java)) {
          __openScreenOnSuccess = bundle.get("openScreenOnSuccess") as AppScreen?
        } else {
          throw UnsupportedOperationException(AppScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openScreenOnSuccess = null
      }
      // Only "type" is guaranteed non-null at this point; either target may be null.
      return PinDialogFragmentArgs(__type, __openSectionOnSuccess, __openScreenOnSuccess)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinDialogFragmentArgs {
      val __type : PinDialogType?
      if (savedStateHandle.contains("type")) {
        if (Parcelable::class.java.isAssignableFrom(PinDialogType::class.java) ||
            Serializable::class.java.isAssignableFrom(PinDialogType::class.java)) {
          __type = savedStateHandle.get<PinDialogType?>("type")
        } else {
          throw UnsupportedOperationException(PinDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          // Same rule as in fromBundle: the key is present but holds null, so the call throws
          // instead of building an instance.
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __openSectionOnSuccess : Section?
      if (savedStateHandle.contains("openSectionOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(Section::class.java) ||
            Serializable::class.java.isAssignableFrom(Section::class.java)) {
          __openSectionOnSuccess = savedStateHandle.get<Section?>("openSectionOnSuccess")
        } else {
          throw UnsupportedOperationException(Section::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Absent key gives null, so a handle holding only "type" yields the same instance as a
        // Bundle holding only "type".
        __openSectionOnSuccess = null
      }
      val __openScreenOnSuccess : AppScreen?
      if (savedStateHandle.contains("openScreenOnSuccess")) {
        if (Parcelable::class.java.isAssignableFrom(AppScreen::class.java) ||
            Serializable::class.java.isAssignableFrom(AppScreen::class.java)) {
          __openScreenOnSuccess = savedStateHandle.get<AppScreen?>("openScreenOnSuccess")
        } else {
          throw UnsupportedOperationException(AppScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __openScreenOnSuccess = null
      }
      // With equal stored values, this returns an instance equal to the one fromBundle would
      // build.
      return PinDialogFragmentArgs(__type, __openSectionOnSuccess, __openScreenOnSuccess)
    }
  }
}
