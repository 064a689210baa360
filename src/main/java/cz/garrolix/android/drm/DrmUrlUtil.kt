package cz.garrolix.android.drm

import android.util.Base64

import cz.garrolix.android.common.util.MiscUtils

import javax.inject.Named

/**
 * Provides Base64 encoder and URL encoder as named function objects for the DI graph
 */
@Named("base64Encoder")
fun provideBase64Encoder(): (String) -> String = {
    val inputAsBytes = it.toByteArray(Charsets.UTF_8)
    Base64.encodeToString(inputAsBytes, Base64.NO_WRAP)
}

/**
 * Both encoders have type (String) -> String, so the name is what tells them apart for injection.
 */
@Named("urlEncoder")
fun provideUrlEncoder(): (String) -> String = {
    MiscUtils.urlEncode(it)
}
