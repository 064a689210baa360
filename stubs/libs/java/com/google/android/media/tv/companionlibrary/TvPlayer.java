// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): the
// player that a BaseTvInputService.Session drives.
package com.google.android.media.tv.companionlibrary;

import android.media.PlaybackParams;
import android.view.Surface;

/**
 * Positions and durations are in milliseconds of the player's own timeline.
 */
public interface TvPlayer {

    void setSurface(Surface surface);

    void setVolume(float volume);

    void play();

    void pause();

    void seekTo(long position);

    void setPlaybackParams(PlaybackParams params);

    long getCurrentPosition();

    long getDuration();

    void registerCallback(Callback callback);

    void unregisterCallback(Callback callback);

    /**
     * Listener for the player's own events; a player keeps the callbacks registered with it.
     */
    abstract class Callback {
    }
}
