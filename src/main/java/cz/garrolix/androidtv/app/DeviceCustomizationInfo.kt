/*
 * Decides, once per instance, whether the detected box needs a setup step under this build's
 * customization and which alias belongs to it, and hands out the Completable that runs that setup.
 * Each branch checks THIS_CUSTOMIZATION first and then the runtime type of ThisDevice.Device().
 * The same customization and device pairs are used throughout, so reqInit is true exactly when
 * reqUtilAlias is non-null, and initCompletable picks an init utility for those same pairs.
 */
package cz.garrolix.androidtv.app

import cz.garrolix.androidtv.boxinit.BjarekraftBeaconBoxInitUtil
import cz.garrolix.androidtv.boxinit.RvrAminoAmigo7xBoxInitUtil
import cz.garrolix.androidtv.boxinit.SledovaniBox4AospBoxInitUtil
import cz.garrolix.androidtv.boxinit.SledovaniBox4AtvBoxInitUtil
import cz.garrolix.androidtv.boxinit.TPlayAtvBoxInitUtil

import io.reactivex.Completable

class DeviceCustomizationInfo {

    /**
     * True only for the four customization and device pairs listed in init; any other
     * customization yields false.
     */
    val reqInit: Boolean

    /**
     * Fixed alias for the matching pair; null whenever reqInit is false.
     */
    val reqUtilAlias: String?

    val boxLogin: Boolean

    init {
        reqInit = when(THIS_CUSTOMIZATION) {
            // AtvBox4Device is tested before AospBox4Device, here and in the alias and completable
            // branches.
            Customization.SLEDOVANI_TV -> ThisDevice.Device() is AtvBox4Device
                    || ThisDevice.Device() is AospBox4Device

            Customization.RVR_TV -> ThisDevice.Device() is AminoBox

            Customization.BJAREKRAFT -> ThisDevice.Device() is BeaconDvbCBoxWithOttApp

            Customization.TPLAY -> ThisDevice.Device() is HomaticsBox

            else -> false
        }

        reqUtilAlias = when(THIS_CUSTOMIZATION) {
            Customization.SLEDOVANI_TV -> {
                when {
                    ThisDevice.Device() is AtvBox4Device -> "ip5o3rfNu7"
                    ThisDevice.Device() is AospBox4Device -> "0fiWgwcSu6"
                    else -> null
                }
            }
            Customization.RVR_TV -> {
                when {
                    ThisDevice.Device() is AminoBox -> "Stc_BIkvuw"
                    else -> null
                }
            }
            Customization.BJAREKRAFT -> {
                when {
                    ThisDevice.Device() is BeaconDvbCBoxWithOttApp -> "ZQLyUhCPu2"
                    else -> null
                }
            }
            Customization.TPLAY -> {
                when {
                    ThisDevice.Device() is HomaticsBox -> "tfyj3x7bu6"
                    else -> null
                }
            }
            else -> null
        }

        // Copied from reqInit, so box login is required for exactly the boxes that need setup.
        boxLogin = reqInit
    }

    /**
     * Each call re-runs the selection and calls the chosen utility's initCompletable again; it
     * returns null for every pair where reqInit is false.
     */
    fun initCompletable(): Completable? = when(THIS_CUSTOMIZATION) {
            Customization.SLEDOVANI_TV -> {
                when {
                    ThisDevice.Device() is AtvBox4Device -> SledovaniBox4AtvBoxInitUtil.initCompletable()
                    ThisDevice.Device() is AospBox4Device -> SledovaniBox4AospBoxInitUtil.initCompletable()
                    else -> null
                }
            }
            Customization.RVR_TV -> {
                when {
                    ThisDevice.Device() is AminoBox -> RvrAminoAmigo7xBoxInitUtil.initCompletable()
                    else -> null
                }
            }
            Customization.BJAREKRAFT -> {
                when {
                    ThisDevice.Device() is BeaconDvbCBoxWithOttApp -> BjarekraftBeaconBoxInitUtil.initCompletable()
                    else -> null
                }
            }
            Customization.TPLAY -> {
                when {
                    ThisDevice.Device() is HomaticsBox -> TPlayAtvBoxInitUtil.initCompletable()
                    else -> null
                }
            }
            else -> null
        }

}

/**
 * The box setup flags of this build's customization and the device it runs on.
 */
val THIS_DEVICE_CUSTOMIZATION_INFO = DeviceCustomizationInfo()
