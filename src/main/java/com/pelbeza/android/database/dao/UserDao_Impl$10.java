/*
 * Shared statement that empties saved_vocabulary; with no WHERE clause every row is removed, and
 * deleteVocabulary acquires, runs and releases it.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$10 extends SharedSQLiteStatement {
    final UserDao_Impl userDao;

    UserDao_Impl$10(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM saved_vocabulary";
    }
}
