/*
 * Binds a SavedVocabularyEntity into an INSERT OR REPLACE on saved_vocabulary. addToVocabulary
 * uses it, so an entry whose key already exists replaces that row instead of failing.
 */
package com.pelbeza.android.database.dao;

import androidx.room.RoomDatabase;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

class UserDao_Impl$5 extends EntityInsertionAdapter<SavedVocabularyEntity> {
    final UserDao_Impl userDao;

    UserDao_Impl$5(UserDao_Impl userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.userDao = userDao;
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `saved_vocabulary`(`id`,`entityId`,`language`,`isFavourite`,`isSynchronized`,`strength`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, SavedVocabularyEntity savedVocabularyEntity) {
        // i starts at 1 and stays 1 only if the entry is synchronized; j holds the favourite flag.
        // For example, favourite true and synchronized false binds index 4 to 1 and index 5 to 0.
        int i = 1;
        if (savedVocabularyEntity.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, savedVocabularyEntity.getId());
        }
        if (savedVocabularyEntity.getEntityId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, savedVocabularyEntity.getEntityId());
        }
        // A null language, or a null result from the converter, is stored as NULL.
        String string = LanguageConverter.toString(savedVocabularyEntity.getLanguage());
        if (string == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, string);
        }
        long j = (long) (savedVocabularyEntity.isFavourite() ? 1 : 0);
        if (!savedVocabularyEntity.isSynchronized()) {
            i = 0;
        }
        supportSQLiteStatement.bindLong(4, j);
        supportSQLiteStatement.bindLong(5, (long) i);
        supportSQLiteStatement.bindLong(6, (long) savedVocabularyEntity.getStrength());
    }
}
