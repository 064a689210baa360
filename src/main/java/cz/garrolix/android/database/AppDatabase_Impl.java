/*
 * Room implementation of AppDatabase. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens the four tables channels, epg_ranges, programs and
 * translations. createInvalidationTracker lists the same four for change tracking, clearAllTables
 * empties them, and each DAO accessor builds its implementation on first use. For a new file Room
 * runs createAllTables, checks the result with onValidateSchema and then calls onCreate; on every
 * open it compares the stored identity hash before onOpen publishes the connection. Table and
 * column definitions appear both in the CREATE statements and in the validation maps, so the two
 * must change together.
 */
package cz.garrolix.android.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cz.garrolix.android.database.dao.ChannelIdDao;
import cz.garrolix.android.database.dao.ChannelIdDao_Impl;
import cz.garrolix.android.database.dao.EpgRangeDao;
import cz.garrolix.android.database.dao.EpgRangeDao_Impl;
import cz.garrolix.android.database.dao.ProgramDao;
import cz.garrolix.android.database.dao.ProgramDao_Impl;
import cz.garrolix.android.database.dao.TranslationCacheDao;
import cz.garrolix.android.database.dao.TranslationCacheDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is written at most once, under the lock in its accessor; volatile lets other
  // threads see the finished instance without locking.
  private volatile ChannelIdDao _channelIdDao;

  private volatile EpgRangeDao _epgRangeDao;

  private volatile ProgramDao _programDao;

  private volatile TranslationCacheDao _translationCacheDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 here must match the @Database version; RoomOpenHelper compares it with the version
    // stored in the file to choose between creating, migrating and plain opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primary keys here match the validation below: channels is keyed by id alone, so two rows
        // cannot share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // All four epg_ranges columns form the key, so ranges that differ in any one value, say
        // start 100 versus 200 with the same end and channels, are separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_ranges` (`start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `channelFrom` INTEGER NOT NULL, `channelTo` INTEGER NOT NULL, PRIMARY KEY(`start`, `end`, `channelFrom`, `channelTo`))");
        // programs is keyed by event_id and channel_id together, so one event_id on two channels
        // gives two rows. Only the NOT NULL columns must be set on insert.
        db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`event_id` TEXT NOT NULL, `channel_id` TEXT NOT NULL, `title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `availableTo` INTEGER, `duration` INTEGER NOT NULL, `availability` TEXT NOT NULL, `description` TEXT, `mdbTitleId` INTEGER, `rule` TEXT, `poster` TEXT, `backdrop` TEXT, `recordId` INTEGER, `score` REAL, `scorePercent` INTEGER, `genres` TEXT NOT NULL, `seriesTitle` TEXT, `year` TEXT, `season` INTEGER, `episodeNumber` INTEGER, `seasonNumber` INTEGER, `ratingAge` INTEGER, PRIMARY KEY(`event_id`, `channel_id`))");
        // translations keeps one value per id and languageCode pair, so an id can hold one row for
        // each language.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`id` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))");
        // room_master_table records the identity hash that later opens compare with the hashes
        // passed to RoomOpenHelper below.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4bb072ee0fc9a1abad8ace6387d9749')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the entity tables; callbacks hear of it through onDestructiveMigration
        // afterwards, once the old data is gone.
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `epg_ranges`");
        db.execSQL("DROP TABLE IF EXISTS `programs`");
        db.execSQL("DROP TABLE IF EXISTS `translations`");
        // mCallbacks may be null when no callbacks were added to the builder.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // User callbacks run after the tables exist, so an onCreate callback can seed data into
        // them.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and invalidation tracking is set up on it before user onOpen
        // callbacks run, so those callbacks already work against a tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes the triggers Room keeps for FTS tables before migrations run; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(2);
        // The column arguments are name, SQL type, NOT NULL, position in the primary key counted
        // from 1 with 0 for none, default value and origin; here id is key column 1.
        _columnsChannels.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        // TableInfo.read queries the live table, so the comparison covers its columns, foreign
        // keys and indices together.
        final TableInfo _existingChannels = TableInfo.read(db, "channels");
        if (!_infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(cz.garrolix.android.entities.epg.ChannelId).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        final HashMap<String, TableInfo.Column> _columnsEpgRanges = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 to 4 follow the PRIMARY KEY order in the CREATE statement: start, end,
        // channelFrom, channelTo.
        _columnsEpgRanges.put("start", new TableInfo.Column("start", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgRanges.put("end", new TableInfo.Column("end", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgRanges.put("channelFrom", new TableInfo.Column("channelFrom", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgRanges.put("channelTo", new TableInfo.Column("channelTo", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpgRanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpgRanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpgRanges = new TableInfo("epg_ranges", _columnsEpgRanges, _foreignKeysEpgRanges, _indicesEpgRanges);
        final TableInfo _existingEpgRanges = TableInfo.read(db, "epg_ranges");
        if (!_infoEpgRanges.equals(_existingEpgRanges)) {
          return new RoomOpenHelper.ValidationResult(false, "epg_ranges(cz.garrolix.android.entities.epg.EpgRange).\n"
                  + " Expected:\n" + _infoEpgRanges + "\n"
                  + " Found:\n" + _existingEpgRanges);
        }
        // The map is sized for all 23 columns; title, description and the other nullable columns
        // carry false for NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPrograms = new HashMap<String, TableInfo.Column>(23);
        // event_id is key column 1 and channel_id key column 2, the same order as PRIMARY
        // KEY(event_id, channel_id).
        _columnsPrograms.put("event_id", new TableInfo.Column("event_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("channel_id", new TableInfo.Column("channel_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("availableTo", new TableInfo.Column("availableTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("availability", new TableInfo.Column("availability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("mdbTitleId", new TableInfo.Column("mdbTitleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("backdrop", new TableInfo.Column("backdrop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("recordId", new TableInfo.Column("recordId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("scorePercent", new TableInfo.Column("scorePercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("seriesTitle", new TableInfo.Column("seriesTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("episodeNumber", new TableInfo.Column("episodeNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("seasonNumber", new TableInfo.Column("seasonNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrograms.put("ratingAge", new TableInfo.Column("ratingAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrograms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrograms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrograms = new TableInfo("programs", _columnsPrograms, _foreignKeysPrograms, _indicesPrograms);
        final TableInfo _existingPrograms = TableInfo.read(db, "programs");
        if (!_infoPrograms.equals(_existingPrograms)) {
          return new RoomOpenHelper.ValidationResult(false, "programs(cz.garrolix.android.entities.playbase.IpProgram).\n"
                  + " Expected:\n" + _infoPrograms + "\n"
                  + " Found:\n" + _existingPrograms);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(3);
        // id and languageCode make up the two-column key; value is the only non-key column.
        _columnsTranslations.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslations.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
        final TableInfo _existingTranslations = TableInfo.read(db, "translations");
        if (!_infoTranslations.equals(_existingTranslations)) {
          return new RoomOpenHelper.ValidationResult(false, "translations(cz.garrolix.android.entities.personigo.TranslationCacheItem).\n"
                  + " Expected:\n" + _infoTranslations + "\n"
                  + " Found:\n" + _existingTranslations);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4bb072ee0fc9a1abad8ace6387d9749", "d4bb072ee0fc9a1abad8ace6387d9749");
    // config.name is null for an in-memory database, in which case the helper opens no file; the
    // callback above receives every create, upgrade and open event.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration chooses the SQLite implementation; the framework one is
    // used unless the builder supplied another.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and only the four named tables
    // are observed; queries observing them are notified after writes to any of them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","epg_ranges","programs","translations");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure part way rolls all of them back. No
      // table has foreign keys, so the order of the deletes is free.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `epg_ranges`");
      _db.execSQL("DELETE FROM `programs`");
      _db.execSQL("DELETE FROM `translations`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log moves committed pages into the main file before VACUUM
      // rewrites it to give the freed space back.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables ran within an outer
      // transaction, the rows are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs, letting Room check, when the database is
    // built, that the supplied converter instances cover them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelIdDao.class, ChannelIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpgRangeDao.class, EpgRangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProgramDao.class, ProgramDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TranslationCacheDao.class, TranslationCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChannelIdDao channelIdDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock keeps two threads from each building a ChannelIdDao_Impl.
    if (_channelIdDao != null) {
      return _channelIdDao;
    } else {
      synchronized(this) {
        if(_channelIdDao == null) {
          _channelIdDao = new ChannelIdDao_Impl(this);
        }
        return _channelIdDao;
      }
    }
  }

  @Override
  public EpgRangeDao epgRangeDao() {
    // Same pattern as channelIdDao, so one EpgRangeDao_Impl exists per database instance.
    if (_epgRangeDao != null) {
      return _epgRangeDao;
    } else {
      synchronized(this) {
        if(_epgRangeDao == null) {
          _epgRangeDao = new EpgRangeDao_Impl(this);
        }
        return _epgRangeDao;
      }
    }
  }

  @Override
  public ProgramDao programDao() {
    // Same pattern: one ProgramDao_Impl per database instance.
    if (_programDao != null) {
      return _programDao;
    } else {
      synchronized(this) {
        if(_programDao == null) {
          _programDao = new ProgramDao_Impl(this);
        }
        return _programDao;
      }
    }
  }

  @Override
  public TranslationCacheDao translationCacheDao() {
    // Same pattern again; a TranslationCacheDao_Impl is built on the first call only.
    if (_translationCacheDao != null) {
      return _translationCacheDao;
    } else {
      synchronized(this) {
        if(_translationCacheDao == null) {
          _translationCacheDao = new TranslationCacheDao_Impl(this);
        }
        return _translationCacheDao;
      }
    }
  }
}
