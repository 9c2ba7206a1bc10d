/*
 * Shared statement that removes every row from the user table; deleteUser acquires it, runs it and
 * releases it.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class UserDao_Impl$6 extends SharedSQLiteStatement {
    final UserDao_Impl userDao;

    UserDao_Impl$6(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM user";
    }
}
