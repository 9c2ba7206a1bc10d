package com.pelbeza.android.database.dao;

import android.arch.persistence.room.RoomDatabase;

import unnamed.SharedSqlStatement;

/**
 * Shared, parameterless statement behind deleteVocabulary that empties saved_vocabulary.
 */
class UserDao_Impl$10 extends SharedSqlStatement {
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
