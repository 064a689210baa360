/*
 * Backs a developer screen for overriding the API base URL and unit. A save either sends the text
 * debug to the debug config screen or validates the URL, probes api/time on that server and, on
 * HTTP 200, stores it in Preferences and passes it to MiscRepository. Results go out as nullable
 * StateFlows that the UI clears through the matching Processed method. Acknowledging a success
 * message restarts the app two seconds later.
 */
package cz.garrolix.androidtv.login.dev

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.garrolix.android.common.extensions.withEndSlash
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.app.Constants
import cz.garrolix.androidtv.util.RestartUtil

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Accepts an optional http or https scheme, then either a dotted host name ending in letters or a
 * dotted four-number address, an optional port and an optional path, ignoring case, so
 * Example.COM:8080/api matches.
 */
private val URL_REGEX = Regex("""^(((https|http)://)|)(([A-Z\d-]+\.)+[A-Z]{2,}|\d{1,3}\.\d{1,3}\.\d{1,3}\.\d{1,3})(:\d+|)(/[/?.~%=&A-Z\d-]+|)([/\d-]+$|)$""", RegexOption.IGNORE_CASE)

/**
 * Error carries no text because checkAndCleanApiUrlUnit posts the message before returning it.
 */
private sealed class ApiParametersCheckResult {
    data class Success(val apiParametersCleaned: ApiParametersCleaned) : ApiParametersCheckResult()
    object Error : ApiParametersCheckResult()
}

private data class ApiParametersCleaned(
    val url: String,
    val unit: String?,
)

class ApiUrlViewModel2 @Inject constructor(
    private val preferences: Preferences,
    private val miscRepository: MiscRepository,
    private val restartUtil: RestartUtil,
    @Named("buildApiUrl") val buildApiUrl: String,
): ViewModel() {

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessage = _successMessage.asStateFlow()

    // Set to Unit to request navigation to the debug config screen, reset to null once handled
    private val _goToDebugConfigScreen = MutableStateFlow<Unit?>(null)
    val goToDebugConfigScreen = _goToDebugConfigScreen.asStateFlow()

    val apiUnitHint: String? = Constants.BUILD_API_UNIT
    val apiUrlText = preferences.customApiUrl
    val apiUnitText = preferences.customApiUnit
    val apiUrlDefaultText = "http://"

    fun onSaveButtonClicked(configuration: ApiParameters) {
        // The exact text debug skips validation and only requests navigation, changing no
        // preferences.
        if (configuration.url.equals("debug")) {
            _goToDebugConfigScreen.value = Unit
            return
        }
        val result = checkAndCleanApiUrlUnit(configuration)
        when (result) {
            ApiParametersCheckResult.Error -> {}
            is ApiParametersCheckResult.Success -> {
                changeApiParameters(result.apiParametersCleaned)
            }
        }
    }

    /**
     * Blank strings become null, so a unit made only of spaces is stored as null.
     */
    private fun checkAndCleanApiUrlUnit(configuration: ApiParameters): ApiParametersCheckResult {
        val url = configuration.url.takeUnless { it.isNullOrBlank() }
        val unit = configuration.unit.takeUnless { it.isNullOrBlank() }
        if (url == null) {
            _errorMessage.value = "API URL is empty"
            return ApiParametersCheckResult.Error
        }
        if (!URL_REGEX.matches(url)) {
            _errorMessage.value = "Invalid URL format"
            return ApiParametersCheckResult.Error
        }
        return ApiParametersCheckResult.Success(ApiParametersCleaned(url, unit))
    }

    private fun changeApiParameters(apiParameters: ApiParametersCleaned) {
        val url = apiParameters.url
        val unit = apiParameters.unit

        // The probe and the stored values both use the slash-ended form, so paths can be appended
        // directly.
        val apiUrlWithEndSlash = url.withEndSlash()
        val timeUrl = "${apiUrlWithEndSlash}api/time"
        viewModelScope.launch {
            val response = miscRepository.checkApiUrlSuspend(timeUrl)
            // Only an HTTP 200 from the probe commits the change; any other code leaves
            // preferences and the repository unchanged.
            if (response.code == 200) {
                preferences.apiUrl = apiUrlWithEndSlash
                miscRepository.setBaseUrl(apiUrlWithEndSlash)
                preferences.customApiUnit = unit
                // The repository unit is read back through preferences.apiUnit after customApiUnit
                // is written, not taken from the local value.
                miscRepository.setUnit(preferences.apiUnit)
                _successMessage.value = "API URL changed"
            } else {
                _errorMessage.value = "Connection error"
            }
        }
    }

    fun onResetButtonClicked() {
        preferences.apiUrl = null
        preferences.customApiUnit = null
        // Reset clears both overrides and points the repository back at the injected build URL
        // with a slash appended.
        miscRepository.setBaseUrl("${buildApiUrl}/")
        miscRepository.setUnit(Constants.BUILD_API_UNIT)
        _successMessage.value = "API URL reset"
    }

    fun errorMessageProcessed() {
        _errorMessage.value = null
    }

    fun successMessageProcessed() {
        _successMessage.value = null
        // Both save and reset take effect through this restart, two seconds after the UI
        // acknowledges the success message.
        viewModelScope.launch {
            delay(2000L)
            restartUtil.restart(false)
        }
    }

    fun goToDebugConfigScreenProcessed() {
        _goToDebugConfigScreen.value = null
    }

}
