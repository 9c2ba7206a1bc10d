/*
 * Maps the exercise, activity, groupLevel, lesson and unit tables onto their entity classes for
 * CourseDao, and every method goes through one shared RoomDatabase. The constructor builds one
 * insertion adapter per table and one reusable DELETE statement per table. Each adapter pairs an
 * INSERT OR REPLACE statement with a bind routine that copies entity fields into its placeholders.
 * Write methods open a transaction, run an adapter or statement, mark success and end the
 * transaction in a finally block, so a thrown error rolls the write back. Read methods bind their
 * argument into a pooled query and wrap the cursor-to-entity mapping in a Maybe, Single or
 * Flowable, so no SQL runs until something subscribes. The Flowable reads also run again whenever
 * their table changes.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.database.model.DbCourse;
import com.pelbeza.android.database.model.entities.ActivityEntity;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.entities.GroupLevelEntity;
import com.pelbeza.android.database.model.entities.LessonEntity;
import com.pelbeza.android.database.model.entities.UnitEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import androidx.room.EntityInsertionAdapter;
import io.reactivex.Single;
import androidx.room.RxRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Maybe;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Extends CourseDao so that saveCourse and clear can run the parent's own logic through super
 * inside a transaction opened here. Every other public method overrides a query or write declared
 * there with plain SQL against one table.
 */
public class CourseDao_Impl extends CourseDao {
  /**
   * Shared by the adapters and statements built in the constructor and by every query callable,
   * which reach it later, when a subscriber triggers them after the creating method has returned.
   */
  final RoomDatabase __database;

  /**
   * Each insertion adapter compiles its insert statement once and reuses it, binding fresh values
   * for every entity passed to insert.
   */
  private final EntityInsertionAdapter<ExerciseEntity> __insertionAdapterOfExerciseEntity;

  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  private final EntityInsertionAdapter<GroupLevelEntity> __insertionAdapterOfGroupLevelEntity;

  private final EntityInsertionAdapter<LessonEntity> __insertionAdapterOfLessonEntity;

  private final EntityInsertionAdapter<UnitEntity> __insertionAdapterOfUnitEntity;

