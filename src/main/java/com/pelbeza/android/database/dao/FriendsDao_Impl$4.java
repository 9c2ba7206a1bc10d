/*
 * Holds the reusable statement that removes every row of friend_speaking_languages;
 * deleteFriendsLanguages acquires it, executes it in a transaction and releases it.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class FriendsDao_Impl$4 extends SharedSQLiteStatement {
    final FriendsDao_Impl dao;

    FriendsDao_Impl$4(FriendsDao_Impl friendsDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = friendsDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM friend_speaking_languages";
    }
}
