/*
 * The default Android TV profile: it uses Play Store updates, exits the app on back when an update
 * is required, and picks recommendation support by API level.
 */
package cz.garrolix.androidtv.app

import android.os.Build

/** Standard devices with Android TV OS. */
open class AndroidTvDevice : AndroidDevice() {

    override val deviceType: String
        get() = "androidsmarttv"

    override val updateMethod: UpdateMethod
        get() = UpdateMethod.PLAY_STORE

    override val updateRequiredBackButtonBehavior: BackButtonBehavior
        get() = BackButtonBehavior.EXIT_APP

    override val recommendationSupportType: RecommendationSupportType
        get() {
            // Android O is API 26, so a device on API 25 gets OLD and any device on API 26 or
            // later gets NEW.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                RecommendationSupportType.NEW
            else
                RecommendationSupportType.OLD
        }

    /**
     * True when Build.DEVICE occurs inside the string "aquaman", for example on device "aquaman".
     */
    override val disableAnimationsByDefault
        get() = "aquaman".contains(Build.DEVICE)
}
