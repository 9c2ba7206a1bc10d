/*
 * Implements the Room database behind PelbezaDatabase: it builds the open helper that creates,
 * checks, migrates and drops a 36-table SQLite schema, sets up change tracking for those tables,
 * empties them on request and hands out DAO instances. Opening runs through createOpenHelper,
 * whose RoomOpenHelper compares the stored version and identity hash with the ones given here and
 * then runs createAllTables, migrations framed by onPreMigrate and onPostMigrate, or
 * dropAllTables, with onValidateSchema checking the result of a migration. onOpen then stores the
 * connection and starts invalidation tracking before user callbacks run. Each DAO accessor builds
 * its implementation once, under a lock on the database object, and returns that instance
 * afterwards.
 */
package com.pelbeza.android.database;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao;
import com.pelbeza.android.database.dao.ConversationExerciseAnswerDao_Impl;
import com.pelbeza.android.database.dao.CourseDao;
import androidx.room.util.DBUtil;
import androidx.room.DatabaseConfiguration;
import com.pelbeza.android.database.dao.FriendsDao;
import com.pelbeza.android.database.dao.FriendsDao_Impl;
import androidx.room.InvalidationTracker;
import unnamed.LearningEntityDaoImpl;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.NotificationDao_Impl;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.PlacementTestDao_Impl;
import com.pelbeza.android.database.dao.ProgressDao;
import unnamed.RoomCourseDao;
import androidx.room.RoomOpenHelper;
import unnamed.RoomProgressDao;
import unnamed.RoomSubscriptionDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;
import unnamed.UserDataDao;
import com.pelbeza.android.database.dao.UserDao;

/**
 * Room database holding 36 tables, with no foreign keys and no views. The table list is written
 * out five times: in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker
 * and clearAllTables. Adding, renaming or removing a table means changing all five. A table left
 * out of any one of them is silently skipped by that step: it is not created, not dropped on a
 * destructive migration, not checked, not observed, or not cleared.
 */
public final class PelbezaDatabase_Impl extends PelbezaDatabase {
    /**
     * Each of the nine DAO fields starts null and is set once by its accessor near the end of the
     * class. They are volatile so that an accessor's unlocked first check sees a DAO that another
     * thread fully built inside the synchronized block, not a half-initialised object. Because the
     * fields are public, any assignment from outside replaces the cached instance that later
     * accessor calls return.
     */
    public volatile CourseDao _courseDao;
    public volatile ConversationExerciseAnswerDao _conversationExerciseAnswerDao;
    public volatile FriendsDao _friendsDao;
    public volatile NotificationDao _notificationDao;
    public volatile PlacementTestDao _placementTestDao;
    public volatile ProgressDao _progressDao;
    public volatile CourseResourceDao _resourceDao;
    public volatile SubscriptionDao _subscriptionDao;
    /**
     * Filled by userDao() with a UserDataDao. Five of the nine fields are filled with classes from
     * the unnamed package (course, resource, progress, subscription and user DAOs); the other four
     * get the _Impl classes imported from the dao package.
     */
    public volatile UserDao _userDao;

