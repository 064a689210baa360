/*
 * Returns the same fragment it was given on every call.
 */
package cz.garrolix.androidtv.catalog.view

import androidx.fragment.app.Fragment

class CatalogFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
