/*
 * Plays live and recorded TV programs for one TV input session by handing their stream URLs to a
 * MediaPlayer and reporting availability back to the TV framework. When a live program is missing,
 * the session remembers the current channel, registers mSyncReceiver and requests an immediate EPG
 * sync. Once that sync finishes, the receiver retunes to the remembered channel and unregisters
 * itself. Playback events arrive through the MediaListener callbacks: HTTP source failures
 * schedule a replay of mCurrentProgram on mErrorHandler, and onPrepared resets that retry state.
 * onRelease cancels pending retries and releases the player, so nothing should be played after it.
 */
package cz.garrolix.androidtv.tvinput;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.tv.TvInputManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.datasource.HttpDataSource;

import com.google.android.media.tv.companionlibrary.BaseTvInputService;
import com.google.android.media.tv.companionlibrary.TvPlayer;
import com.google.android.media.tv.companionlibrary.model.InternalProviderData;
import com.google.android.media.tv.companionlibrary.model.Program;
import com.google.android.media.tv.companionlibrary.model.RecordedProgram;
import com.google.android.media.tv.companionlibrary.sync.EpgSyncJobService;

import cz.garrolix.android.common.media.MediaListener;
import cz.garrolix.android.common.media.MediaListenerError;
import cz.garrolix.android.common.media.MediaPlayer;
import cz.garrolix.android.common.media.PlaybackType;
import cz.garrolix.android.common.media.PlayerPosition;
import cz.garrolix.android.common.util.DebugUtilsKt;
import cz.garrolix.android.drm.DrmRegistrationResult;

import timber.log.Timber;

class RichTvInputSessionImpl extends BaseTvInputService.Session implements MediaListener {

    private Context mContext;
    private MediaPlayer mPlayer;

    private String mInputId;

    /**
     * Last non-null program given to onPlayProgram; the retry runnable replays it.
     */
    private Program mCurrentProgram;

    /**
     * Channel to retune after the next finished sync. It is set when onPlayProgram gets no
     * program, and cleared when a real program plays or once the retune has run.
     */
    private Uri mAfterSyncToBePlayedChannelUri;

    private RichTvInputService richTvInputService;

    /*
     * HTTP playback errors are retried with a doubling delay until MAX_ERRORS is reached.
     */
    private int mErrorCounter = 0;
    private static final int MAX_ERRORS = 5;
    /**
     * Starting at 1000 ms and doubling after each post, the first four HTTP errors schedule
     * retries after 1000, 2000, 4000 and 8000 ms. The fifth error reaches MAX_ERRORS and marks
     * video unavailable with no further retry.
     */
    private int mRetryDelay = 1000;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that constructs the
     * session.
     */
    private Handler mErrorHandler = new Handler();
    /**
     * Restarts the last program from position 0, and does nothing if no program has been played
     * yet.
     */
    private Runnable mErrorRunnable = () -> {
        if (mCurrentProgram != null) {
            onPlayProgram(mCurrentProgram, 0);
        }
    };
    /**
     * Registered only in requestEpgSync; it ignores broadcasts for other inputs and acts mainly on
     * the finished state.
     */
    private BroadcastReceiver mSyncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String inputId = intent.getStringExtra(EpgSyncJobService.BUNDLE_KEY_INPUT_ID);
            if (inputId == null || !inputId.equals(mInputId)) {
                return;
            }
            String syncStatus = intent.getStringExtra("sync_status");

            DebugUtilsKt.logBaseTvInputIssue("mSyncReceiver: %s", syncStatus);

