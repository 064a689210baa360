package ag.balticom.tv;

import android.content.ContentResolver;
import android.provider.BaseColumns;

/**
 * Path and type names shared with VideoSearchProvider. Its URI matcher repeats the authority
 * "ag.balticom.tv" as a literal, so both must change together.
 */
final class VideoContract {

    static final String PATH_PROGRAM = "program";
    /**
     * Also forms the MIME type "vnd.android.cursor.dir/ag.balticom.tv.video".
     */
    static final String PATH_VIDEO = "video";

    // The "Content authority" is a name for the entire content provider, similar to the
    // relationship between a domain name and its website.  A convenient string to use for the
    // content authority is the package name for the app, which is guaranteed to be unique on the
    // device.
    private static final String CONTENT_AUTHORITY = "ag.balticom.tv";
    /**
     * Inner class that defines the MIME type of the video entries.
     */
    static final class VideoEntry implements BaseColumns {
        /**
         * Return the MIME Type for the list of videos.
         */
        static final String CONTENT_TYPE =
                ContentResolver.CURSOR_DIR_BASE_TYPE + "/" + CONTENT_AUTHORITY + "." + PATH_VIDEO;

    }
}
