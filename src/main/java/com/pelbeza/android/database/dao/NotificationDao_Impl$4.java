/*
 * Runs the full notification select for the Single of loadNotifications and maps every row back to
 * a NotificationEntity, decoding status and type through their converters. Each subscription calls
 * call again with the same query, so results reflect the table at subscription time rather than
 * when loadNotifications was invoked.
 */
package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.database.converter.NotificationStatusConverter;
import com.pelbeza.android.database.converter.NotificationTypeConverter;
import com.pelbeza.android.database.model.entities.NotificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

class NotificationDao_Impl$4 implements Callable<List<NotificationEntity>> {
    final RoomSQLiteQuery roomQuery;
    final NotificationDao_Impl dao;

    NotificationDao_Impl$4(NotificationDao_Impl notificationDao_Impl, RoomSQLiteQuery roomQuery) {
        this.dao = notificationDao_Impl;
        this.roomQuery = roomQuery;
    }

    @Override
    protected void finalize() {
        // The query goes back to the pool only on finalization, because the Single may be
        // subscribed several times and each run needs it.
        this.roomQuery.release();
    }

    @Override
    public List<NotificationEntity> call() throws Exception {
        Cursor query = this.dao.database.query(this.roomQuery);
        try {
            // Looking up all nine indexes before the loop keeps per-row work to plain reads; an
            // absent column aborts the call and finally still closes the cursor.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("message");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("created");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("avatarUrl");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("status");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("type");
            int columnIndexOrThrow7 = query.getColumnIndexOrThrow("exerciseId");
            int columnIndexOrThrow8 = query.getColumnIndexOrThrow("userId");
            int columnIndexOrThrow9 = query.getColumnIndexOrThrow("interactionId");
            // No rows gives an empty list, so the Single succeeds rather than erroring.
            List<NotificationEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Constructor arguments follow the column order id, message, created, avatarUrl,
                // status, type, exerciseId, userId, interactionId; a NULL text column reaches its
                // converter as null.
                arrayList.add(new NotificationEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), NotificationStatusConverter.toNotificationStatus(query.getString(columnIndexOrThrow5)), NotificationTypeConverter.toNotificationType(query.getString(columnIndexOrThrow6)), query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
