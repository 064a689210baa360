package cz.garrolix.androidtv.account.util

import android.content.Context

/**
 * Reads Android system properties. android.os.SystemProperties is hidden API, so it is loaded
 * through the context's class loader and called by reflection. Errors are left to the caller.
 */
object SystemProperties {

    fun get(context: Context, key: String): String? {
        val systemProperties = context.classLoader.loadClass("android.os.SystemProperties")
        return systemProperties.getMethod("get", String::class.java).invoke(systemProperties, key) as String?
    }
}
