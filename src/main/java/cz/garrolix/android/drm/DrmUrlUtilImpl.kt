package cz.garrolix.android.drm

import android.net.Uri
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds licence URLs from the registered template (see StringTemplateEvaluator). The template can
 * use the query parameters of the stream URL by name, and the whole stream URL as {streamUrl},
 * e.g. "https://lic.example/wv?c={channel}&s={streamUrl|base64}".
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
