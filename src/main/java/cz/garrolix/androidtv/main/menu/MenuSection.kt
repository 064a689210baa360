/*
 * Models each main-menu entry as a closed type hierarchy. Every section fixes its band, level,
 * title, icon, string id, accessibility text and how choosing it navigates. Navigation either
 * opens a Screen, runs a callback, or shows a tab whose fragment class and factory travel together
 * in a Tab. Top and Bottom entries use fixed translations and drawables. Middle entries carry
 * server-supplied titles, icon URLs and a serverId. Equality and hashing use only the Parcelable
 * type, so entries of the same kind and key count as one entry, whatever their titles.
 */
package cz.garrolix.androidtv.main.menu

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import cz.garrolix.android.common.translations.Translation
import cz.garrolix.android.utils.collector.SourcePlay
import cz.garrolix.androidtv.R
import cz.garrolix.androidtv.catalog.compose.CatalogComposeFragment
import cz.garrolix.androidtv.catalog.view.CatalogFragment
import cz.garrolix.androidtv.channel.categorized.CategorizedChannelsFragment
import cz.garrolix.androidtv.channel.list.RadioChannelListFragment
import cz.garrolix.androidtv.channel.list.TvChannelListFragment
import cz.garrolix.androidtv.epg.EpgFragment
import cz.garrolix.androidtv.main.menu.MenuSection.NavigationBehavior.BuiltInTab
import cz.garrolix.androidtv.main.menu.MenuSection.NavigationBehavior.CatalogComposeTab
import cz.garrolix.androidtv.main.menu.MenuSection.NavigationBehavior.CatalogTab
import cz.garrolix.androidtv.main.menu.MenuSection.NavigationBehavior.CategorizedChannelsTab
import cz.garrolix.androidtv.main.menu.MenuSection.NavigationBehavior.NewScreen
import cz.garrolix.androidtv.main.screenmanager.Screen
import cz.garrolix.androidtv.main.screenmanager.screen.PlayerScreen
import cz.garrolix.androidtv.main.screenmanager.screen.ProfileScreen
import cz.garrolix.androidtv.main.screenmanager.screen.dialog.ExitScreen
import cz.garrolix.androidtv.marketing_messages.MarketingMessagesFragment
import cz.garrolix.androidtv.pvr.PvrFragment
import cz.garrolix.androidtv.search.SearchFragment
import cz.garrolix.androidtv.settings.SettingsFragment
import cz.garrolix.androidtv.testing.ContentDescription
import kotlinx.parcelize.Parcelize

/**
 * True for every Tab subclass: built-in, categorized channels, catalog and compose catalog. False
 * for NewScreen and Custom.
 */
val MenuSection.isTab: Boolean get() =
    navigationBehavior is MenuSection.NavigationBehavior.Tab<*>

/**
 * Concatenates the groups in Top, Middle, Bottom order, the order MenuMarginDecorator's offsets
 * expect. Each read builds a new list.
 */
val MenuSections.all: List<MenuSection> get() =
    top + middle + bottom

/**
 * Each type defines a section in the main menu.
 * Navigation into these sections is defined by [navigationBehavior].
 *
 * @see Middle
 */
sealed class MenuSection private constructor() {

    /**
     * The sole key for equals and hashCode below. For Channels and Catalog it includes their id,
     * so entries with different ids differ.
     */
    abstract val type: Type
    abstract val title: Title
    abstract val icon: Icon
    abstract val level: Level
    /**
     * A string such as "menu.settings". Channels and Catalog append their category or catalog id,
     * so several can coexist with distinct ids.
     */
    abstract val id: String
    /**
     * True for Profile and every Middle entry. False for BackToStream, Notifications and both
     * Bottom entries.
     */
    abstract val isIconAlwaysVisible: Boolean
    abstract val contentDescription: String
    abstract val navigationBehavior: NavigationBehavior

    /**
     * Top and Bottom entries are SECONDARY and Middle ones are PRIMARY. This matches the stripe
     * and row heights MenuMarginDecorator uses for each band.
     */
    enum class Level {
        PRIMARY,
        SECONDARY
    }

