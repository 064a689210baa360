/*
 * Fragment helpers for RECORD_AUDIO: check the grant first, and request it only when it is
 * missing.
 */
package cz.garrolix.android.common.util

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

fun Fragment.requestMicrophonePermissionIfNeeded(requestCode: Int): Boolean {
    // True means already granted; false means a request was started and its result arrives later
    // in the fragment's permission callback with requestCode.
    return if (checkMicrophonePermission()) {
        true
    } else {
        requestMicrophonePermission(requestCode)
        false
    }
}

fun Fragment.requestMicrophonePermission(requestCode: Int) {
    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), requestCode)
}

fun Fragment.checkMicrophonePermission(): Boolean {
   return ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}
