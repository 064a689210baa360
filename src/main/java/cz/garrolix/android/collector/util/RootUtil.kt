package cz.garrolix.android.collector.util

import android.os.Build
import java.io.File

object RootUtil {

    private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su")

    /**
     * True when the build is signed with test keys or an su binary is present.
     */
    @JvmStatic
    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
