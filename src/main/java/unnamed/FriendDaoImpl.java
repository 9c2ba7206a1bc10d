/*
 * Stores and reads friends, and the languages each friend speaks, in two SQLite tables through
 * Room: friend and friend_speaking_languages. The constructor builds four statement objects once.
 * Two supply INSERT OR REPLACE queries with their binding rules, and two supply DELETE queries
 * with no condition. The write methods reuse these objects inside a Room transaction. The two
 * tables are written and cleared by separate calls, and no code here checks a language row's
 * friendId against the friend table, so callers choose the order. Each load method builds a SELECT
 * over one whole table and hands it, with that table's name, to a Callable that maps cursor rows
 * into entities.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FriendDaoImpl extends FriendsDao {

    /**
     * Room database used by every statement object and transaction below; the Callables also read
     * it through getDatabase.
     */
    public final RoomDatabase database;

    public final gg<FriendEntity> friendInsertionAdapter;

    public final gg<FriendSpokenLanguageEntity> friendLanguageInsertionAdapter;

    public final tg deleteFriendsStatement;

    public final tg deleteFriendsLanguagesStatement;

    public FriendDaoImpl(RoomDatabase database) {
        this.database = database;
        // On a key conflict, OR REPLACE overwrites the existing row instead of failing the insert.
        this.friendInsertionAdapter = new gg<FriendEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `friend` (`id`,`name`,`avatar`) VALUES (?,?,?)";
            }

            @Override
            public void bind(lh statement, FriendEntity value) {
                statement.bindLong(1, value.getId());
                // Parameter indexes 1 to 3 must match the column list id, name, avatar in the
                // query; a null name or avatar is stored as SQL NULL.
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getAvatar() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAvatar());
                }
            }
        };
        this.friendLanguageInsertionAdapter = new gg<FriendSpokenLanguageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL instead of 0, while any other id, such as
                // 7, is written unchanged.
                return "INSERT OR REPLACE INTO `friend_speaking_languages` (`id`,`friendId`,`language`,`languageLevel`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(lh statement, FriendSpokenLanguageEntity value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getFriendId());
                // Language and level are stored as the strings their mappers produce, and
                // loadFriendLanguages reads them back through the matching mapper methods; a null
                // mapping result is stored as NULL.
                final String _tmp = LanguageMapper.toString(value.getLanguage());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = LanguageLevelMapper.toString(value.getLanguageLevel());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
            }
        };
        this.deleteFriendsStatement = new tg(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM friend";
                return _query;
            }
        };
        this.deleteFriendsLanguagesStatement = new tg(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM friend_speaking_languages";
                return _query;
            }
        };
    }

    /**
     * Static accessor so the anonymous Callables can reach the database field of the outer
     * instance.
     */
    public static RoomDatabase getDatabase(FriendDaoImpl dao) {
        return dao.database;
    }

    @Override
    public void insert(FriendEntity friend) {
        // Room's guard runs before beginTransaction, so a call made where it is not allowed fails
        // before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.friendInsertionAdapter.insert(friend);
            // Marking success before endTransaction is what commits the insert; if insert throws,
            // this line is skipped and endTransaction in finally rolls it back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<FriendSpokenLanguageEntity> languages) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure part way through keeps
            // none of its rows.
            this.friendLanguageInsertionAdapter.insert(languages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteFriends() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only in finally, after
        // endTransaction, so it is handed back even when the delete throws.
        final lh _stmt = this.deleteFriendsStatement.acquire();
        this.database.beginTransaction();
        try {
            // The DELETE has no WHERE clause, so every friend row is removed;
            // friend_speaking_languages is left untouched and needs deleteFriendsLanguages.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteFriendsStatement.release(_stmt);
        }
    }

    @Override
    public void deleteFriendsLanguages() {
        this.database.assertNotSuspendingTransaction();
        final lh _stmt = this.deleteFriendsLanguagesStatement.acquire();
        this.database.beginTransaction();
        try {
            // Same pattern as deleteFriends, removing every language row for every friend.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteFriendsLanguagesStatement.release(_stmt);
        }
    }

    @Override
    public wm8<List<FriendEntity>> loadFriends() {
        final String _sql = "SELECT * FROM friend";
        final pg _statement = pg.c(_sql, 0);
        // The friend table name is passed with the database and the Callable; the SELECT itself
        // runs only when call() is invoked, not here.
        return qg.a(this.database, false, new String[] {"friend"}, new Callable<List<FriendEntity>>() {
            @Override
            public List<FriendEntity> call() throws Exception {
                // The cursor is closed in finally, so it is released even if reading a row throws.
                final Cursor _cursor = zg.b(getDatabase(FriendDaoImpl.this), _statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, so the mapping
                    // does not depend on the column order of SELECT *.
                    final int _cursorIndexOfId = yg.b(_cursor, "id");
                    final int _cursorIndexOfName = yg.b(_cursor, "name");
                    final int _cursorIndexOfAvatar = yg.b(_cursor, "avatar");
                    // Capacity is preset from the row count; an empty table gives an empty list,
                    // not null.
                    final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FriendEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpAvatar;
                        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                        _item = new FriendEntity(_tmpId,_tmpName,_tmpAvatar);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.v();
            }
        });
    }

    @Override
    public wm8<List<FriendSpokenLanguageEntity>> loadFriendLanguages() {
        final String _sql = "SELECT * FROM friend_speaking_languages";
        final pg _statement = pg.c(_sql, 0);
        // Mirrors loadFriends for the language table, passing friend_speaking_languages as the
        // table name.
        return qg.a(this.database, false, new String[] {"friend_speaking_languages"}, new Callable<List<FriendSpokenLanguageEntity>>() {
            @Override
            public List<FriendSpokenLanguageEntity> call() throws Exception {
                final Cursor _cursor = zg.b(getDatabase(FriendDaoImpl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = yg.b(_cursor, "id");
                    final int _cursorIndexOfFriendId = yg.b(_cursor, "friendId");
                    final int _cursorIndexOfLanguage = yg.b(_cursor, "language");
                    final int _cursorIndexOfLanguageLevel = yg.b(_cursor, "languageLevel");
                    final List<FriendSpokenLanguageEntity> _result = new ArrayList<FriendSpokenLanguageEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FriendSpokenLanguageEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpFriendId;
                        _tmpFriendId = _cursor.getLong(_cursorIndexOfFriendId);
                        final Language _tmpLanguage;
                        // Stored strings become Language and LanguageLevel again through the same
                        // mappers used when binding in the insert adapter.
                        _tmpLanguage = LanguageMapper.toLanguage(_cursor.getString(_cursorIndexOfLanguage));
                        final LanguageLevel _tmpLanguageLevel;
                        _tmpLanguageLevel = LanguageLevelMapper.toLanguageLevel(_cursor.getString(_cursorIndexOfLanguageLevel));
                        _item = new FriendSpokenLanguageEntity(_tmpId,_tmpFriendId,_tmpLanguage,_tmpLanguageLevel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.v();
            }
        });
    }
}
