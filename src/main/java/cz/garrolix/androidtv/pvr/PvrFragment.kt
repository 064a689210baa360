/*
 * Hosts the recordings screen: a header, a capacity bar, a backdrop, a column of filter buttons
 * and a list of recordings, each list in its own child fragment. All three fragments share one
 * PvrViewModel scoped to this fragment; the children report selections and clicks to it, and this
 * fragment observes summary, backdrop, item list, detail and error events to update its views and
 * post screen changes. Focus stays inside the root frame except when moving left from the buttons,
 * and the focused zone is shown unshadowed while the other zone is shadowed.
 */
package cz.garrolix.androidtv.pvr

import android.os.Bundle
import android.view.FocusFinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.printHoursMinutesOrZero
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.android.common.util.PinInfo
import cz.garrolix.android.entities.extensions.isLocked
import cz.garrolix.android.entities.pvr.PvrItem
import cz.garrolix.android.entities.pvr.PvrSummary
import cz.garrolix.android.utils.collector.PlayCollectorData
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentPvrBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.DetailScreen
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.pvr.adapter.PvrItemAdapter
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

private const val ARG_HEADER = "arg.header"

@AndroidEntryPoint
class PvrFragment : Hilt_PvrFragment(), MenuBridge {

    companion object {

        /**
         * Stores the header under the same key that onCreateView reads back for the title.
         */
        fun newInstance(header: String): PvrFragment = PvrFragment().apply {
            this.arguments = bundleOf(
                "arg.header" to header,
            )
        }
    }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var screenManagerBus: ScreenManagerBus

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var pinInfo: PinInfo

    private val viewModel: PvrViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; callbacks that can run outside that window
     * return early when it is null.
     */
    private var binding: FragmentPvrBinding? = null

    override fun onScreenFocused() {
        super<MenuBridge>.onScreenFocused()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentPvrBinding.inflate(inflater, container, false).also {
            this.binding = it
        }

        binding.title.text = arguments?.getString("arg.header")

        setupEmptyView(binding)
        setupFocusSearch(binding)
        // Must run after binding is assigned above, because setupZoneShadow returns early while
        // binding is null.
        setupZoneShadow()

        // The children resolve the shared view model through requireParentFragment, so they must
        // be attached as children of this fragment.
        childFragmentManager.setInnerFragment(R.id.buttonsContainer, ButtonsFragment())
        childFragmentManager.setInnerFragment(R.id.recordsContainer, RecordsFragment())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before init and load start the view model's work, so this view is
        // bound before either call.
        observeData()

        viewModel.init()
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
        // Cleared so bindSummary, bindBackdrop and the MenuBridge callbacks skip their work once
        // the view is gone.
        binding = null
    }

    private fun setupEmptyView(binding: FragmentPvrBinding) {
        with(binding.emptyView) {
            message.text = stringProvider.tr(Translation.NO_RECORDINGS)
            anim.setAnimation(R.raw.no_recordings)
        }
    }

    private fun observeData() {
        viewModel.summary.observe(viewLifecycleOwner) { summary -> bindSummary(summary) }
        viewModel.goToDetailEvent.observe(viewLifecycleOwner) { pvrItem -> goToEventDetail(pvrItem) }
        viewModel.backdrop.observe(viewLifecycleOwner) { backdrop -> bindBackdrop(backdrop) }
        // Only the emptiness of the list matters here; RecordsFragment binds the items themselves.
        viewModel.items.observe(viewLifecycleOwner) { items -> handleEmptyList(items.isEmpty()) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            errorHandler.handleErrorAndShowToast(error)
        }
    }

    private fun bindSummary(summary: PvrSummary) {
        val binding = binding ?: return
        binding.capacityProgress.apply {
            setVisible()
            // Both values are in whole seconds, so the bar shows recorded over available time;
            // e.g. 10 h available and 2 h 30 min recorded give max 36000 and progress 9000, a
            // quarter full.
            max = summary.availableDuration.standardSeconds.toInt()
            progress = summary.recordedDuration.standardSeconds.toInt()
        }
        binding.capacityText.apply {
            setVisible()
            // The translation receives the free duration first and the total available duration
            // second, each formatted as hours and minutes or zero.
            text = stringProvider.translate(
                Translation.RECORDINGS_AVAILABLE_CAPACITY,
                summary.freeDuration.printHoursMinutesOrZero(stringProvider),
                summary.availableDuration.printHoursMinutesOrZero(stringProvider),
            )
        }
    }

