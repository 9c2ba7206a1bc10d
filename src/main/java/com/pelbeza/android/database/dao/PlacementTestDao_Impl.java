/*
 * Stores the placement test language list in the placement_test_language table, one row per
 * language code with an availability flag. The constructor builds one reusable insert adapter and
 * one shared delete statement against the same database. Each write method runs inside its own
 * transaction. The loader reads every row back into entities and turns the stored integer back
 * into a boolean.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.database.model.entities.PlacementTestLanguageEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public class PlacementTestDao_Impl extends PlacementTestDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  public PlacementTestDao_Impl(RoomDatabase database) {
    this.database = database;
    // With INSERT OR ABORT, a constraint conflict throws instead of replacing the row. In
    // insertAll that exception skips setTransactionSuccessful, so the whole batch rolls back.
    this.insertionAdapter = new EntityInsertionAdapter<PlacementTestLanguageEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `placement_test_language`(`languageCode`,`isAvailable`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlacementTestLanguageEntity value) {
        if (value.getLanguageCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLanguageCode());
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0 and read back as true for
        // any nonzero value.
        stmt.bindLong(2, value.isAvailable() ? 1 : 0);
      }
    };
    this.clearStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM placement_test_language";
      }
    };
  }

  @Override
  protected void insertAll(List<PlacementTestLanguageEntity> languages) {
    database.beginTransaction();
    try {
      insertionAdapter.insert(languages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void cleanAndInsert(List<PlacementTestLanguageEntity> languages) {
    // The parent's cleanAndInsert runs inside this one transaction, so its writes all commit
    // together, or none do if it throws.
    database.beginTransaction();
    try {
      super.cleanAndInsert(languages);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  protected void clear() {
    // The statement is acquired before the transaction and released in finally, so it is handed
    // back even when the delete throws.
    SupportSQLiteStatement stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(stmt);
    }
  }

  @Override
  public List<PlacementTestLanguageEntity> loadPlacementTestLanguages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM placement_test_language", 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLanguageCode = _cursor.getColumnIndexOrThrow("languageCode");
      final int _cursorIndexOfIsAvailable = _cursor.getColumnIndexOrThrow("isAvailable");
      // Presized from getCount. An empty table yields an empty list, never null.
      final List<PlacementTestLanguageEntity> _result = new ArrayList<PlacementTestLanguageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlacementTestLanguageEntity _item;
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        final boolean _tmpIsAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp != 0;
        _item = new PlacementTestLanguageEntity(_tmpLanguageCode,_tmpIsAvailable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both are freed in finally, so they are released even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
