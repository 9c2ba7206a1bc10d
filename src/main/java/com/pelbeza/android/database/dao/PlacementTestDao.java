/*
 * Replaces the stored placement test languages as a whole: cleanAndInsert clears the table and
 * then inserts the new list through the abstract members.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.entities.PlacementTestLanguageEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlacementTestDao {
    protected abstract void insertAll(List<PlacementTestLanguageEntity> list);

    public abstract List<PlacementTestLanguageEntity> loadPlacementTestLanguages();

    protected abstract void clear();

    public void cleanAndInsert(List<PlacementTestLanguageEntity> languages) {
        // A null list fails here, before clear runs, so existing rows are not wiped by a bad call.
        Intrinsics.checkNotNull(languages, "languages");
        // Clearing must come first, or the fresh rows would be deleted along with the old ones.
        clear();
        insertAll(languages);
    }
}
