/*
 * Lets the user choose a registration provider from the navigation arguments, or chooses it
 * automatically when exactly one provider is given, and passes the choice to the view model.
 * onCreateView inflates the wrapper layout and subscribes to the view model's events.
 * onViewCreated then either selects the only provider or embeds an options picker in
 * R.id.container. Both paths go through selectProvider, and an error is marked fatal only when the
 * choice was automatic. A fatal error pops this screen, and success navigates to the registration
 * success screen with the same email.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.login.registration.RegistrationProviderData
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.databinding.FragmentWrapperBinding
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderPickerFragment: Hilt_ProviderPickerFragment() {

    /**
     * Scoped to this fragment; its error and openSuccess streams decide whether the user stays,
     * goes back or moves on.
     */
    private val viewModel: ProviderPickerViewModel by viewModels()
    private val args by navArgs<ProviderPickerFragmentArgs>()
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var stringProvider: StringProvider

    private var binding: FragmentWrapperBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val providerPickerBinding = FragmentWrapperBinding.inflate(inflater, container, false)
        binding = providerPickerBinding
        // Observers are attached here, before onViewCreated, which may call selectProvider at once
        // in the single-provider case.
        observeEvents()
        return providerPickerBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val providers = args.providers
        // A single provider is selected without showing the picker
        if (providers.size == 1) {
            selectProvider(providers.first().id)
        } else {
            // Any count other than one shows the picker, so an empty array yields a picker with no
            // options.
            setInnerProviderPickerFragment(providers)
        }
    }

    private fun observeEvents() {
        viewModel.error.observe(viewLifecycleOwner) { event ->  
            errorHandler.handleErrorAndShowToast(event.throwable)
            // A non-fatal error keeps the picker open so another provider can be tried. A fatal
            // one only occurs after auto-selection, where no picker was shown, so the screen is
            // left.
            if (event.isFatal) findNavController().popBackStack()
        }

        viewModel.openSuccess.observe(viewLifecycleOwner) {
            // The email from the arguments is forwarded so the success screen can refer to the
            // same account.
            findNavController().safeNavigate(ProviderPickerFragmentDirections.actionProviderPickerFragmentToRegistrationSuccessFragment(args.email))
        }
    }

    private fun setInnerProviderPickerFragment(providers: Array<RegistrationProviderData>) {
        // Each provider becomes one option whose id is its numeric id as a decimal string (42L
        // becomes "42"), labelled by its name, with none preselected.
        val optionList = providers.map {
            GeneralQuestionDialogOption(
                id = it.id.toString(),
                value = it.name,
                isSelected = false,
                textAlignment = RectangleButton.TextAlignment.CENTER,
            )
        }

        childFragmentManager.setInnerFragment(
            R.id.container,
            OptionsPickerDialogFragment.newInstance(
                title = stringProvider.tr(Translation.PROVIDER_PICKER_TITLE),
                options = optionList,
                description = stringProvider.tr(Translation.PROVIDER_PICKER_DESCRIPTION),
            ) {
                // The picker hands back the option id untyped. Casting and parsing reverse the
                // toString above, so "42" gives 42L, and an id that is not a String throws
                // ClassCastException.
                selectProvider((it as String).toLong())
            }
        )
    }

    private fun selectProvider(providerId: Long) {
        // Recomputed from the arguments rather than passed in, so the manual picker path always
        // reports non-fatal errors.
        val providerAutoSelected = args.providers.size == 1
        viewModel.providerSelected(email = args.email, providerId = providerId, isErrorFatal = providerAutoSelected)
    }
}
