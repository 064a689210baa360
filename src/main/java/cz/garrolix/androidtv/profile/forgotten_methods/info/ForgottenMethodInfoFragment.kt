/*
 * Shows the step after a forgotten-PIN recovery method is picked: either a password form or a
 * title and description taken from the navigation arguments. onViewCreated sets the fixed texts,
 * builds the layout for the chosen method, then subscribes to the view model's loading, success
 * and error events. A passed password check posts a go-home message on the screen bus, then moves
 * to the section named in the arguments. A failed check becomes an error message on the main bus.
 */
package cz.garrolix.androidtv.profile.forgotten_methods.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.error.LoginErrorType
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.entities.profile.ForgottenPinMethod
import cz.garrolix.androidtv.databinding.FragmentForgottenMethodsInfoBinding
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.main.menu.MenuSection
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.ProfileScreen
import cz.garrolix.androidtv.message.SimpleMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgottenMethodInfoFragment : Hilt_ForgottenMethodInfoFragment() {

    /**
     * Scoped to this fragment, so it outlives view recreation while the observers below are
     * re-added for each new view.
     */
    private val viewModel: ForgottenMethodInfoViewModel by viewModels()

    private val args: ForgottenMethodInfoFragmentArgs by navArgs()

    @Inject
    lateinit var mainRxBus: MainRxBus

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTranslations()
        // The layout is built before observing, so the password listener that feeds
        // checkPasswordMethod exists before results arrive.
        setForgottenPinLayout(args)
        observeData()
    }

    private fun observeData() {
        viewModel.run {
            // viewLifecycleOwner removes these observers when the view is destroyed, so they never
            // touch a dead binding.
            loadingState.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }

            passwordMethodSuccessEvent.observe(viewLifecycleOwner) {
                // Posted before the redirect, so the go-home message is always sent ahead of the
                // screen or section change.
                screenManagerBus.goHomeMessage.post()
                redirectAfterSuccessVerification()
            }

            baseErrorEvent.observe(viewLifecycleOwner) { loginErrorType ->
                val errorMessage = when (loginErrorType) {
                    LoginErrorType.BAD_PASSWORD -> stringProvider.tr(Translation.ERROR_BAD_PASSWORD)
                    else -> stringProvider.tr(Translation.ERROR)
                }
                mainRxBus.showSimpleMessage.post(
                    SimpleMessage.Params(
                        SimpleMessage.Type.ERROR,
                        errorMessage,
                    ),
                )
            }
        }
    }

    private fun setTranslations() {
        // Prevent to add translation after fragment is destroy.
        val binding = binding ?: return
        binding.run {
            back.text = stringProvider.tr(Translation.BACK_TO_ENTERING_PIN)
            passwordHint.text = stringProvider.tr(Translation.PASSWORD_LOGIN)
            descriptionPassword.text = stringProvider.tr(Translation.ENTER_THE_PASSWORD_TITLE)
            titlePassword.text = stringProvider.tr(Translation.FORGOTTEN_PIN_TITLE)
        }
    }

    private fun setForgottenPinLayout(args: ForgottenMethodInfoFragmentArgs) {
        // With no binding, nothing is shown or wired, including the password listener.
        binding?.run {
            val response = args.forgottenPinResponse
            // Any method other than PASSWORD gets the informational layout.
            val isPassword = args.selectedForgottenPinMethod == ForgottenPinMethod.PASSWORD

            title.isVisible = !isPassword
            description.isVisible = !isPassword
            titlePassword.isVisible = isPassword
            descriptionPassword.isVisible = isPassword
            passwordHint.isVisible = isPassword
            password.isVisible = isPassword

            if (isPassword) {
                setUpPasswordInput { enteredPassword ->
                    viewModel.checkPasswordMethod(enteredPassword)
                }
            } else {
                // If the info response is null, the title and description keep their layout text
                // and the back button gets no click handler.
                response?.let {
                    setBackToPinButton(this)
                    title.text = response.title
                    description.text = response.formatMessage()
                }
            }
        }
    }

    private fun setBackToPinButton(binding: FragmentForgottenMethodsInfoBinding) = with(binding) {
        back.transformToCenteredText()

        back.transformDotsToCenter()
        back.setVisible()
        back.setOnClickListener {
            // Goes back to the previous destination in the navigation stack.
            findNavController().popBackStack()
        }
    }

    private fun redirectAfterSuccessVerification() {
        // Profile opens a new ProfileScreen, Settings posts the section type itself, and any other
        // type throws UnsupportedOperationException inside the success observer.
        when (val openSectionOnSuccess = args.openSectionOnSuccess) {
            MenuSection.Type.Profile -> screenManagerBus.changeScreenMessage.post(ProfileScreen())
            MenuSection.Type.Settings -> screenManagerBus.changeMenuSectionTypeMessage.post(
                openSectionOnSuccess
            )
            else -> throw UnsupportedOperationException("Unsupported MenuSection.Type for navigation.")
        }
    }
}
