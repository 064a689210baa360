// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): the
// job that writes the TV input's channels and guide into the system TV provider through the content resolver,
// and reports its progress as local broadcasts.
package com.google.android.media.tv.companionlibrary.sync;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.PersistableBundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.media.tv.companionlibrary.model.Channel;
import com.google.android.media.tv.companionlibrary.model.Program;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Subclasses supply the channels and each channel's programmes; a sync runs on a thread of its own, so they
 * may block.
 */
public abstract class EpgSyncJobService extends JobService {
    public static final String ACTION_SYNC_STATUS_CHANGED =
            "com.google.android.media.tv.companionlibrary.sync.ACTION_SYNC_STATUS_CHANGED";
    public static final String BUNDLE_KEY_INPUT_ID = "bundle_key_input_id";
    public static final String BUNDLE_KEY_ERROR_REASON = "bundle_key_error_reason";
    public static final String BUNDLE_KEY_CHANNELS_SCANNED = "bundle_key_channels_scanned";
    public static final String BUNDLE_KEY_CHANNEL_COUNT = "bundle_key_channel_count";
    public static final String BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME = "bundle_key_scanned_channel_display_name";
    /**
     * The broadcast's status extra and its values.
     */
    public static final String SYNC_STATUS = "sync_status";
    public static final String SYNC_STARTED = "sync_started";
    public static final String SYNC_SCANNED = "sync_scanned";
    public static final String SYNC_FINISHED = "sync_finished";
    public static final String SYNC_ERROR = "sync_error";

    private static final String BUNDLE_KEY_SYNC_DURATION_MILLIS = "bundle_key_sync_duration_millis";
    private static final int ERROR_SYNC_CANCELED = 1;
    private static final int ERROR_PROVIDER_WRITE = 2;
    private static final int ERROR_NO_PROGRAMS = 3;
    private static final int ERROR_NO_CHANNELS = 4;
    private static final int PERIODIC_SYNC_JOB_ID = 0x45504700;
    private static final int REQUEST_SYNC_JOB_ID = 0x45504701;
    /**
     * An immediate sync fills the guide for the next day.
     */
    private static final long IMMEDIATE_SYNC_DURATION_MILLIS = 24 * 60 * 60 * 1000L;

    private final Map<Integer, Thread> mSyncThreads = new ConcurrentHashMap<>();

    public abstract List<Channel> getChannels();

    public abstract List<Program> getProgramsForChannel(Uri channelUri, Channel channel, long startMs, long endMs);

    public static void requestImmediateSync(Context context, String inputId, ComponentName jobServiceComponent) {
        context.getSystemService(JobScheduler.class).schedule(
                new JobInfo.Builder(REQUEST_SYNC_JOB_ID, jobServiceComponent)
                        .setExtras(extras(inputId, IMMEDIATE_SYNC_DURATION_MILLIS))
                        .setOverrideDeadline(0)
                        .build());
    }

    /**
     * Syncs every {@code fullSyncPeriod} ms, each time the guide for the next {@code syncDuration} ms.
     */
    public static void setUpPeriodicSync(Context context, String inputId, ComponentName jobServiceComponent,
            long fullSyncPeriod, long syncDuration) {
        context.getSystemService(JobScheduler.class).schedule(
                new JobInfo.Builder(PERIODIC_SYNC_JOB_ID, jobServiceComponent)
                        .setExtras(extras(inputId, syncDuration))
                        .setPeriodic(fullSyncPeriod)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .build());
    }

    public static void cancelAllSyncRequests(Context context) {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        scheduler.cancel(REQUEST_SYNC_JOB_ID);
        scheduler.cancel(PERIODIC_SYNC_JOB_ID);
    }

    private static PersistableBundle extras(String inputId, long syncDurationMillis) {
        PersistableBundle extras = new PersistableBundle();
        extras.putString(BUNDLE_KEY_INPUT_ID, inputId);
        extras.putLong(BUNDLE_KEY_SYNC_DURATION_MILLIS, syncDurationMillis);
        return extras;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        String inputId = params.getExtras().getString(BUNDLE_KEY_INPUT_ID);
        long durationMs = params.getExtras().getLong(BUNDLE_KEY_SYNC_DURATION_MILLIS);
        Thread thread = new Thread(() -> {
            broadcast(new Intent().putExtra(SYNC_STATUS, SYNC_STARTED), inputId);
            int error = sync(inputId, durationMs);
            // A sync that was stopped has already reported its cancellation.
            if (mSyncThreads.remove(params.getJobId()) == null) {
                return;
            }
            jobFinished(params, false);
            if (error == 0) {
                broadcast(new Intent().putExtra(SYNC_STATUS, SYNC_FINISHED), inputId);
            } else {
                broadcastError(inputId, error);
            }
        }, "EpgSyncJobService");
        mSyncThreads.put(params.getJobId(), thread);
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Thread thread = mSyncThreads.remove(params.getJobId());
        if (thread != null) {
            thread.interrupt();
            broadcastError(params.getExtras().getString(BUNDLE_KEY_INPUT_ID), ERROR_SYNC_CANCELED);
        }
        return false;
    }

