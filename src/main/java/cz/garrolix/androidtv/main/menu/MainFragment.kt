/*
 * Hosts the TV main screen: a column of menu icons, an expandable menu of rows from a
 * MenuItemsFragment child, and a content area whose child fragment is swapped when the active
 * section navigates as a tab. Listeners on the root FocusControlLayout move focus between the two
 * zones. When focus enters the menu or content container, they update the view model's focused
 * zone and slide the menu open or closed. The view model is the shared state: its focused zone,
 * isExpanded and isTransitioning flags gate focus search, back handling and animations. Its
 * LiveData streams drive the icon adapter, the selected strip and the highlighted icon background.
 * Strip and background need laid-out icons, so each update runs at once and again after the icon
 * list's next layout through a one-shot layout listener.
 */
package cz.garrolix.androidtv.main.menu

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.garrolix.android.collector.reporter.FirstStreamReporter
import cz.garrolix.android.common.extensions.getChildren
import cz.garrolix.android.common.extensions.setInvisible
import cz.garrolix.android.common.extensions.setVisible
import cz.garrolix.android.common.rx.Rx
import cz.garrolix.android.common.testing.TestingTag
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.common.util.getDpToPx
import cz.garrolix.android.repository.preferences.Preferences
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.view.CatalogFragment
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment
import cz.garrolix.androidtv.component.leanback.FocusControlLayout
import cz.garrolix.androidtv.databinding.FragmentMainBinding
import cz.garrolix.androidtv.message.SimpleMessageUtil2
import cz.garrolix.androidtv.util.PStr
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Main fragment containing side menu and content fragments
 * The container swaps out these fragments based on menu item selection
 *
 * The menu integrates MenuItemsFragment as a child fragment
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a null check or
     * early return, so callbacks arriving after the view is gone do nothing.
     */
    private var binding: FragmentMainBinding? = null

    private val viewModel: MainViewModel by viewModels()

    @Inject
    lateinit var menuIconsAdapter: MenuIconsAdapter
    @Inject
    lateinit var simpleMessageUtil2: SimpleMessageUtil2
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var firstStreamReporter: FirstStreamReporter

    /**
     * Set in setupMenuFragment to either the new instance or the one the child manager restored,
     * and cleared in onDestroyView.
     */
    private var headersFragment: MenuItemsFragment? = null
    /**
     * The content_container fragment as last seen by changeContentFragment; all MenuBridge calls
     * go through it, so they do nothing while it is null or not a MenuBridge.
     */
    var contentFragment: Fragment? = null
    /**
     * Lives on the fragment rather than the view, so it survives view recreation; onResume uses it
     * to skip only the first resume.
     */
    private var wasCreated = false
    /**
     * Stays false from setupInitialFocus until onFirstContentFragmentReady has placed the first
     * focus, so that focus neither switches the zone nor animates the menu.
     */
    private var allowFocusedSectionChange: Boolean = false
    /**
     * Both icon offsets are read in onAttach, once resources are available, and serve as
     * translationX targets in animateMenuIcons.
     */
    private var hiddenIconXPositionPx: Int = 0
    private var menuIconXPositionPx: Int = 0

    /**
     * Holds the delayed request from requestMenuWithDelay; cleared in onDestroyView.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The debug override wins even when animations are disabled; otherwise 0 ms with animations
     * off, else 350 ms. Shared by the strip, background, menu row and icon animations.
     */
    private fun getMenuAnimationDuration(): Long {
        preferences.debugMenuAnimationDurationMs?.let { return it.toLong() }
        return if (preferences.disableAnimations) 0L else 350L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per created view.
        viewModel.load()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hiddenIconXPositionPx = resources.getDimensionPixelSize(R.dimen.hiddenIconXPosition)
        menuIconXPositionPx = resources.getDimensionPixelSize(R.dimen.menuIconXPosition)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMainBinding.inflate(inflater, container, false)
        this.binding = binding
        setupIcons(binding.iconsList)
        setupMenuFragment()
        // Sets isExpanded and isTransitioning to false before focus setup; the content lifecycle
        // callback only hands out first focus when both are false.
        instantlyHideMenu()
        setupInitialFocus() // must be before requestedFocus listener so that first focus doesn't change the zone
        setupListeners(binding.rootLayout)
        return binding.root
    }

    private fun setupIcons(iconsList: RecyclerView) {
        menuIconsAdapter.hideHidingIconsOnNextDisplay()
        iconsList.layoutManager = LinearLayoutManager(iconsList.context)
        // No item animator, so notifyItemChanged from the focus observers rebinds icons without
        // change animations.
        iconsList.itemAnimator = null
        iconsList.adapter = menuIconsAdapter
        // The adapter is injected and reused, but the decoration is added at most once per list.
        if (iconsList.itemDecorationCount == 0) {
            iconsList.addItemDecoration(MenuMarginDecorator(menuIconsAdapter))
        }
    }

    private fun setupMenuFragment() {
        // After a state restore the child manager already holds the menu fragment; reusing it
        // avoids stacking a second instance.
        val existingFragment = childFragmentManager.findFragmentById(R.id.expanded_menu_container)
        if (existingFragment == null) {
            val newHeadersFragment = MenuItemsFragment()
            headersFragment = newHeadersFragment
            // This commit is asynchronous, so the menu fragment's views, and getMenuFocusArea with
            // them, can be null right after this call.
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.expanded_menu_container, newHeadersFragment)
                    .commitAllowingStateLoss()
        } else {
            headersFragment = existingFragment as MenuItemsFragment
        }
    }

    /**
     * True until fireMenuAnimation has once pushed the menu rows to their collapsed x;
     * instantlyHideMenu sets it back to true.
     */
    private var isMenuInInitialState = true
    private fun setupInitialFocus() {
        allowFocusedSectionChange = false
        // Content is the starting zone; the focus placed into it below is not acted on by the
        // child-focus listener because allowFocusedSectionChange is still false.
        viewModel.changeFocusedZone(FocusedMainZone.CONTENT)
        val existingFragment = childFragmentManager.findFragmentById(R.id.content_container)
        // Covers a restored content fragment that was already started before the callback below is
        // registered, so it still receives first focus.
        if (existingFragment is MenuBridge
                && existingFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onFirstContentFragmentReady(existingFragment)
        }
        // Passing false reports only fragments directly in childFragmentManager, not their own
        // children.
        childFragmentManager.registerFragmentLifecycleCallbacks(contentFragmentFocusHandler, false)
    }

    private fun onFirstContentFragmentReady(topFragment: MenuBridge) {
        // Runs at most once per view: after the first call the flag blocks repeats from later
        // started fragments.
        if (allowFocusedSectionChange) return
        // The bridge picks the view to focus; if it returns null, the content container itself
        // takes focus.
        val focusTarget = topFragment.onFocusSearchFromMenu() ?: binding?.contentContainer
        focusTarget?.requestFocus()
        allowFocusedSectionChange = true
    }

    private fun setupListeners(rootLayout: FocusControlLayout) {
        setupOnRequestChildFocusListener(rootLayout)
        setupOnRequestFocusInDescendantsListener(rootLayout)
        setupOnFocusSearchListener(rootLayout)
    }

    private fun setupOnRequestChildFocusListener(rootLayout: FocusControlLayout) {
        // Zone changes and menu animations happen only when focus enters one of the two container
        // ids; any other child leaves the zone unchanged. The listener always returns false.
        rootLayout.onRequestChildFocusListener = { child, _ ->
            if (allowFocusedSectionChange) {
                when (child?.id) {
                    R.id.expanded_menu_container -> {
                        viewModel.changeFocusedZone(FocusedMainZone.MENU)
                        animateShowMenu()
                    }
                    R.id.content_container -> {
                        viewModel.changeFocusedZone(FocusedMainZone.CONTENT)
                        animateHideMenu()
                    }
                }
            }
            false
        }
    }

    private fun setupOnRequestFocusInDescendantsListener(rootLayout: FocusControlLayout) {
        // Restores focus into the remembered zone: the menu area for MENU, the content fragment's
        // root view for CONTENT, nothing otherwise. A null target yields false.
        rootLayout.onRequestFocusInDescendantsListener = { direction, previouslyFocusedRect ->
            when {
                // on android O and O_MR1 only the content zone takes the focus here
                Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                        || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 -> {
                    // Here a MENU zone yields null, so focus is never restored into the menu on
                    // these versions.
                    if (viewModel.currentlyFocusedZone == FocusedMainZone.CONTENT) contentFragment?.view
                    else null
                }
                else -> {
                    when (viewModel.currentlyFocusedZone) {
                        FocusedMainZone.MENU -> getMenuFocusArea()
                        FocusedMainZone.CONTENT -> contentFragment?.view
                        else -> null
                    }
                }
            }?.requestFocus(direction, previouslyFocusedRect) ?: false
        }
    }

    private fun setupOnFocusSearchListener(rootLayout: FocusControlLayout) {
        // Returns the view that focus should move to; returning focused keeps it in place. While a
        // menu animation runs, every search returns focused.
        rootLayout.onFocusSearchListener = setOnFocusSearchListener@{ focused, direction ->
            if (viewModel.isTransitioning) {
                return@setOnFocusSearchListener focused
            }
            when {
                viewModel.currentlyFocusedZone == FocusedMainZone.CONTENT && direction == View.FOCUS_LEFT -> {
                    // Leaving content to the left opens the menu only if the content bridge
                    // reports it will open at its left edge; otherwise focus stays.
                    val willMenuOpen = getContentFragmentAsBridge()?.willMenuOpenOnFocusLeftEdge() ?: false
                    if (willMenuOpen) {
                        getMenuFocusArea() ?: focused
                    } else focused
                }
                viewModel.currentlyFocusedZone == FocusedMainZone.MENU -> {
                    when (direction) {
                        View.FOCUS_RIGHT -> {
                            val lastFocusedSection = viewModel.lastFocusedSection
                            // Moving right from the menu reaches content only when the last
                            // focused section is a tab; for any other section focus stays in the
                            // menu.
                            if (lastFocusedSection?.isTab == true) {
                                getContentFocusArea() ?: focused
                            } else focused
                        }
                        View.FOCUS_DOWN -> {
                            // Down inside the menu is redirected to the menu area, so focus does
                            // not leave the menu downwards.
                            getMenuFocusArea() ?: focused
                        }
                        else -> focused
                    }
                }
                else -> {
                    focused
                }
            }
        }
    }

    private fun getMenuFocusArea(): View? = headersFragment?.gridViewPublic

    /**
     * Null when the content fragment is not a MenuBridge or the bridge offers no target.
     */
    private fun getContentFocusArea(): View? = getContentFragmentAsBridge()?.onFocusSearchFromMenu()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so each created view gets its own subscriptions, which
        // stop at onDestroyView.
        observeData()
    }

    private fun observeData() {
        viewModel.sections.observe(viewLifecycleOwner) { items ->
            menuIconsAdapter.update(items)
        }

        viewModel.activeSection.observe(viewLifecycleOwner) { activeSection ->
            val navigationBehavior = activeSection.navigationBehavior
            // The focused type is pushed to the adapter for every active section. Only tab
            // sections update the selected item and swap the content fragment; other behaviors
            // leave both alone.
            menuIconsAdapter.focusedMenuSectionType = activeSection.type
            when (navigationBehavior) {
                is MenuSection.NavigationBehavior.Tab<*> -> {
                    menuIconsAdapter.onSelectedItemChanged(activeSection)
                    changeContentFragment(navigationBehavior)
                }
                else -> {}
            }
        }

        // Each emission notifies the adapter and the matching content bridge method, then calls
        // the reporter's onAppLoaded, once per emission.
        viewModel.focusedZone.observe(viewLifecycleOwner) { focusedMainZone ->
            menuIconsAdapter.onFocusedZoneChanged(focusedMainZone)
            when (focusedMainZone) {
                FocusedMainZone.CONTENT -> {
                    getContentFragmentAsBridge()?.onScreenFocused()
                }
                FocusedMainZone.MENU -> {
                    getContentFragmentAsBridge()?.onMenuFocused()
                }
            }
            firstStreamReporter.onAppLoaded()
        }

        viewModel.requestContentZoneFocusEvent.observe(viewLifecycleOwner) {
            // Focus enters content as if moving right, at whatever target the content bridge
            // returns.
            getContentFocusArea()?.requestFocus(View.FOCUS_RIGHT)
        }

        viewModel.menuItemFocusData.observe(viewLifecycleOwner) { itemFocusData ->
            val currentMenuItemType = itemFocusData.section.type
            // Only a focus gain changes the adapter's focused type; either way the matching icon
            // is rebound.
            if (itemFocusData.isFocused) {
                menuIconsAdapter.focusedMenuSectionType = currentMenuItemType
            }
            // Only icons currently laid out as children of the list are found, so an icon that is
            // not laid out is not refreshed.
            getIconViewOrderPosition(currentMenuItemType)?.let { adapterPosition ->
                menuIconsAdapter.notifyItemChanged(adapterPosition)
            }
        }

        viewModel.menuStripDisplayInfo.observe(viewLifecycleOwner) { sectionToDisplay ->
            // wait for the next layout pass, when all icons have their position and size set,
            // since these are needed to compute the selected strip position
            binding?.iconsList?.addOnLayoutChangeListener(SelectedStripLayoutListener(this, sectionToDisplay))
            // Also applied at once with the current positions; the listener repeats it after the
            // next layout and then removes itself.
            updateSelectedStrip(sectionToDisplay)
        }

        viewModel.menuItemBackgroundDisplayData.observe(viewLifecycleOwner) { displayInfo ->
            // wait for the next layout pass, when all icons have their position and size set,
            // since these are needed to compute the selected background position and size
            binding?.iconsList?.addOnLayoutChangeListener(MenuItemBackgroundLayoutListener(this, displayInfo))
            // Same two-step update as the strip: immediately, then once more after the next
            // layout.
            updateMenuItemBackground(displayInfo)
        }

        viewModel.menuMissingErrorEvent.observe(viewLifecycleOwner) {
            simpleMessageUtil2.displayError(PStr(Translation.ERROR))
        }
    }

    /**
     * Maps a section type to its adapter position through its laid-out icon view; null when no
     * view matches or the view has no adapter position.
     */
    private fun getIconViewOrderPosition(menuSectionType: MenuSection.Type): Int? {
        val iconView = getIconView(menuSectionType) ?: return null
        return binding?.iconsList?.getChildAdapterPosition(iconView)?.takeIf { it != RecyclerView.NO_POSITION }
    }

    private fun getIndexedIconView(menuSectionType: MenuSection.Type): IndexedValue<View>? {
        val binding = binding ?: return null
        val iconsContainerLayoutManager = binding.iconsList.layoutManager ?: return null
        // Matches by the MenuSection stored in each icon view's tag; views without such a tag
        // never match.
        return iconsContainerLayoutManager.getChildren().withIndex().firstOrNull { (_, view) ->
            val sectionInIcons = view.tag as? MenuSection
            menuSectionType == sectionInIcons?.type
        }
    }

    private fun getIconView(menuSectionType: MenuSection.Type): View? {
        return getIndexedIconView(menuSectionType)?.value
    }

    /** must always be run after layout pass, when all icons have their position and size set */
    internal fun updateSelectedStrip(section: MenuSection?) {
        val binding = binding ?: return
        val selectedStrip = binding.selectedStrip
        // Only a strip that is already shown is animated; a hidden strip jumps straight to its
        // place instead of sliding from a stale position.
        val allowAnimate = selectedStrip.isVisible
        val shouldDisplay = if (section != null) {
            val selectedItem = getIconView(section.type)
            val iconCircle = selectedItem?.findViewById<View>(R.id.iconContainer)
            if (iconCircle != null) {
                // The strip is inset by the stroke at top and bottom. E.g. a 5 px stroke and an 80
                // px circle give a 70 px strip placed 5 px below the circle's y.
                val strokeWidth = 2.5f.getDpToPx()
                selectedStrip.updateLayoutParams {
                    height = (iconCircle.height - 2 * strokeWidth).toInt()
                }
                val yOffset = strokeWidth
                val desiredYPos = iconCircle.y + yOffset
                if (allowAnimate) {
                    selectedStrip.clearAnimation()
                    selectedStrip.animate()
                            .y(desiredYPos)
                            .setDuration(getMenuAnimationDuration())
                            .setInterpolator(DecelerateInterpolator())
                } else {
                    selectedStrip.y = desiredYPos
                }
                true
            } else {
                false
            }
        } else {
            false
        }
        // Hidden when there is no section, no laid-out icon for it, or no iconContainer inside
        // that icon.
        selectedStrip.isVisible = shouldDisplay
    }

    /** must always be run after layout pass, when all icons have their position and size set */
    internal fun updateMenuItemBackground(displayData: MenuItemBackgroundDisplayData) {
        val binding = binding ?: return
        val iconBackground = binding.iconBackground
        // Hide moves the background left by its full total width; Show aligns it with the selected
        // icon's circle and moves it left by the collapsed menu width.
        when (displayData) {
            MenuItemBackgroundDisplayData.Hide -> {
                if (iconBackground.x == 0f) {
                    // if the position is unset or 0, just shift the view to the left
                    iconBackground.x = -menuItemBackgroundTotalWidthPx
                } else {
                    // if there is non-zero position set, animate from there
                    animateMenuItemBackgroundX(iconBackground, -menuItemBackgroundTotalWidthPx)
                }
            }
            is MenuItemBackgroundDisplayData.Show -> {
                val selectedItem = getIconView(displayData.menuSection.type)
                val iconCircle = selectedItem?.findViewById<View>(R.id.iconContainer)
                // If the icon is not laid out, y and height keep their previous values and only x
                // is updated.
                iconCircle?.also { view ->
                    iconBackground.y = view.y
                    iconBackground.updateLayoutParams {
                        height = view.height
                    }
                }
                if (iconBackground.x == 0f) {
                    // if the position is unset or 0, just shift the view to the left
                    iconBackground.x = -collapsedMenuWidthPx
                } else {
                    // if there is non-zero position set, animate from there
                    animateMenuItemBackgroundX(iconBackground, -collapsedMenuWidthPx)
                }
            }
        }
    }

    /**
     * Lazy with no locking: it is read only from UI callbacks after the fragment is attached.
     */
    private val collapsedMenuWidthPx: Float by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.content_fragment_margin_left).toFloat()
    }

    private val menuItemBackgroundTotalWidthPx: Float by lazy(LazyThreadSafetyMode.NONE) {
        resources.getDimensionPixelSize(R.dimen.menu_item_background_total_width).toFloat()
    }

    private fun animateMenuItemBackgroundX(view: View, targetXPos: Float) {
        view.clearAnimation()
        view.animate()
                .x(targetXPos)
                .setDuration(getMenuAnimationDuration())
                .setInterpolator(DecelerateInterpolator())
    }

    private fun changeContentFragment(sectionBehavior: MenuSection.NavigationBehavior.Tab<*>) {
        val existingFragment = childFragmentManager.findFragmentById(R.id.content_container)
        // A matching fragment is kept as it is, with its state; otherwise a new instance from the
        // section replaces it.
        if (!isSectionDisplayed(existingFragment, sectionBehavior)) {
            val newFragmentInstance = sectionBehavior.createNewFragmentInstance.invoke()
            contentFragment = newFragmentInstance
            childFragmentManager
                .beginTransaction()
                .replace(R.id.content_container, newFragmentInstance)
                .commitNowAllowingStateLoss()
        } else {
            if (existingFragment != null) {
                contentFragment = existingFragment
            }
        }
    }

    private fun isSectionDisplayed(
        existingFragment: Fragment?,
        sectionBehavior: MenuSection.NavigationBehavior.Tab<*>,
    ): Boolean {
        // A null container means nothing is shown, and a fragment of another class belongs to
        // another section.
        val existingFragment = existingFragment ?: return false
        if (!sectionBehavior.fragmentClass.isInstance(existingFragment)) return false
        // The same class is not enough for catalog and categorized-channel tabs; the id in the
        // fragment's arguments must match too. E.g. switching from catalog A to catalog B returns
        // false, so a new CatalogFragment is created.
        if (sectionBehavior is MenuSection.NavigationBehavior.CatalogTab
            && existingFragment is CatalogFragment
        ) {
            return sectionBehavior.catalogId == existingFragment.requireCatalogIdArg()
        } else if (sectionBehavior is MenuSection.NavigationBehavior.CategorizedChannelsTab
            && existingFragment is CategorizedChannelsFragment
        ) {
            return sectionBehavior.categoryId == existingFragment.getChannelCategoryIdArg()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows creation and is skipped; every later resume rebuilds the
        // sections in the view model.
        if (!wasCreated) {
            wasCreated = true
        } else {
            viewModel.rebuildSections()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callbacks are registered again in each onCreateView, so removing them here keeps one
        // registration per view.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(contentFragmentFocusHandler)
        // Drops a pending delayed menu request so it cannot run against the destroyed view.
        disposables.clear()
        binding = null
        headersFragment = null
        contentFragment = null
    }

    /** @return false if activity should handle back (handled internally otherwise) */
    fun onBackPressed(): Boolean {
        if (viewModel.isTransitioning) {
            return true // don't let anybody else handle back
        }
        // Back from content moves focus to the menu, which the child-focus listener turns into a
        // MENU zone and a menu expand. Back from the menu returns false to the activity.
        if (viewModel.currentlyFocusedZone == FocusedMainZone.CONTENT) {
            getMenuFocusArea()?.requestFocus(View.FOCUS_LEFT)
            return true
        }
        return false
    }

    fun requestMenu() {
        getMenuFocusArea()?.requestFocus(View.FOCUS_LEFT)
    }

    fun requestMenuWithDelay() {
        // Calls requestMenu after 500 ms, passing disposables, which onDestroyView clears.
        Rx.delayUI({ requestMenu() }, 500, disposables)
    }

    fun showSection(sectionType: MenuSection.Type) {
        viewModel.changeSectionByTypeManually(sectionType)
    }

    private fun animateHideMenu() {
        // Ignored while an animation runs and skipped when the menu is already in the target
        // state, so repeated focus events do not restart it; animateShowMenu follows the same
        // rule.
        if (viewModel.isTransitioning) return
        if (viewModel.isExpanded) fireMenuAnimation(isExpand = false)
    }

    private fun animateShowMenu() {
        if (viewModel.isTransitioning) return
        if (!viewModel.isExpanded) fireMenuAnimation(isExpand = true)
    }

    private fun instantlyHideMenu() {
        // Resets the menu without animation: transparent background, invisible container, rows
        // repositioned on the next animation, and both view-model flags false.
        binding?.expandedMenuBackground?.run {
            clearAnimation()
            alpha = 0f
        }
        binding?.expandedMenuContainer?.setInvisible()
        isMenuInInitialState = true
        viewModel.isTransitioning = false
        setMenuExpandedFlag(false)
    }

    private fun fireMenuAnimation(isExpand: Boolean) {
        val binding = binding ?: return
        val menuViews = getMenuItemViews()

        // Rows are moved off-screen only once they exist. If the menu fragment has no rows yet,
        // the flag stays true and this is retried next time. E.g. a widest row of 300 px puts each
        // row at x = -300.
        if (isMenuInInitialState) {
            // first time the menu is animated, we need to move to rows initial position
            if (!menuViews.isNullOrEmpty()) {
                isMenuInInitialState = false
                val rowTranslationX = -getMaxMenuItemWidth(menuViews).toFloat()
                for (view in menuViews) {
                    view.x = rowTranslationX
                }
            }
        }
        val menuContainer = binding.expandedMenuContainer
        // The container is made visible for both expand and collapse, so the slide is drawn either
        // way.
        menuContainer.setVisible()
        if (menuViews != null) {
            animateMenuItems(binding, isExpand, menuViews)
        }
        // Icons animate in a separate set; only the rows' set updates isTransitioning and
        // isExpanded.
        animateMenuIcons(binding.iconsList.getChildren(), isExpand)
    }

    private fun getMenuItemViews(): List<View>? {
        return headersFragment?.gridViewPublic?.getChildren()
    }

    private fun animateMenuItems(binding: FragmentMainBinding, isExpand: Boolean, menuViews: List<View>) {
        // Rows slide to translationX 0 to open, or to minus the widest row to close; with an empty
        // list getMaxMenuItemWidth gives 1000.
        val targetXPos = if (isExpand) 0f else -getMaxMenuItemWidth(menuViews).toFloat()
        val bgStartAlpha = if (isExpand) 0f else 1f
        val bgEndAlpha = if (isExpand) 1f else 0f
        // Alpha is set to the start value first, so the fade always covers the full range even if
        // an earlier fade stopped midway.
        binding.expandedMenuBackground.alpha = bgStartAlpha
        val backgroundAnimator = ObjectAnimator.ofFloat(binding.expandedMenuBackground, "alpha", bgEndAlpha)
        val animators = getMenuAnimators(menuViews, targetXPos, isExpand)
        val animatorSet = AnimatorSet().apply {
            playTogether(animators + backgroundAnimator)
            duration = getMenuAnimationDuration()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // While true, this flag blocks focus search, back handling and further menu
                    // animations until the set ends.
                    viewModel.isTransitioning = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    viewModel.isTransitioning = false
                    // isExpanded flips only when the set ends, together with the testing tag.
                    setMenuExpandedFlag(isExpand)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // no need to do anything here
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no need to do anything here
                }
            })
        }
        animatorSet.start()
    }

    private fun getMenuAnimators(menuViews: List<View>, targetXPos: Float, isExpand: Boolean): List<Animator> {
        val menuViewsCount = menuViews.size
        val animators = ArrayList<Animator>(menuViewsCount)
        menuViews.forEachIndexed { index, view ->
            // last is about to be animated first
            // first is about to be animated last
            val slidePosition = index + 1
            val animator = ObjectAnimator.ofFloat(view, "translationX", targetXPos)
            // All rows share the set's duration but get different deceleration factors. With 4
            // rows, expanding gives 1, 0.75, 0.5, 0.25 from the first row down; collapsing gives
            // 0.25, 0.5, 0.75, 1. A higher factor brings a row closer to its target earlier, which
            // staggers the slide.
            val interpolatorFactor = if (isExpand) {
                (menuViewsCount - index).toFloat() / menuViewsCount
            } else {
                slidePosition.toFloat() / menuViewsCount
            }
            animator.interpolator = DecelerateInterpolator(interpolatorFactor)
            animators += animator
        }
        return animators
    }

    private fun animateMenuIcons(iconViews: List<View>, isExpand: Boolean) {
        // Every icon view must carry a MenuSection tag; the cast throws otherwise.
        val alwaysVisible = ArrayList<View>()
        val showHideAllowed = ArrayList<View>()
        iconViews.forEach { view ->
            val section = view.tag as MenuSection
            if (section.isIconAlwaysVisible) {
                alwaysVisible += view
            } else {
                showHideAllowed += view
            }
        }
        // Expanded, every icon moves to menuIconXPositionPx. Collapsed, always-visible icons
        // return to 0 and the others move to hiddenIconXPositionPx.
        val exclusiveIconExpandedXPosition = if (isExpand) menuIconXPositionPx else 0
        val showHideAllowedIconExpandedXPosition = if (isExpand) menuIconXPositionPx else hiddenIconXPositionPx
        val alwaysVisibleAnimators = getMenuIconAnimators(alwaysVisible, exclusiveIconExpandedXPosition.toFloat())
        val showHideAllowedIconAnimators = getMenuIconAnimators(showHideAllowed, showHideAllowedIconExpandedXPosition.toFloat())
        val allAnimators = alwaysVisibleAnimators + showHideAllowedIconAnimators
        val animatorSet = AnimatorSet().apply {
            playTogether(allAnimators)
            duration = getMenuAnimationDuration()
            interpolator = DecelerateInterpolator()
        }
        animatorSet.start()
    }

    private fun getMenuIconAnimators(menuIconViews: List<View>, targetXPos: Float): List<Animator> =
            menuIconViews.map { view ->
                ObjectAnimator.ofFloat(view, "translationX", targetXPos)
            }

    private fun getMaxMenuItemWidth(menuViews: List<View>): Int {
        // Width of the widest laid-out row; 1000 when the list is empty.
        return menuViews.maxOfOrNull { view -> view.width } ?: 1000
    }

    private fun getContentFragmentAsBridge(): MenuBridge? {
        return (contentFragment as? MenuBridge)
    }

    private fun setMenuExpandedFlag(isMenuExpanded: Boolean) {
        // Keeps the view-model flag and the container's TestingTag state id in step.
        viewModel.isExpanded = isMenuExpanded
        setMenuTestingTag(isMenuExpanded)
    }

    private fun setMenuTestingTag(isMenuExpanded: Boolean) {
        // Without a view, only the view-model flag changes.
        val menuContainer = binding?.expandedMenuContainer ?: return
        menuContainer.tag = if (isMenuExpanded) {
            TestingTag.STATE_MENU_OPENED.id
        } else {
            TestingTag.STATE_MENU_CLOSED.id
        }
    }

    /**
     * Created with the fragment and registered for each view in setupInitialFocus.
     */
    private val contentFragmentFocusHandler = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            // Hands first focus only to a started MenuBridge fragment while the menu is closed and
            // not animating; other started children are ignored.
            if (fragment is MenuBridge && !viewModel.isExpanded && !viewModel.isTransitioning) {
                onFirstContentFragmentReady(fragment)
            }
        }
    }
}
