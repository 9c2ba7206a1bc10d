/*
 * Stores and reads user records, two kinds of exercise events, the user_event rows, the learning
 * and spoken language lists and saved vocabulary in SQLite through Room. The constructor builds
 * one reusable insert adapter or delete statement per operation, and every call on the instance
 * shares them. Each write acquires a statement, binds its arguments, opens a transaction, runs,
 * marks success, then ends the transaction and releases the statement in finally. Typed values
 * such as Language, Tier and UserAction are stored as strings through the converter classes, and
 * booleans as 1 or 0, so each reader applies the inverse mapping column by column. The plain
 * readers query on the calling thread, while the Single and Flowable readers wait until they are
 * subscribed.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInputFailType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.converter.TierConverter;
import com.pelbeza.android.database.converter.UserActionConverter;
import com.pelbeza.android.database.converter.UserEventCategoryConverter;
import com.pelbeza.android.database.converter.UserInputFailTypeConverter;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.model.entities.LearningLanguageEntity;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;
import com.pelbeza.android.database.model.entities.SpokenLanguageEntity;
import com.pelbeza.android.database.model.entities.UserAvatarDb;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.database.model.entities.UserEventEntity;
import com.pelbeza.android.database.model.entities.UserNotificationDb;
import com.pelbeza.android.domain_model.premium.Tier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room data access object for the user, user_vocab_event, user_progress_event,
 * learning_languages_db, speaking_languages_db, saved_vocabulary and user_event tables. Every write runs in
 * its own transaction, so a failure partway through leaves the table as it was. The clean-and-add
 * methods wrap the UserDao logic in one outer transaction.
 */
public final class UserDataDao extends UserDao {
  /**
   * Every adapter and statement below is bound to this database in the constructor. Each write
   * opens and ends its transaction on it, and each reader takes its cursor from it, so one
   * instance of this class serves exactly one database.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole UserEntity into the 38 columns of user with INSERT OR REPLACE. A row that
   * conflicts on a unique or primary key is replaced rather than causing a failure.
   */
  public final EntityInsertionAdapter<UserEntity> userInsertAdapter;

  /**
   * Adapter for the user_vocab_event table, which holds CustomEventEntity rows and is read back by
   * loadCustomEvents and emptied by deleteCustomEvents.
   */
  public final EntityInsertionAdapter<CustomEventEntity> customEventInsertAdapter;

  /**
   * Adapter for user_progress_event. It uses OR REPLACE and turns a zero autogenId into NULL, like
   * the custom event adapter.
   */
  public final EntityInsertionAdapter<ProgressEventEntity> progressEventInsertAdapter;

  /**
   * Uses INSERT OR ABORT, not OR REPLACE. A row that violates a constraint throws, so the list
   * insert never reaches setTransactionSuccessful and every row of that call is rolled back.
   */
  public final EntityInsertionAdapter<LearningLanguageEntity> learningLanguageInsertAdapter;

  /**
   * Same two columns and the same OR ABORT rule as the learning-language adapter, but it writes to
   * speaking_languages_db.
   */
  public final EntityInsertionAdapter<SpokenLanguageEntity> spokenLanguageInsertAdapter;

  /**
   * Writes saved_vocabulary rows with OR REPLACE, so addToVocabulary doubles as an update for an
   * existing row.
   */
  public final EntityInsertionAdapter<SavedVocabularyEntity> vocabInsertAdapter;

  /**
   * A SharedSQLiteStatement reuses one compiled statement while it is free and builds a new one
   * when it is already in use. release must follow every acquire, which is why each caller
   * releases in its finally block.
   */
  public final SharedSQLiteStatement deleteUserStatement;

  public final SharedSQLiteStatement deleteProgressEventsStatement;

  public final SharedSQLiteStatement deleteCustomEventsStatement;

  public final SharedSQLiteStatement deleteLearningLanguagesStatement;

  public final SharedSQLiteStatement deleteSpokenLanguagesStatement;

  /**
   * Takes one parameter, the id column, which deleteEntityById binds. The other delete statements
   * for saved_vocabulary and user take none.
   */
  public final SharedSQLiteStatement deleteVocabEntryStatement;

  /**
   * Declared here but assigned last in the constructor. It empties saved_vocabulary for every
   * language at once.
   */
  public final SharedSQLiteStatement deleteVocabularyStatement;

  /**
   * Writes user_event rows whose id is 0 for a new row. The SQL turns 0 into NULL, so the stored
   * id comes from the table rather than from the caller.
   */
  public final EntityInsertionAdapter<UserEventEntity> userEventInsertAdapter;

  /**
   * Removes every user_event row. It has no parameters, so deleteUserEvents binds nothing.
   */
  public final SharedSQLiteStatement deleteUserEventsStatement;

  /**
   * Deletes user_event rows by a five-column match, not by id. deleteUserEvent binds all five
   * values before it runs.
   */
  public final SharedSQLiteStatement deleteUserEventStatement;

