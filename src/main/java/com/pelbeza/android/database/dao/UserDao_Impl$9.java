/*
 * Shared statement that removes every row from speaking_languages_db; deleteSpokenLanguages
 * acquires it, runs it and releases it.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$9 extends SharedSQLiteStatement {
    final UserDao_Impl userDao;

    UserDao_Impl$9(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM speaking_languages_db";
    }
}
