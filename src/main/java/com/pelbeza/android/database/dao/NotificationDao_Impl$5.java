/*
 * Looks up at most one notification for queryById: the query carries the id bound as its only
 * argument, and call maps the first cursor row, if there is one, to a NotificationEntity.
 * Maybe.fromCallable turns a null return into an empty completion, so an unknown id produces no
 * item instead of an error.
 */
package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.database.converter.NotificationStatusConverter;
import com.pelbeza.android.database.converter.NotificationTypeConverter;
import com.pelbeza.android.database.model.entities.NotificationEntity;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

class NotificationDao_Impl$5 implements Callable<NotificationEntity> {
    final RoomSQLiteQuery roomQuery;
    final NotificationDao_Impl dao;

    NotificationDao_Impl$5(NotificationDao_Impl notificationDao_Impl, RoomSQLiteQuery roomQuery) {
        this.dao = notificationDao_Impl;
        this.roomQuery = roomQuery;
    }

    @Override
    protected void finalize() {
        // The bound query is reused on every subscription and returns to Room's pool only when
        // this callable is collected.
        this.roomQuery.release();
    }

    @Override
    public NotificationEntity call() throws Exception {
        Cursor query = this.dao.database.query(this.roomQuery);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("message");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("created");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("avatarUrl");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("status");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("exerciseId");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("userId");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("interactionId");
            // Stays null when the cursor has no rows, which is the not-found signal to the Maybe.
            NotificationEntity notificationEntity = null;
            // moveToFirst reads only the first row; any further rows with the same id are ignored.
            if (query.moveToFirst()) {
                notificationEntity = new NotificationEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), NotificationStatusConverter.toNotificationStatus(query.getString(columnIndexOrThrow5)), NotificationTypeConverter.toNotificationType(query.getString(columnIndexOrThrow6)), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9));
            }
            return notificationEntity;
        } finally {
            query.close();
        }
    }
}
