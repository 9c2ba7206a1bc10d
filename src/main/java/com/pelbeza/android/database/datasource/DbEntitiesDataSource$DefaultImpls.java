/*
 * Static helpers that turn the lookups of a DbEntitiesDataSource into checked ones. Each calls
 * back into the source's loadEntity or loadEntities and throws IllegalStateException when nothing,
 * or too little, comes back.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;

import java.util.List;

public final class DbEntitiesDataSource$DefaultImpls {
    public static Entity requireEntity(DbEntitiesDataSource source, String id, List<? extends Language> translations) {
        Entity loadEntity = source.loadEntity(id, translations);
        if (loadEntity == null) {
            throw new IllegalStateException("No entity with " + id + " found");
        }
        return loadEntity;
    }

    /**
     * Only the size of the result is compared, not which ids were found; for example, three ids
     * with count 2 pass when any two entities are loaded.
     */
    public static List<Entity> requireAtLeast(DbEntitiesDataSource source, List<String> ids, List<? extends Language> translations, int count) {
        List<Entity> entities = source.loadEntities(ids, translations);
        if (entities.size() < count) {
            throw new IllegalStateException("Not enough entities for " + ids);
        }
        return entities;
    }
}
