/*
 * Shows a content detail screen: an outer fragment draws a backdrop image and a description card,
 * and nests a grid of action buttons. Both fragments find the nearest DetailRootFragment ancestor
 * in onAttach and take the same DetailRootViewModel from it. The outer fragment inserts the button
 * fragment while inflating, then starts observing content and asks the shared model to load. The
 * button fragment feeds button lists and freeze and unfreeze events to its adapter, forwards
 * button clicks, and ticks the model once a minute while its view is started.
 */
package cz.garrolix.androidtv.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.entities.content.Content
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.card.CardUtils
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentDetailContentBinding
import cz.garrolix.androidtv.detail.component.DetailButtonAdapter
import cz.garrolix.androidtv.detail.wrapper.ContentActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills cardUtils during super.onAttach, before any view callback in this fragment uses it.
 */
@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment() {

    @Inject
    lateinit var cardUtils: CardUtils

    private lateinit var detailRootViewModel: DetailRootViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so every callback that touches views
     * must check it first.
     */
    private var binding: FragmentDetailContentBinding? = null

    /**
     * The walk starts at this fragment and follows parentFragment until null, so hosting this
     * fragment outside a DetailRootFragment throws at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is shared with the closest DetailRootFragment ancestor
        val parent = generateSequence<Fragment>(this) { it.parentFragment }
            .filterIsInstance<DetailRootFragment>()
            .firstOrNull()
            ?: throw IllegalStateException("Parent DetailRootFragment of ${javaClass.simpleName} does not exist")
        // Keying the provider on the ancestor, not on this fragment, returns the ancestor's
        // instance, which ButtonsFragment obtains the same way.
        detailRootViewModel = ViewModelProvider(parent)[DetailRootViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDetailContentBinding.inflate(inflater, container, false)
        this.binding = binding

        // The button grid is placed in buttonsContainer through the child manager, so its
        // lifecycle follows this fragment's.
        childFragmentManager.setInnerFragment(
            R.id.buttonsContainer,
            ButtonsFragment.newInstance()
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        // Observation is registered first; load is then requested on every view creation,
        // including when the view is rebuilt after a back navigation.
        detailRootViewModel.load()
    }

    private fun observeData() {
        // The observer is bound to viewLifecycleOwner, so it is dropped with the view and
        // registered again on recreation; the binding check guards a delivery after onDestroyView.
        detailRootViewModel.detailContentState.observe(viewLifecycleOwner) { content ->
            val binding = binding ?: return@observe
            setBackdrop(content, binding)

            cardUtils.bindContentWithDescription(
                content = content,
                binding = binding.cardInfo,
                maxLines = DESCRIPTION_MAX_LINES
            )
        }
    }

    /**
     * Glide.with can throw when the host is already destroyed, so the failure is logged and the
     * backdrop is left as it was.
     */
    private fun setBackdrop(content: Content, binding: FragmentDetailContentBinding) {
        val context = context
        if (context == null) {
            Timber.e("Context is null.")
            return
        }
        runCatching {
            Glide.with(context)
        }.fold(
            onSuccess = { requestManager ->
                requestManager
                    .load(content.backdrop?.url)
                    .centerCrop()
                    .into(binding.background)
            },
            onFailure = { error ->
                Timber.e(error)
            }
        )
    }

    /**
     * Releasing the binding lets the view hierarchy be collected while the fragment stays on the
     * back stack.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @AndroidEntryPoint
    class ButtonsFragment : Hilt_DetailFragment_ButtonsFragment() {

        private lateinit var detailRootViewModel: DetailRootViewModel

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // The view model is shared with the closest DetailRootFragment ancestor
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<DetailRootFragment>()
                .firstOrNull()
                ?: throw IllegalStateException("Parent DetailRootFragment of ${javaClass.simpleName} does not exist")
            detailRootViewModel = ViewModelProvider(parent)[DetailRootViewModel::class.java]
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
            setupOnItemClickListener()
        }

        private fun observeData() {
            detailRootViewModel.buttonsState.observe(viewLifecycleOwner) { buttons ->
                gridAdapter.update(buttons)
            }

            // The event carries an adapter position; the item at that index is the one frozen.
            detailRootViewModel.freezeButtonEvent.observe(viewLifecycleOwner) { position ->
                val buttonPlayCatchup = gridAdapter[position]
                gridAdapter.freezeButton(buttonPlayCatchup)
            }

            detailRootViewModel.unfreezeButtonsEvent.observe(viewLifecycleOwner) { _ ->
                gridAdapter.unfreezeButtons()
            }

            // Refresh once per minute while the view is started
            viewLifecycleOwner.lifecycleScope.launch {
                // repeatOnLifecycle cancels the loop when the view drops below STARTED and
                // restarts it on return, so each restart waits a full 60000 ms before the first
                // tick, e.g. leaving after 50 s and returning gives no tick until a minute later.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    while (isActive) {
                        delay(
                            BUTTONS_REFRESH_DURATION // 1 minute
                        )
                        detailRootViewModel.onRefreshTick()
                    }
                }
            }
        }

        /**
         * Each button is sized 250 by 36 dp.
         */
        override fun createAdapter(): DetailButtonAdapter {
            return DetailButtonAdapter(
                stringProvider = stringProvider,
                buttonWidthDp = DETAIL_BUTTON_WIDTH_DP,
                buttonHeightDp = DETAIL_BUTTON_HEIGHT_DP
            )
        }

        private fun setupOnItemClickListener() {
            // Clicks on items that are not ContentActionButton are ignored.
            setOnItemViewClickedListener { _, item, _, _ ->
                if (item is ContentActionButton) {
                    item.click()
                }
            }
        }

        companion object {

            fun newInstance(): ButtonsFragment {
                return ButtonsFragment()
            }
        }

        /**
         * Only top and bottom are padded; start and end use the zero dimension.
         */
        override fun getContentPadding(): LeanbackDimenPadding {
            val zero = R.dimen.zero

            return LeanbackDimenPadding(
                start = zero,
                top = R.dimen.event_detail_buttons_padding_top,
                end = zero,
                bottom = R.dimen.event_detail_buttons_padding_bottom,
            )
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(
                horizontal = R.dimen.event_detail_item_spacing,
                vertical = R.dimen.event_detail_item_spacing
            )
        }
    }
}

/**
 * Caps the description on the detail card at three lines.
 */
private const val DESCRIPTION_MAX_LINES = 3
/**
 * 60 * 1000 = 60000 ms, one refresh tick per minute.
 */
private const val BUTTONS_REFRESH_DURATION = 60 * 1000L
private const val DETAIL_BUTTON_WIDTH_DP = 250
private const val DETAIL_BUTTON_HEIGHT_DP = 36
