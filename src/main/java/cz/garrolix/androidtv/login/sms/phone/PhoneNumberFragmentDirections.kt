/*
 * Builds the navigation action from the phone number screen to the SMS code screen, carrying the
 * SmsCodeWrapper under the key "data". That key must match the one SmsCodeFragmentArgs reads, or
 * the SMS code screen throws because the argument is missing.
 */
package cz.garrolix.androidtv.login.sms.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cz.garrolix.android.entities.login.sms.SmsCodeWrapper
import cz.garrolix.androidtv.R
import java.io.Serializable

class PhoneNumberFragmentDirections private constructor() {
  private data class ActionPhoneNumberFragmentToSmsCodeFragment(
    val data: SmsCodeWrapper
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneNumberFragment_to_smsCodeFragment

    /**
     * The bundle is built anew on each read, with Parcelable chosen before Serializable; a type
     * that is neither throws only at that point.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  companion object {
    fun actionPhoneNumberFragmentToSmsCodeFragment(data: SmsCodeWrapper): NavDirections =
        ActionPhoneNumberFragmentToSmsCodeFragment(data)
  }
}
