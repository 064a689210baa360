/*
 * Shows the search keyboard as a seven-column leanback grid with no focus zoom, zero padding and
 * dimension-based spacing. It fills the grid from the keys LiveData of the SearchViewModel owned
 * by the nearest enclosing SearchFragment. The callbacks passed to the secondary constructor
 * decide what a click does, when focus moves to voice search, and how down presses are handled.
 * They stay null when the no-argument constructor is used. onAttach must resolve the view model
 * before onViewCreated observes it.
 */
package cz.garrolix.androidtv.search.fragments

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.ViewModelProvider

import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.search.SearchFragment
import cz.garrolix.androidtv.search.SearchViewModel
import cz.garrolix.androidtv.search.wrappers.KeyboardKey

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class SearchKeyboardFragment() : Hilt_SearchKeyboardFragment<SearchKeyboardAdapter>() {

    private lateinit var viewModel: SearchViewModel

    @Inject
    override lateinit var stringProvider: StringProvider

    private var onItemClicked: ((KeyboardKey) -> Unit)? = null
    private var focusVoiceSearch: (() -> Unit)? = null
    private var onKeyPressedDown: ((KeyboardKey) -> Boolean)? = null

    constructor(
        onItemClicked: (KeyboardKey) -> Unit,
        focusVoiceSearch: () -> Unit,
        onKeyPressedDown: (KeyboardKey) -> Boolean
    ) : this() {
        this.onItemClicked = onItemClicked
        this.focusVoiceSearch = focusVoiceSearch
        this.onKeyPressedDown = onKeyPressedDown
    }

    /**
     * The up callback checks the key's position in the grid, while the down callback is whatever
     * the constructor stored.
     */
    override fun createAdapter() = SearchKeyboardAdapter(
        onKeyUp = ::isSideUpKey,
        onKeyDown = onKeyPressedDown
    )

    override fun getItemSpacing() = LeanbackGridItemSpacing(
        horizontal = R.dimen.search_key_spacing_horizontal,
        vertical = R.dimen.search_key_spacing_vertical
    )

    override fun getContentPadding() = LeanbackDimenPadding(
        start = R.dimen.zero,
        top = R.dimen.zero,
        end = R.dimen.zero,
        bottom = R.dimen.zero
    )

    override fun getNumberOfColumns() = 7

    override fun getItemZoomFactor() = FocusHighlight.ZOOM_FACTOR_NONE

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Walks up from this fragment through its parents, so the SearchFragment may be any
        // ancestor. Scoping the view model to it gives the same instance to any other code that
        // requests it from that fragment.
        val parentFragment = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<SearchFragment>()
            .firstOrNull()

        if (parentFragment == null) {
            throw IllegalStateException("Parent SearchFragment of ${this::class.java.simpleName} does not exist")
        } else {
            viewModel = ViewModelProvider(parentFragment).get(SearchViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBarManager.hide()

        viewModel.keys.observe(viewLifecycleOwner) { updateKeys(it) }
    }

    override fun setupOnItemViewClickedListener() =
        OnItemViewClickedListener { _, item, _, _ ->
            if (item is KeyboardKey) {
                onItemClicked?.invoke(item)
            }
        }

    // Keys in the top row (first 7 keys) hand focus up to voice search.
    fun isSideUpKey(key: KeyboardKey): Boolean {
        // Indexes 0 to 6 return true and move focus. Index 7, the first key of the second row,
        // returns false, so the adapter passes the press on. A key absent from the data gives -1
        // and also returns true.
        return (gridAdapter.dataImmutable.indexOf(key) < 7)
            .also { if (it) focusVoiceSearch?.invoke() }
    }

    private fun selectItem(initKey: KeyboardKey) {
        setSelectedPosition(gridAdapter.dataImmutable.indexOf(initKey))
    }

    private fun updateKeys(keys: List<KeyboardKey>) {
        // This is captured before the update, so only the first non-empty load selects the first
        // key. Later key changes leave the current selection alone.
        val isEmpty = gridAdapter.dataImmutable.isEmpty()
        gridAdapter.update(keys)
        if (isEmpty) {
            keys.firstOrNull()?.let(::selectItem)
        }
    }

}
