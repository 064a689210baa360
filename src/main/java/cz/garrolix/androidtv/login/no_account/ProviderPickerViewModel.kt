/*
 * Registers an email with a chosen provider and reports the result through two one-shot events:
 * openSuccess on success and error otherwise. providerSelected first fetches the app's public key,
 * then sends the registration, and counts a false response status as a failure, so any failure
 * other than cancellation becomes a ProviderError.
 */
package cz.garrolix.androidtv.login.no_account

import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.app_config.AppUpdateCheckUtil
import cz.garrolix.androidtv.dialog.base.ButtonsDialogViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class ProviderPickerViewModel @Inject constructor(
    private val miscRepository: MiscRepository,
    private val appUpdateCheckUtil: AppUpdateCheckUtil,
) : ButtonsDialogViewModel() {
    val error = SingleLiveEvent.Data<ProviderError>()
    val openSuccess = SingleLiveEvent.Empty()

    /**
     * isErrorFatal does not change the flow here; it is only copied into any ProviderError so the
     * observer can decide how to react.
     */
    fun providerSelected(email: String, providerId: Long, isErrorFatal: Boolean): Job =
        viewModelScope.launch {
            try {
                val appSid = appUpdateCheckUtil.requirePublicKey()
                val response = miscRepository.registerEmail(
                    email = email, providerId = providerId, publicKey = appSid
                )
                if (!response.status) {
                    // A null server message becomes an exception with empty text rather than a
                    // null message.
                    throw IllegalStateException(response.message ?: "")
                }
                openSuccess.call()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                error.call(ProviderError(ex, isErrorFatal))
                Timber.e(ex)
            }
        }

}
