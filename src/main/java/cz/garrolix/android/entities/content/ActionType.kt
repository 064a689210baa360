/*
 * Enumerates content action kinds that JSON names by their exact upper-case constants. The
 * FallbackEnum annotation points at BLANK, which is also declared below as a regular constant.
 */
package cz.garrolix.android.entities.content

import com.squareup.moshi.Json
import cz.garrolix.android.entities.adapter.moshi.FallbackEnum

@FallbackEnum(name="BLANK")
enum class ActionType {

	@Json(name = "SEND")
	SEND,
		
	@Json(name = "PLAY")
	PLAY,

	@Json(name = "BLANK")
	BLANK,
	
	@Json(name = "MESSAGE")
	MESSAGE,
	
	@Json(name = "CONTENT")
	CONTENT,

	@Json(name = "INFO")
	INFO,

	@Json(name = "DEEPLINK")
	DEEPLINK,

	@Json(name = "NOTIFY")
	NOTIFY;

}
