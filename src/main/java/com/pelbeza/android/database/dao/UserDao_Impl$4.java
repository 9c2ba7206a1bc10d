/*
 * Binds a SpokenLanguageEntity into an insert on speaking_languages_db, storing the language and
 * the level as strings from their converters.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.model.entities.SpokenLanguageEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$4 extends EntityInsertionAdapter<SpokenLanguageEntity> {
    final UserDao_Impl userDao;

    UserDao_Impl$4(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting row throw. insertSpokenLanguages then ends its transaction
        // unsuccessfully, so the whole list is rolled back.
        return "INSERT OR ABORT INTO `speaking_languages_db`(`language`,`languageLevel`) VALUES (?,?)";
    }

    /**
     * A null language or level, or a null converter result, is bound as NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SpokenLanguageEntity spokenLanguageEntity) {
        String string = LanguageConverter.toString(spokenLanguageEntity.getLanguage());
        if (string == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, string);
        }
        string = LanguageLevelConverter.toString(spokenLanguageEntity.getLanguageLevel());
        if (string == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, string);
        }
    }
}
