/*
 * Implements ProgressDao for the progress, progress_bucket and certificate tables. The constructor
 * builds one prepared-statement adapter per write: REPLACE inserts for buckets, certificates and
 * progress rows, and an UPDATE matched on id for progress. Each write method opens a transaction,
 * runs its adapter, marks success and ends the transaction in finally. Each loader binds the
 * language through LanguageConverter, runs its query, and maps cursor columns back into entities
 * with the same converters in reverse. Enum values are stored as strings and booleans as 0 or 1.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.common.course.enums.CertificateGrade;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.converter.CertificateGradeConverter;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.model.entities.CertificateEntity;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;
import com.pelbeza.android.database.model.entities.ProgressEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public class ProgressDao_Impl extends ProgressDao {
  private final RoomDatabase database;

  /**
   * The four adapters are built once in the constructor and reused for every call. Each one binds
   * a single entity per execution.
   */
  private final EntityInsertionAdapter bucketInsertAdapter;

  private final EntityInsertionAdapter certificateInsertAdapter;

  private final EntityInsertionAdapter progressInsertAdapter;

  private final EntityDeletionOrUpdateAdapter progressUpdateAdapter;

  public ProgressDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE removes a row that conflicts on a unique constraint and writes the new
    // one. That is how insertOrUpdate overwrites an existing bucket instead of failing.
    this.bucketInsertAdapter = new EntityInsertionAdapter<ProgressBucketEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `progress_bucket`(`language`,`bucket`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressBucketEntity value) {
        final String _tmp;
        // The language is stored as the string LanguageConverter produces. A null result is bound
        // as SQL NULL, because bindString rejects null.
        _tmp = LanguageConverter.toString(value.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getBucket() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBucket());
        }
      }
    };
    this.certificateInsertAdapter = new EntityInsertionAdapter<CertificateEntity>(database) {
      @Override
      public String createQuery() {
        // Ten placeholders. The bind calls below must fill positions 1 to 10 in exactly this
        // column order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `certificate`(`compoundId`,`testId`,`language`,`score`,`maxScore`,`isSuccess`,`certificateGrade`,`nextAttemptDelay`,`isNextAttemptAllowed`,`pdfLink`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateEntity value) {
        if (value.getCompoundId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCompoundId());
        }
        if (value.getTestId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTestId());
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(value.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Score and max score are ints widened for bindLong. The loader narrows them back with
        // getInt.
        stmt.bindLong(4, value.getScore());
        stmt.bindLong(5, value.getMaxScore());
        stmt.bindLong(6, value.isSuccess() ? 1 : 0);
        final String _tmp_1;
        // The grade is saved as its converted string and restored with
        // CertificateGradeConverter.toCertificateGrade when loading.
        _tmp_1 = CertificateGradeConverter.toString(value.getCertificateGrade());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // The delay is kept as a long end to end: bindLong here, getLong in the loader.
        stmt.bindLong(8, value.getNextAttemptDelay());
        stmt.bindLong(9, value.isNextAttemptAllowed() ? 1 : 0);
        if (value.getPdfLink() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPdfLink());
        }
      }
    };
    this.progressInsertAdapter = new EntityInsertionAdapter<ProgressEntity>(database) {
      @Override
      public String createQuery() {
        // Uses the same REPLACE rule as buckets, so insert on an existing key overwrites that row
        // instead of aborting.
        return "INSERT OR REPLACE INTO `progress`(`id`,`language`,`componentId`,`cachedProgress`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(value.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComponentId());
        }
        // The progress value is a double, bound with bindDouble and read back with getDouble, so
        // fractions such as 0.75 survive the round trip.
        stmt.bindDouble(4, value.getCachedProgress());
      }
    };
    this.progressUpdateAdapter = new EntityDeletionOrUpdateAdapter<ProgressEntity>(database) {
      @Override
      public String createQuery() {
        // Five placeholders: four for the SET list and a fifth for the WHERE id. A row with no
        // matching id is left unchanged, and nothing is inserted.
        return "UPDATE OR ABORT `progress` SET `id` = ?,`language` = ?,`componentId` = ?,`cachedProgress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(value.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getComponentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComponentId());
        }
        stmt.bindDouble(4, value.getCachedProgress());
        // the id is bound again for the WHERE clause
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void insertOrUpdate(ProgressBucketEntity progressBucketEntity) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back. The other write methods follow the same pattern.
    database.beginTransaction();
    try {
      bucketInsertAdapter.insert(progressBucketEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(CertificateEntity certificateEntity) {
    database.beginTransaction();
    try {
      certificateInsertAdapter.insert(certificateEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(ProgressEntity progressEntity) {
    database.beginTransaction();
    try {
      progressInsertAdapter.insert(progressEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(ProgressEntity progressEntity) {
    database.beginTransaction();
    try {
      // handle runs the UPDATE once for this entity. The affected-row count is not passed back to
      // the caller.
      progressUpdateAdapter.handle(progressEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public ProgressBucketEntity loadProgressBucketForLanguage(Language language) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM progress_bucket WHERE language = ?", 1);
    int _argIndex = 1;
    final String _tmp;
    // A null converted language is bound as NULL. Because NULL never equals anything in SQL, the
    // query then matches no rows and the method returns null.
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfBucket = _cursor.getColumnIndexOrThrow("bucket");
      final ProgressBucketEntity _result;
      // Only the first row is read. With an empty result, null is returned rather than an
      // exception thrown.
      if(_cursor.moveToFirst()) {
        final Language _tmpLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
        final String _tmpBucket;
        _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
        _result = new ProgressBucketEntity(_tmpLanguage,_tmpBucket);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CertificateEntity> loadCertificateResultsForLanguage(Language language) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM certificate WHERE language = ?", 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfCompoundId = _cursor.getColumnIndexOrThrow("compoundId");
      final int _cursorIndexOfTestId = _cursor.getColumnIndexOrThrow("testId");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfMaxScore = _cursor.getColumnIndexOrThrow("maxScore");
      final int _cursorIndexOfIsSuccess = _cursor.getColumnIndexOrThrow("isSuccess");
      final int _cursorIndexOfCertificateGrade = _cursor.getColumnIndexOrThrow("certificateGrade");
      final int _cursorIndexOfNextAttemptDelay = _cursor.getColumnIndexOrThrow("nextAttemptDelay");
      final int _cursorIndexOfIsNextAttemptAllowed = _cursor.getColumnIndexOrThrow("isNextAttemptAllowed");
      final int _cursorIndexOfPdfLink = _cursor.getColumnIndexOrThrow("pdfLink");
      // Presized from getCount. When no certificate matches, the result is an empty list.
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CertificateEntity _item;
        final String _tmpCompoundId;
        _tmpCompoundId = _cursor.getString(_cursorIndexOfCompoundId);
        final String _tmpTestId;
        _tmpTestId = _cursor.getString(_cursorIndexOfTestId);
        final Language _tmpLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        final int _tmpMaxScore;
        _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
        final boolean _tmpIsSuccess;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSuccess);
        // Stored as an integer. For example, 1 becomes true and 0 becomes false.
        _tmpIsSuccess = _tmp_2 != 0;
        final CertificateGrade _tmpCertificateGrade;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCertificateGrade);
        _tmpCertificateGrade = CertificateGradeConverter.toCertificateGrade(_tmp_3);
        final long _tmpNextAttemptDelay;
        _tmpNextAttemptDelay = _cursor.getLong(_cursorIndexOfNextAttemptDelay);
        final boolean _tmpIsNextAttemptAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNextAttemptAllowed);
        _tmpIsNextAttemptAllowed = _tmp_4 != 0;
        final String _tmpPdfLink;
        _tmpPdfLink = _cursor.getString(_cursorIndexOfPdfLink);
        _item = new CertificateEntity(_tmpCompoundId,_tmpTestId,_tmpLanguage,_tmpScore,_tmpMaxScore,_tmpIsSuccess,_tmpCertificateGrade,_tmpNextAttemptDelay,_tmpIsNextAttemptAllowed,_tmpPdfLink);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProgressEntity> loadProgressForLanguageAndId(Language language, String componentId) {
    // Two placeholders, bound in order: index 1 is the language and index 2 is the component id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM progress WHERE language = ? AND componentId = ?", 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null componentId binds NULL, so `componentId = ?` matches nothing and the list comes back
    // empty.
    if (componentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, componentId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfComponentId = _cursor.getColumnIndexOrThrow("componentId");
      final int _cursorIndexOfCachedProgress = _cursor.getColumnIndexOrThrow("cachedProgress");
      // Several rows can share a language and component id. Every match is collected, not just the
      // first.
      final List<ProgressEntity> _result = new ArrayList<ProgressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Language _tmpLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
        final String _tmpComponentId;
        _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        final double _tmpCachedProgress;
        _tmpCachedProgress = _cursor.getDouble(_cursorIndexOfCachedProgress);
        _item = new ProgressEntity(_tmpId,_tmpLanguage,_tmpComponentId,_tmpCachedProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProgressEntity> loadProgressForLanguage(Language language) {
    // Same row mapping as loadProgressForLanguageAndId, but filtered by language alone.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM progress WHERE language = ?", 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfComponentId = _cursor.getColumnIndexOrThrow("componentId");
      final int _cursorIndexOfCachedProgress = _cursor.getColumnIndexOrThrow("cachedProgress");
      final List<ProgressEntity> _result = new ArrayList<ProgressEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProgressEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final Language _tmpLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
        final String _tmpComponentId;
        _tmpComponentId = _cursor.getString(_cursorIndexOfComponentId);
        final double _tmpCachedProgress;
        _tmpCachedProgress = _cursor.getDouble(_cursorIndexOfCachedProgress);
        _item = new ProgressEntity(_tmpId,_tmpLanguage,_tmpComponentId,_tmpCachedProgress);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and pooled query are released in finally, whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
