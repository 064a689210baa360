/*
 * Serves system search suggestions from the remote API as a read-only content provider.
 * sUriMatcher matches a suggestion query URI, Api.searchDirect receives the typed text, Gson
 * parses the JSON reply into SearchResult objects, and convert turns each program or video into a
 * suggestion row. Video and program URIs are recognised only for MIME typing; querying them, like
 * any other URI, throws, and the write methods store nothing.
 */
package ag.balticom.tv;

import ag.a24h.api.Api;
import ag.a24h.api.models.SearchResult;
import ag.common.tools.WinTools;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class VideoSearchProvider extends ContentProvider {
    private static final int VIDEO = 1;
    private static final int VIDEO_WITH_CATEGORY = 2;
    private static final int SEARCH_SUGGEST = 3;
    private static final int REFRESH_SHORTCUT = 4;
    private static final int PROGRAM_WITH_ID = 5;

    /**
     * Built once when the class loads and shared by query and getType.
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    /**
     * Builds a UriMatcher for video, program and search suggestion queries.
     */
    private static UriMatcher buildUriMatcher() {
        final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Same value as the contract's content authority; URIs with any other authority never
        // match.
        final String authority = "ag.balticom.tv";

        // search for video
        matcher.addURI(authority, VideoContract.PATH_VIDEO, VIDEO);
        Log.i("SEARCH uri", authority +">"+VideoContract.PATH_VIDEO);

        // Matches exactly one extra segment, such as video/42, the same shape as the intent data
        // ids built in convert.
        matcher.addURI(authority, VideoContract.PATH_VIDEO + "/*", VIDEO_WITH_CATEGORY);
        Log.i("SEARCH uri", authority +">"+VideoContract.PATH_VIDEO + "/*");

        matcher.addURI(authority, VideoContract.PATH_PROGRAM + "/*", PROGRAM_WITH_ID);
        Log.i("SEARCH uri", authority +">"+VideoContract.PATH_PROGRAM + "/*");

        // search suggestions
        matcher.addURI(authority, "search/" + SearchManager.SUGGEST_URI_PATH_QUERY, SEARCH_SUGGEST);
        Log.i("SEARCH uri", authority +">"+SearchManager.SUGGEST_URI_PATH_QUERY);

        matcher.addURI(authority, "search/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/*", SEARCH_SUGGEST);
        Log.i("SEARCH uri", authority +">"+SearchManager.SUGGEST_URI_PATH_QUERY+ "/*");

        return matcher;
    }



    @Override
    public boolean onCreate() {
        // Nothing to set up: the matcher is static and each query creates its own objects.
        return true;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is updated; the count of changed rows is always 0.
        return 0;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // Only SEARCH_SUGGEST is answered; the API call runs on the calling thread, so the cursor
        // is returned only after the reply arrives.
        int match = sUriMatcher.match(uri);
        Log.i("SEARCH", uri.toString() + " SEARCH_SUGGEST:" + SEARCH_SUGGEST );

        switch (match) {
            case SEARCH_SUGGEST:
                String row = "";
                // Without selection arguments, row keeps its initial value and that is what gets
                // searched.
                if (selectionArgs != null && selectionArgs.length>0) row = selectionArgs[0];
                if (selectionArgs != null) Log.i("SEARCH", "row:"+row +" args"+selectionArgs.length );
                // Gives WinTools the provider's context before the API call.
                WinTools.setContext(getContext());
                String sd =  Api.searchDirect(row);
                return convert (new Gson().fromJson(sd, SearchResult[].class));

            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }

    }

    /**
     * Builds an in-memory cursor with the standard suggestion columns; a result carrying both a
     * program and a video yields two rows, program first, and one with neither yields none.
     */
    private static Cursor convert(SearchResult[] searchResults){
        final MatrixCursor cursor1 = new MatrixCursor(new String[] { BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1,
                SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE,
                SearchManager.SUGGEST_COLUMN_TEXT_2,
                SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID,
                SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
                SearchManager.SUGGEST_COLUMN_VIDEO_WIDTH,
                SearchManager.SUGGEST_COLUMN_VIDEO_HEIGHT
        });


        for (SearchResult r:searchResults) {
            if (r.program != null) {
                // The id fills both _ID and the shortcut id, the intent data id gets the program/
                // prefix (id 7 gives program/7), the cover image becomes the card image, and the
                // size is fixed at 1080 by 810.
                cursor1.addRow(new Object[]{
                        String.valueOf(r.program.getId())
                        , r.program.name
                        , r.program.getImage("cover")
                        , r.program.description
                        , "program/" + r.program.getId()
                        , String.valueOf(r.program.getId())
                        , 1080
                        , 810

                });
            }

            if (r.video != null) {
                // Same layout as the program row, but with the video/ prefix and the poster image.
                cursor1.addRow(new Object[]{
                        String.valueOf(r.video.getId())
                        , r.video.name
                        , r.video.getImage("poster")
                        , r.video.description
                        , "video/" + r.video.getId()
                        , String.valueOf(r.video.getId())
                        , 1080
                        , 810
                });
            }
        }
        return cursor1;


    }



    @Override
    public String getType(@NonNull Uri uri) {
        // Use the Uri Matcher to determine what kind of URI this is.
        final int match = sUriMatcher.match(uri);

        // Video lists, single videos and programs all report the video directory type.
        switch (match) {
            case VIDEO_WITH_CATEGORY:
            case VIDEO: {
                return VideoContract.VideoEntry.CONTENT_TYPE;
            }
            case PROGRAM_WITH_ID:
                return VideoContract.VideoEntry.CONTENT_TYPE;
            case SEARCH_SUGGEST:
                // Return the MIME type for SearchManager.SUGGEST_URI_PATH_QUERY suggestions.
                return SearchManager.SUGGEST_MIME_TYPE;
            case REFRESH_SHORTCUT:
                // Return the MIME type for SearchManager.SUGGEST_URI_PATH_SHORTCUT shortcut refresh.
                return SearchManager.SHORTCUT_MIME_TYPE;
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Nothing is stored; the values are ignored.
        return Uri.parse("");
    }


    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // A null selection is refused; any other selection deletes nothing and reports zero rows.
        if (selection == null) {
            throw new UnsupportedOperationException("Cannot delete without selection specified.");
        }

        return 0;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, ContentValues[] values) {
        // The base implementation calls insert once per value and returns the number of values, so
        // nothing is stored here either.
        return super.bulkInsert(uri, values);
    }

}
