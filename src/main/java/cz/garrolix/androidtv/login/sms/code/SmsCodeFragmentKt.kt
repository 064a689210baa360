@file:JvmName("SmsCodeFragmentKt")

package cz.garrolix.androidtv.login.sms.code

/**
 * Index of the confirm button.
 */
private const val CONFIRM_BUTTON_INDEX = 0

/**
 * Index of the resend button.
 */
private const val RESEND_BUTTON_INDEX = 1
