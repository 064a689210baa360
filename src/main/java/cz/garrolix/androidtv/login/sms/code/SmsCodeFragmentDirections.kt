/*
 * Builds the navigation action from the SMS code screen to the login error screen, carrying a
 * LoginErrorData under the key "loginErrorData". The private constructor leaves the companion
 * factory as the only way in, and callers get back a plain NavDirections.
 */
package cz.garrolix.androidtv.login.sms.code

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.login.main.LoginErrorData
import java.io.Serializable

class SmsCodeFragmentDirections private constructor() {
  private data class ActionSmsCodeFragmentToLoginErrorScreen(
    val loginErrorData: LoginErrorData
  ) : NavDirections {
    override val actionId: Int = R.id.action_smsCodeFragment_to_loginErrorScreen

    /**
     * The bundle is rebuilt on each read, with Parcelable tried before Serializable; a type that
     * is neither throws when the arguments are read, not when the action is created.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
          result.putParcelable("loginErrorData", this.loginErrorData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginErrorData::class.java)) {
          result.putSerializable("loginErrorData", this.loginErrorData as Serializable)
        } else {
          throw UnsupportedOperationException(LoginErrorData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSmsCodeFragmentToLoginErrorScreen(loginErrorData: LoginErrorData): NavDirections =
        ActionSmsCodeFragmentToLoginErrorScreen(loginErrorData)
  }
}
