/*
 * A history screen for AppUpdateAvailableFragment. The update info reaches the fragment only when
 * it is first created.
 */
package cz.garrolix.androidtv.main.screenmanager.screen

import cz.garrolix.android.entities.AppUpdateInfo
import cz.garrolix.androidtv.app_update.AppUpdateAvailableFragment
import cz.garrolix.androidtv.main.screenmanager.Screen

class AppUpdateAvailableScreen(private val appUpdateInfo: AppUpdateInfo) : Screen<AppUpdateAvailableFragment>() {

    override fun newFragmentInstance() = AppUpdateAvailableFragment.newInstance(appUpdateInfo)
}
