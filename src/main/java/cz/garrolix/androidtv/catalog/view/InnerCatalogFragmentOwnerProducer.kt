/*
 * Invokes the producer and casts the result to ViewModelStoreOwner; a null result or one of
 * another type throws.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.lifecycle.ViewModelStoreOwner

class InnerCatalogFragmentOwnerProducer(private val ownerProducer: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
