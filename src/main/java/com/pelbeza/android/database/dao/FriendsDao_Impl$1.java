/*
 * Writes FriendEntity rows into the friend table through Room's insertion adapter, which compiles
 * createQuery once and calls bind for each entity before executing it; FriendsDao_Impl drives it
 * inside a transaction.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.model.entities.FriendEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FriendsDao_Impl$1 extends EntityInsertionAdapter<FriendEntity> {
    final FriendsDao_Impl dao;

    FriendsDao_Impl$1(FriendsDao_Impl friendsDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = friendsDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a friend whose id already exists overwrites the stored row instead of
        // failing.
        return "INSERT OR REPLACE INTO `friend`(`id`,`name`,`avatar`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FriendEntity friendEntity) {
        // Placeholders are 1-based and follow the column order in the query; nullable strings get
        // bindNull since bindString does not accept null.
        statement.bindLong(1, friendEntity.getId());
        if (friendEntity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, friendEntity.getName());
        }
        if (friendEntity.getAvatar() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, friendEntity.getAvatar());
        }
    }
}
