/*
 * One injected instance holds two payload-free buses, signalling catalog and PVR invalidation
 * respectively.
 */
package cz.garrolix.android.repository.service

import cz.garrolix.android.common.rx.RxBusEmptyMessage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InvalidationService @Inject constructor() {

    val catalogInvalidation = RxBusEmptyMessage()
    val pvrInvalidation = RxBusEmptyMessage()

}
