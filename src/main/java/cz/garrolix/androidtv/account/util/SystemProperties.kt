package cz.garrolix.androidtv.account.util

import android.content.Context

/**
 * Reads Android system properties. android.os.SystemProperties is hidden API, so it is loaded
 * through the context's class loader and called by reflection. Errors are left to the caller.
 */
object SystemProperties {

    fun get(context: Context, key: String): String? =
        get(context.classLoader.loadClass("android.os.SystemProperties"), key)

    /** As [get] with a context, for callers without one: the class is loaded by its name. */
    fun get(key: String): String? = get(Class.forName("android.os.SystemProperties"), key)

    private fun get(systemProperties: Class<*>, key: String): String? =
        systemProperties.getMethod("get", String::class.java).invoke(systemProperties, key) as String?
}