    /**
     * Static wraps a translation key for built-in entries. Dynamic holds a nullable profile or
     * server string.
     */
    sealed class Title {
        data class Static(val translation: Translation) : Title()
        data class Dynamic(val title: String?) : Title()
    }

    /**
     * Static holds a drawable resource id and Dynamic a nullable URL.
     */
    sealed class Icon {
        data class Static(val resourceId: Int) : Icon()
        data class Dynamic(val url: String?) : Icon()
    }

    sealed class Type : Parcelable {

        @Parcelize
        data class Channels(val categoryId: String) : Type()

        @Parcelize
        data object Epg : Type()

        @Parcelize
        data class Catalog(val catalogId: String) : Type()

        @Parcelize
        data object Tv : Type()

        @Parcelize
        data object Radio : Type()

        @Parcelize
        data object Search : Type()

        @Parcelize
        data object Pvr : Type()

        @Parcelize
        data object Notifications : Type()

        @Parcelize
        data object Settings : Type()

        @Parcelize
        data object Profile : Type()

        @Parcelize
        data object BackToStream : Type()

        @Parcelize
        data object Exit : Type()
    }

    sealed class NavigationBehavior {
        /**
         * Holds one Screen instance, created when the section object is constructed.
         */
        class NewScreen(val targetScreen: Screen<*>) : NavigationBehavior()
        /**
         * Pairs a fragment class with a factory. Each call to createNewFragmentInstance builds a
         * fresh fragment that is both a Fragment and a MenuBridge.
         */
        open class Tab<F>(
            val fragmentClass: Class<F>,
            val createNewFragmentInstance: () -> F
        ) : NavigationBehavior() where F : Fragment, F : MenuBridge
        /**
         * Runs an arbitrary callback instead of opening a screen or a tab.
         */
        class Custom(val onNavigate: () -> Unit) : NavigationBehavior()

        /**
         * The factory captures categoryId, so every new fragment is built for that category.
         */
        class CategorizedChannelsTab(val categoryId: String) : Tab<CategorizedChannelsFragment>(
            fragmentClass = CategorizedChannelsFragment::class.java,
            createNewFragmentInstance = { CategorizedChannelsFragment.newInstance(categoryId) }
        )

        /**
         * A concrete Tab with no extra fields, used by every built-in tab entry in this file.
         */
        class BuiltInTab<F>(
            fragmentClass: Class<F>,
            createNewFragmentInstance: () -> F
        ) : Tab<F>(fragmentClass, createNewFragmentInstance) where F : Fragment, F : MenuBridge

        /**
         * The three flags are fixed when the tab is built and passed to each new CatalogFragment.
         */
        class CatalogTab(
            val catalogId: String,
            private val isOverlayMessageEnabled: Boolean,
            private val isPartnerLogoEnabled: Boolean,
            private val isLastPlayedChannelEnabled: Boolean
        ) : Tab<CatalogFragment>(
            fragmentClass = CatalogFragment::class.java,
            createNewFragmentInstance = {
                CatalogFragment.newInstance(
                    catalogId,
                    isOverlayMessageEnabled,
                    isPartnerLogoEnabled,
                    isLastPlayedChannelEnabled
                )
            }
        )

        /**
         * Takes only the catalog id; the CatalogTab flags are not passed to this fragment.
         */
        class CatalogComposeTab(
            val catalogId: String
        ) : Tab<CatalogComposeFragment>(
            fragmentClass = CatalogComposeFragment::class.java,
            createNewFragmentInstance = { CatalogComposeFragment.newInstance(catalogId) }
        )
    }

    sealed class Top : MenuSection() {
        override val level = Level.SECONDARY

        class Profile(
            profileName: String?,
            avatarUrl: String?
        ) : Top() {
            override val type = Type.Profile
            /**
             * The profile name and avatar URL may be null and are wrapped as given.
             */
            override val title = Title.Dynamic(profileName)
            override val icon = Icon.Dynamic(avatarUrl)
            override val id = "menu.profile"
            override val contentDescription = ContentDescription.MENU_ITEM_PROFILE.toString()
            override val isIconAlwaysVisible = true

            /**
             * The ProfileScreen is created once for each Profile object, at construction.
             */
            override val navigationBehavior = NewScreen(ProfileScreen())
        }

