/*
 * Runs the phone-number step of SMS login on TV: a digit keypad, an input line and a row of
 * buttons drawn over a screenshot background. One PhoneNumberViewModel, scoped to this fragment,
 * is also reached by the nested ButtonsFragment through its parent, so text, buttons and loading
 * state stay in step. Digits arrive from the keypad fragment or from remote number keys, and both
 * go through onDigitKeyClicked. The view model replies with events that show an error or open the
 * SMS code screen, and that screen's "result_seconds_left" result is passed back to it.
 */
package cz.garrolix.androidtv.login.sms.phone

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import cz.garrolix.android.common.extensions.getNavigationResultLiveData
import cz.garrolix.android.common.extensions.setBitmapBackground
import cz.garrolix.android.common.extensions.setTextOrHide
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.ui.SCREENSHOT
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentGeneralQuestionDialogBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.profile.pin_dialog.KeyboardFragment
import cz.garrolix.androidtv.profile.pin_dialog.wrappers.PinKey
import cz.garrolix.androidtv.profile.turn_off_parent_lock_dialog.adapters.PinDialogButtonAdapter
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberFragment : Hilt_PhoneNumberFragment(), OnKeyDownFragmentListener {

    private val viewModel: PhoneNumberViewModel by viewModels()

    /**
     * Nullable so onKeyDown, which may run when no view exists, reaches the containers through
     * safe calls.
     */
    private var binding: FragmentGeneralQuestionDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGeneralQuestionDialogBinding.inflate(inflater, container, false)
        // Kept in the field so onKeyDown can move focus between the containers.
        this.binding = binding

        setupKeyboardFragment(binding)

        setupButtonsFragment(ButtonsFragment())

        SCREENSHOT?.let { bitmap ->
            binding.root.setBitmapBackground(bitmap)
        }

        observerForResult()
        observe(binding)

        return binding.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val key = KeyCode.from(keyCode)
        // When focus is inside the button row, up, left and right send it back to the keypad; the
        // result is false if there is no binding.
        if (binding?.buttonsContainer?.focusedChild != null &&
            (key.isUp || key.isLeft || key.isRight)
        ) {
            return binding?.keyboardContainer?.requestFocus() ?: false
        }

        return when {
            key.isNumber -> {
                // Works only because KEYCODE_0 to KEYCODE_9 are consecutive: KEYCODE_7 minus
                // KEYCODE_0 gives 7, which is sent as PinKey.Number("7").
                val number = key.keyCode - KeyEvent.KEYCODE_0
                viewModel.onDigitKeyClicked(PinKey.Number("$number"))
                true
            }
            key.isBackspace -> {
                viewModel.onDigitKeyClicked(PinKey.Remove)
                true
            }
            else -> false
        }
    }

    private fun observerForResult() {
        // The seconds-left value comes back from a later screen and sets the view model's SMS skip
        // time; the observer lives only as long as the view.
        getNavigationResultLiveData<Int>("result_seconds_left")?.observe(
            viewLifecycleOwner
        ) { result ->
            viewModel.setSendSmsSkipTime(result)
        }
    }

    private fun observe(binding: FragmentGeneralQuestionDialogBinding) {
        // The layout is a general question dialog, so the phone input and keypad are made visible
        // here.
        binding.inputPhone.setVisible()
        binding.keyboardContainer.setVisible()

        viewModel.title.observe(viewLifecycleOwner) { title ->
            binding.title.setTextOrHide(title)
        }
        viewModel.description.observe(viewLifecycleOwner) { description ->
            binding.description.setTextOrHide(description)
        }
        viewModel.input.observe(viewLifecycleOwner) { input ->
            binding.inputPhone.text = input
        }
        // The buttons container height follows the number of buttons.
        viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
            setButtonsContainerHeight(binding.buttonsContainerWrapper, buttons.size)
        }

        viewModel.errorMessageEvent.observe(viewLifecycleOwner) { message ->
            SimpleMessage.display(requireActivity(), SimpleMessage.Type.ERROR, message)
        }

        // The view model's data is passed as the navigation argument to the SMS code screen.
        viewModel.openEnterCodeEvent.observe(viewLifecycleOwner) { data ->
            val action = PhoneNumberFragmentDirections.actionPhoneNumberFragmentToSmsCodeFragment(
                data
            )
            safeNavigate(action)
        }
    }

    private fun setupKeyboardFragment(binding: FragmentGeneralQuestionDialogBinding) {
        // The first callback lets the keyboard hand focus to the button row; the second feeds keys
        // into the same handler used by the remote's number keys.
        val keyBoardFragment = KeyboardFragment(
            {
                binding.buttonsContainer.requestFocus()
            },
            viewModel::onDigitKeyClicked,
        )
        childFragmentManager.beginTransaction()
            .replace(R.id.keyboardContainer, keyBoardFragment)
            .commitAllowingStateLoss()
    }

    class ButtonsFragment : RectangleButtonsFragment() {

        /**
         * Taking the parent as owner gives the same view model instance the outer fragment uses.
         */
        private val viewModel: PhoneNumberViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
        )

        override fun createAdapter() = PinDialogButtonAdapter()

        override fun getItemSpacing() =
            LeanbackGridItemSpacing(
                R.dimen.profiles_edit_profile_button_spacing,
                R.dimen.zero
            )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            viewModel.buttons.observe(viewLifecycleOwner) { buttons ->
                gridAdapter.update(buttons)
            }

            // While loading, buttons are frozen, and the click listener below ignores frozen
            // items.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    gridAdapter.freezeButtons()
                } else {
                    gridAdapter.unfreezeButtons()
                }
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener =
            OnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton && item.enabled && !item.frozen) {
                    item.click()
                }
            }
    }
}
