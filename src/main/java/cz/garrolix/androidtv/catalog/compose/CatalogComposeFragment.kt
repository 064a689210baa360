/*
 * Hosts the catalog screen as a Compose view inside a Hilt fragment. The catalog ID travels in the
 * fragment arguments that newInstance sets. The view model is built lazily by a factory that reads
 * that argument, so a fragment created without newInstance throws IllegalArgumentException once
 * the view model is first used. The view itself is a bare ComposeView that renders Catalog.
 */
package cz.garrolix.androidtv.catalog.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import cz.garrolix.androidtv.main.menu.MenuBridge

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

@AndroidEntryPoint
class CatalogComposeFragment : Hilt_CatalogComposeFragment(), MenuBridge {

    /**
     * Created lazily on first access. The creation callback passes the ID from requireCatalogIdArg
     * into the factory's create.
     */
    private val viewModel: CatalogComposeViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<CatalogComposeViewModel.Factory> { factory ->
            factory.create(requireCatalogIdArg())
        }
    })

    companion object {
        private const val ARG_CATALOG_ID = "arg.catalog.id"

        fun newInstance(catalogId: String): CatalogComposeFragment {
            val fragment = CatalogComposeFragment()
            fragment.arguments = bundleOf(ARG_CATALOG_ID to catalogId)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner, which for a fragment
            // is its view lifecycle, is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { Catalog(viewModel) }
        }
    }

    private fun requireCatalogIdArg(): String =
        arguments?.getString(ARG_CATALOG_ID) ?: throw IllegalArgumentException("Catalog ID must be provided.")

    // MenuBridge

    override fun willMenuOpenOnFocusLeftEdge() = true
    /**
     * Returns the root ComposeView. It is null before onCreateView runs and after the view is
     * destroyed.
     */
    override fun onFocusSearchFromMenu() = view

}
