/*
 * Stores and reads course-resource rows through Room: prepared INSERT OR REPLACE adapters write
 * learning and translation rows, shared DELETE statements empty each table, and cursor loops
 * rebuild entities from SELECT results. Every write runs between beginTransaction and
 * endTransaction, and setTransactionSuccessful is reached only after the work returns, so an
 * exception leaves that call uncommitted. The two whole-table reads are wrapped in
 * Single.fromCallable and query only when subscribed, while the by-id reads query at once on the
 * calling thread. Language values pass through LanguageConverter in both directions, and forVocab
 * is stored as 0 or 1.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.model.CourseResource;
import com.pelbeza.android.database.model.entities.LearningEntity;
import com.pelbeza.android.database.model.entities.TranslationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class CourseResourceDao_Impl extends CourseResourceDao {
  /**
   * The database that every adapter, statement and cursor here is bound to; it is package-visible
   * and also used directly to open and close transactions.
   */
  final RoomDatabase __db;

  /**
   * Reused by insertEntities for every row of a list, so the INSERT is compiled once per adapter
   * rather than once per row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLearningEntity;

  private final EntityInsertionAdapter __insertionAdapterOfTranslationEntity;

  /**
   * One reusable statement that removes every translation row; deleteTranslations acquires it and
   * hands it back after each run.
   */
  private final SharedSQLiteStatement __deletionAdapterOfTranslationEntity;

  private final SharedSQLiteStatement __deletionAdapterOfLearningEntity;

  public CourseResourceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLearningEntity = new EntityInsertionAdapter<LearningEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match bind indexes 1 to 5 below; OR REPLACE means writing a
        // row whose key conflicts with a stored one overwrites that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `learning_entity`(`id`,`phrase`,`keyphrase`,`imageUrl`,`forVocab`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LearningEntity value) {
        // Each nullable string goes through bindNull when absent, so a null field is stored as SQL
        // NULL and read back by getString as null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPhrase() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhrase());
        }
        if (value.getKeyphrase() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyphrase());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        // forVocab is a primitive boolean, so it needs no null check; true is stored as 1 and
        // false as 0, which the != 0 test in the readers turns back into the same value.
        final int _tmp;
        _tmp = value.getForVocab() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `translation`(`id`,`remoteId`,`lang`,`value`,`audioUrl`,`phonetic`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TranslationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRemoteId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRemoteId());
        }
        final String _tmp;
        // The Language is converted to its stored string first, and a null result from the
        // converter is bound as NULL like the other text columns.
        _tmp = LanguageConverter.toString(value.getLang());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getAudioUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAudioUrl());
        }
        if (value.getPhonetic() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhonetic());
        }
      }
    };
    this.__deletionAdapterOfTranslationEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM translation";
      }
    };
    this.__deletionAdapterOfLearningEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM learning_entity";
      }
    };
  }

  @Override
  public void insertEntities(List<LearningEntity> learningList) {
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction commits none of this call's rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLearningEntity.insert(learningList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTranslation(List<TranslationEntity> translations) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing pattern as insertEntities, applied to translation rows.
      __insertionAdapterOfTranslationEntity.insert(translations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCourseResource(CourseResource courseResource) {
    __db.beginTransaction();
    try {
      // The parent's logic runs inside this transaction, so whatever writes it makes through this
      // database commit together; if it throws, none of them is committed.
      super.saveCourseResource(courseResource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.beginTransaction();
    try {
      // The parent's clear logic is wrapped the same way, so its steps succeed or fail as one
      // unit.
      super.clear();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTranslations() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfTranslationEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfTranslationEntity.release(_stmt);
    }
  }

  @Override
  public void deleteEntities() {
    // Same acquire, transaction and release order as deleteTranslations, applied to the
    // learning_entity table.
    final SupportSQLiteStatement _stmt = __deletionAdapterOfLearningEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __deletionAdapterOfLearningEntity.release(_stmt);
    }
  }

  @Override
  public Single<List<TranslationEntity>> getTranslations() {
    final String _sql = "SELECT * FROM translation";
    // The query takes no arguments, hence 0; it is acquired now but only run when the Single is
    // subscribed, and each new subscription runs call again with this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<TranslationEntity>>() {
      @Override
      public List<TranslationEntity> call() throws Exception {
        // The query runs on whatever thread subscribes; an empty table gives an empty list rather
        // than an error.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
          // throws when a column is missing, and the Single delivers that as an error.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remoteId");
          final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final int _cursorIndexOfAudioUrl = _cursor.getColumnIndexOrThrow("audioUrl");
          final int _cursorIndexOfPhonetic = _cursor.getColumnIndexOrThrow("phonetic");
          // getCount sizes the list up front, so adding one entity per row never has to grow it.
          final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslationEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final Language _tmpLang;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLang);
            // The stored string is turned back into a Language; a NULL column reaches the
            // converter as a null string.
            _tmpLang = LanguageConverter.toLanguage(_tmp);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpAudioUrl;
            _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            final String _tmpPhonetic;
            _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
            _item = new TranslationEntity(_tmpId,_tmpRemoteId,_tmpLang,_tmpValue,_tmpAudioUrl,_tmpPhonetic);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the loop succeeds or throws, but the statement is not
          // released here, so later subscriptions can still run it.
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LearningEntity>> getEntities() {
    final String _sql = "SELECT * FROM learning_entity";
    // As in getTranslations, the argument-free query is prepared now and run only on subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<LearningEntity>>() {
      @Override
      public List<LearningEntity> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPhrase = _cursor.getColumnIndexOrThrow("phrase");
          final int _cursorIndexOfKeyphrase = _cursor.getColumnIndexOrThrow("keyphrase");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfForVocab = _cursor.getColumnIndexOrThrow("forVocab");
          final List<LearningEntity> _result = new ArrayList<LearningEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LearningEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPhrase;
            _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            final String _tmpKeyphrase;
            _tmpKeyphrase = _cursor.getString(_cursorIndexOfKeyphrase);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final boolean _tmpForVocab;
            final int _tmp;
            // forVocab comes back as an int and any nonzero value reads as true, so the 1 written
            // by the insert adapter gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfForVocab);
            _tmpForVocab = _tmp != 0;
            _item = new LearningEntity(_tmpId,_tmpPhrase,_tmpKeyphrase,_tmpImageUrl,_tmpForVocab);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TranslationEntity> getTranslationEntitiesById(String id) {
    final String _sql = "SELECT * FROM translation where id = ?";
    // One placeholder, bound at index 1; a null id is bound as NULL, and because id = NULL is
    // never true in SQL the result is then an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Unlike getTranslations this reads synchronously on the caller's thread, returning an empty
    // list when no row matches.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfRemoteId = _cursor.getColumnIndexOrThrow("remoteId");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfAudioUrl = _cursor.getColumnIndexOrThrow("audioUrl");
      final int _cursorIndexOfPhonetic = _cursor.getColumnIndexOrThrow("phonetic");
      final List<TranslationEntity> _result = new ArrayList<TranslationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TranslationEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRemoteId;
        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        final Language _tmpLang;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLang);
        _tmpLang = LanguageConverter.toLanguage(_tmp);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpAudioUrl;
        _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
        final String _tmpPhonetic;
        _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
        _item = new TranslationEntity(_tmpId,_tmpRemoteId,_tmpLang,_tmpValue,_tmpAudioUrl,_tmpPhonetic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the cursor is closed, because the read is complete
      // before the method returns.
      _statement.release();
    }
  }

  @Override
  public LearningEntity getEntityById(String id) {
    final String _sql = "SELECT * FROM learning_entity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPhrase = _cursor.getColumnIndexOrThrow("phrase");
      final int _cursorIndexOfKeyphrase = _cursor.getColumnIndexOrThrow("keyphrase");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfForVocab = _cursor.getColumnIndexOrThrow("forVocab");
      final LearningEntity _result;
      // Only the first matching row is read; with no match the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPhrase;
        _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
        final String _tmpKeyphrase;
        _tmpKeyphrase = _cursor.getString(_cursorIndexOfKeyphrase);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        final boolean _tmpForVocab;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForVocab);
        _tmpForVocab = _tmp != 0;
        _result = new LearningEntity(_tmpId,_tmpPhrase,_tmpKeyphrase,_tmpImageUrl,_tmpForVocab);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and statement are both released in finally, so a failed read still hands the
      // statement back.
      _statement.release();
    }
  }
}
