/*
 * Presents the app's media controller to a Media3 session as a Player while reusing the wrapped
 * player for everything not overridden. Play, pause and seek go to the controller. Duration,
 * position, seekability, title and artist come from the controller's current playback, and fall
 * back to the wrapped player where the controller yields null. Available commands are the wrapped
 * player's commands minus a fixed playlist and preparation set and minus whatever the current
 * playable cannot do. Playlist edits, prepare and setPlayWhenReady are no-ops. Listeners added
 * through the wrapper are recorded so that refreshMetadata can push rebuilt metadata to them on
 * demand.
 */
package cz.garrolix.android.common.media.controller

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi

import cz.garrolix.android.common.media.PlayerPosition
import cz.garrolix.android.common.media.model.LivePlayback
import cz.garrolix.android.entities.playable.BroadcastPlayable
import cz.garrolix.android.entities.playable.Playable

@OptIn(UnstableApi::class)
class Media3PlayerMediaSessionWrapper(
    exoPlayer: Player,
    private val mediaController: MediaController,
    private val liveString: String,
) : ForwardingPlayer(exoPlayer) {

    /**
     * Holds only the listeners added through this wrapper, in the order they were added. A
     * listener added twice is stored twice, and each removeListener call drops one copy.
     */
    private val listeners = mutableListOf<Player.Listener>()

    override fun addListener(listener: Player.Listener) {
        listeners.add(listener)
        super.addListener(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
        super.removeListener(listener)
    }

    /**
     * Rebuilds metadata from the controller's current playback and calls onMediaMetadataChanged on
     * every recorded listener, in the order they were added.
     */
    fun refreshMetadata() {
        val mediaMetadata = getMediaMetadata()
        listeners.forEach { it.onMediaMetadataChanged(mediaMetadata) }
    }

    /**
     * A command is available only when the wrapped player offers it and the current playback does
     * not exclude it. For example, a playable with canBeSeeked false hides
     * COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM.
     */
    override fun isCommandAvailable(command: Int) =
        super.isCommandAvailable(command) && command !in getUnsupportedCommandsForCurrentPlayback()

    /**
     * Applies the same filter as isCommandAvailable to the whole set, so the two answers stay
     * consistent.
     */
    override fun getAvailableCommands(): Player.Commands {
        val wrappedPlayerCommands = getWrappedPlayerAvailableCommandsList()
        val unsupportedCommands = getUnsupportedCommandsForCurrentPlayback()
        val allowedCommands = wrappedPlayerCommands.filterNot { it in unsupportedCommands }
        return Player.Commands.Builder()
            .addAll(*allowedCommands.toIntArray())
            .build()
    }

    /**
     * Reads Player.Commands by index through size() and get(). The capacity of 10 is only an
     * initial size and the list grows as needed.
     */
    private fun getWrappedPlayerAvailableCommandsList(): List<Int> {
        val wrappedPlayerCommands = super.getAvailableCommands()
        return buildList(10) {
            for (i in 0 until wrappedPlayerCommands.size()) {
                add(wrappedPlayerCommands[i])
            }
        }
    }

    /**
     * Session play requests resume the controller's playback rather than starting the wrapped
     * player directly.
     */
    override fun play() {
        mediaController.resume()
    }

    override fun pause() {
        mediaController.pause()
    }

    /**
     * The position is treated as lying within the current playback and is wrapped in
     * PlayerPosition for the controller.
     */
    override fun seekTo(positionMs: Long) {
        mediaController.seekToInCurrentPlayback(PlayerPosition(positionMs))
    }

    override fun getDuration(): Long {
        return mediaController.playback?.durationMs ?: super.getDuration()
    }

    override fun getCurrentPosition(): Long {
        return mediaController.currentMediaPosition ?: super.getCurrentPosition()
    }

    /**
     * Returns false when there is no playback or no playable, which matches the seek command being
     * filtered out in that case.
     */
    override fun isCurrentMediaItemSeekable(): Boolean {
        return mediaController.playback?.playable?.canBeSeeked == true
    }

    /**
     * Keeps the wrapped player's other metadata fields but always overwrites the title and artist.
     * A null value from the controller clears the wrapped player's value.
     */
    override fun getMediaMetadata(): MediaMetadata {
        val textMetadata = getTextMetadata()
        return MediaMetadata.Builder()
            .populate(super.getMediaMetadata())
            .setTitle(textMetadata.title)
            .setArtist(textMetadata.channelTitle)
            .build()
    }

    /**
     * The channel title exists only for a BroadcastPlayable. In a LivePlayback, a non-null title
     * gets the live label appended, so "News" becomes "News (live)" when liveString is "live". A
     * null title stays null because the lambda checks for null itself.
     */
    fun getTextMetadata(): TextMetadata {
        val channelTitle = (mediaController.playback?.playable as? BroadcastPlayable)?.channel?.title
        val title = mediaController.playback?.playable?.title.let {
            if (mediaController.playback is LivePlayback && it != null) {
                "$it ($liveString)"
            } else {
                it
            }
        }
        return TextMetadata(title, channelTitle)
    }

    /**
     * With no playback, the playable is null, so both seek and play/pause are excluded. Play/pause
     * is dropped if the playable either cannot be played or cannot be paused.
     */
    private fun getUnsupportedCommandsForCurrentPlayback(): Set<Int> {
        val playback = mediaController.playback
        val playable: Playable? = playback?.playable
        return EXOPLAYER_WRAPPER_UNSUPPORTED_COMMANDS + buildSet {
            if (playable?.canBeSeeked != true) {
                add(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
            }
            if (playable?.canBePlayed != true || playable?.canBePaused != true) {
                add(Player.COMMAND_PLAY_PAUSE)
            }
        }
    }

    // Playlist and preparation requests coming through the session are ignored.
    override fun addMediaItem(index: Int, mediaItem: MediaItem) {}

    override fun addMediaItem(mediaItem: MediaItem) {}

    override fun addMediaItems(index: Int, mediaItems: List<MediaItem>) {}

    override fun addMediaItems(mediaItems: List<MediaItem>) {}

    override fun clearMediaItems() {}

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {}

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {}

    /**
     * This is a no-op to match COMMAND_PREPARE being listed as unsupported.
     */
    override fun prepare() {}

    override fun removeMediaItem(index: Int) {}

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {}

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {}

    override fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<MediaItem>) {}

    override fun setMediaItem(mediaItem: MediaItem) {}

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {}

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {}

    override fun setMediaItems(mediaItems: List<MediaItem>) {}

    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int, startPositionMs: Long) {}

    override fun setMediaItems(mediaItems: List<MediaItem>, resetPosition: Boolean) {}

    /**
     * Because this is a no-op, play and pause take effect only through the play() and pause()
     * overrides.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {}

    /**
     * Holds the title and channel title used to build session metadata. Either field may be null.
     */
    data class TextMetadata(
        val title: String?,
        val channelTitle: String?,
    )
}

/**
 * Playlist and preparation commands, which the wrapper ignores.
 */
private val EXOPLAYER_WRAPPER_UNSUPPORTED_COMMANDS = setOf(
    Player.COMMAND_PREPARE,
    Player.COMMAND_CHANGE_MEDIA_ITEMS,
    Player.COMMAND_SET_MEDIA_ITEM,
)
