/*
 * Stores TV programme rows in the `programs` table of a Room database and reads them back as
 * IpProgram objects. The three writes (bulk insert, delete everything, delete rows outside a time
 * window) run on the calling thread, each inside its own transaction. The five reads are deferred.
 * Four return an RxJava Single that runs its query when subscribed. One is a Kotlin suspend-style
 * call run through CoroutinesRoom. Every read repeats the same row mapping: resolve column indexes
 * by name, walk the cursor, turn stored longs and strings back into DateTime, Duration,
 * availability and genre values through the converter classes, and build one IpProgram per row.
 * All members share the one RoomDatabase given to the constructor, where the insert and delete
 * statement holders are also created once for the object's lifetime.
 */
package cz.garrolix.android.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.garrolix.android.entities.adapter.room.DateTimeRoomConverter;
import cz.garrolix.android.entities.adapter.room.DurationRoomConverter;
import cz.garrolix.android.entities.adapter.room.GenresRoomConverter;
import cz.garrolix.android.entities.adapter.room.ProgramAvailabilityRoomConverter;
import cz.garrolix.android.entities.playbase.IpGenre;
import cz.garrolix.android.entities.playbase.IpProgram;
import cz.garrolix.android.entities.playbase.Program;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public final class ProgramDao_Impl implements ProgramDao {
  /**
   * The database that every statement runs against and whose transactions bracket each write; all
   * methods use it, and no other connection or lock is held here.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT and binds one IpProgram into it per row; only insertAll uses it.
   */
  private final EntityInsertionAdapter<IpProgram> __insertionAdapterOfIpProgram;

  /**
   * Reusable delete-all statement; each acquire must be matched by a release so the holder can
   * hand the statement out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable window-pruning delete whose two placeholders are rebound on every call, so no
   * argument values carry over from one call to the next.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearOutsideRange;

  /**
   * No SQL runs here; the three holders only supply query text and binding logic, which Room
   * compiles when a statement is first needed.
   */
  public ProgramDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIpProgram = new EntityInsertionAdapter<IpProgram>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR IGNORE makes SQLite skip, without raising an error, any row that would break a
        // primary key or unique constraint, so the row already stored is kept unchanged rather
        // than replaced. The 23 column names appear in the same order as the placeholders, and
        // bind() fills those placeholders by position from 1 to 23.
        return "INSERT OR IGNORE INTO `programs` (`event_id`,`channel_id`,`title`,`start_time`,`end_time`,`availableTo`,`duration`,`availability`,`description`,`mdbTitleId`,`rule`,`poster`,`backdrop`,`recordId`,`score`,`scorePercent`,`genres`,`seriesTitle`,`year`,`season`,`episodeNumber`,`seasonNumber`,`ratingAge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, IpProgram value) {
        // Event id and channel id are bound with no null branch, so every IpProgram reaching the
        // insert is expected to carry both.
        stmt.bindString(1, value.getEventId());
        stmt.bindString(2, value.getChannelId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        // Unlike availableTo below, start and end times have no null branch, so both are required;
        // the readers likewise reject a row whose start or end converts to no DateTime.
        stmt.bindLong(4, DateTimeRoomConverter.fromDateTime(value.getStartTime()));
        stmt.bindLong(5, DateTimeRoomConverter.fromDateTime(value.getEndTime()));
        // availableTo is optional: a null converted value is stored as SQL NULL, and each reader
        // turns that NULL back into a null DateTime without calling the converter.
        final Long _tmp_2 = DateTimeRoomConverter.fromDateTime(value.getAvailableTo());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Duration, availability and genres go through their converters with no null branch. The
        // readers expect them present too: a Duration that converts to null makes the whole read
        // fail with IllegalStateException.
        stmt.bindLong(7, DurationRoomConverter.fromDuration(value.getDuration()));
        stmt.bindString(8, ProgramAvailabilityRoomConverter.fromProgramType(value.getAvailability()));
        if (value.getDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDescription());
        }
        if (value.getMdbTitleId() == null) {
          stmt.bindNull(10);
        } else {
          // mdbTitleId, recordId and the other numeric wrappers are widened into bindLong; the
          // readers rebuild them as Long or Integer according to the IpProgram field type.
          stmt.bindLong(10, value.getMdbTitleId());
        }
        if (value.getRule() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRule());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPoster());
        }
        if (value.getBackdrop() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBackdrop());
        }
        if (value.getRecordId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getRecordId());
        }
        if (value.getScore() == null) {
          stmt.bindNull(15);
        } else {
          // score is stored through bindDouble and read back with getDouble into a Double, so
          // fractional scores survive the round trip.
          stmt.bindDouble(15, value.getScore());
        }
        if (value.getScorePercent() == null) {
          stmt.bindNull(16);
        } else {
          // scorePercent is written with bindLong but read back with getInt, so stored values are
          // expected to fit a 32-bit int.
          stmt.bindLong(16, value.getScorePercent());
        }
        // The whole genre list is packed into one text column by GenresRoomConverter.fromDateTime
        // and unpacked by GenresRoomConverter.toGenres on read, so the two must stay inverse to
        // each other.
        stmt.bindString(17, GenresRoomConverter.fromDateTime(value.getGenres()));
        if (value.getSeriesTitle() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSeriesTitle());
        }
        if (value.getYear() == null) {
          stmt.bindNull(19);
        } else {
          // year is kept as text rather than a number; the readers fetch it with getString, so
          // whatever format is inserted comes back unchanged.
          stmt.bindString(19, value.getYear());
        }
        if (value.getSeason() == null) {
          stmt.bindNull(20);
        } else {
          // season, episodeNumber and seasonNumber are stored as integers and rebuilt as Long by
          // the readers.
          stmt.bindLong(20, value.getSeason());
        }
        if (value.getEpisodeNumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getEpisodeNumber());
        }
        if (value.getSeasonNumber() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSeasonNumber());
        }
        if (value.getRatingAge() == null) {
          stmt.bindNull(23);
        } else {
          // ratingAge is the last placeholder; on the read side it is not a constructor argument
          // and is applied through setRatingAge after the object is built.
          stmt.bindLong(23, value.getRatingAge());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every programme row is removed; clear() runs it inside a
        // transaction.
        final String _query = "DELETE FROM programs";
        return _query;
      }
    };
    this.__preparedStmtOfClearOutsideRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the window start and placeholder 2 the window end. A row goes when it
        // ends strictly before the start or begins strictly after the end. For rows with both
        // times set, this is the exact negation of the overlap test in getProgramsInRange
        // (end_time >= start AND start_time <= end), so every row kept would be returned by that
        // query with the same bounds.
        final String _query = "DELETE FROM programs WHERE end_time <? OR start_time>?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<IpProgram> programs) {
    // Room check that fails fast when this blocking call is made inside a suspending coroutine
    // transaction, where opening a blocking transaction on this thread would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement and binds and executes it once per element of
      // the list, in iteration order.
      __insertionAdapterOfIpProgram.insert(programs);
      // Marking success is what makes endTransaction commit; if insert throws, this line is
      // skipped and the finally block rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths so the transaction is never left open, whether it commits or rolls
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the holder even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; that count is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // Commits if success was marked above, otherwise rolls the delete back.
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next clear() can reuse the compiled delete.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearOutsideRange(final long startTimeMillis, final long endTimeMillis) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOutsideRange.acquire();
    // Binding happens before the transaction opens; position 1 pairs with `end_time <` and
    // position 2 with `start_time >`, so swapping them would delete almost everything.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startTimeMillis);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTimeMillis);
    try {
      __db.beginTransaction();
      try {
        // The window delete runs as its own transaction, so a reader never sees half of the rows
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the statement returns to its holder whether or not the
      // delete succeeded.
      __preparedStmtOfClearOutsideRange.release(_stmt);
    }
  }

  @Override
  public Single<List<IpProgram>> getProgramsInRange(final long startTimeMillis, final long endTimeMillis) {
    final String _sql = "SELECT * FROM programs WHERE end_time >=? AND start_time <=?";
    // Takes a query object from Room's shared pool with room for two arguments; the bounds are
    // bound now, when the method is called, not later at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTimeMillis);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimeMillis);
    // RxRoom.createSingle defers the work until subscription and reruns the query on each
    // subscription; nothing touches the database when this method returns.
    return RxRoom.createSingle(new Callable<List<IpProgram>>() {
      @Override
      public List<IpProgram> call() throws Exception {
        // maybeCopy false returns the live cursor rather than an in-memory copy, and the null
        // signal means this read cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once by column name before the loop, so the mapping does not
          // depend on column order in the table; a missing column throws here, before any row is
          // read.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMdbTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mdbTitleId");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfRatingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAge");
          // Pre-sized from the row count so the list does not regrow; no matching rows yields an
          // empty list, not an error.
          final List<IpProgram> _result = new ArrayList<IpProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpProgram _item;
            final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpTitle;
            // Nullable text columns check isNull first, because the primitive cursor getters have
            // no way to report SQL NULL.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DateTime _tmpStartTime;
            final Long _tmp;
            // start_time is read without a NULL check; if the converter yields no DateTime, the
            // whole read stops with IllegalStateException, which the Single emits as its error.
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final DateTime _tmp_1;
            _tmp_1 = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            final DateTime _tmpEndTime;
            final Long _tmp_2;
            // end_time follows the same rule as start_time: a row whose end converts to null
            // aborts the entire result, not just that row.
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final DateTime _tmp_3;
            _tmp_3 = DateTimeRoomConverter.toDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpEndTime = _tmp_3;
            }
            final DateTime _tmpAvailableTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAvailableTo);
            }
            // The converter runs only for a real stored value, so a NULL availableTo stays null on
            // the IpProgram.
            _tmpAvailableTo = _tmp_4 == null ? null : DateTimeRoomConverter.toDateTime(_tmp_4);
            final Duration _tmpDuration;
            final Long _tmp_5;
            // Duration is required in the same way as the two times; a null conversion fails the
            // whole query.
            _tmp_5 = _cursor.getLong(_cursorIndexOfDuration);
            final Duration _tmp_6;
            _tmp_6 = DurationRoomConverter.toDuration(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.Duration', but it was NULL.");
            } else {
              _tmpDuration = _tmp_6;
            }
            final Program.Availability _tmpAvailability;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAvailability);
            // availability is read with no isNull check, so
            // ProgramAvailabilityRoomConverter.toProgramType receives whatever getString returns
            // for the column.
            _tmpAvailability = ProgramAvailabilityRoomConverter.toProgramType(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpMdbTitleId;
            if (_cursor.isNull(_cursorIndexOfMdbTitleId)) {
              _tmpMdbTitleId = null;
            } else {
              // mdbTitleId becomes a boxed Long only when the column holds a value, so a missing
              // id is null rather than 0.
              _tmpMdbTitleId = _cursor.getLong(_cursorIndexOfMdbTitleId);
            }
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final Long _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              // score is rebuilt as a Double only for non-NULL cells, keeping "no score" distinct
              // from a score of 0.0.
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final Integer _tmpScorePercent;
            if (_cursor.isNull(_cursorIndexOfScorePercent)) {
              _tmpScorePercent = null;
            } else {
              _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
            }
            final List<IpGenre> _tmpGenres;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGenres);
            // Genres come from a single text column decoded by toGenres, the inverse of the
            // fromDateTime call used on insert.
            _tmpGenres = GenresRoomConverter.toGenres(_tmp_8);
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final Long _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getLong(_cursorIndexOfSeason);
            }
            final Long _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getLong(_cursorIndexOfEpisodeNumber);
            }
            final Long _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getLong(_cursorIndexOfSeasonNumber);
            }
            // The constructor takes 22 values in this exact order and leaves out ratingAge; the
            // same call appears in all five readers, so a change to the IpProgram constructor must
            // be applied to each copy.
            _item = new IpProgram(_tmpEventId,_tmpChannelId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpAvailableTo,_tmpDuration,_tmpAvailability,_tmpDescription,_tmpMdbTitleId,_tmpRule,_tmpPoster,_tmpBackdrop,_tmpRecordId,_tmpScore,_tmpScorePercent,_tmpGenres,_tmpSeriesTitle,_tmpYear,_tmpSeason,_tmpEpisodeNumber,_tmpSeasonNumber);
            final Integer _tmpRatingAge;
            if (_cursor.isNull(_cursorIndexOfRatingAge)) {
              _tmpRatingAge = null;
            } else {
              _tmpRatingAge = _cursor.getInt(_cursorIndexOfRatingAge);
            }
            // ratingAge is applied only after construction, through the setter; a NULL column
            // leaves it null.
            _item.setRatingAge(_tmpRatingAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor's window even when a row fails to convert
          // part-way through the loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage-collected, not
        // after each run, so repeated subscriptions to the same Single keep reusing the arguments
        // bound above.
        _statement.release();
      }
    });
  }

  @Override
  public Object getProgramsInRange(final long startTimeMillis, final long endTimeMillis,
      final List<String> channels, final Continuation<? super List<IpProgram>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at call time because the IN list needs exactly one placeholder per
    // channel id.
    _stringBuilder.append("SELECT * FROM programs ");
    _stringBuilder.append("\n");
    // The inner JOIN keeps only programmes whose channel_id has a matching row in channels, so a
    // programme for a channel missing from that table is dropped even when its id is in the list.
    _stringBuilder.append("        JOIN channels ON programs.channel_id=channels.id ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        WHERE channel_id IN(");
    // Example: channels ["a", "b", "c"] gives "IN(?,?,?)", an argument count of 5, ids bound at 1
    // to 3, start at 4 and end at 5. An empty list adds no placeholders, giving "IN()", which
    // SQLite accepts and which matches no rows, so the result is an empty list.
    final int _inputSize = channels.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND programs.end_time >=");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND programs.start_time <=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Two fixed time arguments plus one per channel; the pooled query must be acquired with this
    // exact count or the binds below would not line up.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in the list's iteration order; a repeated id only repeats a placeholder and
    // does not duplicate result rows.
    for (String _item : channels) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The time positions are derived from _inputSize rather than the loop counter, so they always
    // fall just after the last channel id.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startTimeMillis);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, endTimeMillis);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the callable outside a transaction; CoroutinesRoom runs it off the
    // calling thread and resumes the continuation with the list or with the thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IpProgram>>() {
      @Override
      public List<IpProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index lookup as the other readers; the names are those of the
          // programme columns even though the JOIN also returns the channel columns.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMdbTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mdbTitleId");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfRatingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAge");
          // An empty match, such as from an empty channel list, still returns an empty list rather
          // than failing.
          final List<IpProgram> _result = new ArrayList<IpProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpProgram _item_1;
            final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DateTime _tmpStartTime;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final DateTime _tmp_1;
            _tmp_1 = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmp_1 == null) {
              // As in every reader, a start time that converts to null aborts the whole suspend
              // call with IllegalStateException.
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            final DateTime _tmpEndTime;
            final Long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final DateTime _tmp_3;
            _tmp_3 = DateTimeRoomConverter.toDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpEndTime = _tmp_3;
            }
            final DateTime _tmpAvailableTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAvailableTo);
            }
            _tmpAvailableTo = _tmp_4 == null ? null : DateTimeRoomConverter.toDateTime(_tmp_4);
            final Duration _tmpDuration;
            final Long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfDuration);
            final Duration _tmp_6;
            _tmp_6 = DurationRoomConverter.toDuration(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.Duration', but it was NULL.");
            } else {
              _tmpDuration = _tmp_6;
            }
            final Program.Availability _tmpAvailability;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAvailability);
            _tmpAvailability = ProgramAvailabilityRoomConverter.toProgramType(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpMdbTitleId;
            if (_cursor.isNull(_cursorIndexOfMdbTitleId)) {
              _tmpMdbTitleId = null;
            } else {
              _tmpMdbTitleId = _cursor.getLong(_cursorIndexOfMdbTitleId);
            }
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final Long _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final Integer _tmpScorePercent;
            if (_cursor.isNull(_cursorIndexOfScorePercent)) {
              _tmpScorePercent = null;
            } else {
              _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
            }
            final List<IpGenre> _tmpGenres;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = GenresRoomConverter.toGenres(_tmp_8);
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final Long _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getLong(_cursorIndexOfSeason);
            }
            final Long _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getLong(_cursorIndexOfEpisodeNumber);
            }
            final Long _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getLong(_cursorIndexOfSeasonNumber);
            }
            // Built through the same 22-argument constructor as the other readers, with ratingAge
            // set afterwards through the setter.
            _item_1 = new IpProgram(_tmpEventId,_tmpChannelId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpAvailableTo,_tmpDuration,_tmpAvailability,_tmpDescription,_tmpMdbTitleId,_tmpRule,_tmpPoster,_tmpBackdrop,_tmpRecordId,_tmpScore,_tmpScorePercent,_tmpGenres,_tmpSeriesTitle,_tmpYear,_tmpSeason,_tmpEpisodeNumber,_tmpSeasonNumber);
            final Integer _tmpRatingAge;
            if (_cursor.isNull(_cursorIndexOfRatingAge)) {
              _tmpRatingAge = null;
            } else {
              _tmpRatingAge = _cursor.getInt(_cursorIndexOfRatingAge);
            }
            _item_1.setRatingAge(_tmpRatingAge);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, and both happen in finally,
          // so a failed row mapping still frees them.
          _cursor.close();
          // This query object is released right after its single run, unlike the Single readers,
          // which keep theirs until the callable is finalized.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<IpProgram>> getProgramsInRange(final String channelType, final long startTimeMillis,
      final long endTimeMillis) {
    // Both time columns are qualified with programs because the JOIN also brings in the channels
    // table; the three placeholders are type, start and end, in that order.
    final String _sql = "SELECT * FROM programs \n        JOIN channels ON programs.channel_id=channels.id \n        WHERE channels.type=? AND programs.end_time >=? \n        AND programs.start_time <=?";
    // Three arguments: type at position 1, start at 2, end at 3; the binds below follow that
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, channelType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTimeMillis);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTimeMillis);
    return RxRoom.createSingle(new Callable<List<IpProgram>>() {
      @Override
      public List<IpProgram> call() throws Exception {
        // Runs once per subscription on whatever scheduler the subscriber uses; nothing here picks
        // a thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMdbTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mdbTitleId");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfRatingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAge");
          // No matching channel type, or no overlapping programme, gives an empty list.
          final List<IpProgram> _result = new ArrayList<IpProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpProgram _item;
            final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DateTime _tmpStartTime;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final DateTime _tmp_1;
            _tmp_1 = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            final DateTime _tmpEndTime;
            final Long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final DateTime _tmp_3;
            _tmp_3 = DateTimeRoomConverter.toDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpEndTime = _tmp_3;
            }
            final DateTime _tmpAvailableTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAvailableTo);
            }
            _tmpAvailableTo = _tmp_4 == null ? null : DateTimeRoomConverter.toDateTime(_tmp_4);
            final Duration _tmpDuration;
            final Long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfDuration);
            final Duration _tmp_6;
            _tmp_6 = DurationRoomConverter.toDuration(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.Duration', but it was NULL.");
            } else {
              _tmpDuration = _tmp_6;
            }
            final Program.Availability _tmpAvailability;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAvailability);
            _tmpAvailability = ProgramAvailabilityRoomConverter.toProgramType(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpMdbTitleId;
            if (_cursor.isNull(_cursorIndexOfMdbTitleId)) {
              _tmpMdbTitleId = null;
            } else {
              _tmpMdbTitleId = _cursor.getLong(_cursorIndexOfMdbTitleId);
            }
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final Long _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final Integer _tmpScorePercent;
            if (_cursor.isNull(_cursorIndexOfScorePercent)) {
              _tmpScorePercent = null;
            } else {
              _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
            }
            final List<IpGenre> _tmpGenres;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = GenresRoomConverter.toGenres(_tmp_8);
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final Long _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getLong(_cursorIndexOfSeason);
            }
            final Long _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getLong(_cursorIndexOfEpisodeNumber);
            }
            final Long _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getLong(_cursorIndexOfSeasonNumber);
            }
            // Same constructor call and field order as the other readers; keep them in step with
            // IpProgram.
            _item = new IpProgram(_tmpEventId,_tmpChannelId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpAvailableTo,_tmpDuration,_tmpAvailability,_tmpDescription,_tmpMdbTitleId,_tmpRule,_tmpPoster,_tmpBackdrop,_tmpRecordId,_tmpScore,_tmpScorePercent,_tmpGenres,_tmpSeriesTitle,_tmpYear,_tmpSeason,_tmpEpisodeNumber,_tmpSeasonNumber);
            final Integer _tmpRatingAge;
            if (_cursor.isNull(_cursorIndexOfRatingAge)) {
              _tmpRatingAge = null;
            } else {
              _tmpRatingAge = _cursor.getInt(_cursorIndexOfRatingAge);
            }
            _item.setRatingAge(_tmpRatingAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the pooled query stays bound for later subscriptions
          // until finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to the pool when the callable is garbage-collected, matching the
        // other Single readers.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<IpProgram>> getNextPrograms(final String eventId, final String channelId,
      final int count) {
    // Alias nee picks the reference row and ee the candidates; the subquery returns only the
    // reference's start_time, which the outer WHERE compares against.
    final String _sql = "\n"
            + "        SELECT ee.*\n"
            + "        FROM programs ee\n"
            + "        WHERE ee.start_time > (\n"
            + "            SELECT start_time\n"
            + "            FROM programs nee\n"
            + "            WHERE nee.event_id = ?\n"
            + "            AND nee.channel_id = ?\n"
            + "        )\n"
            + "        AND ee.channel_id = ?\n"
            + "        ORDER BY ee.start_time ASC\n"
            + "        LIMIT ?\n"
            + "        ";
    // Four arguments: eventId, channelId for the subquery, channelId again for the outer filter,
    // and the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    // channelId is bound twice, once to find the reference inside the subquery and once to
    // restrict the outer rows, so the reference and the results always come from the same channel.
    _statement.bindString(_argIndex, channelId);
    _argIndex = 3;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 4;
    // count becomes the LIMIT: 0 returns an empty list, while SQLite treats a negative LIMIT as
    // having no upper bound.
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<IpProgram>>() {
      @Override
      public List<IpProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMdbTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mdbTitleId");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfRatingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAge");
          // Rows arrive already sorted by start_time ascending, so the list is chronological with
          // the nearest following programme first.
          final List<IpProgram> _result = new ArrayList<IpProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpProgram _item;
            final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DateTime _tmpStartTime;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final DateTime _tmp_1;
            _tmp_1 = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            final DateTime _tmpEndTime;
            final Long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final DateTime _tmp_3;
            _tmp_3 = DateTimeRoomConverter.toDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpEndTime = _tmp_3;
            }
            final DateTime _tmpAvailableTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAvailableTo);
            }
            _tmpAvailableTo = _tmp_4 == null ? null : DateTimeRoomConverter.toDateTime(_tmp_4);
            final Duration _tmpDuration;
            final Long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfDuration);
            final Duration _tmp_6;
            _tmp_6 = DurationRoomConverter.toDuration(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.Duration', but it was NULL.");
            } else {
              _tmpDuration = _tmp_6;
            }
            final Program.Availability _tmpAvailability;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAvailability);
            _tmpAvailability = ProgramAvailabilityRoomConverter.toProgramType(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpMdbTitleId;
            if (_cursor.isNull(_cursorIndexOfMdbTitleId)) {
              _tmpMdbTitleId = null;
            } else {
              _tmpMdbTitleId = _cursor.getLong(_cursorIndexOfMdbTitleId);
            }
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final Long _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final Integer _tmpScorePercent;
            if (_cursor.isNull(_cursorIndexOfScorePercent)) {
              _tmpScorePercent = null;
            } else {
              _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
            }
            final List<IpGenre> _tmpGenres;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = GenresRoomConverter.toGenres(_tmp_8);
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final Long _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getLong(_cursorIndexOfSeason);
            }
            final Long _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getLong(_cursorIndexOfEpisodeNumber);
            }
            final Long _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getLong(_cursorIndexOfSeasonNumber);
            }
            // Same 22-argument construction as the range readers, followed by the ratingAge
            // setter.
            _item = new IpProgram(_tmpEventId,_tmpChannelId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpAvailableTo,_tmpDuration,_tmpAvailability,_tmpDescription,_tmpMdbTitleId,_tmpRule,_tmpPoster,_tmpBackdrop,_tmpRecordId,_tmpScore,_tmpScorePercent,_tmpGenres,_tmpSeriesTitle,_tmpYear,_tmpSeason,_tmpEpisodeNumber,_tmpSeasonNumber);
            final Integer _tmpRatingAge;
            if (_cursor.isNull(_cursorIndexOfRatingAge)) {
              _tmpRatingAge = null;
            } else {
              _tmpRatingAge = _cursor.getInt(_cursorIndexOfRatingAge);
            }
            _item.setRatingAge(_tmpRatingAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor does not release the pooled query; that is left to finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is collected, so re-subscribing reruns
        // the query with the same eventId, channel and count.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<IpProgram>> getPreviousPrograms(final String eventId, final String channelId,
      final int count) {
    final String _sql = "\n"
            + "        SELECT ee.*\n"
            + "        FROM programs ee\n"
            + "        WHERE ee.start_time < (\n"
            + "            SELECT start_time\n"
            + "            FROM programs nee\n"
            + "            WHERE nee.event_id = ?\n"
            + "            AND nee.channel_id = ?\n"
            + "        )\n"
            + "        AND ee.channel_id = ?\n"
            + "        ORDER BY ee.start_time DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    _argIndex = 2;
    _statement.bindString(_argIndex, channelId);
    _argIndex = 3;
    // As in getNextPrograms, the same channelId fills both the subquery's and the outer query's
    // channel placeholders.
    _statement.bindString(_argIndex, channelId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    return RxRoom.createSingle(new Callable<List<IpProgram>>() {
      @Override
      public List<IpProgram> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfMdbTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "mdbTitleId");
          final int _cursorIndexOfRule = CursorUtil.getColumnIndexOrThrow(_cursor, "rule");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfBackdrop = CursorUtil.getColumnIndexOrThrow(_cursor, "backdrop");
          final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfScorePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "scorePercent");
          final int _cursorIndexOfGenres = CursorUtil.getColumnIndexOrThrow(_cursor, "genres");
          final int _cursorIndexOfSeriesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seriesTitle");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeNumber");
          final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonNumber");
          final int _cursorIndexOfRatingAge = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAge");
          // Rows arrive newest first because of ORDER BY DESC; the loop keeps that order.
          final List<IpProgram> _result = new ArrayList<IpProgram>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IpProgram _item;
            final String _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final DateTime _tmpStartTime;
            final Long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            final DateTime _tmp_1;
            _tmp_1 = DateTimeRoomConverter.toDateTime(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            final DateTime _tmpEndTime;
            final Long _tmp_2;
            _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            final DateTime _tmp_3;
            _tmp_3 = DateTimeRoomConverter.toDateTime(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
            } else {
              _tmpEndTime = _tmp_3;
            }
            final DateTime _tmpAvailableTo;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfAvailableTo);
            }
            _tmpAvailableTo = _tmp_4 == null ? null : DateTimeRoomConverter.toDateTime(_tmp_4);
            final Duration _tmpDuration;
            final Long _tmp_5;
            _tmp_5 = _cursor.getLong(_cursorIndexOfDuration);
            final Duration _tmp_6;
            _tmp_6 = DurationRoomConverter.toDuration(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'org.joda.time.Duration', but it was NULL.");
            } else {
              _tmpDuration = _tmp_6;
            }
            final Program.Availability _tmpAvailability;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAvailability);
            _tmpAvailability = ProgramAvailabilityRoomConverter.toProgramType(_tmp_7);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpMdbTitleId;
            if (_cursor.isNull(_cursorIndexOfMdbTitleId)) {
              _tmpMdbTitleId = null;
            } else {
              _tmpMdbTitleId = _cursor.getLong(_cursorIndexOfMdbTitleId);
            }
            final String _tmpRule;
            if (_cursor.isNull(_cursorIndexOfRule)) {
              _tmpRule = null;
            } else {
              _tmpRule = _cursor.getString(_cursorIndexOfRule);
            }
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            final String _tmpBackdrop;
            if (_cursor.isNull(_cursorIndexOfBackdrop)) {
              _tmpBackdrop = null;
            } else {
              _tmpBackdrop = _cursor.getString(_cursorIndexOfBackdrop);
            }
            final Long _tmpRecordId;
            if (_cursor.isNull(_cursorIndexOfRecordId)) {
              _tmpRecordId = null;
            } else {
              _tmpRecordId = _cursor.getLong(_cursorIndexOfRecordId);
            }
            final Double _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getDouble(_cursorIndexOfScore);
            }
            final Integer _tmpScorePercent;
            if (_cursor.isNull(_cursorIndexOfScorePercent)) {
              _tmpScorePercent = null;
            } else {
              _tmpScorePercent = _cursor.getInt(_cursorIndexOfScorePercent);
            }
            final List<IpGenre> _tmpGenres;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfGenres);
            _tmpGenres = GenresRoomConverter.toGenres(_tmp_8);
            final String _tmpSeriesTitle;
            if (_cursor.isNull(_cursorIndexOfSeriesTitle)) {
              _tmpSeriesTitle = null;
            } else {
              _tmpSeriesTitle = _cursor.getString(_cursorIndexOfSeriesTitle);
            }
            final String _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
              _tmpYear = null;
            } else {
              _tmpYear = _cursor.getString(_cursorIndexOfYear);
            }
            final Long _tmpSeason;
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getLong(_cursorIndexOfSeason);
            }
            final Long _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getLong(_cursorIndexOfEpisodeNumber);
            }
            final Long _tmpSeasonNumber;
            if (_cursor.isNull(_cursorIndexOfSeasonNumber)) {
              _tmpSeasonNumber = null;
            } else {
              _tmpSeasonNumber = _cursor.getLong(_cursorIndexOfSeasonNumber);
            }
            // Constructed exactly as in the other four readers; ratingAge is applied on the next
            // lines.
            _item = new IpProgram(_tmpEventId,_tmpChannelId,_tmpTitle,_tmpStartTime,_tmpEndTime,_tmpAvailableTo,_tmpDuration,_tmpAvailability,_tmpDescription,_tmpMdbTitleId,_tmpRule,_tmpPoster,_tmpBackdrop,_tmpRecordId,_tmpScore,_tmpScorePercent,_tmpGenres,_tmpSeriesTitle,_tmpYear,_tmpSeason,_tmpEpisodeNumber,_tmpSeasonNumber);
            final Integer _tmpRatingAge;
            if (_cursor.isNull(_cursorIndexOfRatingAge)) {
              _tmpRatingAge = null;
            } else {
              _tmpRatingAge = _cursor.getInt(_cursorIndexOfRatingAge);
            }
            _item.setRatingAge(_tmpRatingAge);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor even if a row fails to convert; the query itself stays bound until
          // finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this callable is garbage-collected, as in the other
        // Single readers.
        _statement.release();
      }
    });
  }

  /**
   * Room asks for the converter classes whose instances must be supplied to the database builder;
   * the list is empty because every converter used here is called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
