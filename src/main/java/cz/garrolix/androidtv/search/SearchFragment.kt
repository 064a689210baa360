/*
 * Runs the search screen: it hosts keyboard, results and suggestion child fragments, moves focus
 * among its fixed keys, renders view model state into views and drives platform speech
 * recognition. Clicks and recognized speech go to SearchViewModel as KeyboardKey values, and its
 * LiveData in turn sets the input text, keyboard height, empty and info states and the voice key's
 * look. Focus listeners feed setLastFocusedSearchPart, which keeps two focus memories: one
 * restores focus when coming back from the menu, the other when pressing Back inside results, and
 * both decide whether the caret blinks. The recognizer is created on first use, reports to this
 * fragment and is destroyed with the view; binding is null outside the view's life, so helpers
 * check it first.
 */
package cz.garrolix.androidtv.search

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.extensions.setGone
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.checkMicrophonePermission
import cz.garrolix.android.common.util.requestMicrophonePermissionIfNeeded
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.databinding.FragmentSearchBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout
import cz.garrolix.androidtv.search.fragments.SearchKeyboardFragment
import cz.garrolix.androidtv.search.fragments.SearchResultsFragment
import cz.garrolix.androidtv.search.fragments.SuggestionsFragment
import cz.garrolix.androidtv.search.wrappers.KeyboardKey
import cz.garrolix.androidtv.search.wrappers.SuggestionWrapper
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receives key events through onKeyDown, entry from the menu through onFocusSearchFromMenu, and
 * speech callbacks as its own RecognitionListener.
 */
