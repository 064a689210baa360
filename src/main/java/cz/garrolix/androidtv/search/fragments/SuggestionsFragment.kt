/*
 * Shows the search suggestions from the SearchViewModel of the enclosing SearchFragment as a
 * single-column grid with zero item spacing, vertical padding only and rounded corners. onAttach
 * looks up the view model. The suggestions LiveData is observed once the view exists, and each
 * emission replaces the grid contents. Suggestion clicks and up-presses on the first row are
 * passed to optional host callbacks. A null callback drops the event.
 */
package cz.garrolix.androidtv.search.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.dpToPx
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.search.SearchFragment
import cz.garrolix.androidtv.search.SearchViewModel
import cz.garrolix.androidtv.search.wrappers.SuggestionWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuggestionsFragment(
    private var onMoveOutsideUp: (() -> Unit)? = null,
    private var onItemClicked: ((SuggestionWrapper) -> Unit)? = null
) : Hilt_SuggestionsFragment() {

    @Inject
    override lateinit var stringProvider: StringProvider

    private lateinit var viewModel: SearchViewModel

    /**
     * This refers to the onMoveOutsideUp function below, not the nullable property, so the adapter
     * always gets a non-null () -> Unit.
     */
    private val suggestionAdapter = SuggestionsAdapter(::onMoveOutsideUp)

    /**
     * The search starts at this fragment and follows parentFragment links upward. Attaching
     * without a SearchFragment ancestor throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is shared with the nearest ancestor SearchFragment
        viewModel = generateSequence(this as Fragment) { it.parentFragment }
            .filter { it is SearchFragment }
            .firstOrNull()
            ?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }
            ?: throw IllegalStateException("Parent SearchFragment of ${this.javaClass.simpleName} does not exist")
    }

    /**
     * This returns the instance created at construction, so every call shares one adapter and its
     * key callback.
     */
    override fun createAdapter(): SuggestionsAdapter {
        return suggestionAdapter
    }

    override fun getItemSpacing(): LeanbackGridItemSpacing =
        LeanbackGridItemSpacing.zero()

    override fun getContentPadding(): LeanbackDimenPadding =
        LeanbackDimenPadding(
            R.dimen.zero,
            R.dimen.search_suggestions_padding_vertical,
            R.dimen.zero,
            R.dimen.search_suggestions_padding_vertical,
        )

    /**
     * With one column, position 0 is the top row, which the adapter's up-key check relies on.
     */
    override fun getNumberOfColumns(): Int = 1

    override fun cornerRadius(): Int? {
        // 6 dp is converted to pixels for the current screen density.
        return 6.dpToPx.toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress indicator is hidden at once, and the grid just updates as suggestions
        // arrive.
        progressBarManager.hide()
        observeData()
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { _: Presenter.ViewHolder?, item: Any?, rowViewHolder: RowPresenter.ViewHolder?, row: Row? ->
            if (item is SuggestionWrapper) {
                // Non-suggestion items are ignored.
                onItemClicked?.invoke(item)
            }
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.suggestions.observe(viewLifecycleOwner) { items ->
            gridAdapter.update(items)
        }
    }

    fun onMoveOutsideUp() {
        onMoveOutsideUp?.invoke()
    }

    fun isFocusable(): Boolean {
        // This reports whether the grid currently holds any suggestions.
        return gridAdapter.dataImmutable.isNotEmpty()
    }
}
