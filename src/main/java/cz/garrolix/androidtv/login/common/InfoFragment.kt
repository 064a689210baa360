/*
 * Shows a login error passed through navigation arguments as a title, a message and one button
 * that pops the back stack. The view binding is held from onCreateView until onDestroyView. The
 * button text is filled in onViewCreated from the injected string provider.
 */
package cz.garrolix.androidtv.login.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.androidtv.databinding.FragmentInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoFragment : Hilt_InfoFragment() {

    // region inject

    @Inject
    lateinit var stringProvider: StringProvider

    // endregion

    // region fields

    private val args: InfoFragmentArgs by navArgs()

    private var binding: FragmentInfoBinding? = null

    // endregion

    // region lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = FragmentInfoBinding.inflate(inflater, container, false)

        this.binding = binding

        // SCREENSHOT is set as the root background only when it is non-null.
        SCREENSHOT?.let {
            binding.root.setBitmapBackground(it)
        }

        val loginErrorData = args.loginErrorData

        binding.title.setText(loginErrorData.errorTitle)
        // errorMessage is used only when errorDetailMessage is null.
        binding.message.setTextOrHide(
            loginErrorData.errorDetailMessage ?: loginErrorData.errorMessage
        )

        binding.button.setOnClickListener {
            findNavController().popBackStack()
        }

        // Focus starts on the button, the only control that leaves this screen.
        binding.button.requestFocus()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Returns without changes if no binding is held.
        val binding: FragmentInfoBinding = binding ?: return

        binding.button.text = stringProvider.tr(Translation.OK)

    }

    override fun onDestroyView() {

        // Clearing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null

        super.onDestroyView()

    }

    // endregion

}
