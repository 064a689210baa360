/*
 * Opens external apps or their content. Each launch is first reported to the deeplink client
 * reporter, then handed to IntentUtils.
 */
package cz.garrolix.android.app_common.util

import cz.garrolix.android.collector.model.flowType.DeeplinkClientFlow
import cz.garrolix.android.collector.reporter.DeeplinkClientReporter
import cz.garrolix.android.common.util.IntentUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExternalAppLauncher @Inject constructor(
    private val intentUtils: IntentUtils,
    private val deeplinkClientReporter: DeeplinkClientReporter,
) {
    fun openAppOrPlayStore(packageName: String, appName: String, serviceId: String? = null) {
        // Only the app identity is reported here; serviceId stays null unless a caller supplies
        // it.
        deeplinkClientReporter.report(DeeplinkClientFlow(externalAppId = serviceId, externalAppName = appName))
        intentUtils.openAppOrPlayStore(packageName)
    }

    fun openThirdPartyContent(
        url: String,
        appId: String,
        appName: String,
        contentId: String,
        contentTitle: String?,
        serviceId: String? = null,
    ) {
        // Unlike openAppOrPlayStore, this event also carries the content id and the optional
        // content title.
        deeplinkClientReporter.report(
            DeeplinkClientFlow(
                externalAppId = serviceId,
                externalAppName = appName,
                externalAppContentId = contentId,
                externalAppContentName = contentTitle,
            ),
        )

        intentUtils.openThirdPartyContent(url, appId)
    }
}