    /**
     * RoomDatabase calls this once while initialising, passing the builder's configuration. The
     * helper returned here is what getOpenHelper() later hands out; SQLite helpers open the file
     * lazily, so none of the delegate methods below run until a readable or writable database is
     * first requested.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The integer given to the delegate is the schema version. RoomOpenHelper compares it with
        // the version stored in the file: a fresh file gets createAllTables and then onCreate, an
        // older one gets the registered migrations, or dropAllTables and then createAllTables when
        // destructive fallback is allowed. If the version is raised with neither a migration path
        // nor fallback, opening throws instead of touching the data.
        RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(258) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every CREATE uses IF NOT EXISTS, so a table already in the file is left exactly
                // as it is even if its columns differ from this statement; changing a table's
                // shape needs a migration and a version bump, not just an edit here. The column
                // list, types and NOT NULL flags must also agree with the matching block in
                // onValidateSchema, since after a migration that block is compared with what
                // SQLite reports.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `unitId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `type` TEXT NOT NULL, `icon` TEXT, `premium` INTEGER NOT NULL, `timeEstimate` INTEGER NOT NULL, `language` TEXT NOT NULL, `coursePackId` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
                // A non-unique index whose leading column is coursePackId: it serves queries
                // filtering on coursePackId alone or on coursePackId plus language, but a filter
                // on language alone cannot use it. Index names are checked by onValidateSchema, so
                // renaming one here without renaming it there fails validation after a migration.
                // The groupLevel, lesson and unit indices on the same two columns follow this
                // layout.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activity_coursePackId_language` ON `activity` (`coursePackId`, `language`)");
                // compoundId is the only key; testId and language carry no uniqueness rule, so two
                // rows for the same test and language can coexist when their compoundId values
                // differ. pdfLink is the single nullable column, matching the false NOT NULL flag
                // given for it in the validation block.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `certificate` (`compoundId` TEXT NOT NULL, `testId` TEXT NOT NULL, `language` TEXT NOT NULL, `score` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `certificateGrade` TEXT NOT NULL, `nextAttemptDelay` INTEGER NOT NULL, `isNextAttemptAllowed` INTEGER NOT NULL, `pdfLink` TEXT, PRIMARY KEY(`compoundId`))");
                // Keyed by uniqueId, not id, so the same id value can be stored in several rows as
                // long as each has a different uniqueId. There is no index on activityId or
                // language, so queries filtering on them scan every exercise row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`uniqueId` TEXT NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `activityId` TEXT NOT NULL, `content` TEXT NOT NULL, `language` TEXT NOT NULL, `instructionLanguage` TEXT, `isFromCoursePack` INTEGER NOT NULL, PRIMARY KEY(`uniqueId`))");
                // id is an INTEGER sole primary key, so SQLite treats it as the rowid and the
                // value written by the caller becomes the row's identity; there is no
                // AUTOINCREMENT counter for this table. name may be null while avatar may not.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`id` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes id a rowid that SQLite fills when the insert gives none,
                // always above any id used before in this table, even after deletes; the
                // high-water mark lives in sqlite_sequence. friendId is a plain column with no
                // foreign key or index, so deleting a friend leaves these rows behind unless the
                // deleting code removes them too.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_speaking_languages` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `friendId` INTEGER NOT NULL, `language` TEXT NOT NULL, `languageLevel` TEXT NOT NULL)");
                // Keyed by primaryKey, separate from the id column, so one id can appear in
                // several rows with different primaryKey values. SQLite compares table names
                // without regard to case, so a new table named grouplevel would clash with this
                // camelCase one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groupLevel` (`primaryKey` TEXT NOT NULL, `id` TEXT NOT NULL, `level` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `coursePackId` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_groupLevel_coursePackId_language` ON `groupLevel` (`coursePackId`, `language`)");
                // One row per language: language is the whole primary key, so a second row for the
                // same language hits the key constraint and, by the insert's conflict rule, either
                // fails or replaces the first. grammarReviewId is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `course_overview_accessed_courses` (`language` TEXT NOT NULL, `lastAccessed` INTEGER NOT NULL, `grammarReviewId` TEXT, `lastUpdatedWithBackend` INTEGER NOT NULL, PRIMARY KEY(`language`))");
                // Composite key in the order lessonId, language. The same lessonId may be stored
                // once per language: (L1, en) and (L1, de) are two rows, while a second (L1, en)
                // is a conflict. The validation block gives lessonId position 1 and language
                // position 2; swapping the order in only one place makes them disagree.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `last_accessed_lesson_db` (`lessonId` TEXT NOT NULL, `language` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`lessonId`, `language`))");
                // Same layout as last_accessed_lesson_db with unitId in place of lessonId;
                // courseId is stored but not part of the key, so each unit and language pair keeps
                // a single courseId.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `last_accessed_unit_db` (`unitId` TEXT NOT NULL, `language` TEXT NOT NULL, `courseId` TEXT NOT NULL, PRIMARY KEY(`unitId`, `language`))");
                // Keyed by id alone; keyphrase, imageUrl and videoUrl may be null, and forVocab is
                // a boolean held as INTEGER 0 or 1, the way Room stores booleans.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `learning_entity` (`id` TEXT NOT NULL, `phrase` TEXT NOT NULL, `keyphrase` TEXT, `imageUrl` TEXT, `videoUrl` TEXT, `forVocab` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // language is the whole key, so each language has at most one level row;
                // speaking_languages_db has exactly the same shape but is a separate table with
                // its own rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `learning_languages_db` (`language` TEXT NOT NULL, `languageLevel` TEXT NOT NULL, PRIMARY KEY(`language`))");
                // The local id is AUTOINCREMENT and unrelated to the server's remoteId; bucket is
                // the only nullable column. Rows point to their group level through the
                // groupLevelId text with no foreign key, so deleting a group level leaves its
                // lessons in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT NOT NULL, `groupLevelId` TEXT NOT NULL, `type` TEXT NOT NULL, `bucket` INTEGER, `description` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `coursePackId` TEXT NOT NULL)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_lesson_coursePackId_language` ON `lesson` (`coursePackId`, `language`)");
                // A UNIQUE index: at most one lesson per (remoteId, language) pair. Writing
                // remoteId R7 for language en twice violates it, while R7 for de is accepted and
                // gets its own local id. Duplicates are therefore prevented by the server identity
                // plus language, not by the local id.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lesson_remoteId_language` ON `lesson` (`remoteId`, `language`)");
                // id is an INTEGER sole key and so the rowid. exerciseId, userId and interactionId
                // are all NOT NULL integers, so a notification without an exercise or interaction
                // must still store some integer in those columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `message` TEXT NOT NULL, `created` INTEGER NOT NULL, `avatarUrl` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `exerciseId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `interactionId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // remoteId, not id, is the primary key, so at most one row exists per remoteId
                // whatever its lang: a row (R1, en) and a row (R1, de) cannot both be stored. id
                // is a required TEXT column with no uniqueness rule, and audioUrl, phonetic and
                // alternativeValues may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translation` (`id` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `lang` TEXT NOT NULL, `value` TEXT NOT NULL, `audioUrl` TEXT, `phonetic` TEXT, `isForCourseOverview` INTEGER NOT NULL, `alternativeValues` TEXT, PRIMARY KEY(`remoteId`))");
                // Non-unique index led by remoteId; since remoteId is already the primary key,
                // each remoteId appears at most once here, and the index adds lang so a query
                // filtering on both can be answered from the index.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_translation_remoteId_lang` ON `translation` (`remoteId`, `lang`)");
                // Same key pattern as activity: primaryKey is the key and unitId is a plain
                // column, so several rows may share a unitId. topicId is the only nullable column,
                // and lessonId links a unit to its lesson by text with no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `unit` (`primaryKey` TEXT NOT NULL, `unitId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `premium` INTEGER NOT NULL, `timeEstimate` INTEGER NOT NULL, `mediumImageUrl` TEXT NOT NULL, `bigImageUrl` TEXT NOT NULL, `language` TEXT NOT NULL, `coursePackId` TEXT NOT NULL, `topicId` TEXT, PRIMARY KEY(`primaryKey`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_unit_coursePackId_language` ON `unit` (`coursePackId`, `language`)");
                // One row per subscriptionMarket, each with an integer priority; any ordering of
                // markets comes from the queries that read it, not from the table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_method` (`subscriptionMarket` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`subscriptionMarket`))");
                // One row per languageCode, with the isAvailable flag stored as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `placement_test_language` (`languageCode` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`languageCode`))");
                // One bucket string per language, keyed by language, so storing a new bucket for a
                // language conflicts with the existing row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `progress_bucket` (`language` TEXT NOT NULL, `bucket` TEXT NOT NULL, PRIMARY KEY(`language`))");
                // id is the key, but the unique index created next adds a second rule on
                // (language, componentId), so each component has at most one progress row per
                // language. cachedProgress is REAL, an 8-byte floating point value in SQLite.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `componentId` TEXT NOT NULL, `cachedProgress` REAL NOT NULL, `repeated` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The index is named unique_id rather than following the index_table_columns
                // pattern, and onValidateSchema expects that exact name. Column order is language
                // then componentId: writing (es, C9) twice violates it even when the two rows
                // carry different ids.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `unique_id` ON `progress` (`language`, `componentId`)");
                // Keyed by id; entityId and language have no uniqueness rule, so the same entity
                // can be saved twice for one language under different ids. isFavourite and
                // isSynchronized are booleans stored as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_vocabulary` (`id` TEXT NOT NULL, `entityId` TEXT NOT NULL, `language` TEXT NOT NULL, `isFavourite` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `strength` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `speaking_languages_db` (`language` TEXT NOT NULL, `languageLevel` TEXT NOT NULL, PRIMARY KEY(`language`))");
                // Local AUTOINCREMENT id; courseId and language have no unique index, so storing
                // the same course pack twice creates two rows with different ids rather than a
                // conflict. Five INTEGER flags follow, from studyPlanAvailable to isPremium.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `course_pack_db` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `courseId` TEXT NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `studyPlanAvailable` INTEGER NOT NULL, `placementTestAvailable` INTEGER NOT NULL, `isMainCourse` INTEGER NOT NULL, `newContent` INTEGER NOT NULL, `isPremium` INTEGER NOT NULL)");
                // Keyed by id; subId is a separate column and not unique. priceAmount is REAL, so
                // prices are held as binary floating point, while discountAmount, periodAmount and
                // freeTrialDays are integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `subId` TEXT NOT NULL, `subscriptionName` TEXT NOT NULL, `description` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `discountAmount` INTEGER NOT NULL, `subscriptionMarket` TEXT NOT NULL, `variant` TEXT NOT NULL, `isFreeTrial` INTEGER NOT NULL, `periodAmount` INTEGER NOT NULL, `periodUnit` TEXT NOT NULL, `priceAmount` REAL NOT NULL, `braintreeId` TEXT NOT NULL, `tier` TEXT NOT NULL, `freeTrialDays` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Composite key (id, language): one answer per exercise id per language.
                // selectedFriendsSerialized is one TEXT cell, so the selected friends are held in
                // encoded form in this row, not as rows in the friend table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_exercise_answer` (`id` TEXT NOT NULL, `language` TEXT NOT NULL, `audioFile` TEXT NOT NULL, `duration` REAL NOT NULL, `answer` TEXT NOT NULL, `type` TEXT NOT NULL, `selectedFriendsSerialized` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))");
                // The widest table, 38 columns, each checked by name during validation, including
                // defaultLearninLangage as spelled here. Only id is the key; flags such as
                // privateMode and the allow settings are booleans stored as INTEGER, and
                // registrationDate and institutionId are nullable integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `tier` TEXT NOT NULL, `countryCode` TEXT, `city` TEXT, `hasInAppCancellableSubscription` INTEGER NOT NULL, `email` TEXT NOT NULL, `premiumProvider` TEXT, `interfaceLanguage` TEXT, `roles` TEXT, `friends` INTEGER NOT NULL, `privateMode` INTEGER NOT NULL, `extraContent` INTEGER NOT NULL, `institutionId` INTEGER, `defaultLearninLangage` TEXT NOT NULL, `defaultCoursePackId` TEXT NOT NULL, `correctionsCount` INTEGER NOT NULL, `exercisesCount` INTEGER NOT NULL, `optInPromotions` INTEGER NOT NULL, `referralUrl` TEXT NOT NULL, `referralToken` TEXT NOT NULL, `refererUserId` TEXT NOT NULL, `spokenLanguageChosen` INTEGER NOT NULL, `hasActiveSubscription` INTEGER NOT NULL, `isCompetition` INTEGER NOT NULL, `registrationDate` INTEGER, `smallUrl` TEXT, `originalUrl` TEXT, `hasAvatar` INTEGER NOT NULL, `notifications` INTEGER NOT NULL, `allowCorrectionReceived` INTEGER NOT NULL, `allowCorrectionAdded` INTEGER NOT NULL, `allowCorrectionReplies` INTEGER NOT NULL, `allowFriendRequests` INTEGER NOT NULL, `allowCorrectionRequests` INTEGER NOT NULL, `allowStudyPlanNotifications` INTEGER NOT NULL, `allowLeaguesNotifications` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // autogenId is declared last but is the AUTOINCREMENT key, so callers insert
                // events without an id and SQLite assigns increasing ones. No other column is
                // unique, so recording the same exercise event twice stores two rows. topicId,
                // inputText, inputFailType and passed may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_vocab_event` (`entityStringId` TEXT NOT NULL, `courseLanguage` TEXT NOT NULL, `interfaceLanguage` TEXT NOT NULL, `activityId` TEXT NOT NULL, `topicId` TEXT, `exerciseId` TEXT NOT NULL, `exerciseType` TEXT NOT NULL, `exerciseSubtype` TEXT NOT NULL, `inputText` TEXT, `inputFailType` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `passed` INTEGER, `source` TEXT NOT NULL, `action` TEXT NOT NULL, `autogenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Same pattern as user_vocab_event, with autogenId as the last-declared
                // AUTOINCREMENT key, 21 columns in all. passed and the eight columns from
                // userInput to activityType are nullable; every other column must be given a value
                // on insert.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_progress_event` (`remoteId` TEXT NOT NULL, `courseLanguage` TEXT NOT NULL, `interfaceLanguage` TEXT NOT NULL, `componentClass` TEXT NOT NULL, `componentType` TEXT NOT NULL, `action` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `passed` INTEGER, `score` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `source` TEXT NOT NULL, `userInput` TEXT, `sessionId` TEXT, `exerciseSourceFlow` TEXT, `sessionOrder` INTEGER, `graded` INTEGER, `grammar` INTEGER, `vocab` INTEGER, `activityType` TEXT, `autogenId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // id alone is the key, so the same id cannot be saved for two different languages;
                // a second language for that id conflicts with the first row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_grammar` (`id` TEXT NOT NULL, `premium` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Non-unique index on (id, language). Because id is already the primary key, any
                // lookup by id finds at most one row; the index lets a query filtering on both
                // columns be answered from the index.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_grammar_id_language` ON `saved_grammar` (`id`, `language`)");
                // Keyed by id, with a non-unique index on language created next so that listing
                // the categories of one language can use the index instead of scanning. iconUrl is
                // the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_grammar_categories` (`id` TEXT NOT NULL, `premium` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `iconUrl` TEXT, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_grammar_categories_language` ON `saved_grammar_categories` (`language`)");
                // Each topic points to its category through the parentId text with no foreign key;
                // topicId is separate from the key id and carries no uniqueness rule.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `saved_grammar_topic` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `parentId` TEXT NOT NULL, `premium` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `level` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_saved_grammar_topic_language` ON `saved_grammar_topic` (`language`)");
                // One strength integer per id, indexed by language in the same way as the saved
                // grammar tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `grammar_progress` (`id` TEXT NOT NULL, `strength` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_grammar_progress_language` ON `grammar_progress` (`language`)");
                // id is an INTEGER key without AUTOINCREMENT, so the caller chooses it. Most
                // fields, including minutesPerDay and daysSelected, are TEXT, so any numbers or
                // lists in them are held as strings written by the code that stores the plan.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `study_plan` (`id` INTEGER NOT NULL, `time` TEXT NOT NULL, `language` TEXT NOT NULL, `minutesPerDay` TEXT NOT NULL, `level` TEXT NOT NULL, `eta` TEXT NOT NULL, `daysSelected` TEXT NOT NULL, `motivation` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // UNIQUE on language: at most one study plan per language. A second plan for the
                // same language with a different id violates this index rather than the primary
                // key.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_study_plan_language` ON `study_plan` (`language`)");
                // promotionType is the key although it is declared seventh, so there is one
                // promotion row per type; interfaceLanguage is not part of the key, so one type
                // cannot be stored separately for two interface languages. endTimeInSeconds is the
                // only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `promotion_db` (`interfaceLanguage` TEXT NOT NULL, `discountValue` TEXT NOT NULL, `isTwelveMonths` INTEGER NOT NULL, `isSixMonths` INTEGER NOT NULL, `isThreeMonths` INTEGER NOT NULL, `isOneMonth` INTEGER NOT NULL, `promotionType` TEXT NOT NULL, `endTimeInSeconds` INTEGER, `isPromotion` INTEGER NOT NULL, PRIMARY KEY(`promotionType`))");
                // The column named key is the AUTOINCREMENT key; interactionId, which may be null,
                // is a separate plain column, so one interaction id can appear in many rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_db` (`key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interactionId` INTEGER, `exerciseId` TEXT NOT NULL, `createdFromDetailScreen` INTEGER NOT NULL)");
                // Event log keyed by a local AUTOINCREMENT id; remoteId, verb and
                // userEventCategory are required TEXT and passed is the only nullable column.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `remoteId` TEXT NOT NULL, `language` TEXT NOT NULL, `interfaceLanguage` TEXT NOT NULL, `componentClass` TEXT NOT NULL, `componentType` TEXT NOT NULL, `passed` INTEGER, `verb` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `score` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `userEventCategory` TEXT NOT NULL)");
                // A single-column table: the pelbezaServerCode string is both the only data and
                // the key, so each code is stored at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_purchase` (`pelbezaServerCode` TEXT NOT NULL, PRIMARY KEY(`pelbezaServerCode`))");
                // Room's bookkeeping table, created unquoted and outside the entity list; no
                // statement in this class drops or clears it, so it survives both dropAllTables
                // and clearAllTables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the fixed row; INSERT OR REPLACE overwrites any
                // earlier value so only one row remains. This string must equal the first hash
                // passed to RoomOpenHelper at the end of the delegate, because that is what later
                // opens compare against; a mismatch makes opening fail.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74f971595d1e581cdb1b43ca9fde1eda')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called by RoomOpenHelper when it falls back to destructive migration, and
                // followed by createAllTables to rebuild. With no foreign keys between these
                // tables, no drop is blocked by another, so their order does not matter. DROP
                // TABLE also removes each table's indices, so no DROP INDEX statements are needed.
                _db.execSQL("DROP TABLE IF EXISTS `activity`");
                _db.execSQL("DROP TABLE IF EXISTS `certificate`");
                _db.execSQL("DROP TABLE IF EXISTS `exercise`");
                _db.execSQL("DROP TABLE IF EXISTS `friend`");
                _db.execSQL("DROP TABLE IF EXISTS `friend_speaking_languages`");
                _db.execSQL("DROP TABLE IF EXISTS `groupLevel`");
                _db.execSQL("DROP TABLE IF EXISTS `course_overview_accessed_courses`");
                _db.execSQL("DROP TABLE IF EXISTS `last_accessed_lesson_db`");
                _db.execSQL("DROP TABLE IF EXISTS `last_accessed_unit_db`");
                _db.execSQL("DROP TABLE IF EXISTS `learning_entity`");
                _db.execSQL("DROP TABLE IF EXISTS `learning_languages_db`");
                _db.execSQL("DROP TABLE IF EXISTS `lesson`");
                _db.execSQL("DROP TABLE IF EXISTS `notification`");
                _db.execSQL("DROP TABLE IF EXISTS `translation`");
                _db.execSQL("DROP TABLE IF EXISTS `unit`");
                _db.execSQL("DROP TABLE IF EXISTS `payment_method`");
                _db.execSQL("DROP TABLE IF EXISTS `placement_test_language`");
                _db.execSQL("DROP TABLE IF EXISTS `progress_bucket`");
                _db.execSQL("DROP TABLE IF EXISTS `progress`");
                _db.execSQL("DROP TABLE IF EXISTS `saved_vocabulary`");
                _db.execSQL("DROP TABLE IF EXISTS `speaking_languages_db`");
                _db.execSQL("DROP TABLE IF EXISTS `course_pack_db`");
                _db.execSQL("DROP TABLE IF EXISTS `subscription`");
                _db.execSQL("DROP TABLE IF EXISTS `conversation_exercise_answer`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                _db.execSQL("DROP TABLE IF EXISTS `user_vocab_event`");
                _db.execSQL("DROP TABLE IF EXISTS `user_progress_event`");
                _db.execSQL("DROP TABLE IF EXISTS `saved_grammar`");
                _db.execSQL("DROP TABLE IF EXISTS `saved_grammar_categories`");
                _db.execSQL("DROP TABLE IF EXISTS `saved_grammar_topic`");
                _db.execSQL("DROP TABLE IF EXISTS `grammar_progress`");
                _db.execSQL("DROP TABLE IF EXISTS `study_plan`");
                _db.execSQL("DROP TABLE IF EXISTS `promotion_db`");
                _db.execSQL("DROP TABLE IF EXISTS `interaction_db`");
                _db.execSQL("DROP TABLE IF EXISTS `user_event`");
                _db.execSQL("DROP TABLE IF EXISTS `in_app_purchase`");
                // Callbacks are told after every table is gone but before createAllTables rebuilds
                // them, so an onDestructiveMigration handler sees an empty schema. mCallbacks is
                // null when no callbacks were registered, hence the check, and its size is read
                // once before looping.
                if (PelbezaDatabase_Impl.this.mCallbacks != null) {
                    int _size = PelbezaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) PelbezaDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new file, so callbacks registered on the builder
                // find the fresh, empty tables in place and can fill them. With no callbacks this
                // does nothing.
                if (PelbezaDatabase_Impl.this.mCallbacks != null) {
                    int _size = PelbezaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) PelbezaDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // The connection is stored first so that code reached from the tracker setup or
                // from the callbacks below sees this connection as the database's current one.
                PelbezaDatabase_Impl.this.mDatabase = _db;
                // Hands the connection to the invalidation tracker so change tracking for the
                // tables listed in createInvalidationTracker works on it; this happens before the
                // onOpen callbacks, so they already see a tracker bound to the open database.
                PelbezaDatabase_Impl.this.internalInitInvalidationTracker(_db);
                // Builder callbacks receive onOpen last, after the connection and tracker are in
                // place.
                if (PelbezaDatabase_Impl.this.mCallbacks != null) {
                    int _size = PelbezaDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) PelbezaDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any triggers Room keeps for syncing FTS tables, so migrations can
                // rewrite tables without them firing. This schema declares no FTS tables, matching
                // the empty shadow-table map in createInvalidationTracker.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Does nothing after migrations: with no FTS tables or views in this schema there are
            // no triggers or views to rebuild.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares every table on disk with the expected layout: columns, types, NOT NULL,
            // primary-key position and indices. It stops at the first mismatch and reports it;
            // tables after that one are not checked. Only when all 36 match does it report
            // success.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of activity. The map capacity equals the column count, ten here.
                // Each Column gives the name, declared type, NOT NULL flag, primary-key position
                // (0 for a column outside the key) and null for no expected default value.
                HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<>(10);
                // primaryKey gets position 1 as the sole key column; in a composite key the
                // positions run 1, 2 in the order of the PRIMARY KEY clause.
                _columnsActivity.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                _columnsActivity.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsActivity.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, 1));
                _columnsActivity.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
                _columnsActivity.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // icon has false for NOT NULL, matching the nullable icon column in CREATE;
                // flipping the flag in only one of the two places makes the comparison fail.
                _columnsActivity.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsActivity.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("timeEstimate", new TableInfo.Column("timeEstimate", "INTEGER", true, 0, null, 1));
                _columnsActivity.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsActivity.put("coursePackId", new TableInfo.Column("coursePackId", "TEXT", true, 0, null, 1));
                // The foreign-key sets are empty for every table, matching the CREATE statements,
                // which declare none.
                HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesActivity = new HashSet<>(1);
                // The expected index must match by name, uniqueness flag and ordered column list;
                // an index created on (language, coursePackId) would not equal this one.
                _indicesActivity.add(new TableInfo.Index("index_activity_coursePackId_language", false, Arrays.asList("coursePackId", "language")));
                TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
                // Reads what SQLite actually holds for activity. If the table is missing, the read
                // finds no columns, so the comparison fails and the message shows an empty found
                // layout rather than throwing here.
                TableInfo _existingActivity = TableInfo.read(_db, "activity");
                if (!_infoActivity.equals(_existingActivity)) {
                    // The message names the table, the entity class it maps to, then the expected
                    // and found layouts; RoomOpenHelper turns a false result into an exception
                    // carrying this text, so it is what appears when a migration leaves a table
                    // wrong.
                    return new RoomOpenHelper.ValidationResult(false, "activity(com.pelbeza.android.database.model.entities.ActivityEntity).\n Expected:\n" + _infoActivity + "\n Found:\n" + _existingActivity);
                }
                HashMap<String, TableInfo.Column> _columnsCertificate = new HashMap<>(10);
                _columnsCertificate.put("compoundId", new TableInfo.Column("compoundId", "TEXT", true, 1, null, 1));
                _columnsCertificate.put("testId", new TableInfo.Column("testId", "TEXT", true, 0, null, 1));
                _columnsCertificate.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsCertificate.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("certificateGrade", new TableInfo.Column("certificateGrade", "TEXT", true, 0, null, 1));
                _columnsCertificate.put("nextAttemptDelay", new TableInfo.Column("nextAttemptDelay", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("isNextAttemptAllowed", new TableInfo.Column("isNextAttemptAllowed", "INTEGER", true, 0, null, 1));
                _columnsCertificate.put("pdfLink", new TableInfo.Column("pdfLink", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCertificate = new HashSet<>(0);
                // No indices are expected on certificate; since index sets are compared too, an
                // extra index present in the file would make the comparison fail.
                HashSet<TableInfo.Index> _indicesCertificate = new HashSet<>(0);
                TableInfo _infoCertificate = new TableInfo("certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
                TableInfo _existingCertificate = TableInfo.read(_db, "certificate");
                if (!_infoCertificate.equals(_existingCertificate)) {
                    return new RoomOpenHelper.ValidationResult(false, "certificate(com.pelbeza.android.database.model.entities.CertificateEntity).\n Expected:\n" + _infoCertificate + "\n Found:\n" + _existingCertificate);
                }
                HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<>(8);
                _columnsExercise.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", true, 1, null, 1));
                _columnsExercise.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsExercise.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsExercise.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 0, null, 1));
                _columnsExercise.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsExercise.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsExercise.put("instructionLanguage", new TableInfo.Column("instructionLanguage", "TEXT", false, 0, null, 1));
                _columnsExercise.put("isFromCoursePack", new TableInfo.Column("isFromCoursePack", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesExercise = new HashSet<>(0);
                TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
                TableInfo _existingExercise = TableInfo.read(_db, "exercise");
                if (!_infoExercise.equals(_existingExercise)) {
                    return new RoomOpenHelper.ValidationResult(false, "exercise(com.pelbeza.android.database.model.entities.ExerciseEntity).\n Expected:\n" + _infoExercise + "\n Found:\n" + _existingExercise);
                }
                HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<>(3);
                _columnsFriend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFriend.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsFriend.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFriend = new HashSet<>(0);
                TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
                TableInfo _existingFriend = TableInfo.read(_db, "friend");
                if (!_infoFriend.equals(_existingFriend)) {
                    return new RoomOpenHelper.ValidationResult(false, "friend(com.pelbeza.android.database.model.entities.FriendEntity).\n Expected:\n" + _infoFriend + "\n Found:\n" + _existingFriend);
                }
                HashMap<String, TableInfo.Column> _columnsFriendSpeakingLanguages = new HashMap<>(4);
                _columnsFriendSpeakingLanguages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFriendSpeakingLanguages.put("friendId", new TableInfo.Column("friendId", "INTEGER", true, 0, null, 1));
                _columnsFriendSpeakingLanguages.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsFriendSpeakingLanguages.put("languageLevel", new TableInfo.Column("languageLevel", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFriendSpeakingLanguages = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFriendSpeakingLanguages = new HashSet<>(0);
                TableInfo _infoFriendSpeakingLanguages = new TableInfo("friend_speaking_languages", _columnsFriendSpeakingLanguages, _foreignKeysFriendSpeakingLanguages, _indicesFriendSpeakingLanguages);
                TableInfo _existingFriendSpeakingLanguages = TableInfo.read(_db, "friend_speaking_languages");
                if (!_infoFriendSpeakingLanguages.equals(_existingFriendSpeakingLanguages)) {
                    return new RoomOpenHelper.ValidationResult(false, "friend_speaking_languages(com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity).\n Expected:\n" + _infoFriendSpeakingLanguages + "\n Found:\n" + _existingFriendSpeakingLanguages);
                }
                HashMap<String, TableInfo.Column> _columnsGroupLevel = new HashMap<>(6);
                _columnsGroupLevel.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                _columnsGroupLevel.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsGroupLevel.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
                _columnsGroupLevel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsGroupLevel.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsGroupLevel.put("coursePackId", new TableInfo.Column("coursePackId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGroupLevel = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGroupLevel = new HashSet<>(1);
                _indicesGroupLevel.add(new TableInfo.Index("index_groupLevel_coursePackId_language", false, Arrays.asList("coursePackId", "language")));
                TableInfo _infoGroupLevel = new TableInfo("groupLevel", _columnsGroupLevel, _foreignKeysGroupLevel, _indicesGroupLevel);
                TableInfo _existingGroupLevel = TableInfo.read(_db, "groupLevel");
                if (!_infoGroupLevel.equals(_existingGroupLevel)) {
                    return new RoomOpenHelper.ValidationResult(false, "groupLevel(com.pelbeza.android.database.model.entities.GroupLevelEntity).\n Expected:\n" + _infoGroupLevel + "\n Found:\n" + _existingGroupLevel);
                }
                HashMap<String, TableInfo.Column> _columnsCourseOverviewAccessedCourses = new HashMap<>(4);
                _columnsCourseOverviewAccessedCourses.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, 1));
                _columnsCourseOverviewAccessedCourses.put("lastAccessed", new TableInfo.Column("lastAccessed", "INTEGER", true, 0, null, 1));
                _columnsCourseOverviewAccessedCourses.put("grammarReviewId", new TableInfo.Column("grammarReviewId", "TEXT", false, 0, null, 1));
                _columnsCourseOverviewAccessedCourses.put("lastUpdatedWithBackend", new TableInfo.Column("lastUpdatedWithBackend", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCourseOverviewAccessedCourses = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCourseOverviewAccessedCourses = new HashSet<>(0);
                TableInfo _infoCourseOverviewAccessedCourses = new TableInfo("course_overview_accessed_courses", _columnsCourseOverviewAccessedCourses, _foreignKeysCourseOverviewAccessedCourses, _indicesCourseOverviewAccessedCourses);
                TableInfo _existingCourseOverviewAccessedCourses = TableInfo.read(_db, "course_overview_accessed_courses");
                if (!_infoCourseOverviewAccessedCourses.equals(_existingCourseOverviewAccessedCourses)) {
                    return new RoomOpenHelper.ValidationResult(false, "course_overview_accessed_courses(com.pelbeza.android.database.model.entities.LanguageCourseOverviewEntity).\n Expected:\n" + _infoCourseOverviewAccessedCourses + "\n Found:\n" + _existingCourseOverviewAccessedCourses);
                }
                HashMap<String, TableInfo.Column> _columnsLastAccessedLessonDb = new HashMap<>(3);
                _columnsLastAccessedLessonDb.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 1, null, 1));
                // language has position 2, the second column of PRIMARY KEY(lessonId, language); a
                // file whose key was declared as (language, lessonId) would report the positions
                // swapped and fail.
                _columnsLastAccessedLessonDb.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
                _columnsLastAccessedLessonDb.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLastAccessedLessonDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLastAccessedLessonDb = new HashSet<>(0);
                TableInfo _infoLastAccessedLessonDb = new TableInfo("last_accessed_lesson_db", _columnsLastAccessedLessonDb, _foreignKeysLastAccessedLessonDb, _indicesLastAccessedLessonDb);
                TableInfo _existingLastAccessedLessonDb = TableInfo.read(_db, "last_accessed_lesson_db");
                if (!_infoLastAccessedLessonDb.equals(_existingLastAccessedLessonDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_accessed_lesson_db(com.pelbeza.android.database.model.entities.LastAccessedLessonEntity).\n Expected:\n" + _infoLastAccessedLessonDb + "\n Found:\n" + _existingLastAccessedLessonDb);
                }
                HashMap<String, TableInfo.Column> _columnsLastAccessedUnitDb = new HashMap<>(3);
                _columnsLastAccessedUnitDb.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 1, null, 1));
                _columnsLastAccessedUnitDb.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
                _columnsLastAccessedUnitDb.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLastAccessedUnitDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLastAccessedUnitDb = new HashSet<>(0);
                TableInfo _infoLastAccessedUnitDb = new TableInfo("last_accessed_unit_db", _columnsLastAccessedUnitDb, _foreignKeysLastAccessedUnitDb, _indicesLastAccessedUnitDb);
                TableInfo _existingLastAccessedUnitDb = TableInfo.read(_db, "last_accessed_unit_db");
                if (!_infoLastAccessedUnitDb.equals(_existingLastAccessedUnitDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_accessed_unit_db(com.pelbeza.android.database.model.entities.LastAccessedUnitEntity).\n Expected:\n" + _infoLastAccessedUnitDb + "\n Found:\n" + _existingLastAccessedUnitDb);
                }
                HashMap<String, TableInfo.Column> _columnsLearningEntity = new HashMap<>(6);
                _columnsLearningEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsLearningEntity.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0, null, 1));
                _columnsLearningEntity.put("keyphrase", new TableInfo.Column("keyphrase", "TEXT", false, 0, null, 1));
                _columnsLearningEntity.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
                _columnsLearningEntity.put("videoUrl", new TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1));
                _columnsLearningEntity.put("forVocab", new TableInfo.Column("forVocab", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLearningEntity = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLearningEntity = new HashSet<>(0);
                TableInfo _infoLearningEntity = new TableInfo("learning_entity", _columnsLearningEntity, _foreignKeysLearningEntity, _indicesLearningEntity);
                TableInfo _existingLearningEntity = TableInfo.read(_db, "learning_entity");
                if (!_infoLearningEntity.equals(_existingLearningEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "learning_entity(com.pelbeza.android.database.model.entities.LearningEntity).\n Expected:\n" + _infoLearningEntity + "\n Found:\n" + _existingLearningEntity);
                }
                HashMap<String, TableInfo.Column> _columnsLearningLanguagesDb = new HashMap<>(2);
                _columnsLearningLanguagesDb.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, 1));
                _columnsLearningLanguagesDb.put("languageLevel", new TableInfo.Column("languageLevel", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLearningLanguagesDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLearningLanguagesDb = new HashSet<>(0);
                TableInfo _infoLearningLanguagesDb = new TableInfo("learning_languages_db", _columnsLearningLanguagesDb, _foreignKeysLearningLanguagesDb, _indicesLearningLanguagesDb);
                TableInfo _existingLearningLanguagesDb = TableInfo.read(_db, "learning_languages_db");
                if (!_infoLearningLanguagesDb.equals(_existingLearningLanguagesDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "learning_languages_db(com.pelbeza.android.database.model.entities.LearningLanguageEntity).\n Expected:\n" + _infoLearningLanguagesDb + "\n Found:\n" + _existingLearningLanguagesDb);
                }
                HashMap<String, TableInfo.Column> _columnsLesson = new HashMap<>(10);
                _columnsLesson.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLesson.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, 1));
                _columnsLesson.put("groupLevelId", new TableInfo.Column("groupLevelId", "TEXT", true, 0, null, 1));
                _columnsLesson.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsLesson.put("bucket", new TableInfo.Column("bucket", "INTEGER", false, 0, null, 1));
                _columnsLesson.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsLesson.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
                _columnsLesson.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsLesson.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsLesson.put("coursePackId", new TableInfo.Column("coursePackId", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysLesson = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesLesson = new HashSet<>(2);
                _indicesLesson.add(new TableInfo.Index("index_lesson_coursePackId_language", false, Arrays.asList("coursePackId", "language")));
                // true marks this index unique, matching CREATE UNIQUE INDEX; a plain index with
                // the same name and columns in the file would not match.
                _indicesLesson.add(new TableInfo.Index("index_lesson_remoteId_language", true, Arrays.asList("remoteId", "language")));
                TableInfo _infoLesson = new TableInfo("lesson", _columnsLesson, _foreignKeysLesson, _indicesLesson);
                TableInfo _existingLesson = TableInfo.read(_db, "lesson");
                if (!_infoLesson.equals(_existingLesson)) {
                    return new RoomOpenHelper.ValidationResult(false, "lesson(com.pelbeza.android.database.model.entities.LessonEntity).\n Expected:\n" + _infoLesson + "\n Found:\n" + _existingLesson);
                }
                HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<>(9);
                _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
                _columnsNotification.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", true, 0, null, 1));
                _columnsNotification.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNotification.put("exerciseId", new TableInfo.Column("exerciseId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsNotification.put("interactionId", new TableInfo.Column("interactionId", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesNotification = new HashSet<>(0);
                TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
                TableInfo _existingNotification = TableInfo.read(_db, "notification");
                if (!_infoNotification.equals(_existingNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification(com.pelbeza.android.database.model.entities.NotificationEntity).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
                }
                HashMap<String, TableInfo.Column> _columnsTranslation = new HashMap<>(8);
                _columnsTranslation.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                // remoteId carries position 1 and id 0, matching PRIMARY KEY(remoteId) in CREATE
                // even though id is the first column listed.
                _columnsTranslation.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 1, null, 1));
                _columnsTranslation.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsTranslation.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", false, 0, null, 1));
                _columnsTranslation.put("phonetic", new TableInfo.Column("phonetic", "TEXT", false, 0, null, 1));
                _columnsTranslation.put("isForCourseOverview", new TableInfo.Column("isForCourseOverview", "INTEGER", true, 0, null, 1));
                _columnsTranslation.put("alternativeValues", new TableInfo.Column("alternativeValues", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTranslation = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesTranslation = new HashSet<>(1);
                _indicesTranslation.add(new TableInfo.Index("index_translation_remoteId_lang", false, Arrays.asList("remoteId", "lang")));
                TableInfo _infoTranslation = new TableInfo("translation", _columnsTranslation, _foreignKeysTranslation, _indicesTranslation);
                TableInfo _existingTranslation = TableInfo.read(_db, "translation");
                if (!_infoTranslation.equals(_existingTranslation)) {
                    return new RoomOpenHelper.ValidationResult(false, "translation(com.pelbeza.android.database.model.entities.TranslationEntity).\n Expected:\n" + _infoTranslation + "\n Found:\n" + _existingTranslation);
                }
                HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<>(12);
                _columnsUnit.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, 1));
                _columnsUnit.put("unitId", new TableInfo.Column("unitId", "TEXT", true, 0, null, 1));
                _columnsUnit.put("lessonId", new TableInfo.Column("lessonId", "TEXT", true, 0, null, 1));
                _columnsUnit.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsUnit.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsUnit.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
                _columnsUnit.put("timeEstimate", new TableInfo.Column("timeEstimate", "INTEGER", true, 0, null, 1));
                _columnsUnit.put("mediumImageUrl", new TableInfo.Column("mediumImageUrl", "TEXT", true, 0, null, 1));
                _columnsUnit.put("bigImageUrl", new TableInfo.Column("bigImageUrl", "TEXT", true, 0, null, 1));
                _columnsUnit.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsUnit.put("coursePackId", new TableInfo.Column("coursePackId", "TEXT", true, 0, null, 1));
                _columnsUnit.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUnit = new HashSet<>(1);
                _indicesUnit.add(new TableInfo.Index("index_unit_coursePackId_language", false, Arrays.asList("coursePackId", "language")));
                TableInfo _infoUnit = new TableInfo("unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
                TableInfo _existingUnit = TableInfo.read(_db, "unit");
                if (!_infoUnit.equals(_existingUnit)) {
                    return new RoomOpenHelper.ValidationResult(false, "unit(com.pelbeza.android.database.model.entities.UnitEntity).\n Expected:\n" + _infoUnit + "\n Found:\n" + _existingUnit);
                }
                HashMap<String, TableInfo.Column> _columnsPaymentMethod = new HashMap<>(2);
                _columnsPaymentMethod.put("subscriptionMarket", new TableInfo.Column("subscriptionMarket", "TEXT", true, 1, null, 1));
                _columnsPaymentMethod.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethod = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPaymentMethod = new HashSet<>(0);
                TableInfo _infoPaymentMethod = new TableInfo("payment_method", _columnsPaymentMethod, _foreignKeysPaymentMethod, _indicesPaymentMethod);
                TableInfo _existingPaymentMethod = TableInfo.read(_db, "payment_method");
                if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
                    return new RoomOpenHelper.ValidationResult(false, "payment_method(com.pelbeza.android.database.model.entities.PaymentMethodEntity).\n Expected:\n" + _infoPaymentMethod + "\n Found:\n" + _existingPaymentMethod);
                }
                HashMap<String, TableInfo.Column> _columnsPlacementTestLanguage = new HashMap<>(2);
                _columnsPlacementTestLanguage.put("languageCode", new TableInfo.Column("languageCode", "TEXT", true, 1, null, 1));
                _columnsPlacementTestLanguage.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPlacementTestLanguage = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPlacementTestLanguage = new HashSet<>(0);
                TableInfo _infoPlacementTestLanguage = new TableInfo("placement_test_language", _columnsPlacementTestLanguage, _foreignKeysPlacementTestLanguage, _indicesPlacementTestLanguage);
                TableInfo _existingPlacementTestLanguage = TableInfo.read(_db, "placement_test_language");
                if (!_infoPlacementTestLanguage.equals(_existingPlacementTestLanguage)) {
                    return new RoomOpenHelper.ValidationResult(false, "placement_test_language(com.pelbeza.android.database.model.entities.PlacementTestLanguageEntity).\n Expected:\n" + _infoPlacementTestLanguage + "\n Found:\n" + _existingPlacementTestLanguage);
                }
                HashMap<String, TableInfo.Column> _columnsProgressBucket = new HashMap<>(2);
                _columnsProgressBucket.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, 1));
                _columnsProgressBucket.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysProgressBucket = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesProgressBucket = new HashSet<>(0);
                TableInfo _infoProgressBucket = new TableInfo("progress_bucket", _columnsProgressBucket, _foreignKeysProgressBucket, _indicesProgressBucket);
                TableInfo _existingProgressBucket = TableInfo.read(_db, "progress_bucket");
                if (!_infoProgressBucket.equals(_existingProgressBucket)) {
                    return new RoomOpenHelper.ValidationResult(false, "progress_bucket(com.pelbeza.android.database.model.entities.ProgressBucketEntity).\n Expected:\n" + _infoProgressBucket + "\n Found:\n" + _existingProgressBucket);
                }
                HashMap<String, TableInfo.Column> _columnsProgress = new HashMap<>(5);
                _columnsProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsProgress.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsProgress.put("componentId", new TableInfo.Column("componentId", "TEXT", true, 0, null, 1));
                _columnsProgress.put("cachedProgress", new TableInfo.Column("cachedProgress", "REAL", true, 0, null, 1));
                _columnsProgress.put("repeated", new TableInfo.Column("repeated", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysProgress = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesProgress = new HashSet<>(1);
                // The expected name is unique_id, with columns (language, componentId) in that
                // order and the unique flag set; all three must agree with the CREATE statement.
                _indicesProgress.add(new TableInfo.Index("unique_id", true, Arrays.asList("language", "componentId")));
                TableInfo _infoProgress = new TableInfo("progress", _columnsProgress, _foreignKeysProgress, _indicesProgress);
                TableInfo _existingProgress = TableInfo.read(_db, "progress");
                if (!_infoProgress.equals(_existingProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "progress(com.pelbeza.android.database.model.entities.ProgressEntity).\n Expected:\n" + _infoProgress + "\n Found:\n" + _existingProgress);
                }
                HashMap<String, TableInfo.Column> _columnsSavedVocabulary = new HashMap<>(6);
                _columnsSavedVocabulary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSavedVocabulary.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 0, null, 1));
                _columnsSavedVocabulary.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsSavedVocabulary.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1));
                _columnsSavedVocabulary.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, 1));
                _columnsSavedVocabulary.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSavedVocabulary = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSavedVocabulary = new HashSet<>(0);
                TableInfo _infoSavedVocabulary = new TableInfo("saved_vocabulary", _columnsSavedVocabulary, _foreignKeysSavedVocabulary, _indicesSavedVocabulary);
                TableInfo _existingSavedVocabulary = TableInfo.read(_db, "saved_vocabulary");
                if (!_infoSavedVocabulary.equals(_existingSavedVocabulary)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_vocabulary(com.pelbeza.android.database.model.entities.SavedVocabularyEntity).\n Expected:\n" + _infoSavedVocabulary + "\n Found:\n" + _existingSavedVocabulary);
                }
                HashMap<String, TableInfo.Column> _columnsSpeakingLanguagesDb = new HashMap<>(2);
                _columnsSpeakingLanguagesDb.put("language", new TableInfo.Column("language", "TEXT", true, 1, null, 1));
                _columnsSpeakingLanguagesDb.put("languageLevel", new TableInfo.Column("languageLevel", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSpeakingLanguagesDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSpeakingLanguagesDb = new HashSet<>(0);
                TableInfo _infoSpeakingLanguagesDb = new TableInfo("speaking_languages_db", _columnsSpeakingLanguagesDb, _foreignKeysSpeakingLanguagesDb, _indicesSpeakingLanguagesDb);
                TableInfo _existingSpeakingLanguagesDb = TableInfo.read(_db, "speaking_languages_db");
                if (!_infoSpeakingLanguagesDb.equals(_existingSpeakingLanguagesDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "speaking_languages_db(com.pelbeza.android.database.model.entities.SpokenLanguageEntity).\n Expected:\n" + _infoSpeakingLanguagesDb + "\n Found:\n" + _existingSpeakingLanguagesDb);
                }
                HashMap<String, TableInfo.Column> _columnsCoursePackDb = new HashMap<>(11);
                _columnsCoursePackDb.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCoursePackDb.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, 1));
                _columnsCoursePackDb.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsCoursePackDb.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsCoursePackDb.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsCoursePackDb.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsCoursePackDb.put("studyPlanAvailable", new TableInfo.Column("studyPlanAvailable", "INTEGER", true, 0, null, 1));
                _columnsCoursePackDb.put("placementTestAvailable", new TableInfo.Column("placementTestAvailable", "INTEGER", true, 0, null, 1));
                _columnsCoursePackDb.put("isMainCourse", new TableInfo.Column("isMainCourse", "INTEGER", true, 0, null, 1));
                _columnsCoursePackDb.put("newContent", new TableInfo.Column("newContent", "INTEGER", true, 0, null, 1));
                _columnsCoursePackDb.put("isPremium", new TableInfo.Column("isPremium", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysCoursePackDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesCoursePackDb = new HashSet<>(0);
                TableInfo _infoCoursePackDb = new TableInfo("course_pack_db", _columnsCoursePackDb, _foreignKeysCoursePackDb, _indicesCoursePackDb);
                TableInfo _existingCoursePackDb = TableInfo.read(_db, "course_pack_db");
                if (!_infoCoursePackDb.equals(_existingCoursePackDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "course_pack_db(com.pelbeza.android.database.model.entities.CoursePackEntity).\n Expected:\n" + _infoCoursePackDb + "\n Found:\n" + _existingCoursePackDb);
                }
                HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<>(15);
                _columnsSubscription.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSubscription.put("subId", new TableInfo.Column("subId", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("subscriptionName", new TableInfo.Column("subscriptionName", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("discountAmount", new TableInfo.Column("discountAmount", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("subscriptionMarket", new TableInfo.Column("subscriptionMarket", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("variant", new TableInfo.Column("variant", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("isFreeTrial", new TableInfo.Column("isFreeTrial", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("periodAmount", new TableInfo.Column("periodAmount", "INTEGER", true, 0, null, 1));
                _columnsSubscription.put("periodUnit", new TableInfo.Column("periodUnit", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("priceAmount", new TableInfo.Column("priceAmount", "REAL", true, 0, null, 1));
                _columnsSubscription.put("braintreeId", new TableInfo.Column("braintreeId", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("tier", new TableInfo.Column("tier", "TEXT", true, 0, null, 1));
                _columnsSubscription.put("freeTrialDays", new TableInfo.Column("freeTrialDays", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSubscription = new HashSet<>(0);
                TableInfo _infoSubscription = new TableInfo("subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
                TableInfo _existingSubscription = TableInfo.read(_db, "subscription");
                if (!_infoSubscription.equals(_existingSubscription)) {
                    return new RoomOpenHelper.ValidationResult(false, "subscription(com.pelbeza.android.database.model.entities.SubscriptionEntity).\n Expected:\n" + _infoSubscription + "\n Found:\n" + _existingSubscription);
                }
                HashMap<String, TableInfo.Column> _columnsConversationExerciseAnswer = new HashMap<>(7);
                _columnsConversationExerciseAnswer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // Second position of the composite key (id, language) of
                // conversation_exercise_answer, in the same order as its PRIMARY KEY clause.
                _columnsConversationExerciseAnswer.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, 1));
                _columnsConversationExerciseAnswer.put("audioFile", new TableInfo.Column("audioFile", "TEXT", true, 0, null, 1));
                _columnsConversationExerciseAnswer.put("duration", new TableInfo.Column("duration", "REAL", true, 0, null, 1));
                _columnsConversationExerciseAnswer.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsConversationExerciseAnswer.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsConversationExerciseAnswer.put("selectedFriendsSerialized", new TableInfo.Column("selectedFriendsSerialized", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysConversationExerciseAnswer = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesConversationExerciseAnswer = new HashSet<>(0);
                TableInfo _infoConversationExerciseAnswer = new TableInfo("conversation_exercise_answer", _columnsConversationExerciseAnswer, _foreignKeysConversationExerciseAnswer, _indicesConversationExerciseAnswer);
                TableInfo _existingConversationExerciseAnswer = TableInfo.read(_db, "conversation_exercise_answer");
                if (!_infoConversationExerciseAnswer.equals(_existingConversationExerciseAnswer)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_exercise_answer(com.pelbeza.android.database.model.entities.ConversationExerciseAnswerEntity).\n Expected:\n" + _infoConversationExerciseAnswer + "\n Found:\n" + _existingConversationExerciseAnswer);
                }
                // Capacity 38 equals the number of user columns listed below; adding a user column
                // means adding it both to CREATE and to this map.
                HashMap<String, TableInfo.Column> _columnsUser = new HashMap<>(38);
                _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsUser.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsUser.put("tier", new TableInfo.Column("tier", "TEXT", true, 0, null, 1));
                _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsUser.put("hasInAppCancellableSubscription", new TableInfo.Column("hasInAppCancellableSubscription", "INTEGER", true, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                _columnsUser.put("premiumProvider", new TableInfo.Column("premiumProvider", "TEXT", false, 0, null, 1));
                _columnsUser.put("interfaceLanguage", new TableInfo.Column("interfaceLanguage", "TEXT", false, 0, null, 1));
                _columnsUser.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, 1));
                _columnsUser.put("friends", new TableInfo.Column("friends", "INTEGER", true, 0, null, 1));
                _columnsUser.put("privateMode", new TableInfo.Column("privateMode", "INTEGER", true, 0, null, 1));
                _columnsUser.put("extraContent", new TableInfo.Column("extraContent", "INTEGER", true, 0, null, 1));
                _columnsUser.put("institutionId", new TableInfo.Column("institutionId", "INTEGER", false, 0, null, 1));
                _columnsUser.put("defaultLearninLangage", new TableInfo.Column("defaultLearninLangage", "TEXT", true, 0, null, 1));
                _columnsUser.put("defaultCoursePackId", new TableInfo.Column("defaultCoursePackId", "TEXT", true, 0, null, 1));
                _columnsUser.put("correctionsCount", new TableInfo.Column("correctionsCount", "INTEGER", true, 0, null, 1));
                _columnsUser.put("exercisesCount", new TableInfo.Column("exercisesCount", "INTEGER", true, 0, null, 1));
                _columnsUser.put("optInPromotions", new TableInfo.Column("optInPromotions", "INTEGER", true, 0, null, 1));
                _columnsUser.put("referralUrl", new TableInfo.Column("referralUrl", "TEXT", true, 0, null, 1));
                _columnsUser.put("referralToken", new TableInfo.Column("referralToken", "TEXT", true, 0, null, 1));
                _columnsUser.put("refererUserId", new TableInfo.Column("refererUserId", "TEXT", true, 0, null, 1));
                _columnsUser.put("spokenLanguageChosen", new TableInfo.Column("spokenLanguageChosen", "INTEGER", true, 0, null, 1));
                _columnsUser.put("hasActiveSubscription", new TableInfo.Column("hasActiveSubscription", "INTEGER", true, 0, null, 1));
                _columnsUser.put("isCompetition", new TableInfo.Column("isCompetition", "INTEGER", true, 0, null, 1));
                _columnsUser.put("registrationDate", new TableInfo.Column("registrationDate", "INTEGER", false, 0, null, 1));
                _columnsUser.put("smallUrl", new TableInfo.Column("smallUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", false, 0, null, 1));
                _columnsUser.put("hasAvatar", new TableInfo.Column("hasAvatar", "INTEGER", true, 0, null, 1));
                _columnsUser.put("notifications", new TableInfo.Column("notifications", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowCorrectionReceived", new TableInfo.Column("allowCorrectionReceived", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowCorrectionAdded", new TableInfo.Column("allowCorrectionAdded", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowCorrectionReplies", new TableInfo.Column("allowCorrectionReplies", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowFriendRequests", new TableInfo.Column("allowFriendRequests", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowCorrectionRequests", new TableInfo.Column("allowCorrectionRequests", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowStudyPlanNotifications", new TableInfo.Column("allowStudyPlanNotifications", "INTEGER", true, 0, null, 1));
                _columnsUser.put("allowLeaguesNotifications", new TableInfo.Column("allowLeaguesNotifications", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUser = new HashSet<>(0);
                TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                TableInfo _existingUser = TableInfo.read(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.pelbeza.android.database.model.entities.UserEntity).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
                }
                HashMap<String, TableInfo.Column> _columnsUserVocabEvent = new HashMap<>(16);
                _columnsUserVocabEvent.put("entityStringId", new TableInfo.Column("entityStringId", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("courseLanguage", new TableInfo.Column("courseLanguage", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("interfaceLanguage", new TableInfo.Column("interfaceLanguage", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, 1));
                _columnsUserVocabEvent.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("exerciseType", new TableInfo.Column("exerciseType", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("exerciseSubtype", new TableInfo.Column("exerciseSubtype", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("inputText", new TableInfo.Column("inputText", "TEXT", false, 0, null, 1));
                _columnsUserVocabEvent.put("inputFailType", new TableInfo.Column("inputFailType", "TEXT", false, 0, null, 1));
                _columnsUserVocabEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsUserVocabEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsUserVocabEvent.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0, null, 1));
                _columnsUserVocabEvent.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                _columnsUserVocabEvent.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                // autogenId is the key with position 1 although it is the last column; map order
                // has no effect, only names, flags and positions are compared.
                _columnsUserVocabEvent.put("autogenId", new TableInfo.Column("autogenId", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserVocabEvent = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserVocabEvent = new HashSet<>(0);
                TableInfo _infoUserVocabEvent = new TableInfo("user_vocab_event", _columnsUserVocabEvent, _foreignKeysUserVocabEvent, _indicesUserVocabEvent);
                TableInfo _existingUserVocabEvent = TableInfo.read(_db, "user_vocab_event");
                if (!_infoUserVocabEvent.equals(_existingUserVocabEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_vocab_event(com.pelbeza.android.database.model.entities.CustomEventEntity).\n Expected:\n" + _infoUserVocabEvent + "\n Found:\n" + _existingUserVocabEvent);
                }
                HashMap<String, TableInfo.Column> _columnsUserProgressEvent = new HashMap<>(21);
                _columnsUserProgressEvent.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("courseLanguage", new TableInfo.Column("courseLanguage", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("interfaceLanguage", new TableInfo.Column("interfaceLanguage", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("componentClass", new TableInfo.Column("componentClass", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("componentType", new TableInfo.Column("componentType", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("action", new TableInfo.Column("action", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsUserProgressEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsUserProgressEvent.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0, null, 1));
                _columnsUserProgressEvent.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                _columnsUserProgressEvent.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
                _columnsUserProgressEvent.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
                _columnsUserProgressEvent.put("userInput", new TableInfo.Column("userInput", "TEXT", false, 0, null, 1));
                _columnsUserProgressEvent.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, 1));
                _columnsUserProgressEvent.put("exerciseSourceFlow", new TableInfo.Column("exerciseSourceFlow", "TEXT", false, 0, null, 1));
                _columnsUserProgressEvent.put("sessionOrder", new TableInfo.Column("sessionOrder", "INTEGER", false, 0, null, 1));
                _columnsUserProgressEvent.put("graded", new TableInfo.Column("graded", "INTEGER", false, 0, null, 1));
                _columnsUserProgressEvent.put("grammar", new TableInfo.Column("grammar", "INTEGER", false, 0, null, 1));
                _columnsUserProgressEvent.put("vocab", new TableInfo.Column("vocab", "INTEGER", false, 0, null, 1));
                _columnsUserProgressEvent.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, 1));
                _columnsUserProgressEvent.put("autogenId", new TableInfo.Column("autogenId", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserProgressEvent = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserProgressEvent = new HashSet<>(0);
                TableInfo _infoUserProgressEvent = new TableInfo("user_progress_event", _columnsUserProgressEvent, _foreignKeysUserProgressEvent, _indicesUserProgressEvent);
                TableInfo _existingUserProgressEvent = TableInfo.read(_db, "user_progress_event");
                if (!_infoUserProgressEvent.equals(_existingUserProgressEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_progress_event(com.pelbeza.android.database.model.entities.ProgressEventEntity).\n Expected:\n" + _infoUserProgressEvent + "\n Found:\n" + _existingUserProgressEvent);
                }
                HashMap<String, TableInfo.Column> _columnsSavedGrammar = new HashMap<>(3);
                _columnsSavedGrammar.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSavedGrammar.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
                _columnsSavedGrammar.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSavedGrammar = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSavedGrammar = new HashSet<>(1);
                _indicesSavedGrammar.add(new TableInfo.Index("index_saved_grammar_id_language", false, Arrays.asList("id", "language")));
                TableInfo _infoSavedGrammar = new TableInfo("saved_grammar", _columnsSavedGrammar, _foreignKeysSavedGrammar, _indicesSavedGrammar);
                TableInfo _existingSavedGrammar = TableInfo.read(_db, "saved_grammar");
                if (!_infoSavedGrammar.equals(_existingSavedGrammar)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_grammar(com.pelbeza.android.database.model.entities.grammar.GrammarReviewEntity).\n Expected:\n" + _infoSavedGrammar + "\n Found:\n" + _existingSavedGrammar);
                }
                HashMap<String, TableInfo.Column> _columnsSavedGrammarCategories = new HashMap<>(6);
                _columnsSavedGrammarCategories.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSavedGrammarCategories.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
                _columnsSavedGrammarCategories.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarCategories.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarCategories.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
                _columnsSavedGrammarCategories.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSavedGrammarCategories = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSavedGrammarCategories = new HashSet<>(1);
                // A one-column index list; Arrays.asList with a single name still yields the
                // ordered list that is compared with the file.
                _indicesSavedGrammarCategories.add(new TableInfo.Index("index_saved_grammar_categories_language", false, Arrays.asList("language")));
                TableInfo _infoSavedGrammarCategories = new TableInfo("saved_grammar_categories", _columnsSavedGrammarCategories, _foreignKeysSavedGrammarCategories, _indicesSavedGrammarCategories);
                TableInfo _existingSavedGrammarCategories = TableInfo.read(_db, "saved_grammar_categories");
                if (!_infoSavedGrammarCategories.equals(_existingSavedGrammarCategories)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_grammar_categories(com.pelbeza.android.database.model.entities.grammar.GrammarCategoryEntity).\n Expected:\n" + _infoSavedGrammarCategories + "\n Found:\n" + _existingSavedGrammarCategories);
                }
                HashMap<String, TableInfo.Column> _columnsSavedGrammarTopic = new HashMap<>(8);
                _columnsSavedGrammarTopic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsSavedGrammarTopic.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("parentId", new TableInfo.Column("parentId", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
                _columnsSavedGrammarTopic.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSavedGrammarTopic = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSavedGrammarTopic = new HashSet<>(1);
                _indicesSavedGrammarTopic.add(new TableInfo.Index("index_saved_grammar_topic_language", false, Arrays.asList("language")));
                TableInfo _infoSavedGrammarTopic = new TableInfo("saved_grammar_topic", _columnsSavedGrammarTopic, _foreignKeysSavedGrammarTopic, _indicesSavedGrammarTopic);
                TableInfo _existingSavedGrammarTopic = TableInfo.read(_db, "saved_grammar_topic");
                if (!_infoSavedGrammarTopic.equals(_existingSavedGrammarTopic)) {
                    return new RoomOpenHelper.ValidationResult(false, "saved_grammar_topic(com.pelbeza.android.database.model.entities.grammar.GrammarReviewTopicEntity).\n Expected:\n" + _infoSavedGrammarTopic + "\n Found:\n" + _existingSavedGrammarTopic);
                }
                HashMap<String, TableInfo.Column> _columnsGrammarProgress = new HashMap<>(3);
                _columnsGrammarProgress.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsGrammarProgress.put("strength", new TableInfo.Column("strength", "INTEGER", true, 0, null, 1));
                _columnsGrammarProgress.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGrammarProgress = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGrammarProgress = new HashSet<>(1);
                _indicesGrammarProgress.add(new TableInfo.Index("index_grammar_progress_language", false, Arrays.asList("language")));
                TableInfo _infoGrammarProgress = new TableInfo("grammar_progress", _columnsGrammarProgress, _foreignKeysGrammarProgress, _indicesGrammarProgress);
                TableInfo _existingGrammarProgress = TableInfo.read(_db, "grammar_progress");
                if (!_infoGrammarProgress.equals(_existingGrammarProgress)) {
                    return new RoomOpenHelper.ValidationResult(false, "grammar_progress(com.pelbeza.android.database.model.entities.grammar.GrammarProgressEntity).\n Expected:\n" + _infoGrammarProgress + "\n Found:\n" + _existingGrammarProgress);
                }
                HashMap<String, TableInfo.Column> _columnsStudyPlan = new HashMap<>(8);
                _columnsStudyPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStudyPlan.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("minutesPerDay", new TableInfo.Column("minutesPerDay", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("eta", new TableInfo.Column("eta", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("daysSelected", new TableInfo.Column("daysSelected", "TEXT", true, 0, null, 1));
                _columnsStudyPlan.put("motivation", new TableInfo.Column("motivation", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysStudyPlan = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesStudyPlan = new HashSet<>(1);
                // Unique, as in CREATE UNIQUE INDEX index_study_plan_language, which holds the
                // one-plan-per-language rule.
                _indicesStudyPlan.add(new TableInfo.Index("index_study_plan_language", true, Arrays.asList("language")));
                TableInfo _infoStudyPlan = new TableInfo("study_plan", _columnsStudyPlan, _foreignKeysStudyPlan, _indicesStudyPlan);
                TableInfo _existingStudyPlan = TableInfo.read(_db, "study_plan");
                if (!_infoStudyPlan.equals(_existingStudyPlan)) {
                    return new RoomOpenHelper.ValidationResult(false, "study_plan(com.pelbeza.android.database.model.entities.StudyPlanEntity).\n Expected:\n" + _infoStudyPlan + "\n Found:\n" + _existingStudyPlan);
                }
                HashMap<String, TableInfo.Column> _columnsPromotionDb = new HashMap<>(9);
                _columnsPromotionDb.put("interfaceLanguage", new TableInfo.Column("interfaceLanguage", "TEXT", true, 0, null, 1));
                _columnsPromotionDb.put("discountValue", new TableInfo.Column("discountValue", "TEXT", true, 0, null, 1));
                _columnsPromotionDb.put("isTwelveMonths", new TableInfo.Column("isTwelveMonths", "INTEGER", true, 0, null, 1));
                _columnsPromotionDb.put("isSixMonths", new TableInfo.Column("isSixMonths", "INTEGER", true, 0, null, 1));
                _columnsPromotionDb.put("isThreeMonths", new TableInfo.Column("isThreeMonths", "INTEGER", true, 0, null, 1));
                _columnsPromotionDb.put("isOneMonth", new TableInfo.Column("isOneMonth", "INTEGER", true, 0, null, 1));
                // promotionType is position 1, the sole key, while the columns declared before it,
                // such as interfaceLanguage, have position 0.
                _columnsPromotionDb.put("promotionType", new TableInfo.Column("promotionType", "TEXT", true, 1, null, 1));
                _columnsPromotionDb.put("endTimeInSeconds", new TableInfo.Column("endTimeInSeconds", "INTEGER", false, 0, null, 1));
                _columnsPromotionDb.put("isPromotion", new TableInfo.Column("isPromotion", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysPromotionDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesPromotionDb = new HashSet<>(0);
                TableInfo _infoPromotionDb = new TableInfo("promotion_db", _columnsPromotionDb, _foreignKeysPromotionDb, _indicesPromotionDb);
                TableInfo _existingPromotionDb = TableInfo.read(_db, "promotion_db");
                if (!_infoPromotionDb.equals(_existingPromotionDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "promotion_db(com.pelbeza.android.database.model.entities.promotion.PromotionEntity).\n Expected:\n" + _infoPromotionDb + "\n Found:\n" + _existingPromotionDb);
                }
                HashMap<String, TableInfo.Column> _columnsInteractionDb = new HashMap<>(4);
                // key is position 1, the AUTOINCREMENT column of interaction_db.
                _columnsInteractionDb.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, 1));
                _columnsInteractionDb.put("interactionId", new TableInfo.Column("interactionId", "INTEGER", false, 0, null, 1));
                _columnsInteractionDb.put("exerciseId", new TableInfo.Column("exerciseId", "TEXT", true, 0, null, 1));
                _columnsInteractionDb.put("createdFromDetailScreen", new TableInfo.Column("createdFromDetailScreen", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysInteractionDb = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesInteractionDb = new HashSet<>(0);
                TableInfo _infoInteractionDb = new TableInfo("interaction_db", _columnsInteractionDb, _foreignKeysInteractionDb, _indicesInteractionDb);
                TableInfo _existingInteractionDb = TableInfo.read(_db, "interaction_db");
                if (!_infoInteractionDb.equals(_existingInteractionDb)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_db(com.pelbeza.android.database.model.entities.InteractionEntity).\n Expected:\n" + _infoInteractionDb + "\n Found:\n" + _existingInteractionDb);
                }
                HashMap<String, TableInfo.Column> _columnsUserEvent = new HashMap<>(13);
                _columnsUserEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserEvent.put("remoteId", new TableInfo.Column("remoteId", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("interfaceLanguage", new TableInfo.Column("interfaceLanguage", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("componentClass", new TableInfo.Column("componentClass", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("componentType", new TableInfo.Column("componentType", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("passed", new TableInfo.Column("passed", "INTEGER", false, 0, null, 1));
                _columnsUserEvent.put("verb", new TableInfo.Column("verb", "TEXT", true, 0, null, 1));
                _columnsUserEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsUserEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, 1));
                _columnsUserEvent.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                _columnsUserEvent.put("maxScore", new TableInfo.Column("maxScore", "INTEGER", true, 0, null, 1));
                _columnsUserEvent.put("userEventCategory", new TableInfo.Column("userEventCategory", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysUserEvent = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesUserEvent = new HashSet<>(0);
                TableInfo _infoUserEvent = new TableInfo("user_event", _columnsUserEvent, _foreignKeysUserEvent, _indicesUserEvent);
                TableInfo _existingUserEvent = TableInfo.read(_db, "user_event");
                if (!_infoUserEvent.equals(_existingUserEvent)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_event(com.pelbeza.android.database.model.entities.UserEventEntity).\n Expected:\n" + _infoUserEvent + "\n Found:\n" + _existingUserEvent);
                }
                HashMap<String, TableInfo.Column> _columnsInAppPurchase = new HashMap<>(1);
                // The only column is also the key, so the expected map holds a single entry.
                _columnsInAppPurchase.put("pelbezaServerCode", new TableInfo.Column("pelbezaServerCode", "TEXT", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysInAppPurchase = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesInAppPurchase = new HashSet<>(0);
                TableInfo _infoInAppPurchase = new TableInfo("in_app_purchase", _columnsInAppPurchase, _foreignKeysInAppPurchase, _indicesInAppPurchase);
                TableInfo _existingInAppPurchase = TableInfo.read(_db, "in_app_purchase");
                if (!_infoInAppPurchase.equals(_existingInAppPurchase)) {
                    return new RoomOpenHelper.ValidationResult(false, "in_app_purchase(com.pelbeza.android.database.model.entities.InAppPurchaseEntity).\n Expected:\n" + _infoInAppPurchase + "\n Found:\n" + _existingInAppPurchase);
                }
                // A true result lets RoomOpenHelper carry on opening the database; no message is
                // needed on success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "74f971595d1e581cdb1b43ca9fde1eda", "a5eccf9afbff515c2fc1e94643d696ad");
        // Wraps the RoomOpenHelper as the SQLite callback, so every create, upgrade and open event
        // of the file goes through the delegate. The name comes from the builder; a null name
        // gives an in-memory database.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
        // The factory from the configuration builds the actual helper, so the SQLite
        // implementation used is chosen by the builder's configuration, not by this class.
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Sets up change tracking for the 36 tables. Observers and reactive queries are notified only
     * for tables named here.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // Empty because no table here is an FTS table, so no table maps to a shadow table.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        // Empty because the schema has no views, so no view maps to the tables it reads.
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The names given here are the tables an observer may name; registering an observer for a
        // table missing from this list is refused by the tracker with an exception.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "activity", "certificate", "exercise", "friend", "friend_speaking_languages", "groupLevel", "course_overview_accessed_courses", "last_accessed_lesson_db", "last_accessed_unit_db", "learning_entity", "learning_languages_db", "lesson", "notification", "translation", "unit", "payment_method", "placement_test_language", "progress_bucket", "progress", "saved_vocabulary", "speaking_languages_db", "course_pack_db", "subscription", "conversation_exercise_answer", "user", "user_vocab_event", "user_progress_event", "saved_grammar", "saved_grammar_categories", "saved_grammar_topic", "grammar_progress", "study_plan", "promotion_db", "interaction_db", "user_event", "in_app_purchase");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed on the
        // builder; the deletes, checkpoint and VACUUM below all run synchronously on the caller's
        // thread.
        super.assertNotMainThread();
        // Takes the writable connection first; the transaction calls below go through RoomDatabase
        // but act on this same database.
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All 36 DELETEs share one transaction: either every table is emptied, or, if any
            // statement throws, endTransaction rolls all of them back.
            super.beginTransaction();
            // DELETE without WHERE removes rows but keeps the table, its indices and, for
            // AUTOINCREMENT tables, the counter in sqlite_sequence. So after clearing, a new
            // lesson row continues from the old high-water mark: if the last id used was 57, the
            // next is 58, not 1. With no foreign keys, delete order does not matter.
            _db.execSQL("DELETE FROM `activity`");
            _db.execSQL("DELETE FROM `certificate`");
            _db.execSQL("DELETE FROM `exercise`");
            _db.execSQL("DELETE FROM `friend`");
            _db.execSQL("DELETE FROM `friend_speaking_languages`");
            _db.execSQL("DELETE FROM `groupLevel`");
            _db.execSQL("DELETE FROM `course_overview_accessed_courses`");
            _db.execSQL("DELETE FROM `last_accessed_lesson_db`");
            _db.execSQL("DELETE FROM `last_accessed_unit_db`");
            _db.execSQL("DELETE FROM `learning_entity`");
            _db.execSQL("DELETE FROM `learning_languages_db`");
            _db.execSQL("DELETE FROM `lesson`");
            _db.execSQL("DELETE FROM `notification`");
            _db.execSQL("DELETE FROM `translation`");
            _db.execSQL("DELETE FROM `unit`");
            _db.execSQL("DELETE FROM `payment_method`");
            _db.execSQL("DELETE FROM `placement_test_language`");
            _db.execSQL("DELETE FROM `progress_bucket`");
            _db.execSQL("DELETE FROM `progress`");
            _db.execSQL("DELETE FROM `saved_vocabulary`");
            _db.execSQL("DELETE FROM `speaking_languages_db`");
            _db.execSQL("DELETE FROM `course_pack_db`");
            _db.execSQL("DELETE FROM `subscription`");
            _db.execSQL("DELETE FROM `conversation_exercise_answer`");
            _db.execSQL("DELETE FROM `user`");
            _db.execSQL("DELETE FROM `user_vocab_event`");
            _db.execSQL("DELETE FROM `user_progress_event`");
            _db.execSQL("DELETE FROM `saved_grammar`");
            _db.execSQL("DELETE FROM `saved_grammar_categories`");
            _db.execSQL("DELETE FROM `saved_grammar_topic`");
            _db.execSQL("DELETE FROM `grammar_progress`");
            _db.execSQL("DELETE FROM `study_plan`");
            _db.execSQL("DELETE FROM `promotion_db`");
            _db.execSQL("DELETE FROM `interaction_db`");
            _db.execSQL("DELETE FROM `user_event`");
            _db.execSQL("DELETE FROM `in_app_purchase`");
            // Marks success only after the last DELETE; an exception before this point leaves the
            // transaction unmarked and it is rolled back.
            super.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not it succeeded; this is where the commit or the
            // rollback actually happens.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If clearAllTables was called within an outer
            // transaction, endTransaction only closed the inner one, so inTransaction is still
            // true and VACUUM is skipped; the rows are gone but the file keeps its size.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is released.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lazily builds a RoomCourseDao the first time it is asked for, with double-checked locking:
     * an unlocked read returns the cached DAO when set; otherwise the method locks the database
     * object, checks again, builds if still null and returns what the field then holds. The other
     * eight accessors repeat this shape with their own field and class.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public CourseDao courseDao() {
        CourseDao courseDao;
        // Fast path without a lock, which relies on the field being volatile; after the first
        // build every call ends here.
        if (this._courseDao != null) {
            return this._courseDao;
        }
        // Locks on the database instance, the same lock for all nine accessors, so first-time
        // creation of different DAOs is serialised.
        synchronized (this) {
            // Checked again under the lock: two threads that both saw null enter one after the
            // other, only the first builds, and both end up with the same DAO.
            if (this._courseDao == null) {
                // Receives this database object; it is built at most once per database instance.
                this._courseDao = new RoomCourseDao(this);
            }
            // Reading the field inside the lock returns the instance built by whichever thread
            // entered first.
            courseDao = this._courseDao;
        }
        return courseDao;
    }

    /**
     * Same lazy single-instance pattern, built as PlacementTestDao_Impl.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public PlacementTestDao placementTestDao() {
        PlacementTestDao placementTestDao;
        // As in courseDao, the unlocked check returns the cached PlacementTestDao_Impl once it
        // exists.
        if (this._placementTestDao != null) {
            return this._placementTestDao;
        }
        synchronized (this) {
            // The second null check under the shared lock keeps a single PlacementTestDao_Impl
            // even when two threads arrive together.
            if (this._placementTestDao == null) {
                this._placementTestDao = new PlacementTestDao_Impl(this);
            }
            placementTestDao = this._placementTestDao;
        }
        return placementTestDao;
    }

    /**
     * Returns a CourseResourceDao stored in the _resourceDao field and built as
     * LearningEntityDaoImpl. The accessor name, field name and implementing class differ, and all
     * three must be kept together when renaming.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public CourseResourceDao resourceDao() {
        CourseResourceDao learningRepository;
        // Checks _resourceDao; checking any other field here would build a new
        // LearningEntityDaoImpl on every call.
        if (this._resourceDao != null) {
            return this._resourceDao;
        }
        synchronized (this) {
            if (this._resourceDao == null) {
                // LearningEntityDaoImpl is stored under the CourseResourceDao type, so callers
                // only see that interface's methods.
                this._resourceDao = new LearningEntityDaoImpl(this);
            }
            learningRepository = this._resourceDao;
        }
        return learningRepository;
    }

    @Override // com.pelbeza.android.database.PelbezaDatabase
    public ProgressDao progressDao() {
        ProgressDao progressDao;
        // Fast path for the cached RoomProgressDao once the first call has built it.
        if (this._progressDao != null) {
            return this._progressDao;
        }
        synchronized (this) {
            if (this._progressDao == null) {
                // Built once under the lock and written to the volatile field before the lock is
                // released, so later unlocked reads find it.
                this._progressDao = new RoomProgressDao(this);
            }
            progressDao = this._progressDao;
        }
        return progressDao;
    }



    /**
     * Same lazy pattern, built as FriendsDao_Impl.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public FriendsDao friendsDao() {
        FriendsDao friendsDao;
        // Returns the cached FriendsDao_Impl without locking once it exists.
        if (this._friendsDao != null) {
            return this._friendsDao;
        }
        synchronized (this) {
            if (this._friendsDao == null) {
                // Built only if the field is still null after taking the lock, so concurrent first
                // calls share one instance.
                this._friendsDao = new FriendsDao_Impl(this);
            }
            friendsDao = this._friendsDao;
        }
        return friendsDao;
    }


    @Override // com.pelbeza.android.database.PelbezaDatabase
    public SubscriptionDao subscriptionDao() {
        SubscriptionDao subscriptionDao;
        // Returns the cached RoomSubscriptionDao without locking once it exists.
        if (this._subscriptionDao != null) {
            return this._subscriptionDao;
        }
        synchronized (this) {
            if (this._subscriptionDao == null) {
                // RoomSubscriptionDao from the unnamed package is stored under the SubscriptionDao
                // type and built at most once.
                this._subscriptionDao = new RoomSubscriptionDao(this);
            }
            subscriptionDao = this._subscriptionDao;
        }
        return subscriptionDao;
    }

    /**
     * Same lazy pattern, built as NotificationDao_Impl.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public NotificationDao notificationDao() {
        NotificationDao notificationDao;
        // Returns the cached NotificationDao_Impl without locking once it exists.
        if (this._notificationDao != null) {
            return this._notificationDao;
        }
        synchronized (this) {
            if (this._notificationDao == null) {
                // Created only when the re-check under the lock still finds null.
                this._notificationDao = new NotificationDao_Impl(this);
            }
            notificationDao = this._notificationDao;
        }
        return notificationDao;
    }

    /**
     * Returns an ConversationExerciseAnswerDao cached in _conversationExerciseAnswerDao and built as ConversationExerciseAnswerDao_Impl.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public ConversationExerciseAnswerDao conversationExerciseAnswerDao() {
        ConversationExerciseAnswerDao answerDao;
        // Returns the cached ConversationExerciseAnswerDao_Impl without locking once it exists.
        if (this._conversationExerciseAnswerDao != null) {
            return this._conversationExerciseAnswerDao;
        }
        synchronized (this) {
            if (this._conversationExerciseAnswerDao == null) {
                // Built once per database object; concurrent first callers wait on the lock and
                // then read this instance.
                this._conversationExerciseAnswerDao = new ConversationExerciseAnswerDao_Impl(this);
            }
            answerDao = this._conversationExerciseAnswerDao;
        }
        return answerDao;
    }

    /**
     * Returns a UserDao cached in _userDao and built as UserDataDao.
     */
    @Override // com.pelbeza.android.database.PelbezaDatabase
    public UserDao userDao() {
        UserDao userDataStore2;
        // Returns the cached UserDataDao without locking once it exists.
        if (this._userDao != null) {
            return this._userDao;
        }
        synchronized (this) {
            if (this._userDao == null) {
                // UserDataDao is stored under the UserDao type; the re-check under the lock keeps
                // it to a single instance.
                this._userDao = new UserDataDao(this);
            }
            userDataStore2 = this._userDao;
        }
        return userDataStore2;
    }


}
