/*
 * Shows the registration success screen by embedding an options dialog, with a translated title,
 * description and one centered button, in a wrapper layout. Choosing the button opens the login
 * screen with the email received from the provider picker and the pairing methods taken from the
 * current app config.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.PairingMethod
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.databinding.FragmentWrapperBinding
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationSuccessFragment : Hilt_RegistrationSuccessFragment() {

    private lateinit var binding: FragmentWrapperBinding
    /**
     * Read lazily from this fragment's arguments, which the provider picker's action fills under
     * the email key.
     */
    private val args: RegistrationSuccessFragmentArgs by navArgs()

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWrapperBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inner fragment is attached only after the view exists, so that R.id.container from
        // the inflated wrapper layout is present.
        setInnerRegistrationSuccessFragment()
    }

    private fun setInnerRegistrationSuccessFragment() {
        // The same translated label is passed as both the first and second option arguments below.
        val tryAgainButtonLabel = tr(stringProvider, Translation.REGISTRATION_SUCCESS_BUTTON)
        // childFragmentManager ties the embedded dialog to this fragment's lifecycle rather than
        // the activity's.
        childFragmentManager.setInnerFragment(
            fragmentId = R.id.container, content = OptionsPickerDialogFragment.newInstance(
                title = tr(stringProvider, Translation.REGISTRATION_SUCCESS_TITLE),
                options = listOf(
                    GeneralQuestionDialogOption(
                        tryAgainButtonLabel,
                        tryAgainButtonLabel,
                        false,
                        textAlignment = RectangleButton.TextAlignment.CENTER
                    )
                ),
                description = tr(stringProvider, Translation.REGISTRATION_SUCCESS_DESCRIPTION),
                positiveAction = {
                    findNavController().safeNavigate(
                        RegistrationSuccessFragmentDirections.actionRegistrationSuccessFragmentToLoginFragment(
                            pairingMethods = appUpdateCheckUtil.appConfig?.pairingMethodsTyped
                                ?.toTypedArray() ?: arrayOf(PairingMethod.CREDENTIALS),
                            errorType = null,
                            errorMessage = null,
                            email = args.email,
                        )
                    )
                },
            )
        )
    }
}
