/*
 * Shows a full-screen confirmation for turning off the parental lock, with a title, a description
 * and two buttons hosted in the nested ButtonsFragment. Both fragments share one
 * TurnOffParentLockViewModel scoped to this outer fragment. The outer fragment asks the view model
 * to build the buttons, the inner one shows them and forwards clicks, and the view model's events
 * come back here. Confirming posts a fragment result of true before closing, while cancelling
 * closes without any result.
 */
package cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentPinDialogBinding
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TurnOffParentLockFragment : Hilt_TurnOffParentLockFragment() {

    companion object {
        /**
         * Callers listen under this request key and read a Boolean under RESULT_KEY_DISABLE_LOCK;
         * only true is ever sent, and cancelling sends nothing.
         */
        const val REQUEST_KEY_DISABLE_LOCK = "pin-dialog-disable-lock-request_key"
        const val RESULT_KEY_DISABLE_LOCK = "pin-dialog-disable-lock-result_key"
    }

    private val viewModel: TurnOffParentLockViewModel by viewModels()

    @Inject
    lateinit var stringProvider: StringProvider

    private var binding: FragmentPinDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for ThemeStvApp to apply.
        setStyle(STYLE_NORMAL, R.style.ThemeStvApp)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe calls leave the animation unset when there is no dialog or window yet.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogFragmentFadeStyle
        binding = FragmentPinDialogBinding.inflate(inflater, container, false)
        // When a shared SCREENSHOT bitmap is set, it becomes the dialog's background;
        // dismissFragment clears it again.
        SCREENSHOT?.let { binding?.root?.setBitmapBackground(it) }
        // The child fetches the shared view model in its own onAttach, so it needs no reference
        // passed in here.
        childFragmentManager.setInnerFragment(R.id.buttonsContainer, ButtonsFragment())
        setUpLayout()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        // This fills buttons, which the child observes; LiveData hands the latest list to an
        // observer added later, so the child's timing does not matter.
        viewModel.setupButtons()
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding views after they are destroyed,
        // since the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    /**
     *  Observe any changes in viewModel for updating ui.
     */
    private fun observeData() {
        viewModel.turnOffParentalLockEvent.observe(viewLifecycleOwner) {
            // The result is set before dismissing so that the listener gets it even though this
            // fragment then goes away.
            setFragmentResult(REQUEST_KEY_DISABLE_LOCK, bundleOf(RESULT_KEY_DISABLE_LOCK to true))
            dismissFragment()
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissFragment() }
    }

    /**
     * Sets the title and description texts of the
     * turn off parental lock confirmation
     */
    private fun setUpLayout() {
        binding?.title?.text = stringProvider.translate(Translation.TURN_OFF_PARENT_LOCK_TITLE)
        binding?.description?.text = stringProvider.translate(Translation.TURN_OFF_PARENT_LOCK_DESCRIPTION)
    }

    private fun dismissFragment() {
        // Cleared on every dismissal so a later dialog does not reuse a stale background.
        SCREENSHOT = null
        dismiss()
    }

    class ButtonsFragment : RectangleButtonsFragment() {

        private lateinit var viewModel: TurnOffParentLockViewModel

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Walks up from this fragment to the nearest TurnOffParentLockFragment
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<TurnOffParentLockFragment>()
                .firstOrNull()
                ?: throw IllegalStateException(
                    "Parent TurnOffParentLockFragment of ${this::class.java.simpleName} does not exist"
                )
            // Keying the provider on the parent returns the same instance that the parent's
            // viewModels() created, so clicks here reach the parent's observers.
            viewModel = ViewModelProvider(parent).get(TurnOffParentLockViewModel::class.java)
        }

        override fun getItemSpacing() = LeanbackGridItemSpacing(
            R.dimen.profiles_edit_profile_button_spacing,
            R.dimen.zero
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        /**
         *  Observe any changes in viewModel for updating ui.
         */
        private fun observeData() {
            // Each new list replaces the grid contents; the list set by setupButtons holds turn
            // off then cancel.
            viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
                gridAdapter.update(buttons)
            }
        }

        override fun setupOnItemViewClickedListener() =
            OnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton && item.enabled && !item.frozen) {
                    item.click()
                }
            }
    }
}
