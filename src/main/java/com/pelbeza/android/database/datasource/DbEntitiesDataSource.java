/*
 * Reads learning entities by id in the requested translation languages; the two require methods
 * are the checked forms of the two load methods, as DbEntitiesDataSource$DefaultImpls shows.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;

import java.util.List;

public interface DbEntitiesDataSource {
    Entity requireEntity(String id, List<? extends Language> translations);

    List<Entity> requireAtLeast(List<String> ids, List<? extends Language> translations, int count);

    List<Entity> loadEntities(List<String> ids, List<? extends Language> translations);

    Entity loadEntity(String id, List<? extends Language> translations);
}
