// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): a
// recording, a row of the system TV provider's TvContract.RecordedPrograms.
package com.google.android.media.tv.companionlibrary.model;

import android.database.Cursor;
import android.media.tv.TvContract;

public final class RecordedProgram {
    private long mStartTimeUtcMillis;
    private InternalProviderData mInternalProviderData;

    private RecordedProgram() {
    }

    /**
     * Start of the recorded programme (ms, UTC).
     */
    public long getStartTimeUtcMillis() {
        return mStartTimeUtcMillis;
    }

    public InternalProviderData getInternalProviderData() {
        return mInternalProviderData;
    }

    public static RecordedProgram fromCursor(Cursor cursor) {
        RecordedProgram program = new RecordedProgram();
        program.mStartTimeUtcMillis =
                Cursors.getLong(cursor, TvContract.RecordedPrograms.COLUMN_START_TIME_UTC_MILLIS);
        program.mInternalProviderData =
                Cursors.getInternalProviderData(cursor, TvContract.RecordedPrograms.COLUMN_INTERNAL_PROVIDER_DATA);
        return program;
    }
}
