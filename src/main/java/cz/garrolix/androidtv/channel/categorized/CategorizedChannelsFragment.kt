/*
 * Shows a category panel next to a channel panel, which switches between list and grid
 * presentation as the view model's active channel type changes. Each presentation's child fragment
 * is created on first use and then cached in an array slot given by the type's position. The cache
 * is reused on later switches and reset when the view is destroyed. Key, focus and menu events go
 * to the view model, and unhandled keys are forwarded to the cached child fragments.
 */
package cz.garrolix.androidtv.channel.categorized

import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cz.garrolix.android.common.extensions.setInnerFragment
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.translations.tr
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelCategoryFragment
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelListItemFragment
import cz.garrolix.androidtv.databinding.FragmentCategorizedChannelsBinding
import cz.garrolix.androidtv.main.OnKeyDownFragmentListener
import cz.garrolix.androidtv.main.menu.MenuBridge
import cz.garrolix.androidtv.pvr.PvrRootFrameLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

/**
 * A screen for browsing channels by category.
 */
@AndroidEntryPoint
class CategorizedChannelsFragment @Deprecated("Use newInstance.") constructor() :
    Hilt_CategorizedChannelsFragment(),
    MenuBridge {

    @Named("disableAnimations")
    @Inject
    @JvmField
    var disableAnimations = false

    @Inject
    override lateinit var stringProvider: StringProvider

    /**
     * One slot per ChannelListType, indexed by position; a null slot means that fragment has not
     * been created yet.
     */
    private var fragments: Array<Fragment?> =
        arrayOfNulls(ChannelListType.entries.size)

    override fun onScreenFocused() {
        super<MenuBridge>.onScreenFocused()
    }

    override fun areAnimationsDisabled(): Boolean {
        return disableAnimations
    }

    /**
     * Returns early without a binding; otherwise it sets the texts and installs the category
     * panel, the focus rules and the observer that picks the channel panel.
     */
    override fun setupViews() {
        val binding = binding ?: return

        binding.title.text = stringProvider.tr(Translation.CHANNEL_LIST)
        setModeLabel(binding)

        childFragmentManager.setInnerFragment(
            R.id.categoriesContainer,
            ChannelCategoryFragment()
        )

        setupFocusSearch(binding)

        // A null emission would throw at the !!. Each value updates both toggle selections and
        // swaps the channel panel.
        viewModel.activeChannelTypeState.observe(viewLifecycleOwner) { activeChannelType ->
            updateContent(activeChannelType!!)
        }
    }

    private fun updateContent(activeChannelType: ChannelListType) {
        binding?.listViewToggle?.isSelected = activeChannelType == ChannelListType.LIST
        binding?.gridViewToggle?.isSelected = activeChannelType == ChannelListType.GRID

        showChannelItemFragment(activeChannelType)
    }

    /**
     * Example: the first switch to GRID finds fragments[GRID.position] null, so it builds a
     * ChannelGridItemFragment and stores it; a later switch back to GRID reuses that same
     * instance.
     */
    private fun showChannelItemFragment(activeChannelType: ChannelListType) {
        val position = activeChannelType.position
        val fragment = fragments[position]
            ?: when (activeChannelType) {
                ChannelListType.GRID -> ChannelGridItemFragment()
                ChannelListType.LIST -> ChannelListItemFragment()
            }.also {
                fragments[position] = it
            }

        // The transaction is allowed to commit even after state has been saved.
        childFragmentManager.beginTransaction()
            .replace(R.id.categoryChannelsContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Picks the wrapper that matches the view model's focused container, with the channels wrapper
     * as the default, and reads it before notifying the view model.
     */
    override fun onFocusSearchFromMenu(): View? {
        val focusedZone = when (viewModel.focusedContainerIdState) {
            R.id.categoriesContainerWrapper -> {
                binding?.categoriesContainerWrapper
            }
            else -> {
                binding?.categoryChannelsContainerWrapper
            }
        }

        viewModel.onFocusSearchFromMenu()
        return focusedZone
    }

    override fun willMenuOpenOnFocusLeftEdge(): Boolean {
        return true
    }

    /**
     * If the view model asks for top-button focus, the toggle of the active type requests focus.
     * The method returns false when no type is set, there is no binding, or the focus request
     * fails. Otherwise every cached OnKeyDownFragmentListener child receives the key, and false is
     * still returned.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (viewModel.shouldFocusTopButtons(keyCode)) {
            return when (viewModel.activeChannelTypeState.value ?: return false) {
                ChannelListType.GRID -> binding?.gridViewToggle?.requestFocus()
                ChannelListType.LIST -> binding?.listViewToggle?.requestFocus()
            } ?: false
        }

        fragments.mapNotNull { it as? OnKeyDownFragmentListener }
            .forEach { it.onKeyDown(keyCode, event) }
        return false
    }

    override fun onMenuFocused() {
        viewModel.onMenuFocused()
        setupZoneShadow()
    }

    override fun onDestroyView() {
        // Clearing the cache makes the next view create fresh child fragments instead of reusing
        // the old ones.
        fragments = arrayOfNulls(ChannelListType.entries.size)

        super.onDestroyView()
    }

    override fun onNumericDialogInvoked(number: Int): Boolean = viewModel.onNumericDialogInvoked()

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean = viewModel.onChannelUpDownPressed(isUp)

    private fun setModeLabel(binding: FragmentCategorizedChannelsBinding) {
        binding.displayModeTitle.text = stringProvider.tr(Translation.DISPLAY_MODE)
        // INVISIBLE rather than GONE keeps the label's layout space.
        binding.displayModeTitle.visibility = if (viewModel.isFullVersionEnabled())
            View.VISIBLE
        else
            View.INVISIBLE
    }

    private fun setupFocusSearch(binding: FragmentCategorizedChannelsBinding) {
        // A left move out of the category panel uses the default search (Super); every other move
        // uses FocusFinder within the root.
        binding.root.onFocusSearch = { focused, direction ->
            if (binding.categoriesContainerWrapper.hasFocus() && direction == View.FOCUS_LEFT) {
                PvrRootFrameLayout.FocusSearch.Super()
            } else {
                PvrRootFrameLayout.FocusSearch.Value(
                    FocusFinder.getInstance().findNextFocus(binding.root, focused, direction)
                )
            }
        }
    }

    companion object {

        /**
         * Puts the category id, wrapped in a Channels content type, into the arguments under
         * argContentType.
         */
        fun newInstance(categoryId: String): CategorizedChannelsFragment = CategorizedChannelsFragment().apply {
            arguments = bundleOf(
                argContentType to CategorizedChannelsViewModel.ContentType.Channels(categoryId)
            )
        }
    }
}
