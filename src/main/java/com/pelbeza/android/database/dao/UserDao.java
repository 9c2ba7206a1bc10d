/*
 * Declares the storage operations for users, saved vocabulary, three kinds of events, and the
 * learning and spoken language lists. Subclasses supply every abstract method. The only concrete
 * methods replace a whole language list by calling a protected clear method and then a protected
 * insert method. Those two calls must run in that order.
 */
package com.pelbeza.android.database.dao;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.database.model.entities.LearningLanguageEntity;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;
import com.pelbeza.android.database.model.entities.SpokenLanguageEntity;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.database.model.entities.UserEventEntity;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import unnamed.CustomEventEntity;
import unnamed.ProgressEventEntity;

public abstract class UserDao {

    public abstract UserEntity loadUser(String userId);

    public abstract void insertUser(UserEntity user);

    public abstract void addToVocabulary(SavedVocabularyEntity savedVocabularyEntity);

    public abstract SavedVocabularyEntity vocabById(String id);

    public abstract Single<List<SavedVocabularyEntity>> loadVocabForLanguage(Language language);

    /**
     * Filters by both language and entity id, and returns a plain list instead of a Single.
     */
    public abstract List<SavedVocabularyEntity> loadVocabForLanguageAndEntity(Language language, String entityId);

    public abstract void insertUserEvent(UserEventEntity userEventEntity);

    public abstract Flowable<List<UserEventEntity>> loadUserEvents();

    public abstract void deleteUserEvents();

    /**
     * Deletes the stored rows with this event's component, language, action and times; its id is
     * not used.
     */
    public abstract void deleteUserEvent(UserEventEntity userEventEntity);

    public abstract void insertCustomEvent(CustomEventEntity entity);

    public abstract Single<List<CustomEventEntity>> loadCustomEvents();

    public abstract void deleteCustomEvents();

    public abstract void insertProgressEvent(ProgressEventEntity entity);

    public abstract Single<List<ProgressEventEntity>> loadProgressEvents();

    public abstract void deleteProgressEvents();

    /**
     * Takes only an entity id; no other field narrows which rows are removed.
     */
    public abstract void deleteEntityById(String entityId);

    protected abstract void clearLearningLanguages();

    protected abstract void insertLearningLanguages(List<LearningLanguageEntity> languageEntities);

    /**
     * Clearing runs before inserting, so the table ends up holding only the given list, and an
     * empty list leaves it empty. Inserting first would have the clear wipe out the new rows.
     */
    public void cleanAndAddLearningLanguages(List<LearningLanguageEntity> languages) {
        clearLearningLanguages();
        insertLearningLanguages(languages);
    }

    protected abstract void clearSpokenLanguages();

    public abstract void deleteVocabulary();

    protected abstract void insertSpokenLanguages(List<SpokenLanguageEntity> languageEntities);

    /**
     * Same clear-then-insert replacement as cleanAndAddLearningLanguages, applied to spoken
     * languages.
     */
    public void cleanAndAddSpokenLanguages(List<SpokenLanguageEntity> languages) {
        clearSpokenLanguages();
        insertSpokenLanguages(languages);
    }

    public abstract void deleteUser();

    public abstract List<LearningLanguageEntity> loadLearningLanguages();

    public abstract List<SpokenLanguageEntity> loadSpokenLanguages();
}
