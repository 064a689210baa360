/*
 * Loads pages of similar titles from the content repository and turns them into poster items for a
 * TV screen. It also turns poster selection and clicks into UI events or detail navigation.
 * initLoad requests offset 0, and later calls to onLoadNextItems with a larger offset append their
 * page to similarShows. pagingStatus tells the caller whether another page may be requested.
 * Selecting a poster emits the item at once, then emits its backdrop image, or None when there is
 * no URL or loading fails.
 */
package cz.garrolix.androidtv.detail.similar_content

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide

import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.common.model.optional.Optional
import cz.garrolix.android.common.model.optional.toOptional
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.android.repository.ContentRepository
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.catalog.view.wrapper.CategoryItem
import cz.garrolix.androidtv.component.leanback.adapter.PagingStatus
import cz.garrolix.androidtv.detail.DetailResolver

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

class SimilarContentViewModel @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val contentRepository: ContentRepository,
    private val detailResolver: DetailResolver
) : BaseViewModel() {

    /**
     * Set only after a successful page, so initLoad sends the first request again after a failed
     * one but not after a success.
     */
    private var initDataLoaded = false

    val similarShows = MutableLiveData<List<CategoryItem.Poster>>()
    var pagingStatus = PagingStatus.READY
        private set

    val initAdapter = SingleLiveEvent.Data<Pair<String, String>>() // id, title
    val itemSelectedEvent = SingleLiveEvent.Data<CategoryItem.Poster>()

    val itemSelectedBackdropEvent = SingleLiveEvent.Data<Optional<Drawable>>()

    val criticalErrorEvent = SingleLiveEvent.Data<Throwable>()

    suspend fun initLoad(similarContentId: String) {
        if (!initDataLoaded) {
            onLoadNextItems(similarContentId, 0)
        }
    }

    suspend fun onLoadNextItems(similarContentId: String, offset: Int) {
        pagingStatus = PagingStatus.LOADING
        // Offset 0 marks the first page: only then is the loading state shown, id and title sent
        // to initAdapter, the list replaced rather than extended, and an error raised as a
        // critical error.
        val isInit = offset == 0
        if (isInit) loadingState.value = true

        when (val result =
            contentRepository.getCategoryPaginationTv(similarContentId, offset)) {
            is ContentResult.Success -> {
                val data = result.data
                if (isInit) {
                    initAdapter.call(
                        data.id.orEmpty() to data.title.orEmpty()
                    )
                }
                // Missing page info counts as no further page, so paging ends as FULL.
                val hasNext = data.subItems?.pageInfo?.hasNextPage ?: false
                val oldData = similarShows.value?.toList().orEmpty()

                val newData = data.mapSimilarContentData()

                loadingState.value = false
                // For example, 20 posters already shown plus a page of 20 gives 40, and the new
                // page's positions start again at 0 because mapping indexes each page on its own.
                similarShows.value = if (isInit) newData else {
                    oldData + newData
                }
                pagingStatus = if (hasNext) PagingStatus.READY else PagingStatus.FULL
                initDataLoaded = true
            }
            is ContentResult.Error -> {
                loadingState.value = false
                // A failed later page sets paging back to READY, so the same offset can be
                // requested again.
                pagingStatus = PagingStatus.READY
                if (isInit) criticalErrorEvent.call(IllegalStateException())
            }
        }
    }

    private suspend fun Content.mapSimilarContentData(): List<CategoryItem.Poster> {
        return withContext(Dispatchers.Default) {
            subItems?.nodes.orEmpty().mapIndexed { index, content ->
                CategoryItem.Poster(
                    content,
                    null,
                    position = index,
                    categoryId = this@mapSimilarContentData.id.orEmpty(),
                    0,
                    null,
                    displayAs = DisplayAsEnum.default(),
                    source = SourcePlay.SimilarShow,
                    view = content.view,
                    catalogId = null,
                    catalogCategoryId = null
                )
            }
        }
    }

    suspend fun onItemSelected(item: CategoryItem.Poster) {
        itemSelectedEvent.call(item)
        // runCatching with getOrNull turns any failure of the load into null, which becomes None
        // below.
        val drawable = withContext(Dispatchers.IO) {
            runCatching { loadImage(item.content.backdrop?.url).await() }
                .getOrNull()
        }
        itemSelectedBackdropEvent.call(drawable ?: Optional.None())
    }

    /**
     * Opens the detail of the clicked item with the similar-show source, passing its mdbTitleID
     * when show metadata exists.
     */
    fun onItemClicked(item: CategoryItem) {
        detailResolver.openDetail(
            contentId = item.content.id,
            source = SourcePlay.SimilarShow,
            mdbTitleId = item.content.showMeta?.mdbTitleID
        )
    }

    private fun loadImage(imageUrl: String?): Single<Optional<Drawable>> =
        imageUrl?.let {
            Single
                .fromCallable {
                    // submit().get() blocks the thread until the image is ready, which is why
                    // onItemSelected runs this on the IO dispatcher; the memory cache is skipped
                    // for this load.
                    Glide.with(appContext).load(imageUrl).skipMemoryCache(true).submit().get()
                        .toOptional()
                }
                .onErrorReturnItem(Optional.None())
        } ?: Single.just(Optional.None())

}
