/*
 * Keeps rectangles of time and channel position in `epg_ranges` and answers which of them overlap
 * a given window. Start and end go through DateTimeRoomConverter to long columns, and channel
 * bounds are stored as plain integers. Single inserts and the two delete statements run at once
 * inside their own transactions. The reads return Singles whose SELECT runs on subscription and
 * rebuilds DateTime values from the stored longs.
 */
package cz.garrolix.android.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.garrolix.android.entities.adapter.room.DateTimeRoomConverter;
import cz.garrolix.android.entities.epg.EpgRange;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

@SuppressWarnings("unchecked")
public final class EpgRangeDao_Impl implements EpgRangeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpgRange> __insertionAdapterOfEpgRange;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearOutsideRange;

  public EpgRangeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgRange = new EntityInsertionAdapter<EpgRange>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, an insert that clashes with a uniqueness constraint is dropped quietly
        // and the existing range is kept.
        return "INSERT OR IGNORE INTO `epg_ranges` (`start`,`end`,`channelFrom`,`channelTo`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, EpgRange value) {
        // The times are bound as longs from fromDateTime. The millisecond arguments of
        // clearOutsideRange and getAllRangesInVisibleArea are compared against these same columns,
        // so callers must pass values in the converter's scale.
        stmt.bindLong(1, DateTimeRoomConverter.fromDateTime(value.getStart()));
        stmt.bindLong(2, DateTimeRoomConverter.fromDateTime(value.getEnd()));
        stmt.bindLong(3, value.getChannelFrom());
        stmt.bindLong(4, value.getChannelTo());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_ranges";
        return _query;
      }
    };
    this.__preparedStmtOfClearOutsideRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes every range lying fully outside the window and keeps any that touch it,
        // with inclusive edges. For a window of 1000–2000, [500,900] is removed because 900<1000,
        // [2100,3000] is removed because 2100>2000, and both [500,1000] and [1500,2500] stay.
        final String _query = "DELETE FROM epg_ranges WHERE `end`<? OR start>?";
        return _query;
      }
    };
  }

  @Override
  public void insert(EpgRange epgDate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEpgRange.insert(epgDate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearOutsideRange(long startDateMillis, long endDateMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOutsideRange.acquire();
    int _argIndex = 1;
    // The first placeholder is compared with `end` and the second with `start`, so swapping the
    // arguments would delete almost everything that overlaps.
    _stmt.bindLong(_argIndex, startDateMillis);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endDateMillis);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOutsideRange.release(_stmt);
    }
  }

  @Override
  public Single<List<EpgRange>> getAll() {
    final String _sql = "SELECT * FROM epg_ranges";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<EpgRange>>() {
      @Override
      public List<EpgRange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfChannelFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFrom");
          final int _cursorIndexOfChannelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTo");
          final List<EpgRange> _result = new ArrayList<EpgRange>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgRange _item;
            final DateTime _tmpStart;
            final Long _tmp;
            // getLong never yields null; a NULL column reads as 0. The null check below therefore
            // trips only if toDateTime itself returns null, and the exception then fails the
            // Single.
            _tmp = _cursor.getLong(_cursorIndexOfStart);
            _tmpStart = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmpStart == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            final DateTime _tmpEnd;
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            _tmpEnd = DateTimeRoomConverter.toDateTime(_tmp_1);
            if (_tmpEnd == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            final int _tmpChannelFrom;
            _tmpChannelFrom = _cursor.getInt(_cursorIndexOfChannelFrom);
            final int _tmpChannelTo;
            _tmpChannelTo = _cursor.getInt(_cursorIndexOfChannelTo);
            _item = new EpgRange(_tmpStart,_tmpEnd,_tmpChannelFrom,_tmpChannelTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<EpgRange>> getAllRangesInVisibleArea(long visibleStartDateMillis,
      long visibleEndDateMillis, int visibleChannelFromPosition, int visibleChannelToPosition) {
    // Each axis keeps a row when the window lies inside it, or the row's start falls in the
    // window, or its end does; together these match any inclusive overlap. For time 1000–2000 and
    // channels 5–10, a row [1500,3000] on channels 8–20 is returned, while one on channels 11–20
    // matches no channel clause and is left out.
    final String _sql = "\n"
            + "        SELECT * FROM epg_ranges \n"
            + "        WHERE ((? >= `start` AND ? <= `end`) OR (? <= `start` AND ? >= `start`) OR (? <= `end` AND ? >= `end`)) \n"
            + "        AND ((? >= `channelFrom` AND ? <= `channelTo`) OR (? <= `channelFrom` AND ? >= `channelFrom`) OR (? <= `channelTo` AND ? >= `channelTo`))\n"
            + "        ";
    // Twelve placeholders are used because each of the six range tests needs its own copy of the
    // window bounds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 12);
    int _argIndex = 1;
    // Odd indices take the window's lower bound and even indices its upper bound, matching the
    // left-to-right order of the `?` pairs in the query. The int channel positions are widened to
    // long for binding.
    _statement.bindLong(_argIndex, visibleStartDateMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, visibleEndDateMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, visibleStartDateMillis);
    _argIndex = 4;
    _statement.bindLong(_argIndex, visibleEndDateMillis);
    _argIndex = 5;
    _statement.bindLong(_argIndex, visibleStartDateMillis);
    _argIndex = 6;
    _statement.bindLong(_argIndex, visibleEndDateMillis);
    _argIndex = 7;
    _statement.bindLong(_argIndex, visibleChannelFromPosition);
    _argIndex = 8;
    _statement.bindLong(_argIndex, visibleChannelToPosition);
    _argIndex = 9;
    _statement.bindLong(_argIndex, visibleChannelFromPosition);
    _argIndex = 10;
    _statement.bindLong(_argIndex, visibleChannelToPosition);
    _argIndex = 11;
    _statement.bindLong(_argIndex, visibleChannelFromPosition);
    _argIndex = 12;
    _statement.bindLong(_argIndex, visibleChannelToPosition);
    // Nothing is read until subscription, and the arguments stay bound, so re-subscribing repeats
    // the same window query.
    return RxRoom.createSingle(new Callable<List<EpgRange>>() {
      @Override
      public List<EpgRange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfChannelFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "channelFrom");
          final int _cursorIndexOfChannelTo = CursorUtil.getColumnIndexOrThrow(_cursor, "channelTo");
          final List<EpgRange> _result = new ArrayList<EpgRange>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EpgRange _item;
            final DateTime _tmpStart;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStart);
            _tmpStart = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmpStart == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            final DateTime _tmpEnd;
            final Long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            _tmpEnd = DateTimeRoomConverter.toDateTime(_tmp_1);
            if (_tmpEnd == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            }
            final int _tmpChannelFrom;
            _tmpChannelFrom = _cursor.getInt(_cursorIndexOfChannelFrom);
            final int _tmpChannelTo;
            _tmpChannelTo = _cursor.getInt(_cursorIndexOfChannelTo);
            _item = new EpgRange(_tmpStart,_tmpEnd,_tmpChannelFrom,_tmpChannelTo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The twelve-argument statement goes back to the pool only when this Callable is
        // collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
