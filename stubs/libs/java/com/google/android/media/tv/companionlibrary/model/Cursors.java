// Stand-in for the TV-input companion library (com.google.android.media.tv.companionlibrary, not served):
// reading the columns of a TV provider row by name.
package com.google.android.media.tv.companionlibrary.model;

import android.database.Cursor;

final class Cursors {
    private Cursors() {
    }

    static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0L : cursor.getLong(index);
    }

    static InternalProviderData getInternalProviderData(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : InternalProviderData.fromBytes(cursor.getBlob(index));
    }
}