    private fun bindBackdrop(backdrop: String?) {
        binding?.run {
            val context = this@run.background.context ?: run {
                Timber.e("Context is null.")
                return
            }

            // Glide.with throws when given the context of a destroyed activity; runCatching turns
            // that into a log entry instead of a crash.
            runCatching { Glide.with(context) }
                .onSuccess { glide -> glide.load(backdrop).into(this@run.background) }
                .onFailure { throwable -> Timber.e(throwable) }
        }
    }

    private fun handleEmptyList(isEmpty: Boolean) = binding?.run {

        // Posted to the root so the update runs later on the UI thread; once the records wrapper
        // is unfocusable, onFocusSearchFromMenu falls back to the buttons.
        root.post {
            recordsContainerWrapper.isFocusable = !isEmpty
            // INVISIBLE keeps the records area's layout space while the empty view shows, whereas
            // the hidden empty view uses GONE.
            recordsContainerWrapper.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            emptyContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    } ?: Unit

    private fun setupZoneShadow() {
        val binding = binding ?: return
        // Whenever a direct child requests focus, the zone holding it becomes fully visible and
        // the other fully shadowed; the listener returns false in every case.
        binding.focusConstraintLayout.onRequestChildFocusListener = { child, _ ->
            when (child?.id) {
                R.id.buttonsContainer -> {
                    val buttonsContainer = binding.buttonsContainer
                    buttonsContainer.fullyVisible()
                    binding.recordsContainerWrapper.fullyShadowed()
                }
                R.id.recordsContainerWrapper -> {
                    binding.buttonsContainer.fullyShadowed()
                    binding.recordsContainerWrapper.fullyVisible()
                }
            }
            false
        }

        //initial state
        binding.buttonsContainer.fullyShadowed()
        // Both zones start shadowed until a child requests focus, and onMenuFocused calls this
        // again to restore that state.
        binding.recordsContainerWrapper.fullyShadowed()
    }


    private fun goToEventDetail(pvrItem: PvrItem) {
        // Movies open the detail of their playable and series the detail of their series, each
        // tagged as a PVR play source; on a locked channel the detail is wrapped in a PinScreen,
        // and any other item kind returns without changing screen.
        val screen = when (pvrItem) {
            is PvrItem.OfMovie -> {
                val screen = DetailScreen(
                    id = pvrItem.playable.contentId,
                    playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                        source = SourcePlay.Pvr,
                        eventId = pvrItem.playable.id,
                    ),
                )
                if (pvrItem.channel.isLocked(pinInfo)) PinScreen(screen) else screen
            }

            is PvrItem.OfSeries -> {
                val screen = DetailScreen(
                    id = pvrItem.series.contentId,
                    playCollectorData = PlayCollectorData.SourcePlayCollectorData(
                        source = SourcePlay.Pvr,
                        eventId = pvrItem.series.id.toString(),
                    ),
                )
                if (pvrItem.channel.isLocked(pinInfo)) PinScreen(screen) else screen
            }

            else -> return
        }

        screenManagerBus.changeScreenMessage.post(screen)
    }

    @Suppress("KotlinConstantConditions")
    private fun setupFocusSearch(binding: FragmentPvrBinding) {
        // Moving left from the buttons hands the search to the frame's own search, which can leave
        // the frame; every other direction uses FocusFinder inside rootFrame only, so no view
        // outside the frame is returned.
        binding.rootFrame.onFocusSearch = { focusedView, direction ->
            if (binding.buttonsContainer.hasFocus() && direction == View.FOCUS_LEFT) {
                PvrRootFrameLayout.FocusSearch.Super()
            } else PvrRootFrameLayout.FocusSearch.Value(
                FocusFinder.getInstance().findNextFocus(
                    binding.rootFrame,
                    focusedView,
                    direction
                )
            )
        }
    }

    /**
     * Prefers the records list while it is focusable, which handleEmptyList clears for an empty
     * list, and otherwise the buttons; null once the view is gone.
     */
    override fun onFocusSearchFromMenu(): View? = binding?.recordsContainerWrapper
        ?.takeIf { it.isFocusable }
        ?: binding?.buttonsContainer

    /**
     * The menu opens on the left edge only while the buttons hold focus, and also when the view is
     * gone.
     */
    override fun willMenuOpenOnFocusLeftEdge(): Boolean =
        binding?.buttonsContainer?.hasFocus() ?: true

