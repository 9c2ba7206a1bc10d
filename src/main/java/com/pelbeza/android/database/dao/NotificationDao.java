/*
 * Declares the notification storage contract: a one-shot list load, bulk insert, single-row
 * update, full clear and a lookup by id that may find nothing.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.entities.NotificationEntity;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class NotificationDao {
    public abstract Single<List<NotificationEntity>> loadNotifications();

    public abstract void insertAll(List<NotificationEntity> list);

    public abstract void update(NotificationEntity notificationEntity);

    public abstract void clear();

    /**
     * Maybe, because an unknown id yields no item rather than an error.
     */
    public abstract Maybe<NotificationEntity> queryById(long id);
}