    /**
     * Returns 0, or the reason the sync failed.
     */
    private int sync(String inputId, long durationMs) {
        try {
            List<Channel> channels = getChannels();
            if (channels.isEmpty()) {
                return ERROR_NO_CHANNELS;
            }
            List<Channel> stored = updateChannels(inputId, channels);
            ContentResolver resolver = getContentResolver();
            long now = System.currentTimeMillis();
            int scanned = 0;
            boolean anyProgram = false;
            for (Channel channel : stored) {
                if (Thread.currentThread().isInterrupted()) {
                    return ERROR_SYNC_CANCELED;
                }
                Uri channelUri = TvContract.buildChannelUri(channel.getId());
                // Before inserting, this stub deletes every programme of the channel that ends
                // after now and bulk-inserts the new list. The library's sync instead merges the
                // new programmes with the stored ones: it updates overlapping rows in place and
                // inserts or deletes only the rest.
                List<Program> programs = getProgramsForChannel(channelUri, channel, now, now + durationMs);
                // The programmes still to come give way to the new ones.
                resolver.delete(TvContract.buildProgramsUriForChannel(channel.getId()),
                        TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS + " > ?", new String[] {String.valueOf(now)});
                ContentValues[] rows = new ContentValues[programs.size()];
                for (int i = 0; i < rows.length; i++) {
                    rows[i] = programs.get(i).toContentValues(channel.getId());
                }
                resolver.bulkInsert(TvContract.Programs.CONTENT_URI, rows);
                anyProgram |= rows.length > 0;
                broadcast(new Intent()
                        .putExtra(SYNC_STATUS, SYNC_SCANNED)
                        .putExtra(BUNDLE_KEY_CHANNELS_SCANNED, ++scanned)
                        .putExtra(BUNDLE_KEY_CHANNEL_COUNT, stored.size())
                        .putExtra(BUNDLE_KEY_SCANNED_CHANNEL_DISPLAY_NAME, channel.getDisplayName()), inputId);
            }
            return anyProgram ? 0 : ERROR_NO_PROGRAMS;
        } catch (RuntimeException e) {
            return ERROR_PROVIDER_WRITE;
        }
    }

    /**
     * Matches the channels to the input's rows by original network id: updates those, inserts the new ones and
     * deletes the rows of channels that are gone. Returns the input's rows as stored.
     */
    private List<Channel> updateChannels(String inputId, List<Channel> channels) {
        ContentResolver resolver = getContentResolver();
        Uri inputChannelsUri = TvContract.buildChannelsUriForInput(inputId);
        Map<Integer, Long> existing = new HashMap<>();
        try (Cursor cursor = resolver.query(inputChannelsUri,
                new String[] {TvContract.Channels._ID, TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                existing.put(cursor.getInt(1), cursor.getLong(0));
            }
        }
        for (Channel channel : channels) {
            Long id = existing.remove(channel.getOriginalNetworkId());
            Uri channelUri;
            if (id != null) {
                channelUri = TvContract.buildChannelUri(id);
                resolver.update(channelUri, channel.toContentValues(inputId), null, null);
            } else {
                channelUri = resolver.insert(TvContract.Channels.CONTENT_URI, channel.toContentValues(inputId));
                if (channelUri == null) {
                    throw new IllegalStateException("TV provider refused channel " + channel.getDisplayName());
                }
            }
            if (channel.getChannelLogo() != null) {
                writeLogo(channelUri, channel.getChannelLogo());
            }
        }
        for (long id : existing.values()) {
            resolver.delete(TvContract.buildChannelUri(id), null, null);
        }
        List<Channel> stored = new ArrayList<>();
        try (Cursor cursor = resolver.query(inputChannelsUri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                stored.add(Channel.fromCursor(cursor));
            }
        }
        return stored;
    }

    /**
     * A channel whose logo image cannot be had keeps no logo.
     */
    private void writeLogo(Uri channelUri, String logoUrl) {
        try (InputStream in = new URL(logoUrl).openStream();
                OutputStream out = getContentResolver().openOutputStream(TvContract.buildChannelLogoUri(channelUri))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private void broadcastError(String inputId, int reason) {
        broadcast(new Intent().putExtra(SYNC_STATUS, SYNC_ERROR).putExtra(BUNDLE_KEY_ERROR_REASON, reason), inputId);
    }

    private void broadcast(Intent intent, String inputId) {
        intent.setAction(ACTION_SYNC_STATUS_CHANGED).putExtra(BUNDLE_KEY_INPUT_ID, inputId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
