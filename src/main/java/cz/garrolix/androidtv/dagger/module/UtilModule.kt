/*
 * Supplies utility bindings: the flavor customizations, a network info instance, optional
 * request-signing data and a picture-in-picture support flag. Signing and picture-in-picture both
 * gate on the platform API level before doing any work, and the signing result is wrapped in
 * Optional so callers can handle its absence.
 */
package cz.garrolix.androidtv.dagger.module

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.time.TimeInfo
import cz.garrolix.android.utils.netinfo.NetInfo
import cz.garrolix.android.utils.netinfo.NetInfoProvider
import cz.garrolix.androidapi.util.signing.SignData
import cz.garrolix.androidapi.util.signing.SignDataWithFunction
import cz.garrolix.androidtv.BuildConfig
import cz.garrolix.androidtv.util.DefaultFlavorCustomizations
import cz.garrolix.androidtv.util.FlavorCustomizations
import cz.garrolix.androidtv.util.OvigoFlavorCustomizations
import cz.garrolix.androidtv.util.RequestUtil
import cz.garrolix.androidtv.util.RikPlusFlavorCustomizations
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    fun provideFlavorCustomizations(
            defaultFlavorCustomizations: DefaultFlavorCustomizations,
            ovigoFlavorCustomizations: OvigoFlavorCustomizations,
            rikPlusFlavorCustomizations: RikPlusFlavorCustomizations
    ): FlavorCustomizations {
        return defaultFlavorCustomizations
    }

    @Provides
    @Singleton
    fun provideNetInfo(
            netInfoProvider: NetInfoProvider
    ): NetInfo {
        return netInfoProvider.provideNetInfo()
    }

    @Provides
    @Named("signDataWithFunction")
    fun provideSignDataWithFunction(
            timeInfo: TimeInfo,
    ): Optional<SignDataWithFunction> {
        // Signing is unavailable below API 23 or when the build has no APP_ID; both cases return
        // Optional.None instead of failing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return Optional.None()
        val appId = BuildConfig.APP_ID ?: return Optional.None()

        return SignData(
                appId = appId,
                version = "1.158.0-androidtv"
        ).let { signData ->
            SignDataWithFunction(
                    signData = signData,
                    functionName = RequestUtil.Companion::requestUtilFunction,
                    serverTime = { timeInfo.getNow() }
            )
        }.toOptional()
    }

    @Provides
    @Named("hasPictureInPictureSupport")
    fun provideHasPictureInPictureSupport(
            @ApplicationContext appContext: Context,
            @Named("isPipDisabled") pipDisabled: Boolean
    ): Boolean {
        // False when the "isPipDisabled" binding is set or the API level is below 26; otherwise
        // the package manager reports whether the device declares the picture-in-picture feature.
        return if (pipDisabled || Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            false
        else
            appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }
}
