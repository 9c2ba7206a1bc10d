/*
 * Stores and reads per-language learning state in SQLite through Room: progress rows, progress
 * buckets, certificates and last-accessed unit and lesson records. The constructor ties one
 * insertion adapter per entity, an update adapter for progress and four shared delete statements
 * to one database. Each write runs inside its own transaction that commits only on normal return;
 * each synchronous read binds a pooled query, maps cursor rows by column name, then closes the
 * cursor and releases the query. Languages and grades pass through string converters on every bind
 * and read, and the two last-accessed loads query only when subscribed.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelbeza.android.database.converter.CertificateGradeConverter;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.dao.ProgressDao;
import com.pelbeza.android.database.model.entities.CertificateEntity;
import com.pelbeza.android.database.model.entities.ProgressBucketEntity;
import com.pelbeza.android.database.model.entities.ProgressEntity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

public final class RoomProgressDao extends ProgressDao {
    /**
     * The single database handle shared by all adapters and statements built in the constructor,
     * and by the assertion, transaction and query calls in every method.
     */
    public final RoomDatabase __db;
    /**
     * All five insertion adapters issue INSERT OR REPLACE, so inserting a row that collides on a
     * primary or unique key deletes the old row and writes the new one instead of failing.
     */
    public final EntityInsertionAdapter<ProgressBucketEntity> __insertionAdapterOfProgressBucketEntity;
    public final EntityInsertionAdapter<CertificateEntity> __insertionAdapterOfCertificateEntity;
    public final EntityInsertionAdapter<ProgressEntity> __insertionAdapterOfProgressEntity;
    public final EntityInsertionAdapter<LastAccessedUnitEntity> __insertionAdapterOfLastAccessedUnitEntity;
    public final EntityInsertionAdapter<LastAccessedLessonEntity> __insertionAdapterOfLastAccessedLesson;
    /**
     * Updates progress rows by id; it is the only write path here that uses UPDATE OR ABORT rather
     * than a replace.
     */
    public final EntityDeletionOrUpdateAdapter<ProgressEntity> __updateAdapterOfProgressEntity;
    /**
     * Each shared statement compiles its SQL once and is lent out through acquire; every caller
     * must hand it back with release, which the delete methods do in their finally blocks.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllLastAccessedUnits;
    public final SharedSQLiteStatement __preparedStmtOfDeleteLastAccessedUnit;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllLastAccessedLessons;
    public final SharedSQLiteStatement __preparedStmtOfDeleteLastAccessedLesson;
    public RoomProgressDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each anonymous adapter pairs a createQuery SQL string with a bind method; bind must fill
        // exactly the positions of the question marks in the same column order, or values would
        // land in the wrong columns.
        this.__insertionAdapterOfProgressBucketEntity = new EntityInsertionAdapter<ProgressBucketEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProgressBucketEntity progressBucketEntity) {
                // Bind positions follow the column order in createQuery. A null from
                // LanguageConverter is stored as SQL NULL.
                String languageToString = LanguageConverter.toString(progressBucketEntity.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, languageToString);
                }
                if (progressBucketEntity.getBucket() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, progressBucketEntity.getBucket());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `progress_bucket` (`language`,`bucket`) VALUES (?,?)";
            }
        };
        // Ten bind positions match the ten columns listed in createQuery; adding a column means
        // changing both the SQL list and every position number after it.
        this.__insertionAdapterOfCertificateEntity = new EntityInsertionAdapter<CertificateEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, CertificateEntity certificateEntity) {
                if (certificateEntity.getCompoundId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, certificateEntity.getCompoundId());
                }
                if (certificateEntity.getTestId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, certificateEntity.getTestId());
                }
                String languageToString = LanguageConverter.toString(certificateEntity.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, languageToString);
                }
                // Score and max score are stored as integers, and
                // loadCertificateResultsForLanguage reads them back with getInt.
                supportSQLiteStatement.bindLong(4, certificateEntity.getScore());
                supportSQLiteStatement.bindLong(5, certificateEntity.getMaxScore());
                // Booleans are stored as 1 or 0, and the loaders turn any non-zero value back into
                // true, so a stored 1 reads as true and 0 as false.
                supportSQLiteStatement.bindLong(6, certificateEntity.isSuccess() ? 1 : 0);
                // The grade goes through CertificateGradeConverter the same way the language goes
                // through LanguageConverter, with a null result written as SQL NULL.
                String certificateGradeToString = CertificateGradeConverter.toString(certificateEntity.getCertificateGrade());
                if (certificateGradeToString == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, certificateGradeToString);
                }
                // The delay is bound as a long and read back with getLong, so its full range
                // survives a round trip.
                supportSQLiteStatement.bindLong(8, certificateEntity.getNextAttemptDelay());
                supportSQLiteStatement.bindLong(9, certificateEntity.isNextAttemptAllowed() ? 1 : 0);
                if (certificateEntity.getPdfLink() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, certificateEntity.getPdfLink());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `certificate` (`compoundId`,`testId`,`language`,`score`,`maxScore`,`isSuccess`,`certificateGrade`,`nextAttemptDelay`,`isNextAttemptAllowed`,`pdfLink`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Column order here is id, language, componentId, cachedProgress, repeated; both progress
        // loaders read the same five columns by name.
        this.__insertionAdapterOfProgressEntity = new EntityInsertionAdapter<ProgressEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProgressEntity progressEntity) {
                if (progressEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, progressEntity.getId());
                }
                String languageToString = LanguageConverter.toString(progressEntity.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, languageToString);
                }
                if (progressEntity.getComponentId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, progressEntity.getComponentId());
                }
                // Progress is stored as a floating-point value, so for example 0.75 is written and
                // read back by getDouble as 0.75.
                supportSQLiteStatement.bindDouble(4, progressEntity.getCachedProgress());
                supportSQLiteStatement.bindLong(5, progressEntity.getRepeated() ? 1 : 0);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `progress` (`id`,`language`,`componentId`,`cachedProgress`,`repeated`) VALUES (?,?,?,?,?)";
            }
        };
        // The unit and lesson adapters share one shape: an id, the converted language and a course
        // id, each string bound as NULL when absent.
        this.__insertionAdapterOfLastAccessedUnitEntity = new EntityInsertionAdapter<LastAccessedUnitEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LastAccessedUnitEntity lastAccessedUnitEntity) {
                if (lastAccessedUnitEntity.getUnitId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, lastAccessedUnitEntity.getUnitId());
                }
                String languageToString = LanguageConverter.toString(lastAccessedUnitEntity.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, languageToString);
                }
                if (lastAccessedUnitEntity.getCourseId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, lastAccessedUnitEntity.getCourseId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `last_accessed_unit_db` (`unitId`,`language`,`courseId`) VALUES (?,?,?)";
            }
        };
        this.__insertionAdapterOfLastAccessedLesson = new EntityInsertionAdapter<LastAccessedLessonEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LastAccessedLessonEntity lastAccessedLesson) {
                if (lastAccessedLesson.getLessonId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, lastAccessedLesson.getLessonId());
                }
                String languageToString = LanguageConverter.toString(lastAccessedLesson.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, languageToString);
                }
                if (lastAccessedLesson.getCourseId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, lastAccessedLesson.getCourseId());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `last_accessed_lesson_db` (`lessonId`,`language`,`courseId`) VALUES (?,?,?)";
            }
        };
        // Takes six bindings though only five columns are set: positions 1 to 5 are the new values
        // and position 6 is the key for the WHERE clause.
        this.__updateAdapterOfProgressEntity = new EntityDeletionOrUpdateAdapter<ProgressEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProgressEntity progressEntity) {
                if (progressEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, progressEntity.getId());
                }
                String languageToString = LanguageConverter.toString(progressEntity.getLanguage());
                if (languageToString == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, languageToString);
                }
                if (progressEntity.getComponentId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, progressEntity.getComponentId());
                }
                supportSQLiteStatement.bindDouble(4, progressEntity.getCachedProgress());
                supportSQLiteStatement.bindLong(5, progressEntity.getRepeated() ? 1 : 0);
                // Position 6 repeats the id from position 1, so the row is located by the entity's
                // id and its id is written back unchanged; a null id binds `id = NULL`, which
                // matches no row.
                if (progressEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, progressEntity.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw out of the update and undo that
                // statement, unlike the OR REPLACE used by the inserts.
                return "UPDATE OR ABORT `progress` SET `id` = ?,`language` = ?,`componentId` = ?,`cachedProgress` = ?,`repeated` = ? WHERE `id` = ?";
            }
        };
        // Unfiltered delete that empties last_accessed_unit_db; the lesson counterpart below does
        // the same for last_accessed_lesson_db.
        this.__preparedStmtOfDeleteAllLastAccessedUnits = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_accessed_unit_db";
            }
        };
        // Filtered on both language and courseId, so a row goes only when both match; a course
        // stored under two languages keeps its row for the other language.
        this.__preparedStmtOfDeleteLastAccessedUnit = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_accessed_unit_db WHERE language = ? AND courseId = ?";
            }
        };
        this.__preparedStmtOfDeleteAllLastAccessedLessons = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_accessed_lesson_db";
            }
        };
        this.__preparedStmtOfDeleteLastAccessedLesson = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM last_accessed_lesson_db WHERE language = ? AND courseId = ?";
            }
        };
    }

    @Override
    public void deleteLastAccessedLesson(Language language, String courseId) {
        // Room's guard against calling this blocking method from inside a coroutine-suspending
        // transaction; it throws there instead of running the delete.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteLastAccessedLesson.acquire();
        // Arguments are bound before the transaction opens; a null language or course binds NULL,
        // and since `= NULL` is never true in SQL, the delete then removes nothing.
        String languageToString = LanguageConverter.toString(language);
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        if (courseId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, courseId);
        }
        // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
        // delete rolls it back; the finally block also returns the statement to its pool in every
        // case.
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteLastAccessedLesson.release(acquire);
        }
    }

    @Override
    public void deleteLastAccessedUnit(Language language, String courseId) {
        // Same steps as deleteLastAccessedLesson, run against last_accessed_unit_db with the
        // shared unit statement.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteLastAccessedUnit.acquire();
        String languageToString = LanguageConverter.toString(language);
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        if (courseId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, courseId);
        }
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteLastAccessedUnit.release(acquire);
        }
    }

    @Override
    public void insertLastAccessedUnit(LastAccessedUnitEntity lastAccessedUnitEntity) {
        // Inserts through the adapter directly; the insert(LastAccessedUnitEntity) overload
        // further down hands the entity to the superclass instead.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLastAccessedUnitEntity.insert(lastAccessedUnitEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteLastAccessedLessons() {
        this.__db.assertNotSuspendingTransaction();
        // No arguments to bind, so the acquired statement runs as is and is released in finally
        // whether or not the delete succeeds.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllLastAccessedLessons.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllLastAccessedLessons.release(acquire);
        }
    }

    @Override
    public void deleteLastAccessedUnits() {
        this.__db.assertNotSuspendingTransaction();
        // Same pattern as deleteLastAccessedLessons, for the unit table.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAllLastAccessedUnits.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAllLastAccessedUnits.release(acquire);
        }
    }

    @Override
    public void insert(LastAccessedLessonEntity lastAccessedLesson) {
        // Wraps the superclass insert in one transaction, so any writes it makes on this thread
        // through this database join it and are committed together, or rolled back together if it
        // throws.
        this.__db.beginTransaction();
        try {
            super.insert(lastAccessedLesson);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(LastAccessedUnitEntity lastAccessedUnitEntity) {
        // Same transactional wrapper as the lesson overload, around the superclass handling of a
        // unit entity.
        this.__db.beginTransaction();
        try {
            super.insert(lastAccessedUnitEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insert(ProgressEntity progressEntity) {
        // A progress row with a clashing key is replaced whole, since the adapter uses INSERT OR
        // REPLACE; update instead changes only a row that already exists.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProgressEntity.insert(progressEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertInternal(LastAccessedLessonEntity lastAccessedLesson) {
        // Plain adapter insert in its own transaction, replacing any existing lesson row with the
        // same key.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLastAccessedLesson.insert(lastAccessedLesson);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(ProgressBucketEntity progressBucketEntity) {
        // Because the bucket adapter uses INSERT OR REPLACE, this one call both creates a new row
        // and overwrites an existing one.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProgressBucketEntity.insert(progressBucketEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(CertificateEntity certificateEntity) {
        // Same insert-or-replace behaviour for certificates; all ten columns are rewritten, so
        // fields that are null in the entity become NULL in the stored row.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfCertificateEntity.insert(certificateEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<CertificateEntity> loadCertificateResultsForLanguage(Language language) {
        // A pooled query with one argument slot; release in the finally block returns it to the
        // pool after the cursor is closed.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM certificate WHERE language = ?", 1);
        String languageToString = LanguageConverter.toString(language);
        // A null language binds NULL, and `language = NULL` never matches, so the method then
        // returns an empty list.
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        this.__db.assertNotSuspendingTransaction();
        // Runs the query on the database without copying the cursor and without a cancellation
        // signal; the finally block closes the cursor.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "compoundId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "testId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "score");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "maxScore");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isSuccess");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "certificateGrade");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "nextAttemptDelay");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "isNextAttemptAllowed");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "pdfLink");
            // Sized to the cursor's row count so the list does not grow while rows are added.
            ArrayList<CertificateEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the table's column order; isSuccess and
                // isNextAttemptAllowed become true for any non-zero value, and the language and
                // grade columns pass back through their converters.
                arrayList.add(new CertificateEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow3)), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, CertificateGradeConverter.toCertificateGrade(query.getString(columnIndexOrThrow7)), query.getLong(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9) != 0, query.getString(columnIndexOrThrow10)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public Single<List<LastAccessedLessonEntity>> loadLastAccessedLessons() {
        // One pooled query is created per returned Single. The Single runs call again on every
        // subscription using this same query, so it cannot be released after the first run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM last_accessed_lesson_db", 0);
        // Nothing touches the database when this method is called; the query runs only once the
        // Single is subscribed to.
        return Single.fromCallable(new Callable<List<LastAccessedLessonEntity>>() {

            @Override
            public List<LastAccessedLessonEntity> call() throws Exception {
                // The query runs on whatever thread subscribes, so the caller chooses the
                // scheduler.
                Cursor query = DBUtil.query(RoomProgressDao.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "lessonId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "courseId");
                    ArrayList<LastAccessedLessonEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new LastAccessedLessonEntity(query.getString(columnIndexOrThrow), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed after each run; the query stays held for later
                    // subscriptions.
                    query.close();
                }
            }

            // The query is released only when the callable itself is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Single<List<LastAccessedUnitEntity>> loadLastAccessedUnits() {
        // Same lazy, re-runnable pattern as loadLastAccessedLessons, reading unitId, language and
        // courseId from last_accessed_unit_db.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM last_accessed_unit_db", 0);
        return Single.fromCallable(new Callable<List<LastAccessedUnitEntity>>() {

            @Override
            public List<LastAccessedUnitEntity> call() throws Exception {
                Cursor query = DBUtil.query(RoomProgressDao.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "unitId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "language");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "courseId");
                    ArrayList<LastAccessedUnitEntity> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new LastAccessedUnitEntity(query.getString(columnIndexOrThrow), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is released only when the callable itself is collected.
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public ProgressBucketEntity loadProgressBucketForLanguage(Language language) {
        // Same bind-then-query sequence as loadCertificateResultsForLanguage, against
        // progress_bucket.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM progress_bucket WHERE language = ?", 1);
        String languageToString = LanguageConverter.toString(language);
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "bucket");
            // Stays null when no row matches, so a language with no stored bucket gives null
            // rather than an exception.
            ProgressBucketEntity progressBucketEntity = null;
            // Only the first row is mapped; if several rows share the language the rest are
            // ignored, and with no ORDER BY the first one is whichever SQLite returns first.
            if (query.moveToFirst()) {
                progressBucketEntity = new ProgressBucketEntity(LanguageConverter.toLanguage(query.getString(columnIndexOrThrow)), query.getString(columnIndexOrThrow2));
            }
            return progressBucketEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<ProgressEntity> loadProgressForLanguage(Language language) {
        // Returns every progress row for the language, or an empty list when none match or the
        // language converts to null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM progress WHERE language = ?", 1);
        String languageToString = LanguageConverter.toString(language);
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "componentId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cachedProgress");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeated");
            ArrayList<ProgressEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // cachedProgress comes back through getDouble, and repeated becomes true for any
                // non-zero integer.
                arrayList.add(new ProgressEntity(query.getString(columnIndexOrThrow), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<ProgressEntity> loadProgressForLanguageAndId(Language language, String componentId) {
        // Two argument slots, language at 1 and componentId at 2; both must match, so a null in
        // either yields an empty list.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM progress WHERE language = ? AND componentId = ?", 2);
        String languageToString = LanguageConverter.toString(language);
        if (languageToString == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, languageToString);
        }
        if (componentId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, componentId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "language");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "componentId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "cachedProgress");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "repeated");
            // Filled the same way as in loadProgressForLanguage; several rows may share a language
            // and component, so a list is returned rather than one entity.
            ArrayList<ProgressEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new ProgressEntity(query.getString(columnIndexOrThrow), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow2)), query.getString(columnIndexOrThrow3), query.getDouble(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void update(ProgressEntity progressEntity) {
        // handle binds the entity through the update adapter and runs it; if no row has the
        // entity's id nothing changes and no error is raised, because the affected-row count is
        // ignored here.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfProgressEntity.handle(progressEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
