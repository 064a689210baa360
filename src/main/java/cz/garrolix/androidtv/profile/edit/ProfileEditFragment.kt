/*
 * Drives the TV screen for creating or editing a profile, covering name, avatar, type, child lock,
 * a new-PIN prompt, channel sorting and a nested grid of action buttons. onCreateView inflates the
 * binding, seeds the ViewModel, wires every listener, embeds the buttons fragment and registers
 * the fragment-result listeners. onViewCreated then starts observing the ViewModel and calls load,
 * so the first emissions already reach the views. Sidebars and dialogs open by navigation after a
 * screenshot is saved, and their answers come back as fragment results that are written into
 * ViewModel state. The ViewModel is shared with the nested buttons fragment, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package cz.garrolix.androidtv.profile.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide

import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setOverlayColorFilter
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.ui.FragmentScreenshotUtil
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.profile.Profile
import cz.garrolix.android.entities.profile.ProfileAvatar
import cz.garrolix.android.entities.profile.ProfileType
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.sort.ChannelSortActivity
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentProfileEditBinding
import cz.garrolix.androidtv.databinding.ProfileItemBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.MainRxBus
import cz.garrolix.androidtv.message.SimpleMessage
import cz.garrolix.androidtv.util.KeyCode

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import cz.garrolix.androidtv.profile.edit.sidebar.ProfileEditSidebarArg
import cz.garrolix.androidtv.profile.pin_dialog.PinDialogType

import timber.log.Timber

/**
 * Profile data and screen state live in viewModel. The fragment only maps that state onto views
 * and turns key, focus and click input into ViewModel calls or navigation.
 */
@AndroidEntryPoint
class ProfileEditFragment : Hilt_ProfileEditFragment() {

    /**
     * A null args.profile means a new profile is being created. It drives the title, the
     * channel-sort profile id and isEditActive.
     */
    private val args: ProfileEditFragmentArgs by navArgs()
    /**
     * Scoped to this fragment. ProfileEditButtonsFragment gets the same instance by asking
     * ViewModelProvider with this fragment as owner.
     */
    internal val viewModel: ProfileEditViewModel by viewModels()

    @Inject
    lateinit var stringProvider: StringProvider
    @Inject lateinit var inputMethodManager: InputMethodManager
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var fragmentScreenshotUtil: FragmentScreenshotUtil
    @Inject lateinit var mainBus: MainRxBus

    /**
     * Non-null only from onCreateView until onDestroyView, so most observers and callbacks reach
     * views through binding?.
     */
    private var binding: FragmentProfileEditBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The PIN flag is seeded before any observer runs, so setUserPinSetVisibility reads a real
        // value on its first call. Result listeners are registered here, which re-registers them
        // each time the view is created.
        binding = FragmentProfileEditBinding.inflate(inflater, container, false).also {
            viewModel.setInitIsUserPinSet(args.isUserPinSet)
            setTranslations(it)
            setupBinding(it)
            childFragmentManager.setInnerFragment(
                R.id.buttonsContainer,
                ProfileEditButtonsFragment()
            )
            setupFragmentResults()
        }
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()

