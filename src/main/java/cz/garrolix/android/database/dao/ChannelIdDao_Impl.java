/*
 * Stores channel identifiers in the `channels` table and reads them back, each row holding an id
 * string and a channel type kept as text. The constructor builds one insert adapter and one
 * reusable delete statement on the given RoomDatabase. Writes run at once in their own
 * transaction, while getAll waits to run its SELECT until the returned Single is subscribed.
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

import cz.garrolix.android.entities.adapter.room.ChannelTypeRoomConverter;
import cz.garrolix.android.entities.epg.ChannelId;
import cz.garrolix.android.entities.playbase.Channel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelIdDao_Impl implements ChannelIdDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ChannelId> __insertionAdapterOfChannelId;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ChannelIdDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfChannelId = new EntityInsertionAdapter<ChannelId>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row that breaks a uniqueness constraint is skipped without error, so
        // inserting a key that is already stored leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `channels` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChannelId value) {
        stmt.bindString(1, value.getId());
        final String _tmp;
        // The type is stored in the converter's string form, and getAll reverses it with
        // toProgramType, so the two converter methods must stay inverse for rows to read back as
        // written.
        _tmp = ChannelTypeRoomConverter.fromProgramType(value.getType());
        stmt.bindString(2, _tmp);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM channels";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<ChannelId> channels) {
    db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the entire batch.
    db.beginTransaction();
    try {
      __insertionAdapterOfChannelId.insert(channels);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clear() {
    db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back for reuse even when
    // the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public Single<List<ChannelId>> getAll() {
    final String _sql = "SELECT * FROM channels";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only on subscription, and again on each later subscription with the same
    // statement. An empty table gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<ChannelId>>() {
      @Override
      public List<ChannelId> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ChannelId> _result = new ArrayList<ChannelId>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChannelId _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Channel.ChannelType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = ChannelTypeRoomConverter.toProgramType(_tmp);
            _item = new ChannelId(_tmpId,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, which keeps
        // it usable for every subscription until then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
