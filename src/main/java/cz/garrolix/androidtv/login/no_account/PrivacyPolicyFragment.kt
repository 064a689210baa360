/*
 * Shows the privacy policy by hosting an options picker dialog as a child fragment inside the
 * wrapper layout's container. Once the view exists, it builds a single centered Back option and
 * passes the translated title and description plus the registration QR and URL from the app
 * config. It also supplies a callback that pops this screen off the navigation stack. The injected
 * string provider and app config helper are read at that point, so they must already be set.
 */
package cz.garrolix.androidtv.login.no_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.databinding.FragmentWrapperBinding
import cz.garrolix.androidtv.dialog.options_picker.OptionsPickerDialogFragment
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.GeneralQuestionDialogOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment() {

    /**
     * Holds the inflated wrapper layout from onCreateView; the non-null assertion there relies on
     * it being assigned on the line just before.
     */
    private var binding: FragmentWrapperBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWrapperBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInnerPrivacyPolicyFragment()
    }

    private fun setInnerPrivacyPolicyFragment() {
        val optionsList = listOf(GeneralQuestionDialogOption(
            stringProvider.tr(Translation.BACK), stringProvider.tr(Translation.BACK), false, null, RectangleButton.TextAlignment.CENTER
        ))
        // Both QR and URL become null when the config or its registration data is absent, and are
        // passed to the dialog as null.
        val registrationInfo = appUpdateCheckUtil.appConfig?.registration

        val fragment = OptionsPickerDialogFragment.newInstance(
            // dialog title
            stringProvider.tr(Translation.PRIVACY_POLICY_TITLE),
            // dialog options
            optionsList,
            // dialog description
            stringProvider.tr(Translation.PRIVACY_POLICY_DESCRIPTION),
            registrationInfo?.qr,
            registrationInfo?.url,
            false,
            // callback
            { findNavController().popBackStack() }
        )

        childFragmentManager.setInnerFragment(R.id.container, fragment)
    }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

}
