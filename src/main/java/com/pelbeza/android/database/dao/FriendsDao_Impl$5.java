/*
 * Runs the friend select each time the Flowable from loadFriends asks for data and maps every
 * cursor row to a FriendEntity. One query object is shared by all runs and goes back to Room's
 * pool only when this callable is finalized.
 */
package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.database.model.entities.FriendEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

class FriendsDao_Impl$5 implements Callable<List<FriendEntity>> {
    final RoomSQLiteQuery roomQuery;
    final FriendsDao_Impl dao;

    FriendsDao_Impl$5(FriendsDao_Impl friendsDao_Impl, RoomSQLiteQuery roomQuery) {
        this.dao = friendsDao_Impl;
        this.roomQuery = roomQuery;
    }

    @Override
    protected void finalize() {
        // Releasing here instead of after call lets the Flowable rerun the same query whenever the
        // friend table changes.
        this.roomQuery.release();
    }

    @Override
    public List<FriendEntity> call() throws Exception {
        Cursor query = this.dao.database.query(this.roomQuery);
        try {
            // Indexes are looked up by name once before the loop; a missing column throws before
            // any row is read, and finally still closes the cursor.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("name");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("avatar");
            List<FriendEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new FriendEntity(query.getLong(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3)));
            }
            // An empty table yields an empty list, never null.
            return arrayList;
        } finally {
            query.close();
        }
    }
}
