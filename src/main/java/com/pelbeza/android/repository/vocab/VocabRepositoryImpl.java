/*
 * Serves the user's vocabulary by combining a local database, a remote API, a course entity store
 * and session preferences. loadUserVocabulary concatenates two phases. The first gives the remote
 * list, or the local list if the remote load fails. The second caches the downloaded entities and
 * reconciles both lists: remote-only entities are saved locally and local changes are pushed to
 * the API. The local list is then reloaded. Favourite saves write locally first and call the API
 * only when an existing entry's flag changes. The remaining flag methods forward to session
 * preferences.
 */
package com.pelbeza.android.repository.vocab;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.repository.Signal;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Single;

public class VocabRepositoryImpl implements VocabRepository {
    private final CourseDbDataSource courseDbDataSource;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final UserApiDataSource userApiDataSource;
    private final UserDbDataSource userDbDataSource;
    private final UserRepository userRepository;

    public VocabRepositoryImpl(UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource, CourseDbDataSource courseDbDataSource, UserRepository userRepository, SessionPreferencesDataSource sessionPreferencesDataSource) {
        this.userDbDataSource = userDbDataSource;
        this.userApiDataSource = userApiDataSource;
        this.courseDbDataSource = courseDbDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.userRepository = userRepository;
    }

    /**
     * The argument serves as the interface language; the course language comes from the user
     * repository's last learning language.
     */
    @Override
    public Observable<List<VocabularyEntity>> loadUserVocabulary(Language interfaceLanguage) {
        try {
            // A CantLoadLastCourseException from this lookup is caught below and returned as an
            // error Observable, so callers see a stream failure instead of a thrown exception.
            Language courseLanguage = this.userRepository.loadLastLearningLanguage();
            // The language list is course language then interface language. dbVocab is used as the
            // fallback of the first phase, as the fallback of the sync, and as the local side of
            // the zip and its fallback.
            Observable<List<VocabularyEntity>> dbVocab = this.userDbDataSource.loadUserVocab(courseLanguage, Arrays.asList(new Language[]{courseLanguage, interfaceLanguage}));
            // concat subscribes to the merge phase only after the first phase completes, so the
            // quick list reaches the caller before any reconciliation writes. If the first phase
            // never completes, the merge phase never runs.
            return Observable.concat(loadRemoteVocabOrFallback(interfaceLanguage, courseLanguage, dbVocab), mergeAndSyncVocab(interfaceLanguage, courseLanguage, dbVocab, syncRemoteVocabulary(interfaceLanguage, courseLanguage, dbVocab)));
        } catch (CantLoadLastCourseException e) {
            return Observable.error(e);
        }
    }

    /**
     * Gives the remote list, with the local list substituted on any error; nothing is cached here,
     * unlike in syncRemoteVocabulary.
     */
    private Observable<List<VocabularyEntity>> loadRemoteVocabOrFallback(Language interfaceLanguage, Language courseLanguage, Observable<List<VocabularyEntity>> localVocab) {
        return loadRemoteVocab(interfaceLanguage, courseLanguage).onErrorResumeNext(localVocab);
    }

    private Observable<List<VocabularyEntity>> syncRemoteVocabulary(Language interfaceLanguage, Language courseLanguage, Observable<List<VocabularyEntity>> localVocab) {
        // Each downloaded list is written to the course store by doOnNext before it reaches the
        // zip. A failure in the download or in that caching falls back to the local list, so the
        // zip then compares the local list with itself.
        return loadRemoteVocab(interfaceLanguage, courseLanguage).doOnNext((Consumer<List<VocabularyEntity>>) entities -> this.cacheDownloadedVocab(courseLanguage, entities)).onErrorResumeNext(localVocab);
    }

    /**
     * Adapts cacheVocabEntities to the argument order of the doOnNext callback.
     */
    private void cacheDownloadedVocab(Language courseLanguage, List<VocabularyEntity> vocabularyEntities) throws Exception {
        cacheVocabEntities(vocabularyEntities, courseLanguage);
    }

    /**
     * zip pairs the n-th local emission with the n-th synced emission. With single-emission
     * sources this yields one Signal, and the local list is then reloaded so the caller sees the
     * database after reconciliation.
     */
    private Observable<List<VocabularyEntity>> mergeAndSyncVocab(Language interfaceLanguage, Language courseLanguage, Observable<List<VocabularyEntity>> localVocab, Observable<List<VocabularyEntity>> vocabularyEntities) {
        // Any error in reconciliation, including a propagated ApiException, or in the reload falls
        // back to the original local list.
        return Observable.zip(localVocab, vocabularyEntities, (localEntities, remoteEntities) ->
                {
                    return this.zipVocabularies( courseLanguage, localEntities, remoteEntities);
                }).flatMap(signal -> this.loadLocalVocab(courseLanguage, interfaceLanguage, signal)).onErrorResumeNext(localVocab);
    }

