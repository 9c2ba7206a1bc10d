/*
 * Implements NotificationDao on a RoomDatabase: bulk insert, update and clear each run in their
 * own transaction through adapters and a shared statement built once in the constructor, while the
 * reads wrap query callables in RxJava Single and Maybe sources. Unlike the friends reads, these
 * sources do not observe the table, so a later insert is seen only by a new subscription.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.model.entities.NotificationEntity;

import java.util.List;

import androidx.room.EntityInsertionAdapter;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import io.reactivex.Single;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public class NotificationDao_Impl extends NotificationDao {
    private final EntityInsertionAdapter notificationInsertAdapter;
    private final EntityDeletionOrUpdateAdapter notificationUpdateAdapter;
    private final SharedSQLiteStatement clearStatement;
    final RoomDatabase database;

    public NotificationDao_Impl(RoomDatabase database) {
        this.database = database;
        this.notificationInsertAdapter = new NotificationDao_Impl$1(this, database);
        this.notificationUpdateAdapter = new NotificationDao_Impl$2(this, database);
        this.clearStatement = new NotificationDao_Impl$3(this, database);
    }

    @Override
    public void insertAll(List<NotificationEntity> list) {
        this.database.beginTransaction();
        try {
            // One transaction covers the whole list; if any insert aborts, endTransaction runs
            // without success and none of the list is kept.
            this.notificationInsertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(NotificationEntity notificationEntity) {
        this.database.beginTransaction();
        try {
            // handle binds the entity and executes the update; the affected row count it returns
            // is dropped, so a missing id passes silently.
            this.notificationUpdateAdapter.handle(notificationEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is handed back even if the delete throws.
        SupportSQLiteStatement acquire = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(acquire);
        }
    }

    @Override
    public Single<List<NotificationEntity>> loadNotifications() {
        // The query is acquired now but runs only when the Single is subscribed, on the
        // subscribing thread unless the caller adds a scheduler.
        return Single.fromCallable(new NotificationDao_Impl$4(this, RoomSQLiteQuery.acquire("SELECT * FROM notification", 0)));
    }

    @Override
    public Maybe<NotificationEntity> queryById(long id) {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE id = ?", 1);
        // Argument index 1 matches the single placeholder and the argument count of 1 passed to
        // acquire.
        roomQuery.bindLong(1, id);
        return Maybe.fromCallable(new NotificationDao_Impl$5(this, roomQuery));
    }
}
