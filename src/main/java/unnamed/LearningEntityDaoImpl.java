/*
 * Reads and writes learning entities and their translations in the Room tables learning_entity and
 * translation. Inserts go through prebuilt insertion adapters and deletes through reusable shared
 * statements, each wrapped in its own transaction. The inherited clear and saveCourseResource are
 * run inside a single transaction. Lookups by id run at once on the calling thread, while
 * getEntities and getTranslations return RxJava Singles that query only when subscribed. Every
 * reader maps columns by name, turning stored 0/1 back into booleans and stored language strings
 * back into Language through LanguageConverter.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.model.CourseResource;
import com.pelbeza.android.database.model.entities.LearningEntity;
import com.pelbeza.android.database.model.entities.TranslationEntity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class LearningEntityDaoImpl extends CourseResourceDao {
   /**
    * Database that every statement, query and transaction in this class runs against.
    */
   public final RoomDatabase __db;
   /**
    * The insertion adapters are built once here and reused by insertEntities and insertTranslation
    * for every call.
    */
   public final EntityInsertionAdapter<LearningEntity> __insertionAdapterOfLearningEntity;
   public final EntityInsertionAdapter<TranslationEntity> __insertionAdapterOfTranslationEntity;
   /**
    * Shared delete statements are compiled once and handed out through acquire and release, so
    * repeated deletes do not recompile the SQL.
    */
   public final SharedSQLiteStatement __preparedStmtOfDeleteTranslations;
   public final SharedSQLiteStatement __preparedStmtOfDeleteEntities;

   public LearningEntityDaoImpl(RoomDatabase database) {
      this.__db = database;
      // INSERT OR REPLACE overwrites a row that conflicts with an existing key instead of failing
      // the batch. bind fills placeholders 1 to 6 in the column order of the query text, binding
      // NULL for any null string, so the two must be changed together.
      this.__insertionAdapterOfLearningEntity = new EntityInsertionAdapter<LearningEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `learning_entity` (`id`,`phrase`,`keyphrase`,`imageUrl`,`videoUrl`,`forVocab`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, LearningEntity value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
            }

            if (value.getPhrase() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getPhrase());
            }

            if (value.getKeyphrase() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getKeyphrase());
            }

            if (value.getImageUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getImageUrl());
            }

            if (value.getVideoUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getVideoUrl());
            }

            // forVocab is stored as 1 for true and 0 for false; the readers treat any nonzero
            // value as true.
            int _tmp = value.getForVocab() ? 1 : 0;
            statement.bindLong(6, (long)_tmp);
         }
      };
      // Same replace-on-conflict insert for the translation table, with eight placeholders bound
      // in the column order of the query.
      this.__insertionAdapterOfTranslationEntity = new EntityInsertionAdapter<TranslationEntity>(database) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `translation` (`id`,`remoteId`,`lang`,`value`,`audioUrl`,`phonetic`,`isForCourseOverview`,`alternativeValues`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, TranslationEntity value) {
            if (value.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value.getId());
            }

            if (value.getRemoteId() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, value.getRemoteId());
            }

            // The language is stored as the string LanguageConverter gives for it. A null from the
            // mapper is stored as NULL.
            String _tmp = LanguageConverter.toString(value.getLang());
            if (_tmp == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, _tmp);
            }

            if (value.getValue() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getValue());
            }

            if (value.getAudioUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getAudioUrl());
            }

            if (value.getPhonetic() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getPhonetic());
            }

            // This 1/0 flag decides which rows deleteTranslations keeps: rows stored with 1
            // survive it.
            int _tmp_1 = value.isForCourseOverview() ? 1 : 0;
            statement.bindLong(7, (long)_tmp_1);
            if (value.getAlternativeValues() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getAlternativeValues());
            }

         }
      };
      // Removes only translations whose isForCourseOverview is 0, so rows stored with the flag set
      // stay in the table.
      this.__preparedStmtOfDeleteTranslations = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            String _query = "DELETE FROM translation WHERE isForCourseOverview = 0";
            return _query;
         }
      };
      // Empties learning_entity completely, with no condition.
      this.__preparedStmtOfDeleteEntities = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            String _query = "DELETE FROM learning_entity";
            return _query;
         }
      };
   }

   @Override
   public void clear() {
      // setTransactionSuccessful is reached only if the inherited clear returns normally; if it
      // throws, endTransaction in finally rolls the transaction back.
      this.__db.beginTransaction();

      try {
         super.clear();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteEntities() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released in finally after
      // endTransaction, so it is returned for reuse even when the delete throws.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteEntities.acquire();
      this.__db.beginTransaction();

      try {
         // The deleted-row count returned here is discarded.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteEntities.release(_stmt);
      }

   }

   @Override
   public void deleteTranslations() {
      this.__db.assertNotSuspendingTransaction();
      // Same acquire, transaction and release order as deleteEntities, but with the delete that
      // keeps flagged translations.
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTranslations.acquire();
      this.__db.beginTransaction();

      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteTranslations.release(_stmt);
      }

   }

   @Override
   public Single<List<LearningEntity>> getEntities() {
      // Nothing reaches the database here: the query runs only when the Single is subscribed, and
      // runs again on every subscription, each time reading the current table.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM learning_entity", 0);
      return Single.fromCallable(new Callable<List<LearningEntity>>() {
         @Override
         public List<LearningEntity> call() throws Exception {
            // Passing false reads the cursor directly instead of copying it into memory first; the
            // finally block closes it whether or not mapping throws.
            Cursor _cursor = DBUtil.query(LearningEntityDaoImpl.this.__db, _statement, false, null);

            List<LearningEntity> _output;
            try {
               // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
               // throws if a column is absent, for example after the table's columns change.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase");
               int _cursorIndexOfKeyphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "keyphrase");
               int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
               int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
               int _cursorIndexOfForVocab = CursorUtil.getColumnIndexOrThrow(_cursor, "forVocab");
               // Presized to the row count; an empty table yields an empty list, not null.
               List<LearningEntity> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId = _cursor.getString(_cursorIndexOfId);
                  String _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
                  String _tmpKeyphrase = _cursor.getString(_cursorIndexOfKeyphrase);
                  String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                  String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                  boolean _tmpForVocab = _cursor.getInt(_cursorIndexOfForVocab) != 0;
                  LearningEntity _item = new LearningEntity(_tmpId, _tmpPhrase, _tmpKeyphrase, _tmpImageUrl, _tmpVideoUrl, _tmpForVocab);
                  _result.add(_item);
               }
               _output = _result;
            } finally {
               _cursor.close();
            }

            return _output;
         }

         // The pooled query is released only when this Callable is finalized, because the Single
         // may be subscribed many times and each run reuses the statement.
         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public LearningEntity getEntityById(String entityId) {
      // Runs synchronously on the calling thread. A null id binds NULL, and since id = NULL is
      // never true in SQL, that lookup finds no row and returns null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM learning_entity where id = ?", 1);
      if (entityId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, entityId);
      }

      this.__db.assertNotSuspendingTransaction();
      LearningEntity _result = null;
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "phrase");
         int _cursorIndexOfKeyphrase = CursorUtil.getColumnIndexOrThrow(_cursor, "keyphrase");
         int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
         int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
         int _cursorIndexOfForVocab = CursorUtil.getColumnIndexOrThrow(_cursor, "forVocab");
         // Only the first matching row is mapped; when nothing matches, _result stays null and
         // null is returned.
         if (_cursor.moveToFirst()) {
            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpPhrase = _cursor.getString(_cursorIndexOfPhrase);
            String _tmpKeyphrase = _cursor.getString(_cursorIndexOfKeyphrase);
            String _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            String _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            boolean _tmpForVocab = _cursor.getInt(_cursorIndexOfForVocab) != 0;
            _result = new LearningEntity(_tmpId, _tmpPhrase, _tmpKeyphrase, _tmpImageUrl, _tmpVideoUrl, _tmpForVocab);
         }
      } finally {
         // Cursor and pooled query are both released here, because this method runs its query
         // once, unlike the Single-based readers that keep the query until finalization.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   @Override
   public Single<List<TranslationEntity>> getTranslations() {
      // Same deferred pattern as getEntities over the whole translation table, so rows with and
      // without isForCourseOverview are both returned.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translation", 0);
      return Single.fromCallable(new Callable<List<TranslationEntity>>() {
         @Override
         public List<TranslationEntity> call() throws Exception {
            Cursor _cursor = DBUtil.query(LearningEntityDaoImpl.this.__db, _statement, false, null);

            List<TranslationEntity> _output;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
               int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
               int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
               int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
               int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
               int _cursorIndexOfIsForCourseOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "isForCourseOverview");
               int _cursorIndexOfAlternativeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeValues");
               List<TranslationEntity> _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpId = _cursor.getString(_cursorIndexOfId);
                  String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                  // The stored string goes back through LanguageConverter, the reverse of the
                  // conversion used when inserting.
                  Language _tmpLang = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLang));
                  String _tmpValue = _cursor.getString(_cursorIndexOfValue);
                  String _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
                  String _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
                  // Any nonzero stored value reads back as true, matching the 1/0 written by the
                  // insertion adapter.
                  boolean _tmpIsForCourseOverview = _cursor.getInt(_cursorIndexOfIsForCourseOverview) != 0;
                  String _tmpAlternativeValues = _cursor.getString(_cursorIndexOfAlternativeValues);
                  TranslationEntity _item = new TranslationEntity(_tmpId, _tmpRemoteId, _tmpLang, _tmpValue, _tmpAudioUrl, _tmpPhonetic, _tmpIsForCourseOverview, _tmpAlternativeValues);
                  _result.add(_item);
               }

               _output = _result;
            } finally {
               _cursor.close();
            }

            return _output;
         }

         @Override
         public void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public List<TranslationEntity> getTranslationEntitiesById(String translationId) {
      // Returns a list of every translation row with this id rather than a single row; with no
      // match, or a null id that binds NULL, the list is empty.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translation where id = ?", 1);
      if (translationId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, translationId);
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<TranslationEntity> _output;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
         int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
         int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
         int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
         int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
         int _cursorIndexOfIsForCourseOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "isForCourseOverview");
         int _cursorIndexOfAlternativeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeValues");
         List<TranslationEntity> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            Language _tmpLang = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLang));
            String _tmpValue = _cursor.getString(_cursorIndexOfValue);
            String _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            String _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
            boolean _tmpIsForCourseOverview = _cursor.getInt(_cursorIndexOfIsForCourseOverview) != 0;
            String _tmpAlternativeValues = _cursor.getString(_cursorIndexOfAlternativeValues);
            TranslationEntity _item = new TranslationEntity(_tmpId, _tmpRemoteId, _tmpLang, _tmpValue, _tmpAudioUrl, _tmpPhonetic, _tmpIsForCourseOverview, _tmpAlternativeValues);
            _result.add(_item);
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   @Override
   public List<TranslationEntity> getTranslationEntitiesByIdAndLang(String translationId, List<Language> entityLang) {
      // The SQL is assembled per call because the IN list needs one placeholder per language. With
      // two languages it becomes SELECT * FROM translation where id = ? AND lang IN (?,?) with
      // _argCount 3. An empty list gives IN () and _argCount 1, and a null list fails at size().
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT ");
      _stringBuilder.append("*");
      _stringBuilder.append(" FROM translation where id = ");
      _stringBuilder.append("?");
      _stringBuilder.append(" AND lang IN (");
      int _inputSize = entityLang.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      String _sql = _stringBuilder.toString();
      int _argCount = 1 + _inputSize;
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      if (translationId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, translationId);
      }

      // the language placeholders follow the id bound at index 1
      int _argIndex = 2;
      // Each language goes through LanguageConverter.toString, the same conversion used when
      // inserting, so the bound strings match stored lang values. A null conversion binds NULL,
      // which no row's lang can match through IN.
      for (Language _item : entityLang) {
         String _tmp = LanguageConverter.toString(_item);
         if (_tmp == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _tmp);
         }
         _argIndex++;
      }

      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      List<TranslationEntity> _output;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
         int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
         int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
         int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audioUrl");
         int _cursorIndexOfPhonetic = CursorUtil.getColumnIndexOrThrow(_cursor, "phonetic");
         int _cursorIndexOfIsForCourseOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "isForCourseOverview");
         int _cursorIndexOfAlternativeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeValues");
         // Presized to the row count, so a query that matches nothing returns an empty list, not
         // null.
         List<TranslationEntity> _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            String _tmpId = _cursor.getString(_cursorIndexOfId);
            String _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            Language _tmpLang = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLang));
            String _tmpValue = _cursor.getString(_cursorIndexOfValue);
            String _tmpAudioUrl = _cursor.getString(_cursorIndexOfAudioUrl);
            String _tmpPhonetic = _cursor.getString(_cursorIndexOfPhonetic);
            boolean _tmpIsForCourseOverview = _cursor.getInt(_cursorIndexOfIsForCourseOverview) != 0;
            String _tmpAlternativeValues = _cursor.getString(_cursorIndexOfAlternativeValues);
            TranslationEntity _item_1 = new TranslationEntity(_tmpId, _tmpRemoteId, _tmpLang, _tmpValue, _tmpAudioUrl, _tmpPhonetic, _tmpIsForCourseOverview, _tmpAlternativeValues);
            _result.add(_item_1);
         }

         _output = _result;
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _output;
   }

   /**
    * The whole list is inserted in one transaction, so if any entity fails, entities already
    * inserted by this call are rolled back as well.
    */
   @Override
   public void insertEntities(List<LearningEntity> learningEntity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfLearningEntity.insert(learningEntity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Same single-transaction batch as insertEntities: a failure on one translation undoes the rest
    * of this call.
    */
   @Override
   public void insertTranslation(List<TranslationEntity> translationEntity) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfTranslationEntity.insert(translationEntity);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void saveCourseResource(CourseResource resource) {
      // The inherited saveCourseResource runs inside one transaction that commits only if it
      // returns without throwing.
      this.__db.beginTransaction();

      try {
         super.saveCourseResource(resource);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