    /**
     * The Signal is ignored; it only orders the reload after syncVocabularies has finished
     * writing.
     */
    private Observable<List<VocabularyEntity>> loadLocalVocab(Language courseLanguage, Language interfaceLanguage, Signal signal) throws Exception {
        return this.userDbDataSource.loadUserVocab(courseLanguage, Arrays.asList(new Language[]{courseLanguage, interfaceLanguage}));
    }

    @Override
    public void wipeSavedVocabulary() {
        // Clears local storage only; the API is not called.
        this.userDbDataSource.deleteAllVocab();
    }

    @Override
    public boolean isEntityFavourite(String entityId, Language interfaceLanguage) {
        // Reads only the local database; there is no remote check.
        return this.userDbDataSource.isEntityFavourite(entityId, interfaceLanguage);
    }

    @Override
    public VocabularyEntity loadUserVocabularyEntity(String entityId, Language interfaceLanguage, Language courseLanguage) {
        // The language list order here is interface then course, the reverse of the order used by
        // loadUserVocabulary.
        return this.userDbDataSource.loadUserVocabEntity(entityId, interfaceLanguage, Arrays.asList(new Language[]{interfaceLanguage, courseLanguage}));
    }

    @Override
    public Completable saveEntityInVocab(String entityId, Language language, boolean favourite) {
        // The work runs when the Completable is subscribed, not when this method is called.
        // Completable.create routes exceptions thrown by saveEntityAndSync to the subscriber as
        // errors.
        return Completable.create((CompletableOnSubscribe) emitter -> {
            this.saveEntityAndSync(entityId, language, favourite, emitter);
        });
    }

    private void saveEntityAndSync(String entityId, Language language, boolean favourite, CompletableEmitter emitter) throws Exception {
        // Loads the existing entry, or null if there is none, so its strength can be kept and its
        // favourite flag compared.
        VocabularyEntity entity = this.userDbDataSource.loadUserVocabEntity(entityId, language, Collections.emptyList());
        // New entries start at strength 0, while existing ones keep their stored strength and only
        // the favourite flag is overwritten.
        this.userDbDataSource.saveEntityInUserVocab(entityId, language, favourite, entity == null ? 0 : entity.getStrength());
        // The API is called only when an existing entry's flag changes. For example, stored false
        // and requested true pushes true, while stored true and requested true does not. A new
        // entry is only saved locally here.
        if (entity != null && entity.isFavourite() != favourite) {
            this.userApiDataSource.saveEntityInVocab(entityId, language, favourite, this.sessionPreferencesDataSource.getLoggedUserId());
        }
        // Reached only if the writes above succeeded; an exception before this line ends the
        // Completable with an error instead.
        emitter.onComplete();
    }

    @Override
    public void saveVocabVisited() {
        this.sessionPreferencesDataSource.saveVocabActivityVisited();
    }

    @Override
    public boolean hasVisitedVocab() {
        return this.sessionPreferencesDataSource.hasVisitedVocabActivity();
    }

    @Override
    public boolean hasCompletedInteractiveOrVocabActivity() {
        return this.sessionPreferencesDataSource.hasCompletedInteractiveOrVocabActivity();
    }

    @Override
    public void saveHasCompletedInteractiveOrVocabActivity() {
        this.sessionPreferencesDataSource.saveHasCompletedInteractiveOrVocabActivity();
    }

    @Override
    public void saveVocabStrengthToolTipShown() {
        this.sessionPreferencesDataSource.saveVocabStrengthToolTipShown();
    }

    @Override
    public boolean hasSeenVocabStrengthToolTip() {
        return this.sessionPreferencesDataSource.hasSeenVocabStrengthToolTip();
    }

    /**
     * Linear scan by id equality, returning false for an empty list. It runs once per API entity,
     * so the cost grows with local size times remote size.
     */
    private boolean containsEntity(VocabularyEntity entity, List<VocabularyEntity> currentVocab) {
        Iterator iterator = currentVocab.iterator();

        VocabularyEntity dbEntity;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            dbEntity = (VocabularyEntity)iterator.next();
        } while(!entity.getId().equals(dbEntity.getId()));

