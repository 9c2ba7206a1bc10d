/*
 * Binds a LearningLanguageEntity into an insert on learning_languages_db, storing the language and
 * the level as strings from their converters.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.converter.LanguageLevelConverter;
import com.pelbeza.android.database.model.entities.LearningLanguageEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$3 extends EntityInsertionAdapter<LearningLanguageEntity> {
    final UserDao_Impl userDao;

    UserDao_Impl$3(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception.
        // insertLearningLanguages then ends its transaction without marking it successful, so none
        // of that batch is kept.
        return "INSERT OR ABORT INTO `learning_languages_db`(`language`,`languageLevel`) VALUES (?,?)";
    }

    /**
     * A null language or level, or a null converter result, is bound as NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, LearningLanguageEntity learningLanguageEntity) {
        String string = LanguageConverter.toString(learningLanguageEntity.getLanguage());
        if (string == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, string);
        }
        string = LanguageLevelConverter.toString(learningLanguageEntity.getLanguageLevel());
        if (string == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, string);
        }
    }
}
