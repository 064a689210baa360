/*
 * Shows a question dialog that offers to open an external app for a LinkData passed as a fragment
 * argument. newInstance stores the link in the arguments bundle. onViewCreated copies it into the
 * view model before the base setup runs. When the view model fires openAppEvent, the fragment
 * reads the link from the arguments again and hands it to ExternalAppLauncher. A deep link opens
 * as third-party content, and a store link opens the app or its Play Store page.
 */
package cz.garrolix.androidtv.dialog.open_app

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import cz.garrolix.android.app_common.util.ExternalAppLauncher
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.LinkData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ARG_DATA = "arg.data"

@AndroidEntryPoint
class OpenAppDialogFragment : Hilt_OpenAppDialogFragment<OpenAppDialogViewModel>() {

    override fun getVmClass() = OpenAppDialogViewModel::class.java

    @Inject lateinit var externalAppLauncher: ExternalAppLauncher

    /**
     * Throws IllegalStateException when there are no arguments or they hold no LinkData under
     * ARG_DATA.
     */
    private fun requireLinkData() = checkNotNull(arguments?.let {
        BundleCompat.getParcelable(it, ARG_DATA, LinkData::class.java)
    }) { "No link data arg." }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated runs; the view model's init and createButtons throw
        // if linkData is still null when they are called.
        viewModel.linkData = requireLinkData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeData() {
        super.observeData()
        viewModel.openAppEvent.observe(viewLifecycleOwner) {
            when (val linkData = requireLinkData()) {
                is LinkData.DeepLink -> {
                    externalAppLauncher.openThirdPartyContent(
                        url = linkData.url,
                        appId = linkData.appId,
                        appName = linkData.appName ?: "",
                        contentId = linkData.contentId,
                        contentTitle = linkData.contentTitle,
                        serviceId = linkData.serviceId
                    )
                }
                is LinkData.PlayStoreLink -> {
                    externalAppLauncher.openAppOrPlayStore(
                        packageName = linkData.appId, appName = linkData.appName ?: "",
                        serviceId = linkData.serviceId
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(linkData: LinkData) = OpenAppDialogFragment().apply {
            arguments = bundleOf(ARG_DATA to linkData)
        }
    }
}
