/*
 * Builds the navigation action from the empty fragment to the PIN dialog fragment. The companion
 * factory wraps the dialog type and the two optional success targets in a private NavDirections.
 * Its arguments getter packs them into a Bundle under "type", "openSectionOnSuccess" and
 * "openScreenOnSuccess", the same keys PinDialogFragmentArgs.fromBundle reads.
 */
package cz.garrolix.androidtv.profile.pin_dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment.Target.AppScreen
import cz.garrolix.androidtv.profile.pin_dialog.PinRootFragment.Target.Section
import java.io.Serializable

class EmptyFragmentDirections private constructor() {
  /**
   * Private so callers reach it only through the factory and see it only as NavDirections. As a
   * data class, two instances with equal values compare equal.
   */
  private data class ActionEmptyFragmentToPinDialogFragment(
    public val type: PinDialogType,
    public val openSectionOnSuccess: PinRootFragment.Target.Section? = null,
    public val openScreenOnSuccess: PinRootFragment.Target.AppScreen? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_emptyFragment_to_pinDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read of arguments, so changes to the returned Bundle do
        // not reach this object.
        val result = Bundle()
        // The test runs on the declared class, not the value, so the same branch is taken on every
        // call. For an enum, Parcelable is not assignable and Serializable is, so the value goes
        // through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(PinDialogType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PinDialogType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(PinDialogType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Section::class.java)) {
          // A null section is still stored as a present key with a null value. fromBundle then
          // reads null, the same result as an absent key.
          result.putParcelable("openSectionOnSuccess", this.openSectionOnSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Section::class.java)) {
          result.putSerializable("openSectionOnSuccess", this.openSectionOnSuccess as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(AppScreen::class.java)) {
          result.putParcelable("openScreenOnSuccess", this.openScreenOnSuccess as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AppScreen::class.java)) {
          result.putSerializable("openScreenOnSuccess", this.openScreenOnSuccess as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionEmptyFragmentToPinDialogFragment(
      type: PinDialogType,
      openSectionOnSuccess: PinRootFragment.Target.Section? = null,
      openScreenOnSuccess: PinRootFragment.Target.AppScreen? = null,
    ): NavDirections = ActionEmptyFragmentToPinDialogFragment(type, openSectionOnSuccess,
        openScreenOnSuccess)
  }
}
