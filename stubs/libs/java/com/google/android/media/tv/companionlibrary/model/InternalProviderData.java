// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served): the
// app's own data in a channel or programme row (the TV provider's COLUMN_INTERNAL_PROVIDER_DATA), kept as JSON.
package com.google.android.media.tv.companionlibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class InternalProviderData {
    private static final String KEY_VIDEO_TYPE = "type";
    private static final String KEY_VIDEO_URL = "url";
    private static final String KEY_RECORDED_PROGRAM_START_TIME = "recordedProgramStartTime";

    private final JSONObject mJson;

    public InternalProviderData() {
        mJson = new JSONObject();
    }

    private InternalProviderData(JSONObject json) {
        mJson = json;
    }

    /**
     * Reads a provider row's blob; null when the row has none or it is not this form.
     */
    static InternalProviderData fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return new InternalProviderData(new JSONObject(new String(bytes, StandardCharsets.UTF_8)));
        } catch (JSONException e) {
            return null;
        }
    }

    byte[] toBytes() {
        return mJson.toString().getBytes(StandardCharsets.UTF_8);
    }

    public int getVideoType() {
        return mJson.optInt(KEY_VIDEO_TYPE, 0);
    }

    public void setVideoType(int videoType) {
        put(KEY_VIDEO_TYPE, videoType);
    }

    public String getVideoUrl() {
        return mJson.optString(KEY_VIDEO_URL, null);
    }

    public void setVideoUrl(String videoUrl) {
        put(KEY_VIDEO_URL, videoUrl);
    }

    /**
     * Wall-clock time (ms) at which the recording of a recorded programme began; 0 when not stored.
     */
    public long getRecordedProgramStartTime() {
        return mJson.optLong(KEY_RECORDED_PROGRAM_START_TIME, 0L);
    }

    /**
     * The app's own value under {@code key}; null when absent.
     */
    public Object get(String key) {
        return mJson.opt(key);
    }

    /**
     * Stores a JSON-compatible value (string, number, boolean); null removes the key.
     */
    public void put(String key, Object value) {
        try {
            mJson.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
