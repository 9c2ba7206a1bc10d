/*
 * Room data access for saved grammar reviews, categories and topics, each kept in its own table
 * and scoped by a language column. Writes run synchronously on the caller's thread inside a
 * database transaction. Reads return RxJava Singles whose query is bound when the method is called
 * but runs only on subscription. Languages cross the boundary as strings through LanguageMapper in
 * both directions, and booleans are stored as 0 or 1. The constructor prepares one insert adapter
 * per table and one reusable delete-by-language statement per table, and the write methods share
 * these.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;

import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GrammarReviewDaoImpl extends GrammarDao {
    /**
     * All adapters and statements are created against this database, and every write method opens
     * and closes its transaction on it.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<GrammarCategoryEntity> categoryInsertionAdapter;
    /**
     * Shared delete statements, one per table. Each is acquired and released by the matching clear
     * method so the compiled statement can be reused across calls.
     */
    public final SharedSQLiteStatement deleteCategoriesByLanguageStatement;
    public final SharedSQLiteStatement deleteGrammarByLanguageStatement;
    public final SharedSQLiteStatement deleteTopicsByLanguageStatement;
    public final EntityInsertionAdapter<GrammarReviewEntity> savedGrammarInsertionAdapter;
    public final EntityInsertionAdapter<GrammarReviewTopicEntity> topicInsertionAdapter;

    public GrammarReviewDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Bind positions 1 to 3 must follow the column list in createQuery: id, premium, language.
        this.savedGrammarInsertionAdapter = new EntityInsertionAdapter<GrammarReviewEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GrammarReviewEntity grammarReviewEntity) {
                // A null id is bound as SQL NULL because bindString does not accept null.
                if (grammarReviewEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, grammarReviewEntity.getId());
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. The
                // load methods read any non-zero value back as true.
                supportSQLiteStatement.bindLong(2, grammarReviewEntity.getPremium() ? 1 : 0);
                // The language is written in string form. If the mapper yields null, the column
                // gets NULL, and such rows never match the language = ? filters used by the load
                // and clear methods.
                String string = LanguageMapper.toString(grammarReviewEntity.getLanguage());
                if (string == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, string);
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides on a primary or unique key replaces the
                // stored row instead of failing the insert.
                return "INSERT OR REPLACE INTO `saved_grammar` (`id`,`premium`,`language`) VALUES (?,?,?)";
            }
        };
        // Same null-to-NULL rule for each nullable text column. Positions 1 to 6 follow the INSERT
        // column list.
        this.categoryInsertionAdapter = new EntityInsertionAdapter<GrammarCategoryEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GrammarCategoryEntity grammarCategoryEntity) {
                if (grammarCategoryEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, grammarCategoryEntity.getId());
                }
                supportSQLiteStatement.bindLong(2, grammarCategoryEntity.getPremium() ? 1 : 0);
                if (grammarCategoryEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, grammarCategoryEntity.getName());
                }
                if (grammarCategoryEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, grammarCategoryEntity.getDescription());
                }
                if (grammarCategoryEntity.getIconUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, grammarCategoryEntity.getIconUrl());
                }
                String string = LanguageMapper.toString(grammarCategoryEntity.getLanguage());
                if (string == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, string);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `saved_grammar_categories` (`id`,`premium`,`name`,`description`,`iconUrl`,`language`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Eight positions, bound in the order id, topicId, parentId, premium, name, description,
        // level, language, matching the INSERT column list.
        this.topicInsertionAdapter = new EntityInsertionAdapter<GrammarReviewTopicEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GrammarReviewTopicEntity grammarReviewTopicEntity) {
                if (grammarReviewTopicEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, grammarReviewTopicEntity.getId());
                }
                if (grammarReviewTopicEntity.getTopicId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, grammarReviewTopicEntity.getTopicId());
                }
                if (grammarReviewTopicEntity.getParentId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, grammarReviewTopicEntity.getParentId());
                }
                supportSQLiteStatement.bindLong(4, grammarReviewTopicEntity.getPremium() ? 1 : 0);
                if (grammarReviewTopicEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, grammarReviewTopicEntity.getName());
                }
                if (grammarReviewTopicEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, grammarReviewTopicEntity.getDescription());
                }
                if (grammarReviewTopicEntity.getLevel() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, grammarReviewTopicEntity.getLevel());
                }
                String string = LanguageMapper.toString(grammarReviewTopicEntity.getLanguage());
                if (string == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, string);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `saved_grammar_topic` (`id`,`topicId`,`parentId`,`premium`,`name`,`description`,`level`,`language`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Each delete takes one parameter, the language string, so a clear removes only that
        // language's rows.
        this.deleteGrammarByLanguageStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_grammar WHERE language = ?";
            }
        };
        this.deleteCategoriesByLanguageStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_grammar_categories WHERE language = ?";
            }
        };
        this.deleteTopicsByLanguageStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM saved_grammar_topic WHERE language = ?";
            }
        };
        // created but never kept
        new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM exercise";
            }
        };
    }

    /**
     * Deletes every saved category for one language. The shared statement is acquired, bound,
     * executed in a transaction and released.
     */
    @Override // unnamed.GrammarDao
    public void clearCategories(Language language) {
        // Room guard that throws if a suspending transaction is active on this database.
        this.database.assertNotSuspendingTransaction();
        // The acquired statement must be returned afterwards. The finally block does this even
        // when the delete throws.
        SupportSQLiteStatement acquire = this.deleteCategoriesByLanguageStatement.acquire();
        String string = LanguageMapper.toString(language);
        if (string == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, string);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // If executeUpdateDelete throws, this is skipped and endTransaction rolls the delete
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteCategoriesByLanguageStatement.release(acquire);
        }
    }

    /**
     * Same acquire, bind, transactional delete and release sequence as clearCategories, run
     * against saved_grammar.
     */
    @Override // unnamed.GrammarDao
    public void clearGrammarReview(Language language) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteGrammarByLanguageStatement.acquire();
        String string = LanguageMapper.toString(language);
        if (string == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, string);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteGrammarByLanguageStatement.release(acquire);
        }
    }

    /**
     * Same sequence as clearCategories, run against saved_grammar_topic.
     */
    @Override // unnamed.GrammarDao
    public void clearTopics(Language language) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteTopicsByLanguageStatement.acquire();
        String string = LanguageMapper.toString(language);
        if (string == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, string);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteTopicsByLanguageStatement.release(acquire);
        }
    }

    /**
     * The whole list goes in one transaction, so if any row fails, none are kept. An empty list
     * commits without writing anything.
     */
    @Override // unnamed.GrammarDao
    public void insertCategories(List<GrammarCategoryEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.categoryInsertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Single-row insert or replace into saved_grammar. When called inside an outer transaction,
     * the outer one decides whether it commits.
     */
    @Override // unnamed.GrammarDao
    public void insertGrammarReview(GrammarReviewEntity grammarReviewEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.savedGrammarInsertionAdapter.insert(grammarReviewEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The whole topic list is written in one transaction, with the same all-or-nothing rule as
     * insertCategories.
     */
    @Override // unnamed.GrammarDao
    public void insertTopics(List<GrammarReviewTopicEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.topicInsertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The pooled query is bound now but runs only when the Single is subscribed, once per
     * subscription. No matching rows gives an empty list, not an error.
     */
    @Override // unnamed.GrammarDao
    public Single<List<GrammarCategoryEntity>> loadCategories(Language language) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_grammar_categories WHERE language = ?", 1);
        String string = LanguageMapper.toString(language);
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        return RxRoom.createSingle(new Callable<List<GrammarCategoryEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<GrammarCategoryEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(GrammarReviewDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are looked up by name, so a result missing any of them throws
                    // instead of reading a wrong column.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int iconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    // Capacity is preset to the row count, and rows are appended in cursor order.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // premium != 0 turns the stored integer back into a boolean, and
                        // LanguageMapper.toLanguage maps the stored string back to a Language.
                        arrayList.add(new GrammarCategoryEntity(cursor.getString(idIndex), cursor.getInt(premiumIndex) != 0, cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(iconUrlIndex), LanguageMapper.toLanguage(cursor.getString(languageIndex))));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup or row read
                    // throws.
                    cursor.close();
                }
            }
        });
    }

    /**
     * Looks up one review by id and language. When no row matches, the Single fails with
     * EmptyResultSetException instead of emitting null.
     */
    @Override // unnamed.GrammarDao
    public Single<GrammarReviewEntity> loadGrammarReview(String str, Language language) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_grammar WHERE id = ? AND language = ?", 2);
        // A null id or language is bound as NULL. Since id = NULL is never true in SQL, that case
        // always ends in the empty-result error.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String string = LanguageMapper.toString(language);
        if (string == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, string);
        }
        return RxRoom.createSingle(new Callable<GrammarReviewEntity>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public GrammarReviewEntity call() throws Exception {
                GrammarReviewEntity grammarReviewEntity;
                Cursor cursor = DBUtil.query(GrammarReviewDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    // Only the first row is read. If several rows share the id and language, the
                    // others are ignored.
                    if (cursor.moveToFirst()) {
                        grammarReviewEntity = new GrammarReviewEntity(cursor.getString(idIndex), cursor.getInt(premiumIndex) != 0, LanguageMapper.toLanguage(cursor.getString(languageIndex)));
                    } else {
                        grammarReviewEntity = null;
                    }
                    if (grammarReviewEntity != null) {
                        return grammarReviewEntity;
                    }
                    // getSql puts the query text into the message, showing which lookup came back
                    // empty.
                    throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Same deferred-query pattern as loadCategories, reading eight columns per topic row. No
     * matching rows gives an empty list.
     */
    @Override // unnamed.GrammarDao
    public Single<List<GrammarReviewTopicEntity>> loadTopics(Language language) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM saved_grammar_topic WHERE language = ?", 1);
        String string = LanguageMapper.toString(language);
        if (string == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, string);
        }
        return RxRoom.createSingle(new Callable<List<GrammarReviewTopicEntity>>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<GrammarReviewTopicEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(GrammarReviewDaoImpl.this.database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int topicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                    int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new GrammarReviewTopicEntity(cursor.getString(idIndex), cursor.getString(topicIdIndex), cursor.getString(parentIdIndex), cursor.getInt(premiumIndex) != 0, cursor.getString(nameIndex), cursor.getString(descriptionIndex), cursor.getString(levelIndex), LanguageMapper.toLanguage(cursor.getString(languageIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Runs the inherited GrammarDao implementation inside one transaction, so its writes commit
     * together or, if it throws, roll back together.
     */
    @Override // unnamed.GrammarDao
    public void saveGrammarReview(Language language, DbGrammar dbGrammar) {
        this.database.beginTransaction();
        try {
            super.saveGrammarReview(language, dbGrammar);
            // Reached only when the superclass call returns normally. An exception skips it, and
            // endTransaction rolls everything back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
