/*
 * Shows a Compose QR code screen inside a fragment, reading its state from the view model of the
 * nearest enclosing DetailRootFragment. onAttach resolves that view model before onCreateView
 * builds the screen, and Hilt injects stringProvider for the labels. A back action on the screen
 * is forwarded to the shared view model's goBackEvent.
 */
package cz.garrolix.androidtv.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DetailQrCodeFragment() : Hilt_DetailQrCodeFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    private lateinit var detailRootViewModel: DetailRootViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is shared with the nearest enclosing DetailRootFragment
        detailRootViewModel =
            generateSequence<Fragment>(this) { it.parentFragment }.firstNotNullOfOrNull {
                if (it is DetailRootFragment) {
                    ViewModelProvider(it).get(DetailRootViewModel::class.java)
                } else {
                    null
                }
            } ?: throw IllegalStateException("Parent DetailRootFragment of ${javaClass.simpleName} does not exist")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view's lifecycle is destroyed, so it ends with
            // the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DetailQrCodeScreen(
                    detailContent = detailRootViewModel.detailContentState,
                    qrCodeUrl = detailRootViewModel.externalAppQrCodeState,
                    backLabel = stringProvider.tr(Translation.BACK),
                    scanQrCodeLabel = stringProvider.tr(Translation.SCAN_QR_CODE),
                    onBack = { detailRootViewModel.goBackEvent.call() }
                )
            }
        }
    }

}
