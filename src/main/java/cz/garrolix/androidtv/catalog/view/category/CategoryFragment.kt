/*
 * Shows one catalog category and picks its layout from the first filtered content the view model
 * emits. Channels content hosts a ChannelGridItemFragment in categoryChannelsContainer; any other
 * kind calls shrinkCategoryPanel with zero duration and hosts a ContentCategoryItemsFragment there
 * instead. A flag allows this choice once per pause cycle, and key presses go to the hosted child
 * before the superclass handles them. Instances come from newInstance, which packs the content
 * type and start index into the arguments.
 */
package cz.garrolix.androidtv.catalog.view.category

import android.view.KeyEvent

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setMarginsRelative
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.getDpToPxInt
import cz.garrolix.android.entities.content.DisplayAsEnum
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment
import cz.garrolix.androidtv.databinding.FragmentCategorizedChannelsBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment {

    /**
     * Fragments need a public no-argument constructor for re-creation; callers should use
     * newInstance so the arguments are filled.
     */
    @Deprecated(level = DeprecationLevel.WARNING, message = "Use newInstance.")
    constructor() : super()

    @Inject
    override lateinit var stringProvider: StringProvider

    /**
     * Set on the first non-null filtered content and cleared in onPause, so the first emission
     * after a pause rebuilds the layout and replaces the child.
     */
    private var isLayoutSetUp = false
    /**
     * Each child is assigned when its layout is built; onKeyDown forwards to whichever of the two
     * is non-null.
     */
    private var channelsFragment: ChannelGridItemFragment? = null
    private var itemsFragment: ContentCategoryItemsFragment? = null

    override fun setupViews() {
        // Without a binding the method returns early, leaving the view and the observer unset.
        val binding = binding ?: return

        with(binding) {
            // set default state
            categoryTitle.setInvisible()
            categoryChannelsContainer.setInvisible()

            content.setMarginsRelative(10.getDpToPxInt())
            content.background = null

            background.alpha = 0.4f
        }

        // the layout is chosen once, by the kind of the first filtered content
        viewModel.selectedFilterState.observe(viewLifecycleOwner) { (it.getOrNull()?.content)?.let {
            // Example: Channels content makes the container visible, while poster-style content
            // leaves the container's visibility unchanged here.
            val isChannels = it is CategorizedChannelsViewModel.FilteredContent.Channels

            if (!isLayoutSetUp) {
                isLayoutSetUp = true

                if (isChannels) {
                    setupChannelsItemsScreenLayout(binding)
                    binding.categoryChannelsContainer.setVisible()
                } else {
                    shrinkCategoryPanel(binding = binding, duration = 0)
                    setupPosterItemsScreenLayout(binding)
                }
            }
        } }
    }

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        return viewModel.onChannelUpDownPressed(isUp)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both children get the key whatever they return; only the superclass result is passed
        // back.
        channelsFragment?.onKeyDown(keyCode, event)
        itemsFragment?.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    private fun setItemsFragment(fragment: Fragment) {
        // replace drops any earlier child in the container, and commitAllowingStateLoss lets the
        // swap run even after state is saved.
        childFragmentManager
                .beginTransaction()
                .replace(R.id.categoryChannelsContainer, fragment)
                .commitAllowingStateLoss()
    }

    private fun setupPosterItemsScreenLayout(binding: FragmentCategorizedChannelsBinding) {
        with(binding) {
            title.text = ""
            categoryTitle.text = ""

            hideLeftArrow(binding)

            itemsFragment = ContentCategoryItemsFragment()
            setItemsFragment(itemsFragment!!)
        }
    }

    private fun setupChannelsItemsScreenLayout(binding: FragmentCategorizedChannelsBinding) {
        hideLeftArrow(binding)
        channelsFragment = ChannelGridItemFragment()
        setItemsFragment(channelsFragment!!)
    }

    private fun hideLeftArrow(binding: FragmentCategorizedChannelsBinding) {
        with(binding) {
            categoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }


    override fun onPause() {
        isLayoutSetUp = false
        super.onPause()
    }

    override fun areAnimationsDisabled(): Boolean {
        return true
    }

    companion object {
        fun newInstance(categoryId: String,
                        catalogId: String,
                        categoryIndexInCatalog: Int?,
                        startIndex: Int,
                        displayAs: DisplayAsEnum): CategoryFragment {
            return CategoryFragment().apply {
                // categoryIndexInCatalog may be null and is stored unchanged in the content type.
                val contentType = CategorizedChannelsViewModel.ContentType.CategoryItems(categoryId, catalogId, categoryIndexInCatalog, displayAs)

                arguments = bundleOf(
                        argContentType to contentType,
                        argStartIndex to startIndex
                )
            }
        }
    }
}
