/*
 * Shows the settings categories as a one-column Leanback grid. It shares SettingsViewModel with
 * the parent fragment. Selecting an item writes it to the view model's selected category. Clicking
 * RESTART calls restart, and clicking anything else fires the event that moves focus to the detail
 * pane. The category list is observed for the view's lifetime and pushed into the grid adapter.
 */
package cz.garrolix.androidtv.settings.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.settings.SettingsViewModel
import cz.garrolix.androidtv.settings.adapter.SettingsCategoryAdapter
import cz.garrolix.androidtv.settings.data.ids.SettingsCategoryId
import cz.garrolix.androidtv.settings.data.wrappers.SettingsCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsListFragment : Hilt_SettingsListFragment<SettingsCategoryAdapter>() {

    @Inject
    lateinit var settingsListItemAdapter: SettingsCategoryAdapter

    @Inject
    override lateinit var stringProvider: StringProvider

    /**
     * Using the parent as owner gives this fragment the same view model instance as the parent's
     * other children, rather than one of its own.
     */
    private val viewModel by viewModels<SettingsViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onGridViewBound(gridView: VerticalGridView) {
        // The width is stretched to the parent's width. The params are assigned back so the view
        // picks up the change.
        gridView.layoutParams.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gridView.layoutParams = this
        }
    }

    /**
     * The adapter comes from injection and is not built here.
     */
    override fun createAdapter(): SettingsCategoryAdapter =
        settingsListItemAdapter

    override fun getItemSpacing() =
        LeanbackGridItemSpacing(R.dimen.settings_vertical_spacing, R.dimen.zero)

    override fun getContentPadding() =
        LeanbackDimenPadding(R.dimen.zero, R.dimen.settings_padding_top, R.dimen.zero, R.dimen.settings_padding_bottom)

    override fun setupOnItemViewSelectedListener() = OnItemViewSelectedListener { _, item, _, _ ->
        (item as? SettingsCategory)?.let {
            viewModel.selectedCategoryState.value = it
        }
    }

    override fun setupOnItemViewClickedListener() = OnItemViewClickedListener { _, item, _, _ ->
        val category = item as? SettingsCategory
        // A click on an item that is not a category leaves category null, so it takes the else
        // branch and fires focusDetailEvent.
        if(category?.id == SettingsCategoryId.RESTART) {
            viewModel.restart()
        } else {
            viewModel.focusDetailEvent.call()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar is hidden at once, because the content arrives through the view model's
        // LiveData.
        progressBarManager.hide()
        observeData()
    }

    private fun observeData() {
        // The !! throws if the LiveData ever emits null. Observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.settingsCategories.observe(viewLifecycleOwner) { categoriesList ->
            gridAdapter.update(categoriesList!!)
        }
    }

    override fun getNumberOfColumns(): Int {
        return COLUMNS
    }

    companion object {
        /**
         * One column makes the grid behave as a vertical list.
         */
        const val COLUMNS = 1
    }
}
