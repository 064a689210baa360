/*
 * Drives the no-account screen. init fills the title, description, input hint and two buttons with
 * translated text, and the continue button validates the typed email before fetching registration
 * providers. Views observe the LiveData fields and one-shot events. A valid email with a non-empty
 * provider list fires openProviderPicker, while validation or fetch failures fire rawError or
 * error. init must run before the buttons exist, and mailInput is read only when continue is
 * pressed.
 */
package cz.garrolix.androidtv.login.no_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.isValidEmail
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.dialog.base.ButtonsDialogViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class NoAccountViewModel @Inject constructor(
    private val miscRepository: MiscRepository,
    private val stringProvider: StringProvider,
    private val appUpdateCheckUtil: AppUpdateCheckUtil
) : ButtonsDialogViewModel() {

    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val mailInput = MutableLiveData<String>()
    val mailInputHint = MutableLiveData<String>()

    val rawError = SingleLiveEvent.Data<String>()
    val error = SingleLiveEvent.Data<Throwable>()

    /**
     * Fires when user wants to navigate to privacy policy
     */
    val openPrivacyPolicy = SingleLiveEvent.Empty()

    val openProviderPicker = SingleLiveEvent.Data<ProviderPickerArgs>()

    fun init() {
        title.value = stringProvider.tr(Translation.NO_ACCOUNT_TITLE)
        description.value = stringProvider.tr(Translation.NO_ACCOUNT_DESCRIPTION)
        mailInputHint.value = stringProvider.tr(Translation.NO_ACCOUNT_INPUT_HINT)

        buttons.value = listOf(
            createButton(stringProvider.tr(Translation.CONTINUE), { emailConfirmed() }),
            createButton(stringProvider.tr(Translation.NO_ACCOUNT_BUTTON_PRIVACY_POLICY), {
                openPrivacyPolicy.call()
            }),
        )
    }

    fun emailConfirmed() {
        processEmail()
    }

    private fun processEmail() {
        // A null input counts as empty, so nothing happens until the user types something.
        val email = mailInput.value.orEmpty()

        if (email.isEmpty()) {
            // no email provided
            return
        }

        // An address rejected by isValidEmail shows a translated message and skips the network
        // call entirely.
        if (!isValidEmail(email)) {
            rawError.call(stringProvider.tr(Translation.PROVIDED_EMAIL_IS_NOT_VALID))
            return
        }

        viewModelScope.launch {
            try {
                val config = appUpdateCheckUtil.appConfig
                // A missing config, a null token or an empty token all throw here, so they land in
                // the catch below and surface through error rather than rawError.
                val publicToken = checkNotNull(config?.publicToken?.takeIf(String::isNotEmpty)) {
                    "publicToken must not be null."
                }
                val providers = miscRepository
                    .getCustomizationProviders(publicToken)
                val data = providers.data ?: emptyList()

                // A successful status with no providers is also treated as a failure; for example,
                // status true with data null becomes an empty list and shows the generic apology
                // message.
                if (providers.status && data.isNotEmpty()) {
                    openProviderPicker.call(
                        ProviderPickerArgs(
                            email = email,
                            providers = data
                        )
                    )
                } else {
                    rawError.call(stringProvider.tr(Translation.SOMETHING_WENT_WRONG_WE_ARE_TERRIBLY_SORRY))
                }
            } catch (e: Throwable) {
                Timber.e(e)

                error.call(e)
            }
        }
    }

}