        return true;
    }

    /**
     * Same scan as containsEntity, but returns the first entity whose id matches, or null when
     * absent. reconcileVocabulary reads null as not present remotely.
     */
    private VocabularyEntity findEntityById(String entityId, List<VocabularyEntity> entities) {
        Iterator iterator = entities.iterator();

        VocabularyEntity entity;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entity = (VocabularyEntity)iterator.next();
        } while(!entity.getId().equals(entityId));

        return entity;
    }

    /**
     * Adapter for the zip function that returns the Signal from syncVocabularies unchanged.
     */
    private Signal zipVocabularies(Language courseLanguage, List<VocabularyEntity> dbVocab, List<VocabularyEntity> apiVocab) throws Exception {
        return this.syncVocabularies(courseLanguage, dbVocab, apiVocab);
    }

    /**
     * Inserts each remote entity whose id is missing from the local list, copying its favourite
     * flag and strength. Each one is marked synchronized, so on a later load it falls into the
     * present-and-synchronized case. The inner do-while skips ids already present, and the method
     * returns only when the iterator is exhausted.
     */
    private void saveMissingEntities(Language courseLanguage, List<VocabularyEntity> currentVocab, List<VocabularyEntity> apiEntities) {
        Iterator iterator = apiEntities.iterator();

        while(true) {
            VocabularyEntity entity;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                entity = (VocabularyEntity)iterator.next();
            } while(this.containsEntity(entity, currentVocab));

            this.userDbDataSource.saveEntityInUserVocab(entity.getId(), courseLanguage, entity.isFavourite(), entity.getStrength());
            this.userDbDataSource.markEntityAsSynchronized(entity.getId(), courseLanguage);
        }
    }

    /**
     * Runs two passes in order: missing remote entities are inserted first, then each local entity
     * is reconciled. Exceptions.propagate wraps a checked ApiException as an unchecked error so it
     * can leave the zip function and reach onErrorResumeNext.
     */
    private Signal syncVocabularies(Language courseLanguage, List<VocabularyEntity> localVocab, List<VocabularyEntity> remoteVocab) {
        try {
            saveMissingEntities(courseLanguage, localVocab, remoteVocab);
            this.reconcileVocabulary(courseLanguage, localVocab, remoteVocab);
            // Signal.OK carries no data; it only marks that both passes completed.
            return Signal.OK;
        } catch (ApiException e) {
            throw Exceptions.propagate(e);
        }
    }

    /**
     * Both phases call this separately, passing the course language and the same
     * course-then-interface list as the local query.
     */
    private Observable<List<VocabularyEntity>> loadRemoteVocab(Language interfaceLanguage, Language courseLanguage) {
        return this.userApiDataSource.loadUserVocab(courseLanguage, Arrays.asList(new Language[]{courseLanguage, interfaceLanguage}));
    }

    /**
     * Saves the entities and then their translations to the course store; nothing in the user's
     * vocabulary is written here.
     */
    private void cacheVocabEntities(List<VocabularyEntity> entities, Language courseLanguage) {
        this.courseDbDataSource.saveEntities(entities);
        this.courseDbDataSource.saveTranslationsOfEntities(entities);
    }

    /**
     * Walks the local list only, since entities found only remotely were handled by
     * saveMissingEntities. An exception from any API call stops the loop, leaving later entities
     * untouched.
     */
    private void reconcileVocabulary(Language courseLanguage, List<VocabularyEntity> localVocab, List<VocabularyEntity> remoteVocab) throws ApiException {
        Iterator iterator = localVocab.iterator();

        while(iterator.hasNext()) {
            VocabularyEntity entity = (VocabularyEntity)iterator.next();
            VocabularyEntity apiEntity = this.findEntityById(entity.getId(), remoteVocab);
            boolean existsInApi = apiEntity != null;
            // The synchronized flag is read per entity from the database, not from the in-memory
            // list.
            boolean synched = this.userDbDataSource.isEntitySynchronized(entity.getId(), courseLanguage);
            // bit 1: entity exists remotely, bit 16: entity already synchronized locally
            switch((existsInApi ? 1 : 0) | (synched ? 16 : 0)) {
                // Local only and never synchronized: pushed to the API, then marked synchronized.
                // If the API call throws, the mark is skipped.
                case 0:
                    this.userApiDataSource.saveEntityInVocab(entity.getId(), courseLanguage, entity.isFavourite(), this.sessionPreferencesDataSource.getLoggedUserId());
                    this.userDbDataSource.markEntityAsSynchronized(entity.getId(), courseLanguage);
                    break;
                // On both sides but not yet synchronized: the local favourite flag wins and is
                // pushed only if it differs, while strength comes from the server. Example: local
                // true with strength 2 and remote false with strength 5 stores true with strength
                // 5 and sends true.
                case 1:
                    if (entity.isFavourite() != apiEntity.isFavourite()) {
                        this.userApiDataSource.saveEntityInVocab(entity.getId(), courseLanguage, entity.isFavourite(), this.sessionPreferencesDataSource.getLoggedUserId());
                    }

                    this.userDbDataSource.saveEntityInUserVocab(entity.getId(), courseLanguage, entity.isFavourite(), apiEntity.getStrength());
                    this.userDbDataSource.markEntityAsSynchronized(entity.getId(), courseLanguage);
                    break;
                // Synchronized before but missing remotely: pushed again with the local flag, with
                // no re-mark since it is already marked.
                case 16:
                    this.userApiDataSource.saveEntityInVocab(entity.getId(), courseLanguage, entity.isFavourite(), this.sessionPreferencesDataSource.getLoggedUserId());
                    break;
                // On both sides and synchronized: the server wins, and the local row is rewritten
                // only when the flag or strength differs. Example: local strength 3 and remote
                // strength 4 with the same flag stores strength 4.
                case 17:
                    if (entity.isFavourite() != apiEntity.isFavourite() || entity.getStrength() != apiEntity.getStrength()) {
                        this.userDbDataSource.saveEntityInUserVocab(entity.getId(), courseLanguage, apiEntity.isFavourite(), apiEntity.getStrength());
                        this.userDbDataSource.markEntityAsSynchronized(entity.getId(), courseLanguage);
                    }
            }
        }

    }
}