        class BackToStream() : Top() {
            override val isIconAlwaysVisible = false
            override val type = Type.BackToStream
            override val title = Title.Static(Translation.BACK_TO_STREAM)
            override val icon = Icon.Static(R.drawable.ic_menu_back_to_stream_2)
            override val id = "menu.back_to_stream"
            override val contentDescription = ContentDescription.MENU_ITEM_BACK_TO_STREAM.toString()

            override val navigationBehavior = NewScreen(PlayerScreen())
        }

        class Notifications(
            id: Long? = null,
            sourceScreen: SourcePlay = SourcePlay.MarketingMessage
        ) : Top() {
            override val isIconAlwaysVisible = false
            override val type: Type = Type.Notifications
            override val title = Title.Static(Translation.NOTIFICATIONS)
            override val icon = Icon.Static(R.drawable.ic_menu_notification)
            override val id = MENU_NOTIFICATIONS_ID
            override val contentDescription = ContentDescription.MENU_ITEM_NOTIFICATIONS.toString()

            /**
             * Inside the factory, id and sourceScreen are the constructor parameters. So the
             * fragment gets the Long? argument, not the MENU_NOTIFICATIONS_ID string that the id
             * property returns.
             */
            override val navigationBehavior = BuiltInTab(
                fragmentClass = MarketingMessagesFragment::class.java,
                createNewFragmentInstance = { MarketingMessagesFragment.newInstance(id, sourceScreen) }
            )
        }

    }

    companion object {

        /**
         * The same value Notifications.id returns, readable without an instance.
         */
        const val MENU_NOTIFICATIONS_ID = "menu.notifications"
    }

    /**
     * The private constructor limits subclasses to the nested Settings and Exit.
     */
    sealed class Bottom private constructor() : MenuSection() {
        override val level = Level.SECONDARY
        override val isIconAlwaysVisible = false

        class Settings : Bottom() {
            override val type = Type.Settings
            override val title = Title.Static(Translation.SETTINGS)
            override val icon = Icon.Static(R.drawable.ic_menu_settings_2)
            override val id = "menu.settings"
            override val contentDescription = ContentDescription.MENU_ITEM_SETTINGS.toString()

            override val navigationBehavior = BuiltInTab(
                fragmentClass = SettingsFragment::class.java,
                createNewFragmentInstance = { SettingsFragment() }
            )
        }

        class Exit : Bottom() {
            override val type = Type.Exit
            override val title = Title.Static(Translation.EXIT)
            override val icon = Icon.Static(R.drawable.ic_menu_exit)
            override val id = "menu.exit"
            override val contentDescription = ContentDescription.MENU_ITEM_EXIT.toString()

            override val navigationBehavior = NewScreen(ExitScreen())
        }
    }

