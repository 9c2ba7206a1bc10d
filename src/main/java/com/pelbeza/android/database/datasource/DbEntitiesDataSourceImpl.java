/*
 * Builds domain Entity objects from database rows. loadEntity fetches one LearningEntity through
 * the DAO, maps its phrase and any key phrase into TranslationMaps for the requested languages,
 * and wraps its image URL in a Media. loadEntities repeats this for each id, and the require
 * methods forward to the helpers in DbEntitiesDataSource$DefaultImpls, which call back into these
 * two load methods.
 */
package com.pelbeza.android.database.datasource;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.database.dao.CourseResourceDao;
import com.pelbeza.android.database.mapper.TranslationMapper;
import com.pelbeza.android.database.model.entities.LearningEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DbEntitiesDataSourceImpl implements DbEntitiesDataSource {
    private final CourseResourceDao courseResourceDao;
    private final TranslationMapper translationMapper;

    public DbEntitiesDataSourceImpl(TranslationMapper translationMapper, CourseResourceDao courseResourceDao) {
        this.translationMapper = translationMapper;
        this.courseResourceDao = courseResourceDao;
    }

    @Override
    public List<Entity> requireAtLeast(List<String> params, List<? extends Language> translations, int count) {
        // The helper calls loadEntities below, then throws if fewer than count entities come back.
        return DbEntitiesDataSource$DefaultImpls.requireAtLeast(this, params, translations, count);
    }

    @Override
    public Entity requireEntity(String id, List<? extends Language> translations) {
        return DbEntitiesDataSource$DefaultImpls.requireEntity(this, id, translations);
    }

    @Override
    public Entity loadEntity(String id, List<? extends Language> translations) {
        LearningEntity dbEntity = this.courseResourceDao.getEntityById(id);
        // A missing row yields null rather than an exception; requireEntity is the variant that
        // throws.
        if (dbEntity == null) {
            return null;
        }
        TranslationMap phrase = this.translationMapper.getTranslations(dbEntity.getPhrase(), translations);
        Media image = new Media(dbEntity.getImageUrl());
        Entity entity = new Entity(id, phrase, image, dbEntity.getForVocab());
        String keyphrase = dbEntity.getKeyphrase();
        // A key phrase is set only when the stored value has non-whitespace text, so a null or
        // whitespace-only value leaves the entity without one.
        if (keyphrase != null && !StringsKt.isBlank(keyphrase)) {
            entity.setKeyPhrase(this.translationMapper.getTranslations(dbEntity.getKeyphrase(), translations));
        }
        return entity;
    }

    @Override
    public List<Entity> loadEntities(List<String> ids, List<? extends Language> translations) {
        // A null or empty id list returns an empty list without any DAO call.
        if (ids == null || ids.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Collection<Entity> destination = new ArrayList<>();
        // Ids are looked up one at a time, in order, and unknown ids are dropped. For example, ids
        // [a, b, c] with b missing give two entities. A repeated id is loaded again and appears
        // twice.
        for (String element : ids) {
            Entity it = loadEntity(element, translations);
            if (it != null) {
                destination.add(it);
            }
        }
        return (List<Entity>) destination;
    }
}
