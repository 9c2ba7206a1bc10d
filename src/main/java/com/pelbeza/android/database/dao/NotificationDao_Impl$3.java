/*
 * Wraps the shared statement that deletes every notification row; clear acquires it, runs it
 * inside a transaction and then releases it.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

class NotificationDao_Impl$3 extends SharedSQLiteStatement {
    final NotificationDao_Impl dao;

    NotificationDao_Impl$3(NotificationDao_Impl notificationDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = notificationDao_Impl;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM notification";
    }
}
