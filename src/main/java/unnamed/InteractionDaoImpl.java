/*
 * Stores and queries rows of the interaction_db table through Room. Each method wraps its work in
 * a Callable run by CoroutinesRoom.execute, with the Continuation argument carrying the suspended
 * caller. The two writes, insert and delete by interaction id, pass true for the transaction flag
 * and bracket their statement with begin, set-successful and end. Reads bind arguments into a
 * pooled RoomSQLiteQuery before the callable runs, then turn cursor rows into InteractionEntity
 * column by column. The boolean flag is stored as 0 or 1, and interactionId is a nullable integer.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InteractionDaoImpl extends InteractionDao {
  // Database that every statement and transaction in this class runs against.
  public final RoomDatabase __db;

  // Builds and binds the insert statement once; each insert call reuses it for one entity.
  public final EntityInsertionAdapter<InteractionEntity> __insertionAdapterOfInteractionEntity;

  // Delete statement shared across calls; every acquire must be matched by a release, or later
  // calls cannot reuse it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteInteractionById;

  public InteractionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInteractionEntity = new EntityInsertionAdapter<InteractionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds a key of 0 as NULL while any other key, e.g. 7, is written as given. OR
        // REPLACE swaps out a conflicting row instead of failing the insert.
        return "INSERT OR REPLACE INTO `interaction_db` (`key`,`interactionId`,`exerciseId`,`createdFromDetailScreen`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InteractionEntity value) {
        // The key is bound unchanged; the SQL's nullif is what turns 0 into NULL.
        stmt.bindLong(1, value.getKey());
        // bindLong takes a primitive, so a null interactionId needs an explicit NULL binding.
        if (value.getInteractionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getInteractionId());
        }
        if (value.getExerciseId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExerciseId());
        }
        final int _tmp;
        // The flag is stored as 1 or 0, which the readers below turn back with a nonzero test.
        _tmp = value.getCreatedFromDetailScreen() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteInteractionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row carrying this interactionId, not only the first.
        final String _query = "DELETE FROM interaction_db WHERE interactionId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteInteractionById(final int interactionId,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable so it is bound and released on the thread that runs the
        // delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInteractionById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, interactionId);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the delete back. The finally block still returns the shared statement.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteInteractionById.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object getInteractionByIdAndWhereWasCreated(final String exerciseId,
      final boolean createdFromDetailScreen, Continuation<? super InteractionEntity> arg2) {
    // LIMIT 1 yields at most one row; without ORDER BY the database picks which matching row comes
    // back.
    final String _sql = "SELECT * FROM interaction_db WHERE exerciseId = ? AND createdFromDetailScreen = ? LIMIT 1";
    // The pooled query is sized for the two placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null exerciseId is bound as SQL NULL rather than as a string.
    if (exerciseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exerciseId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = createdFromDetailScreen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Reads pass false, so no transaction is opened around the query.
    return CoroutinesRoom.execute(__db, false, new Callable<InteractionEntity>() {
      @Override
      public InteractionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent, so a schema without one of these four
          // columns fails here instead of returning partial entities.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfCreatedFromDetailScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "createdFromDetailScreen");
          final InteractionEntity _result;
          // Only the first row is read; an empty result yields null instead of an exception.
          if(_cursor.moveToFirst()) {
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final Integer _tmpInteractionId;
            // Checked first because getInt would read a NULL as 0 and lose the difference.
            if (_cursor.isNull(_cursorIndexOfInteractionId)) {
              _tmpInteractionId = null;
            } else {
              _tmpInteractionId = _cursor.getInt(_cursorIndexOfInteractionId);
            }
            final String _tmpExerciseId;
            _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            final boolean _tmpCreatedFromDetailScreen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCreatedFromDetailScreen);
            // Any nonzero stored value reads as true, e.g. 1 becomes true and 0 becomes false.
            _tmpCreatedFromDetailScreen = _tmp != 0;
            _result = new InteractionEntity(_tmpKey,_tmpInteractionId,_tmpExerciseId,_tmpCreatedFromDetailScreen);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen even when mapping throws, so
          // the query slot returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  @Override
  public Object getInteractions(Continuation<? super List<InteractionEntity>> arg0) {
    // No placeholders, so the query is acquired with zero arguments.
    final String _sql = "SELECT * FROM interaction_db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<InteractionEntity>>() {
      @Override
      public List<InteractionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfCreatedFromDetailScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "createdFromDetailScreen");
          // The list is presized to the row count; an empty table gives an empty list, never null.
          final List<InteractionEntity> _result = new ArrayList<InteractionEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every row including the first is visited.
          while(_cursor.moveToNext()) {
            final InteractionEntity _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final Integer _tmpInteractionId;
            if (_cursor.isNull(_cursorIndexOfInteractionId)) {
              _tmpInteractionId = null;
            } else {
              _tmpInteractionId = _cursor.getInt(_cursorIndexOfInteractionId);
            }
            final String _tmpExerciseId;
            _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            final boolean _tmpCreatedFromDetailScreen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCreatedFromDetailScreen);
            _tmpCreatedFromDetailScreen = _tmp != 0;
            _item = new InteractionEntity(_tmpKey,_tmpInteractionId,_tmpExerciseId,_tmpCreatedFromDetailScreen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getInteractionsByWhereWasCreated(final boolean createdFromDetailScreen,
      Continuation<? super List<InteractionEntity>> arg1) {
    // Filters on the stored 1 or 0 flag, bound from the boolean below.
    final String _sql = "SELECT * FROM interaction_db WHERE createdFromDetailScreen = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = createdFromDetailScreen ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.execute(__db, false, new Callable<List<InteractionEntity>>() {
      @Override
      public List<InteractionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfInteractionId = CursorUtil.getColumnIndexOrThrow(_cursor, "interactionId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfCreatedFromDetailScreen = CursorUtil.getColumnIndexOrThrow(_cursor, "createdFromDetailScreen");
          final List<InteractionEntity> _result = new ArrayList<InteractionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final InteractionEntity _item;
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            final Integer _tmpInteractionId;
            if (_cursor.isNull(_cursorIndexOfInteractionId)) {
              _tmpInteractionId = null;
            } else {
              _tmpInteractionId = _cursor.getInt(_cursorIndexOfInteractionId);
            }
            final String _tmpExerciseId;
            _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            final boolean _tmpCreatedFromDetailScreen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCreatedFromDetailScreen);
            _tmpCreatedFromDetailScreen = _tmp != 0;
            _item = new InteractionEntity(_tmpKey,_tmpInteractionId,_tmpExerciseId,_tmpCreatedFromDetailScreen);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertInteraction(final InteractionEntity interactionEntity,
      Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs in its own transaction, so a failing bind or conflict leaves nothing
        // half written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfInteractionEntity.insert(interactionEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }
}
