package cz.garrolix.androidtv.boxinit

import io.reactivex.Completable

/**
 * One-time set-up steps of the operator boxes DeviceCustomizationInfo names, run by
 * LoginActivityViewModel.initialize before the first login. The boxes' own set-up interfaces are
 * not part of this repository, so on each box the step has nothing to do and completes; its marker
 * is then stored and the step is not repeated.
 */
object SledovaniBox4AtvBoxInitUtil {
    fun initCompletable(): Completable = Completable.complete()
}

object SledovaniBox4AospBoxInitUtil {
    fun initCompletable(): Completable = Completable.complete()
}

object RvrAminoAmigo7xBoxInitUtil {
    fun initCompletable(): Completable = Completable.complete()
}

object BjarekraftBeaconBoxInitUtil {
    fun initCompletable(): Completable = Completable.complete()
}

object TPlayAtvBoxInitUtil {
    fun initCompletable(): Completable = Completable.complete()
}
