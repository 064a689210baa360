// Stand-in for the system TV provider (authority android.media.tv, the database behind android.media.tv.TvContract
// that Android TV devices ship and Robolectric lacks): keeps the channels, programmes, home-screen preview
// programmes, watch-next programmes and recorded programmes that apps write, and answers their queries.
package cz.garrolix.stubs.tvprovider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One table a path of the contract ({@code channel}, {@code program}, {@code preview_program},
 * {@code watch_next_program}, {@code recorded_program}); a table gains the columns of the rows written to it.
 * A row is addressed as {@code <table>/<id>}; the contract's filters ({@code input}, {@code channel},
 * {@code start_time}/{@code end_time}, {@code browsable_only}) narrow a query, update or delete. Channel logos
 * are files under the provider's own directory ({@code channel/<id>/logo}).
 */
public class TvProviderStub extends ContentProvider {

    private static final String[] TABLES = {"channel", "program", "preview_program", "watch_next_program", "recorded_program"};

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        for (String table : TABLES) {
            // with the columns that the contract's filters read
            db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name, input_id,"
                    + " channel_id, browsable, start_time_utc_millis, end_time_utc_millis)");
        }
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Where where = where(uri, selection, selectionArgs);
        String[] columns = projection == null ? null : knownColumns(where.table, projection);
        Cursor cursor = db.query(where.table, columns, where.sql, where.args(), null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        ContentValues row = new ContentValues(values);
        row.put("package_name", getCallingPackage() != null ? getCallingPackage() : getContext().getPackageName());
        addColumns(table, row);
        long id = db.insert(table, null, row);
        if (id < 0) {
            return null;
        }
        Uri rowUri = ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        getContext().getContentResolver().notifyChange(rowUri, null);
        return rowUri;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Where where = where(uri, selection, selectionArgs);
        addColumns(where.table, values);
        int count = db.update(where.table, values, where.sql, where.args());
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        Where where = where(uri, selection, selectionArgs);
        int count = db.delete(where.table, where.sql, where.args());
        if (count > 0) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> path = uri.getPathSegments();
        if (path.size() != 3 || !"channel".equals(path.get(0)) || !"logo".equals(path.get(2))) {
            throw new FileNotFoundException(uri.toString());
        }
        File logo = new File(getContext().getDir("tvprovider", 0), "channel-logo-" + Long.parseLong(path.get(1)));
        return ParcelFileDescriptor.open(logo, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The table, the row and the contract's filters of {@code uri}, and the caller's selection.
     */
    private Where where(Uri uri, String selection, String[] selectionArgs) {
        List<String> path = uri.getPathSegments();
        Where where = new Where(table(uri));
        if (path.size() > 1) {
            where.add("_id = ?", path.get(1));
        }
        String input = uri.getQueryParameter("input");
        if (input != null) {
            where.add(TvContract.Channels.COLUMN_INPUT_ID + " = ?", input);
        }
        String channel = uri.getQueryParameter("channel");
        if (channel != null) {
            where.add("channel_id = ?", channel);
        }
        String start = uri.getQueryParameter("start_time");
        String end = uri.getQueryParameter("end_time");
        if (start != null && end != null) {
            // the programmes that overlap [start, end]
            where.add(TvContract.Programs.COLUMN_END_TIME_UTC_MILLIS + " >= ?", start);
            where.add(TvContract.Programs.COLUMN_START_TIME_UTC_MILLIS + " <= ?", end);
        }
        if ("true".equals(uri.getQueryParameter("browsable_only"))) {
            where.add(TvContract.Channels.COLUMN_BROWSABLE + " = 1");
        }
        if (selection != null && !selection.isEmpty()) {
            where.add("(" + selection + ")", selectionArgs);
        }
        return where;
    }

    private static String table(Uri uri) {
        String table = uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
        if (!java.util.Arrays.asList(TABLES).contains(table)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private Set<String> columns(String table) {
        Set<String> columns = new HashSet<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(1));
            }
        }
        return columns;
    }

    /**
     * A column nobody has written yet reads as null.
     */
    private String[] knownColumns(String table, String[] projection) {
        Set<String> known = columns(table);
        String[] columns = new String[projection.length];
        for (int i = 0; i < projection.length; i++) {
            columns[i] = known.contains(projection[i]) ? projection[i] : "NULL AS " + projection[i];
        }
        return columns;
    }

    private void addColumns(String table, ContentValues values) {
        Set<String> known = columns(table);
        for (String column : values.keySet()) {
            if (!known.contains(column)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN \"" + column.replace("\"", "\"\"") + "\"");
            }
        }
    }

    private static final class Where {
        final String table;
        String sql;
        final List<String> args = new ArrayList<>();

        Where(String table) {
            this.table = table;
        }

        void add(String clause, String... values) {
            sql = sql == null ? clause : sql + " AND " + clause;
            if (values != null) {
                args.addAll(java.util.Arrays.asList(values));
            }
        }

        String[] args() {
            return args.toArray(new String[0]);
        }
    }
}
