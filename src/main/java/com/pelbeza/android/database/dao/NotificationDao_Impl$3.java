package com.pelbeza.android.database.dao;

import android.arch.persistence.room.RoomDatabase;

import unnamed.SharedStatement;

/**
 * Removes every notification. It has no parameters, so one instance is reused across calls.
 */
class NotificationDao_Impl$3 extends SharedStatement {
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
