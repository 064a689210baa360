/*
 * Hosts the menu as a single-column Leanback grid backed by MenuItemsAdapter, with no item
 * spacing, padding or rounded corners. In onAttach it takes the MainViewModel scoped to the
 * nearest MainFragment ancestor, so the view model is set before any observer or adapter callback
 * uses it. View-model LiveData drives the adapter's list, the per-section right text and
 * programmatic selection. Screen-manager bus messages are forwarded to the view model. Row
 * selection, clicks and right-key presses are all reported to the view model, and onResume
 * reselects the active section.
 */
package cz.garrolix.androidtv.main.menu

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackAdapterGridFragment
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A [Fragment] that displays menu sections.
 *
 * This fragment is a subclass of [LeanbackAdapterGridFragment] which is the LeanbackFragment that
 * uses a [MenuItemsAdapter] that translates between [MenuSection]s and labels to show in the menu.
 * This fragment shows the sections in the menu.
 */
@AndroidEntryPoint
class MenuItemsFragment : Hilt_MenuItemsFragment() {

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    override lateinit var stringProvider: StringProvider

    private lateinit var viewModel: MainViewModel
    private val disposables = CompositeDisposable()

    /**
     * The callbacks read viewModel when they fire, not when the adapter is created, so they rely
     * on onAttach having already set it.
     */
    override fun createAdapter() =
        MenuItemsAdapter(
            onKeyDownListener = { item, keyEvent -> setupOnKeyDownListener(item, keyEvent) },
            onFocusChangedListener = { item, hasFocus -> viewModel.menuItemFocusChanged(item, hasFocus) },
            stringProvider = stringProvider,
        )

    override fun getNumberOfColumns() = 1

    override fun areRoundedCornersEnabled() = false

    override fun getItemSpacing() = LeanbackGridItemSpacing.zero()

    override fun getContentPadding() = LeanbackDimenPadding.zero()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Walk up the parent fragments to find the hosting MainFragment
        val parentMainFragment = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<MainFragment>()
            .firstOrNull()
            ?: throw IllegalStateException("Parent MainFragment of ${javaClass.simpleName} does not exist")
        // Because the MainFragment is the owner, this fragment gets the same MainViewModel
        // instance as that MainFragment and any other fragment that asks the same owner.
        viewModel = ViewModelProvider(owner = parentMainFragment)[MainViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getGridView()?.setGravity(Gravity.START)
        progressBarManager.hide()
        observeData()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onGridViewBound(gridView: VerticalGridView) {
        super.onGridViewBound(gridView)
        with(gridView) {
            // The grid does not save its own state, so after recreation the selection comes from
            // onResume and focusedSectionChangedEvent.
            isSaveEnabled = false
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The count check keeps the margin decorator from being added a second time if this
            // method runs again for the same grid view.
            if (itemDecorationCount == 0) {
                addItemDecoration(MenuMarginDecorator(this@MenuItemsFragment.gridAdapter))
            }
        }
    }

    private fun observeData() {
        // The bus subscriptions outlive the view, so a section change posted while the menu is
        // detached (after a PIN check) still lands; a new view replaces them.
        with(disposables) {
            // Clearing first disposes the subscriptions made for an earlier view, so each bus
            // message is handled once rather than once per view created.
            clear()
            addAll(
                screenManagerBus.changeMenuSectionMessage.subscribe {
                    viewModel.changeSectionManually(it)
                },
                screenManagerBus.changeMenuSectionTypeMessage.subscribe { changeMenuSectionType ->
                    viewModel.changeSectionByTypeManually(changeMenuSectionType)
                },
            )
        }

        with(viewModel) {
            sections.observe(viewLifecycleOwner) { sectionItems: List<MenuSection> ->
                gridAdapter.update(sectionItems)
            }
            sectionData.observe(viewLifecycleOwner) { sectionData: Map<String, String?> ->
                gridAdapter.updateSectionDataAndNotify(sectionData)
            }
            // If the section is not in the adapter, indexOf yields null and the event is ignored.
            // Otherwise the selection is set both through the fragment and directly on the grid
            // view, if one exists.
            focusedSectionChangedEvent.observe(viewLifecycleOwner) { menuSection: MenuSection ->
                val index: Int = gridAdapter.indexOf(menuSection) ?: return@observe
                setSelectedPosition(index)
                getGridView()?.setSelectedPosition(index)
            }
        }
    }

    /**
     * Items that are not MenuSection are ignored, here and in the click listener below.
     */
    override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
        return OnItemViewSelectedListener { _, item, _, _ ->
            if (item is MenuSection) {
                viewModel.onMenuItemSelected(item)
            }
        }
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
        return OnItemViewClickedListener { _, item, _, _ ->
            if (item is MenuSection) {
                viewModel.onMenuItemClicked(item)
            }
        }
    }

    /**
     * Only the right key is consumed, and it acts as a click on the row. Every other key returns
     * false, so default handling still receives it.
     */
    private fun setupOnKeyDownListener(item: MenuSection, keyEvent: KeyEvent) =
        when {
            KeyCode.from(keyEvent.keyCode).isRight() -> {
                viewModel.onMenuItemClicked(item)
                true
            }

            else -> {
                false
            }
        }

    val gridViewPublic get() = getGridView()

    override fun onResume() {
        super.onResume()
        // When there is no active section, or the adapter does not contain it, the current
        // selection is left unchanged. Unlike the focus event above, only the fragment's selected
        // position is set here.
        val index = viewModel.activeSection.value?.let { gridAdapter.indexOf(it) }
        if (index != null) {
            setSelectedPosition(index)
        }
    }
}
