/*
 * Shows the pairing code the user types on the pairing web page, with a shimmer placeholder until
 * a code is ready and a renewal countdown in the code title. onCreateView sets the fixed texts,
 * picks the standalone or alternative title from the newInstance flag, and shows the web address
 * line only when the device flag and the configured URL allow it. onViewCreated then collects the
 * view model's pin and timer flows while the view is at least STARTED and writes them into the
 * binding, which onDestroyView clears.
 */
package cz.garrolix.androidtv.login.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.app.AndroidDeviceDynamicInfo
import cz.garrolix.androidtv.databinding.FragmentLoginWebBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_IS_ALONE = "arg.is_alone"

/**
 * Pairing-code section of LoginFragment: the user enters the shown code on the pairing web page.
 * It shares LoginFragment's LoginWebViewModel, so it shows the same pairing as the QR section.
 */
@AndroidEntryPoint
class LoginWebFragment : Hilt_LoginWebFragment() {

    companion object {
        /**
         * [isAlone] is true when no QR section is shown beside this one.
         */
        fun newInstance(isAlone: Boolean) = LoginWebFragment().apply {
            arguments = bundleOf(ARG_IS_ALONE to isAlone)
        }
    }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var androidDeviceDynamicInfo: AndroidDeviceDynamicInfo

    @Inject
    lateinit var appUpdateCheckUtil: AppUpdateCheckUtil

    /**
     * requireParentFragment() throws IllegalStateException when this fragment is not nested in
     * another fragment, so it must be added as a child.
     */
    private val viewModel: LoginWebViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Non-null only from onCreateView to onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: FragmentLoginWebBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginWebBinding.inflate(inflater, container, false)
        this.binding = binding

        // With no argument bundle, ?: true makes the fragment standalone, but a bundle that lacks
        // the key gives getBoolean's default, false.
        val isAlone = arguments?.getBoolean(ARG_IS_ALONE) ?: true
        // Beside the QR section the title says this is the other way to pair.
        if (isAlone) {
            binding.title.text = stringProvider.tr(Translation.PAIR_YOUR_DEVICE)
            binding.alternativeTitle.setGone()
        } else {
            binding.title.setGone()
            binding.alternativeTitle.text = stringProvider.tr(Translation.FOR_PAIR_VISIT_ENTER_CODE_ALTERNATIVE)
        }
        // This is the starting title; each TimerState.Ready emission later replaces it with the
        // countdown text.
        binding.pairingCodeTitle.text = stringProvider.tr(Translation.ENTER_PAIRING_CODE)

        // Null when appConfig is null or has no pairing address; either case hides the address
        // line below.
        val pairingSetupUrl = appUpdateCheckUtil.appConfig?.pairingSetupUrl
        if (androidDeviceDynamicInfo.isLoginIntroUrlVisible && pairingSetupUrl != null) {
            binding.pairingText.text = viewModel.formatPairingText(
                stringProvider.translate(Translation.FOR_PAIR_VISIT_ENTER_CODE, pairingSetupUrl),
                pairingSetupUrl
            )
        } else {
            binding.pairingText.setGone()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collectors capture this non-null local; they are cancelled with the view lifecycle
        // before onDestroyView nulls the field.
        val binding = binding ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Separate child coroutines, because collect suspends until its flow ends, so two
                // collects in one coroutine would run one after the other.
                launch {
                    viewModel.webPairingState.collect { state -> bindPairingState(binding, state) }
                }
                launch {
                    viewModel.timerState.collect { state ->
                        // The countdown is shown under the code title once a pairing is running.
                        if (state is TimerState.Ready) {
                            binding.pairingCodeTitle.text = stringProvider.translate(
                                Translation.PAIRING_CODE_WILL_BE_RENEWED_IN_1S2S,
                                state.remainingMin,
                                state.remainingS
                            )
                        }
                    }
                }
            }
        }
    }

    private fun bindPairingState(binding: FragmentLoginWebBinding, state: WebPairingState) {
        // Ready shows the pin and stops the shimmer; any other state, even after a Ready, hides
        // the pin and restarts the placeholder shimmer.
        when (state) {
            is WebPairingState.Ready -> {
                binding.pinContent.text = state.formattedPin
                binding.pinShimmerLayout.stopShimmer()
                binding.pinPlaceholder.setGone()
                binding.pinContent.setVisible()
            }
            else -> {
                binding.pinContent.setGone()
                binding.pinPlaceholder.setVisible()
                binding.pinShimmerLayout.startShimmer()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
