package cz.garrolix.androidtv.app

/** Set-top boxes on plain AOSP: no Play Store, the wrapper app updates the application. */
abstract class AospDevice : AndroidDevice() {

    override val updateMethod: UpdateMethod
        get() = UpdateMethod.WRAPPER

    /**
     * The application is the box's only front end, so back does not leave it.
     */
    override val updateRequiredBackButtonBehavior: BackButtonBehavior
        get() = BackButtonBehavior.NOTHING
}
