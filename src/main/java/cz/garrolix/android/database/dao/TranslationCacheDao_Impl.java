/*
 * Caches translated strings per language in the `translations` table as id, language code and
 * value rows. insertAll and clearLanguageTranslations write at once inside transactions. getAll
 * and getLanguageTranslationsCount filter by language code and return Singles that query on
 * subscription. Re-inserting the same key overwrites, so refreshing a language amounts to
 * inserting its items again, or clearing it first to drop stale ids.
 */
package cz.garrolix.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cz.garrolix.android.entities.personigo.TranslationCacheItem;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TranslationCacheDao_Impl implements TranslationCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TranslationCacheItem> __insertionAdapterOfTranslationCacheItem;

  private final SharedSQLiteStatement __preparedStmtOfClearLanguageTranslations;

  public TranslationCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslationCacheItem = new EntityInsertionAdapter<TranslationCacheItem>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a uniqueness constraint is deleted and the new
        // one written, so a repeated key takes the latest value.
        return "INSERT OR REPLACE INTO `translations` (`id`,`languageCode`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TranslationCacheItem value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getLanguageCode());
        stmt.bindString(3, value.getValue());
      }
    };
    this.__preparedStmtOfClearLanguageTranslations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM translations WHERE languageCode = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<TranslationCacheItem> translationCacheItems) {
    __db.assertNotSuspendingTransaction();
    // The batch is committed as a whole: an exception from any item skips
    // setTransactionSuccessful, and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslationCacheItem.insert(translationCacheItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearLanguageTranslations(String languageCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearLanguageTranslations.acquire();
    int _argIndex = 1;
    // The language code is bound before the try, so only the delete itself sits inside the
    // transaction, while the release in the outer finally still returns the statement on any
    // failure after binding.
    _stmt.bindString(_argIndex, languageCode);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearLanguageTranslations.release(_stmt);
    }
  }

  @Override
  public Single<List<TranslationCacheItem>> getAll(String languageCode) {
    final String _sql = "SELECT * FROM translations WHERE languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, languageCode);
    return RxRoom.createSingle(new Callable<List<TranslationCacheItem>>() {
      @Override
      public List<TranslationCacheItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<TranslationCacheItem> _result = new ArrayList<TranslationCacheItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslationCacheItem _item;
            final String _tmpId;
            // Each column is checked with isNull, so a NULL in the table becomes a null field on
            // the item rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            _item = new TranslationCacheItem(_tmpId,_tmpCode,_tmpValue);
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
  public Single<Integer> getLanguageTranslationsCount(String languageCode) {
    // COUNT(languageCode) counts only non-NULL codes, which every row matching the equality filter
    // has. A language with no rows gives 0.
    final String _sql = "SELECT COUNT(languageCode) FROM translations WHERE languageCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, languageCode);
    return RxRoom.<Integer>createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query returns one row, so moveToFirst normally succeeds. The empty-result
          // branch below is reached only if no row or a NULL comes back.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }   if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement with the bound language code is released only once this Callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
