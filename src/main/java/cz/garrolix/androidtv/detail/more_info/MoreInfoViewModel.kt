package cz.garrolix.androidtv.detail.more_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.ContentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the crew and origin details of a content for the more-info screen.
 */
@HiltViewModel
class MoreInfoViewModel @Inject constructor(
    private val contentRepository: ContentRepository
) : ViewModel() {

    private val _moreInfoData = MutableLiveData<Content>()
    val moreInfoData: LiveData<Content> = _moreInfoData

    /**
     * An error leaves the screen with the basic info it already shows.
     */
    fun loadBase(contentId: String) {
        viewModelScope.launch {
            when (val result = contentRepository.getDetailMoreInfo(contentId)) {
                is ContentResult.Success -> _moreInfoData.value = result.data
                is ContentResult.Error -> Timber.e("More info of $contentId not loaded: ${result.errorData}")
            }
        }
    }
}
