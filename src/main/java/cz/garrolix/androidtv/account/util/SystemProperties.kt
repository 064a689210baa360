package cz.garrolix.androidtv.account.util

import android.content.Context

/**
 * Reads the box's system properties (e.g. "persist.sys.hwblk.mac"). android.os.SystemProperties is
 * hidden API, so it is loaded through the context's class loader by reflection; where it cannot be
 * read, the value is null.
 */
object SystemProperties {

    fun get(context: Context, key: String): String? = runCatching {
        context.classLoader.loadClass("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, key) as? String
    }.getOrNull()
}
