/*
 * Loads the user's menu, turns it into top, middle and bottom sections, and publishes the list,
 * the active section and the focus state to the screen through LiveData and single-fire events.
 * load and rebuildSections fetch user info and the menu the same way. Both pick an initial section
 * from the server's default id, with fallbacks. focusedZoneFlow and menuStripeDisplayedFlow are
 * combined into the strip and icon-background values. Clicks are routed by each section's
 * navigation behavior, and a PIN-blocked profile is sent to a PinScreen instead of protected
 * sections and screens.
 */
package cz.garrolix.androidtv.main.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cz.garrolix.android.api_content.ContentResult
import cz.garrolix.android.api_content.response.query.Menu
import cz.garrolix.android.common.media.controller.MediaController
import cz.garrolix.android.common.mvvm.SingleLiveEvent
import cz.garrolix.android.entities.userinfo.UserInfo
import cz.garrolix.android.repository.UserRepository
import cz.garrolix.android.repository.messages.HeartBeatManager
import cz.garrolix.android.repository.profile.ProfileBus
import cz.garrolix.android.repository.profile.ProfileInfo
import cz.garrolix.android.repository.profile.ProfileManager
import cz.garrolix.androidtv.base.BaseViewModel
import cz.garrolix.androidtv.main.screenmanager.ScreenManagerBus
import cz.garrolix.androidtv.main.screenmanager.screen.PinScreen
import cz.garrolix.androidtv.main.screenmanager.screen.ProfileScreen
import cz.garrolix.androidtv.util.MenuUtil
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

const val CATEGORY = "CATEGORY"

const val CATALOG = "CATALOG"

const val CONTENT = "CONTENT"

/**
 * Stands in when the menu request fails. With no items, getInitialSection falls through to a new
 * Settings section.
 */
private val EMPTY_MENU = Menu(
	items = emptyList(),
	defaultItemId = null
)

