package com.pelbeza.android.database.dao;

import android.arch.persistence.room.RoomDatabase;

import unnamed.SharedSqlStatement;

/**
 * Shared, parameterless statement behind deleteLearningLanguages that empties
 * learning_languages_db.
 */
class UserDao_Impl$8 extends SharedSqlStatement {
    final UserDao_Impl userDao;

    UserDao_Impl$8(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM learning_languages_db";
    }
}
