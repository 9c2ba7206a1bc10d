/*
 * Stores and reads a course content hierarchy in a Room SQLite database: course packs, group
 * levels, lessons, units, activities, and exercises, plus a table of accessed-course records. Each
 * write goes through an insertion adapter or a shared delete statement built once in the
 * constructor, and each runs in its own transaction. The save and clear overrides wrap the
 * inherited logic in one outer transaction, so the writes it makes commit or roll back together.
 * Reads bind their arguments when called and return RxJava Maybe or Single sources that run the
 * query only on subscription, then map each cursor row back into an entity. Language values pass
 * through LanguageConverter in both directions, so the strings written by inserts match the
 * strings bound by the filtered queries and deletes.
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

import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.database.converter.DisplayLanguageConverter;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.dao.CourseDao;
import com.pelbeza.android.database.model.DbCourse;
import com.pelbeza.android.database.model.entities.ActivityEntity;
import com.pelbeza.android.database.model.entities.ExerciseEntity;
import com.pelbeza.android.database.model.entities.GroupLevelEntity;
import com.pelbeza.android.database.model.entities.LessonEntity;
import com.pelbeza.android.database.model.entities.UnitEntity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Concrete CourseDao backed by one RoomDatabase. Every adapter and shared statement below is
 * created once in the constructor against that same database. The overridden methods then reuse
 * them, so a compiled statement is acquired, bound, run and released per call instead of being
 * rebuilt.
 */
@SuppressWarnings("unchecked")
public final class RoomCourseDao extends CourseDao {
    /**
     * The single database used for every transaction, query and compiled statement in this class.
     * Reads capture it inside their callables, so a query runs against it only when the returned
     * Maybe or Single is subscribed.
     */
    public final RoomDatabase database;

    /**
     * Writes exercise rows with INSERT OR REPLACE, so a row that clashes on a primary or unique
     * key replaces the old one instead of failing. It is used by insertExercise and
     * insertExercises.
     */
    public final EntityInsertionAdapter<ExerciseEntity> exerciseInsertionAdapter;

    /**
     * Upserts activity rows; it is shared by insertActivity (one entity) and insertActivities (a
     * list), and both run inside their own transaction.
     */
    public final EntityInsertionAdapter<ActivityEntity> activityInsertionAdapter;

    /**
     * Upserts group-level rows for insertGroupLevels; the coursePackId and language it writes are
     * the keys that loadGroupLevels and deleteGroupLevelsByCoursePack filter on.
     */
    public final EntityInsertionAdapter<GroupLevelEntity> groupLevelInsertionAdapter;

    /**
     * Upserts lesson rows; unlike the other adapters it writes the numeric id through nullif, so
     * an id of 0 is stored as NULL.
     */
    public final EntityInsertionAdapter<LessonEntity> lessonInsertionAdapter;

    /**
     * Upserts unit rows; the entity's id is written into the column named unitId, which
     * getUnitById and loadUnits read back.
     */
    public final EntityInsertionAdapter<UnitEntity> unitInsertionAdapter;

    /**
     * Inserts course packs with INSERT OR ABORT, so a key clash throws instead of replacing the
     * existing row, and the calling transaction is then rolled back.
     */
    public final EntityInsertionAdapter<CoursePackEntity> coursePackInsertionAdapter;

    /**
     * Inserts accessed-course rows with INSERT OR ABORT. A clash throws and rolls back the whole
     * list passed to insertAccessedCourses.
     */
    public final EntityInsertionAdapter<LanguageCourseOverviewEntity> accessedCourseInsertionAdapter;

    /**
     * Shared statements whose SQL has no WHERE clause; running one empties its whole table across
     * every course pack and language.
     */
    public final SharedSQLiteStatement deleteGroupLevelsStatement;

    public final SharedSQLiteStatement deleteLessonsStatement;

    public final SharedSQLiteStatement deleteUnitsStatement;

    public final SharedSQLiteStatement deleteActivitiesStatement;

    /**
     * Unlike the other table-wide deletes, this one keeps exercises whose isFromCoursePack flag
     * was written as 0.
     */
    public final SharedSQLiteStatement deleteExercisesStatement;

    /**
     * Deletes that take two bound arguments, coursePackId then language, and remove only rows
     * matching both; they must be bound before each run.
     */
    public final SharedSQLiteStatement deleteGroupLevelsByCoursePackStatement;

    public final SharedSQLiteStatement deleteLessonsByCoursePackStatement;

    public final SharedSQLiteStatement deleteUnitsByCoursePackStatement;

    public final SharedSQLiteStatement deleteActivitiesByCoursePackStatement;

    /**
     * Empties the course-pack table; the course-pack id counter of the rows, if any, is not reset
     * by anything here.
     */
    public final SharedSQLiteStatement deleteCoursePacksStatement;

    /**
     * Empties the accessed-course table in one statement, with nothing bound.
     */
    public final SharedSQLiteStatement deleteAccessedCoursesStatement;

