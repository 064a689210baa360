/*
 * A Dagger module of named constants and build switches, each keyed by a @Named string that
 * injection sites must spell exactly the same. Most return literals; a few read Preferences,
 * BuildConfig, string resources or device info. Only the @Reusable ones may be cached; the others
 * are evaluated again on each injection, so preference-based values reflect the state at that
 * moment.
 */
package cz.garrolix.androidtv.dagger.module

import android.app.Activity
import android.content.Context
import cz.garrolix.android.common.util.MiscUtils
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.BuildConfig
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo
import cz.garrolix.androidtv.login.common.LoginService
import cz.garrolix.androidtv.wizard.LoginWizardActivity
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

@Module
class ConstantsModule {

    @Provides
    @Reusable
    @Named("channelLimit")
    fun provideChannelLimit(): Int = -1

    @Provides
    @Named("versionName")
    @Reusable
    fun provideVersionName() = "1.158.0-androidtv"

    @Provides
    @Named("versionNameWithoutSuffix")
    fun provideVersionNameWithoutSuffix() = "1.158.0-androidtv".removeSuffix("-androidtv")

    @Provides
    @Named("customizationId")
    fun provideCustomizationId() = "balticom-lv"

    @Provides
    @Named("onlyAccessibleVODs")
    fun provideOnlyAccessibleVODs() = 0

    @Provides
    @Named("isMobile")
    fun provideIsMobile() = false

    @Provides
    @Named("isPipDisabled")
    fun provideIsPipDisabled(androidDeviceDynamicInfo: AndroidDeviceDynamicInfo) = androidDeviceDynamicInfo.isPipDisabled

    @Reusable
    @Provides
    @Named("isChromecastActive")
    fun provideIsChromecastActive() = false

    @Provides
    @Named("languageCode")
    fun provideLanguageCode(
        preferences: Preferences
    ) = preferences.appLangNullable ?: MiscUtils.getSystemLanguageIso639()

    @Provides
    @Named("appConfigSystemName")
    fun provideAppConfigSystemName() = "AndroidTV"

    @Provides
    @Named("buildApiUrl")
    fun provideBuildApiUrl(): String = BuildConfig.OVERRIDDEN_API_URL ?: "https://api.tvprovider.example/"

    @Provides
    @Named("buildApiUnit")
    fun provideBuildApiUnit() =
        if (BuildConfig.OVERRIDDEN_API_UNIT != null) {
            BuildConfig.OVERRIDDEN_API_UNIT
        } else if (BuildConfig.OVERRIDDEN_API_URL != null) "default"
        else "default"

    @Provides
    @Named("accountType")
    fun providesAccountType() = LoginService.ACCOUNT_TYPE

    @Provides
    @Named("websiteRes")
    fun provideWebsiteRes(@ApplicationContext appContext: Context) = appContext.getString(R.string.website)

    /**
     * Name of the argument that holds the id of a device.
     */
    @Provides
    @Named("argDeviceIdKey")
    fun provideArgDeviceIdKey(): String = "deviceId"

    @Provides
    @Named("usesTsOverrun")
    @Reusable
    fun provideUsesTsOverrun(): Boolean = false

    @Provides
    @Named("usesPlayerContentApiActions")
    fun provideUsesPlayerContentApiActions(): Boolean = true

    @Provides
    @Named("supportsInactiveDisabledHandling")
    fun supportsInactiveDisabledHandling(): Boolean = true

    @Provides
    @Named("supportsMedia3MediaSession")
    fun supportsMedia3MediaSession(): Boolean = false

    @Provides
    @Named("pref_screen_orientation_default")
    fun providePrefScreenOrientationDefault(): String = "0"

    @Provides
    @Named("use_play_store_intent_only")
    fun provideUsePlayStoreIntentOnly(): Boolean = true

    @Provides
    @Named("loginActivityClass")
    fun provideLoginActivity(): Class<out Activity> = LoginWizardActivity::class.java

    @Provides
    @Named("epgNetworkMinChunkSizeX")
    fun provideEpgNetworkMinChunkSizeX(): Int = 4

    @Provides
    @Named("epgCacheChunkSizeX")
    fun provideEpgCacheChunkSizeX(): Int = 6

    @Provides
    @Named("epgExtendedRangeY")
    fun provideEpgExtendedRangeY(): Int = 5
}
