// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): a TV
// input service whose sessions play the programme that the system TV provider's guide has on air.
package com.google.android.media.tv.companionlibrary;

import android.content.Context;
import android.database.Cursor;
import android.media.PlaybackParams;
import android.media.tv.TvContract;
import android.media.tv.TvInputManager;
import android.media.tv.TvInputService;
import android.net.Uri;
import android.view.Surface;

import com.google.android.media.tv.companionlibrary.model.Program;
import com.google.android.media.tv.companionlibrary.model.RecordedProgram;

/**
 * Subclasses create their sessions in {@code onCreateSession}.
 */
public abstract class BaseTvInputService extends TvInputService {

    /**
     * Tuning looks up the channel's current programme and hands it to {@link #onPlayProgram}; the surface,
     * volume and time-shift calls go to the session's {@link TvPlayer}.
     */
    public abstract static class Session extends TvInputService.Session {
        private final Context mContext;
        private Uri mCurrentChannelUri;
        /**
         * Wall-clock time (ms) that position 0 of the player stands for.
         */
        private long mPlaybackStartTimeMs;

        public Session(Context context, String inputId) {
            super(context);
            mContext = context;
        }

        public abstract TvPlayer getTvPlayer();

        /**
         * {@code program} is null when the guide has no programme on air for the channel; {@code startPosMs}
         * is how long the programme has been on air. Returns whether playback started.
         */
        public abstract boolean onPlayProgram(Program program, long startPosMs);

        public abstract boolean onPlayRecordedProgram(RecordedProgram recordedProgram);

        public Uri getCurrentChannelUri() {
            return mCurrentChannelUri;
        }

        @Override
        public boolean onTune(Uri channelUri) {
            mCurrentChannelUri = channelUri;
            notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_TUNING);
            long now = System.currentTimeMillis();
            mPlaybackStartTimeMs = now;
            Program program = null;
            try (Cursor cursor = mContext.getContentResolver().query(
                    TvContract.buildProgramsUriForChannel(channelUri, now, now), null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    program = Program.fromCursor(cursor);
                }
            }
            return onPlayProgram(program, program == null ? 0L : now - program.getStartTimeUtcMillis());
        }

        @Override
        public void onTimeShiftPlay(Uri recordedProgramUri) {
            RecordedProgram recordedProgram = null;
            try (Cursor cursor = mContext.getContentResolver().query(recordedProgramUri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    recordedProgram = RecordedProgram.fromCursor(cursor);
                }
            }
            if (recordedProgram == null) {
                notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
                return;
            }
            mCurrentChannelUri = null;
            mPlaybackStartTimeMs = recordedProgram.getStartTimeUtcMillis();
            onPlayRecordedProgram(recordedProgram);
        }

        @Override
        public void onTimeShiftPause() {
            getTvPlayer().pause();
        }

        @Override
        public void onTimeShiftResume() {
            getTvPlayer().play();
        }

        @Override
        public void onTimeShiftSeekTo(long timeMs) {
            getTvPlayer().seekTo(timeMs - mPlaybackStartTimeMs);
        }

        @Override
        public void onTimeShiftSetPlaybackParams(PlaybackParams params) {
            getTvPlayer().setPlaybackParams(params);
        }

        @Override
        public long onTimeShiftGetStartPosition() {
            return mPlaybackStartTimeMs;
        }

        @Override
        public long onTimeShiftGetCurrentPosition() {
            return mPlaybackStartTimeMs + getTvPlayer().getCurrentPosition();
        }

        @Override
        public boolean onSetSurface(Surface surface) {
            getTvPlayer().setSurface(surface);
            return true;
        }

        @Override
        public void onSetStreamVolume(float volume) {
            getTvPlayer().setVolume(volume);
        }

        @Override
        public void onRelease() {
            mCurrentChannelUri = null;
        }
    }
}