    /**
     * Builds every insertion adapter and shared statement up front against the given database.
     * Each adapter's bind method must fill placeholders in exactly the order of the column list in
     * its own createQuery, because binding is by position: index 1 is the first listed column.
     */
    public RoomCourseDao(final RoomDatabase database) {
        super();
        this.database = database;
        // Binds one ExerciseEntity into the eight placeholders of the INSERT below. Nullable
        // strings are bound as SQL NULL rather than passed to bindString, which rejects null.
        this.exerciseInsertionAdapter = new EntityInsertionAdapter<ExerciseEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExerciseEntity value) {
                // Position 1 is uniqueId, the first column in the list; the readers later set it
                // on the entity through setUniqueId, since the constructor does not take it.
                if (value.getUniqueId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUniqueId());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getType());
                }
                if (value.getActivityId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getActivityId());
                }
                if (value.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getContent());
                }
                // The language is stored as the mapper's string form, and a null result is written
                // as NULL. Reads convert it back with LanguageConverter.toLanguage, so both
                // directions must use the same mapping.
                final String _tmp;
                _tmp = LanguageConverter.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
                final String _tmp_1;
                // The instruction language goes through DisplayLanguageConverter, not
                // LanguageConverter. The readers use toDisplayLanguage for this column, so the two
                // converters must not be swapped.
                _tmp_1 = DisplayLanguageConverter.toString(value.getInstructionLanguage());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                // Booleans are stored as 1 or 0; readers turn any nonzero value back into true.
                // For example, true binds 1 here, and deleteExercises matches exactly
                // isFromCoursePack = 1, while an exercise written with false binds 0 and survives
                // that delete.
                final int _tmp_2;
                _tmp_2 = value.isFromCoursePack() ? 1 : 0;
                statement.bindLong(8, _tmp_2);
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE lets the same exercise be saved again without a constraint
                // error; the clashing row is removed and the new values are written in its place.
                return "INSERT OR REPLACE INTO `exercise` (`uniqueId`,`id`,`type`,`activityId`,`content`,`language`,`instructionLanguage`,`isFromCoursePack`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Binds one ActivityEntity into ten placeholders, with primaryKey first and coursePackId
        // last, matching the column list in createQuery.
        this.activityInsertionAdapter = new EntityInsertionAdapter<ActivityEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, ActivityEntity value) {
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getUnitId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getUnitId());
                }
                if (value.getLessonId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getLessonId());
                }
                if (value.getType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getType());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getIcon());
                }
                // Premium becomes 1 or 0; readers compare the stored int with zero, so 1 returns
                // true and 0 returns false.
                final int _tmp;
                _tmp = value.getPremium() ? 1 : 0;
                statement.bindLong(7, _tmp);
                // The time estimate is bound as a long with no null check, so the entity's getter
                // has a primitive value here.
                statement.bindLong(8, value.getTimeEstimate());
                final String _tmp_1;
                _tmp_1 = LanguageConverter.toString(value.getLanguage());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                // The coursePackId written here is what loadActivities and
                // deleteActivitiesByCoursePack later match with coursePackId = ?, together with
                // the language column.
                if (value.getCoursePackId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCoursePackId());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes repeated inserts of the same activity overwrite it
                // rather than throw.
                return "INSERT OR REPLACE INTO `activity` (`primaryKey`,`id`,`unitId`,`lessonId`,`type`,`icon`,`premium`,`timeEstimate`,`language`,`coursePackId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds one GroupLevelEntity into six placeholders; primaryKey goes first and coursePackId
        // last.
        this.groupLevelInsertionAdapter = new EntityInsertionAdapter<GroupLevelEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, GroupLevelEntity value) {
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getLevel() == null) {
                    statement.bindNull(3);
                } else {
                    // The level string is what getGroupLevelByLevel matches on, along with the
                    // language written a few lines below.
                    statement.bindString(3, value.getLevel());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                final String _tmp;
                _tmp = LanguageConverter.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getCoursePackId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCoursePackId());
                }
            }

            @Override
            public String createQuery() {
                // Column order here fixes the meaning of each bind index above; inserting a column
                // in the middle would shift every later value.
                return "INSERT OR REPLACE INTO `groupLevel` (`primaryKey`,`id`,`level`,`title`,`language`,`coursePackId`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Binds one LessonEntity into ten placeholders. The numeric id is bound first and is run
        // through nullif in the SQL below.
        this.lessonInsertionAdapter = new EntityInsertionAdapter<LessonEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LessonEntity value) {
                // The id is bound as a number with no null check. An id of 0 is turned into NULL
                // by the SQL, while an id of 7 is stored as 7.
                statement.bindLong(1, value.getId());
                if (value.getRemoteId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRemoteId());
                }
                if (value.getGroupLevelId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGroupLevelId());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                // Bucket is a nullable number: a missing bucket is bound as NULL, and the readers
                // check isNull before reading it so it comes back as null rather than a number.
                if (value.getBucket() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getBucket());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDescription());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getThumbnail());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTitle());
                }
                final String _tmp;
                _tmp = LanguageConverter.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                if (value.getCoursePackId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCoursePackId());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) returns NULL when the bound id is 0 and the id otherwise, so a
                // lesson with id 0 writes NULL into the id column instead of the literal 0.
                return "INSERT OR REPLACE INTO `lesson` (`id`,`remoteId`,`groupLevelId`,`type`,`bucket`,`description`,`thumbnail`,`title`,`language`,`coursePackId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds one UnitEntity into twelve placeholders, from primaryKey through topicId, in the
        // order of the column list in createQuery.
        this.unitInsertionAdapter = new EntityInsertionAdapter<UnitEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, UnitEntity value) {
                if (value.getPrimaryKey() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPrimaryKey());
                }
                // The entity's id is written into the column named unitId; getUnitById filters on
                // that column and the readers pass it back as the first constructor argument, so
                // the two sides stay paired.
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getLessonId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLessonId());
                }
                if (value.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getType());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTitle());
                }
                // Premium is stored as 1 or 0 and the time estimate as a long; readers turn the
                // int back into a boolean by testing it against zero.
                final int _tmp;
                _tmp = value.getPremium() ? 1 : 0;
                statement.bindLong(6, _tmp);
                statement.bindLong(7, value.getTimeEstimate());
                if (value.getMediumImageUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getMediumImageUrl());
                }
                if (value.getBigImageUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getBigImageUrl());
                }
                final String _tmp_1;
                _tmp_1 = LanguageConverter.toString(value.getLanguage());
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, _tmp_1);
                }
                // coursePackId and the language above are the pair that loadUnits and
                // deleteUnitsByCoursePack filter on.
                if (value.getCoursePackId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getCoursePackId());
                }
                // topicId is the last column and is read back as the last UnitEntity constructor
                // argument.
                if (value.getTopicId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTopicId());
                }
            }

            @Override
            public String createQuery() {
                // Twelve placeholders for twelve columns; adding a column means adding a bind step
                // at the matching index in bind above.
                return "INSERT OR REPLACE INTO `unit` (`primaryKey`,`unitId`,`lessonId`,`type`,`title`,`premium`,`timeEstimate`,`mediumImageUrl`,`bigImageUrl`,`language`,`coursePackId`,`topicId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds one CoursePackEntity into eleven placeholders; the first is the numeric id, passed
        // through nullif in the SQL below.
        this.coursePackInsertionAdapter = new EntityInsertionAdapter<CoursePackEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, CoursePackEntity value) {
                // An id of 0 becomes NULL through nullif; any other id, such as 3, is written
                // unchanged.
                statement.bindLong(1, value.getId());
                if (value.getCourseId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCourseId());
                }
                final String _tmp;
                _tmp = LanguageConverter.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDescription());
                }
                if (value.getImageUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getImageUrl());
                }
                // The five flags are each stored as 1 or 0 in positions 7 to 11; loadCoursePacks
                // reads them back in the same order and tests each against zero.
                final int _tmp_1;
                _tmp_1 = value.getStudyPlanAvailable() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getPlacementTestAvailable() ? 1 : 0;
                statement.bindLong(8, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isMainCourse() ? 1 : 0;
                statement.bindLong(9, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getNewContent() ? 1 : 0;
                statement.bindLong(10, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isPremium() ? 1 : 0;
                statement.bindLong(11, _tmp_5);
            }

            @Override
            public String createQuery() {
                // INSERT OR ABORT throws on a key clash instead of replacing. Inside
                // insertCoursePacks this means one duplicate pack in the list skips
                // setTransactionSuccessful, and endTransaction then rolls back every pack inserted
                // before it.
                return "INSERT OR ABORT INTO `course_pack_db` (`id`,`courseId`,`language`,`title`,`description`,`imageUrl`,`studyPlanAvailable`,`placementTestAvailable`,`isMainCourse`,`newContent`,`isPremium`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The language is the first bound column here, converted through LanguageConverter like
        // everywhere else.
        this.accessedCourseInsertionAdapter = new EntityInsertionAdapter<LanguageCourseOverviewEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, LanguageCourseOverviewEntity value) {
                final String _tmp;
                _tmp = LanguageConverter.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmp);
                }
                // lastAccessed and lastUpdatedWithBackend are bound as longs with no null check;
                // the reader gets them back with getLong.
                statement.bindLong(2, value.getLastAccessed());
                if (value.getGrammarReviewId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getGrammarReviewId());
                }
                statement.bindLong(4, value.getLastUpdatedWithBackend());
            }

            @Override
            public String createQuery() {
                // INSERT OR ABORT means a clash throws rather than overwriting. For a list of
                // three where the second clashes, the exception leaves the transaction unmarked,
                // so the first row is rolled back too.
                return "INSERT OR ABORT INTO `course_overview_accessed_courses` (`language`,`lastAccessed`,`grammarReviewId`,`lastUpdatedWithBackend`) VALUES (?,?,?,?)";
            }
        };
        // Each shared delete statement is compiled once and reused; acquire hands out the
        // statement and release returns it, so every caller below pairs the two in a try/finally.
        this.deleteGroupLevelsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM groupLevel";
                return _query;
            }
        };
        this.deleteLessonsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lesson";
                return _query;
            }
        };
        this.deleteUnitsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM unit";
                return _query;
            }
        };
        this.deleteActivitiesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activity";
                return _query;
            }
        };
        this.deleteExercisesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only exercises stored with the flag set to 1 are removed here; exercises written
                // with isFromCoursePack false stay in the table.
                final String _query = "DELETE FROM exercise WHERE isFromCoursePack = 1";
                return _query;
            }
        };
        this.deleteGroupLevelsByCoursePackStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Both placeholders are plain equality tests, so binding NULL for either one
                // matches no row, because NULL = NULL is not true in SQL.
                final String _query = "DELETE FROM groupLevel where coursePackId = ? AND language = ?";
                return _query;
            }
        };
        this.deleteLessonsByCoursePackStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM lesson where coursePackId = ? AND language = ?";
                return _query;
            }
        };
        this.deleteUnitsByCoursePackStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM unit where coursePackId = ? AND language = ?";
                return _query;
            }
        };
        this.deleteActivitiesByCoursePackStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activity where coursePackId = ? AND language = ?";
                return _query;
            }
        };
        this.deleteCoursePacksStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every course pack of every language is removed at once.
                final String _query = "DELETE FROM course_pack_db";
                return _query;
            }
        };
        this.deleteAccessedCoursesStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every accessed-course row at once, with nothing to bind.
                final String _query = "DELETE FROM course_overview_accessed_courses";
                return _query;
            }
        };
    }

    /**
     * Deletes the activities whose coursePackId and language both equal the arguments. Binding
     * happens before the transaction opens, and the delete itself runs inside it. A null
     * coursePackId, or a language whose converted form is null, binds NULL and so deletes nothing.
     */
    @Override
    public void deleteActivitiesByCoursePack(final String coursePackId, final Language language) {
        // Room check that throws if this blocking call is made from within a suspending
        // transaction; the other write methods run the same check first.
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it must go back through release, done in the
        // finally below, before it can be used again.
        final SupportSQLiteStatement _stmt = deleteActivitiesByCoursePackStatement.acquire();
        if (coursePackId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, coursePackId);
        }
        final String _tmp;
        // The language goes through the same converter as the inserts, so the bound string equals
        // what was stored for that language.
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        // beginTransaction, setTransactionSuccessful, endTransaction: if executeUpdateDelete
        // throws, the success mark is never set and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released after the transaction ends, and in the finally, so it is
            // returned even when the delete fails.
            deleteActivitiesByCoursePackStatement.release(_stmt);
        }
    }

    /**
     * Empties the course-pack table in one transaction; the shared statement has nothing to bind.
     */
    @Override
    public void deleteCoursePacks() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteCoursePacksStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteCoursePacksStatement.release(_stmt);
        }
    }

    /**
     * Deletes the group levels matching both the coursePackId and the converted language; as with
     * the other paired deletes, a null argument binds NULL and matches no row.
     */
    @Override
    public void deleteGroupLevelsByCoursePack(final String coursePackId, final Language language) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteGroupLevelsByCoursePackStatement.acquire();
        if (coursePackId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, coursePackId);
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteGroupLevelsByCoursePackStatement.release(_stmt);
        }
    }

    /**
     * Runs the inherited clear logic inside one transaction, so every write it makes commits
     * together; if it throws, setTransactionSuccessful is skipped and endTransaction rolls back
     * all of it.
     */
    @Override
    public void clear() {
        database.beginTransaction();
        try {
            super.clear();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Empties the accessed-course table inside its own transaction, then returns the shared
     * statement.
     */
    @Override
    public void deleteAccessedCourses() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAccessedCoursesStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAccessedCoursesStatement.release(_stmt);
        }
    }

    /**
     * Removes every activity row, for all course packs and languages, inside one transaction.
     */
    @Override
    public void deleteActivities() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteActivitiesStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteActivitiesStatement.release(_stmt);
        }
    }

    /**
     * Removes only exercises flagged as coming from a course pack; the WHERE clause sits in the
     * shared statement's SQL, so nothing is bound here.
     */
    @Override
    public void deleteExercises() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteExercisesStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteExercisesStatement.release(_stmt);
        }
    }

    /**
     * Removes every group-level row regardless of course pack or language.
     */
    @Override
    public void deleteGroupLevels() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteGroupLevelsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteGroupLevelsStatement.release(_stmt);
        }
    }

    /**
     * Removes every lesson row regardless of course pack or language.
     */
    @Override
    public void deleteLessons() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteLessonsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLessonsStatement.release(_stmt);
        }
    }

    /**
     * Removes every unit row regardless of course pack or language.
     */
    @Override
    public void deleteUnits() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteUnitsStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteUnitsStatement.release(_stmt);
        }
    }

    /**
     * Deletes the lessons whose coursePackId and converted language both match; index 1 is the
     * pack id and index 2 the language, in the order of the shared statement's placeholders.
     */
    @Override
    public void deleteLessonsByCoursePack(final String coursePackId, final Language language) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteLessonsByCoursePackStatement.acquire();
        if (coursePackId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, coursePackId);
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteLessonsByCoursePackStatement.release(_stmt);
        }
    }

    /**
     * Deletes the units matching both the coursePackId and the converted language, bound as
     * indexes 1 and 2 before the transaction starts.
     */
    @Override
    public void deleteUnitsByCoursePack(final String coursePackId, final Language language) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteUnitsByCoursePackStatement.acquire();
        if (coursePackId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, coursePackId);
        }
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, _tmp);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteUnitsByCoursePackStatement.release(_stmt);
        }
    }

    /**
     * Inserts the whole list in one transaction. Because the adapter aborts on a key clash, a
     * single duplicate rolls back every pack in the call, and the exception reaches the caller.
     */
    @Override
    public void insertCoursePacks(final List<CoursePackEntity> packs) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            coursePackInsertionAdapter.insert(packs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks up one activity by id and language. The arguments are bound now, but the query runs
     * only when the Maybe is subscribed. If no row matches, the callable returns null and the
     * Maybe completes without a value.
     */
    @Override
    public Maybe<ActivityEntity> getActivityById(final String id, final Language language) {
        final String _sql = "SELECT * FROM activity where id = ? AND language = ?";
        // Takes a pooled query with two argument slots; it is returned to the pool in finalize
        // below, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // Maybe.fromCallable runs call on each subscription, so subscribing twice queries twice
        // with the same bound arguments.
        return Maybe.fromCallable(new Callable<ActivityEntity>() {
            @Override
            public ActivityEntity call() throws Exception {
                // Runs the bound query without copying the cursor and without a cancellation
                // signal; the cursor is closed in the finally even if mapping throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run; a missing column throws
                    // here before any row is read.
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
                    final int _cursorIndexOfTimeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimate");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final ActivityEntity _result;
                    // Only the first row is used; if several rows share this id and language, the
                    // rest are ignored.
                    if (_cursor.moveToFirst()) {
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
                        final Language _tmpLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        // The constructor does not take primaryKey, so it is read and set after
                        // construction; dropping the setter call would leave it unset on the
                        // returned entity.
                        _result = new ActivityEntity(_tmpId, _tmpUnitId, _tmpLessonId, _tmpType, _tmpIcon, _tmpPremium, _tmpTimeEstimate, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _result.setPrimaryKey(_tmpPrimaryKey);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is released when this callable is garbage collected rather than
            // after each run, which lets the same Maybe be subscribed again with its bound
            // arguments still in place.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Looks up one group level by its level string and language; the first matching row becomes
     * the value, and no match completes the Maybe empty.
     */
    @Override
    public Maybe<GroupLevelEntity> getGroupLevelByLevel(final String level,
            final Language language) {
        final String _sql = "SELECT * FROM groupLevel where level = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (level == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, level);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<GroupLevelEntity>() {
            @Override
            public GroupLevelEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final GroupLevelEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        // Like the other entities with a string primary key, the key is set after
                        // construction because the constructor takes only the five data fields.
                        _result = new GroupLevelEntity(_tmpId, _tmpLevel, _tmpTitle, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _result.setPrimaryKey(_tmpPrimaryKey);
                    } else {
                        _result = null;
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

    /**
     * Looks up one lesson whose remoteId column equals the argument, for the given language, not
     * by the numeric id column. The first match is returned, and no match completes the Maybe
     * empty.
     */
    @Override
    public Maybe<LessonEntity> getLessonById(final String remoteId, final Language language) {
        final String _sql = "SELECT * FROM lesson where remoteId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (remoteId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remoteId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<LessonEntity>() {
            @Override
            public LessonEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    final int _cursorIndexOfGroupLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLevelId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final LessonEntity _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpId;
                        // The local numeric id is read as an int and passed straight into the
                        // constructor, so lessons need no setter afterward.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRemoteId;
                        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        final String _tmpGroupLevelId;
                        _tmpGroupLevelId = _cursor.getString(_cursorIndexOfGroupLevelId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Integer _tmpBucket;
                        // The isNull check keeps a stored NULL bucket as a null Integer instead of
                        // reading it as a number.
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
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _result = new LessonEntity(_tmpId, _tmpRemoteId, _tmpGroupLevelId, _tmpType, _tmpBucket, _tmpDescription, _tmpThumbnail, _tmpTitle, _tmpLanguage, _tmpCoursePackId);
                    } else {
                        _result = null;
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

    /**
     * Looks up one unit whose unitId column equals the argument, for the given language; no match
     * completes the Maybe empty.
     */
    @Override
    public Maybe<UnitEntity> getUnitById(final String unitId, final Language language) {
        final String _sql = "SELECT * FROM unit where unitId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (unitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, unitId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<UnitEntity>() {
            @Override
            public UnitEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
                    final int _cursorIndexOfTimeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimate");
                    final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImageUrl");
                    final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                    final UnitEntity _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpUnitId;
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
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
                        final Language _tmpLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        final String _tmpTopicId;
                        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        // The unitId column goes in as the first constructor argument, mirroring
                        // the insert that writes the entity's id into that column; primaryKey is
                        // set just after.
                        _result = new UnitEntity(_tmpUnitId, _tmpLessonId, _tmpType, _tmpTitle, _tmpPremium, _tmpTimeEstimate, _tmpMediumImageUrl, _tmpBigImageUrl, _tmpLanguage, _tmpCoursePackId, _tmpTopicId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _result.setPrimaryKey(_tmpPrimaryKey);
                    } else {
                        _result = null;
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

    /**
     * Inserts all accessed-course rows in one transaction; an abort on any row rolls back the
     * whole list.
     */
    @Override
    public void insertAccessedCourses(final List<LanguageCourseOverviewEntity> accessedCourses) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            accessedCourseInsertionAdapter.insert(accessedCourses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of activities in one transaction, so a failure partway leaves none of them
     * written.
     */
    @Override
    public void insertActivities(final List<ActivityEntity> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            activityInsertionAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a single activity through the same adapter as insertActivities, in its own
     * transaction.
     */
    @Override
    public void insertActivity(final ActivityEntity activity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            activityInsertionAdapter.insert(activity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a single exercise in its own transaction; its isFromCoursePack flag decides whether
     * deleteExercises will remove it later.
     */
    @Override
    public void insertExercise(final ExerciseEntity exercise) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            exerciseInsertionAdapter.insert(exercise);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of exercises in one transaction, all or nothing.
     */
    @Override
    public void insertExercises(final List<ExerciseEntity> exercises) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            exerciseInsertionAdapter.insert(exercises);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of group levels in one transaction.
     */
    @Override
    public void insertGroupLevels(final List<GroupLevelEntity> groupLevels) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            groupLevelInsertionAdapter.insert(groupLevels);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of lessons in one transaction; any with id 0 are written with a NULL id
     * through the adapter's nullif.
     */
    @Override
    public void insertLessons(final List<LessonEntity> lessons) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            lessonInsertionAdapter.insert(lessons);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts a list of units in one transaction.
     */
    @Override
    public void insertUnits(final List<UnitEntity> units) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            unitInsertionAdapter.insert(units);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads every activity for a course pack and language when the Single is subscribed. With no
     * matches it emits an empty list rather than an error, and a null argument binds NULL, which
     * matches nothing and so also gives an empty list.
     */
    @Override
    public Single<List<ActivityEntity>> loadActivities(final String coursePackId,
            final Language language) {
        final String _sql = "SELECT * FROM activity WHERE coursePackId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (coursePackId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursePackId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Single.fromCallable(new Callable<List<ActivityEntity>>() {
            @Override
            public List<ActivityEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
                    final int _cursorIndexOfTimeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimate");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    // The list is pre-sized from the cursor's row count; each row adds exactly one
                    // entity.
                    final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(_cursor.getCount());
                    // moveToNext starts before the first row, so an empty cursor skips the loop
                    // and the empty list is returned.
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
                        final Language _tmpLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _item = new ActivityEntity(_tmpId, _tmpUnitId, _tmpLessonId, _tmpType, _tmpIcon, _tmpPremium, _tmpTimeEstimate, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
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

    /**
     * Reads activities by unitId and language. Because the callable always returns a list, the
     * Maybe emits an empty list when nothing matches, not an empty completion.
     */
    @Override
    public Maybe<List<ActivityEntity>> loadActivitiesWithUnitId(final String unitId,
            final Language language) {
        final String _sql = "SELECT * FROM activity WHERE unitId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (unitId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, unitId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<List<ActivityEntity>>() {
            @Override
            public List<ActivityEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
                    final int _cursorIndexOfTimeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimate");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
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
                        final Language _tmpLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _item = new ActivityEntity(_tmpId, _tmpUnitId, _tmpLessonId, _tmpType, _tmpIcon, _tmpPremium, _tmpTimeEstimate, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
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

    /**
     * Every stored exercise, of all languages; the query runs when the Single is subscribed.
     */
    @Override
    public Single<List<ExerciseEntity>> loadAllExercises() {
        // Unlike the other readers, this one acquires its pooled query inside call and releases it
        // in the finally, so each subscription takes and returns its own query.
        return Single.fromCallable(new Callable<List<ExerciseEntity>>() {
            @Override
            public List<ExerciseEntity> call() throws Exception {
                final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM exercise", 0);
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Only this column index is looked up before the loop; the others are looked
                    // up by name again on every row.
                    final int _cursorIndexOfIsFromCoursePack = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCoursePack");
                    final List<ExerciseEntity> _result = new ArrayList<ExerciseEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each row becomes an exercise with both language columns converted:
                        // language through LanguageConverter and instructionLanguage through
                        // DisplayLanguageConverter, matching how the exercise adapter wrote them.
                        final ExerciseEntity _item = new ExerciseEntity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "activityId")),
                                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "content")),
                                LanguageConverter.toLanguage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "language"))),
                                DisplayLanguageConverter.toDisplayLanguage(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "instructionLanguage"))),
                                _cursor.getInt(_cursorIndexOfIsFromCoursePack) != 0);
                        // uniqueId is set after construction, as in the other exercise readers,
                        // because the constructor does not take it.
                        _item.setUniqueId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId")));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Closing the cursor before releasing the query keeps the query's arguments
                    // intact while the cursor still uses them.
                    _statement.release();
                }
            }
        });
    }

    /**
     * Reads every group level of every course pack and language; the query has no arguments, so
     * nothing is bound before the Single is returned.
     */
    @Override
    public Single<List<GroupLevelEntity>> loadAllGroupLevels() {
        final String _sql = "SELECT * FROM groupLevel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<GroupLevelEntity>>() {
            @Override
            public List<GroupLevelEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final List<GroupLevelEntity> _result = new ArrayList<GroupLevelEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GroupLevelEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _item = new GroupLevelEntity(_tmpId, _tmpLevel, _tmpTitle, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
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

    /**
     * Reads every course pack. Each row is built from its data columns, then given its numeric id;
     * an empty table gives an empty list.
     */
    @Override
    public Single<List<CoursePackEntity>> loadCoursePacks() {
        final String _sql = "SELECT * FROM course_pack_db";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<CoursePackEntity>>() {
            @Override
            public List<CoursePackEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
                    final int _cursorIndexOfStudyPlanAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "studyPlanAvailable");
                    final int _cursorIndexOfPlacementTestAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "placementTestAvailable");
                    // The columns isMainCourse and isPremium are read into the flags the adapter
                    // wrote from isMainCourse() and isPremium().
                    final int _cursorIndexOfMainCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainCourse");
                    final int _cursorIndexOfNewContent = CursorUtil.getColumnIndexOrThrow(_cursor, "newContent");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
                    final List<CoursePackEntity> _result = new ArrayList<CoursePackEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CoursePackEntity _item;
                        final String _tmpCourseId;
                        _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final boolean _tmpStudyPlanAvailable;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfStudyPlanAvailable);
                        _tmpStudyPlanAvailable = _tmp_1 != 0;
                        final boolean _tmpPlacementTestAvailable;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPlacementTestAvailable);
                        _tmpPlacementTestAvailable = _tmp_2 != 0;
                        final boolean _tmpMainCourse;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfMainCourse);
                        _tmpMainCourse = _tmp_3 != 0;
                        final boolean _tmpNewContent;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfNewContent);
                        _tmpNewContent = _tmp_4 != 0;
                        final boolean _tmpPremium;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfPremium);
                        _tmpPremium = _tmp_5 != 0;
                        _item = new CoursePackEntity(_tmpCourseId, _tmpLanguage, _tmpTitle, _tmpDescription, _tmpImageUrl, _tmpStudyPlanAvailable, _tmpPlacementTestAvailable, _tmpMainCourse, _tmpNewContent, _tmpPremium);
                        final int _tmpId;
                        // The id is read as an int and set after construction, because the
                        // CoursePackEntity constructor does not take it.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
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

    /**
     * Runs the same SQL as loadExerciseForActivity: its argument is matched against the activityId
     * column, together with the converted language. No match gives an empty list, not an empty
     * Maybe.
     */
    @Override
    public Maybe<List<ExerciseEntity>> loadExerciseByTopicId(final String activityId,
            final Language language) {
        final String _sql = "SELECT * FROM exercise WHERE activityId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (activityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activityId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<List<ExerciseEntity>>() {
            @Override
            public List<ExerciseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfInstructionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionLanguage");
                    final int _cursorIndexOfIsFromCoursePack = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCoursePack");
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
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final DisplayLanguage _tmpInstructionLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfInstructionLanguage);
                        _tmpInstructionLanguage = DisplayLanguageConverter.toDisplayLanguage(_tmp_1);
                        final boolean _tmpIsFromCoursePack;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromCoursePack);
                        _tmpIsFromCoursePack = _tmp_2 != 0;
                        // The instruction language comes back through DisplayLanguageConverter,
                        // the reverse of the converter the exercise adapter used for that column.
                        _item = new ExerciseEntity(_tmpId, _tmpType, _tmpActivityId, _tmpContent, _tmpLanguage, _tmpInstructionLanguage, _tmpIsFromCoursePack);
                        final String _tmpUniqueId;
                        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        _item.setUniqueId(_tmpUniqueId);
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

    /**
     * Reads the exercises of one activity in one language; the Maybe emits a list, empty when
     * nothing matches.
     */
    @Override
    public Maybe<List<ExerciseEntity>> loadExerciseForActivity(final String activityId,
            final Language language) {
        final String _sql = "SELECT * FROM exercise WHERE activityId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (activityId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, activityId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Maybe.fromCallable(new Callable<List<ExerciseEntity>>() {
            @Override
            public List<ExerciseEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfActivityId = CursorUtil.getColumnIndexOrThrow(_cursor, "activityId");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfInstructionLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "instructionLanguage");
                    final int _cursorIndexOfIsFromCoursePack = CursorUtil.getColumnIndexOrThrow(_cursor, "isFromCoursePack");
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
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final DisplayLanguage _tmpInstructionLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfInstructionLanguage);
                        _tmpInstructionLanguage = DisplayLanguageConverter.toDisplayLanguage(_tmp_1);
                        final boolean _tmpIsFromCoursePack;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFromCoursePack);
                        _tmpIsFromCoursePack = _tmp_2 != 0;
                        _item = new ExerciseEntity(_tmpId, _tmpType, _tmpActivityId, _tmpContent, _tmpLanguage, _tmpInstructionLanguage, _tmpIsFromCoursePack);
                        final String _tmpUniqueId;
                        _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                        _item.setUniqueId(_tmpUniqueId);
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

    /**
     * Reads the group levels of one course pack in one language; the same pair is written by the
     * group-level adapter and used by deleteGroupLevelsByCoursePack.
     */
    @Override
    public Single<List<GroupLevelEntity>> loadGroupLevels(final String coursePackId,
            final Language language) {
        final String _sql = "SELECT * FROM groupLevel WHERE coursePackId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (coursePackId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursePackId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Single.fromCallable(new Callable<List<GroupLevelEntity>>() {
            @Override
            public List<GroupLevelEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final List<GroupLevelEntity> _result = new ArrayList<GroupLevelEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GroupLevelEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _item = new GroupLevelEntity(_tmpId, _tmpLevel, _tmpTitle, _tmpLanguage, _tmpCoursePackId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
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

    /**
     * Reads every accessed-course row. The language column is converted back with
     * LanguageConverter.toLanguage.
     */
    @Override
    public Single<List<LanguageCourseOverviewEntity>> loadLanguageCourseOverviewEntities() {
        final String _sql = "SELECT * FROM course_overview_accessed_courses";
        // No arguments are bound, so the pooled query is acquired with zero slots and released
        // only when the callable is finalized.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<LanguageCourseOverviewEntity>>() {
            @Override
            public List<LanguageCourseOverviewEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfLastAccessed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAccessed");
                    final int _cursorIndexOfGrammarReviewId = CursorUtil.getColumnIndexOrThrow(_cursor, "grammarReviewId");
                    final int _cursorIndexOfLastUpdatedWithBackend = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedWithBackend");
                    final List<LanguageCourseOverviewEntity> _result = new ArrayList<LanguageCourseOverviewEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LanguageCourseOverviewEntity _item;
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final long _tmpLastAccessed;
                        // The two timestamps are read as longs, the same width the adapter bound
                        // them with.
                        _tmpLastAccessed = _cursor.getLong(_cursorIndexOfLastAccessed);
                        final String _tmpGrammarReviewId;
                        _tmpGrammarReviewId = _cursor.getString(_cursorIndexOfGrammarReviewId);
                        final long _tmpLastUpdatedWithBackend;
                        _tmpLastUpdatedWithBackend = _cursor.getLong(_cursorIndexOfLastUpdatedWithBackend);
                        _item = new LanguageCourseOverviewEntity(_tmpLanguage, _tmpLastAccessed, _tmpGrammarReviewId, _tmpLastUpdatedWithBackend);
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

    /**
     * Reads the lessons of one course pack in one language; the numeric id read from each row is
     * whatever the database stored, including any value it gave for an id written as NULL.
     */
    @Override
    public Single<List<LessonEntity>> loadLessons(final String coursePackId,
            final Language language) {
        final String _sql = "SELECT * FROM lesson WHERE coursePackId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (coursePackId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursePackId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Single.fromCallable(new Callable<List<LessonEntity>>() {
            @Override
            public List<LessonEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
                    final int _cursorIndexOfGroupLevelId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupLevelId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final List<LessonEntity> _result = new ArrayList<LessonEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LessonEntity _item;
                        final int _tmpId;
                        // The id is read with getInt, so a stored value outside the int range
                        // would not survive the round trip.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpRemoteId;
                        _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
                        final String _tmpGroupLevelId;
                        _tmpGroupLevelId = _cursor.getString(_cursorIndexOfGroupLevelId);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final Integer _tmpBucket;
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
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        _item = new LessonEntity(_tmpId, _tmpRemoteId, _tmpGroupLevelId, _tmpType, _tmpBucket, _tmpDescription, _tmpThumbnail, _tmpTitle, _tmpLanguage, _tmpCoursePackId);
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

    /**
     * Reads the units of one course pack in one language; each unit's primaryKey is set after
     * construction.
     */
    @Override
    public Single<List<UnitEntity>> loadUnits(final String coursePackId, final Language language) {
        final String _sql = "SELECT * FROM unit WHERE coursePackId = ? AND language = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (coursePackId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, coursePackId);
        }
        _argIndex = 2;
        final String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        return Single.fromCallable(new Callable<List<UnitEntity>>() {
            @Override
            public List<UnitEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                    final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
                    final int _cursorIndexOfTimeEstimate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeEstimate");
                    final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumImageUrl");
                    final int _cursorIndexOfBigImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bigImageUrl");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfCoursePackId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackId");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                    final List<UnitEntity> _result = new ArrayList<UnitEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final UnitEntity _item;
                        final String _tmpUnitId;
                        _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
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
                        final Language _tmpLanguage;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp_1);
                        final String _tmpCoursePackId;
                        _tmpCoursePackId = _cursor.getString(_cursorIndexOfCoursePackId);
                        final String _tmpTopicId;
                        _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
                        _item = new UnitEntity(_tmpUnitId, _tmpLessonId, _tmpType, _tmpTitle, _tmpPremium, _tmpTimeEstimate, _tmpMediumImageUrl, _tmpBigImageUrl, _tmpLanguage, _tmpCoursePackId, _tmpTopicId);
                        final String _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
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

    /**
     * Runs the inherited save logic for one course, pack and language inside a single transaction.
     * The writes it makes commit together, and an exception anywhere skips
     * setTransactionSuccessful, so endTransaction discards them all.
     */
    @Override
    public void saveCourse(final DbCourse course, final String coursePackId,
            final Language language) {
        database.beginTransaction();
        try {
            super.saveCourse(course, coursePackId, language);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited pack-saving logic in one transaction; if it throws, for example on an
     * aborted course-pack insert, every change it made is rolled back.
     */
    @Override
    public void saveCoursePacks(final List<CoursePackEntity> packs) {
        database.beginTransaction();
        try {
            super.saveCoursePacks(packs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Wraps the inherited logic for saving accessed-course rows in one transaction, so the table
     * is never left partly written if that logic fails midway.
     */
    @Override
    public void saveLanguageCourseOverviewEntities(
            final List<LanguageCourseOverviewEntity> accessedCourses) {
        database.beginTransaction();
        try {
            super.saveLanguageCourseOverviewEntities(accessedCourses);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
