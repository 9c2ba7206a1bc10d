/*
 * Binds each NotificationEntity to a nine-column insert into the notification table, converting
 * status and type to text and writing nullable strings as SQL NULL; NotificationDao_Impl.insertAll
 * feeds it a whole list inside one transaction.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.NotificationStatusConverter;
import com.pelbeza.android.database.converter.NotificationTypeConverter;
import com.pelbeza.android.database.model.entities.NotificationEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class NotificationDao_Impl$1 extends EntityInsertionAdapter<NotificationEntity> {
    final NotificationDao_Impl dao;

    NotificationDao_Impl$1(NotificationDao_Impl notificationDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = notificationDao_Impl;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a duplicate id fail the statement with a constraint exception; inside
        // insertAll the transaction then ends without success, so the whole batch is rolled back.
        return "INSERT OR ABORT INTO `notification`(`id`,`message`,`created`,`avatarUrl`,`status`,`type`,`exerciseId`,`userId`,`interactionId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, NotificationEntity notificationEntity) {
        // Slot numbers track the column list: 1 id, 2 message, 3 created, 4 avatarUrl, 5 status, 6
        // type, 7 exerciseId, 8 userId, 9 interactionId. Reordering one side without the other
        // misplaces data silently wherever the types still match.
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
        // The three ids are bound as plain longs with no null check, so they are always written as
        // numbers.
        statement.bindLong(7, notificationEntity.getExerciseId());
        statement.bindLong(8, notificationEntity.getUserId());
        statement.bindLong(9, notificationEntity.getInteractionId());
    }
}
