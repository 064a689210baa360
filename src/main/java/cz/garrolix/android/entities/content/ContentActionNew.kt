/*
 * Models a content action as a closed set of typed variants, each keeping the untyped
 * ContentAction it was built from in rawAction. Variants add typed details: a ContentHeader for
 * Content, enums with string ids for Send, Play and Info, link targets for Deeplink and text for
 * Message. Send types map to groups, and the group decides the destructiveness that isDestructive
 * reports for any variant.
 */
package cz.garrolix.android.entities.content

import org.joda.time.DateTime

sealed class ContentActionNew(open val rawAction: ContentAction) {

    /**
     * Pairs a title template with a timestamp; TitleData wraps it as the alternative to plain
     * text.
     */
    data class RemainingDurationInfo(
        val titleTemplate: String,
        val timestamp: DateTime,
    )

    /**
     * A title is either fixed text or this template-plus-timestamp pair; being sealed, a when over
     * it needs only these two branches.
     */
    sealed class TitleData {
        data class Text(val text: String) : TitleData()
        data class RemainingDurationInfo(val remainingDurationInfo: ContentActionNew.RemainingDurationInfo) : TitleData()
    }

    /**
     * Shared base for variants carrying a ContentHeader; subclasses override both properties so
     * their data-class equality and copy include them.
     */
    sealed class Content (
        override val rawAction: ContentAction,
        open val content: ContentHeader,
    ): ContentActionNew(rawAction) {
        data class ShowContent(
            override val rawAction: ContentAction,
            override val content: ContentHeader,
            val type: Type?
        ): Content(rawAction, content) {
            /**
             * SIMILAR_SHOWS is the only type, and the type field itself may be null.
             */
            enum class Type(val id: String) {
                SIMILAR_SHOWS("similarShows")
            }
        }

        data class ShowOnlyRecorded(
            override val rawAction: ContentAction,
            override val content: ContentHeader,
            val showOnlyRecorded: Boolean
        ): Content(rawAction, content)
    }
    data class Send(
        override val rawAction: ContentAction,
        val type: Type?
    ): ContentActionNew(rawAction) {
        /**
         * Each type belongs to exactly one Group; UNBOOKMARK sits in DISABLE, not BOOKMARK, so it
         * counts as destructive.
         */
        enum class Type(val id: String, val group: Group) {
            PROLONG("prolong", group = Group.PROLONG),
            PROLONG_BUNDLE("prolongBundle", group = Group.PROLONG),

            DELETE_RECORDING("deleteRecording", group = Group.DELETE),
            DELETE_RECORDINGS("deleteRecordings", group = Group.DELETE),
            DELETE_EPISODE_RECORDING("deleteEpisodeRecording", group = Group.DELETE),

            RECORD_EPISODE("recordEpisode", group = Group.RECORD),
            RECORD("record", group = Group.RECORD),
            DISABLE_RECORDING("recordingDisable", group = Group.DISABLE),

            BOOKMARK("bookmark", group = Group.BOOKMARK),
            UNBOOKMARK("unbookmark", group = Group.DISABLE),

            NOTIFY("notify", group = Group.NOTIFY)
        }

        /**
         * Only DELETE and DISABLE are marked destructive.
         */
        enum class Group(val isDestructive: Boolean) {
            PROLONG(false),
            DELETE(true),
            RECORD(false),
            DISABLE(true),
            NOTIFY(false),
            BOOKMARK(false)
        }
    }

    data class Play(
        override val rawAction: ContentAction,
        val type: Type
    ) : ContentActionNew(rawAction) {
        /**
         * Unlike the other enums here, these ids repeat the constant names in upper case.
         */
        enum class Type(val id: String) {
            STREAM("STREAM"),
            CONTINUE("CONTINUE"),
            LIVE("LIVE"),
            TRAILER("TRAILER")
        }
    }

    data class Info(
        override val rawAction: ContentAction,
        val type: Type?,
    ) : ContentActionNew(rawAction) {
        enum class Type(val id: String) {
            INFO("info"),
            EPISODES("episodes")
        }
    }

    data class Notify(
        override val rawAction: ContentAction
    ) : ContentActionNew(rawAction)

    data class Deeplink(
        override val rawAction: ContentAction,
        val uri: String,
        val appId: String,
        val storeId: String?,
        val appName: String?,
        val serviceId: String?
    ) : ContentActionNew(rawAction)

    data class Blank(
        override val rawAction: ContentAction
    ) : ContentActionNew(rawAction)

    data class Message(
        override val rawAction: ContentAction,
        val text: String,
    ) : ContentActionNew(rawAction)

    /**
     * Gives false for every non-Send variant and the group flag for Send, so null only for a Send
     * whose type is null; for example Send with DELETE_RECORDING yields true and with PROLONG
     * false.
     */
    val isDestructive: Boolean?
        get() = when (this) {
            is Send -> type?.group?.isDestructive
            else -> false
        }
}
