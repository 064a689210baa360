package cz.garrolix.androidtv.tvinput

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.repository.MiscRepository
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Makes sure the translations the setup screen shows are loaded: when the system TV app starts
 * the setup, the app itself may not have run yet.
 */
@HiltViewModel
class RichTvInputSetupViewModel @Inject constructor(
    private val miscRepository: MiscRepository,
    private val preferences: Preferences,
    val stringProvider: StringProvider,
) : BaseViewModel() {

    /**
     * True once the translations are there (or could not be had, in which case the keys show).
     */
    val translationsReady = MutableLiveData(false)

    fun loadTranslations() {
        if (!stringProvider.isEmpty()) {
            translationsReady.value = true
            return
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    miscRepository.loadTranslations(preferences.requireAppLangCode()).await()
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
            }
            translationsReady.value = true
        }
    }
}
