/*
 * Runs a block in a Room transaction as a Completable that executes only when subscribed.
 */
package cz.garrolix.android.database

import io.reactivex.Completable

import javax.inject.Inject

class RxRoomTransaction @Inject constructor(
        private val db: AppDatabase
) {

    /**
     * Runs given method inside a Room transaction.
     */
    fun run(fn: () -> Unit): Completable = Completable.fromAction {
        var error: Throwable? = null
        try {
            db.beginTransaction()
            fn()
            db.setTransactionSuccessful()
        } catch (e: Throwable) { error = e }
        // endTransaction always runs, rolling back unless marked successful; its own errors are
        // dropped so fn's error is rethrown.
        try {
            db.endTransaction()
        } catch (e: Throwable) {}
        error?.let { throw it }
    }

}
