/*
 * Implements ConversationExerciseAnswerDao on a Room database against the
 * conversation_exercise_answer table. Writes go through two statements built once in the
 * constructor: an INSERT OR REPLACE adapter and a pooled delete statement. Each write runs inside
 * a transaction that is marked successful only after its statement finishes. Reads bind their
 * arguments into a RoomSQLiteQuery and turn cursor rows into ConversationExerciseAnswerEntity
 * objects, converting the language column with LanguageConverter in every direction. One read is a
 * Flowable that follows the table; the other is a one-shot Single.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;
import android.database.Cursor;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.model.entities.ConversationExerciseAnswerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import io.reactivex.Flowable;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class ConversationExerciseAnswerDao_Impl extends ConversationExerciseAnswerDao {
    /**
     * Shared by every method and by the read callables, which run later and query through it.
     */
    final RoomDatabase database;

    /**
     * Built once and reused for each insertAnswer call; its bind method fills the seven
     * placeholders.
     */
    private final EntityInsertionAdapter __insertionAdapter;
    /**
     * Pooled delete statement: acquire hands out a compiled statement that must be given back with
     * release.
     */
    private final SharedSQLiteStatement __deletionAdapter;
    public ConversationExerciseAnswerDao_Impl(RoomDatabase database) {
        this.database = database;
        // Binding order must match the column list in createQuery: id, language, audioFile,
        // duration, answer, type, selectedFriendsSerialized.
        this.__insertionAdapter = new EntityInsertionAdapter<ConversationExerciseAnswerEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting insert overwrite the existing row instead of
                // failing.
                return "INSERT OR REPLACE INTO `conversation_exercise_answer`(`id`,`language`,`audioFile`,`duration`,`answer`,`type`,`selectedFriendsSerialized`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConversationExerciseAnswerEntity value) {
                // Each nullable string column binds SQL NULL when its getter returns null, because
                // bindString rejects null.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                String _temp;
                // LanguageConverter.toString throws on a null language, so such an entity fails
                // here before the statement executes.
                _temp = LanguageConverter.toString(value.getLanguage());
                if (_temp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _temp);
                }
                if (value.getAudioFile() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAudioFile());
                }
                // Duration is bound as a double with no null branch; the read side narrows it back
                // with getFloat.
                stmt.bindDouble(4, value.getDuration());
                if (value.getAnswer() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAnswer());
                }
                if (value.getType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getType());
                }
                if (value.getSelectedFriendsSerialized() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSelectedFriendsSerialized());
                }
            }
        };
        this.__deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM conversation_exercise_answer WHERE id = ? AND language = ?";
            }
        };
    }

    @Override
    public void insertAnswer(ConversationExerciseAnswerEntity answer) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            __insertionAdapter.insert(answer);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByIdAndLanguage(String id, Language language) {
        // Acquired before the transaction and released in finally, so the pooled statement goes
        // back to the adapter even when binding or execution throws.
        final SupportSQLiteStatement _stmt = __deletionAdapter.acquire();
        database.beginTransaction();
        try {
            // Placeholder 1 is the id and placeholder 2 the language, matching the order in the
            // WHERE clause.
            int _argIndex = 1;
            if (id == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, id);
            }
            _argIndex = 2;
            String _tmp;
            // A null language throws in the converter inside the try, so the transaction still
            // ends and the statement is still released.
            _tmp = LanguageConverter.toString(language);
            if (_tmp == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _tmp);
            }
            // The count of deleted rows is discarded, so deleting an answer that is not stored is
            // not an error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Released after the transaction has ended, on both success and failure.
            __deletionAdapter.release(_stmt);
        }
    }

    @Override
    public Flowable<ConversationExerciseAnswerEntity> getAnswerByIdAndLanguage(String id,
                                                                               Language language) {
        final String _sql = "SELECT * FROM conversation_exercise_answer WHERE id = ? AND language = ?";
        // The second argument is the number of placeholders, 2 here, and both are bound right away
        // rather than inside the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        String _tmp;
        _tmp = LanguageConverter.toString(language);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // RxRoom.createFlowable runs the callable on subscription and again whenever Room reports
        // a change to the listed table, reusing the same bound statement on every run.
        return RxRoom.createFlowable(database, new String[]{"conversation_exercise_answer"}, new Callable<ConversationExerciseAnswerEntity>() {
            @Override
            public ConversationExerciseAnswerEntity call() throws Exception {
                // Each run opens a fresh cursor and closes it in finally.
                final Cursor _cursor = database.query(_statement);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
                    final int _cursorIndexOfAudioFile = _cursor.getColumnIndexOrThrow("audioFile");
                    final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                    final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfSelectedFriendsSerialized = _cursor.getColumnIndexOrThrow("selectedFriendsSerialized");
                    final ConversationExerciseAnswerEntity _result;
                    // Only the first matching row is mapped; any further rows are ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        // toLanguage throws on a NULL language column, so such a row fails the
                        // read instead of yielding a null language.
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpAudioFile;
                        _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        final float _tmpDuration;
                        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpSelectedFriendsSerialized;
                        _tmpSelectedFriendsSerialized = _cursor.getString(_cursorIndexOfSelectedFriendsSerialized);
                        _result = new ConversationExerciseAnswerEntity(_tmpId,_tmpLanguage,_tmpAudioFile,_tmpDuration,_tmpAnswer,_tmpType,_tmpSelectedFriendsSerialized);
                    } else {
                        // When no row matches, the callable returns null rather than an entity.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement stays bound for the Flowable's whole life and is released only
                // when the callable object is finalized by the garbage collector.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<ConversationExerciseAnswerEntity>> getAllAnswers() {
        final String _sql = "SELECT * FROM conversation_exercise_answer";
        // The query has no placeholders, so it is acquired with 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Single.fromCallable runs the query once per subscription and does not follow later table
        // changes, unlike getAnswerByIdAndLanguage.
        return Single.fromCallable(new Callable<List<ConversationExerciseAnswerEntity>>() {
            @Override
            public List<ConversationExerciseAnswerEntity> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
                    final int _cursorIndexOfAudioFile = _cursor.getColumnIndexOrThrow("audioFile");
                    final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
                    final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
                    final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
                    final int _cursorIndexOfSelectedFriendsSerialized = _cursor.getColumnIndexOrThrow("selectedFriendsSerialized");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<ConversationExerciseAnswerEntity> _result = new ArrayList<ConversationExerciseAnswerEntity>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits every row; for
                    // three stored answers it adds three entities in cursor order.
                    while(_cursor.moveToNext()) {
                        final ConversationExerciseAnswerEntity _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final Language _tmpLanguage;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLanguage);
                        _tmpLanguage = LanguageConverter.toLanguage(_tmp);
                        final String _tmpAudioFile;
                        _tmpAudioFile = _cursor.getString(_cursorIndexOfAudioFile);
                        final float _tmpDuration;
                        _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
                        final String _tmpAnswer;
                        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        final String _tmpType;
                        _tmpType = _cursor.getString(_cursorIndexOfType);
                        final String _tmpSelectedFriendsSerialized;
                        _tmpSelectedFriendsSerialized = _cursor.getString(_cursorIndexOfSelectedFriendsSerialized);
                        _item = new ConversationExerciseAnswerEntity(_tmpId,_tmpLanguage,_tmpAudioFile,_tmpDuration,_tmpAnswer,_tmpType,_tmpSelectedFriendsSerialized);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only on finalization, so repeated subscriptions reuse the same
                // statement.
                _statement.release();
            }
        });
    }
}
