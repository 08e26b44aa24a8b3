/*
 * Room implementation of InstaDb that owns the SQLite schema for four tables: profiles, tokens,
 * posts and hidden post ids. createOpenHelper wires a RoomOpenHelper delegate that creates, drops,
 * prepares for migration and validates those tables, and Room opens the database through the
 * resulting helper. onOpen stores the opened database and starts invalidation tracking over the
 * same four tables listed in createInvalidationTracker. The two DAO accessors each lazily build a
 * single InstaDao_Impl or TokenDao_Impl per database instance. clearAllTables empties every table
 * in one transaction.
 */
package com.ixnerex.ingrid.data.insta.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InstaDb_Impl extends InstaDb {
  // The cached DAO instances are volatile so the unsynchronized first read in instaDao() and
  // tokenDao() sees a fully published object written inside the synchronized block.
  private volatile InstaDao _instaDao;

  private volatile TokenDao _tokenDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 11. The first string after the delegate is the same
    // value createAllTables writes into room_master_table, and RoomOpenHelper compares the stored
    // value against it on open, so the two literals must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and each table has a single primary key on id. onValidateSchema
        // below mirrors these definitions, so a change here needs the matching TableInfo change
        // there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstaProfileDbEntity` (`id` TEXT NOT NULL, `userName` TEXT NOT NULL, `mediaCount` INTEGER NOT NULL, `avatarUrl` TEXT NOT NULL, `fullName` TEXT NOT NULL, `biography` TEXT NOT NULL, `externalUrl` TEXT NOT NULL, `followedBy` INTEGER NOT NULL, `following` INTEGER NOT NULL, `avatarUrlHd` TEXT NOT NULL, `metadataLoaded` INTEGER NOT NULL, `accountType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstaTokenDbEntity` (`id` TEXT NOT NULL, `token` TEXT NOT NULL, `expireAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InstaPostDbEntity` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `mediaType` INTEGER NOT NULL, `caption` TEXT NOT NULL, `permalink` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `mediaUrl` TEXT NOT NULL, `username` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `updateSessionId` INTEGER NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // HiddenPostDbEntity keeps only an INTEGER id, whereas InstaPostDbEntity's id is TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HiddenPostDbEntity` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table records the schema identity so a later open can detect a file whose
        // schema does not match this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b26b4da168643f146c08cb2aa8f48177')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InstaProfileDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InstaTokenDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `InstaPostDbEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `HiddenPostDbEntity`");
        // mCallbacks can be null, so every callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsInstaProfileDbEntity = new HashMap<String, TableInfo.Column>(12);
        // Column arguments are the name, the SQL type, the not-null flag, the primary-key position
        // (1 for id, 0 for the rest) and no default value. The map is sized 12 for the twelve
        // profile columns.
        _columnsInstaProfileDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("mediaCount", new TableInfo.Column("mediaCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("biography", new TableInfo.Column("biography", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("externalUrl", new TableInfo.Column("externalUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("followedBy", new TableInfo.Column("followedBy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("avatarUrlHd", new TableInfo.Column("avatarUrlHd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("metadataLoaded", new TableInfo.Column("metadataLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaProfileDbEntity.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so empty sets are expected; an index added to
        // the table by hand would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaProfileDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaProfileDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstaProfileDbEntity = new TableInfo("InstaProfileDbEntity", _columnsInstaProfileDbEntity, _foreignKeysInstaProfileDbEntity, _indicesInstaProfileDbEntity);
        final TableInfo _existingInstaProfileDbEntity = TableInfo.read(_db, "InstaProfileDbEntity");
        // TableInfo.equals decides the match. For example, if the file's userName column were
        // nullable, its notNull flag would differ and validation would fail with this message.
        if (!_infoInstaProfileDbEntity.equals(_existingInstaProfileDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InstaProfileDbEntity(com.ixnerex.ingrid.data.insta.db.model.InstaProfileDbEntity).\n"
                  + " Expected:\n" + _infoInstaProfileDbEntity + "\n"
                  + " Found:\n" + _existingInstaProfileDbEntity);
        }
        // The token table expects id, token and expireAt, with expireAt stored as INTEGER.
        final HashMap<String, TableInfo.Column> _columnsInstaTokenDbEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsInstaTokenDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaTokenDbEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaTokenDbEntity.put("expireAt", new TableInfo.Column("expireAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaTokenDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaTokenDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstaTokenDbEntity = new TableInfo("InstaTokenDbEntity", _columnsInstaTokenDbEntity, _foreignKeysInstaTokenDbEntity, _indicesInstaTokenDbEntity);
        final TableInfo _existingInstaTokenDbEntity = TableInfo.read(_db, "InstaTokenDbEntity");
        if (!_infoInstaTokenDbEntity.equals(_existingInstaTokenDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InstaTokenDbEntity(com.ixnerex.ingrid.data.insta.db.model.InstaTokenDbEntity).\n"
                  + " Expected:\n" + _infoInstaTokenDbEntity + "\n"
                  + " Found:\n" + _existingInstaTokenDbEntity);
        }
        // Eleven post columns are expected, with timestamp and updateSessionId stored as INTEGER
        // and children as TEXT.
        final HashMap<String, TableInfo.Column> _columnsInstaPostDbEntity = new HashMap<String, TableInfo.Column>(11);
        _columnsInstaPostDbEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("caption", new TableInfo.Column("caption", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("updateSessionId", new TableInfo.Column("updateSessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInstaPostDbEntity.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInstaPostDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInstaPostDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInstaPostDbEntity = new TableInfo("InstaPostDbEntity", _columnsInstaPostDbEntity, _foreignKeysInstaPostDbEntity, _indicesInstaPostDbEntity);
        final TableInfo _existingInstaPostDbEntity = TableInfo.read(_db, "InstaPostDbEntity");
        if (!_infoInstaPostDbEntity.equals(_existingInstaPostDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "InstaPostDbEntity(com.ixnerex.ingrid.data.insta.db.model.InstaPostDbEntity).\n"
                  + " Expected:\n" + _infoInstaPostDbEntity + "\n"
                  + " Found:\n" + _existingInstaPostDbEntity);
        }
        // In this single-column table, id is both the primary key and the whole row.
        final HashMap<String, TableInfo.Column> _columnsHiddenPostDbEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsHiddenPostDbEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHiddenPostDbEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHiddenPostDbEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHiddenPostDbEntity = new TableInfo("HiddenPostDbEntity", _columnsHiddenPostDbEntity, _foreignKeysHiddenPostDbEntity, _indicesHiddenPostDbEntity);
        final TableInfo _existingHiddenPostDbEntity = TableInfo.read(_db, "HiddenPostDbEntity");
        if (!_infoHiddenPostDbEntity.equals(_existingHiddenPostDbEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "HiddenPostDbEntity(com.ixnerex.ingrid.data.insta.db.model.HiddenPostDbEntity).\n"
                  + " Expected:\n" + _infoHiddenPostDbEntity + "\n"
                  + " Found:\n" + _existingHiddenPostDbEntity);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b26b4da168643f146c08cb2aa8f48177", "97f1f8da5b2058facf0d5b92ae55525e");
    // The helper is built from the context and database name in the Room configuration, with the
    // RoomOpenHelper above as its callback, using whichever sqliteOpenHelperFactory the
    // configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty. The tracked table names must
    // match those created in createAllTables, or changes to a table would go unreported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InstaProfileDbEntity","InstaTokenDbEntity","InstaPostDbEntity","HiddenPostDbEntity");
  }

  @Override
  public void clearAllTables() {
    // Empties every table but keeps the schema; assertNotMainThread rejects calls made on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way rolls back and leaves every
      // table intact.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `InstaProfileDbEntity`");
      _db.execSQL("DELETE FROM `InstaTokenDbEntity`");
      _db.execSQL("DELETE FROM `InstaPostDbEntity`");
      _db.execSQL("DELETE FROM `HiddenPostDbEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure. Afterwards a full WAL checkpoint is forced and its
      // cursor closed, and VACUUM runs only when no outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(InstaDao.class, InstaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public InstaDao instaDao() {
    if (_instaDao != null) {
      return _instaDao;
    } else {
      synchronized(this) {
        if(_instaDao == null) {
          _instaDao = new InstaDao_Impl(this);
        }
        return _instaDao;
      }
    }
  }

  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }
}
