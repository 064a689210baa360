/*
 * Reads ANDROID_ID from secure settings afresh on each access and turns a missing value into an
 * empty string, so callers never see null.
 */
package cz.garrolix.android.common.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import javax.inject.Inject

class SecureSettingsUtil @Inject constructor(private val contentResolver: ContentResolver) {

    val androidId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}
