package com.pelbeza.android.database.dao;

import android.arch.persistence.room.RoomDatabase;

import unnamed.SharedSqlStatement;

/**
 * Shared, parameterless statement behind deleteSpokenLanguages that empties speaking_languages_db.
 */
class UserDao_Impl$9 extends SharedSqlStatement {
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
