package com.pelbeza.android.database.dao;

import android.database.Cursor;

import com.pelbeza.android.database.converter.LanguageConverter;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Runs the saved_vocabulary query that loadVocabForLanguage hands in and maps each row to a
 * SavedVocabularyEntity. Flowable.fromCallable calls it on each subscription and emits the list
 * once.
 */
class UserDao_Impl$12 implements Callable<List<SavedVocabularyEntity>> {
    final UserDao_Impl userDao;
    final RoomSQLiteQuery statement;

    // The query is released only once this callable is garbage collected, so it can be re-run.
    @Override
    protected void finalize() {
        this.statement.release();
    }

    UserDao_Impl$12(UserDao_Impl userDao, RoomSQLiteQuery statement) {
        this.userDao = userDao;
        this.statement = statement;
    }

    @Override
    public List<SavedVocabularyEntity> call() throws Exception {
        // The cursor is closed in finally, whatever happens while the rows are read.
        Cursor query = this.userDao.database.query(this.statement);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("entityId");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("language");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("isFavourite");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("isSynchronized");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("strength");
            List<SavedVocabularyEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // isFavourite and isSynchronized are true for any nonzero integer, which matches
                // the 1 or 0 that UserDao_Impl$5 writes. The language string goes back through
                // LanguageConverter.
                arrayList.add(new SavedVocabularyEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), LanguageConverter.toLanguage(query.getString(columnIndexOrThrow3)), query.getInt(columnIndexOrThrow4) != 0, query.getInt(columnIndexOrThrow5) != 0, query.getInt(columnIndexOrThrow6)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }
}
