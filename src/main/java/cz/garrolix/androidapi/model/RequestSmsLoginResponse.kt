/*
 * Wraps a RequestSmsLogin payload found under the JSON "data" key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.login.sms.RequestSmsLogin

@JsonClass(generateAdapter = true)
data class RequestSmsLoginResponse(
  val data: RequestSmsLogin
)
