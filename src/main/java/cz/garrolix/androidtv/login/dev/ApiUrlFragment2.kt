/*
 * Screen for editing the API URL and unit, with a list of predefined URLs, that hands the entered
 * values to ApiUrlViewModel2 and reacts to what the view model emits. onCreateView inflates the
 * layout, fills the fields from the view model and builds the list. onViewCreated then collects
 * the view model's message and navigation flows and the button clicks for as long as the view is
 * at least STARTED. The binding exists only between onCreateView and onDestroyView, so code that
 * may run outside that window checks it for null.
 */
package cz.garrolix.androidtv.login.dev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PREDEFINED_API_URLS
import cz.garrolix.android.common.util.safeNavigate
import cz.garrolix.androidtv.databinding.FragmentLoginApiUrlBinding
import cz.garrolix.androidtv.message.SimpleMessageUtil2
import cz.garrolix.androidtv.util.SStr
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.view.clicks

@AndroidEntryPoint
class ApiUrlFragment2 : Hilt_ApiUrlFragment2() {

    private val viewModel: ApiUrlViewModel2 by viewModels()

    @Inject
    lateinit var simpleMessageUtil2: SimpleMessageUtil2

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentLoginApiUrlBinding? = null
    private lateinit var predefinedApiUrlAdapter: PredefinedApiUrlAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLoginApiUrlBinding.inflate(inflater, container, false)
        this.binding = binding
        setupEditTexts(binding)
        setupRecyclerView(binding)
        binding.root.requestFocus()
        return binding.root
    }

    private fun setupEditTexts(binding: FragmentLoginApiUrlBinding) {
        val apiUrlEditText = binding.apiUrlEditText
        apiUrlEditText.hint = viewModel.buildApiUrl
        binding.apiUnitEditText.hint = viewModel.apiUnitHint

        // Stored texts overwrite the field only when the view model holds a non-null value, so
        // otherwise the hint set above stays visible.
        viewModel.apiUrlText?.let { apiUrlEditText.setText(it) }
        viewModel.apiUnitText?.let { binding.apiUnitEditText.setText(it) }

        apiUrlEditText.setDefaultTextOnClick(viewModel.apiUrlDefaultText)
    }

    private fun setupRecyclerView(binding: FragmentLoginApiUrlBinding) {
        predefinedApiUrlAdapter = PredefinedApiUrlAdapter { apiUrlTuple ->
            val asteriskIndex = apiUrlTuple.url.indexOf('*').takeIf { it >= 0 }
            val cleanUrl = if (asteriskIndex != null) {
                apiUrlTuple.url.replace("*", "")
            } else {
                apiUrlTuple.url
            }

            binding.apiUrlEditText.setText(cleanUrl)

            if (asteriskIndex != null) {
                // Focus the text field and position cursor at asterisk location
                binding.apiUrlEditText.requestFocus()
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(binding.apiUrlEditText, InputMethodManager.SHOW_IMPLICIT)
                // The cursor is placed 300 ms later, after the focus request and keyboard call.
                // The index is never past the end of the cleaned URL, because only characters at
                // or after it were removed.
                binding.apiUrlEditText.postDelayed({
                    binding.apiUrlEditText.setSelection(asteriskIndex)
                }, 300)
            } else {
                // URL doesn't have asterisk - focus save button
                binding.saveButton.requestFocus()
            }
        }

        binding.predefinedUrlsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = predefinedApiUrlAdapter
        }

        // The list content is the shared constant, the same one whose size is shown in the section
        // title.
        predefinedApiUrlAdapter.setItems(PREDEFINED_API_URLS)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below. Each restart re-subscribes to the flows and re-registers the click listeners,
            // so they never pile up.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                handleErrorMessages()
                handleSuccessMessages()
                handleNavigateToDebugConfigScreen()
                handleButtons()
            }
        }

        // The labels are set after the collectors are launched, and this step is skipped if the
        // view is already gone.
        val binding = this.binding ?: return
        binding.apiUrlDescription.text = stringProvider.tr(Translation.CHANGE_API_WARNING)
        binding.apiUrlTitle.text = stringProvider.tr(Translation.CURRENT_API_URL)
        binding.saveButton.text = stringProvider.tr(Translation.SAVE)
        binding.resetButton.text = stringProvider.tr(Translation.DEFAULT_VALUE)
        // Unlike the other labels, this title is not translated and shows the number of predefined
        // URLs.
        binding.predefinedUrlsTitle.text = "Predefined API URLs (${PREDEFINED_API_URLS.size})"
    }

    private fun CoroutineScope.handleErrorMessages() = launch {
        viewModel.errorMessage.collect {
            if (it != null) {
                // The event is marked processed before it is shown; null values are ignored, so a
                // cleared event does nothing.
                viewModel.errorMessageProcessed()
                simpleMessageUtil2.displayError(SStr(it))
            }
        }
    }

    private fun CoroutineScope.handleSuccessMessages() = launch {
        viewModel.successMessage.collect {
            if (it != null) {
                viewModel.successMessageProcessed()
                simpleMessageUtil2.displayInfo(SStr(it))
            }
        }
    }

    private fun CoroutineScope.handleNavigateToDebugConfigScreen() = launch {
        viewModel.goToDebugConfigScreen.collect {
            if (it != null) {
                viewModel.goToDebugConfigScreenProcessed()
                // Navigation uses safeNavigate with the generated action to the debug config
                // screen, again after marking the event processed.
                safeNavigate(
                    ApiUrlFragment2Directions.actionApiUrlFragmentToDebugConfigFragment()
                )
            }
        }
    }

    /**
     * Launches nothing itself: each click flow is attached to the receiving scope with launchIn,
     * so the listeners stop when the repeatOnLifecycle block is cancelled.
     */
    private fun CoroutineScope.handleButtons() {
        val binding = this@ApiUrlFragment2.binding ?: return
        binding.apply {
            saveButton.clicks().onEach {
                // Empty fields reach the view model as empty strings, and a null Editable as null.
                val apiParameter = ApiParameters(
                    url = apiUrlEditText.text?.toString(),
                    unit = apiUnitEditText.text?.toString(),
                )
                viewModel.onSaveButtonClicked(apiParameter)
            }.launchIn(this@handleButtons)

            resetButton.clicks().onEach {
                viewModel.onResetButtonClicked()
            }.launchIn(this@handleButtons)

            clearUrlButton.clicks().onEach {
                apiUrlEditText.setText("")
            }.launchIn(this@handleButtons)

            httpButton.clicks().onEach {
                val currentText = apiUrlEditText.text?.toString() ?: ""
                apiUrlEditText.setText(switchProtocol(currentText, "http"))
            }.launchIn(this@handleButtons)

            httpsButton.clicks().onEach {
                val currentText = apiUrlEditText.text?.toString() ?: ""
                apiUrlEditText.setText(switchProtocol(currentText, "https"))
            }.launchIn(this@handleButtons)
        }
    }

    private fun switchProtocol(currentText: String, targetProtocol: String): String {
        return when {
            currentText.isEmpty() -> "$targetProtocol://"
            currentText.startsWith("https://") -> 
                currentText.replaceFirst("https://", "$targetProtocol://")
            currentText.startsWith("http://") -> 
                currentText.replaceFirst("http://", "$targetProtocol://")
            else -> "$targetProtocol://$currentText"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself lives
        // on.
        binding = null
    }
}

/**
 * A click on the field while it is empty fills in [defaultText] (for example "http://") and puts
 * the cursor after it.
 */
private fun EditText.setDefaultTextOnClick(defaultText: String) {
    setOnClickListener {
        // Clicks on a field that already has text do nothing here.
        if (text.isNullOrEmpty()) {
            setText(defaultText)
            setSelection(defaultText.length)
        }
    }
}
