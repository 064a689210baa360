// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): a
// channel of the TV input, a row of the system TV provider's TvContract.Channels.
package com.google.android.media.tv.companionlibrary.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;

public final class Channel {
    private long mId = -1;
    private String mDisplayName;
    private String mDisplayNumber;
    private String mDescription;
    private String mChannelLogo;
    private int mOriginalNetworkId;
    private boolean mSearchable;
    private InternalProviderData mInternalProviderData;

    private Channel() {
    }

    /**
     * The provider's row id; -1 for a channel not read from the provider.
     */
    public long getId() {
        return mId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getDescription() {
        return mDescription;
    }

    /**
     * URL of the logo image; the provider keeps the image itself, not the URL.
     */
    public String getChannelLogo() {
        return mChannelLogo;
    }

    public int getOriginalNetworkId() {
        return mOriginalNetworkId;
    }

    public ContentValues toContentValues(String inputId) {
        ContentValues values = new ContentValues();
        values.put(TvContract.Channels.COLUMN_INPUT_ID, inputId);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, mDisplayName);
        values.put(TvContract.Channels.COLUMN_DISPLAY_NUMBER, mDisplayNumber);
        values.put(TvContract.Channels.COLUMN_DESCRIPTION, mDescription);
        values.put(TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID, mOriginalNetworkId);
        values.put(TvContract.Channels.COLUMN_SEARCHABLE, mSearchable ? 1 : 0);
        values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA,
                mInternalProviderData == null ? null : mInternalProviderData.toBytes());
        return values;
    }

    public static Channel fromCursor(Cursor cursor) {
        Channel channel = new Channel();
        channel.mId = Cursors.getLong(cursor, TvContract.Channels._ID);
        channel.mDisplayName = Cursors.getString(cursor, TvContract.Channels.COLUMN_DISPLAY_NAME);
        channel.mDisplayNumber = Cursors.getString(cursor, TvContract.Channels.COLUMN_DISPLAY_NUMBER);
        channel.mDescription = Cursors.getString(cursor, TvContract.Channels.COLUMN_DESCRIPTION);
        channel.mOriginalNetworkId = (int) Cursors.getLong(cursor, TvContract.Channels.COLUMN_ORIGINAL_NETWORK_ID);
        channel.mSearchable = Cursors.getLong(cursor, TvContract.Channels.COLUMN_SEARCHABLE) != 0;
        channel.mInternalProviderData =
                Cursors.getInternalProviderData(cursor, TvContract.Channels.COLUMN_INTERNAL_PROVIDER_DATA);
        return channel;
    }

    public static final class Builder {
        private final Channel mChannel = new Channel();

        public Builder setDisplayName(String displayName) {
            mChannel.mDisplayName = displayName;
            return this;
        }

        public Builder setDisplayNumber(String displayNumber) {
            mChannel.mDisplayNumber = displayNumber;
            return this;
        }

        public Builder setDescription(String description) {
            mChannel.mDescription = description;
            return this;
        }

        public Builder setChannelLogo(String channelLogo) {
            mChannel.mChannelLogo = channelLogo;
            return this;
        }

        public Builder setOriginalNetworkId(int originalNetworkId) {
            mChannel.mOriginalNetworkId = originalNetworkId;
            return this;
        }

        public Builder setSearchable(boolean searchable) {
            mChannel.mSearchable = searchable;
            return this;
        }

        public Builder setInternalProviderData(InternalProviderData internalProviderData) {
            mChannel.mInternalProviderData = internalProviderData;
            return this;
        }

        /**
         * Hands over the channel; a builder makes one channel.
         */
        public Channel build() {
            // Gives out the builder's own channel rather than a copy, so setter calls made on this
            // builder after build() still change the channel already handed out. The library's
            // builder copies its fields into a new channel on each build().
            return mChannel;
        }
    }
}
