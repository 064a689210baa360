package cz.garrolix.android.drm

/**
 * Encodes text as Base64 (see CommonMediaModule.provideBase64Encoder).
 */
fun interface Base64Encoder {
    operator fun invoke(clearText: String): String
}

/**
 * Escapes a value for use in a URL (see CommonMediaModule.provideUrlEncoder).
 */
fun interface UrlEncoder {
    operator fun invoke(value: String): String
}
