/*
 * Rewrites every column of an existing notification row from a NotificationEntity, matching the
 * row by its id; NotificationDao_Impl.update runs it through handle inside a transaction.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.NotificationStatusConverter;
import com.pelbeza.android.database.converter.NotificationTypeConverter;
import com.pelbeza.android.database.model.entities.NotificationEntity;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

class NotificationDao_Impl$2 extends EntityDeletionOrUpdateAdapter<NotificationEntity> {
    final NotificationDao_Impl dao;

    NotificationDao_Impl$2(NotificationDao_Impl notificationDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = notificationDao_Impl;
    }

    @Override
    public String createQuery() {
        // With OR ABORT a constraint conflict fails the update and throws; an id that matches no
        // row updates nothing and raises no error.
        return "UPDATE OR ABORT `notification` SET `id` = ?,`message` = ?,`created` = ?,`avatarUrl` = ?,`status` = ?,`type` = ?,`exerciseId` = ?,`userId` = ?,`interactionId` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity notificationEntity) {
        // Slots 1 to 9 mirror the insert adapter's binding, so both must change together when a
        // column is added or moved.
        statement.bindLong(1, notificationEntity.getId());
        if (notificationEntity.getMessage() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, notificationEntity.getMessage());
        }
        statement.bindLong(3, notificationEntity.getCreated());
        if (notificationEntity.getAvatarUrl() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, notificationEntity.getAvatarUrl());
        }
        String status = NotificationStatusConverter.toString(notificationEntity.getStatus());
        if (status == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, status);
        }
        String type = NotificationTypeConverter.toString(notificationEntity.getType());
        if (type == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, type);
        }
        statement.bindLong(7, notificationEntity.getExerciseId());
        statement.bindLong(8, notificationEntity.getUserId());
        statement.bindLong(9, notificationEntity.getInteractionId());
        // The tenth slot feeds the WHERE clause; it is the same id as slot 1, so the key is
        // rewritten to its current value and never moves. For example, an entity with id 42 runs
        // SET id = 42 ... WHERE id = 42.
        statement.bindLong(10, notificationEntity.getId());
    }
}
