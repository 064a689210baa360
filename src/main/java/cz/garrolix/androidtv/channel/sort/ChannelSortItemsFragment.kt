/*
 * Shows a five-column grid of the channels of one type for a profile and lets the user reorder
 * them. A click starts or ends moving a channel; while moving, each selection change, number entry
 * or channel up/down moves that channel through the adapter. Each move runs in posted handler
 * steps guarded by isProcessingMove. After each move the channel ID order is compared with the
 * loaded order to update isChannelPositionChangedAndNotEmpty, and moving state and back-key
 * results go out over ChannelSortBus. onAttach needs a channel type argument and a
 * ChannelSortFragment ancestor, whose view model is shared.
 */
package cz.garrolix.androidtv.channel.sort

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.core.math.MathUtils
import androidx.fragment.app.Fragment
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.RADIO_CHANNEL_NUMBERING_OFFSET
import cz.garrolix.android.common.util.getLongOrNull
import cz.garrolix.android.common.util.putNullableLong
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.android.entities.playbase.Channel.ChannelType
import cz.garrolix.android.repository.profile.ProfileInfo
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.sort.item.ChannelSortCardPresenter
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ChannelSortItemsFragment : Hilt_ChannelSortItemsFragment<ChannelSortAdapter>() {

    @Inject
    override lateinit var stringProvider: StringProvider

    @Inject
    lateinit var channelSortBus: ChannelSortBus

    @Inject
    lateinit var profileInfo: ProfileInfo

    private lateinit var channelType: ChannelType

    private var profileId: Long? = null

    /**
     * Bound to the looper of the thread that constructs the fragment; all deferred move steps run
     * there, and pending ones are dropped in onDestroyView.
     */
    private val handler = Handler()

    /**
     * Set while a posted move is pending; selection events and further moves are ignored until the
     * last posted step clears it.
     */
    private var isProcessingMove = false

    /**
     * Adapter index where the moved channel started; non-null means moving is active, and back
     * uses it to return the channel there.
     */
    private var currentlyMovedChannelInitialPosition: Int? = null

    val isMovingActive: Boolean
        get() = currentlyMovedChannelInitialPosition != null

    /**
     * Loaded ID order; the current order is compared with it after every move.
     */
    private var initialChannelIds = emptyList<String>()
    private var currentChannelIds = emptyList<String>()

    /**
     * True only when the loaded list is non-empty and the current order differs, e.g. loaded
     * [a,b,c] and now [b,a,c] gives true, and moving back to [a,b,c] gives false again.
     */
    val isChannelPositionChangedAndNotEmpty = MutableLiveData(false)

    private var lastKeyDownTimeMs = 0L

    lateinit var viewModel: ChannelSortViewModel

    /**
     * Index in the adapter data of the last selected channel, read by
     * isTopRowSelectedAndNotMoving; it is -1 if the item is not in the data.
     */
    private var lastSelectedItemIndex: Int? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            val type = if (Build.VERSION.SDK_INT >= 33) args.getSerializable(ARG_CHANNEL_TYPE, ChannelType::class.java)
            else args.getSerializable(ARG_CHANNEL_TYPE) as? ChannelType
            // Missing arguments and an absent or non-ChannelType value both end in
            // IllegalArgumentException.
            if (type != null) { channelType = type } else throw IllegalArgumentException("Please provide valid channel type")
             profileId = args.getLongOrNull(ARG_PROFILE_ID)
            // the view model is shared with the nearest ChannelSortFragment ancestor
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ChannelSortFragment>()
                .firstOrNull()
                ?: throw IllegalStateException("Parent ChannelSortFragment of ${javaClass.simpleName} does not exist")
            viewModel = ViewModelProvider(parent).get(ChannelSortViewModel::class.java)
        } ?: throw IllegalArgumentException("Please provide valid channel type")
    }

    override fun createAdapter(): ChannelSortAdapter {
        val presenter = ChannelSortCardPresenter(requireContext(), channelType)
        // Cards are styled for an inactive profile when the active profile id differs from the
        // argument; a missing active profile counts as a difference unless profileId is also null.
        presenter.forInactiveProfile = profileInfo.getActiveProfile()?.id != profileId
        // The adapter shifts displayed channel numbers by this offset, so radio numbering starts
        // after the TV range.
        val positionOffset = when (channelType) {
            ChannelType.TV -> 0
            ChannelType.RADIO -> RADIO_CHANNEL_NUMBERING_OFFSET
        }
        val adapter = ChannelSortAdapter(presenter,COLUMNS, positionOffset)
        presenter.adapter = adapter
        return adapter
    }

    override fun getItemSpacing() = LeanbackGridItemSpacing(
        R.dimen.channel_list_items_vertical_spacing,
        R.dimen.channel_list_items_horizontal_spacing
    )

    private fun startMoving(channel: Channel, channelIndex: Int?) {
        // A second start while moving is ignored. With a null index (no adapter) the channel is
        // announced but moving does not become active.
        if (!isMovingActive) {
            channelSortBus.movingActivatedMessage.post(channel)
            currentlyMovedChannelInitialPosition = channelIndex
        }
    }

    private fun stopMoving() {
        channelSortBus.movingDeactivatedMessage.post()
        currentlyMovedChannelInitialPosition = null
    }

    override fun setupOnItemViewSelectedListener() =
        OnItemViewSelectedListener { itemViewHolder, item, _, _ ->
            (item as? Channel)?.let { channel ->
                val channelAdapter = channelAdapter
                if (!isProcessingMove && channelAdapter != null && channelAdapter.getData().isNotEmpty()) {
                    val index = channelAdapter.getData().indexOf(item)
                    lastSelectedItemIndex = index
                    // The move is deferred one looper turn, and the flag is cleared one turn after
                    // that, so selections raised by the reordering itself fall inside the guarded
                    // window.
                    if (isMovingActive) {
                        isProcessingMove = true
                        handler.post {
                            adapterMove(channelAdapter, index)
                            channelSortBus.movingActivatedMessage.post(channel)
                            handler.post { isProcessingMove = false }
                        }
                    } else {
                        Timber.d("#Sort last selected is now ${channel.title}")
                        channelAdapter.lastSelectedChannel = channel
                    }
                }
            }
        }

    override fun setupOnItemViewClickedListener() =
        OnItemViewClickedListener { itemViewHolder, item, _, _ ->
            (item as? Channel)?.let { channel ->
                val channelIndex = channelAdapter?.indexOf(channel)
                // The first click picks the channel up; the next click drops it wherever it now
                // is.
                if (isMovingActive) stopMoving() else startMoving(channel, channelIndex)
            }
        }

    private val channelAdapter
        get() = adapter as? ChannelSortAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        viewModel.loadChannels(channelType, profileId)
    }

    private fun observeData() {
        viewModel.channels.observe(viewLifecycleOwner) {
            // Each emission resets both ID lists, making the newly loaded order the baseline for
            // change detection.
            initialChannelIds = it.map { channel -> channel.id }
            currentChannelIds = initialChannelIds
            progressBarManager.hide()
            channelAdapter?.setData(it)
            view?.requestFocus()
        }
    }

    /**
     * The first posted step moves the item from the grid's current selection to the target. The
     * second selects the target, announces the channel now there and runs onCompleted. With a
     * pending move or a null position nothing happens, and onCompleted never runs.
     */
    private fun moveToPosition(targetPosition: Int?, onCompleted: () -> Unit = {}) {
        val currentPosition = getGridView()?.selectedPosition
        if (!isProcessingMove && targetPosition != null && currentPosition != null) {
            isProcessingMove = true
            handler.post {
                val channelAdapter = channelAdapter
                adapterMove(adapter = channelAdapter, currentPosition, targetPosition)
                handler.post {
                    getGridView()?.selectedPosition = targetPosition
                    channelAdapter?.get(targetPosition)?.let {
                        channelSortBus.movingActivatedMessage.post(it)
                    }
                    isProcessingMove = false
                    onCompleted()
                }
            }
        }
    }

    private fun adapterMove(adapter: ChannelSortAdapter?, fromPosition: Int, toPosition: Int): Boolean {
        // Without an adapter the ID lists and change flag are left untouched.
        if (adapter == null) {
            return false
        }

        adapter.move(fromPosition, toPosition)
        updateCurrentChannelIds(adapter)

        return true
    }

    /**
     * The adapter itself decides which item goes to newPosition; IDs are refreshed afterwards.
     */
    private fun adapterMove(adapter: ChannelSortAdapter, newPosition: Int) {
        adapter.move(newPosition)
        updateCurrentChannelIds(adapter)
    }

    private fun updateCurrentChannelIds(adapter: ChannelSortAdapter) {
        currentChannelIds = adapter.getData().map { channel -> channel.id }
        isChannelPositionChangedAndNotEmpty.value = initialChannelIds.isNotEmpty() && initialChannelIds != currentChannelIds
    }

    private fun cancelLastMove() {
        // stopMoving runs only after the channel is back. If a move is pending or the start
        // position is null, moving stays active.
        moveToPosition(targetPosition = currentlyMovedChannelInitialPosition) {
            stopMoving()
        }
    }

    private fun proceedToQuestionDialog() {
        // Nothing is posted when there is no adapter.
        channelAdapter?.getChannels()?.let { channels ->
            val requestData = ChannelSortRequestData(channels, channelType, profileId)
            channelSortBus.goToQuestionDialogMessage.post(requestData)
        }
    }

    /**
     * Returns true to consume the event and null to leave it to default handling; it never returns
     * false.
     */
    fun onKeyDown(keyEvent: KeyEvent): Boolean? {
        // when moving activated, back button cancels moving
        if (KeyCode.from(keyEvent.keyCode).isBack() && keyEvent.action == KeyEvent.ACTION_DOWN) {
            if (isMovingActive) {
                cancelLastMove()
            } else {
                proceedToQuestionDialog()
            }
            // consume the event
            return true
        }

        val currentTimeMillis = System.currentTimeMillis()
        // Any event not consumed here, including key-up events, restamps the time. Example: arrow
        // down at 0 ms passes, a second arrow at 100 ms is consumed without restamping, and one at
        // 300 ms passes.
        val isDPadDownWithinTimeThreshold = keyEvent.action == KeyEvent.ACTION_DOWN
            && KeyCode.from(keyEvent.keyCode).isDpadArrow()
            && currentTimeMillis - lastKeyDownTimeMs < ARROW_KEY_THRESHOLD_MS

        // update the time of the last down button press for debouncing
        if (!isDPadDownWithinTimeThreshold) {
            lastKeyDownTimeMs = currentTimeMillis
        }

        // consume arrow presses that come too quickly after the previous one
        return if (isDPadDownWithinTimeThreshold) {
            true
        } else {
            null
        }
    }

    fun onNumericDialogInvoked(number: Int): Boolean {
        // The displayed channel number is mapped to an adapter index, with -1 when no channel has
        // it. The event is always reported as handled.
        channelAdapter?.indexOfModelByChannelPosition(number)?.let { tunedPosition ->
            Timber.d("#Sort Number move from ${getGridView()?.selectedPosition} to $tunedPosition")
            if (tunedPosition != -1) {
                if (isMovingActive) {
                    moveToPosition(tunedPosition)
                } else {
                    getGridView()?.selectedPosition = tunedPosition
                }
            }
        }
        return true
    }

    fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        getGridView()?.let { gridView ->
            val position = gridView.selectedPosition

            channelAdapter?.let { channelAdapter ->
                val targetPosition = MathUtils.clamp(position + (if (isUp) -1 else 1) * 15, 0, channelAdapter.size() - 1)

                if (isMovingActive) {
                    moveToPosition(targetPosition)
                } else {
                    gridView.selectedPosition = targetPosition
                }
            }
        }

        return true
    }

    override fun onDestroyView() {
        // Removes all pending move steps so none runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /**
     * Example: index 3 is below 5 columns, so it is in the top row; index 5 starts the second row.
     */
    fun isTopRowSelectedAndNotMoving() =
        !isMovingActive && lastSelectedItemIndex != null &&
            // if index of item in top row is lower than the number of columns, it is at the top row
            lastSelectedItemIndex!! < COLUMNS

    override fun getContentPadding(): LeanbackDimenPadding =
        LeanbackDimenPadding(
            R.dimen.channel_grid_items_padding_start,
            R.dimen.channel_sort_top_padding,
            R.dimen.channel_grid_items_padding_start,
            R.dimen.channel_list_items_padding_bottom
        )

    override fun getNumberOfColumns(): Int = COLUMNS

    companion object {
        private const val ARG_CHANNEL_TYPE = "arg_channel_type"
        private const val ARG_PROFILE_ID = "arg_profile_id"
        private const val COLUMNS = 5

        // minimal interval between two arrow key presses; faster presses are consumed
        private const val ARROW_KEY_THRESHOLD_MS = 250

        /**
         * A null profileId is stored with putNullableLong and read back as null by getLongOrNull
         * in onAttach.
         */
        fun newInstance(channelType: ChannelType, profileId: Long?): ChannelSortItemsFragment {
            return ChannelSortItemsFragment().also { f ->
                f.arguments = Bundle().apply {
                    putSerializable(ARG_CHANNEL_TYPE, channelType)
                    putNullableLong(ARG_PROFILE_ID, profileId)
                }
            }
        }
    }
}
