package cz.garrolix.android.collector.util

import cz.garrolix.android.common.util.lowerCaseUsingDefaultLocale
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Util {

    /**
     * Work on the IO scheduler, results on the main thread.
     */
    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The enum constant's name in lower case, e.g. LIVE gives "live"; null stays null.
     */
    @JvmStatic
    fun changeToLowerString(value: Enum<*>?): String? = value?.name?.lowerCaseUsingDefaultLocale()
}
