/*
 * Wraps a RequestPairSmsLogin payload found under the JSON "data" key.
 */
package cz.garrolix.androidapi.model

import com.squareup.moshi.JsonClass
import cz.garrolix.android.entities.login.sms.RequestPairSmsLogin

@JsonClass(generateAdapter = true)
data class RequestPairSmsLoginResponse(
  val data: RequestPairSmsLogin
)
