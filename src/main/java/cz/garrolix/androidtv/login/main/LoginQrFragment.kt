/*
 * Shows the pairing address held by the parent's view model as a QR code. A shimmering placeholder
 * is shown while the address loads. A Ready state has its URL encoded into a square
 * black-and-white bitmap that replaces the placeholder. The fixed texts are set when the view is
 * built, and the state is collected only while the view is at least STARTED.
 */
package cz.garrolix.androidtv.login.main

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentLoginQrBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * QR section of LoginFragment: a code of the pairing web address, scanned with a phone. It shares
 * LoginFragment's LoginWebViewModel, so it shows the same pairing as the web section.
 */
@AndroidEntryPoint
class LoginQrFragment : Hilt_LoginQrFragment() {

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * ownerProducer makes the parent fragment the owner, so this fragment shares the parent's
     * instance; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel: LoginWebViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private var binding: FragmentLoginQrBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginQrBinding.inflate(inflater, container, false)
        this.binding = binding

        // These texts do not depend on the QR state, so they are set once here rather than on each
        // state.
        binding.title.text = stringProvider.tr(Translation.PAIR_YOUR_DEVICE)
        binding.qrCodeText.text = stringProvider.tr(Translation.QR_CODE_INSTRUCTIONS)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.qrCodeState.collect { state -> bindQrCodeState(binding, state) }
            }
        }
    }

    /**
     * Each branch sets every view it touches, so the states can follow in any order; Loading after
     * Ready hides the image and restarts the shimmer.
     */
    private fun bindQrCodeState(binding: FragmentLoginQrBinding, state: QrCodeState) {
        when (state) {
            QrCodeState.Loading -> {
                binding.qrCodeImageView.setGone()
                binding.qrCodePlaceholder.setVisible()
                binding.qrCodeShimmerLayout.startShimmer()
            }
            is QrCodeState.Ready -> {
                // Pixel size comes from a dimension resource; it is recomputed, and the code
                // re-encoded, on every Ready state.
                val size = resources.getDimensionPixelSize(R.dimen.alert_qr_code_dimension)
                binding.qrCodeImageView.setImageBitmap(createQrCode(state.url, size))
                binding.qrCodeShimmerLayout.stopShimmer()
                binding.qrCodePlaceholder.setGone()
                binding.qrCodeImageView.setVisible()
            }
        }
    }

    private fun createQrCode(content: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // Filled row by row, as createBitmap expects: pixel i is column i % size and row i / size.
        // With size 300, i = 601 reads column 1, row 2.
        val pixels = IntArray(size * size) { i ->
            if (matrix.get(i % size, i / size)) Color.BLACK else Color.WHITE
        }
        // createBitmap with an int array returns an immutable bitmap.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model belongs to the parent fragment and can outlive this view, so only the
        // binding is dropped here.
        binding = null
    }
}
