/*
 * Implements FriendsDao on a RoomDatabase: writes go through insertion adapters and shared delete
 * statements built once in the constructor, each wrapped in its own transaction, while reads
 * return Flowables that rerun a select whenever its table is invalidated. Friends and their spoken
 * languages live in separate tables, so a caller that needs both must call both insert methods and
 * both delete methods.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.model.entities.FriendEntity;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import java.util.List;

import io.reactivex.Flowable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public class FriendsDao_Impl extends FriendsDao {
    private final EntityInsertionAdapter friendInsertAdapter;
    private final EntityInsertionAdapter languageInsertAdapter;
    private final SharedSQLiteStatement deleteFriendsStatement;
    private final SharedSQLiteStatement deleteLanguagesStatement;
    /**
     * Package-visible so the query callables can open their cursors on this same database.
     */
    final RoomDatabase database;

    public FriendsDao_Impl(RoomDatabase database) {
        this.database = database;
        // Every helper receives the same database; each keeps its compiled statement for reuse
        // across calls.
        this.friendInsertAdapter = new FriendsDao_Impl$1(this, database);
        this.languageInsertAdapter = new FriendsDao_Impl$2(this, database);
        this.deleteFriendsStatement = new FriendsDao_Impl$3(this, database);
        this.deleteLanguagesStatement = new FriendsDao_Impl$4(this, database);
    }

    @Override
    public void insert(FriendEntity friendEntity) {
        // Begin, mark success, end in finally: if insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the write back.
        this.database.beginTransaction();
        try {
            this.friendInsertAdapter.insert(friendEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(List<FriendSpokenLanguageEntity> list) {
        this.database.beginTransaction();
        try {
            // All list items share one transaction, so a failure on the third of five items leaves
            // none of the five stored.
            this.languageInsertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteFriends() {
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the shared compiled statement is returned even when the delete fails.
        SupportSQLiteStatement acquire = this.deleteFriendsStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteFriendsStatement.release(acquire);
        }
    }

    @Override
    public void deleteFriendsLanguages() {
        SupportSQLiteStatement acquire = this.deleteLanguagesStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteLanguagesStatement.release(acquire);
        }
    }

    @Override
    public Flowable<List<FriendEntity>> loadFriends() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend", 0);
        // The table name array tells RxRoom which invalidations trigger a new query; a change to
        // friend_speaking_languages alone does not re-emit friends.
        return RxRoom.createFlowable(this.database, new String[]{"friend"}, new FriendsDao_Impl$5(this, roomQuery));
    }

    @Override
    public Flowable<List<FriendSpokenLanguageEntity>> loadFriendLanguages() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend_speaking_languages", 0);
        return RxRoom.createFlowable(this.database, new String[]{"friend_speaking_languages"}, new FriendsDao_Impl$6(this, roomQuery));
    }
}
