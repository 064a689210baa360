/*
 * A Moshi-serializable error report; JvmOverloads lets Java callers leave out defaulted
 * parameters.
 */
package cz.garrolix.android.collector.model.flowType

import android.os.Build
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppError @JvmOverloads constructor(
    val error: String,
    val level: String,
    val appVersion: String,
    val customization: String,
    val deviceVersion: String = Build.ID,
    val product: String = Build.BRAND,
    val callstack: String?,
    val profile: Int? = null)