            switch (syncStatus) {
                case "sync_started":
                    Timber.d("Sync status: Started");
                    DebugUtilsKt.logBaseTvInputIssue("Sync status: Started");
                    break;
                case "sync_finished":
                    DebugUtilsKt.logBaseTvInputIssue("Sync status: Finished");
                    Timber.d("Sync status: Finished");
                    Timber.d("onTune");
                    if (mAfterSyncToBePlayedChannelUri != null) {
                        DebugUtilsKt.logBaseTvInputIssue("mSyncReceiver SYNC_FINISHED: %s",
                                mAfterSyncToBePlayedChannelUri.toString());

                        try {
                            // Retune failures are only logged, so the receiver still clears the
                            // pending channel and unregisters afterwards.
                            onTune(mAfterSyncToBePlayedChannelUri);
                        } catch (Throwable e) {
                            DebugUtilsKt.logBaseTvInputIssue("mSyncReceiver SYNC_FINISHED onTune exception: %s",
                                    e.getMessage());
                        }
                        mAfterSyncToBePlayedChannelUri = null;
                    }
                    // An error status leaves the receiver registered; only a finished sync or
                    // onRelease removes it, and each new sync registers it again.
                    LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mSyncReceiver);
                    break;
                case "sync_error":
                    DebugUtilsKt.logBaseTvInputIssue("Sync status: Error");
                    int error = intent.getIntExtra(EpgSyncJobService.BUNDLE_KEY_ERROR_REASON, 0);
                    Timber.d("Error occurred: " + error);
                    break;
                case "sync_scanned":
                    DebugUtilsKt.logBaseTvInputIssue("Sync status: Scanned");
                    int scanned = intent.getIntExtra(EpgSyncJobService.BUNDLE_KEY_CHANNELS_SCANNED, 0);
                    int total = intent.getIntExtra(EpgSyncJobService.BUNDLE_KEY_CHANNEL_COUNT, 0);
                    String channel = intent.getStringExtra(EpgSyncJobService.BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME);
                    Timber.d("Scanned " + scanned + " out of " + total);
                    Timber.d("Channel scanned : " + channel);
                    break;
            }
        }
    };

    public RichTvInputSessionImpl(RichTvInputService richTvInputService, Context context, String inputId) {
        super(context, inputId);
        this.richTvInputService = richTvInputService;

        mContext = context;
        mInputId = inputId;
        // The player comes from the service's provider; the listener set next routes its callbacks
        // to this session's MediaListener methods.
        mPlayer = richTvInputService.playerProvider.get();
        mPlayer.setVideoListener(this);
    }

    public BroadcastReceiver getSyncReceiver() {
        return mSyncReceiver;
    }

    @Override
    public TvPlayer getTvPlayer() {
        Timber.d("getTvPlayer");
        // Wraps the same player in a new adapter on every call.
        return new TvPlayerAdapter(mPlayer);
    }

    @Override
    public boolean onPlayProgram(Program program, long startPosMs) {
        Timber.d("onPlayProgram");

        DebugUtilsKt.logBaseTvInputIssue("onPlayProgram program: %s",
                program == null ? "true" : "false");
        DebugUtilsKt.logBaseTvInputIssue("onPlayProgram startPosMs: %s",
                String.valueOf(startPosMs));

        // No program is known for the channel yet: remember the channel, fetch the guide and
        // report tuning. The receiver retunes once the sync finishes.
        if (program == null) {
            Timber.d("null program");
            mAfterSyncToBePlayedChannelUri = getCurrentChannelUri();
            DebugUtilsKt.logBaseTvInputIssue("onPlayProgram channelUri: %s",
                    mAfterSyncToBePlayedChannelUri != null ?
                            mAfterSyncToBePlayedChannelUri.toString() : "null");
            requestEpgSync();
            notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_TUNING);
            return false;
        }
        // A real program cancels any pending retune, so a later sync finish does not restart
        // playback.
        mAfterSyncToBePlayedChannelUri = null;
        mCurrentProgram = program;
        InternalProviderData data = program.getInternalProviderData();

        // Missing provider data or an empty URL cannot be played.
        if (data == null || TextUtils.isEmpty(data.getVideoUrl())) {
            notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
            Timber.d("play failed");
            return false;
        }

        RichTvInputProgramInternalProviderDataWrapper dataWrapper =
                RichTvInputProgramInternalProviderDataWrapper.fromInternalProviderData(data);
        boolean hasDrm = dataWrapper.getHasDrm();
        Timber.d("hasDrm: " + hasDrm);

        if (hasDrm) {
            DrmRegistrationResult result = richTvInputService.getDrmRegistrationResult();
            Timber.d("drmRegistrationResult: " + result);

            // A failed DRM registration stops DRM playback before the player is touched; this path
            // returns false without notifying the framework.
            if (result instanceof DrmRegistrationResult.Error) {
                return false;
            }
        } else {
            richTvInputService.getDrmRegistrationResult();
        }

        Timber.d("play() will be called");
        // Live playback starts at position 0, whatever startPosMs was passed.
        mPlayer.play(dataWrapper.getVideoUrl(),
                new PlayerPosition(0L, null),
                hasDrm,
                false,
                null,
                PlaybackType.FULL);
        return true;
    }

    @Override
    public boolean onPlayRecordedProgram(RecordedProgram program) {
        //play recorded program
        long startRecordedProgram = program.getInternalProviderData().getRecordedProgramStartTime();
        // Offset into the stream: if the program starts at 1,000,000 ms UTC and the recording
        // start time is 1,060,000, playback begins 60,000 ms in.
        long programOffset = startRecordedProgram - program.getStartTimeUtcMillis();
        mPlayer.play(program.getInternalProviderData().getVideoUrl(),
                new PlayerPosition(programOffset, null),
                false,
                false,
                null,
                PlaybackType.FULL);
        return true;
    }

    public void requestEpgSync() {
        // The receiver is registered before the request so the status broadcasts of this sync
        // reach it.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(
                mSyncReceiver,
                new IntentFilter(EpgSyncJobService.ACTION_SYNC_STATUS_CHANGED));

        Timber.d("registering rich epg sync job receiver");

        // A failed request is only logged, and the receiver stays registered.
        try {
            EpgSyncJobService.requestImmediateSync(richTvInputService, mInputId,
                    new ComponentName(richTvInputService, RichTvInputEpgJobService.class));
        } catch (Throwable e) {
            Timber.d("RichTvInputSessionImpl::requestEpgSync error: %s", e.getMessage());
        }
    }

    @Override
    public void onRelease() {
        Timber.d("onRelease");
        super.onRelease();
        // Pending retries are removed first so the runnable cannot call play on a released player.
        mErrorHandler.removeCallbacks(mErrorRunnable);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mSyncReceiver);
        mPlayer.release();
        // Listener and surface are cleared after release, so player callbacks no longer reach this
        // session.
        mPlayer.setVideoListener(null);
        mPlayer.setSurface(null);
    }

    @Override
    public void onError(MediaListenerError error) {
        Throwable cause = null;
        // Only ExoPlayer failures carry a cause; every other error kind falls to the final branch
        // and is reported immediately.
        if (error instanceof MediaListenerError.ExoPlayerFailure) {
            cause = ((MediaListenerError.ExoPlayerFailure) error).getExoPlaybackException().getCause();
        }


        if (cause != null && cause instanceof HttpDataSource.HttpDataSourceException) {
            mErrorCounter++;

            if (mErrorCounter >= MAX_ERRORS) {
                notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
            }

            // Any queued retry is dropped so that at most one is pending.
            mErrorHandler.removeCallbacks(mErrorRunnable);

            if (mErrorCounter < MAX_ERRORS) {
                Timber.d("attempting retry in = " + mRetryDelay + " ms");
                mErrorHandler.postDelayed(mErrorRunnable, mRetryDelay);
                mRetryDelay = mRetryDelay * 2;
            }
        } else {
            notifyVideoUnavailable(TvInputManager.VIDEO_UNAVAILABLE_REASON_UNKNOWN);
        }
    }

    @Override
    public void onBuffering() {
        //no-op
    }

    @Override
    public void onCompletion() {
        //no-op
    }

    @Override
    public void onIdle() {
        //no-op
    }

    @Override
    public void onPaused() {
        //no-op
    }

    @Override
    public void onPlaybackStart() {
        //no-op
    }

    @Override
    public void onSetCaptionEnabled(boolean captionEnabled) {
        //no-op
    }

    @Override
    public void onSessionExpired() {
        DebugUtilsKt.logBaseTvInputIssue("onSessionExpired");
    }

    @Override
    public void onPrepared() {
        // A successful prepare resets the backoff, so the next HTTP error waits 1000 ms again.
        mErrorCounter = 0;
        mRetryDelay = 1000;
        notifyVideoAvailable();
    }
}
