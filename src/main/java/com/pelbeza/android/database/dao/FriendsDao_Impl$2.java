/*
 * Binds a FriendSpokenLanguageEntity into an insert on friend_speaking_languages, turning the
 * language and level values into text through their converters; FriendsDao_Impl calls it with
 * whole lists inside one transaction.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.model.entities.FriendSpokenLanguageEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class FriendsDao_Impl$2 extends EntityInsertionAdapter<FriendSpokenLanguageEntity> {
    final FriendsDao_Impl dao;

    FriendsDao_Impl$2(FriendsDao_Impl friendsDao_Impl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = friendsDao_Impl;
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh rowid when the column
        // is an INTEGER PRIMARY KEY; any other id replaces the row already holding that id.
        return "INSERT OR REPLACE INTO `friend_speaking_languages`(`id`,`friendId`,`language`,`languageLevel`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FriendSpokenLanguageEntity friendSpokenLanguageEntity) {
        statement.bindLong(1, friendSpokenLanguageEntity.getId());
        statement.bindLong(2, friendSpokenLanguageEntity.getFriendId());
        // A converter result of null is written as SQL NULL rather than passed to bindString.
        String language = LanguageConverter.toString(friendSpokenLanguageEntity.getLanguage());
        if (language == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, language);
        }
        String languageLevel = LanguageLevelConverter.toString(friendSpokenLanguageEntity.getLanguageLevel());
        if (languageLevel == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, languageLevel);
        }
    }
}
