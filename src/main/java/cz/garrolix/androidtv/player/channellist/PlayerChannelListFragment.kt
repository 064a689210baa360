/*
 * Hosts the in-player channel list. An outer fragment sized to the dynamic list width slides an
 * inner single-column grid in and out from the left. Both fragments share one
 * PlayerChannelListViewModel, which is scoped to the outer fragment. The player drives the list
 * through startChannelListAnimation, onChannelUpDownPressed and onNumericDialogInvoked, passing a
 * PlayerChannelListState that it owns, and it forwards playback changes. The inner grid reacts to
 * the view model's LiveData, and a clicked channel goes back to the parent as a fragment result
 * under RESULT_KEY.
 */
package cz.garrolix.androidtv.player.channellist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.math.MathUtils
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.media.model.Playback
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.entities.content.Content
import cz.garrolix.android.repository.channel.ChannelPositions
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentPlayerChannelListBinding
import cz.garrolix.androidtv.util.DynamicLayoutUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val CHANNEL_LIST_ANIMATION_DURATION = 200L

/**
 * The fragment that manages the player channel list and its animation.
 */
@AndroidEntryPoint
class PlayerChannelListFragment : Hilt_PlayerChannelListFragment() {
    /**
     * Scoped to this fragment; the inner grid fetches the same instance through
     * ViewModelProvider(parent).
     */
    private val viewModel: PlayerChannelListViewModel by viewModels()
    private var binding: FragmentPlayerChannelListBinding? = null

