/*
 * Single-column Leanback grid that lists marketing messages and reports clicks and selections to a
 * MarketingMessagesViewModel shared through the parent fragment. After the view is created it
 * shows or hides the progress bar from the loading state and pushes each emitted message list into
 * the grid adapter. The first selectMessageOnPosition value selects that row once, then posts
 * focusDetailEvent so it fires after the grid has handled the selection.
 */
package cz.garrolix.androidtv.marketing_messages.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.marketing_messages.MarketingMessageWrapper
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesViewModel
import cz.garrolix.androidtv.marketing_messages.adapter.MessageListAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class MessageListFragment : Hilt_MessageListFragment<MessageListAdapter>() {

    /**
     * Injected instance that createAdapter hands to the base grid fragment, which exposes it as
     * gridAdapter.
     */
    @Inject
    lateinit var messageListAdapter: MessageListAdapter

    @Inject
    override lateinit var stringProvider: StringProvider

    /**
     * Plain field, not saved in state, so a new fragment instance applies the initial selection
     * again.
     */
    private var wasInitialItemSelected: Boolean = false

    /**
     * Scoped to the parent fragment, so any other fragment using the same owner sees the same view
     * model.
     */
    private val viewModel: MarketingMessagesViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )

    override fun onGridViewBound(gridView: VerticalGridView) {
        gridView.let { view ->
            view.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    override fun createAdapter(): MessageListAdapter {
        return messageListAdapter
    }

    override fun getNumberOfColumns(): Int {
        return 1
    }

    override fun getItemZoomFactor(): Int {
        return 0
    }

    override fun getItemSpacing(): LeanbackGridItemSpacing {
        return LeanbackGridItemSpacing.zero()
    }

    override fun getContentPadding(): LeanbackDimenPadding {
        return LeanbackDimenPadding.initFromZero(
            bottomRes = R.dimen.marketing_messages_list_bottom,
            topRes = R.dimen.marketing_messages_list_top,
        )
    }

    override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
        // The clicked item is not passed on; only the selection listener sends a message to the
        // view model.
        return OnItemViewClickedListener { _, _, _, _ ->
            viewModel.onListItemClicked()
        }
    }

    override fun setupOnItemViewSelectedListener(): OnItemViewSelectedListener {
        return OnItemViewSelectedListener { _, item, _, _ ->
            (item as? MarketingMessageWrapper)?.let { messageWrapper ->
                viewModel.onSelectedMessage(messageWrapper)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
    }

    private fun observeData() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added when it is recreated.
        viewModel.isLoadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                progressBarManager.show()
            } else {
                progressBarManager.hide()
            }
        }

        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewModel.messages.onEach {
            gridAdapter.update(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.selectMessageOnPosition.observe(viewLifecycleOwner) {
            selectInitialItemIfNeeded(it)
        }
    }

    private fun selectInitialItemIfNeeded(initialPosition: Int) {
        if (wasInitialItemSelected.not()) {
            // The flag is set before the grid check, so if getGridView returns null the initial
            // position is not applied, and later emissions never reselect over the user's choice.
            wasInitialItemSelected = true

            getGridView()?.let { gridView ->
                gridView.setSelectedPosition(initialPosition)
                // Posting delays the focus event until the grid's pending selection work has run
                // on the main thread.
                gridView.post {
                    viewModel.focusDetailEvent.call()
                }
            }
        }
    }
}