class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val screenManagerBus: ScreenManagerBus,
    private val mediaController: MediaController,
    private val profileInfo: ProfileInfo,
    private val heartBeatManager: HeartBeatManager,
    private val profileBus: ProfileBus,
    private val profileManager: ProfileManager,
    private val menuUtil: MenuUtil,
) : BaseViewModel() {

    var isExpanded = false
    // While true, onMenuItemClicked ignores every click.
    var isTransitioning = false

    val sections = MutableLiveData<List<MenuSection>>()

    // Set by load, rebuildSections, setSection and the manual change methods.
    // menuItemBackgroundDisplayData emits nothing until this has a first value.
    val activeSection = MutableLiveData<MenuSection>()

    // Updated only by onMenuItemSelected and kept read-only outside the class.
    var lastFocusedSection: MenuSection? = null
        private set

    // The source of truth for the focused zone. It starts as CONTENT, and the LiveData below
    // mirrors it on the main thread.
    private val focusedZoneFlow = MutableStateFlow(FocusedMainZone.CONTENT)
    val focusedZone: LiveData<FocusedMainZone> = focusedZoneFlow.asLiveData(Dispatchers.Main)

    val focusedSectionChangedEvent = SingleLiveEvent.Data<MenuSection>()

    val requestContentZoneFocusEvent = SingleLiveEvent.Empty()

    val menuItemFocusData = MutableLiveData<MenuItemFocusChangedData>()

    // Starts hidden. load, rebuildSections and the tab switches set it to Show with the chosen
    // section.
    private val menuStripeDisplayedFlow = MutableStateFlow<MenuStripeDisplayData>(MenuStripeDisplayData.Hide)

    // Section shown in the menu strip; sections limited to an open menu are hidden otherwise
    val menuStripDisplayInfo = combine(
        focusedZoneFlow,
        menuStripeDisplayedFlow,
    ) { focusedZone, menuStripeDisplayed ->
        when (menuStripeDisplayed) {
            MenuStripeDisplayData.Hide -> null

            is MenuStripeDisplayData.Show -> {
                // For example, a section shown only while the menu is open yields null while the
                // zone is CONTENT and the section itself once the zone becomes MENU.
                val shouldMenuStripBeVisible = !menuStripeDisplayed.onlyWhenMenuOpen || focusedZone == FocusedMainZone.MENU
                if (shouldMenuStripBeVisible) {
                    menuStripeDisplayed.menuSection
                } else {
                    null
                }
            }
        }
    }.asLiveData(Dispatchers.Main)

    // Holds badge text keyed by section id. setNotificationsCount replaces the whole map each
    // time.
    private val _sectionData = MutableLiveData<Map<String, String?>>()

    val sectionData: LiveData<Map<String, String?>> = _sectionData

    val menuItemBackgroundDisplayData: LiveData<MenuItemBackgroundDisplayData> = combine(
        focusedZoneFlow,
        activeSection.asFlow(),
    ) { focusedZone, activeSection ->
        when (focusedZone) {
            FocusedMainZone.MENU -> MenuItemBackgroundDisplayData.Hide
            FocusedMainZone.CONTENT -> {
                // Shown in the content zone only for sections whose icon stays visible. Because
                // equal consecutive values are dropped, observers see only real changes.
                if (activeSection.isIconAlwaysVisible) {
                    MenuItemBackgroundDisplayData.Show(activeSection)
                } else {
                    MenuItemBackgroundDisplayData.Hide
                }
            }
        }
    }.distinctUntilChanged().asLiveData(Dispatchers.Main)

    val menuMissingErrorEvent = SingleLiveEvent.Empty()

    fun load() {
        viewModelScope.launch {
            // Both steps stop the launch when they return null: profile setup first, then user
            // info. In that case nothing is published.
            profileManager.setupAndValidateSuspend() ?: return@launch

            val userInfo = userRepository.getUserInfoSuspendResult().getOrNull() ?: return@launch

            // A failed menu request still builds sections, after raising menuMissingErrorEvent.
            val menu = when (val response = userRepository.getMenu()) {
                is ContentResult.Error -> {
                    menuMissingErrorEvent.call()
                    EMPTY_MENU
                }

                is ContentResult.Success -> {
                    response.data
                }
            }
            val menuSections = buildMenuSections(userInfo, menu)
            val initialSection = getInitialSection(menuSections, menu.defaultItemId)

            // activeSection is set before sections, and the focus event is fired last, after both
            // hold their new values.
            activeSection.value = initialSection
            menuStripeDisplayedFlow.value = MenuStripeDisplayData.Show(initialSection, false)
            sections.value = menuSections.all
            focusedSectionChangedEvent.call(initialSection)
        }

        // Starts a new collection of the heartbeat count on each call. Each count is turned into
        // badge text.
        heartBeatManager.messageCount.onEach {
            setNotificationsCount(it)
        }.launchIn(viewModelScope)
    }

    // Unlike load, this skips profile setup and keeps the current active section whenever it still
    // appears among the rebuilt sections.
    fun rebuildSections() {
        viewModelScope.launch {
            val userInfo = userRepository.getUserInfoSuspendResult().getOrNull() ?: return@launch

            val menu = when (val response = userRepository.getMenu()) {
                is ContentResult.Error -> {
                    menuMissingErrorEvent.call()
                    EMPTY_MENU
                }

                is ContentResult.Success -> {
                    response.data
                }
            }

            val menuSections = buildMenuSections(userInfo, menu)

            sections.value = menuSections.all

            val currentActiveSection = activeSection.value

            // The membership check uses MenuSection equality. A missing or unset active section is
            // replaced, together with the strip and the focus event.
            if (currentActiveSection !in menuSections.all) {
                val initialSection = getInitialSection(menuSections, menu.defaultItemId)
                activeSection.value = initialSection
                menuStripeDisplayedFlow.value = MenuStripeDisplayData.Show(initialSection, false)
                focusedSectionChangedEvent.call(initialSection)
            }
        }
    }

    private fun buildMenuSections(
        userInfo: UserInfo,
        menu: Menu,
    ): MenuSections {
        // Menu items that menuUtil cannot map to a middle section are dropped.
        val middleMenuSections = menu.items.mapNotNull { menuUtil.getMiddleMenuSection(it) }
        val defaultInitialSection = getDefaultInitialSection(middleMenuSections, menu.defaultItemId)
        // The flags are set on the section objects themselves before they are published.
        setFeaturesForMiddleSection(middleMenuSections, defaultInitialSection)

        val topMenuSections = buildTopMenuSections(userInfo)
        val bottomMenuSections = buildBottomMenuSections()

        return MenuSections(topMenuSections, middleMenuSections, bottomMenuSections)
    }

    private fun setFeaturesForMiddleSection(
        middleSection: List<MenuSection.Middle>,
        defaultSection: MenuSection.Middle?,
    ) {
        (defaultSection as? MenuSection.Middle.Catalog)?.also {
            // Only a default section that is a catalog gets the last-played channel.
            it.isLastPlayedChannelEnabled = true
        }

        // Falls back to the first catalog when the default section is not one
        val catalogMiddleItemSection = if (defaultSection is MenuSection.Middle.Catalog) {
            defaultSection
        } else {
            middleSection.filterIsInstance<MenuSection.Middle.Catalog>().firstOrNull()
        }

        // When there is no catalog at all, neither overlay messages nor the partner logo are
        // enabled anywhere.
        catalogMiddleItemSection?.also {
            it.isOverlayMessageEnabled = true
            it.isPartnerLogoEnabled = true
        }
    }

    // Order is profile, notifications, back to stream, and each is added only when its condition
    // holds.
    private fun buildTopMenuSections(userInfo: UserInfo): List<MenuSection.Top> {
        return buildList {
            profileInfo.getActiveProfile()?.let { profile ->
                add(MenuSection.Top.Profile(profile.name, profile.avatar))
            }
            if (userInfo.services.isMarketingMessagesEnabled()) {
                add(MenuSection.Top.Notifications())
            }
            if (mediaController.isPlayerStreamActive) {
                add(MenuSection.Top.BackToStream())
            }
        }
    }

    private fun buildBottomMenuSections(): List<MenuSection.Bottom> {
        return buildList {
            add(MenuSection.Bottom.Settings())
            add(MenuSection.Bottom.Exit())
        }
    }

    private fun getInitialSection(
        menuSections: MenuSections,
        defaultItemId: String?,
    ): MenuSection {
        // Fallback order: the server default id, then the first Tv section, then the first middle
        // section, then a new Settings section that also raises menuMissingErrorEvent.
        return getDefaultInitialSection(menuSections.middle, defaultItemId)
            ?: menuSections.middle.find { it.type == MenuSection.Type.Tv }
            ?: menuSections.middle.firstOrNull()
            ?: MenuSection.Bottom.Settings().also { menuMissingErrorEvent.call() }
    }

    private fun getDefaultInitialSection(
        middleSection: List<MenuSection.Middle>,
        defaultItemId: String?,
    ): MenuSection.Middle? {
        // Exact match on serverId, so a null defaultItemId matches the first section whose
        // serverId is also null.
        return middleSection.find { it.serverId == defaultItemId }
    }

    fun onMenuItemSelected(section: MenuSection) {
        lastFocusedSection = section
    }

    fun onMenuItemClicked(section: MenuSection) {
        if (isTransitioning) return

        when (val navBehavior = section.navigationBehavior) {
            is MenuSection.NavigationBehavior.Custom -> {
                navBehavior.onNavigate()
            }

            is MenuSection.NavigationBehavior.NewScreen -> {
                // Target screens are compared by class. Only screens listed in screensBlockedByPin
                // are checked against the profile's PIN block.
                val isTargetScreenPinBlockable = screensBlockedByPin.any { it == navBehavior.targetScreen::class }
                if (isTargetScreenPinBlockable && isCurrentProfileBlockedByPin()) {
                    openChildPinScreen(section.type)
                } else {
                    screenManagerBus.changeScreenMessage.post(navBehavior.targetScreen)
                }
            }

            is MenuSection.NavigationBehavior.Tab<*> -> {
                // Clicking the tab that is already active changes nothing, but content focus is
                // still requested below.
                if (activeSection.value != section) {
                    setSection(section)
                    // Sections whose icon does not stay visible are shown in the strip only while
                    // the menu is open.
                    menuStripeDisplayedFlow.value = MenuStripeDisplayData.Show(section, !section.isIconAlwaysVisible)
                }

                requestContentZoneFocusEvent.call()
            }
        }
    }

    private fun setSection(section: MenuSection) {
        // For a PIN-blocked profile, Profile and Settings sections open a PinScreen instead of
        // becoming active.
        if (isCurrentProfileBlockedByPin() && section.type in sectionsBlockedByPin) {
            openChildPinScreen(section.type)
        } else {
            activeSection.value = section
        }
    }

    // False when there is no active profile message yet.
    private fun isCurrentProfileBlockedByPin() = profileBus.activeProfileMessage.value?.pinBlock == true

    private fun openChildPinScreen(
        sectionType: MenuSection.Type,
    ) = screenManagerBus.changeScreenMessage.post(
        PinScreen(sectionType)
    )

    // The zone is switched to MENU first. Only tab sections become active, and they are set
    // directly without the PIN check in setSection.
    fun changeSectionByTypeManually(sectionType: MenuSection.Type) {
        changeFocusedZone(FocusedMainZone.MENU)
        sections.value?.find { it.type == sectionType }?.also { section ->
            if (section.isTab) {
                activeSection.value = section
                menuStripeDisplayedFlow.value = MenuStripeDisplayData.Show(section, !section.isIconAlwaysVisible)
                focusedSectionChangedEvent.call(section)
            }
        }
    }

    // Unlike the type-based variant, this accepts any section and leaves the focused zone and the
    // strip unchanged.
    fun changeSectionManually(section: MenuSection) {
        activeSection.value = section
        focusedSectionChangedEvent.call(section)
    }

    // Reads the LiveData mirror, which is CONTENT until its first value arrives.
    val currentlyFocusedZone get() = focusedZone.value ?: FocusedMainZone.CONTENT

    fun changeFocusedZone(focusedZone: FocusedMainZone) {
        // Set on the flow itself, not compared with the LiveData mirror, which can lag behind it.
        // The StateFlow drops a value equal to its current one.
        focusedZoneFlow.value = focusedZone
    }

    // A null section is ignored, so observers never get a focus change without a section.
    fun menuItemFocusChanged(section: MenuSection?, focused: Boolean) {
        if (section != null) {
            menuItemFocusData.value = MenuItemFocusChangedData(
                section = section,
                isFocused = focused,
            )
        }
    }

    private fun setNotificationsCount(messageCount: Int?) {
        // For example, null or 0 gives no badge, 5 gives "5", 12 gives "9+", and a negative count
        // gives no badge.
        val notificationSectionCount = when (messageCount ?: 0) {
            in 1..9 -> messageCount.toString()
            in 10..Int.MAX_VALUE -> "9+"
            else -> null
        }
        _sectionData.value = mapOf("menu.notifications" to notificationSectionCount)
    }

    companion object {
        /**
         * setSection checks these section types, and screensBlockedByPin holds the screen classes
         * that onMenuItemClicked checks.
         */
        private val sectionsBlockedByPin = setOf(MenuSection.Type.Profile, MenuSection.Type.Settings)
        private val screensBlockedByPin = setOf(ProfileScreen::class)
    }
}