    override fun onMenuFocused() {
        // Reinstalls the focus listener and resets both zones to shadowed while the menu holds
        // focus.
        setupZoneShadow()
    }

    /**
     * Shows the filter buttons; it shares PvrViewModel with its parent through
     * requireParentFragment, reports selection changes to it and rebinds a button when the view
     * model reports a filter change.
     */
    @AndroidEntryPoint
    class ButtonsFragment : Hilt_PvrFragment_ButtonsFragment() {

        private val parentViewModel: PvrViewModel by viewModels(ownerProducer = { requireParentFragment() })
        private val disposables = CompositeDisposable()

        override fun createAdapter(): PvrButtonAdapter =
            PvrButtonAdapter(stringProvider)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            parentViewModel.buttons.observe(viewLifecycleOwner) { newItems ->
                gridAdapter.update(newItems)
            }
            // The rebind is posted through Rx and tracked by disposables, so clearing them in
            // onDestroyView drops a rebind still pending.
            parentViewModel.updateButtonByFilterEvent.observe(viewLifecycleOwner) { filter ->
                Rx.postToUI({ (gridAdapter as? PvrButtonAdapter)?.notifyButtonByFilterChanged(filter) }, disposables)
            }
        }

        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
                if (item is PvrButton) {
                    // Reports the selected button together with whether its view currently holds
                    // focus.
                    parentViewModel.onSelectedButtonChanged(item, itemViewHolder.view.isFocused)
                }
            }

        override fun getItemSpacing(): LeanbackGridItemSpacing =
            LeanbackGridItemSpacing(R.dimen.pvr_button_spacing, R.dimen.zero)

        override fun onDestroyView() {
            disposables.clear()
            super.onDestroyView()
        }
    }

    /**
     * Shows recordings as a one-column list filling the parent's width, backed by the injected
     * PvrItemAdapter and the parent's shared view model.
     */
    @AndroidEntryPoint
    class RecordsFragment :
        Hilt_PvrFragment_RecordsFragment<PvrItemAdapter>() {

        companion object {
            private const val COLUMNS = 1
        }

        @Inject override lateinit var stringProvider: StringProvider
        @Inject lateinit var pvrItemAdapter: PvrItemAdapter

        private val parentViewModel: PvrViewModel by viewModels(ownerProducer = { requireParentFragment() })
        private val disposables = CompositeDisposable()

        override fun createAdapter(): PvrItemAdapter = pvrItemAdapter

        override fun onGridViewBound(gridView: VerticalGridView) {
            // Stretches the grid to the full container width, since the list has a single column.
            gridView.updateLayoutParams<ViewGroup.LayoutParams> { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }

        override fun getNumberOfColumns(): Int = COLUMNS

        override fun getItemZoomFactor(): Int = 0

        override fun getContentPadding(): LeanbackDimenPadding? = LeanbackDimenPadding.initFromZero(
            topRes = R.dimen.pvr_episode_grid_padding_top,
            bottomRes = R.dimen.pvr_episode_grid_padding_bottom
        )

        override fun getItemSpacing(): LeanbackGridItemSpacing =
            LeanbackGridItemSpacing(R.dimen.pvr_episode_item_spacing, R.dimen.zero)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            parentViewModel.items.observe(viewLifecycleOwner) { items ->
                progressBarManager.hide()
                gridAdapter.update(items)
            }

            parentViewModel.filterChangedEvent.observe(viewLifecycleOwner) { filter ->
                Rx.postToUI({
                    // After a filter change the selection moves back to the first row, unless the
                    // new list is empty.
                    if (gridAdapter.size() > 0) {
                        getGridView()?.setSelectedPosition(0)
                    }
                }, disposables)
            }

            parentViewModel.pinLockChangedEvent.observe(viewLifecycleOwner) {
                // A lock change can affect every row, so all items are rebound rather than a
                // single one.
                gridAdapter.refreshAllItems()
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener =
            OnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
                if (item is PvrItem) {
                    parentViewModel.onPvrItemClicked(item)
                }
            }

        override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener =
            OnItemViewSelectedListener { itemViewHolder, item, rowViewHolder, row ->
                if (item is PvrItem) {
                    // Like the buttons, reports the selected item with its current focus state.
                    parentViewModel.onSelectedPvrItemChanged(item, itemViewHolder.view.isFocused)
                }
            }

        override fun onDestroyView() {
            // Cleared before super so a posted selection reset is dropped before the view is
            // destroyed.
            disposables.clear()
            super.onDestroyView()
        }
    }
}
