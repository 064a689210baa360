/*
 * Supplies Dagger bindings, mostly qualified with @Named, that turn stored Preferences and
 * ThisDevice properties into plain values for other components to inject. The capability set is
 * built in provideCapabilities; the main-device and Chromecast bindings call that method directly,
 * and supportClientAds reads whatever is bound under "capabilities". The HTTP client config
 * combines the "hasCustomApiUrl" binding with the stored proxy data. Bindings without a scope
 * annotation are re-run by Dagger on every injection, so they reflect the preferences current at
 * that moment; only deviceType is marked @Reusable.
 */
package cz.garrolix.androidtv.dagger.module

import cz.garrolix.android.common.di.OkHttpClientConfig
import cz.garrolix.android.common.extensions.isNotNullOrBlank
import cz.garrolix.android.common.media.DeviceType
import cz.garrolix.android.common.util.IntentUtils
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidapi.model.Capabilities
import cz.garrolix.androidapi.model.Capability
import cz.garrolix.androidtv.app.ThisDevice
import cz.garrolix.androidtv.util.DebugModeUtil
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class PreferencesModule {

    /**
     * Parses the stored quality string as an integer, falling back to 10000 when it is not a valid
     * Int: "4500" yields 4500, while "" or "abc" yields 10000.
     */
    @Provides
    @Named("streamQuality")
    fun provideStreamQuality(
            preferences: Preferences
    ): Int = preferences.tvStreamQuality.toIntOrNull() ?: "10000".toInt()

    /**
     * Starts from twelve capabilities that are always sent and adds optional ones from preferences
     * and device checks; the mutable set ignores duplicates before it is wrapped in Capabilities.
     */
    @Provides
    @Named("capabilities")
    fun provideCapabilities(
            preferences: Preferences,
            intentUtils: IntentUtils
    ): Capabilities = mutableSetOf(
            Capability.WEB_VTT,
            Capability.VAST,
            Capability.CLIENT_VAST,
            Capability.ALERTS,
            Capability.PEOPLE,
            Capability.NORMALIZED_IDS,
            Capability.AUTOPLAY,
            Capability.CATEGORY,
            Capability.DEEPLINK,
            Capability.CAROUSEL,
            Capability.ACTIONS_V2,
            Capability.ACTION_EPISODES
    ).apply {
        // HEVC is advertised only when the stored video format string equals Capability.HEVC's
        // string form.
        val preferedFormatHevc = preferences.videoFormat == Capability.HEVC.toString()
        if (preferedFormatHevc) {
            add(Capability.HEVC)
        }
        // ADAPTIVE needs adaptive bitrate enabled, plus either HEVC-adaptive device support or a
        // non-HEVC preferred format. With HEVC preferred and no HEVC-adaptive support it is left
        // out even if enabled; with another format and the setting on, it is added.
        if ((ThisDevice.Device().hasHevcAdaptive || !preferedFormatHevc) && preferences.adaptiveBitrateEnabled) {
            add(Capability.ADAPTIVE)
        }
        if (preferences.lowLatencyEnabled) {
            add(Capability.LOW_LATENCY)
        }
        // EXTERNAL_APPS depends on the Play Store check done at injection time.
        if (intentUtils.isPlayStoreInstalled()) {
            add(Capability.EXTERNAL_APPS)
        }
    }.let { Capabilities(it) }

    /**
     * Looks for CLIENT_VAST in the set injected under "capabilities".
     */
    @Provides
    @Named("supportClientAds")
    fun supportClientAds(
            @Named("capabilities") capabilities: Capabilities
    ): Boolean = capabilities.capabilities.contains(Capability.CLIENT_VAST)

    /**
     * Builds a fresh set through provideCapabilities, so it matches "capabilities" for the same
     * preferences.
     */
    @Provides
    @Named("mainDeviceCapabilities")
    fun provideMainDeviceCapabilities(
            preferences: Preferences,
            intentUtils: IntentUtils
    ): Capabilities = provideCapabilities(preferences, intentUtils)

    /**
     * Shares the main device's capability logic; Chromecast gets no separate list here.
     */
    @Provides
    @Named("chromecastCapabilities")
    fun provideChromecastCapabilities(
            preferences: Preferences,
            intentUtils: IntentUtils
    ): Capabilities = provideCapabilities(preferences, intentUtils)

    @Provides
    @Named("deviceTypeFromUtils")
    fun provideDeviceTypeFromUtils(): DeviceType = DeviceType.MAIN

    @Provides
    @Reusable
    @Named("deviceType")
    fun provideDeviceType(): String = ThisDevice.Device().deviceType

    @Provides
    @Named("disableAnimationsByDefault")
    fun provideDisableAnimationsByDefault(): Boolean = ThisDevice.Device().disableAnimationsByDefault

    @Suppress("RedundantNullableReturnType")
    @Provides
    @Named("prefCustomAdDefinition")
    fun provideCustomAdDefinition(preferences: Preferences): String? = null

    @Suppress("RedundantNullableReturnType")
    @Provides
    @Named("pref_free_seek_duration_seconds")
    fun providePrefFreeSeekDurationSeconds(preferences: Preferences): Int? = null

    @Provides
    @Named("confDebugModeEnabled")
    fun provideConfDebugModeEnabled(
            debugModeUtil: DebugModeUtil
    ): Boolean = debugModeUtil.getDebugModeState().enabled

    @Provides
    @Named("areLogsEnabled")
    fun provideAreLogsEnabled(
            preferences: Preferences
    ): Boolean = preferences.debugLogs

    /**
     * A stored API URL takes precedence; when it is null, the build-time URL bound under
     * "buildApiUrl" is used.
     */
    @Provides
    @Named("apiUrl")
    fun provideApiUrl(
            preferences: Preferences,
            @Named("buildApiUrl") defaultUrl: String
    ) = preferences.apiUrl ?: defaultUrl

    @Provides
    @Named("hasCustomApiUrl")
    fun provideHasCustomApiUrl(
            preferences: Preferences
    ) = preferences.hasCustomApiUrl

    @Provides
    @Named("unit")
    fun provideUnit(
            preferences: Preferences
    ) = preferences.apiUnit

    @Provides
    @Named("hasCustomAdDefinition")
    fun hasCustomAdDefinition(
            @Named("prefCustomAdDefinition") customAdDefinition: String?
    ): Boolean = customAdDefinition.isNotNullOrBlank()

    @Provides
    @Named("prefCustomAdDefinitionNonSkippableCount")
    fun provideCustomAdDefinitionNonSkippableCount(
            preferences: Preferences
    ): Int? {
        return preferences.customNonSkippableAdCount
    }

    @Provides
    @Named("prefCustomAdDefinitionSkippableCount")
    fun provideCustomAdDefinitionSkippableCount(
            preferences: Preferences
    ): Int? {
        return preferences.customSkippableAdCount
    }

    @Provides
    @Named("prefHighlightNonSkippableAds")
    fun provideHighlightNonSkippableAds(
            preferences: Preferences
    ): Boolean {
        return preferences.highlightNonSkippableAds
    }

    /**
     * Combines the custom-URL flag with the stored proxy settings into one OkHttpClientConfig.
     */
    @Provides
    fun provideOkHttpClientConfig(
            @Named("hasCustomApiUrl") hasCustomApiUrl: Boolean,
            preferences: Preferences
    ): OkHttpClientConfig {
        // Read once so the same proxy value is both passed on and used in the certificate
        // decision.
        val proxyData = preferences.proxyData
        // Certificate errors are ignored when a custom API URL is set or any proxy is configured:
        // no custom URL with a proxy still gives true, and only the case with neither gives false.
        return OkHttpClientConfig(
                proxyData = proxyData,
                ignoreCertificateErrors = hasCustomApiUrl || proxyData != null
        )
    }

    @Named("prefDebugCollectorSendImmediately")
    @Provides
    fun provideDebugCollectorSendImmediately(preferences: Preferences): Boolean {
        return preferences.debugCollectorSendImmediately
    }

    @Provides
    @Named("nielsenTrackingId")
    fun provideNielsenTrackingId() = "YOUR_NIELSEN_TRACKING_ID"

    @Provides
    @Named("disableAnimations")
    fun provideDisableAnimationsFlag(preferences: Preferences) = preferences.disableAnimations
}