@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment(),
    OnKeyDownFragmentListener,
    MenuBridge,
    RecognitionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; code that can run outside that window,
     * such as the blink loop and focus callbacks, reads it with ?. or returns early.
     */
    private var binding: FragmentSearchBinding? = null
    private val viewModel: SearchViewModel by viewModels()

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Last part that gained focus, CONTENT_RESULTS included; onFocusSearchFromMenu maps it back to
     * a view, and changeCursorPosition tests it against keyboardFocusParts.
     */
    private var lastFocusFromMenu: SearchLastFocus? = null
    /**
     * Like lastFocusFromMenu but never set to CONTENT_RESULTS, so Back inside results can return
     * to the part focused before results.
     */
    private var lastFocusIntoSearchResults: SearchLastFocus? = null
    /**
     * At most one blink loop runs, because startCursorBlinking cancels this job before replacing
     * it.
     */
    private var cursorBlinkingJob: Job? = null
    /**
     * Created on first use by requireSpeechRecognizer and released in onDestroyView.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    // Keyboard parts which are able to focus
    private val keyboardFocusParts = listOf(
        SearchLastFocus.VOICE_SEARCH,
        SearchLastFocus.DELETE_ALL,
        SearchLastFocus.SPACE,
        SearchLastFocus.REMOVE_LAST_CHARACTER,
        SearchLastFocus.CLEAR_SEARCH_HISTORY,
        SearchLastFocus.KEYBOARD,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is stored in the field and also used locally as a non-null value
        // for the whole setup.
        val binding = FragmentSearchBinding.inflate(inflater, container, false).also { this.binding = it }
        setTranslations(binding)

        // Keyboard clicks go straight to the view model; the other callbacks let the child
        // fragments hand focus back to this fragment's keys.
        childFragmentManager.setInnerFragment(
            R.id.keyboardKeysContainer,
            SearchKeyboardFragment(
                viewModel::onKeyboardItemClicked,
                ::focusVoiceSearch,
                ::onKeyboardKeyPressedDown,
            ),
        )
        childFragmentManager.setInnerFragment(
            R.id.searchResults,
            SearchResultsFragment(
                ::onContentBackPressed,
            ),
        )
        childFragmentManager.setInnerFragment(
            R.id.suggestions,
            SuggestionsFragment(
                ::onSuggestionMoveOutsideUp,
                ::onSuggestionItemClicked,
            ),
        )

        // Focus routing and voice key setup run before the key listeners below;
        // setupVoiceSearchKey hides the voice key when recognition is unavailable.
        setupFocusSearch(binding)
        setupVoiceSearchKey(binding)

        // Each fixed key sends its KeyboardKey to the view model on click and records itself
        // through setLastFocusedSearchPart when it gains focus, which updates both focus memories.
        binding.removeAllKey.setOnClickListener { viewModel.onKeyboardItemClicked(KeyboardKey.DeleteAll) }
        binding.removeAllKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setLastFocusedSearchPart(SearchLastFocus.DELETE_ALL)
            }
        }
        binding.spaceKey.setOnClickListener { viewModel.onKeyboardItemClicked(KeyboardKey.Space) }
        binding.spaceKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setLastFocusedSearchPart(SearchLastFocus.SPACE)
            }
        }
        binding.removeKey.setOnClickListener { viewModel.onKeyboardItemClicked(KeyboardKey.RemoveLastCharacter) }
        binding.removeKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setLastFocusedSearchPart(SearchLastFocus.REMOVE_LAST_CHARACTER)
            }
        }
        binding.clearSearchHistoryKey.setOnClickListener { viewModel.onKeyboardItemClicked(KeyboardKey.ClearSearchHistory) }
        binding.clearSearchHistoryKey.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setLastFocusedSearchPart(SearchLastFocus.CLEAR_SEARCH_HISTORY)
            }
        }
        setLastFocusListener(binding)

        // Observers are attached before initLoad asks the view model to load.
        observeData(binding)
        viewModel.initLoad()
        return binding.root
    }

    override fun onFocusSearchFromMenu(): View? {
        return when {
            // Branch order matters: an explicit REMOVE_LAST_CHARACTER, or no record while
            // isLastSearchedQueryEmpty() is false, returns removeKey; no record with that check
            // true falls through to the keyboard container.
            lastFocusFromMenu == SearchLastFocus.REMOVE_LAST_CHARACTER || (lastFocusFromMenu == null && !viewModel.searchLastStateManager.isLastSearchedQueryEmpty()) -> {
                binding?.removeKey
            }
            lastFocusFromMenu == SearchLastFocus.CONTENT_RESULTS -> binding?.searchResults
            lastFocusFromMenu == SearchLastFocus.SUGGESTIONS -> binding?.suggestions
            lastFocusFromMenu == SearchLastFocus.VOICE_SEARCH -> binding?.voiceSearchKey
            lastFocusFromMenu == SearchLastFocus.SPACE -> binding?.spaceKey
            lastFocusFromMenu == SearchLastFocus.DELETE_ALL -> binding?.removeAllKey
            lastFocusFromMenu == SearchLastFocus.CLEAR_SEARCH_HISTORY -> binding?.clearSearchHistoryKey
            else -> binding?.keyboardKeysContainer // KEYBOARD or null
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 100 is the code startVoiceSearch passes to requestMicrophonePermissionIfNeeded; a grant
        // in the first slot retries startVoiceSearch, while a denial or an empty grantResults
        // array does nothing.
        when (requestCode) {
            100 -> {
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                    startVoiceSearch()
                }
            }
        }
    }

    override fun onPause() {
        // Runs on every pause, before super.
        viewModel.searchLastStateManager.updateSearchSessionIdValidity()
        super.onPause()
    }

    override fun onDestroyView() {
        // Search is cancelled and the recognizer destroyed before binding is cleared; callbacks
        // arriving later find binding null.
        viewModel.cancelSearch()
        destroySpeechRecognizer()
        binding = null
        super.onDestroyView()
    }

    private fun setTranslations(binding: FragmentSearchBinding) {
        // Texts come from stringProvider; the voice key's text is set separately by
        // setVoiceSearchButtonState on each state change.
        binding.searchText.hint = stringProvider.tr(Translation.SEARCH_FIELD_HINT)
        binding.clearSearchHistoryKey.text = stringProvider.tr(Translation.SEARCH_CLEAR_SEARCH_HISTORY)
        binding.infoStateText.text = stringProvider.tr(Translation.SEARCH_INSTRUCTIONS)
        binding.noResultsStateText.text = stringProvider.tr(Translation.SEARCH_NO_RESULTS)
    }

    private fun observeData(binding: FragmentSearchBinding) {
        viewModel.searchInput.observe(viewLifecycleOwner) { text ->
            binding.searchText.setText(text)
            // Moving the selection to the text's length puts the caret after the last character;
            // changeCursorPosition may then move it to 0 or stop blinking, depending on focus and
            // width.
            binding.searchText.setSelection(text.length)
            changeCursorPosition()
        }
        viewModel.keys.observe(viewLifecycleOwner) {
            // resize keyboard to fit exactly count of rows
            val keySpace = resources.getDimensionPixelSize(R.dimen.search_key_size)
            val keyMargin = resources.getDimensionPixelSize(R.dimen.search_key_spacing_horizontal)
            val keysContainerParams = binding.keyboardKeysContainer.layoutParams as ConstraintLayout.LayoutParams
            // Rows are size / 7 with integer division; e.g. 42 keys give 6 rows, so with an 80 px
            // key and 10 px spacing the height is 6 * 80 + 5 * 10 = 530 px.
            keysContainerParams.height = ((it.size / 7) * keySpace) + ((it.size / 7 - 1) * keyMargin)
            binding.keyboardKeysContainer.layoutParams = keysContainerParams
        }
        viewModel.isCategoriesEmpty.observe(viewLifecycleOwner) {
            // Results are focusable only while categories exist, so directional focus search skips
            // an empty list.
            binding.searchResults.isFocusable = !it
        }
        viewModel.voiceSearchState.observe(viewLifecycleOwner) {
            setVoiceSearchButtonState(it)
        }
        viewModel.startTypingInfoMessageState.observe(viewLifecycleOwner) { visible ->
            binding.infoStateBackground.background = if (visible) {
                ContextCompat.getDrawable(requireContext(), R.drawable.background_info_message)
            } else {
                null
            }
            binding.infoStateIcon.isVisible = visible
            binding.infoStateText.isVisible = visible
        }
        viewModel.emptyState.observe(viewLifecycleOwner) {
            // True hides the results and shows the no-results message; false does the reverse.
            binding.searchResults.isVisible = it.not()
            binding.noResultsStateBackground.background = if (it) {
                ContextCompat.getDrawable(requireContext(), R.drawable.background_info_message)
            } else {
                null
            }
            binding.noResultsStateIcon.isVisible = it
            binding.noResultsStateText.isVisible = it
        }
        viewModel.initVoiceSearchEvent.observe(viewLifecycleOwner) {
            // Each event starts a recognition session, which first goes through the microphone
            // permission check.
            startVoiceSearch()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            errorHandler.showErrorToast(it)
        }
    }

    private fun setupFocusSearch(binding: FragmentSearchBinding) {
        // LEFT from these views is not resolved by FocusFinder; hasFocus() is also true when a
        // descendant holds focus, so keys inside keyboardKeysContainer and suggestions count too.
        val blockedFocusIds = setOf(
            binding.voiceSearchKey,
            binding.keyboardKeysContainer,
            binding.suggestions,
            binding.removeAllKey,
            binding.clearSearchHistoryKey,
        )
        binding.root.onFocusSearch = onFocusSearch@{ focused, direction ->
            if (direction == View.FOCUS_LEFT && blockedFocusIds.any { it.hasFocus() }) {
                // FocusSearch.Super is returned instead of a computed view; spaceKey and removeKey
                // are not in the set, so LEFT from them goes through FocusFinder.
                return@onFocusSearch PvrRootFrameLayout.FocusSearch.Super()
            }
            // Other directions search the whole root; findNextFocus may return null, which is
            // wrapped unchanged.
            val newFocused = FocusFinder.getInstance()
                .findNextFocus(binding.root, focused, direction)

            PvrRootFrameLayout.FocusSearch.Value(newFocused)
        }
    }

    private fun setupVoiceSearchKey(binding: FragmentSearchBinding) {
        // Availability is read once per view; when recognition is unavailable the key is hidden,
        // non-focusable and gets no listeners, so VOICE_SEARCH is never recorded.
        val isVoiceSearchAvailable = isVoiceSearchAvailable()

        binding.voiceSearchKey.isFocusable = isVoiceSearchAvailable
        binding.voiceSearchKey.isVisible = isVoiceSearchAvailable
        binding.voiceSearchText.isVisible = isVoiceSearchAvailable
        binding.voiceSearchIcon.isVisible = isVoiceSearchAvailable
        binding.voiceSearchIconAnimated.isVisible = isVoiceSearchAvailable

        if (isVoiceSearchAvailable) {
            binding.voiceSearchKey.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setLastFocusedSearchPart(SearchLastFocus.VOICE_SEARCH)
                } else {
                    // Losing focus stops any listening session, so moving off the key ends
                    // recognition.
                    stopVoiceSearch()
                }
                // Back to default state on every focus change of VoiceSearch button
                viewModel.voiceSearchState.value = VoiceSearchStatus.DEFAULT
            }
            // A click does not start recognition here; it only sends VoiceSearchInit to the view
            // model.
            binding.voiceSearchKey.setOnClickListener {
                viewModel.onKeyboardItemClicked(KeyboardKey.VoiceSearchInit)
            }
        }
    }

    /**
     * Searched text can be longer than width of textView. Shows the end or the start shadow depending on whether the text fits.
     */
    private fun handleInputShadows(input: String, forceStartSelection: Boolean = false) {
        binding?.let {
            val viewWidth: Float = it.searchText.width.toFloat()
            val textWidth = it.searchText.paint.measureText(input)
            // End shadow shows while the text fills at most 90% of the field or a start is forced;
            // e.g. in a 500 px field 440 px of text shows the end shadow, 460 px shows the start
            // shadow.
            val needStartSelection = textWidth <= (viewWidth * 0.9) || forceStartSelection
            it.searchTextEndShadow.isVisible = needStartSelection
            it.searchTextStartShadow.isVisible = needStartSelection.not()
        }
    }

    private fun stopCursorBlinking() {
        cursorBlinkingJob?.cancel()
        // Clears both flags that the blink loop toggles, so the field rests in its off state.
        binding?.searchText?.isPressed = false
        binding?.searchText?.isActivated = false
    }

    private fun startCursorBlinking() {
        // Cancels any running loop first so two loops never alternate the same flags.
        stopCursorBlinking()

        // Runs on the fragment's lifecycleScope, not the view's, hence binding?. on each write;
        // 600 ms on then 400 ms off makes one blink per second until cancelled.
        cursorBlinkingJob = lifecycleScope.launch {
            while (isActive) {
                binding?.searchText?.isPressed = true
                binding?.searchText?.isActivated = true
                delay(600)
                binding?.searchText?.isPressed = false
                binding?.searchText?.isActivated = false
                delay(400)
            }
        }
    }

    private fun onSuggestionMoveOutsideUp() {
        // Moving up out of suggestions lands on the clear-history key, the same key from which
        // DOWN enters suggestions in onKeyDown.
        binding?.clearSearchHistoryKey?.requestFocus()
    }

    private fun onSuggestionItemClicked(suggestion: SuggestionWrapper) {
        // The click is reported first, then the suggestion's title and id are submitted as an
        // Enter key.
        viewModel.sendSuggestionOnClickEvent(suggestion)
        viewModel.onKeyboardItemClicked(KeyboardKey.Enter(suggestion.title, suggestion.suggestionId))
    }

    private fun setLastFocusListener(binding: FragmentSearchBinding) {
        // This listener is used for mark last search state when keyboard/suggestions/searchResults is focused
        binding.content.onRequestChildFocusListener = { view, _ ->
            when (view?.id) {
                // Only these three container ids are recorded; any other child still refreshes the
                // caret, and the listener returns false in every case.
                R.id.keyboardKeysContainer -> setLastFocusedSearchPart(SearchLastFocus.KEYBOARD)
                R.id.searchResults -> setLastFocusedSearchPart(SearchLastFocus.CONTENT_RESULTS)
                R.id.suggestions -> setLastFocusedSearchPart(SearchLastFocus.SUGGESTIONS)
            }
            changeCursorPosition()
            false
        }
    }

    /**
     * Moves focus from a keyboard key found in one of three key sets to the fixed key below it,
     * with the first two sets chosen by the active keyboard language; returns requestFocus's
     * result, or false when no set matches or binding is gone, since ?: turns null into false.
     */
    private fun onKeyboardKeyPressedDown(keyboardKey: KeyboardKey): Boolean {
        val activeKeyboardLang = viewModel.searchLastStateManager.activeKeyboardLang
        return when {
            KeyboardKey.keysAboveDeleteAll(activeKeyboardLang).contains(keyboardKey) -> {
                binding?.removeAllKey?.requestFocus()
            }
            KeyboardKey.keysAboveSpaceBar(activeKeyboardLang).contains(keyboardKey) -> {
                binding?.spaceKey?.requestFocus()
            }
            KeyboardKey.keysAboveRemoveCharacter().contains(keyboardKey) -> {
                binding?.removeKey?.requestFocus()
            }
            else -> false
        } ?: false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Without a view, keys go to default handling.
        val binding = binding ?: return super.onKeyDown(keyCode, event)
        val keyCodeObj = KeyCode.from(keyCode)

        // VoiceSearch key
        if (binding.voiceSearchKey.isFocused && keyCodeObj.isDown()) {
            // From the voice key DOWN goes to the keyboard container and RIGHT to results when
            // categories exist; both consume the key even when focus does not move.
            focusKeyboard()
            return true
        }
        if (binding.voiceSearchKey.isFocused && keyCodeObj.isRight()) {
            focusSearchResultsIfPossible()
            return true
        }
        // focused deleteAll button
        if (binding.removeAllKey.isFocused && keyCodeObj.isUp()) {
            // The bottom row is removeAllKey, spaceKey, removeKey from left to right; UP from any
            // of them returns to the keyboard container and DOWN goes to clearSearchHistoryKey.
            focusKeyboard()
            return true
        } else if (binding.removeAllKey.isFocused && keyCodeObj.isRight()) {
            binding.spaceKey.requestFocus()
            return true
        } else if (binding.removeAllKey.isFocused && keyCodeObj.isDown()) {
            binding.clearSearchHistoryKey.requestFocus()
            return true
        }

        // focused space bar
        if (binding.spaceKey.isFocused && keyCodeObj.isUp()) {
            focusKeyboard()
            return true
        } else if (binding.spaceKey.isFocused && keyCodeObj.isLeft()) {
            binding.removeAllKey.requestFocus()
            return true
        } else if (binding.spaceKey.isFocused && keyCodeObj.isRight()) {
            binding.removeKey.requestFocus()
            return true
        } else if (binding.spaceKey.isFocused && keyCodeObj.isDown()) {
            binding.clearSearchHistoryKey.requestFocus()
            return true
        }

        // focused removeLastCharacter key
        if (binding.removeKey.isFocused && keyCodeObj.isUp()) {
            focusKeyboard()
            return true
        } else if (binding.removeKey.isFocused && keyCodeObj.isLeft()) {
            binding.spaceKey.requestFocus()
            return true
        } else if (binding.removeKey.isFocused && keyCodeObj.isDown()) {
            binding.clearSearchHistoryKey.requestFocus()
            return true
        } else if (binding.removeKey.isFocused && keyCodeObj.isRight()) {
            // RIGHT from removeKey enters results only when categories exist, but the key is
            // consumed either way.
            focusSearchResultsIfPossible()
            return true
        }

        // Clear search history button
        if (binding.clearSearchHistoryKey.isFocused && keyCodeObj.isUp()) {
            // From clear history UP goes to spaceKey, DOWN to suggestions only if that fragment
            // reports focusable, and RIGHT to results; each consumes the key.
            binding.spaceKey.requestFocus()
            return true
        } else if (binding.clearSearchHistoryKey.isFocused && keyCodeObj.isDown()) {
            focusSuggestionsIfPossible()
            return true
        } else if (binding.clearSearchHistoryKey.isFocused && keyCodeObj.isRight()) {
            focusSearchResultsIfPossible()
            return true
        }
        // Any other key or focused view falls to default handling, e.g. LEFT from removeAllKey.
        return super.onKeyDown(keyCode, event)
    }

    private fun focusVoiceSearch() {
        binding?.voiceSearchKey?.requestFocus()
    }

    private fun focusKeyboard() {
        binding?.keyboardKeysContainer?.requestFocus()
    }

    /**
     * Back key pressed from Content Results
     */
    fun onContentBackPressed() {
        val binding = binding ?: return
        // Restores the part recorded before results gained focus; SPACE, DELETE_ALL and null match
        // no branch and leave focus where it is.
        when (lastFocusIntoSearchResults) {
            SearchLastFocus.KEYBOARD -> focusKeyboard()
            SearchLastFocus.VOICE_SEARCH -> focusVoiceSearch()
            SearchLastFocus.REMOVE_LAST_CHARACTER -> binding.removeKey.requestFocus()
            SearchLastFocus.CLEAR_SEARCH_HISTORY -> binding.clearSearchHistoryKey.requestFocus()
            SearchLastFocus.SUGGESTIONS -> focusSuggestionsIfPossible()
            else -> {}
        }
    }

    /**
     * used for returning focus from content to specific part of search options
     */
    private fun setLastFocusedSearchPart(currentFocus: SearchLastFocus) {
        // E.g. keyboard then results: lastFocusFromMenu becomes CONTENT_RESULTS while
        // lastFocusIntoSearchResults stays KEYBOARD.
        if (currentFocus != SearchLastFocus.CONTENT_RESULTS) {
            lastFocusIntoSearchResults = currentFocus
        }
        lastFocusFromMenu = currentFocus
    }

    private fun focusSuggestionsIfPossible() {
        // Focus moves only when the fragment at R.id.suggestions is a SuggestionsFragment
        // reporting focusable; any other case does nothing.
        val suggestionsFragment = (childFragmentManager.findFragmentById(R.id.suggestions) as? SuggestionsFragment)
        if (suggestionsFragment?.isFocusable() == true) {
            binding?.suggestions?.requestFocus()
        }
    }

    private fun focusSearchResultsIfPossible() {
        // Compared with false so an unset value blocks focus just like an empty result.
        if (viewModel.isCategoriesEmpty.value == false) {
            binding?.searchResults?.requestFocus()
        }
    }

    /**
     * handle state when should be cursor visible in search input, if yes and when should blink
     */
    private fun changeCursorPosition() {
        val binding = binding ?: return
        // Keyboard focus means the last recorded part is one of keyboardFocusParts;
        // CONTENT_RESULTS, SUGGESTIONS and null are not.
        val isKeyboardFocused = keyboardFocusParts.contains(lastFocusFromMenu)

        val hasInput = viewModel.searchInput.value?.isNotEmpty() ?: false
        val hasInputAsString = viewModel.searchInput.value ?: ""
        // The selection shows at the end while keyboard parts are focused, or whenever the whole
        // text fits within the field's width.
        val showSelection = isKeyboardFocused || binding.searchText.width >= binding.searchText.paint.measureText(hasInputAsString)

        // The third branch is reached only with input, no keyboard focus and text wider than the
        // field; e.g. focus in results with 700 px of text in a 500 px field puts the caret at 0,
        // stops blinking and forces the end shadow.
        when {
            !hasInput -> {
                // selection invisible
                stopCursorBlinking()
                handleInputShadows(hasInputAsString)
            }
            showSelection -> {
                // selection visible and blinking
                binding.searchText.setSelection(hasInputAsString.length)
                startCursorBlinking()
                handleInputShadows(hasInputAsString)
            }
            isKeyboardFocused.not() -> {
                // selection visible (at start), not blinking
                binding.searchText.setSelection(0)
                stopCursorBlinking()
                handleInputShadows(hasInputAsString, forceStartSelection = true)
            }
        }
    }

    private fun setVoiceSearchButtonState(voiceSearchStatus: VoiceSearchStatus) {
        val binding = binding ?: return
        // Does nothing when recognition is unavailable, since the key is hidden then.
        if (!isVoiceSearchAvailable()) return

        // Focus changes only the DEFAULT look: black text and focused icon while focused, gray
        // text and default icon otherwise; ACTIVE always uses black text and the animated icon.
        val hasFocus = binding.voiceSearchKey.isFocused

        binding.voiceSearchText.setTextColor(
            ContextCompat.getColor(
                binding.root.context,
                when (voiceSearchStatus) {
                    VoiceSearchStatus.DEFAULT -> if (hasFocus) R.color.black else R.color.gray_300_Dark
                    VoiceSearchStatus.ACTIVE -> R.color.black
                },
            ),
        )
        binding.voiceSearchText.text = when (voiceSearchStatus) {
            VoiceSearchStatus.DEFAULT -> stringProvider.tr(Translation.SEARCH_VOICE_SEARCH_DEFAULT)
            VoiceSearchStatus.ACTIVE -> stringProvider.tr(Translation.SEARCH_VOICE_SEARCH_ACTIVE)
        }
        when (voiceSearchStatus) {
            VoiceSearchStatus.DEFAULT -> {
                binding.voiceSearchIcon.setVisible()
                binding.voiceSearchIconAnimated.setGone()

                // The animated view is paused when it goes away, and played again only in ACTIVE.
                binding.voiceSearchIconAnimated.pauseAnimation()
                binding.voiceSearchIcon.setImageResource(
                    if (hasFocus) {
                        R.drawable.ic_voice_icon_focused
                    } else {
                        R.drawable.ic_voice_icon_default
                    },
                )
            }
            VoiceSearchStatus.ACTIVE -> {
                binding.voiceSearchIcon.setInvisible()
                binding.voiceSearchIconAnimated.setVisible()

                binding.voiceSearchIconAnimated.playAnimation()
            }
        }
    }

    override fun willMenuOpenOnFocusLeftEdge(): Boolean = true

    private fun isVoiceSearchAvailable(): Boolean {
        // Checked both at setup and on every state render.
        return SpeechRecognizer.isRecognitionAvailable(requireContext())
    }

    private fun requireSpeechRecognizer(): SpeechRecognizer {
        // Created once and reused; if creation returns null, the !! below throws
        // NullPointerException.
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())?.also {
                it.setRecognitionListener(this)
            }
        }
        return speechRecognizer!!
    }

    private fun destroySpeechRecognizer() {
        // Nulling the field lets a later requireSpeechRecognizer create a fresh instance.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    private fun getSpeechRecognitionIntent(): Intent {
        // Asks for free-form recognition in the device's default locale, passed as a language tag.
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
    }

    private fun startVoiceSearch() {
        // Listening starts only when requestMicrophonePermissionIfNeeded returns true;
        // stopVoiceSearch runs first so a running session ends before the new one starts.
        if (requestMicrophonePermissionIfNeeded(100)) {
            requireSpeechRecognizer().also {
                stopVoiceSearch()
                it.startListening(getSpeechRecognitionIntent())
            }
        }
    }

    private fun stopVoiceSearch() {
        // Without microphone permission nothing is stopped; with it, the recognizer may be created
        // just to stop it.
        if (checkMicrophonePermission()) {
            requireSpeechRecognizer().stopListening()
        }
    }

    // RecognitionListener

    override fun onReadyForSpeech(params: Bundle?) {
        Timber.d("#SpeechSearch onReadyForSpeech ${params.toString()}")
        // ACTIVE is set when the recognizer is ready, before speech begins; the observer then
        // shows the animated icon.
        viewModel.voiceSearchState.value = VoiceSearchStatus.ACTIVE
    }

    /**
     * This and the other callbacks that only log change no state.
     */
    override fun onBeginningOfSpeech() {
        Timber.d("#SpeechSearch onBeginningOfSpeech")
    }

    override fun onRmsChanged(rmsdB: Float) {
        Timber.d("#SpeechSearch onRmsChanged ${rmsdB.toString()}")
    }

    override fun onBufferReceived(buffer: ByteArray?) {
        Timber.d("#SpeechSearch onBufferReceived")
    }

    override fun onEndOfSpeech() {
        Timber.d("#SpeechSearch onEndOfSpeech")
        // End of speech, errors and results each return the key to DEFAULT.
        viewModel.voiceSearchState.value = VoiceSearchStatus.DEFAULT
    }

    override fun onError(error: Int) {
        Timber.d("#SpeechSearch onError ${error.toString()}")
        viewModel.voiceSearchState.value = VoiceSearchStatus.DEFAULT
    }

    override fun onResults(results: Bundle?) {
        viewModel.voiceSearchState.value = VoiceSearchStatus.DEFAULT

        // Only the first hypothesis is used; a missing bundle or empty list gives an empty string,
        // which is still sent as VoiceSearchResult.
        val result = results
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.getOrNull(0) ?: ""

        Timber.d("#SpeechSearch onResults $result")
        viewModel.onKeyboardItemClicked(KeyboardKey.VoiceSearchResult(result))
    }

    override fun onPartialResults(partialResults: Bundle?) {
        Timber.d("#SpeechSearch onPartialResults")
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Timber.d("#SpeechSearch onEvent")
    }
}
