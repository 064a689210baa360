/*
 * Gives the ViewModelStore of the owner held by the lazy delegate, resolving the owner when first
 * called.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InnerCatalogFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() =
        ownerDelegate.value.viewModelStore
}