    @Inject
    lateinit var dynamicLayoutUtil: DynamicLayoutUtil
    /**
     * Read once in onCreate and used both for the container widths and as the slide distance of
     * the show and hide animations.
     */
    private var channelListWidth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelListWidth = dynamicLayoutUtil.channelListWidthPx
        // Called in onCreate rather than onCreateView, so it runs once per fragment instance, not
        // on every view recreation.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentPlayerChannelListBinding.inflate(inflater, container, false)
        // Both containers get the list width, so a translation of -channelListWidth moves the list
        // fully past the left edge.
        fragmentBinding.playerChannelListContainer.updateLayoutParams { width = channelListWidth }
        fragmentBinding.innerContainer.updateLayoutParams { width = channelListWidth }
        binding = fragmentBinding
        childFragmentManager.setInnerFragment(
            R.id.innerContainer,
            PlayerChannelListInnerFragment()
        )
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The outer fragment observes only clicks; grid data and selection are observed by the
        // inner fragment.
        observeData()
    }

    /**
     * A single-column grid of channels with no view model of its own; it uses the outer fragment's
     * view model, which it looks up in onAttach.
     */
    @AndroidEntryPoint
    class PlayerChannelListInnerFragment : Hilt_PlayerChannelListFragment_PlayerChannelListInnerFragment<PlayerChannelListAdapter>() {
        private lateinit var viewModel: PlayerChannelListViewModel
        /**
         * Holds pending UI posts from selection changes; it is cleared in onDestroyView so that
         * none of them runs against a destroyed grid.
         */
        private val disposables = CompositeDisposable()

        @Inject
        lateinit var channelListAdapter: PlayerChannelListAdapter

        @Inject
        lateinit var channelPositions: ChannelPositions

        @Inject
        override lateinit var stringProvider: StringProvider

        override fun getNumberOfColumns() = 1

        override fun createAdapter() = channelListAdapter

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // The view model is shared with the nearest PlayerChannelListFragment ancestor.
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<PlayerChannelListFragment>()
                .firstOrNull()
                ?: throw IllegalStateException(
                    "Parent PlayerChannelListFragment of ${javaClass.simpleName} does not exist"
                )
            // This must happen in onAttach, before onViewCreated observes viewModel, because
            // reading the lateinit field before assignment throws. Walking up the parentFragment
            // chain fails with IllegalStateException if the grid is not placed inside a
            // PlayerChannelListFragment.
            viewModel = ViewModelProvider(parent)[PlayerChannelListViewModel::class.java]
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing? {
            return LeanbackGridItemSpacing(R.dimen.player_channel_list_spacing, R.dimen.zero)
        }

        override fun getContentPadding(): LeanbackDimenPadding? {
            return LeanbackDimenPadding.initFromZero(
                topRes = R.dimen.player_channel_list_vertical_margin,
                bottomRes = R.dimen.player_channel_list_vertical_margin
            )
        }

        override fun areRoundedCornersEnabled() = false

        private fun observeData() {
            viewModel.items.observe(viewLifecycleOwner) { items ->
                progressBarManager.hide()
                gridAdapter.update(items)
            }
            viewModel.selectChannelId.observe(viewLifecycleOwner) { channelId ->
                Rx.postToUI({
                    gridAdapter.indexOf { it.id == channelId }
                        ?.let { getGridView()?.selectedPosition = it }
                }, disposables)
            }
            viewModel.updateEvent.observe(viewLifecycleOwner) {
                gridAdapter.notifyDataChanged()
            }
            viewModel.adjacentPageEvent.observe(viewLifecycleOwner) { isPageUp ->
                jumpToAdjacentPage(isPageUp)
            }
            viewModel.numericKeyEvent.observe(viewLifecycleOwner) { number ->
                jumpToNumber(number)
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is Content) viewModel.onChannelClicked(item)
            }
        }

        override fun onDestroyView() {
            disposables.clear()
            super.onDestroyView()
        }

        private fun jumpToAdjacentPage(isPageUp: Boolean) {
            // Does nothing unless the fragment is at least STARTED.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            getGridView()?.let {
                val selectedPosition = it.selectedPosition
                val itemCount = gridAdapter.size()
                // A page is GRID_ITEMS_OFFSET (7) rows. For example, with 20 items and row 3
                // selected, page up gives -4, which is clamped to 0, and page down gives 10.
                val nextPagePosition = if (isPageUp) {
                    selectedPosition - GRID_ITEMS_OFFSET
                } else {
                    selectedPosition + GRID_ITEMS_OFFSET
                }
                val index = MathUtils.clamp(nextPagePosition, 0, itemCount - 1)
                getGridView()?.selectedPosition = index
            }
        }

        private fun jumpToNumber(number: Int) {
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
            // Selects the first row whose channel position equals the typed number; if no row
            // matches, the selection stays where it was.
            gridAdapter.indexOf { channelPositions.getNullablePosition(it.id) == number }
                ?.let { getGridView()?.selectedPosition = it }
        }
    }

    fun onCurrentPlaybackChanged(playback: Playback) {
        viewModel.changeCurrentChannel(playback)
    }

    /**
     * Returns false without animating in these cases: the view is gone, a transition is already
     * running, showing is requested but not allowed or the list is already displayed, or hiding is
     * requested while the list is not displayed. Otherwise it starts the slide and returns true.
     */
    fun startChannelListAnimation(state: PlayerChannelListState, isShowing: Boolean): Boolean {
        val container = binding?.innerContainer ?: return false

        if (state.isTransitioning
            || isShowing && (!state.isAllowed || state.isDisplayed)
            || !isShowing && !state.isDisplayed
        ) {
            return false
        }

        // cancel potentially running animations before starting a new one
        container.animation?.cancel()

        // Showing slides from -width to 0, and hiding slides from 0 to -width. For example, with a
        // width of 400 px the list moves from -400 to 0, or from 0 to -400.
        val startingX = if (isShowing) -channelListWidth.toFloat() else 0f
        val endingX = if (isShowing) 0f else -channelListWidth.toFloat()

        val animation = TranslateAnimation(startingX, endingX, 0f, 0f)
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.duration = ANIMATION_DURATION_MS
        // fillAfter keeps the end position, so a hidden list stays shifted by -width until it is
        // made GONE.
        animation.fillAfter = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // The view model is told about the visibility change when the slide starts, not
                // when it ends.
                viewModel.onVisibilityChange(isShowing)

                // The container must be visible before requesting focus.
                container.setVisible()
                if (isShowing) {
                    container.requestFocus()
                    viewModel.onShowChannelList()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                // The flags change only at the end of the slide; isTransitioning keeps
                // isFullyOrPartiallyVisible true for the whole slide in both directions.
                state.isTransitioning = false
                state.isDisplayed = isShowing
                // A hidden list becomes GONE, so it can no longer take focus.
                container.isGone = !isShowing
                // A shown list drops its finished slide-in: kept (fillAfter), it is drawn from the animation's
                // transformation wherever the window is drawn outside the display's frames (a screenshot), off the screen.
                if (isShowing) container.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) { }
        })
        // Set before startAnimation, so a call that arrives during the slide is rejected by the
        // isTransitioning check.
        state.isTransitioning = true
        // If the list is in the invisible state, it should be made visible only by an animation.
        if (isShowing) container.setInvisible()
        container.startAnimation(animation)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view; after that, startChannelListAnimation returns
        // false.
        binding = null
    }

    /**
     * Channel up and down presses are consumed only while the list is shown or sliding. Otherwise
     * false is returned, so the caller handles the key itself.
     */
    fun onChannelUpDownPressed(state: PlayerChannelListState, isChannelUp: Boolean): Boolean =
        if (state.isFullyOrPartiallyVisible()) {
            viewModel.onChannelUpDownPressed(isChannelUp)
            true
        } else {
            false
        }

    /**
     * Follows the same visibility rule as channel up and down; the typed number is handed to the
     * shared view model.
     */
    fun onNumericDialogInvoked(state: PlayerChannelListState, number: Int): Boolean =
        if (state.isFullyOrPartiallyVisible()) {
            viewModel.onNumericDialogInvoked(number)
            true
        } else {
            false
        }

    private fun observeData() {
        // Each click sends the clicked channel to the parent fragment manager as a result under
        // RESULT_KEY, with the channel stored under RESULT_ITEM_KEY.
        viewModel.itemClickedEvent.observe(viewLifecycleOwner) { liveItemPlayable ->
            setFragmentResult(RESULT_KEY, bundleOf(RESULT_ITEM_KEY to liveItemPlayable.channel))
        }
    }

    companion object {
        const val RESULT_KEY = "player_channel_list_click_result"
        const val RESULT_ITEM_KEY = "player_channel_list_clicked_channel"
        private const val ANIMATION_DURATION_MS = 200L
        /**
         * The number of rows a page-up or page-down jump moves the selection.
         */
        private const val GRID_ITEMS_OFFSET = 7
    }
}
