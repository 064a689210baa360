package cz.garrolix.androidtv.util

import android.content.ComponentCallbacks2
import android.content.Context
import com.bumptech.glide.Glide
import cz.garrolix.android.repository.base.BaseRepository
import cz.garrolix.android.repository.epg.EpgRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * Frees memory when the system asks for it: image caches always, and from
 * [ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW] on also the repository caches and the EPG kept in
 * memory, which are loaded again when needed.
 */
class MemoryManagement @Inject constructor(
    @ApplicationContext private val context: Context,
    private val baseRepository: BaseRepository,
    private val epgRepository: EpgRepository
) {

    /**
     * The EPG purge runs in [disposables], so it ends with the activity that asked for it.
     */
    fun onTrimMemory(level: Int, disposables: CompositeDisposable) {
        Glide.get(context).trimMemory(level)
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            baseRepository.clearTemporaryCache()
            disposables.add(
                epgRepository.purgeMemory().subscribe({}, { Timber.e(it) })
            )
        }
    }
}