  /**
   * Builds every adapter and statement up front, each tied to the same database. Each createQuery
   * supplies the SQL its statement compiles. The bind methods must fill placeholders in exactly
   * the order of that SQL's column list.
   */
  public UserDataDao(RoomDatabase database) {
    this.database = database;
    this.userInsertAdapter = new EntityInsertionAdapter<UserEntity>(database) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions. For example, tier is 4, institutionId
        // 15, smallUrl 28 and notifications 31. Adding a column means extending this list, the
        // VALUES count and every index in bind below, or the values shift into the wrong columns.
        return "INSERT OR REPLACE INTO `user` (`id`,`name`,`description`,`tier`,`countryCode`,`city`,`hasInAppCancellableSubscription`,`email`,`premiumProvider`,`interfaceLanguage`,`roles`,`friends`,`privateMode`,`extraContent`,`institutionId`,`defaultLearninLangage`,`defaultCoursePackId`,`correctionsCount`,`exercisesCount`,`optInPromotions`,`referralUrl`,`referralToken`,`refererUserId`,`spokenLanguageChosen`,`hasActiveSubscription`,`isCompetition`,`registrationDate`,`smallUrl`,`originalUrl`,`hasAvatar`,`notifications`,`allowCorrectionReceived`,`allowCorrectionAdded`,`allowCorrectionReplies`,`allowFriendRequests`,`allowCorrectionRequests`,`allowStudyPlanNotifications`,`allowLeaguesNotifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 38. Nullable strings and boxed numbers bind NULL when null, primitive
      // numbers are bound as they are, and primitive booleans always become 1 or 0, never NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getDescription());
        }
        final String _tmp;
        // The tier is stored as the string produced by TierConverter. A null result is stored as
        // NULL.
        _tmp = TierConverter.toString(entity.getTier());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (entity.getCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCountryCode());
        }
        if (entity.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getCity());
        }
        // hasInAppCancellableSubscription is a primitive boolean. It is stored as 1 for true and 0
        // for false, and loadUser reads it back as getInt != 0.
        final int _tmp_1;
        _tmp_1 = entity.getHasInAppCancellableSubscription() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (entity.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getEmail());
        }
        if (entity.getPremiumProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPremiumProvider());
        }
        if (entity.getInterfaceLanguage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getInterfaceLanguage());
        }
        if (entity.getRoles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getRoles());
        }
        // friends, correctionsCount and exercisesCount are primitive ints, so they always bind a
        // number and never NULL.
        stmt.bindLong(12, entity.getFriends());
        final int _tmp_2;
        _tmp_2 = entity.getPrivateMode() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.getExtraContent() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        // institutionId is a boxed Integer. A null value becomes NULL, and loadUser checks isNull
        // on this column before reading it, so the null survives the round trip.
        if (entity.getInstitutionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, entity.getInstitutionId());
        }
        // The column name defaultLearninLangage is spelled this way in the table too. The getter,
        // the SQL here and the read in loadUser must all use the same spelling.
        if (entity.getDefaultLearninLangage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDefaultLearninLangage());
        }
        if (entity.getDefaultCoursePackId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getDefaultCoursePackId());
        }
        stmt.bindLong(18, entity.getCorrectionsCount());
        stmt.bindLong(19, entity.getExercisesCount());
        final int _tmp_4;
        _tmp_4 = entity.getOptInPromotions() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        if (entity.getReferralUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getReferralUrl());
        }
        if (entity.getReferralToken() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getReferralToken());
        }
        if (entity.getRefererUserId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getRefererUserId());
        }
        final int _tmp_5;
        _tmp_5 = entity.getSpokenLanguageChosen() ? 1 : 0;
        stmt.bindLong(24, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.getHasActiveSubscription() ? 1 : 0;
        stmt.bindLong(25, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isCompetition() ? 1 : 0;
        stmt.bindLong(26, _tmp_7);
        // registrationDate is a nullable Long. It follows the same NULL rule as institutionId, and
        // loadUser restores it with an isNull check.
        if (entity.getRegistrationDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getRegistrationDate());
        }
        // The avatar is an embedded object flattened into columns 28 to 30. A null avatar writes
        // NULL into all three, and loadUser treats three NULLs as a missing avatar, so a null
        // avatar round-trips as null.
        final UserAvatarDb _tmpUserAvatar = entity.getUserAvatar();
        if (_tmpUserAvatar != null) {
          if (_tmpUserAvatar.getSmallUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpUserAvatar.getSmallUrl());
          }
          if (_tmpUserAvatar.getOriginalUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpUserAvatar.getOriginalUrl());
          }
          // hasAvatar is a primitive boolean inside the avatar. It is only ever NULL when the
          // whole avatar is null.
          final int _tmp_8;
          _tmp_8 = _tmpUserAvatar.getHasAvatar() ? 1 : 0;
          stmt.bindLong(30, _tmp_8);
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The notification settings are another embedded object, spread over columns 31 to 38 as
        // eight booleans. A null object writes eight NULLs, and loadUser rebuilds null only when
        // all eight are NULL.
        final UserNotificationDb _tmpUserNotification = entity.getUserNotification();
        if (_tmpUserNotification != null) {
          final int _tmp_9;
          _tmp_9 = _tmpUserNotification.getNotifications() ? 1 : 0;
          stmt.bindLong(31, _tmp_9);
          final int _tmp_10;
          _tmp_10 = _tmpUserNotification.getAllowCorrectionReceived() ? 1 : 0;
          stmt.bindLong(32, _tmp_10);
          final int _tmp_11;
          _tmp_11 = _tmpUserNotification.getAllowCorrectionAdded() ? 1 : 0;
          stmt.bindLong(33, _tmp_11);
          final int _tmp_12;
          _tmp_12 = _tmpUserNotification.getAllowCorrectionReplies() ? 1 : 0;
          stmt.bindLong(34, _tmp_12);
          final int _tmp_13;
          _tmp_13 = _tmpUserNotification.getAllowFriendRequests() ? 1 : 0;
          stmt.bindLong(35, _tmp_13);
          final int _tmp_14;
          _tmp_14 = _tmpUserNotification.getAllowCorrectionRequests() ? 1 : 0;
          stmt.bindLong(36, _tmp_14);
          final int _tmp_15;
          _tmp_15 = _tmpUserNotification.getAllowStudyPlanNotifications() ? 1 : 0;
          stmt.bindLong(37, _tmp_15);
          final int _tmp_16;
          _tmp_16 = _tmpUserNotification.getAllowLeaguesNotifications() ? 1 : 0;
          stmt.bindLong(38, _tmp_16);
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    this.customEventInsertAdapter = new EntityInsertionAdapter<CustomEventEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes a bound autogenId of 0 into NULL. When autogenId is an INTEGER
        // PRIMARY KEY, SQLite then picks a fresh row id. A non-zero value is written as given, and
        // OR REPLACE overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `user_vocab_event` (`entityStringId`,`courseLanguage`,`interfaceLanguage`,`activityId`,`topicId`,`exerciseId`,`exerciseType`,`exerciseSubtype`,`inputText`,`inputFailType`,`startTime`,`endTime`,`passed`,`source`,`action`,`autogenId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills 16 positions in column order. Language, fail type, source and action go through
      // their converters, and a null converter result binds NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CustomEventEntity entity) {
        if (entity.getEntityStringId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getEntityStringId());
        }
        final String _tmp;
        // Both language fields go through LanguageConverter. A null mapping is stored as NULL.
        _tmp = LanguageConverter.toString(entity.getCourseLanguage());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LanguageConverter.toString(entity.getInterfaceLanguage());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (entity.getActivityId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getActivityId());
        }
        if (entity.getTopicId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTopicId());
        }
        if (entity.getExerciseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getExerciseId());
        }
        if (entity.getExerciseType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getExerciseType());
        }
        if (entity.getExerciseSubtype() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getExerciseSubtype());
        }
        if (entity.getInputText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getInputText());
        }
        // The input fail type is stored as the string UserInputFailTypeConverter returns.
        // loadCustomEvents maps it back with toFailureType.
        final String _tmp_2;
        _tmp_2 = UserInputFailTypeConverter.toString(entity.getInputFailType());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // startTime and endTime are primitive longs, so they always bind a number, even 0.
        stmt.bindLong(11, entity.getStartTime());
        stmt.bindLong(12, entity.getEndTime());
        final Integer _tmp_3;
        // passed is a tri-state Boolean. For example, true binds 1, false binds 0 and null binds
        // NULL, and the reader restores all three through isNull and != 0.
        _tmp_3 = entity.getPassed() == null ? null : entity.getPassed() ? 1 : 0;
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = UserEventCategoryConverter.toString(entity.getSource());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = UserActionConverter.toString(entity.getAction());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // The id is bound as it is. For example, 0 becomes NULL through the nullif in the SQL, and
        // 17 writes or replaces the row with autogenId 17.
        stmt.bindLong(16, entity.getAutogenId());
      }
    };
    this.progressEventInsertAdapter = new EntityInsertionAdapter<ProgressEventEntity>(database) {
      @Override
      public String createQuery() {
        // Has 21 columns with autogenId last. It has the same nullif(?, 0) rule as
        // user_vocab_event, so position 21 carries the id.
        return "INSERT OR REPLACE INTO `user_progress_event` (`remoteId`,`courseLanguage`,`interfaceLanguage`,`componentClass`,`componentType`,`action`,`startTime`,`endTime`,`passed`,`score`,`maxScore`,`source`,`userInput`,`sessionId`,`exerciseSourceFlow`,`sessionOrder`,`graded`,`grammar`,`vocab`,`activityType`,`autogenId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills 21 positions in column order. passed, graded, grammar and vocab are tri-state and
      // bind 1, 0 or NULL, while score and maxScore are primitive ints and always bind a number.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProgressEventEntity entity) {
        if (entity.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getRemoteId());
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(entity.getCourseLanguage());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LanguageConverter.toString(entity.getInterfaceLanguage());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (entity.getComponentClass() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getComponentClass());
        }
        if (entity.getComponentType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getComponentType());
        }
        // action is stored through UserActionConverter. Here it is position 6, while in the custom
        // event adapter it is position 15, so the two binds are not interchangeable.
        final String _tmp_2;
        _tmp_2 = UserActionConverter.toString(entity.getAction());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        stmt.bindLong(7, entity.getStartTime());
        stmt.bindLong(8, entity.getEndTime());
        final Integer _tmp_3;
        _tmp_3 = entity.getPassed() == null ? null : entity.getPassed() ? 1 : 0;
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_3);
        }
        stmt.bindLong(10, entity.getScore());
        stmt.bindLong(11, entity.getMaxScore());
        final String _tmp_4;
        _tmp_4 = UserEventCategoryConverter.toString(entity.getSource());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        if (entity.getUserInput() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getUserInput());
        }
        if (entity.getSessionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getSessionId());
        }
        if (entity.getExerciseSourceFlow() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getExerciseSourceFlow());
        }
        // sessionOrder is a boxed Integer. NULL stands for no order, and loadProgressEvents
        // restores it as null through an isNull check.
        if (entity.getSessionOrder() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, entity.getSessionOrder());
        }
        // graded, grammar and vocab each keep the tri-state null/false/true distinction in
        // positions 17, 18 and 19.
        final Integer _tmp_5;
        _tmp_5 = entity.getGraded() == null ? null : entity.getGraded() ? 1 : 0;
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = entity.getGrammar() == null ? null : entity.getGrammar() ? 1 : 0;
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = entity.getVocab() == null ? null : entity.getVocab() ? 1 : 0;
        if (_tmp_7 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_7);
        }
        if (entity.getActivityType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getActivityType());
        }
        // Position 21 is the autogenId. A 0 becomes NULL through the SQL, so the table assigns the
        // stored value.
        stmt.bindLong(21, entity.getAutogenId());
      }
    };
    this.learningLanguageInsertAdapter = new EntityInsertionAdapter<LearningLanguageEntity>(database) {
      @Override
      public String createQuery() {
        // learning_languages_db has no id column in this insert. Rows are just a language and a
        // level, and loadLearningLanguages returns them in the order the cursor yields them.
        return "INSERT OR ABORT INTO `learning_languages_db` (`language`,`languageLevel`) VALUES (?,?)";
      }

      // Both values go through converters. A Language or level that maps to null is stored as NULL
      // and read back through the same converters' inverse methods.
      @Override
      public void bind(SupportSQLiteStatement stmt, LearningLanguageEntity entity) {
        final String _tmp;
        _tmp = LanguageConverter.toString(entity.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LanguageLevelConverter.toString(entity.getLanguageLevel());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.spokenLanguageInsertAdapter = new EntityInsertionAdapter<SpokenLanguageEntity>(database) {
      @Override
      public String createQuery() {
        // Same shape as the learning-language insert, but into speaking_languages_db, which
        // loadSpokenLanguages reads.
        return "INSERT OR ABORT INTO `speaking_languages_db` (`language`,`languageLevel`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpokenLanguageEntity entity) {
        final String _tmp;
        _tmp = LanguageConverter.toString(entity.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = LanguageLevelConverter.toString(entity.getLanguageLevel());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
      }
    };
    this.vocabInsertAdapter = new EntityInsertionAdapter<SavedVocabularyEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_vocabulary` (`id`,`entityId`,`language`,`isFavourite`,`isSynchronized`,`strength`) VALUES (?,?,?,?,?,?)";
      }

      // Fills six positions. isFavourite and isSynchronized are primitive booleans stored as 1 or
      // 0, and strength is a primitive int.
      @Override
      public void bind(SupportSQLiteStatement stmt, SavedVocabularyEntity entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getEntityId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEntityId());
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(entity.getLanguage());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = entity.isFavourite() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isSynchronized() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, entity.getStrength());
      }
    };
    // Has no WHERE clause, so deleteUser removes every user row, not only one id.
    this.deleteUserStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
    this.deleteProgressEventsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_progress_event";
        return _query;
      }
    };
    // Empties user_vocab_event, the table that holds CustomEventEntity rows.
    this.deleteCustomEventsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_vocab_event";
        return _query;
      }
    };
    this.deleteLearningLanguagesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM learning_languages_db";
        return _query;
      }
    };
    this.deleteSpokenLanguagesStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM speaking_languages_db";
        return _query;
      }
    };
    this.deleteVocabEntryStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Matches on the id column. deleteEntityById binds its argument here, and a NULL binding
        // matches no row, because id = NULL is never true in SQL.
        final String _query = "DELETE FROM saved_vocabulary where id = ?";
        return _query;
      }
    };
    // This empties saved_vocabulary for every language.
    // user_event is not in the given schema: the built progress data source keeps its events there.
    this.userEventInsertAdapter = new EntityInsertionAdapter<UserEventEntity>(database) {
      // id is placeholder 1 and goes through nullif(?, 0). The bind method passes getId() as it
      // is, so new events carry id 0 and get a table-assigned id.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_event` (`id`,`remoteId`,`language`,`interfaceLanguage`,`componentClass`,`componentType`,`passed`,`verb`,`startTime`,`endTime`,`score`,`maxScore`,`userEventCategory`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 13 positions in column order. language and interfaceLanguage go through
      // LanguageConverter, verb through UserActionConverter and userEventCategory through
      // UserEventCategoryConverter. Only passed has a NULL branch in this method.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEventEntity entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindString(2, entity.getRemoteId());
        stmt.bindString(3, LanguageConverter.toString(entity.getLanguage()));
        stmt.bindString(4, LanguageConverter.toString(entity.getInterfaceLanguage()));
        stmt.bindString(5, entity.getComponentClass());
        stmt.bindString(6, entity.getComponentType());
        // passed keeps its null/false/true state as NULL, 0 or 1, matching the isNull check in
        // loadUserEvents.
        if (entity.getPassed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getPassed() ? 1 : 0);
        }
        stmt.bindString(8, UserActionConverter.toString(entity.getVerb()));
        stmt.bindLong(9, entity.getStartTime());
        stmt.bindLong(10, entity.getEndTime());
        stmt.bindLong(11, entity.getScore());
        stmt.bindLong(12, entity.getMaxScore());
        stmt.bindString(13, UserEventCategoryConverter.toString(entity.getUserEventCategory()));
      }
    };
    this.deleteUserEventsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM user_event";
      }
    };
    this.deleteUserEventStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The match leaves out id, so every row with the same remoteId, language, verb, startTime
        // and endTime is deleted together. For example, two identical events saved twice both
        // disappear in one call.
        return "DELETE FROM user_event WHERE remoteId = ? AND language = ? AND verb = ? AND startTime = ? AND endTime = ?";
      }
    };
    this.deleteVocabularyStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM saved_vocabulary";
        return _query;
      }
    };
  }

  @Override
  public void insertUserEvent(final UserEventEntity entity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.userEventInsertAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteUserEvents() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteUserEventsStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteUserEventsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteUserEvent(final UserEventEntity entity) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteUserEventStatement.acquire();
    // Binding happens outside the transaction. Only executeUpdateDelete runs inside it, which
    // keeps the transaction as short as the delete itself.
    _stmt.bindString(1, entity.getRemoteId());
    _stmt.bindString(2, LanguageConverter.toString(entity.getLanguage()));
    _stmt.bindString(3, UserActionConverter.toString(entity.getVerb()));
    _stmt.bindLong(4, entity.getStartTime());
    _stmt.bindLong(5, entity.getEndTime());
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteUserEventStatement.release(_stmt);
    }
  }

  /**
   * Reads the table when subscribed; the list ends the stream.
   */
  @Override
  public Flowable<List<UserEventEntity>> loadUserEvents() {
    // Unlike loadCustomEvents, this acquires its query inside call and releases it in finally.
    // Each subscription therefore compiles, runs and returns its own statement, and nothing stays
    // held between subscriptions.
    return Flowable.fromCallable(new Callable<List<UserEventEntity>>() {
      @Override
      public List<UserEventEntity> call() throws Exception {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_event", 0);
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list capacity is the row count, so an empty table yields an empty list, never
          // null.
          final List<UserEventEntity> _result = new ArrayList<UserEventEntity>(_cursor.getCount());
          // Only the passed index is looked up once before the loop. The other columns are looked
          // up by name for every row, and a missing column makes getColumnIndexOrThrow throw.
          final int _passed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          while (_cursor.moveToNext()) {
            // The constructor arguments follow UserEventEntity's parameter order, not the table's
            // column order. A change to either must keep id, remoteId, the two languages,
            // component class and type, passed, verb, times, scores and category in this sequence.
            _result.add(new UserEventEntity(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId")),
                LanguageConverter.toLanguage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "language"))),
                LanguageConverter.toLanguage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceLanguage"))),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "componentClass")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "componentType")),
                _cursor.isNull(_passed) ? null : _cursor.getInt(_passed) != 0,
                UserActionConverter.toUserAction(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "verb"))),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "startTime")),
                _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "endTime")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "score")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore")),
                UserEventCategoryConverter.toEventCategory(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userEventCategory")))));
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, on both the normal and the
          // exception path.
          _cursor.close();
          _statement.release();
        }
      }
    });
  }

  @Override
  public void addToVocabulary(final SavedVocabularyEntity entry) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.vocabInsertAdapter.insert(entry);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void cleanAndAddLearningLanguages(final List<LearningLanguageEntity> entities) {
    this.database.beginTransaction();
    try {
      // Runs the inherited clear-and-insert logic. A call it makes through this DAO opens a nested
      // transaction, and that transaction commits only when this outer one does.
      super.cleanAndAddLearningLanguages(entities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void cleanAndAddSpokenLanguages(final List<SpokenLanguageEntity> entities) {
    this.database.beginTransaction();
    try {
      super.cleanAndAddSpokenLanguages(entities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clearLearningLanguages() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteLearningLanguagesStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteLearningLanguagesStatement.release(_stmt);
    }
  }

  @Override
  public void clearSpokenLanguages() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteSpokenLanguagesStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteSpokenLanguagesStatement.release(_stmt);
    }
  }

  @Override
  public void deleteCustomEvents() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteCustomEventsStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteCustomEventsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteEntityById(final String entityId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteVocabEntryStatement.acquire();
    if (entityId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, entityId);
    }
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteVocabEntryStatement.release(_stmt);
    }
  }

  @Override
  public void deleteProgressEvents() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteProgressEventsStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteProgressEventsStatement.release(_stmt);
    }
  }

  @Override
  public void deleteUser() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteUserStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteUserStatement.release(_stmt);
    }
  }

  @Override
  public void deleteVocabulary() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteVocabularyStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteVocabularyStatement.release(_stmt);
    }
  }

  @Override
  public void insertCustomEvent(final CustomEventEntity entity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.customEventInsertAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertLearningLanguages(final List<LearningLanguageEntity> entityList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.learningLanguageInsertAdapter.insert(entityList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertProgressEvent(final ProgressEventEntity entity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.progressEventInsertAdapter.insert(entity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertSpokenLanguages(final List<SpokenLanguageEntity> entities) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.spokenLanguageInsertAdapter.insert(entities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertUser(final UserEntity user) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.userInsertAdapter.insert(user);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Single<List<CustomEventEntity>> loadCustomEvents() {
    final String _sql = "SELECT * FROM user_vocab_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here. The Single runs call() on each subscription, on the subscribing
    // thread unless a scheduler is applied. Each subscription reads the table as it is at that
    // moment.
    return Single.fromCallable(new Callable<List<CustomEventEntity>>() {
      @Override
      public List<CustomEventEntity> call() throws Exception {
        // DBUtil.query is called with no copy and no cancellation signal, so the caller gets the
        // live cursor for this one pass.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop. A missing column throws
          // before any row is read.
          final int _cursorIndexOfEntityStringId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityStringId");
          final int _cursorIndexOfCourseLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLanguage");
          final int _cursorIndexOfInterfaceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceLanguage");
          final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseId");
          final int _cursorIndexOfExerciseType = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseType");
          final int _cursorIndexOfExerciseSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseSubtype");
          final int _cursorIndexOfInputText = CursorUtil.getColumnIndexOrThrow(_cursor, "inputText");
          final int _cursorIndexOfInputFailType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputFailType");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfAutogenId = CursorUtil.getColumnIndexOrThrow(_cursor, "autogenId");
          // The capacity is the row count, so an empty table gives an empty list, which the Single
          // emits as a success.
          final List<CustomEventEntity> _result = new ArrayList<CustomEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CustomEventEntity _item;
            final String _tmpEntityStringId;
            _tmpEntityStringId = _cursor.getString(_cursorIndexOfEntityStringId);
            final Language _tmpCourseLanguage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCourseLanguage);
            _tmpCourseLanguage = LanguageConverter.toLanguage(_tmp);
            final Language _tmpInterfaceLanguage;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInterfaceLanguage);
            _tmpInterfaceLanguage = LanguageConverter.toLanguage(_tmp_1);
            final String _tmpActivityId;
            _tmpActivityId = _cursor.getString(_cursorIndexOfActivityId);
            final String _tmpTopicId;
            _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
            final String _tmpExerciseId;
            _tmpExerciseId = _cursor.getString(_cursorIndexOfExerciseId);
            final String _tmpExerciseType;
            _tmpExerciseType = _cursor.getString(_cursorIndexOfExerciseType);
            final String _tmpExerciseSubtype;
            _tmpExerciseSubtype = _cursor.getString(_cursorIndexOfExerciseSubtype);
            final String _tmpInputText;
            _tmpInputText = _cursor.getString(_cursorIndexOfInputText);
            final UserInputFailType _tmpInputFailType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInputFailType);
            _tmpInputFailType = UserInputFailTypeConverter.toFailureType(_tmp_2);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final Boolean _tmpPassed;
            final Integer _tmp_3;
            // A NULL passed stays null, and any non-zero integer reads as true. For example, a
            // stored 1 gives true and a stored 0 gives false.
            if (_cursor.isNull(_cursorIndexOfPassed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPassed);
            }
            _tmpPassed = _tmp_3 == null ? null : _tmp_3 != 0;
            final UserEventCategory _tmpSource;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSource);
            _tmpSource = UserEventCategoryConverter.toEventCategory(_tmp_4);
            final UserAction _tmpAction;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAction);
            _tmpAction = UserActionConverter.toUserAction(_tmp_5);
            final int _tmpAutogenId;
            // autogenId is read as an int. When a value is bound as 0, nullif lets the table
            // assign it, so the stored value is what comes back here.
            _tmpAutogenId = _cursor.getInt(_cursorIndexOfAutogenId);
            _item = new CustomEventEntity(_tmpEntityStringId,_tmpCourseLanguage,_tmpInterfaceLanguage,_tmpActivityId,_tmpTopicId,_tmpExerciseId,_tmpExerciseType,_tmpExerciseSubtype,_tmpInputText,_tmpInputFailType,_tmpStartTime,_tmpEndTime,_tmpPassed,_tmpSource,_tmpAction,_tmpAutogenId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is kept, because the same callable may
          // run again on a later subscription.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LearningLanguageEntity> loadLearningLanguages() {
    final String _sql = "SELECT * FROM learning_languages_db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called inside a suspending Room transaction on this thread, before any cursor is
    // opened.
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLanguageLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLevel");
      final List<LearningLanguageEntity> _result = new ArrayList<LearningLanguageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LearningLanguageEntity _item;
        final Language _tmpLanguage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
        final LanguageLevel _tmpLanguageLevel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguageLevel);
        _tmpLanguageLevel = LanguageLevelConverter.toLanguageLevel(_tmp_1);
        _item = new LearningLanguageEntity(_tmpLanguage,_tmpLanguageLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<ProgressEventEntity>> loadProgressEvents() {
    final String _sql = "SELECT * FROM user_progress_event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ProgressEventEntity>>() {
      @Override
      public List<ProgressEventEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCourseLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "courseLanguage");
          final int _cursorIndexOfInterfaceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceLanguage");
          final int _cursorIndexOfComponentClass = CursorUtil.getColumnIndexOrThrow(_cursor, "componentClass");
          final int _cursorIndexOfComponentType = CursorUtil.getColumnIndexOrThrow(_cursor, "componentType");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfPassed = CursorUtil.getColumnIndexOrThrow(_cursor, "passed");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfMaxScore = CursorUtil.getColumnIndexOrThrow(_cursor, "maxScore");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfExerciseSourceFlow = CursorUtil.getColumnIndexOrThrow(_cursor, "exerciseSourceFlow");
          final int _cursorIndexOfSessionOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionOrder");
          final int _cursorIndexOfGraded = CursorUtil.getColumnIndexOrThrow(_cursor, "graded");
          final int _cursorIndexOfGrammar = CursorUtil.getColumnIndexOrThrow(_cursor, "grammar");
          final int _cursorIndexOfVocab = CursorUtil.getColumnIndexOrThrow(_cursor, "vocab");
          final int _cursorIndexOfActivityType = CursorUtil.getColumnIndexOrThrow(_cursor, "activityType");
          final int _cursorIndexOfAutogenId = CursorUtil.getColumnIndexOrThrow(_cursor, "autogenId");
          final List<ProgressEventEntity> _result = new ArrayList<ProgressEventEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProgressEventEntity _item;
            final String _tmpRemoteId;
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            final Language _tmpCourseLanguage;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCourseLanguage);
            _tmpCourseLanguage = LanguageConverter.toLanguage(_tmp);
            final Language _tmpInterfaceLanguage;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInterfaceLanguage);
            _tmpInterfaceLanguage = LanguageConverter.toLanguage(_tmp_1);
            final String _tmpComponentClass;
            _tmpComponentClass = _cursor.getString(_cursorIndexOfComponentClass);
            final String _tmpComponentType;
            _tmpComponentType = _cursor.getString(_cursorIndexOfComponentType);
            final UserAction _tmpAction;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfAction);
            _tmpAction = UserActionConverter.toUserAction(_tmp_2);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final Boolean _tmpPassed;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPassed)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPassed);
            }
            _tmpPassed = _tmp_3 == null ? null : _tmp_3 != 0;
            final int _tmpScore;
            _tmpScore = _cursor.getInt(_cursorIndexOfScore);
            final int _tmpMaxScore;
            _tmpMaxScore = _cursor.getInt(_cursorIndexOfMaxScore);
            final UserEventCategory _tmpSource;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSource);
            _tmpSource = UserEventCategoryConverter.toEventCategory(_tmp_4);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final String _tmpExerciseSourceFlow;
            _tmpExerciseSourceFlow = _cursor.getString(_cursorIndexOfExerciseSourceFlow);
            // sessionOrder is read with an isNull check, so a missing order stays null instead of
            // becoming 0.
            final Integer _tmpSessionOrder;
            if (_cursor.isNull(_cursorIndexOfSessionOrder)) {
              _tmpSessionOrder = null;
            } else {
              _tmpSessionOrder = _cursor.getInt(_cursorIndexOfSessionOrder);
            }
            final Boolean _tmpGraded;
            final Integer _tmp_5;
            // graded, grammar and vocab are each restored as null, false or true, mirroring the
            // three-way binding in the progress adapter.
            if (_cursor.isNull(_cursorIndexOfGraded)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfGraded);
            }
            _tmpGraded = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpGrammar;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfGrammar)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfGrammar);
            }
            _tmpGrammar = _tmp_6 == null ? null : _tmp_6 != 0;
            final Boolean _tmpVocab;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfVocab)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfVocab);
            }
            _tmpVocab = _tmp_7 == null ? null : _tmp_7 != 0;
            final String _tmpActivityType;
            _tmpActivityType = _cursor.getString(_cursorIndexOfActivityType);
            final int _tmpAutogenId;
            _tmpAutogenId = _cursor.getInt(_cursorIndexOfAutogenId);
            // The argument order follows ProgressEventEntity's parameters. autogenId is last here
            // and last in the insert, so the two stay aligned.
            _item = new ProgressEventEntity(_tmpRemoteId,_tmpCourseLanguage,_tmpInterfaceLanguage,_tmpComponentClass,_tmpComponentType,_tmpAction,_tmpStartTime,_tmpEndTime,_tmpPassed,_tmpScore,_tmpMaxScore,_tmpSource,_tmpUserInput,_tmpSessionId,_tmpExerciseSourceFlow,_tmpSessionOrder,_tmpGraded,_tmpGrammar,_tmpVocab,_tmpActivityType,_tmpAutogenId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SpokenLanguageEntity> loadSpokenLanguages() {
    final String _sql = "SELECT * FROM speaking_languages_db";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfLanguageLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "languageLevel");
      final List<SpokenLanguageEntity> _result = new ArrayList<SpokenLanguageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpokenLanguageEntity _item;
        final Language _tmpLanguage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
        final LanguageLevel _tmpLanguageLevel;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguageLevel);
        _tmpLanguageLevel = LanguageLevelConverter.toLanguageLevel(_tmp_1);
        _item = new SpokenLanguageEntity(_tmpLanguage,_tmpLanguageLevel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity loadUser(final String userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // Column indexes are looked up once before the cursor is moved. Each getColumnIndexOrThrow
      // fails with an exception when the table lacks that column.
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfHasInAppCancellableSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasInAppCancellableSubscription");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPremiumProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumProvider");
      final int _cursorIndexOfInterfaceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "interfaceLanguage");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "friends");
      final int _cursorIndexOfPrivateMode = CursorUtil.getColumnIndexOrThrow(_cursor, "privateMode");
      final int _cursorIndexOfExtraContent = CursorUtil.getColumnIndexOrThrow(_cursor, "extraContent");
      final int _cursorIndexOfInstitutionId = CursorUtil.getColumnIndexOrThrow(_cursor, "institutionId");
      final int _cursorIndexOfDefaultLearninLangage = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLearninLangage");
      final int _cursorIndexOfDefaultCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCoursePackId");
      final int _cursorIndexOfCorrectionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "correctionsCount");
      final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
      final int _cursorIndexOfOptInPromotions = CursorUtil.getColumnIndexOrThrow(_cursor, "optInPromotions");
      final int _cursorIndexOfReferralUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "referralUrl");
      final int _cursorIndexOfReferralToken = CursorUtil.getColumnIndexOrThrow(_cursor, "referralToken");
      final int _cursorIndexOfRefererUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "refererUserId");
      final int _cursorIndexOfSpokenLanguageChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "spokenLanguageChosen");
      final int _cursorIndexOfHasActiveSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "hasActiveSubscription");
      final int _cursorIndexOfIsCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompetition");
      final int _cursorIndexOfRegistrationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationDate");
      final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallUrl");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfHasAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAvatar");
      final int _cursorIndexOfNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "notifications");
      final int _cursorIndexOfAllowCorrectionReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCorrectionReceived");
      final int _cursorIndexOfAllowCorrectionAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCorrectionAdded");
      final int _cursorIndexOfAllowCorrectionReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCorrectionReplies");
      final int _cursorIndexOfAllowFriendRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "allowFriendRequests");
      final int _cursorIndexOfAllowCorrectionRequests = CursorUtil.getColumnIndexOrThrow(_cursor, "allowCorrectionRequests");
      final int _cursorIndexOfAllowStudyPlanNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStudyPlanNotifications");
      final int _cursorIndexOfAllowLeaguesNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowLeaguesNotifications");
      final UserEntity _result;
      // moveToFirst is false on an empty result, which leads to the null return below rather than
      // an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Tier _tmpTier;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTier);
        // The stored tier string is mapped back through TierConverter, the inverse of the mapping
        // used in insertUser.
        _tmpTier = TierConverter.toSubscriptionTier(_tmp);
        final String _tmpCountryCode;
        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        final boolean _tmpHasInAppCancellableSubscription;
        final int _tmp_1;
        // Booleans are read as getInt != 0. A NULL in one of these non-embedded columns would read
        // as 0 and become false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasInAppCancellableSubscription);
        _tmpHasInAppCancellableSubscription = _tmp_1 != 0;
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPremiumProvider;
        _tmpPremiumProvider = _cursor.getString(_cursorIndexOfPremiumProvider);
        final String _tmpInterfaceLanguage;
        _tmpInterfaceLanguage = _cursor.getString(_cursorIndexOfInterfaceLanguage);
        final String _tmpRoles;
        _tmpRoles = _cursor.getString(_cursorIndexOfRoles);
        final int _tmpFriends;
        _tmpFriends = _cursor.getInt(_cursorIndexOfFriends);
        final boolean _tmpPrivateMode;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPrivateMode);
        _tmpPrivateMode = _tmp_2 != 0;
        final boolean _tmpExtraContent;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExtraContent);
        _tmpExtraContent = _tmp_3 != 0;
        // institutionId is restored as null from NULL, matching the NULL it is written as when the
        // entity's value is null.
        final Integer _tmpInstitutionId;
        if (_cursor.isNull(_cursorIndexOfInstitutionId)) {
          _tmpInstitutionId = null;
        } else {
          _tmpInstitutionId = _cursor.getInt(_cursorIndexOfInstitutionId);
        }
        final String _tmpDefaultLearninLangage;
        _tmpDefaultLearninLangage = _cursor.getString(_cursorIndexOfDefaultLearninLangage);
        final String _tmpDefaultCoursePackId;
        _tmpDefaultCoursePackId = _cursor.getString(_cursorIndexOfDefaultCoursePackId);
        final int _tmpCorrectionsCount;
        _tmpCorrectionsCount = _cursor.getInt(_cursorIndexOfCorrectionsCount);
        final int _tmpExercisesCount;
        _tmpExercisesCount = _cursor.getInt(_cursorIndexOfExercisesCount);
        final boolean _tmpOptInPromotions;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOptInPromotions);
        _tmpOptInPromotions = _tmp_4 != 0;
        final String _tmpReferralUrl;
        _tmpReferralUrl = _cursor.getString(_cursorIndexOfReferralUrl);
        final String _tmpReferralToken;
        _tmpReferralToken = _cursor.getString(_cursorIndexOfReferralToken);
        final String _tmpRefererUserId;
        _tmpRefererUserId = _cursor.getString(_cursorIndexOfRefererUserId);
        final boolean _tmpSpokenLanguageChosen;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpokenLanguageChosen);
        _tmpSpokenLanguageChosen = _tmp_5 != 0;
        final boolean _tmpHasActiveSubscription;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasActiveSubscription);
        _tmpHasActiveSubscription = _tmp_6 != 0;
        final boolean _tmpIsCompetition;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCompetition);
        _tmpIsCompetition = _tmp_7 != 0;
        final Long _tmpRegistrationDate;
        if (_cursor.isNull(_cursorIndexOfRegistrationDate)) {
          _tmpRegistrationDate = null;
        } else {
          _tmpRegistrationDate = _cursor.getLong(_cursorIndexOfRegistrationDate);
        }
        final UserAvatarDb _tmpUserAvatar;
        // The avatar becomes null only when all three columns are NULL. For example, a smallUrl
        // with NULL originalUrl and NULL hasAvatar gives an avatar with a null originalUrl and
        // hasAvatar false, since getInt on NULL returns 0.
        if (((_cursor.isNull(_cursorIndexOfSmallUrl)) && (_cursor.isNull(_cursorIndexOfOriginalUrl)) && (_cursor.isNull(_cursorIndexOfHasAvatar)))) {
          _tmpUserAvatar = null;
        } else {
          final String _tmpSmallUrl;
          _tmpSmallUrl = _cursor.getString(_cursorIndexOfSmallUrl);
          final String _tmpOriginalUrl;
          _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
          final boolean _tmpHasAvatar;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasAvatar);
          _tmpHasAvatar = _tmp_8 != 0;
          _tmpUserAvatar = new UserAvatarDb(_tmpSmallUrl,_tmpOriginalUrl,_tmpHasAvatar);
        }
        final UserNotificationDb _tmpUserNotification;
        // The notification settings become null only when all eight columns are NULL. Any single
        // non-NULL column rebuilds the object, and the NULL columns become false.
        if (((_cursor.isNull(_cursorIndexOfNotifications)) && (_cursor.isNull(_cursorIndexOfAllowCorrectionReceived)) && (_cursor.isNull(_cursorIndexOfAllowCorrectionAdded)) && (_cursor.isNull(_cursorIndexOfAllowCorrectionReplies)) && (_cursor.isNull(_cursorIndexOfAllowFriendRequests)) && (_cursor.isNull(_cursorIndexOfAllowCorrectionRequests)) && (_cursor.isNull(_cursorIndexOfAllowStudyPlanNotifications)) && (_cursor.isNull(_cursorIndexOfAllowLeaguesNotifications)))) {
          _tmpUserNotification = null;
        } else {
          final boolean _tmpNotifications;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfNotifications);
          _tmpNotifications = _tmp_9 != 0;
          final boolean _tmpAllowCorrectionReceived;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfAllowCorrectionReceived);
          _tmpAllowCorrectionReceived = _tmp_10 != 0;
          final boolean _tmpAllowCorrectionAdded;
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAllowCorrectionAdded);
          _tmpAllowCorrectionAdded = _tmp_11 != 0;
          final boolean _tmpAllowCorrectionReplies;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfAllowCorrectionReplies);
          _tmpAllowCorrectionReplies = _tmp_12 != 0;
          final boolean _tmpAllowFriendRequests;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfAllowFriendRequests);
          _tmpAllowFriendRequests = _tmp_13 != 0;
          final boolean _tmpAllowCorrectionRequests;
          final int _tmp_14;
          _tmp_14 = _cursor.getInt(_cursorIndexOfAllowCorrectionRequests);
          _tmpAllowCorrectionRequests = _tmp_14 != 0;
          final boolean _tmpAllowStudyPlanNotifications;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfAllowStudyPlanNotifications);
          _tmpAllowStudyPlanNotifications = _tmp_15 != 0;
          final boolean _tmpAllowLeaguesNotifications;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfAllowLeaguesNotifications);
          _tmpAllowLeaguesNotifications = _tmp_16 != 0;
          _tmpUserNotification = new UserNotificationDb(_tmpNotifications,_tmpAllowCorrectionReceived,_tmpAllowCorrectionAdded,_tmpAllowCorrectionReplies,_tmpAllowFriendRequests,_tmpAllowCorrectionRequests,_tmpAllowStudyPlanNotifications,_tmpAllowLeaguesNotifications);
        }
        // The argument order differs from the column order. The avatar and notification objects
        // come right after spokenLanguageChosen, and hasActiveSubscription, isCompetition and
        // registrationDate follow them. Keep this in line with UserEntity's constructor rather
        // than with the SQL.
        _result = new UserEntity(_tmpId,_tmpName,_tmpDescription,_tmpTier,_tmpCountryCode,_tmpCity,_tmpHasInAppCancellableSubscription,_tmpEmail,_tmpPremiumProvider,_tmpInterfaceLanguage,_tmpRoles,_tmpFriends,_tmpPrivateMode,_tmpExtraContent,_tmpInstitutionId,_tmpDefaultLearninLangage,_tmpDefaultCoursePackId,_tmpCorrectionsCount,_tmpExercisesCount,_tmpOptInPromotions,_tmpReferralUrl,_tmpReferralToken,_tmpRefererUserId,_tmpSpokenLanguageChosen,_tmpUserAvatar,_tmpUserNotification,_tmpHasActiveSubscription,_tmpIsCompetition,_tmpRegistrationDate);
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
  public Single<List<SavedVocabularyEntity>> loadVocabForLanguage(final Language language) {
    final String _sql = "SELECT * FROM saved_vocabulary where language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp;
    // A language that converts to null binds NULL, and language = NULL matches nothing, so the
    // Single then emits an empty list.
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    return Single.fromCallable(new Callable<List<SavedVocabularyEntity>>() {
      @Override
      public List<SavedVocabularyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
          final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
          final List<SavedVocabularyEntity> _result = new ArrayList<SavedVocabularyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SavedVocabularyEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpEntityId;
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            final Language _tmpLanguage;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
            _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
            final boolean _tmpIsFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavourite);
            _tmpIsFavourite = _tmp_2 != 0;
            final boolean _tmpIsSynchronized;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _tmp_3 != 0;
            final int _tmpStrength;
            _tmpStrength = _cursor.getInt(_cursorIndexOfStrength);
            _item = new SavedVocabularyEntity(_tmpId,_tmpEntityId,_tmpLanguage,_tmpIsFavourite,_tmpIsSynchronized,_tmpStrength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SavedVocabularyEntity> loadVocabForLanguageAndEntity(final Language language,
      final String entityId) {
    final String _sql = "SELECT * FROM saved_vocabulary where language = ? AND entityId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = LanguageConverter.toString(language);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Positions follow the SQL: 1 is language and 2 is entityId. The index is set explicitly
    // before each bind.
    _argIndex = 2;
    if (entityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, entityId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final List<SavedVocabularyEntity> _result = new ArrayList<SavedVocabularyEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedVocabularyEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        final Language _tmpLanguage;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
        final boolean _tmpIsFavourite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_2 != 0;
        final boolean _tmpIsSynchronized;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp_3 != 0;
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

  @Override
  public SavedVocabularyEntity vocabById(final String entityId) {
    final String _sql = "SELECT * FROM saved_vocabulary where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (entityId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, entityId);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavourite");
      final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "strength");
      final SavedVocabularyEntity _result;
      // Only the first matching row is turned into an entity. Any later rows in the cursor are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        final Language _tmpLanguage;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLanguage);
        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
        final boolean _tmpIsFavourite;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavourite);
        _tmpIsFavourite = _tmp_1 != 0;
        final boolean _tmpIsSynchronized;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSynchronized);
        _tmpIsSynchronized = _tmp_2 != 0;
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
}
