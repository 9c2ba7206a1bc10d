/*
 * Reads all friend_speaking_languages rows for the Flowable of loadFriendLanguages, rebuilding
 * each FriendSpokenLanguageEntity and turning the stored language and level text back into their
 * types through the converters. The cursor is closed in finally even when a column lookup or
 * converter throws.
 */
package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

class FriendsDao_Impl$6 implements Callable<List<FriendSpokenLanguageEntity>> {
    final RoomSQLiteQuery roomQuery;
    final FriendsDao_Impl dao;

    FriendsDao_Impl$6(FriendsDao_Impl friendsDao_Impl, RoomSQLiteQuery roomQuery) {
        this.dao = friendsDao_Impl;
        this.roomQuery = roomQuery;
    }

    @Override
    protected void finalize() {
        // The pooled query stays tied to this callable for its whole life, because every
        // re-emission of the Flowable reuses it.
        this.roomQuery.release();
    }

    @Override
    public List<FriendSpokenLanguageEntity> call() throws Exception {
        Cursor query = this.dao.database.query(this.roomQuery);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("friendId");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("language");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("languageLevel");
            // Capacity comes from the row count so the list does not grow while filling; with no
            // rows the result is an empty list.
            List<FriendSpokenLanguageEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments follow the constructor order id, friendId, language, languageLevel; a
                // NULL text column reaches its converter as null.
                arrayList.add(new FriendSpokenLanguageEntity(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow3)), LanguageLevelConverter.toLanguageLevel(query.getString(columnIndexOrThrow4))));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
