/*
 * Holds the reusable statement that empties the friend table; deleteFriends acquires it, runs it
 * inside a transaction and hands it back through release.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class FriendsDao_Impl$3 extends SharedSQLiteStatement {
    final FriendsDao_Impl dao;

    FriendsDao_Impl$3(FriendsDao_Impl friendsDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = friendsDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM friend";
    }
}
