/*
 * Builds the two navigation actions that LoginFragment triggers: one to the login error screen and
 * one to the inactive/disabled account screen. The private constructor and private action classes
 * mean callers can get them only through the companion factory functions, typed as NavDirections.
 * Each action pairs a fixed action id with an arguments Bundle that is rebuilt on every read.
 */
package cz.garrolix.androidtv.login.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.android.auth.InactiveDisabledInfo
import cz.garrolix.android.entities.login.DevicePairing
import cz.garrolix.androidtv.R
import java.io.Serializable

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToLoginErrorScreen(
    val loginErrorData: LoginErrorData
  ) : NavDirections {
    /**
     * This action id must match an action defined in the navigation graph for safeNavigate to use
     * it.
     */
    override val actionId: Int = R.id.action_loginFragment_to_loginErrorScreen

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // LoginErrorData is Parcelable, so this branch is taken and the Serializable and exception
        // branches are not reached for it.
        if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
          result.putParcelable("loginErrorData", this.loginErrorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
          result.putSerializable("loginErrorData", this.loginErrorData as Serializable)
        } else {
          // Thrown only when the arguments are read, not when the action is created.
          throw UnsupportedOperationException(LoginErrorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionLoginFragmentToAccountInactiveDisabledScreen(
    val inactiveDisabledInfo: InactiveDisabledInfo,
    val devicePairing: DevicePairing
  ) : NavDirections {
    override val actionId: Int = R.id.action_loginFragment_to_accountInactiveDisabledScreen

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same type check applies to both values, each stored under its own key; the exception
        // branch throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(InactiveDisabledInfo::class.java)) {
          result.putParcelable("inactiveDisabledInfo", this.inactiveDisabledInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InactiveDisabledInfo::class.java)) {
          result.putSerializable("inactiveDisabledInfo", this.inactiveDisabledInfo as
              Serializable)
        } else {
          throw UnsupportedOperationException(InactiveDisabledInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DevicePairing::class.java)) {
          result.putParcelable("devicePairing", this.devicePairing as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicePairing::class.java)) {
          result.putSerializable("devicePairing", this.devicePairing as Serializable)
        } else {
          throw UnsupportedOperationException(DevicePairing::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The returned object is a data class, so two actions built from equal LoginErrorData values
     * are equal.
     */
    fun actionLoginFragmentToLoginErrorScreen(loginErrorData: LoginErrorData): NavDirections =
        ActionLoginFragmentToLoginErrorScreen(loginErrorData)

    fun
        actionLoginFragmentToAccountInactiveDisabledScreen(inactiveDisabledInfo: InactiveDisabledInfo,
        devicePairing: DevicePairing): NavDirections =
        ActionLoginFragmentToAccountInactiveDisabledScreen(inactiveDisabledInfo, devicePairing)
  }
}
