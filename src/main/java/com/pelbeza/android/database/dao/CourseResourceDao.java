/*
 * Declares Room access to learning entities and their translations and replaces both sets
 * together: saveCourseResource clears both tables, then inserts the resource's entities followed
 * by its translations.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.database.model.CourseResource;
import com.pelbeza.android.database.model.entities.LearningEntity;
import com.pelbeza.android.database.model.entities.TranslationEntity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public abstract class CourseResourceDao {

    public void saveCourseResource(final CourseResource resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        // Clearing first means the stored entities and translations afterwards are exactly those
        // of the given resource.
        clear();
        insertEntities(resources.getEntities());
        insertTranslation(resources.getTranslations());
    }

    public abstract Single<List<LearningEntity>> getEntities();

    /**
     * These three lookups return their results directly instead of through Single, so they block
     * the calling thread until the query finishes.
     */
    public abstract LearningEntity getEntityById(final String id);

    public abstract List<TranslationEntity> getTranslationEntitiesById(final String id);

    public abstract List<TranslationEntity> getTranslationEntitiesByIdAndLang(final String id, List<Language> languages);

    public abstract Single<List<TranslationEntity>> getTranslations();

    public abstract void insertEntities(List<LearningEntity> entities);

    public abstract void insertTranslation(List<TranslationEntity> translations);

    public abstract void deleteEntities();

    public abstract void deleteTranslations();

    /**
     * Entities are deleted before translations, and both are emptied before saveCourseResource
     * inserts anything.
     */
    public void clear() {
        deleteEntities();
        deleteTranslations();
    }
}