    /**
     * Server-driven primary rows. serverId is stored but plays no part in equality. The three
     * mutable flags default to false and no subclass forwards them, so they change only by
     * assignment, and only Catalog reads them.
     */
    sealed class Middle(
        val serverId: String,
        titleStr: String,
        iconUrl: String?,
        var isOverlayMessageEnabled: Boolean = false,
        var isPartnerLogoEnabled: Boolean = false,
        var isLastPlayedChannelEnabled: Boolean = false
    ) : MenuSection() {
        /**
         * Built from the non-null titleStr, so a Middle title is always Dynamic with a value.
         */
        override val title: Title = Title.Dynamic(titleStr)
        override val icon: Icon = Icon.Dynamic(iconUrl)
        override val level = Level.PRIMARY
        override val isIconAlwaysVisible = true

        class Channels(
            serverId: String,
            title: String,
            iconUrl: String?,
            val categoryId: String
        ) : Middle(serverId, title, iconUrl) {
            /**
             * The type carries categoryId, so two Channels entries are equal exactly when their
             * category ids match.
             */
            override val type: Type = Type.Channels(categoryId)
            override val id = "menu.channels.${categoryId}"
            /**
             * Built from the category id, as Catalog's is, rather than from a ContentDescription
             * constant.
             */
            override val contentDescription = "Channels ${categoryId}"

            override val navigationBehavior: NavigationBehavior = CategorizedChannelsTab(categoryId)
        }

        class Epg(
            serverId: String,
            title: String,
            iconUrl: String?
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Epg
            override val id = "menu.epg"
            override val contentDescription = ContentDescription.MENU_ITEM_EPG.toString()

            override val navigationBehavior = BuiltInTab(
                fragmentClass = EpgFragment::class.java,
                createNewFragmentInstance = { EpgFragment() }
            )
        }

        class Catalog(
            serverId: String,
            title: String,
            iconUrl: String?,
            val catalogId: String,
            val composeVersion: Boolean
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Catalog(catalogId)
            override val id = "menu.catalog.${catalogId}"
            override val contentDescription = "Catalog ${catalogId}"

            /**
             * A getter, not a stored value: each read builds a new Tab using the current flag
             * values. composeVersion chooses CatalogComposeTab, which ignores those flags.
             */
            override val navigationBehavior: NavigationBehavior.Tab<*>
                get() {
                    if (!composeVersion) {
                        return CatalogTab(
                            catalogId,
                            isOverlayMessageEnabled,
                            isPartnerLogoEnabled,
                            isLastPlayedChannelEnabled
                        )
                    } else {
                        return CatalogComposeTab(catalogId)
                    }
                }

        }

        class Pvr(
            serverId: String,
            title: String,
            iconUrl: String?
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Pvr
            override val id = "menu.pvr"
            override val contentDescription = ContentDescription.MENU_ITEM_PVR.toString()

            /**
             * Here title is the constructor's String parameter, which shadows the title property,
             * so PvrFragment gets the raw text rather than the Title wrapper.
             */
            override val navigationBehavior = BuiltInTab(
                fragmentClass = PvrFragment::class.java,
                createNewFragmentInstance = { PvrFragment.newInstance(title) }
            )
        }

        /**
         * Type and id are fixed at this level, so any two Radio entries are equal; List supplies
         * the navigation.
         */
        sealed class Radio(
            serverId: String,
            title: String,
            iconUrl: String?
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Radio
            override val id = "menu.radio"
            override val contentDescription = ContentDescription.MENU_ITEM_RADIO.toString()

            class List(
                serverId: String,
                title: String,
                iconUrl: String?
            ) : Radio(serverId, title, iconUrl) {

                override val navigationBehavior = BuiltInTab(
                    fragmentClass = RadioChannelListFragment::class.java,
                    createNewFragmentInstance = { RadioChannelListFragment.newInstance() }
                )
            }
        }

        /**
         * Same shape as Radio: one fixed type and id, with List giving the TV channel-list tab.
         */
        sealed class Tv(
            serverId: String,
            title: String,
            iconUrl: String?
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Tv
            override val id = "menu.tv"
            override val contentDescription = ContentDescription.MENU_ITEM_TV.toString()

            class List(
                serverId: String,
                title: String,
                iconUrl: String?
            ) : Tv(serverId, title, iconUrl) {

                override val navigationBehavior = BuiltInTab(
                    fragmentClass = TvChannelListFragment::class.java,
                    createNewFragmentInstance = { TvChannelListFragment.newInstance() }
                )
            }
        }

        class Search(
            serverId: String,
            title: String,
            iconUrl: String?
        ) : Middle(serverId, title, iconUrl) {
            override val type = Type.Search
            override val id = "menu.search"
            override val contentDescription = ContentDescription.MENU_ITEM_SEARCH.toString()

            override val navigationBehavior = BuiltInTab(
                fragmentClass = SearchFragment::class.java,
                createNewFragmentInstance = { SearchFragment() }
            )
        }
    }

    /**
     * Compares only type. Channels entries with the same categoryId but different titles, icons or
     * serverIds are equal, and a renamed Profile still equals the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuSection) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashes the type alone, consistent with equals.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }

}
