/*
 * Stores and reads post rows of the DBIngridPost table through Room on Android. Every write method
 * runs one adapter or the shared delete statement inside a transaction, passed to
 * CoroutinesRoom.execute, which delivers the result to the caller's Continuation. Read methods
 * bind their arguments into a RoomSQLiteQuery once and return a Flow from
 * CoroutinesRoom.createFlow, which reruns the cursor-mapping Callable whenever the dbingridpost
 * table changes. Each row is rebuilt column by column into a DBIngridPost: the files list, date
 * and backMetaData go through the two converter instances, and the three enum columns go through
 * private string switches that mirror the binders. The only shared state is the database handle,
 * the adapters prepared in the constructor and the two converter objects.
 */
package com.ixnerex.ingrid.data.posts.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixnerex.ingrid.core.entity.BackMetaData;
import com.ixnerex.ingrid.core.entity.BackSyncStatus;
import com.ixnerex.ingrid.core.entity.IngridPostState;
import com.ixnerex.ingrid.core.entity.PostMediaItem;
import com.ixnerex.ingrid.core.entity.PostNotificationType;
import com.ixnerex.ingrid.data.Converters;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements IngridPostsDao. Writes go through prepared adapters inside transactions, and reads
 * come back as Flows that re-query on table changes. The private helpers below translate enums to
 * and from the text stored in the table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IngridPostsDao_Impl implements IngridPostsDao {
  // The database every adapter, shared statement and Flow in this class is bound to. Each
  // transaction is begun and ended on it.
  private final RoomDatabase __db;

  // Batch insert with INSERT OR ABORT. A row whose id already exists makes the statement fail, and
  // the enclosing transaction in insert(List) then rolls back the whole batch.
  private final EntityInsertionAdapter<DBIngridPost> __insertionAdapterOfDBIngridPost;

  // Same column binding as the insertion adapter, but with INSERT OR REPLACE. A conflicting row is
  // removed and the new one written in its place. insertPost uses this adapter to get the row id
  // back.
  private final EntityInsertionAdapter<DBIngridPost> __replacementAdapterOfDBIngridPost;

  // Deletes by primary key alone. The other fields of the passed post are ignored.
  private final EntityDeletionOrUpdateAdapter<DBIngridPost> __deletionAdapterOfDBIngridPost;

  // Full-row update that rewrites all eleven columns of the row matched by the post's id.
  private final EntityDeletionOrUpdateAdapter<DBIngridPost> __updateAdapterOfDBIngridPost;

  // Partial update that changes only the text column of the row matched by PostTextUpdate's id.
  private final EntityDeletionOrUpdateAdapter<PostTextUpdate> __updateAdapterOfPostTextUpdate;

  // One statement reused across deleteById calls. Every acquire must be paired with a release, or
  // the next call cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Converts the files list to and from a string, and the Calendar date to and from a long
  // timestamp.
  private final Converters __converters = new Converters();

  // Converts BackMetaData to and from its string column form.
  private final IngridPostDbEntityConverters __ingridPostDbEntityConverters = new IngridPostDbEntityConverters();

  // Builds every adapter once against the given database, so each DAO method only binds values and
  // executes.
  public IngridPostsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBIngridPost = new EntityInsertionAdapter<DBIngridPost>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the id column receives no explicit value.
        // For example, a post with id 0 is stored without a given id, while a post with id 42
        // keeps 42 and aborts if 42 already exists.
        return "INSERT OR ABORT INTO `DBIngridPost` (`id`,`files`,`text`,`date`,`postState`,`spaceId`,`placeHolder`,`sortIndex`,`notificationType`,`backMetaData`,`backSyncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBIngridPost value) {
        // Bind indexes 1 to 11 must follow the column order in the SQL above. A shifted index
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The files list is serialized by the converter. A null result is stored as SQL NULL, not
        // as a string.
        _tmp = __converters.saveListPostMediaItem(value.getFiles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final long _tmp_1;
        // The date is bound as a long with no null branch, so the converter must always produce a
        // number for it.
        _tmp_1 = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(4, _tmp_1);
        if (value.getPostState() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_2;
          // The enum is stored by name. The string must match what __stringToIngridPostState
          // accepts, or rows written here cannot be read back.
          _tmp_2 = __ingridPostStateToString(value.getPostState());
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getSpaceId());
        final int _tmp_3;
        // The boolean is stored as 1 or 0. Readers treat any non-zero value as true.
        _tmp_3 = value.getPlaceHolder() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // sortIndex is stored as a double. getBySpaceId orders rows by this value in descending
        // order.
        stmt.bindDouble(8, value.getSortIndex());
        if (value.getNotificationType() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_4;
          _tmp_4 = __postNotificationTypeToString(value.getNotificationType());
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        // backMetaData is stored as text from its converter, or as NULL when the converter returns
        // null.
        _tmp_5 = __ingridPostDbEntityConverters.backMetaToString(value.getBackMetaData());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getBackSyncStatus() == null) {
          stmt.bindNull(11);
        } else {
          final String _tmp_6;
          // The sync status is stored by enum name so getBySyncStatus can compare it against a
          // bound string.
          _tmp_6 = __backSyncStatusToString(value.getBackSyncStatus());
          stmt.bindString(11, _tmp_6);
        }
      }
    };
    this.__replacementAdapterOfDBIngridPost = new EntityInsertionAdapter<DBIngridPost>(__db) {
      @Override
      public String createQuery() {
        // Same values as the insertion adapter, but a row with the same id is replaced instead of
        // aborting. With an id of 0, nullif yields NULL, so no explicit id is given and
        // insertAndReturnId reports the id the new row received.
        return "INSERT OR REPLACE INTO `DBIngridPost` (`id`,`files`,`text`,`date`,`postState`,`spaceId`,`placeHolder`,`sortIndex`,`notificationType`,`backMetaData`,`backSyncStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBIngridPost value) {
        // The binding here must stay identical to the insertion adapter's, since both statements
        // list the same columns in the same order.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __converters.saveListPostMediaItem(value.getFiles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(4, _tmp_1);
        if (value.getPostState() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_2;
          _tmp_2 = __ingridPostStateToString(value.getPostState());
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getSpaceId());
        final int _tmp_3;
        _tmp_3 = value.getPlaceHolder() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindDouble(8, value.getSortIndex());
        if (value.getNotificationType() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_4;
          _tmp_4 = __postNotificationTypeToString(value.getNotificationType());
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __ingridPostDbEntityConverters.backMetaToString(value.getBackMetaData());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getBackSyncStatus() == null) {
          stmt.bindNull(11);
        } else {
          final String _tmp_6;
          _tmp_6 = __backSyncStatusToString(value.getBackSyncStatus());
          stmt.bindString(11, _tmp_6);
        }
      }
    };
    this.__deletionAdapterOfDBIngridPost = new EntityDeletionOrUpdateAdapter<DBIngridPost>(__db) {
      @Override
      public String createQuery() {
        // Only the id takes part in the match. A post whose id is not in the table deletes nothing
        // and raises no error.
        return "DELETE FROM `DBIngridPost` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBIngridPost value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBIngridPost = new EntityDeletionOrUpdateAdapter<DBIngridPost>(__db) {
      @Override
      public String createQuery() {
        // Takes twelve parameters: 1 to 11 are the new column values and 12 selects the row.
        // Because both the SET id and the WHERE id come from getId, the id is rewritten to itself.
        return "UPDATE OR ABORT `DBIngridPost` SET `id` = ?,`files` = ?,`text` = ?,`date` = ?,`postState` = ?,`spaceId` = ?,`placeHolder` = ?,`sortIndex` = ?,`notificationType` = ?,`backMetaData` = ?,`backSyncStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBIngridPost value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __converters.saveListPostMediaItem(value.getFiles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        final long _tmp_1;
        _tmp_1 = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(4, _tmp_1);
        if (value.getPostState() == null) {
          stmt.bindNull(5);
        } else {
          final String _tmp_2;
          _tmp_2 = __ingridPostStateToString(value.getPostState());
          stmt.bindString(5, _tmp_2);
        }
        stmt.bindLong(6, value.getSpaceId());
        final int _tmp_3;
        _tmp_3 = value.getPlaceHolder() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        stmt.bindDouble(8, value.getSortIndex());
        if (value.getNotificationType() == null) {
          stmt.bindNull(9);
        } else {
          final String _tmp_4;
          _tmp_4 = __postNotificationTypeToString(value.getNotificationType());
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __ingridPostDbEntityConverters.backMetaToString(value.getBackMetaData());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getBackSyncStatus() == null) {
          stmt.bindNull(11);
        } else {
          final String _tmp_6;
          _tmp_6 = __backSyncStatusToString(value.getBackSyncStatus());
          stmt.bindString(11, _tmp_6);
        }
        // Parameter 12 picks the row to update. If no row has this id, the update changes zero
        // rows without failing.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__updateAdapterOfPostTextUpdate = new EntityDeletionOrUpdateAdapter<PostTextUpdate>(__db) {
      @Override
      public String createQuery() {
        // Sets id to its own value and replaces only the text. All other columns keep their stored
        // values.
        return "UPDATE OR ABORT `DBIngridPost` SET `id` = ?,`text` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostTextUpdate value) {
        stmt.bindLong(1, value.getId());
        // A null text clears the column to NULL rather than leaving the old text in place.
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // The third parameter selects the row and repeats the id bound first.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the lowercase table name, which still matches DBIngridPost because SQLite
        // identifiers are case-insensitive. == is SQLite's equality operator.
        final String _query = "DELETE FROM dbingridpost WHERE id == ?";
        return _query;
      }
    };
  }

  // Inserts every item in one transaction. If any item conflicts, the exception skips
  // setTransactionSuccessful, endTransaction rolls back the items already written, and the error
  // reaches the caller. An empty list commits a transaction that changes nothing.
  @Override
  public Object insert(final List<DBIngridPost> items,
      final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom.execute that the callable works in a transaction, so Room
    // runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBIngridPost.insert(items);
          // Commit is marked only after the insert returns. If the insert throws, endTransaction
          // in the finally block undoes the work.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces a single post and resumes the caller with the row id returned by the
  // replacement adapter.
  @Override
  public Object insertPost(final DBIngridPost item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId yields the rowid of the written row. After a replace this is the id
          // the row now has.
          final Long _result = __replacementAdapterOfDBIngridPost.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the row whose id equals the item's id, in its own transaction. Nothing else on the
  // item is checked.
  @Override
  public Object delete(final DBIngridPost item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfDBIngridPost.handle(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every field of the given post over the row that has the same id. A missing id updates
  // nothing.
  @Override
  public Object update(final DBIngridPost project, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the prepared UPDATE with this post's values. Its affected-row count is
          // discarded and Unit returned.
          __updateAdapterOfDBIngridPost.handle(project);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Replaces only the text of one post and leaves files, state, sync status and the other columns
  // untouched.
  @Override
  public Object updatePostText(final PostTextUpdate postUpdate,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPostTextUpdate.handle(postUpdate);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-post insert that delegates to IngridPostsDao.DefaultImpls.insert.
  // RoomDatabaseKt.withTransaction runs that call in one transaction, so any writes it performs
  // commit or roll back together.
  @Override
  public Object insert(final DBIngridPost item, final Continuation<? super Long> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> __cont) {
        // The DAO itself is passed in, so the default implementation calls back into this class's
        // other methods.
        return IngridPostsDao.DefaultImpls.insert(IngridPostsDao_Impl.this, item, __cont);
      }
    }, continuation);
  }

  // Runs on the calling thread with no Continuation. The transaction covers only the call to
  // IngridPostsDao.DefaultImpls.getUploadNeeded that builds the Flow. It is committed and ended
  // before the caller collects anything.
  @Override
  public Flow<List<DBIngridPost>> getUploadNeeded() {
    __db.beginTransaction();
    try {
      // The Flow is returned as built. Any query it performs happens at collection time, outside
      // this transaction.
      final Flow<List<DBIngridPost>> _result = IngridPostsDao.DefaultImpls.getUploadNeeded(IngridPostsDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same pattern as getUploadNeeded: a transaction around building the Flow from
  // IngridPostsDao.DefaultImpls.getSyncNeeded, ended before this method returns.
  @Override
  public Flow<List<DBIngridPost>> getSyncNeeded() {
    __db.beginTransaction();
    try {
      final Flow<List<DBIngridPost>> _result = IngridPostsDao.DefaultImpls.getSyncNeeded(IngridPostsDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes a row by raw id using the shared statement. An id that matches no row affects zero
  // rows and still completes normally.
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts. The finally block
        // below always hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which this method does not
          // use.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement returns to the shared slot even
          // when the delete throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Emits every post with no filter or ordering. The list is re-queried each time a write touches
  // the dbingridpost table.
  @Override
  public Flow<List<DBIngridPost>> getAll() {
    final String _sql = "SELECT * FROM dbingridpost";
    // There are no arguments, so the query is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches. The false flag means the
    // query is not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dbingridpost"}, new Callable<List<DBIngridPost>>() {
      @Override
      public List<DBIngridPost> call() throws Exception {
        // The cursor is read directly, with no in-memory copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run. A missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "postState");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
          final int _cursorIndexOfPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeHolder");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfBackMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "backMetaData");
          final int _cursorIndexOfBackSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "backSyncStatus");
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<DBIngridPost> _result = new ArrayList<DBIngridPost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBIngridPost _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<PostMediaItem> _tmpFiles;
            final String _tmp;
            // A NULL files column passes null into readListPostMediaItem, so that converter
            // decides what list a missing value becomes.
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            _tmpFiles = __converters.readListPostMediaItem(_tmp);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Calendar _tmpDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __converters.fromTimestamp(_tmp_1);
            final IngridPostState _tmpPostState;
            final String _tmp_2;
            // postState is read without an isNull check. A NULL column gives a null string, which
            // the helper maps to a null enum.
            _tmp_2 = _cursor.getString(_cursorIndexOfPostState);
            _tmpPostState = __stringToIngridPostState(_tmp_2);
            final long _tmpSpaceId;
            _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            final boolean _tmpPlaceHolder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceHolder);
            // Any non-zero stored integer counts as true, matching the 1 or 0 the binders write.
            _tmpPlaceHolder = _tmp_3 != 0;
            final double _tmpSortIndex;
            _tmpSortIndex = _cursor.getDouble(_cursorIndexOfSortIndex);
            final PostNotificationType _tmpNotificationType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNotificationType);
            // An unrecognized stored string makes the helper throw, which fails this whole
            // emission rather than skipping the row.
            _tmpNotificationType = __stringToPostNotificationType(_tmp_4);
            final BackMetaData _tmpBackMetaData;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBackMetaData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBackMetaData);
            }
            _tmpBackMetaData = __ingridPostDbEntityConverters.stringToBackMeta(_tmp_5);
            final BackSyncStatus _tmpBackSyncStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfBackSyncStatus);
            _tmpBackSyncStatus = __stringToBackSyncStatus(_tmp_6);
            // Constructor arguments follow the table's column order. Reordering DBIngridPost's
            // constructor would need the same change here.
            _item = new DBIngridPost(_tmpId,_tmpFiles,_tmpText,_tmpDate,_tmpPostState,_tmpSpaceId,_tmpPlaceHolder,_tmpSortIndex,_tmpNotificationType,_tmpBackMetaData,_tmpBackSyncStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, including runs that end with an exception from a
          // converter or enum helper.
          _cursor.close();
        }
      }

      // The acquired query must stay alive while the Flow may rerun. It goes back to Room's pool
      // only when this Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the posts of one space, highest sortIndex first. For example, rows with 3.0, 2.5 and 1.0
  // arrive in that order.
  @Override
  public Flow<List<DBIngridPost>> getBySpaceId(final long space) {
    final String _sql = "SELECT * FROM dbingridpost WHERE spaceId == ? ORDER BY sortIndex DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The space id is bound once, when the Flow is created. Every re-query after a table change
    // reuses the same value.
    _statement.bindLong(_argIndex, space);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dbingridpost"}, new Callable<List<DBIngridPost>>() {
      @Override
      public List<DBIngridPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Resolves the same eleven columns as getAll, so this mapping must change together with
          // the other three readers.
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "postState");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
          final int _cursorIndexOfPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeHolder");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfBackMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "backMetaData");
          final int _cursorIndexOfBackSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "backSyncStatus");
          final List<DBIngridPost> _result = new ArrayList<DBIngridPost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBIngridPost _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<PostMediaItem> _tmpFiles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            _tmpFiles = __converters.readListPostMediaItem(_tmp);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Calendar _tmpDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __converters.fromTimestamp(_tmp_1);
            final IngridPostState _tmpPostState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPostState);
            _tmpPostState = __stringToIngridPostState(_tmp_2);
            final long _tmpSpaceId;
            _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            final boolean _tmpPlaceHolder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceHolder);
            _tmpPlaceHolder = _tmp_3 != 0;
            final double _tmpSortIndex;
            _tmpSortIndex = _cursor.getDouble(_cursorIndexOfSortIndex);
            final PostNotificationType _tmpNotificationType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = __stringToPostNotificationType(_tmp_4);
            final BackMetaData _tmpBackMetaData;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBackMetaData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBackMetaData);
            }
            _tmpBackMetaData = __ingridPostDbEntityConverters.stringToBackMeta(_tmp_5);
            final BackSyncStatus _tmpBackSyncStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfBackSyncStatus);
            _tmpBackSyncStatus = __stringToBackSyncStatus(_tmp_6);
            _item = new DBIngridPost(_tmpId,_tmpFiles,_tmpText,_tmpDate,_tmpPostState,_tmpSpaceId,_tmpPlaceHolder,_tmpSortIndex,_tmpNotificationType,_tmpBackMetaData,_tmpBackSyncStatus);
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

  // Emits one post, or null when no row has this id. The emission repeats after any change to the
  // table, not only changes to this row.
  @Override
  public Flow<DBIngridPost> getById(final long id) {
    final String _sql = "SELECT * FROM dbingridpost WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dbingridpost"}, new Callable<DBIngridPost>() {
      @Override
      public DBIngridPost call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "postState");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
          final int _cursorIndexOfPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeHolder");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfBackMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "backMetaData");
          final int _cursorIndexOfBackSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "backSyncStatus");
          final DBIngridPost _result;
          // moveToFirst reads only the first row. Since id is the key used by every update and
          // delete, at most one row is expected.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<PostMediaItem> _tmpFiles;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFiles);
            }
            _tmpFiles = __converters.readListPostMediaItem(_tmp);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Calendar _tmpDate;
            final long _tmp_1;
            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __converters.fromTimestamp(_tmp_1);
            final IngridPostState _tmpPostState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPostState);
            _tmpPostState = __stringToIngridPostState(_tmp_2);
            final long _tmpSpaceId;
            _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            final boolean _tmpPlaceHolder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPlaceHolder);
            _tmpPlaceHolder = _tmp_3 != 0;
            final double _tmpSortIndex;
            _tmpSortIndex = _cursor.getDouble(_cursorIndexOfSortIndex);
            final PostNotificationType _tmpNotificationType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = __stringToPostNotificationType(_tmp_4);
            final BackMetaData _tmpBackMetaData;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBackMetaData)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBackMetaData);
            }
            _tmpBackMetaData = __ingridPostDbEntityConverters.stringToBackMeta(_tmp_5);
            final BackSyncStatus _tmpBackSyncStatus;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfBackSyncStatus);
            _tmpBackSyncStatus = __stringToBackSyncStatus(_tmp_6);
            _result = new DBIngridPost(_tmpId,_tmpFiles,_tmpText,_tmpDate,_tmpPostState,_tmpSpaceId,_tmpPlaceHolder,_tmpSortIndex,_tmpNotificationType,_tmpBackMetaData,_tmpBackSyncStatus);
          } else {
            // A missing row emits null, so collectors must handle a null post.
            _result = null;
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

  // Filters by all three values at once. A null argument is bound as NULL, and because NULL ==
  // NULL is not true in SQLite, it matches no rows and yields an empty list.
  @Override
  public Flow<List<DBIngridPost>> getBySyncStatus(final PostNotificationType notificationType,
      final IngridPostState postState, final BackSyncStatus syncStatus) {
    final String _sql = "SELECT * FROM dbingridpost WHERE notificationType == ? AND postState == ? AND backSyncStatus == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (notificationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp;
      // Enums are bound through the same name strings used when writing, so the comparison happens
      // on the stored text.
      _tmp = __postNotificationTypeToString(notificationType);
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (postState == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp_1;
      _tmp_1 = __ingridPostStateToString(postState);
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    if (syncStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      final String _tmp_2;
      _tmp_2 = __backSyncStatusToString(syncStatus);
      _statement.bindString(_argIndex, _tmp_2);
    }
    // Like the other readers, the three bound values are fixed for the life of the returned Flow.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"dbingridpost"}, new Callable<List<DBIngridPost>>() {
      @Override
      public List<DBIngridPost> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPostState = CursorUtil.getColumnIndexOrThrow(_cursor, "postState");
          final int _cursorIndexOfSpaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "spaceId");
          final int _cursorIndexOfPlaceHolder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeHolder");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
          final int _cursorIndexOfBackMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "backMetaData");
          final int _cursorIndexOfBackSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "backSyncStatus");
          final List<DBIngridPost> _result = new ArrayList<DBIngridPost>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DBIngridPost _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final List<PostMediaItem> _tmpFiles;
            final String _tmp_3;
            // Same per-column mapping as getAll. Only the temporary names differ, because _tmp to
            // _tmp_2 were already used while binding.
            if (_cursor.isNull(_cursorIndexOfFiles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFiles);
            }
            _tmpFiles = __converters.readListPostMediaItem(_tmp_3);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Calendar _tmpDate;
            final long _tmp_4;
            _tmp_4 = _cursor.getLong(_cursorIndexOfDate);
            _tmpDate = __converters.fromTimestamp(_tmp_4);
            final IngridPostState _tmpPostState;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfPostState);
            _tmpPostState = __stringToIngridPostState(_tmp_5);
            final long _tmpSpaceId;
            _tmpSpaceId = _cursor.getLong(_cursorIndexOfSpaceId);
            final boolean _tmpPlaceHolder;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPlaceHolder);
            _tmpPlaceHolder = _tmp_6 != 0;
            final double _tmpSortIndex;
            _tmpSortIndex = _cursor.getDouble(_cursorIndexOfSortIndex);
            final PostNotificationType _tmpNotificationType;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfNotificationType);
            _tmpNotificationType = __stringToPostNotificationType(_tmp_7);
            final BackMetaData _tmpBackMetaData;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBackMetaData)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBackMetaData);
            }
            _tmpBackMetaData = __ingridPostDbEntityConverters.stringToBackMeta(_tmp_8);
            final BackSyncStatus _tmpBackSyncStatus;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfBackSyncStatus);
            _tmpBackSyncStatus = __stringToBackSyncStatus(_tmp_9);
            _item = new DBIngridPost(_tmpId,_tmpFiles,_tmpText,_tmpDate,_tmpPostState,_tmpSpaceId,_tmpPlaceHolder,_tmpSortIndex,_tmpNotificationType,_tmpBackMetaData,_tmpBackSyncStatus);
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

  // Maps each IngridPostState constant to its stored name and passes null through. A constant not
  // listed here throws IllegalArgumentException when a post using it is written.
  private String __ingridPostStateToString(final IngridPostState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: return "NONE";
      case SCHEDULED: return "SCHEDULED";
      case HIDDEN: return "HIDDEN";
      case ARCHIVED: return "ARCHIVED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps the two PostNotificationType constants to their stored names and returns null for null.
  // Any other constant throws.
  private String __postNotificationTypeToString(final PostNotificationType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NOTIFICATION: return "NOTIFICATION";
      case AUTOPOST: return "AUTOPOST";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps all eight BackSyncStatus constants by name. Adding a constant to the enum without a case
  // here makes writes carrying it throw.
  private String __backSyncStatusToString(final BackSyncStatus _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case NONE: return "NONE";
      case FILE_UPLOAD_NEEDED: return "FILE_UPLOAD_NEEDED";
      case FILE_UPLOAD_IN_PROGRESS: return "FILE_UPLOAD_IN_PROGRESS";
      case FILE_UPLOAD_ERROR: return "FILE_UPLOAD_ERROR";
      case FILE_UPLOAD_FINISHED_OK: return "FILE_UPLOAD_FINISHED_OK";
      case SYNC_TO_SERVER_IN_PROGRESS: return "SYNC_TO_SERVER_IN_PROGRESS";
      case SYNC_ERROR: return "SYNC_ERROR";
      case SYNC_OK: return "SYNC_OK";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of __ingridPostStateToString. A stored string with no matching case throws
  // IllegalArgumentException, which fails the enclosing query run.
  private IngridPostState __stringToIngridPostState(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NONE": return IngridPostState.NONE;
      case "SCHEDULED": return IngridPostState.SCHEDULED;
      case "HIDDEN": return IngridPostState.HIDDEN;
      case "ARCHIVED": return IngridPostState.ARCHIVED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __postNotificationTypeToString. The match is exact and case-sensitive, so
  // "autopost" would throw rather than map to AUTOPOST.
  private PostNotificationType __stringToPostNotificationType(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NOTIFICATION": return PostNotificationType.NOTIFICATION;
      case "AUTOPOST": return PostNotificationType.AUTOPOST;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __backSyncStatusToString. Each accepted string must stay identical to the one
  // written for the same constant.
  private BackSyncStatus __stringToBackSyncStatus(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "NONE": return BackSyncStatus.NONE;
      case "FILE_UPLOAD_NEEDED": return BackSyncStatus.FILE_UPLOAD_NEEDED;
      case "FILE_UPLOAD_IN_PROGRESS": return BackSyncStatus.FILE_UPLOAD_IN_PROGRESS;
      case "FILE_UPLOAD_ERROR": return BackSyncStatus.FILE_UPLOAD_ERROR;
      case "FILE_UPLOAD_FINISHED_OK": return BackSyncStatus.FILE_UPLOAD_FINISHED_OK;
      case "SYNC_TO_SERVER_IN_PROGRESS": return BackSyncStatus.SYNC_TO_SERVER_IN_PROGRESS;
      case "SYNC_ERROR": return BackSyncStatus.SYNC_ERROR;
      case "SYNC_OK": return BackSyncStatus.SYNC_OK;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Reports that no type converters need to be supplied from outside. Both converter objects this
  // class uses are created in its own field initializers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
