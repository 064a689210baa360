/*
 * Shows a TV screen for choosing a profile's favourite channels, with a four-column channel grid
 * and a one-column button list hosted as child fragments of one picker fragment. All three
 * fragments share one ProfileChannelPickerViewModel, which is owned by the picker and loaded with
 * the profile id in onCreate. Each child finds that shared model in onAttach by walking up its
 * parentFragment chain. A channel click toggles selection in the grid adapter and forwards the
 * result to the model, while the button column renders the model's buttons and its freeze and
 * unfreeze events. Back key presses end picking through the model.
 */
package cz.garrolix.androidtv.profile.channels

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.entities.playbase.Channel
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.component.button.RectangleButton
import cz.garrolix.androidtv.component.button.RectangleButtonsFragment
import cz.garrolix.androidtv.component.leanback.fragment.LeanbackDimenPadding
import cz.garrolix.androidtv.component.leanback.fragment.grid.LeanbackGridItemSpacing
import cz.garrolix.androidtv.databinding.FragmentProfileChannelPickerBinding
import cz.garrolix.androidtv.error.ErrorHandler
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.util.KeyCode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileChannelPickerFragment : Hilt_ProfileChannelPickerFragment(), OnKeyDownFragmentListener {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * viewModels() scopes the model to this fragment, which lets both children fetch the same
     * instance with ViewModelProvider(parent).
     */
    private val viewModel: ProfileChannelPickerViewModel by viewModels()

    private val args: ProfileChannelPickerFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var binding: FragmentProfileChannelPickerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onCreateView runs it once per fragment instance, not again
        // each time the view is recreated.
        viewModel.load(args.profileId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileChannelPickerBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.title.setText(stringProvider.translate(Translation.FAVORITE_CHANNELS))
        binding.titleDetail.setText(stringProvider.translate(Translation.PROFILE_CHOOSE_CHANNELS))

        // Both children are placed inside this fragment's layout, which makes this fragment their
        // ancestor; their onAttach lookups depend on that.
        childFragmentManager.setInnerFragment(R.id.channelsContainer, GridFragment())
        childFragmentManager.setInnerFragment(R.id.buttonsInnerContainer, ButtonsFragment())
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
    }

    private fun observeData() {
        // Tied to viewLifecycleOwner, so errors stop being delivered once the view is destroyed,
        // and observers do not pile up when the view is recreated.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            errorHandler.handleErrorAndShowToast(it)
        }
    }

    /**
     * Channel grid that shows the shared model's channels and turns clicks into selection toggles.
     */
    @AndroidEntryPoint
    class GridFragment : Hilt_ProfileChannelPickerFragment_GridFragment<ProfileChannelPickerChannelAdapter>() {

        @Inject
        lateinit var channelPickerAdapter: ProfileChannelPickerChannelAdapter

        /**
         * Fulfils the base class's abstract stringProvider with the injected instance.
         */
        @Inject
        override lateinit var stringProvider: StringProvider

        private lateinit var viewModel: ProfileChannelPickerViewModel

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Share the view model of the enclosing picker fragment
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ProfileChannelPickerFragment>()
                .firstOrNull()
                ?: throw IllegalStateException("Parent ProfileChannelPickerFragment of ${this.javaClass.simpleName} does not exist")
            // The sequence starts at this fragment and climbs until parentFragment is null. If no
            // picker is found, attaching fails at once instead of silently creating a separate,
            // empty model.
            viewModel = ViewModelProvider(parent)[ProfileChannelPickerViewModel::class.java]
        }

        override fun createAdapter(): ProfileChannelPickerChannelAdapter {
            // Returns the injected adapter, so the cast to ProfileChannelPickerChannelAdapter in
            // the click listener holds.
            return channelPickerAdapter
        }

        override fun getContentPadding(): LeanbackDimenPadding {
            // One dimension resource is used for all four sides of the padding.
            return R.dimen.channel_picker_grid_padding.let { LeanbackDimenPadding(it, it, it, it) }
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            return LeanbackGridItemSpacing(
                R.dimen.channel_picker_item_spacing_vertical,
                R.dimen.channel_picker_item_spacing_horizontal
            )
        }

        /**
         * Assigning the modified params back to the grid view makes the new START gravity take
         * effect.
         */
        override fun onGridViewBound(gridView: VerticalGridView) {
            (gridView.layoutParams as FrameLayout.LayoutParams).apply {
                gravity = Gravity.START
            }.also {
                gridView.layoutParams = it
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            viewModel.channels.observe(viewLifecycleOwner) { data ->
                progressBarManager.hide()
                gridAdapter.update(data)
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is Channel) {
                    // Items that are not a Channel are ignored. Whatever toggleSelectChannel
                    // returns after flipping the channel in the adapter is passed to the model.
                    viewModel.onSelectionUpdated((gridAdapter as ProfileChannelPickerChannelAdapter).toggleSelectChannel(item))
                }
            }
        }

        /**
         * Fixed at four channels per row.
         */
        override fun getNumberOfColumns(): Int = 4
    }

    /**
     * Single column of rectangle buttons driven by the shared model. It needs no injection, so it
     * is not a Hilt entry point.
     */
    class ButtonsFragment : RectangleButtonsFragment() {

        private lateinit var viewModel: ProfileChannelPickerViewModel

        override fun onAttach(context: Context) {
            super.onAttach(context)

            // Share the view model of the enclosing picker fragment
            val parent = generateSequence<Fragment>(this) { it.parentFragment }
                .filterIsInstance<ProfileChannelPickerFragment>()
                .firstOrNull()
                ?: throw IllegalStateException("Parent ProfileChannelPickerFragment of ${this.javaClass.simpleName} does not exist")
            // Same lookup as in the grid: the nearest ProfileChannelPickerFragment ancestor owns
            // the model, or attaching fails.
            viewModel = ViewModelProvider(parent)[ProfileChannelPickerViewModel::class.java]
        }

        override fun createAdapter(): ProfileChannelPickerButtonAdapter {
            // A new adapter is created on each call.
            return ProfileChannelPickerButtonAdapter()
        }

        override fun getItemSpacing(): LeanbackGridItemSpacing {
            // Vertical gap between the stacked buttons. Horizontal spacing is zero because there
            // is only one column.
            return LeanbackGridItemSpacing(
                R.dimen.channel_picker_button_spacing,
                R.dimen.zero
            )
        }

        override fun onGridViewBound(gridView: VerticalGridView) {
            // WRAP_CONTENT with CENTER gravity shrinks the column to the width of its buttons and
            // centres it in the container.
            gridView.layoutParams = (gridView.layoutParams as FrameLayout.LayoutParams).apply {
                width = FrameLayout.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            observeData()
        }

        private fun observeData() {
            viewModel.buttons.observe(viewLifecycleOwner) { data ->
                gridAdapter.update(data)
            }
            // A freeze event marks the button it carries as frozen. An unfreeze event clears the
            // frozen state of all buttons.
            viewModel.freezeButtonEvent.observe(viewLifecycleOwner) { event ->
                gridAdapter.freezeButton(event)
            }
            viewModel.unfreezeButtonsEvent.observe(viewLifecycleOwner) {
                gridAdapter.unfreezeButtons()
            }
        }

        override fun setupOnItemViewClickedListener(): OnItemViewClickedListener {
            return OnItemViewClickedListener { _, item, _, _ ->
                if (item is RectangleButton && item.enabled && !item.frozen) {
                    item.click()
                }
            }
        }

        override fun getNumberOfColumns() = 1
    }

    /**
     * Only the ACTION_DOWN of a back key is consumed. Returning true marks the key as handled, so
     * leaving the screen is left to finishPicking. Any other key goes to the interface's default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN
            && KeyCode.from(keyCode).isBack()
        ) {
            viewModel.finishPicking()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