        // Called after observeData so the loading state and profile values go through the
        // observers registered just above.
        viewModel.load(args.profile)
    }

    override fun onDestroyView() {
        // Cleared before super so that later LiveData callbacks find null instead of views that
        // are being destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * The trailing return@with Unit gives the expression function a Unit result instead of the
     * value of the last observe call.
     */
    private fun observeData() = with(viewModel) {
        goBackEvent.observe(viewLifecycleOwner) { findNavController().popBackStack() }
        errorEvent.observe(viewLifecycleOwner, errorHandler::handleErrorAndShowToast)
        goToDeleteProfileScreenEvent.observe(viewLifecycleOwner) {
            showDeleteProfileDialogScreen(it)
        }
        goToChannelPickerScreenEvent.observe(viewLifecycleOwner, ::goToChannelPicker)
        buttonDpadUpEvent.observe(viewLifecycleOwner) { handleButtonDpadUpEvent() }
        // Makes the name field editable and focused and toggles the soft keyboard, the same as
        // clicking the name wrapper.
        openKeyboardEvent.observe(viewLifecycleOwner) {
            toggleEditNameFocusability(binding!!, true)
        }
        // The deleted profile's name is inserted into the translated message, which is shown
        // through the main bus.
        showSuccessfulDeleteMessageEvent.observe(viewLifecycleOwner) { profileName ->
            mainBus.showSimpleMessage.post(
                SimpleMessage.Params(
                    SimpleMessage.Type.INFO,
                    stringProvider.translate(
                        Translation.PROFILE_DELETED_MESSAGE,
                        profileName
                    )
                )
            )
        }
        // Progress bar and content are exclusive: while loading only the progress bar shows.
        isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding?.content?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
        typeDisplayedState.observe(viewLifecycleOwner) { isTypeDisplayed ->
            binding?.type?.visibility = if (isTypeDisplayed) View.VISIBLE else View.GONE
            binding?.typeHint?.visibility = if (isTypeDisplayed) View.VISIBLE else View.GONE
        }
        otherSettingsTextDisplayedState.observe(viewLifecycleOwner) { isDisplayed ->
            binding?.otherSettingsText?.visibility = if (isDisplayed) View.VISIBLE else View.GONE
        }
        isUserPinSetState.observe(viewLifecycleOwner) { setUserPinSetVisibility() }
        // firstTime is read before the visibility changes, so it is true only when the row goes
        // from hidden to shown. Focus jumps to the row only on that change and only while
        // creating. For example, a new profile whose row appears gets focus, but an edited profile
        // keeps its focus.
        childLockVisibleState.observe(viewLifecycleOwner) { visible ->
            val firstTime = binding?.childLockRoot?.isVisible == false
            binding?.childLockRoot?.visibility = if (visible) View.VISIBLE else View.GONE
            if (!isEditActive() && firstTime && visible) {
                binding?.childLockRoot?.requestFocus()
            }
            // The new-PIN group depends on both this state and isUserPinSetState, so it is
            // recomputed here as well as at 143.
            setUserPinSetVisibility()
        }
        childLockCheckedState.observe(viewLifecycleOwner) { checked ->
            binding?.childLockSwitch?.isChecked = checked
        }
        // After setText the cursor is moved to the end. For "Anna" the selection is set to 4.
        profileFull.observe(viewLifecycleOwner) { profileFull ->
            val name = profileFull?.info?.name
            binding?.name?.setText(name)
            name?.let { binding?.name?.setSelection(it.length) }
        }
        profileType.observe(viewLifecycleOwner) {
            binding?.type?.text = it?.name
        }
        avatar.observe(viewLifecycleOwner, ::updateAvatar)
        displayChannelSort.observe(viewLifecycleOwner) {
            val currentBinding = binding ?: return@observe
            // The whole sort group shows when the ChannelSortVisibility extension reports any row
            // visible. Each row's visibility follows its own flag.
            currentBinding.sortChannelsGroup.isVisible = with(ChannelSortVisibility) { it.isAnyVisible() }
            currentBinding.sortTvChannels.isVisible = it.tvChannels
            currentBinding.sortRadioChannels.isVisible = it.radioChannels
        }
        return@with Unit
    }

    private fun setTranslations(binding: FragmentProfileEditBinding) {
        binding.childLockTitle.text = stringProvider.tr(Translation.LOCK_CHILD_PROFILE_TITLE)
        binding.childLockDescription.text =
            stringProvider.tr(Translation.LOCK_CHILD_PROFILE_DESCRIPTION)
        binding.otherSettingsText.text =
            stringProvider.tr(Translation.PROFILE_OTHER_SETTINGS_IN_BROWSER)
        binding.newPinDescription.text = stringProvider.tr(Translation.PIN_NOT_SET_TITLE)
    }

    /**
     * The new-PIN group shows only when the child-lock row is visible and the user has no PIN. For
     * example, row visible and PIN not set gives a visible group. While the group shows, the
     * child-lock row is not clickable, so the lock cannot be changed until a PIN exists.
     */
    private fun setUserPinSetVisibility() {
        val isChildLockRowVisible = viewModel.childLockVisibleState.value ?: false
        val isUserPinSet = viewModel.isUserPinSetState.value ?: false
        val isNewPinGroupVisible = isChildLockRowVisible && !isUserPinSet
        binding?.newPinGroup?.visibility = if (isNewPinGroupVisible) View.VISIBLE else View.GONE
        binding?.childLockRoot?.isClickable = !isNewPinGroupVisible
    }

    /**
     * The title is "create" when no profile was passed and "edit" otherwise.
     */
    private fun setupBinding(binding: FragmentProfileEditBinding) {
        binding.title.text =
            if (args.profile == null) stringProvider.tr(Translation.CREATE_PROFILE)
            else stringProvider.tr(Translation.EDIT_PROFILE)
        binding.nameHint.text = stringProvider.tr(Translation.PROFILE_NAME)
        binding.typeHint.text = stringProvider.tr(Translation.PROFILE_TYPE)
        binding.channelManagementHint.text =
            stringProvider.tr(Translation.SETTINGS_CHANNEL_MANAGEMENT)
        binding.sortTvChannels.text = stringProvider.tr(Translation.SORT_TV_CHANNELS)
        binding.sortRadioChannels.text = stringProvider.tr(Translation.SORT_RADIO_CHANNELS)
        setupAvatar(binding)
        setupNameWrapper(binding)
        setupEditName(binding)
        setupChildLockOption(binding)
        setupType(binding)
        setupSortChannels(binding)
        setupNewPin(binding)
    }

    private fun setupNewPin(binding: FragmentProfileEditBinding) = with(binding) {
        newPinButton.transformToCenteredText()
        newPinButton.text = stringProvider.tr(Translation.SET_PIN_NOW)
        // onNewPinClicked suspends while the screenshot is saved, so the click handler launches it
        // in the fragment's lifecycleScope.
        newPinButton.setOnClickListener {
            lifecycleScope.launch {
                onNewPinClicked(this@ProfileEditFragment)
            }
        }
    }

    /**
     * The type field takes the text-field focus styling, and clicking it opens the type sidebar.
     */
    private fun setupType(binding: FragmentProfileEditBinding) {
        binding.type.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldFocusChanged(binding.type, hasFocus)
        }
        binding.type.setOnClickListener {
            lifecycleScope.launch {
                onTypeClicked(this@ProfileEditFragment)
            }
        }
    }

    private fun setupSortChannels(binding: FragmentProfileEditBinding) {
        binding.sortTvChannels.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldFocusChanged(binding.sortTvChannels, hasFocus)
        }
        binding.sortTvChannels.setOnClickListener {
            startSortChannelActivity(Channel.ChannelType.TV)
        }
        binding.sortRadioChannels.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldFocusChanged(binding.sortRadioChannels, hasFocus)
        }
        binding.sortRadioChannels.setOnClickListener {
            startSortChannelActivity(Channel.ChannelType.RADIO)
        }
    }

    /**
     * The channel type is passed as its ordinal. The profile id is -1 when creating a profile,
     * because no id exists yet.
     */
    private fun startSortChannelActivity(channelType: Channel.ChannelType) {
        startActivity(
            Intent(context, ChannelSortActivity::class.java)
                .putExtra("cz.garrolix.android.EXTRA_CHANNEL_TYPE", channelType.ordinal)
                .putExtra("cz.garrolix.android.EXTRA_PROFILE_ID", args.profile?.id ?: -1L)
        )
    }

    /**
     * While creating, or while the lock is off, a click simply flips the checked state. For an
     * edited, locked profile the state stays locked and the PIN dialog opens. Its result at 487
     * then unchecks the lock only on success.
     */
    private fun setupChildLockOption(binding: FragmentProfileEditBinding) {
        binding.childLockRoot.setOnClickListener {
            val locked = viewModel.childLockCheckedState.value ?: false
            if (!isEditActive() || !locked) {
                viewModel.childLockCheckedState.value = !locked
                return@setOnClickListener
            }
            // The lock is turned off only after the PIN dialog reports success
            viewModel.childLockCheckedState.value = locked
            showChildPinDialog()
        }
    }

    /**
     * Same screenshot-then-navigate order as the sidebar and new-PIN handlers.
     */
    private fun showChildPinDialog() {
        lifecycleScope.launch {
            fragmentScreenshotUtil.takeAndSaveScreenshot(this@ProfileEditFragment)
            safeNavigate(ProfileEditFragmentDirections.actionProfileEditFragmentToTurnOffParentLockFragment())
        }
    }

    /**
     * The avatar and type sidebars and the PIN dialog show over a screenshot of this screen, taken
     * before navigating.
     */
    private suspend fun onAvatarClicked(fragment: ProfileEditFragment) {
        fragmentScreenshotUtil.takeAndSaveScreenshot(fragment)
        safeNavigate(ProfileEditFragmentDirections.actionProfileEditFragmentToProfileEditSidebarFragment(
            ProfileEditSidebarArg.Avatar(viewModel.avatar.value?.url)
        ))
    }

    private suspend fun onTypeClicked(fragment: ProfileEditFragment) {
        fragmentScreenshotUtil.takeAndSaveScreenshot(fragment)
        safeNavigate(ProfileEditFragmentDirections.actionProfileEditFragmentToProfileEditSidebarFragment(
            ProfileEditSidebarArg.Type(viewModel.profileType.value)
        ))
    }

    private suspend fun onNewPinClicked(fragment: ProfileEditFragment) {
        fragmentScreenshotUtil.takeAndSaveScreenshot(fragment)
        safeNavigate(ProfileEditFragmentDirections.actionProfileEditFragmentToPinDialogFragment(PinDialogType.SET_PIN))
    }

    /**
     * Reuses the profile item layout. Overlay, name and new-profile markers are hidden, and the
     * edit marker's visibility then follows focus.
     */
    private fun setupAvatar(binding: FragmentProfileEditBinding) = with(binding.avatar) {
        nonFocusedOverlay.setGone()
        name.setGone()
        newProfile.setGone()
        edit.setVisible()

        root.setOnFocusChangeListener { _, hasFocus ->
            onAvatarFocusChanged(this, hasFocus)
        }
        // Applies the current focus state once, because the focus listener fires only on later
        // changes.
        onAvatarFocusChanged(this, root.isFocused)

        // Right moves to the name wrapper. Down moves to the button grid only while confirm is
        // enabled, and is consumed either way so focus does not move anywhere else.
        root.setOnKeyListener { _, keyCode, _ ->
            val keycode = KeyCode.from(keyCode)
            when {
                keycode.isRight() -> {
                    binding.nameWrapper.requestFocus()
                    true
                }
                keycode.isDown() -> {
                    if (viewModel.confirmButtonEnabled.value == true) {
                        // Asks the buttons fragment to select position 0 before focus enters its
                        // container.
                        viewModel.focusConfirmButtonEvent.call()
                        binding.buttonsContainer.requestFocus()
                    }
                    true
                }
                else -> false
            }
        }

        root.setOnClickListener {
            lifecycleScope.launch {
                onAvatarClicked(this@ProfileEditFragment)
            }
        }
    }

    /**
     * The wrapper, not the EditText, takes D-pad focus. The field stays disabled and unfocusable
     * until the wrapper is clicked, so moving across the screen does not start text editing.
     */
    private fun setupNameWrapper(binding: FragmentProfileEditBinding) {
        binding.nameWrapper.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldFocusChanged(binding.name, hasFocus)
        }
        toggleEditNameFocusability(binding, isFocusable = false)

        binding.nameWrapper.setOnClickListener {
            toggleEditNameFocusability(binding, isFocusable = true)
        }
    }

    /**
     * Turning editing off disables the field and removes its focusability. Turning it on also
     * focuses the field, puts the cursor at the end of the text and toggles the soft keyboard.
     */
    private fun toggleEditNameFocusability(binding: FragmentProfileEditBinding, isFocusable: Boolean) {
        binding.name.apply {
            this.isFocusable = isFocusable
            this.isFocusableInTouchMode = isFocusable
            this.isEnabled = isFocusable
            if (isFocusable) {
                requestFocus()
                setSelection(text?.length ?: 0)
                inputMethodManager.toggleSoftInput(0, 0)
            }
        }
    }

    /**
     * keyDownHandled is captured by the key listener and persists between its calls. It pairs each
     * ACTION_UP with a preceding ACTION_DOWN on this field.
     */
    private fun setupEditName(binding: FragmentProfileEditBinding) {
        // A key up whose key down was not seen by this view is consumed
        var keyDownHandled = false
        // The screen starts with focus on the name wrapper.
        binding.nameWrapper.requestFocus()

        binding.name.apply {

            // Losing focus always ends editing, whichever way focus left the field.
            setOnFocusChangeListener { _, hasFocus ->
                onTextFieldFocusChanged(binding.name, hasFocus)
                if (!hasFocus) {
                    toggleEditNameFocusability(binding, isFocusable = false)
                }
            }

            setOnKeyListener { _, keyCode, keyEvent ->
                val key = KeyCode.from(keyCode)
                when (keyEvent.action) {
                    KeyEvent.ACTION_DOWN -> {
                        keyDownHandled = true
                        // Left leaves the field only when the cursor is at position 0. At any
                        // other position the field moves the cursor.
                        if (key.isLeft() && selectionStart == 0) {
                            binding.avatar.root.requestFocus()
                            true
                        } else if (key.isDown()) {
                            if (binding.type.isVisible) {
                                binding.type.requestFocus()
                            } else {
                                binding.buttonsContainer.requestFocus()
                            }
                            true
                        } else if (key.isBack()) {
                            toggleEditNameFocusability(binding, isFocusable = false)
                            binding.nameWrapper.requestFocus()
                            true
                        } else {
                            false
                        }
                    }
                    // An up whose down reached this field passes through and resets the flag. An
                    // up without one is consumed, for example when the down moved focus here from
                    // another view.
                    KeyEvent.ACTION_UP -> {
                        if (keyDownHandled) {
                            keyDownHandled = false
                            false
                        } else {
                            true
                        }
                    }
                    else -> {
                        keyDownHandled = false
                        false
                    }
                }
            }

            // The IME "done" action hides the keyboard, ends editing and refocuses the wrapper.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
                    toggleEditNameFocusability(binding, isFocusable = false)
                    binding.nameWrapper.requestFocus()
                    true
                } else {
                    false
                }
            }

            // Back on key up ends editing and refocuses the wrapper, and the event is consumed.
            preImeKeyListener = { keyCode, event ->
                val key = KeyCode.from(keyCode)
                if (key.isBack() && event.action == KeyEvent.ACTION_UP) {
                    toggleEditNameFocusability(binding, isFocusable = false)
                    binding.nameWrapper.requestFocus()
                    true
                } else {
                    false
                }
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Every change is forwarded to the ViewModel, and a null Editable is sent as
                    // an empty string.
                    viewModel.onNameChanged(s?.toString() ?: "")
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })
        }
    }

    /**
     * The focused avatar gets the focus overlay tint and the edit marker. Losing focus removes
     * both.
     */
    private fun onAvatarFocusChanged(binding: ProfileItemBinding, hasFocus: Boolean) {
        val context = binding.root.context
        binding.edit.isVisible = hasFocus
        if (hasFocus) {
            binding.avatar.setOverlayColorFilter(context, R.color.avatar_focus_overlay)
        } else {
            binding.avatar.clearColorFilter()
        }
    }

    /**
     * Focus inverts the colours: the background gets a white overlay and the text turns black.
     * Unfocused, the filter is cleared and the text is white.
     */
    private fun onTextFieldFocusChanged(textView: TextView, hasFocus: Boolean) {
        val context = textView.context
        val colorBackground = if (hasFocus) {
            textView.background.setOverlayColorFilter(context, R.color.white)
            R.color.black
        } else {
            textView.background.clearColorFilter()
            R.color.white
        }
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                colorBackground
            )
        )
    }

    /**
     * Each listener maps one dialog's or sidebar's result bundle to ViewModel state. The keys must
     * match those the other screens set.
     */
    private fun setupFragmentResults() {
        setFragmentResultListener(
            "set-pin-dialog-pin-request_key"
        ) { requestKey, result ->
            val pinSet = result.getBoolean("set-pin-dialog-pin-result_key")
            // Writing the state triggers the observer at 143, which hides the new-PIN group once a
            // PIN is set. Focus then returns to the child-lock row.
            viewModel.isUserPinSetState.value = pinSet
            binding?.childLockRoot?.requestFocus()
        }
        setFragmentResultListener(
            "pin-dialog-disable-lock-request_key"
        ) { requestKey, result ->
            val success = result.getBoolean("pin-dialog-disable-lock-result_key")
            // The lock stays checked unless the PIN dialog reports success, so a failure or cancel
            // keeps the profile locked.
            viewModel.childLockCheckedState.value = !success
        }
        // A result without a parcelable avatar throws instead of being ignored. The type listener
        // below does the same.
        setFragmentResultListener("profile-edit-sidebar-avatar") { key, result ->
            val avatar = BundleCompat.getParcelable(
                result,
                "profile_edit_sidebar_result_key",
                ProfileAvatar::class.java
            ) ?: throw IllegalArgumentException("Valid arguments missing")
            viewModel.onAvatarChanged(avatar)
        }
        setFragmentResultListener("profile-edit-sidebar-type") { key, result ->
            val profileType = BundleCompat.getParcelable(
                result,
                "profile_edit_sidebar_result_key",
                ProfileType::class.java
            ) ?: throw IllegalArgumentException("Valid arguments missing")
            viewModel.onTypeChanged(profileType)
        }
        // A confirmed delete reads the profile from the bundle and deletes it. Anything else,
        // including a missing "response", unfreezes the buttons so they can be pressed again.
        setFragmentResultListener("profile_delete_confirm") { key, result ->
            val confirmed = result.getBoolean("response", false)
            if (confirmed) {
                val profile = BundleCompat.getParcelable(result, "profile", Profile::class.java)
                    ?: throw IllegalArgumentException("Valid arguments missing")
                viewModel.deleteProfile(profile)
            } else {
                viewModel.unfreezeButtonsEvent.call()
            }
        }
    }

    /**
     * The delete dialog gets the avatar currently shown, which may differ from the saved one.
     */
    private fun showDeleteProfileDialogScreen(profile: Profile) {
        val avatarUrl = viewModel.avatar.value?.url
        safeNavigate(
            ProfileEditFragmentDirections.actionProfileEditFragmentToProfileDeleteDialogFragment(
                profile,
                avatarUrl
            )
        )
    }

    private fun goToChannelPicker(profileId: Long) {
        safeNavigate(
            ProfileEditFragmentDirections.actionProfileEditFragmentToProfileChannelPickerFragment(
                profileId
            )
        )
    }

    /**
     * Exits quietly when the view is gone. If Glide.with fails, the failure is logged and not
     * thrown. A null avatar url is still passed to load.
     */
    private fun updateAvatar(profileAvatar: ProfileAvatar?) {
        val currentBinding = binding ?: return
        currentBinding.avatar.avatar.context?.let { context ->
            runCatching {
                Glide.with(context)
            }.onSuccess {
                it.load(profileAvatar?.url).into(currentBinding.avatar.avatar)
            }.onFailure {
                Timber.e(it)
            }
        } ?: Timber.e("Context is null.")
    }

    /**
     * Chooses where focus goes when Up leaves the button grid, in priority order: radio sort, TV
     * sort, the name when there is no child-lock row but the settings text shows, the new-PIN
     * button, the child-lock row, and otherwise the type field. For example, with TV sorting only,
     * the TV sort row gets focus.
     */
    private fun handleButtonDpadUpEvent() {
        val currentBinding = binding ?: return
        val channelSort = viewModel.displayChannelSort.value
        val tvChannels = channelSort?.tvChannels ?: false
        val radioChannels = channelSort?.radioChannels ?: false
        val childLockDisplayed = currentBinding.childLockRoot.isVisible
        val newPinDisplayed = currentBinding.newPinGroup.isVisible
        when {
            radioChannels -> currentBinding.sortRadioChannels.requestFocus()
            tvChannels -> currentBinding.sortTvChannels.requestFocus()
            !childLockDisplayed && currentBinding.otherSettingsText.isVisible ->
                currentBinding.nameWrapper.requestFocus()
            newPinDisplayed -> currentBinding.newPinButton.requestFocus()
            childLockDisplayed -> currentBinding.childLockRoot.requestFocus()
            else -> currentBinding.type.requestFocus()
        }
    }

    /**
     * True when an existing profile was passed in, meaning the screen edits and does not create.
     */
    private fun isEditActive() = args.profile != null

    /**
     * Grid of action buttons nested inside ProfileEditFragment. It has no state of its own and
     * only reflects the parent's ViewModel.
     */
    @AndroidEntryPoint
    class ProfileEditButtonsFragment : Hilt_ProfileEditFragment_ProfileEditButtonsFragment() {

        private lateinit var viewModel: ProfileEditViewModel

        override fun createAdapter(): ProfileEditButtonAdapter = ProfileEditButtonAdapter()

        /**
         * Walks from this fragment up through its parents to the nearest ProfileEditFragment and
         * uses that fragment's ViewModel. It throws when embedded anywhere else.
         */
        override fun onAttach(context: Context) {
            super.onAttach(context)
            viewModel = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ProfileEditFragment>()
                .firstOrNull()
                ?.let { ViewModelProvider(it).get(ProfileEditViewModel::class.java) }
                ?: throw IllegalStateException("Parent ProfileEditFragment of ${this::class.java.simpleName} does not exist")
        }

        /**
         * The buttons are laid out three per row.
         */
        override fun getNumberOfColumns() = 3

        override fun getItemSpacing() = LeanbackGridItemSpacing(
            R.dimen.zero,
            R.dimen.profiles_edit_profile_button_spacing
        )

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        /**
         * Unfreezing on resume makes the buttons usable again after returning from a dialog or
         * sidebar.
         */
        override fun onResume() {
            super.onResume()
            gridAdapter.unfreezeButtons()
        }

        /**
         * Clicks on frozen or disabled buttons are dropped.
         */
        override fun setupOnItemViewClickedListener() =
            OnItemViewClickedListener { viewHolder, item, rowViewHolder, row ->
                if (item is RectangleButton) {
                    if (item.enabled && !item.frozen) {
                        item.click()
                    }
                }
            }

        private fun observeData() = with(viewModel) {
            // Selects position 0 only while confirm is enabled, matching the Down check in the
            // avatar key listener.
            focusConfirmButtonEvent.observe(viewLifecycleOwner) {
                if (viewModel.confirmButtonEnabled.value == true) {
                    this@ProfileEditButtonsFragment.setSelectedPosition(0)
                }
            }
            freezeButtonEvent.observe(viewLifecycleOwner, gridAdapter::freezeButton)
            unfreezeButtonsEvent.observe(viewLifecycleOwner) { gridAdapter.unfreezeButtons() }
            // The confirm button's enabled flag is updated in place and rebound. Becoming enabled
            // also selects position 0.
            confirmButtonEnabled.observe(viewLifecycleOwner) {
                val button = gridAdapter.find { button -> button is ProfileEditButton.Confirm }
                if (button != null) {
                    button.enabled = it
                    gridAdapter.notifyButtonChanged(button)
                }
                if (it) {
                    this@ProfileEditButtonsFragment.setSelectedPosition(0)
                }
            }

            // Each emission of buttons passes the whole list to the adapter.
            buttons.observe(viewLifecycleOwner) {
                gridAdapter.update(it)
            }
        }
    }

}