  /**
   * Each shared statement holds one fixed DELETE and is lent out through acquire and given back
   * through release, which the delete methods do around every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupLevels;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLessons;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnits;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivities;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExercises;

  public CourseDao_Impl(RoomDatabase __db) {
    this.__database = __db;
    // Placeholders 1 to 4 follow the column order in the query text; each text field takes a null
    // branch because bindString does not accept null, so a missing value is stored as SQL NULL
    // instead.
    this.__insertionAdapterOfExerciseEntity = new EntityInsertionAdapter<ExerciseEntity>(__db) {
      @Override
      public String createQuery() {
        // On a clash with an existing key, OR REPLACE removes the old row and writes this one, so
        // inserting an exercise whose key is already stored updates it instead of failing.
        return "INSERT OR REPLACE INTO `exercise`(`id`,`type`,`activityId`,`content`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getActivityId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActivityId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
      }
    };
    // Binds seven placeholders in the order id, unitId, lessonId, type, icon, premium,
    // timeEstimate; the five text columns may be NULL, the last two are always bound as numbers.
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `activity`(`id`,`unitId`,`lessonId`,`type`,`icon`,`premium`,`timeEstimate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUnitId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUnitId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLessonId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        // The premium flag is stored as an integer: true is written as 1 and false as 0, matching
        // the non-zero test used when activities are read back.
        final int _tmp;
        _tmp = value.getPremium() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // timeEstimate is bound as a long with no null branch, unlike the text columns above it.
        stmt.bindLong(7, value.getTimeEstimate());
      }
    };
    // Three text columns, each written as NULL when its field is null; a repeated key replaces the
    // stored group level.
    this.__insertionAdapterOfGroupLevelEntity = new EntityInsertionAdapter<GroupLevelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groupLevel`(`id`,`level`,`title`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupLevelEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLevel());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfLessonEntity = new EntityInsertionAdapter<LessonEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a lesson whose id is 0 is written without an
        // explicit id value; any other id, for example 7, is written as is and replaces a stored
        // row with the same key.
        return "INSERT OR REPLACE INTO `lesson`(`id`,`remoteId`,`groupLevelId`,`type`,`bucket`,`description`,`thumbnail`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonEntity value) {
        // The id is bound as a number with no null branch; 0 is the value the nullif in the query
        // turns into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        if (value.getGroupLevelId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroupLevelId());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        // bucket is numeric but may be absent, so it keeps a null branch; a null bucket is stored
        // as NULL rather than 0, and the lesson reads keep that difference.
        if (value.getBucket() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getBucket());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnail());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
      }
    };
    // Binds eight placeholders; premium and timeEstimate sit in slots 5 and 6 between the text
    // columns, so the slot numbers here must follow the column list in the query if either
    // changes.
    this.__insertionAdapterOfUnitEntity = new EntityInsertionAdapter<UnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `unit`(`id`,`lessonId`,`type`,`title`,`premium`,`timeEstimate`,`mediumImageUrl`,`bigImageUrl`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UnitEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLessonId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLessonId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Same 1 or 0 encoding as the activity adapter, read back with the same non-zero test in
        // the unit queries.
        final int _tmp;
        _tmp = value.getPremium() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getTimeEstimate());
        if (value.getMediumImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediumImageUrl());
        }
        if (value.getBigImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBigImageUrl());
        }
      }
    };
    // Each of these five statements empties its whole table and takes no arguments, so one
    // compiled copy per table can be reused by every call.
    this.__preparedStmtOfDeleteGroupLevels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupLevel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unit";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteActivities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM activity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExercises = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exercise";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in its own transaction; if the insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insertExercise(final ExerciseEntity component) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfExerciseEntity.insert(component);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * Every exercise in the list is written inside one transaction, so a failure partway through
   * leaves none of them stored; an empty list commits nothing.
   */
  @Override
  public void insertExercises(final List<ExerciseEntity> components) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfExerciseEntity.insert(components);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * Same single-row transaction pattern as insertExercise, using the activity adapter.
   */
  @Override
  public void insertActivity(final ActivityEntity component) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(component);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * Writes the whole list of group levels as one unit of work; a duplicate key within the list
   * simply leaves the later entry stored, through OR REPLACE.
   */
  @Override
  public void insertGroupLevels(final List<GroupLevelEntity> components) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfGroupLevelEntity.insert(components);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * All lessons are written in one transaction; any with id 0 are stored without an explicit id
   * through the nullif in the adapter's query.
   */
  @Override
  public void insertLessons(final List<LessonEntity> components) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfLessonEntity.insert(components);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * All units in the list are committed together or not at all.
   */
  @Override
  public void insertUnits(final List<UnitEntity> components) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfUnitEntity.insert(components);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * List form of insertActivity: one transaction around every row, so a failure stores none of the
   * list.
   */
  @Override
  public void insertActivities(final List<ActivityEntity> components) {
    __database.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(components);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * Wraps the parent's saveCourse in a transaction, so whatever writes it makes are committed
   * together, or rolled back together if it throws before returning.
   */
  @Override
  public void saveCourse(final DbCourse component) {
    __database.beginTransaction();
    try {
      super.saveCourse(component);
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * Wraps the parent's clear in one transaction, so its work either takes effect as a whole or is
   * rolled back when it throws.
   */
  @Override
  public void clear() {
    __database.beginTransaction();
    try {
      super.clear();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction opens and released in the finally block after
   * it ends, so it goes back to the shared slot even when the delete throws.
   */
  @Override
  public void deleteGroupLevels() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupLevels.acquire();
    __database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is dropped here, so
      // callers cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteGroupLevels.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release order as deleteGroupLevels, applied to the lesson table.
   */
  @Override
  public void deleteLessons() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLessons.acquire();
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteLessons.release(_stmt);
    }
  }

  /**
   * Empties the unit table in its own transaction, releasing the shared statement afterwards.
   */
  @Override
  public void deleteUnits() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnits.acquire();
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteUnits.release(_stmt);
    }
  }

  /**
   * Empties the activity table in its own transaction; the statement is released even if the
   * delete fails.
   */
  @Override
  public void deleteActivities() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivities.acquire();
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteActivities.release(_stmt);
    }
  }

  /**
   * Empties the exercise table with the same acquire, transaction and release order as the other
   * deletes.
   */
  @Override
  public void deleteExercises() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExercises.acquire();
    __database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __database.setTransactionSuccessful();
    } finally {
      __database.endTransaction();
      __preparedStmtOfDeleteExercises.release(_stmt);
    }
  }

  /**
   * Builds and binds the query when called, but runs it only when the Maybe is subscribed; each
   * new subscription calls call again on the same bound statement.
   */
  @Override
  public Maybe<List<ExerciseEntity>> loadExercisesWithActivityId(String activityId) {
    final String _sql = "SELECT * FROM exercise WHERE activityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null activityId binds NULL, and since an SQL equality test against NULL never matches, the
    // result is then an empty list.
    if (activityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, activityId);
    }
    // call always returns a list, possibly empty, so this Maybe succeeds with a value and never
    // completes empty; a thrown exception arrives as an error instead.
    return Maybe.fromCallable(new Callable<List<ExerciseEntity>>() {
      @Override
      public List<ExerciseEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing, and the Maybe reports that as an error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          // Sized from the cursor's row count, so a result of, say, 12 exercises needs no regrowth
          // while rows are added.
          final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpActivityId;
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new ExerciseEntity(_tmpId,_tmpType,_tmpActivityId,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is collected, because the
      // Maybe may run it again on every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same deferred pattern as loadExercisesWithActivityId; a null unitId binds NULL and therefore
   * matches no rows.
   */
  @Override
  public Maybe<List<ActivityEntity>> loadActivitiesWithUnitId(String unitId) {
    final String _sql = "SELECT * FROM activity WHERE unitId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (unitId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, unitId);
    }
    return Maybe.fromCallable(new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitId");
          final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lessonId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
          final int _cursorIndexOfTimeEstimate = _cursor.getColumnIndexOrThrow("timeEstimate");
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final String _tmpLessonId;
            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final boolean _tmpPremium;
            final int _tmp;
            // Any non-zero stored value reads as true, so a row holding 1 gives premium true and a
            // row holding 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final long _tmpTimeEstimate;
            _tmpTimeEstimate = _cursor.getLong(_cursorIndexOfTimeEstimate);
            _item = new ActivityEntity(_tmpId,_tmpUnitId,_tmpLessonId,_tmpType,_tmpIcon,_tmpPremium,_tmpTimeEstimate);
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

  /**
   * createFlowable watches the groupLevel table: the callable runs when subscribed and again after
   * each committed change to that table, emitting a fresh list every time.
   */
  @Override
  public Flowable<List<GroupLevelEntity>> loadGroupLevels() {
    final String _sql = "SELECT * FROM groupLevel";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__database, new String[]{"groupLevel"}, new Callable<List<GroupLevelEntity>>() {
      @Override
      public List<GroupLevelEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final List<GroupLevelEntity> _result = new ArrayList<GroupLevelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupLevelEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new GroupLevelEntity(_tmpId,_tmpLevel,_tmpTitle);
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

  /**
   * Returns at most one group level; a null level binds NULL and so finds nothing.
   */
  @Override
  public Maybe<GroupLevelEntity> getGroupLevelByLevel(String level) {
    final String _sql = "SELECT * FROM groupLevel where level = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (level == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, level);
    }
    return Maybe.fromCallable(new Callable<GroupLevelEntity>() {
      @Override
      public GroupLevelEntity call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final GroupLevelEntity _result;
          // Only the first matching row is mapped; further rows with the same level are ignored,
          // and with no match call returns null, which Maybe.fromCallable turns into completion
          // without a value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new GroupLevelEntity(_tmpId,_tmpLevel,_tmpTitle);
          } else {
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

  /**
   * The id argument is matched against the remoteId column, not the id column that the lesson
   * adapter writes with nullif.
   */
  @Override
  public Maybe<LessonEntity> getLessonById(String id) {
    final String _sql = "SELECT * FROM lesson where remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<LessonEntity>() {
      @Override
      public LessonEntity call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remoteId");
          final int _cursorIndexOfGroupLevelId = _cursor.getColumnIndexOrThrow("groupLevelId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final LessonEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpGroupLevelId;
            _tmpGroupLevelId = _cursor.getString(_cursorIndexOfGroupLevelId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Integer _tmpBucket;
            // bucket is checked for NULL before reading, because getInt alone would give 0 and
            // lose the difference between no bucket and a bucket of 0.
            if (_cursor.isNull(_cursorIndexOfBucket)) {
              _tmpBucket = null;
            } else {
              _tmpBucket = _cursor.getInt(_cursorIndexOfBucket);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new LessonEntity(_tmpId,_tmpRemoteId,_tmpGroupLevelId,_tmpType,_tmpBucket,_tmpDescription,_tmpThumbnail,_tmpTitle);
          } else {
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

  /**
   * Looks a unit up by its id column; no match completes the Maybe empty, and duplicates beyond
   * the first row are ignored.
   */
  @Override
  public Maybe<UnitEntity> getUnitById(String id) {
    final String _sql = "SELECT * FROM unit where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<UnitEntity>() {
      @Override
      public UnitEntity call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lessonId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
          final int _cursorIndexOfTimeEstimate = _cursor.getColumnIndexOrThrow("timeEstimate");
          final int _cursorIndexOfMediumImageUrl = _cursor.getColumnIndexOrThrow("mediumImageUrl");
          final int _cursorIndexOfBigImageUrl = _cursor.getColumnIndexOrThrow("bigImageUrl");
          final UnitEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLessonId;
            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpPremium;
            final int _tmp;
            // Same non-zero test as the activity reads: a stored 1 becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final long _tmpTimeEstimate;
            _tmpTimeEstimate = _cursor.getLong(_cursorIndexOfTimeEstimate);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpBigImageUrl;
            _tmpBigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _result = new UnitEntity(_tmpId,_tmpLessonId,_tmpType,_tmpTitle,_tmpPremium,_tmpTimeEstimate,_tmpMediumImageUrl,_tmpBigImageUrl);
          } else {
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

  /**
   * Single activity by id; the row mapping matches loadActivitiesWithUnitId, but only the first
   * row is read and a miss yields an empty Maybe.
   */
  @Override
  public Maybe<ActivityEntity> getActivityById(String id) {
    final String _sql = "SELECT * FROM activity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return Maybe.fromCallable(new Callable<ActivityEntity>() {
      @Override
      public ActivityEntity call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitId");
          final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lessonId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
          final int _cursorIndexOfTimeEstimate = _cursor.getColumnIndexOrThrow("timeEstimate");
          final ActivityEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final String _tmpLessonId;
            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final boolean _tmpPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final long _tmpTimeEstimate;
            _tmpTimeEstimate = _cursor.getLong(_cursorIndexOfTimeEstimate);
            _result = new ActivityEntity(_tmpId,_tmpUnitId,_tmpLessonId,_tmpType,_tmpIcon,_tmpPremium,_tmpTimeEstimate);
          } else {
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

  /**
   * Watches the lesson table and re-emits the full list after each change to it, including the
   * deletes and inserts made by the methods above.
   */
  @Override
  public Flowable<List<LessonEntity>> loadAllLessons() {
    final String _sql = "SELECT * FROM lesson";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__database, new String[]{"lesson"}, new Callable<List<LessonEntity>>() {
      @Override
      public List<LessonEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remoteId");
          final int _cursorIndexOfGroupLevelId = _cursor.getColumnIndexOrThrow("groupLevelId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final String _tmpGroupLevelId;
            _tmpGroupLevelId = _cursor.getString(_cursorIndexOfGroupLevelId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final Integer _tmpBucket;
            // Keeps a NULL bucket as null on the entity instead of 0, mirroring the null branch in
            // the lesson adapter.
            if (_cursor.isNull(_cursorIndexOfBucket)) {
              _tmpBucket = null;
            } else {
              _tmpBucket = _cursor.getInt(_cursorIndexOfBucket);
            }
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new LessonEntity(_tmpId,_tmpRemoteId,_tmpGroupLevelId,_tmpType,_tmpBucket,_tmpDescription,_tmpThumbnail,_tmpTitle);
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

  /**
   * Emits every unit on subscription and again whenever the unit table changes, through the same
   * invalidation mechanism as loadGroupLevels.
   */
  @Override
  public Flowable<List<UnitEntity>> loadAllUnits() {
    final String _sql = "SELECT * FROM unit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__database, new String[]{"unit"}, new Callable<List<UnitEntity>>() {
      @Override
      public List<UnitEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lessonId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
          final int _cursorIndexOfTimeEstimate = _cursor.getColumnIndexOrThrow("timeEstimate");
          final int _cursorIndexOfMediumImageUrl = _cursor.getColumnIndexOrThrow("mediumImageUrl");
          final int _cursorIndexOfBigImageUrl = _cursor.getColumnIndexOrThrow("bigImageUrl");
          final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UnitEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpLessonId;
            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final boolean _tmpPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final long _tmpTimeEstimate;
            _tmpTimeEstimate = _cursor.getLong(_cursorIndexOfTimeEstimate);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpBigImageUrl;
            _tmpBigImageUrl = _cursor.getString(_cursorIndexOfBigImageUrl);
            _item = new UnitEntity(_tmpId,_tmpLessonId,_tmpType,_tmpTitle,_tmpPremium,_tmpTimeEstimate,_tmpMediumImageUrl,_tmpBigImageUrl);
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

  /**
   * Emits every activity and re-queries after each change to the activity table; premium is
   * decoded with the same non-zero test as the single-row reads.
   */
  @Override
  public Flowable<List<ActivityEntity>> loadAllActivities() {
    final String _sql = "SELECT * FROM activity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__database, new String[]{"activity"}, new Callable<List<ActivityEntity>>() {
      @Override
      public List<ActivityEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUnitId = _cursor.getColumnIndexOrThrow("unitId");
          final int _cursorIndexOfLessonId = _cursor.getColumnIndexOrThrow("lessonId");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
          final int _cursorIndexOfTimeEstimate = _cursor.getColumnIndexOrThrow("timeEstimate");
          final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActivityEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUnitId;
            _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
            final String _tmpLessonId;
            _tmpLessonId = _cursor.getString(_cursorIndexOfLessonId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final boolean _tmpPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp != 0;
            final long _tmpTimeEstimate;
            _tmpTimeEstimate = _cursor.getLong(_cursorIndexOfTimeEstimate);
            _item = new ActivityEntity(_tmpId,_tmpUnitId,_tmpLessonId,_tmpType,_tmpIcon,_tmpPremium,_tmpTimeEstimate);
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

  /**
   * Unlike the other full-table loads, this returns a Single that reads the exercise table once
   * per subscription and does not watch it for later changes.
   */
  @Override
  public Single<List<ExerciseEntity>> loadAllExercises() {
    final String _sql = "SELECT * FROM exercise";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Single.fromCallable needs a non-null value, which holds here because call returns a list
    // even when the table is empty.
    return Single.fromCallable(new Callable<List<ExerciseEntity>>() {
      @Override
      public List<ExerciseEntity> call() throws Exception {
        final Cursor _cursor = __database.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfActivityId = _cursor.getColumnIndexOrThrow("activityId");
          final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
          final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpActivityId;
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item = new ExerciseEntity(_tmpId,_tmpType,_tmpActivityId,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other queries, the pooled statement is returned only when this callable is
      // collected, since each subscription to the Single runs call again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
