// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): a
// programme of the TV input's guide, a row of the system TV provider's TvContract.Programs.
package com.google.android.media.tv.companionlibrary.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

/**
 * Only seven programme columns are kept here. The library's Program also carries further columns,
 * such as episode and season details, genres, content ratings and video size. This stub neither
 * reads nor writes those, so they come back unset from fromCursor and are left out of
 * toContentValues.
 */
public final class Program {
    private String mTitle;
    private String mDescription;
    private String mPosterArtUri;
    private long mStartTimeUtcMillis;
    private long mEndTimeUtcMillis;
    private boolean mSearchable;
    private InternalProviderData mInternalProviderData;

    private Program() {
    }

    public long getStartTimeUtcMillis() {
        return mStartTimeUtcMillis;
    }

    public InternalProviderData getInternalProviderData() {
        return mInternalProviderData;
    }

    /**
     * The row for the programme on the channel with the provider's row id {@code channelId}.
     */
    public ContentValues toContentValues(long channelId) {
        ContentValues values = new ContentValues();
        values.put(TvContract.Programs.COLUMN_CHANNEL_ID, channelId);
        values.put(TvContract.Programs.COLUMN_TITLE, mTitle);
        values.put(TvContract.Programs.COLUMN_SHORT_DESCRIPTION, mDescription);
        values.put(TvContract.Programs.COLUMN_POSTER_ART_URI, mPosterArtUri);
        values.put(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS, mStartTimeUtcMillis);
        values.put(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS, mEndTimeUtcMillis);
        values.put(TvContract.Programs.COLUMN_SEARCHABLE, mSearchable ? 1 : 0);
        values.put(TvContract.Programs.COLUMN_INTERNAL_PROVIDER_DATA,
                mInternalProviderData == null ? null : mInternalProviderData.toBytes());
        return values;
    }

    public static Program fromCursor(Cursor cursor) {
        Program program = new Program();
        program.mTitle = Cursors.getString(cursor, TvContract.Programs.COLUMN_TITLE);
        program.mDescription = Cursors.getString(cursor, TvContract.Programs.COLUMN_SHORT_DESCRIPTION);
        program.mPosterArtUri = Cursors.getString(cursor, TvContract.Programs.COLUMN_POSTER_ART_URI);
        program.mStartTimeUtcMillis = Cursors.getLong(cursor, TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS);
        program.mEndTimeUtcMillis = Cursors.getLong(cursor, TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS);
        program.mSearchable = Cursors.getLong(cursor, TvContract.Programs.COLUMN_SEARCHABLE) != 0;
        program.mInternalProviderData =
                Cursors.getInternalProviderData(cursor, TvContract.Programs.COLUMN_INTERNAL_PROVIDER_DATA);
        return program;
    }

    public static final class Builder {
        private final Program mProgram = new Program();

        public Builder setTitle(String title) {
            mProgram.mTitle = title;
            return this;
        }

        public Builder setDescription(String description) {
            mProgram.mDescription = description;
            return this;
        }

        public Builder setPosterArtUri(String posterArtUri) {
            mProgram.mPosterArtUri = posterArtUri;
            return this;
        }

        public Builder setStartTimeUtcMillis(long startTimeUtcMillis) {
            mProgram.mStartTimeUtcMillis = startTimeUtcMillis;
            return this;
        }

        public Builder setEndTimeUtcMillis(long endTimeUtcMillis) {
            mProgram.mEndTimeUtcMillis = endTimeUtcMillis;
            return this;
        }

        public Builder setSearchable(boolean searchable) {
            mProgram.mSearchable = searchable;
            return this;
        }

        public Builder setInternalProviderData(InternalProviderData internalProviderData) {
            mProgram.mInternalProviderData = internalProviderData;
            return this;
        }

        /**
         * Hands over the programme; a builder makes one programme.
         */
        public Program build() {
            return mProgram;
        }
    }
}
