/*
 * Shows the items of one catalog category by reusing the categorized-channels screen with its
 * titles and panels adjusted. The layout is chosen once, from the first filtered content the view
 * model reports: a channel grid child fragment for channel content, otherwise a shrunk category
 * panel with a poster items child fragment. Key events go to whichever child fragment exists
 * before the base class handles them, and pausing lets the layout be chosen again.
 */
package cz.garrolix.androidtv.catalog.category

import android.view.KeyEvent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setMarginsRelative
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.translations.StringProvider
import cz.garrolix.android.common.util.dpToPxInt
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsViewModel
import cz.garrolix.androidtv.channel.categorized.fragment.ChannelGridItemFragment
import cz.garrolix.androidtv.databinding.FragmentCategorizedChannelsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment
@Deprecated("Use newInstance.")
constructor() : CategorizedChannelsFragment() {

    private var channelFragment: ChannelGridItemFragment? = null

    // Set once the items layout has been chosen for the first filtered content; reset on pause.
    private var isLayoutSetUp = false
    private var posterFragment: ContentCategoryItemsFragment? = null

    @Inject override lateinit var stringProvider: StringProvider

    // The titles and the child container start invisible; in this class only the channel branch
    // makes the container visible again.
    override fun setupViews() {
        val binding = getBinding() ?: return

        binding.categoryTitle.setInvisible()
        binding.categoryChannelsContainer.setInvisible()

        binding.content.setMarginsRelative(10.dpToPxInt)
        binding.content.background = null
        binding.background.alpha = 0.4f

        viewModel.selectedFilterState.observe(viewLifecycleOwner) { filterState ->
            val filteredContent = filterState.orNull?.content

            // Null content is ignored, so the layout waits for the first real content.
            filteredContent?.let {
                if (!isLayoutSetUp) {
                    val isFullScreen = filteredContent is CategorizedChannelsViewModel.FilteredContent.Channels
                    isLayoutSetUp = true
                    if (isFullScreen) {
                        setupChannelsItemsScreenLayout(binding)
                        binding.categoryChannelsContainer.setVisible()
                    } else {
                        shrinkCategoryPanel(binding, 0)
                        setupPosterItemsScreenLayout(binding)
                    }
                }
            }
        }
    }

    override fun onChannelUpDownPressed(isUp: Boolean): Boolean {
        return viewModel.onChannelUpDownPressed(isUp)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Both children get the key and their results are ignored; the base class decides whether
        // the key is consumed.
        channelFragment?.onKeyDown(keyCode, event)
        posterFragment?.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    // Replaces whatever fragment is in the container; commitAllowingStateLoss lets the commit run
    // even after state has been saved.
    private fun setItemsFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
                .replace(R.id.categoryChannelsContainer, fragment)
                .commitAllowingStateLoss()
    }

    private fun setupPosterItemsScreenLayout(binding: FragmentCategorizedChannelsBinding) {
        // The poster layout clears both titles.
        binding.title.text = ""
        binding.categoryTitle.text = ""
        hideLeftArrow(binding)
        val fragment =
            ContentCategoryItemsFragment().also { posterFragment = it }
        setItemsFragment(fragment)
    }

    private fun setupChannelsItemsScreenLayout(binding: FragmentCategorizedChannelsBinding) {
        hideLeftArrow(binding)
        val f = ChannelGridItemFragment().also { channelFragment = it }
        setItemsFragment(f)
    }

    private fun hideLeftArrow(binding: FragmentCategorizedChannelsBinding) {
        binding.categoryTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun onPause() {
        // After resume, the next filter state picks the layout again and puts a new child fragment
        // into the container.
        isLayoutSetUp = false
        super.onPause()
    }

    override fun areAnimationsDisabled(): Boolean {
        return true
    }

    companion object {
        /**
         * Packs the category, the catalog and the optional position in the catalog into a
         * CategoryItems content type, together with the start index, under the base class's
         * argument keys.
         */
        fun newInstance(
                categoryId: String,
                catalogId: String,
                categoryIndexInCatalog: Int?,
                startIndex: Int
        ): CategoryFragment {
            return CategoryFragment().apply {
                arguments = bundleOf(
                        argContentType to CategorizedChannelsViewModel.ContentType.CategoryItems(
                                categoryId,
                                catalogId,
                                categoryIndexInCatalog
                        ),
                        argStartIndex to startIndex,
                )
            }
        }
    }
}
