/*
 * Room DAO for the user, user event, learning language, spoken language and saved vocabulary
 * tables. The constructor builds one insertion adapter per entity and one shared delete statement
 * per table, all tied to the same database. Each write opens a transaction, does its work, marks
 * it successful and ends it in finally, so any failure rolls the work back. Most reads acquire a
 * pooled query, bind its arguments, map cursor rows to entities, then close the cursor and release
 * the query in finally. loadUserEvents and loadVocabForLanguage instead return a Flowable that
 * runs the query through a callable when subscribed.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.model.entities.LearningLanguageEntity;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;
import com.pelbeza.android.database.model.entities.SpokenLanguageEntity;
import com.pelbeza.android.database.model.entities.UserAvatarDb;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.database.model.entities.UserEventEntity;
import com.pelbeza.android.database.model.entities.UserNotificationDb;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertionAdapter;
import io.reactivex.Flowable;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public class UserDao_Impl extends UserDao {
  /**
   * Package-visible because the callables UserDao_Impl$11 and $12 run their queries through it.
   */
  final RoomDatabase database;

  /**
   * Each insertion adapter is created once in the constructor and reused by a single insert
   * method.
   */
  private final EntityInsertionAdapter<UserEntity> userInsertAdapter;

  private final EntityInsertionAdapter<UserEventEntity> userEventInsertAdapter;

  private final EntityInsertionAdapter<LearningLanguageEntity> learningLanguageInsertAdapter;

  private final EntityInsertionAdapter<SpokenLanguageEntity> spokenLanguageInsertAdapter;

  private final EntityInsertionAdapter<SavedVocabularyEntity> savedVocabularyInsertAdapter;

  /**
   * The delete statements are shared: each delete method acquires one, executes it once and
   * releases it.
   */
  private final SharedSQLiteStatement deleteUserQuery;

  private final SharedSQLiteStatement deleteUserEventsQuery;

  private final SharedSQLiteStatement deleteLearningLanguagesQuery;

  private final SharedSQLiteStatement deleteSpokenLanguagesQuery;

  private final SharedSQLiteStatement deleteVocabularyQuery;

  /**
   * Every helper receives this DAO and the same database, so each statement runs on the database
   * whose transactions the methods below open. All fields are final and are set only here.
   */
  public UserDao_Impl(RoomDatabase database) {
    this.database = database;
    this.userInsertAdapter = new UserDao_Impl$1(this, database);
    this.userEventInsertAdapter = new UserDao_Impl$2(this, database);
    this.learningLanguageInsertAdapter = new UserDao_Impl$3(this, database);
    this.spokenLanguageInsertAdapter = new UserDao_Impl$4(this, database);
    this.savedVocabularyInsertAdapter = new UserDao_Impl$5(this, database);
    this.deleteUserQuery = new UserDao_Impl$6(this, database);
    this.deleteUserEventsQuery = new UserDao_Impl$7(this, database);
    this.deleteLearningLanguagesQuery = new UserDao_Impl$8(this, database);
    this.deleteSpokenLanguagesQuery = new UserDao_Impl$9(this, database);
    this.deleteVocabularyQuery = new UserDao_Impl$10(this, database);
  }

  /**
   * The single insert runs in its own transaction. If it throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back. When called inside another transaction it
   * nests, and it commits only with the outer one.
   */
  @Override
  public void insertUser(final UserEntity user) {
    this.database.beginTransaction();
    try {
      userInsertAdapter.insert(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The event insert runs in its own transaction. Because the adapter uses OR REPLACE and nullif,
   * an id of 0 is not stored as 0, and an existing id overwrites that row.
   */
  @Override
  public void insertUserEvent(final UserEventEntity user) {
    this.database.beginTransaction();
    try {
      userEventInsertAdapter.insert(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction. The adapter uses OR ABORT, so a conflict on any
   * element throws and rolls back every element, including those already written.
   */
  @Override
  protected void insertLearningLanguages(final List<LearningLanguageEntity> language) {
    this.database.beginTransaction();
    try {
      learningLanguageInsertAdapter.insert(language);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * All spoken languages go in under one transaction. A conflict on any element aborts and
   * discards the whole list.
   */
  @Override
  protected void insertSpokenLanguages(final List<SpokenLanguageEntity> language) {
    this.database.beginTransaction();
    try {
      spokenLanguageInsertAdapter.insert(language);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * One vocabulary entry is written in its own transaction. An entry with an existing key replaces
   * the stored row.
   */
  @Override
  public void addToVocabulary(final SavedVocabularyEntity entity) {
    this.database.beginTransaction();
    try {
      savedVocabularyInsertAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * The superclass logic runs inside this transaction, so everything it writes through this
   * database commits or rolls back together. Any DAO methods it calls open nested transactions
   * that commit only with this one.
   */
  @Override
  public void cleanAndAddLearningLanguages(final List<LearningLanguageEntity> input) {
    this.database.beginTransaction();
    try {
      super.cleanAndAddLearningLanguages(input);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Works like cleanAndAddLearningLanguages for spoken languages: all of the superclass work
   * commits together or not at all.
   */
  @Override
  public void cleanAndAddSpokenLanguages(final List<SpokenLanguageEntity> input) {
    this.database.beginTransaction();
    try {
      super.cleanAndAddSpokenLanguages(input);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Every user row is removed. The shared statement is released after endTransaction, in the same
   * finally block, so a failing delete still hands it back for reuse.
   */
  @Override
  public void deleteUser() {
    final SupportSQLiteStatement stmt = deleteUserQuery.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteUserQuery.release(stmt);
    }
  }

  /**
   * Removes every user_event row, with the same acquire, transaction and release order as
   * deleteUser.
   */
  @Override
  public void deleteUserEvents() {
    final SupportSQLiteStatement stmt = deleteUserEventsQuery.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteUserEventsQuery.release(stmt);
    }
  }

  /**
   * Removes every learning-language row in one transaction, then releases the shared statement in
   * finally.
   */
  @Override
  protected void deleteLearningLanguages() {
    final SupportSQLiteStatement stmt = deleteLearningLanguagesQuery.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteLearningLanguagesQuery.release(stmt);
    }
  }

  /**
   * Removes every spoken-language row in one transaction, then releases the shared statement in
   * finally.
   */
  @Override
  protected void deleteSpokenLanguages() {
    final SupportSQLiteStatement stmt = deleteSpokenLanguagesQuery.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteSpokenLanguagesQuery.release(stmt);
    }
  }

  /**
   * Removes every saved-vocabulary row in one transaction, then releases the shared statement in
   * finally.
   */
  @Override
  public void deleteVocabulary() {
    final SupportSQLiteStatement stmt = deleteVocabularyQuery.acquire();
    this.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteVocabularyQuery.release(stmt);
    }
  }

  /**
   * Returns the first row whose id matches, or null if there is none. A null id binds NULL, and
   * since id = NULL is never true in SQL, such a call always returns null. The cursor is closed
   * and the query released in finally.
   */
  @Override
  public UserEntity loadUser(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Each column index is resolved once. A column missing from the table throws here before any
      // value is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfPremium = _cursor.getColumnIndexOrThrow("premium");
      final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
      final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
      final int _cursorIndexOfHasInAppCancellableSubscription = _cursor
          .getColumnIndexOrThrow("hasInAppCancellableSubscription");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfPremiumProvider = _cursor.getColumnIndexOrThrow("premiumProvider");
      final int _cursorIndexOfRoles = _cursor.getColumnIndexOrThrow("roles");
      final int _cursorIndexOfFriends = _cursor.getColumnIndexOrThrow("friends");
      final int _cursorIndexOfPrivateMode = _cursor.getColumnIndexOrThrow("privateMode");
      final int _cursorIndexOfExtraContent = _cursor.getColumnIndexOrThrow("extraContent");
      final int _cursorIndexOfDefaultLearninLangage = _cursor
          .getColumnIndexOrThrow("defaultLearninLangage");
      final int _cursorIndexOfCorrectionsCount = _cursor.getColumnIndexOrThrow("correctionsCount");
      final int _cursorIndexOfExercisesCount = _cursor.getColumnIndexOrThrow("exercisesCount");
      final int _cursorIndexOfOptInPromotions = _cursor.getColumnIndexOrThrow("optInPromotions");
      final int _cursorIndexOfSpokenLanguageChosen = _cursor
          .getColumnIndexOrThrow("spokenLanguageChosen");
      final int _cursorIndexOfSmallUrl = _cursor.getColumnIndexOrThrow("smallUrl");
      final int _cursorIndexOfOriginalUrl = _cursor.getColumnIndexOrThrow("originalUrl");
      final int _cursorIndexOfHasAvatar = _cursor.getColumnIndexOrThrow("hasAvatar");
      final int _cursorIndexOfNotifications = _cursor.getColumnIndexOrThrow("notifications");
      final int _cursorIndexOfAllowCorrectionReceived = _cursor
          .getColumnIndexOrThrow("allowCorrectionReceived");
      final int _cursorIndexOfAllowCorrectionAdded = _cursor
          .getColumnIndexOrThrow("allowCorrectionAdded");
      final int _cursorIndexOfAllowCorrectionReplies = _cursor
          .getColumnIndexOrThrow("allowCorrectionReplies");
      final int _cursorIndexOfAllowFriendRequests = _cursor
          .getColumnIndexOrThrow("allowFriendRequests");
      final int _cursorIndexOfAllowCorrectionRequests = _cursor
          .getColumnIndexOrThrow("allowCorrectionRequests");
      final int _cursorIndexOfAllowStudyPlanNotifications = _cursor
          .getColumnIndexOrThrow("allowStudyPlanNotifications");
      final UserEntity _result;
      // Only the first row is read. moveToFirst is false on an empty result, and the method then
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final boolean _tmpPremium;
        // Booleans are true for any nonzero integer, matching the 1 or 0 that UserDao_Impl$1
        // stores.
        _tmpPremium = _cursor.getInt(_cursorIndexOfPremium) != 0;
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final boolean _tmpHasInAppCancellableSubscription;
        _tmpHasInAppCancellableSubscription = _cursor.getInt(_cursorIndexOfHasInAppCancellableSubscription) != 0;
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPremiumProvider;
        _tmpPremiumProvider = _cursor.getString(_cursorIndexOfPremiumProvider);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        final int _tmpFriends;
        _tmpFriends = _cursor.getInt(_cursorIndexOfFriends);
        final boolean _tmpPrivateMode;
        _tmpPrivateMode = _cursor.getInt(_cursorIndexOfPrivateMode) != 0;
        final boolean _tmpExtraContent;
        _tmpExtraContent = _cursor.getInt(_cursorIndexOfExtraContent) != 0;
        final String _tmpDefaultLearninLangage;
        _tmpDefaultLearninLangage = _cursor.getString(_cursorIndexOfDefaultLearninLangage);
        final int _tmpCorrectionsCount;
        _tmpCorrectionsCount = _cursor.getInt(_cursorIndexOfCorrectionsCount);
        final int _tmpExercisesCount;
        _tmpExercisesCount = _cursor.getInt(_cursorIndexOfExercisesCount);
        final boolean _tmpOptInPromotions;
        _tmpOptInPromotions = _cursor.getInt(_cursorIndexOfOptInPromotions) != 0;
        final boolean _tmpSpokenLanguageChosen;
        _tmpSpokenLanguageChosen = _cursor.getInt(_cursorIndexOfSpokenLanguageChosen) != 0;
        final UserAvatarDb _tmpUserAvatar;
        // An avatar object is built unless all three avatar columns are NULL. A user saved with no
        // avatar has all three NULL and gets null here, while a stored smallUrl alone is enough to
        // build a UserAvatarDb.
        if (!(_cursor.isNull(_cursorIndexOfSmallUrl) && _cursor.isNull(_cursorIndexOfOriginalUrl) && _cursor.isNull(_cursorIndexOfHasAvatar))) {
          final String _tmpSmallUrl;
          _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
          final String _tmpOriginalUrl;
          _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
          final boolean _tmpHasAvatar;
          _tmpHasAvatar = _cursor.getInt(_cursorIndexOfHasAvatar) != 0;
          _tmpUserAvatar = new UserAvatarDb(_tmpSmallUrl,_tmpOriginalUrl,_tmpHasAvatar);
        }  else  {
          _tmpUserAvatar = null;
        }
        final UserNotificationDb _tmpUserNotification;
        // The notification settings follow the same rule: they are null only when all seven
        // columns are NULL, and any one non-NULL column makes a UserNotificationDb.
        if (!(_cursor.isNull(_cursorIndexOfNotifications) && _cursor.isNull(_cursorIndexOfAllowCorrectionReceived) && _cursor.isNull(_cursorIndexOfAllowCorrectionAdded) && _cursor.isNull(_cursorIndexOfAllowCorrectionReplies) && _cursor.isNull(_cursorIndexOfAllowFriendRequests) && _cursor.isNull(_cursorIndexOfAllowCorrectionRequests) && _cursor.isNull(_cursorIndexOfAllowStudyPlanNotifications))) {
          final boolean _tmpNotifications;
          _tmpNotifications = _cursor.getInt(_cursorIndexOfNotifications) != 0;
          final boolean _tmpAllowCorrectionReceived;
          _tmpAllowCorrectionReceived = _cursor.getInt(_cursorIndexOfAllowCorrectionReceived) != 0;
          final boolean _tmpAllowCorrectionAdded;
          _tmpAllowCorrectionAdded = _cursor.getInt(_cursorIndexOfAllowCorrectionAdded) != 0;
          final boolean _tmpAllowCorrectionReplies;
          _tmpAllowCorrectionReplies = _cursor.getInt(_cursorIndexOfAllowCorrectionReplies) != 0;
          final boolean _tmpAllowFriendRequests;
          _tmpAllowFriendRequests = _cursor.getInt(_cursorIndexOfAllowFriendRequests) != 0;
          final boolean _tmpAllowCorrectionRequests;
          _tmpAllowCorrectionRequests = _cursor.getInt(_cursorIndexOfAllowCorrectionRequests) != 0;
          final boolean _tmpAllowStudyPlanNotifications;
          _tmpAllowStudyPlanNotifications = _cursor.getInt(_cursorIndexOfAllowStudyPlanNotifications) != 0;
          _tmpUserNotification = new UserNotificationDb(_tmpNotifications,_tmpAllowCorrectionReceived,_tmpAllowCorrectionAdded,_tmpAllowCorrectionReplies,_tmpAllowFriendRequests,_tmpAllowCorrectionRequests,_tmpAllowStudyPlanNotifications);
        }  else  {
          _tmpUserNotification = null;
        }
        // The argument order must match the UserEntity constructor, with avatar and notifications
        // last.
        _result = new UserEntity(_tmpId,_tmpName,_tmpDescription,_tmpPremium,_tmpCountryCode,_tmpCity,_tmpHasInAppCancellableSubscription,_tmpEmail,_tmpPremiumProvider,_tmpRoles,_tmpFriends,_tmpPrivateMode,_tmpExtraContent,_tmpDefaultLearninLangage,_tmpCorrectionsCount,_tmpExercisesCount,_tmpOptInPromotions,_tmpSpokenLanguageChosen,_tmpUserAvatar,_tmpUserNotification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query is acquired here but not run. The callable runs it each time the Flowable is
   * subscribed and emits the list once, so later changes to the table reach only new
   * subscriptions.
   */
  @Override
  public Flowable<List<UserEventEntity>> loadUserEvents() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_event", 0);
    return Flowable.fromCallable(new UserDao_Impl$11(this, _statement));
  }

  /**
   * Reads every row with no ORDER BY, so the list comes back in the order SQLite returns. An empty
   * table gives an empty list, not null.
   */
  @Override
  public List<LearningLanguageEntity> loadLearningLanguages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM learning_languages_db", 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfLanguageLevel = _cursor.getColumnIndexOrThrow("languageLevel");
      // getCount presizes the list to the number of rows.
      final List<LearningLanguageEntity> _result = new ArrayList<>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LearningLanguageEntity _item;
        final Language _tmpLanguage;
        // Language and level strings go back through the same converters that stored them.
        _tmpLanguage = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final LanguageLevel _tmpLanguageLevel;
        _tmpLanguageLevel = LanguageLevelConverter.toLanguageLevel(_cursor.getString(_cursorIndexOfLanguageLevel));
        _item = new LearningLanguageEntity(_tmpLanguage,_tmpLanguageLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every spoken-language row the same way as loadLearningLanguages. An empty table gives an
   * empty list.
   */
  @Override
  public List<SpokenLanguageEntity> loadSpokenLanguages() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM speaking_languages_db", 0);
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfLanguageLevel = _cursor.getColumnIndexOrThrow("languageLevel");
      final List<SpokenLanguageEntity> _result = new ArrayList<>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpokenLanguageEntity _item;
        final Language _tmpLanguage;
        _tmpLanguage = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final LanguageLevel _tmpLanguageLevel;
        _tmpLanguageLevel = LanguageLevelConverter.toLanguageLevel(_cursor.getString(_cursorIndexOfLanguageLevel));
        _item = new SpokenLanguageEntity(_tmpLanguage,_tmpLanguageLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first vocabulary row with the given id, or null if there is none. A null id
   * matches nothing, so it also returns null.
   */
  @Override
  public SavedVocabularyEntity vocabById(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_vocabulary where id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("isFavourite");
      final int _cursorIndexOfIsSynchronized = _cursor.getColumnIndexOrThrow("isSynchronized");
      final int _cursorIndexOfStrength = _cursor.getColumnIndexOrThrow("strength");
      final SavedVocabularyEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        final Language _tmpLanguage;
        _tmpLanguage = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final boolean _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
        final boolean _tmpIsSynchronized;
        _tmpIsSynchronized = _cursor.getInt(_cursorIndexOfIsSynchronized) != 0;
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _result = new SavedVocabularyEntity(_tmpId,_tmpEntityId,_tmpLanguage,_tmpIsFavourite,_tmpIsSynchronized,_tmpStrength);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The language is converted to its stored string before binding. If the converter gives null,
   * NULL is bound, no row can match, and subscribers receive an empty list.
   */
  @Override
  public Flowable<List<SavedVocabularyEntity>> loadVocabForLanguage(final Language language) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_vocabulary where language = ?", 1);
    String _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    // The bound query is handed to the callable, which runs it when the Flowable is subscribed.
    return Flowable.fromCallable(new UserDao_Impl$12(this, _statement));
  }

  /**
   * Runs at once on the caller's thread and returns rows where both language and entityId match. A
   * null in either argument binds NULL and yields an empty list.
   */
  @Override
  public List<SavedVocabularyEntity> loadVocabForLanguageAndEntity(final Language _Language,
      final String entityId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_vocabulary where language = ? AND entityId = ?", 2);
    String _tmp = LanguageConverter.toString(_Language);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    if (entityId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, entityId);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
      final int _cursorIndexOfIsFavourite = _cursor.getColumnIndexOrThrow("isFavourite");
      final int _cursorIndexOfIsSynchronized = _cursor.getColumnIndexOrThrow("isSynchronized");
      final int _cursorIndexOfStrength = _cursor.getColumnIndexOrThrow("strength");
      final List<SavedVocabularyEntity> _result = new ArrayList<>(_cursor.getCount());
      // Each row becomes a SavedVocabularyEntity, with the flags true for nonzero integers and the
      // language rebuilt by LanguageConverter.
      while(_cursor.moveToNext()) {
        final SavedVocabularyEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        final Language _tmpLanguage;
        _tmpLanguage = LanguageConverter.toLanguage(_cursor.getString(_cursorIndexOfLanguage));
        final boolean _tmpIsFavourite;
        _tmpIsFavourite = _cursor.getInt(_cursorIndexOfIsFavourite) != 0;
        final boolean _tmpIsSynchronized;
        _tmpIsSynchronized = _cursor.getInt(_cursorIndexOfIsSynchronized) != 0;
        final int _tmpStrength;
        _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
        _item = new SavedVocabularyEntity(_tmpId,_tmpEntityId,_tmpLanguage,_tmpIsFavourite,_tmpIsSynchronized,_tmpStrength);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
