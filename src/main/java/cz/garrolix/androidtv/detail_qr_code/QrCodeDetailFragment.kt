/*
 * Builds the fragment's view in Compose from a single parcelable argument. newInstance stores a
 * QrCodeDetailWrapper in the arguments, and onCreateView reads it back. It passes the wrapper's
 * URL, together with labels translated through the injected StringProvider, to DetailQrCodeScreen.
 */
package cz.garrolix.androidtv.detail_qr_code

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.detail.DetailQrCodeScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A QR code shown large, e.g. the one of a marketing message, with a back button. It uses the
 * detail's QR screen without content, so only the QR card and the button are shown.
 */
@AndroidEntryPoint
class QrCodeDetailFragment : Hilt_QrCodeDetailFragment() {

    /**
     * The Hilt base class assigns this during onAttach, so it is set before onCreateView reads it.
     */
    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read before any view is built, so a fragment without the argument throws here rather
        // than part-way through composing.
        val qrCodeDetail = requireQrCodeDetail()
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so a
            // view rebuilt after a return from the back stack starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Content is a fixed null LiveData, which leaves only the QR card and the button.
                // Back goes through the activity's OnBackPressedDispatcher, so registered
                // callbacks run before the activity's default back handling.
                DetailQrCodeScreen(
                    detailContent = MutableLiveData<Content?>(null),
                    qrCodeUrl = MutableLiveData<String?>(qrCodeDetail.qrCodeUrl),
                    backLabel = stringProvider.tr(Translation.BACK),
                    scanQrCodeLabel = stringProvider.tr(Translation.SCAN_QR_CODE),
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
    }

    private fun requireQrCodeDetail(): QrCodeDetailWrapper {
        val arguments = requireArguments()
        // API 33 added the class-checked getParcelable, and older levels fall back to the
        // deprecated untyped call.
        val qrCodeDetail = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_QR_CODE_DETAIL, QrCodeDetailWrapper::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(ARG_QR_CODE_DETAIL)
        }
        // Both paths throw IllegalStateException: requireArguments when no bundle was set, and
        // error when the key is absent.
        return qrCodeDetail ?: error("missing $ARG_QR_CODE_DETAIL")
    }

    companion object {
        private const val ARG_QR_CODE_DETAIL = "arg.qr_code_detail"

        fun newInstance(qrCodeDetail: QrCodeDetailWrapper) = QrCodeDetailFragment().apply {
            arguments = bundleOf(ARG_QR_CODE_DETAIL to qrCodeDetail)
        }
    }
}
