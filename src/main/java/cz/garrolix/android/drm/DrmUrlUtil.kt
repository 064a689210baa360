package cz.garrolix.android.drm

import android.net.Uri
import android.util.Base64

import cz.garrolix.android.common.util.MiscUtils

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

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

/**
 * Builds licence URLs from the registered template (see StringTemplateEvaluator). The template can
 * use the query parameters of the stream URL by name, and the whole stream URL as {streamUrl},
 * e.g. the template "<licence server>/wv?c={channel}&s={streamUrl|base64}".
 */
@Singleton
class DrmUrlUtil @Inject internal constructor(
    private val stringTemplateEvaluator: StringTemplateEvaluator
) {
    fun buildLicenseUrl(licenseUrlTemplate: String, streamUrl: String): String {
        val uri = Uri.parse(streamUrl)
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() } +
            (STREAM_URL_PARAM to streamUrl)
        return stringTemplateEvaluator.evaluate(licenseUrlTemplate, params)
    }

    private companion object {
        const val STREAM_URL_PARAM = "streamUrl"
    }
}
