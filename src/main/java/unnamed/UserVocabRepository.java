/*
 * Keeps the user's saved vocabulary in a local user database in step with a remote vocabulary API,
 * and answers vocabulary queries and preference flags. loadUserVocabulary reads the last learning
 * language, loads all-strength lists from the database and the API (API results are also written
 * to the course database), feeds both into syncAllEntities, then reloads from the database with
 * the caller's strength filter and drops ids that session preferences mark as deleted. Each local
 * row carries a synchronized flag that reconcileEntities uses to pick which side wins. Checked
 * exceptions from the data sources escape unchecked through sneakyThrow.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class UserVocabRepository implements VocabRepository {
    public final UserDbDataSource userDbDataSource;
    public final CourseDbDataSource courseDbDataSource;
    public final UserRepository userRepository;
    public final SessionPreferencesDataSource sessionPreferencesDataSource;
    public final VocabApiDataSource vocabApiDataSource;

    public UserVocabRepository(UserDbDataSource userDbDataSource, CourseDbDataSource courseDbDataSource, UserRepository userRepository, SessionPreferencesDataSource sessionPreferencesDataSource, VocabApiDataSource vocabApiDataSource) {
        Intrinsics.checkNotNullParameter(userDbDataSource, "userDbDataSource");
        Intrinsics.checkNotNullParameter(courseDbDataSource, "courseDbDataSource");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(vocabApiDataSource, "vocabApiDataSource");
        this.userDbDataSource = userDbDataSource;
        this.courseDbDataSource = courseDbDataSource;
        this.userRepository = userRepository;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.vocabApiDataSource = vocabApiDataSource;
    }

    /**
     * Linear scan comparing ids with Intrinsics.areEqual, which treats two null ids as equal; a
     * List is always a Collection, so the guard only skips iteration for an empty list, which
     * returns false.
     */
    public final boolean containsEntityWithId(VocabEntity vocabEntity, List<VocabEntity> list) {
        boolean isCollection = list instanceof Collection;
        boolean found = false;
        if (!isCollection || !list.isEmpty()) {
            Iterator<VocabEntity> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(vocabEntity.getId(), iterator.next().getId())) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Loads with reviewType, the learning language and the strength list, plus a language argument
     * built by nw8.k from the learning language then the interface language.
     */
    public final Observable<List<VocabEntity>> loadApiVocabEntities(Language interfaceLanguage, Language learningLanguage, ReviewType reviewType, List<Integer> strengthValues) {
        return this.vocabApiDataSource.loadUserVocab(reviewType, learningLanguage, strengthValues, nw8.k(new Language[]{learningLanguage, interfaceLanguage}));
    }

    /**
     * Returns the first entity whose id equals the given one, or null when none does;
     * reconcileEntities reads null as absent from the API.
     */
    public final VocabEntity findEntityById(String id, List<VocabEntity> list) {
        VocabEntity found = null;
        for (VocabEntity entity : list) {
            if (Intrinsics.areEqual(entity.getId(), id)) {
                found = entity;
                break;
            }
        }
        return found;
    }

    @Override
    public Completable deleteEntity(String id, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        // The database delete runs inside the Action, but vocabApiDataSource.deleteEntity is
        // invoked right here while the chain is built; the Throwable consumer passed to i adds the
        // id to the session's deleted set, which both loaders use to hide the entity.
        Completable completable = Completable.l(new Action() {
            @Override
            public void run() {
                UserVocabRepository.this.userDbDataSource.deleteVocab(id, learningLanguage);
            }
        }).c(this.vocabApiDataSource.deleteEntity(id, learningLanguage)).i(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                UserVocabRepository.this.sessionPreferencesDataSource.addDeletedEntity(id, learningLanguage);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026y(id, learningLanguage) }");
        return completable;
    }

    /**
     * Entities are written to the course database first, then their translations.
     */
    public final void saveEntitiesAndTranslations(List<VocabEntity> list) {
        this.courseDbDataSource.saveEntities(list);
        this.courseDbDataSource.saveTranslationsOfEntities(list);
    }

    public final void deleteVocabEntity(VocabEntity vocabEntity, Language language) {
        this.userDbDataSource.deleteVocab(vocabEntity.getId(), language);
    }

    /**
     * For a local row not yet synchronized but present in the API, the local saved flag wins and
     * is pushed to the API only when the two flags differ, while strength is taken from the API.
     * Example: db saved=true, api saved=false, api strength 3 gives an API save with true, a local
     * row of saved=true and strength 3, then the synchronized mark.
     */
    public final void syncSavedEntity(VocabEntity dbEntity, VocabEntity apiEntity, Language language) {
        try {
            if (dbEntity.isSaved() != apiEntity.isSaved()) {
                VocabApiDataSource apiDataSource = this.vocabApiDataSource;
                String id = dbEntity.getId();
                Intrinsics.checkNotNullExpressionValue(id, "dbEntity.id");
                boolean isSaved = dbEntity.isSaved();
                String loggedUserId = this.sessionPreferencesDataSource.getLoggedUserId();
                Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferencesDataSource.loggedUserId");
                apiDataSource.saveEntityInVocab(id, language, isSaved, loggedUserId);
            }
            this.userDbDataSource.saveEntityInUserVocab(dbEntity.getId(), language, dbEntity.isSaved(), apiEntity.getStrength());
            this.userDbDataSource.markEntityAsSynchronized(dbEntity.getId(), language);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public jn8<Integer> getNumberOfVocabEntities(ReviewType vocabType, Language courseLanguage, List<Integer> strengthValues, List<? extends Language> translations) {
        Intrinsics.checkNotNullParameter(vocabType, "vocabType");
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
        Intrinsics.checkNotNullParameter(translations, "translations");
        return this.vocabApiDataSource.getNumberOfVocabEntities(vocabType, courseLanguage, strengthValues, translations);
    }

    /**
     * For a local row that is neither synchronized nor in the API, it is sent to the API with the
     * logged user id, and the synchronized mark is written only after that call returns, so a
     * failure leaves the row unsynchronized for the next pass.
     */
    public final void pushUnsyncedNewEntity(VocabEntity dbEntity, Language language) {
        try {
            VocabApiDataSource apiDataSource = this.vocabApiDataSource;
            String id = dbEntity.getId();
            Intrinsics.checkNotNullExpressionValue(id, "dbEntity.id");
            boolean isSaved = dbEntity.isSaved();
            String loggedUserId = this.sessionPreferencesDataSource.getLoggedUserId();
            Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferencesDataSource.loggedUserId");
            apiDataSource.saveEntityInVocab(id, language, isSaved, loggedUserId);
            this.userDbDataSource.markEntityAsSynchronized(dbEntity.getId(), language);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean hasCompletedInteractiveOrVocabActivity() {
        return this.sessionPreferencesDataSource.hasCompletedInteractiveOrVocabActivity();
    }

    public boolean hasSeenVocabStrengthToolTip() {
        return this.sessionPreferencesDataSource.hasSeenVocabStrengthToolTip();
    }

    @Override
    public boolean hasVisitedVocab() {
        return this.sessionPreferencesDataSource.hasVisitedVocabActivity();
    }

    /**
     * For a synchronized row present in the API, the API wins: if the saved flag or strength
     * differ, both are overwritten from the API. Example: db (saved=false, strength 2) against api
     * (saved=false, strength 4) rewrites the row with strength 4; identical values cause no write.
     */
    public final void updateEntityIfChanged(VocabEntity dbEntity, VocabEntity apiEntity, Language language) {
        if (!(dbEntity.isSaved() == apiEntity.isSaved() && dbEntity.getStrength() == apiEntity.getStrength())) {
            this.userDbDataSource.saveEntityInUserVocab(dbEntity.getId(), language, apiEntity.isSaved(), apiEntity.getStrength());
            this.userDbDataSource.markEntityAsSynchronized(dbEntity.getId(), language);
        }
    }

    @Override
    public boolean isEntityFavourite(String entityId, Language learningLanguage) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        return this.userDbDataSource.isEntityFavourite(entityId, learningLanguage);
    }

    /**
     * Each API entity whose id is absent from the database list is stored with the API's saved
     * flag and strength and marked synchronized at once, since it already matches the API. Cost
     * grows with the product of the two list sizes.
     */
    public final void saveEntitiesMissingFromDb(Language language, List<VocabEntity> dbEntities, List<VocabEntity> apiEntities) {
        for (VocabEntity vocabEntity : apiEntities) {
            if (!containsEntityWithId(vocabEntity, dbEntities)) {
                this.userDbDataSource.saveEntityInUserVocab(vocabEntity.getId(), language, vocabEntity.isSaved(), vocabEntity.getStrength());
                this.userDbDataSource.markEntityAsSynchronized(vocabEntity.getId(), language);
            }
        }
    }

    public final Observable<List<VocabEntity>> syncApiAndDbEntities(Language interfaceLanguage, Language learningLanguage, Observable<List<VocabEntity>> dbVocab, Observable<List<VocabEntity>> apiVocab, ReviewType reviewType, List<Integer> strengthValues) {
        // v0 gets the database stream and the API stream plus a BiFunction that runs
        // syncAllEntities on one list from each; B maps each resulting Signal to a fresh database
        // load, and dbVocab is handed to S.
        Observable synced = Observable.v0(dbVocab, apiVocab, new BiFunction<List<VocabEntity>, List<VocabEntity>, Signal>() {
            @Override
            public Signal apply(List<VocabEntity> dbEntities, List<VocabEntity> apiEntities) {
                return UserVocabRepository.this.syncAllEntities(learningLanguage, dbEntities, apiEntities);
            }
        }).B(new Function<Signal, ObservableSource<? extends List<VocabEntity>>>() {
            @Override
            public ObservableSource<? extends List<VocabEntity>> apply(Signal it) {
                // In loadUserVocabulary the synced inputs cover every strength, so the caller's
                // reviewType and strengthValues filter is applied only in this reload.
                return UserVocabRepository.this.userDbDataSource.loadUserVocab(learningLanguage, nw8.k(new Language[]{learningLanguage, interfaceLanguage}), reviewType, strengthValues);
            }
        }).S(dbVocab);
        Intrinsics.checkNotNullExpressionValue(synced, "Observable.zip(\n        \u2026nErrorResumeNext(dbVocab)");
        return synced;
    }

    /**
     * Adds API-only entities first, then reconciles each row of the database list, and returns
     * Signal.OK, which the following Function in syncApiAndDbEntities ignores.
     */
    public final Signal syncAllEntities(Language language, List<VocabEntity> dbEntities, List<VocabEntity> apiEntities) {
        try {
            saveEntitiesMissingFromDb(language, dbEntities, apiEntities);
            reconcileEntities(language, dbEntities, apiEntities);
            Signal signal = Signal.OK;
            Intrinsics.checkNotNullExpressionValue(signal, "Signal.OK");
            return signal;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public jn8<Integer> loadTodaysWeakVocabFromApi(Language courseLanguage, String timestamp) {
        Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        return this.vocabApiDataSource.loadTodaysWeakVocabFromApi(courseLanguage, timestamp);
    }

    @Override
    public Observable<List<VocabEntity>> loadUserVocabulary(Language interfaceLanguage, ReviewType vocabType, List<Integer> strengthValues) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(vocabType, "vocabType");
        Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
        // Both the database and the API are read with every strength so reconciliation sees the
        // whole vocabulary; strengthValues narrows only the final reload.
        try {
            Language learningLanguage = this.userRepository.loadLastLearningLanguage();
            Observable<List<VocabEntity>> dbVocab = this.userDbDataSource.loadUserVocab(learningLanguage, nw8.k(new Language[]{learningLanguage, interfaceLanguage}), vocabType, VocabStrengths.listOfAllStrengths());
            Intrinsics.checkNotNullExpressionValue(dbVocab, "dbVocab");
            Observable<List<VocabEntity>> vocab = syncApiAndDbEntities(interfaceLanguage, learningLanguage, dbVocab, loadApiVocabWithDbFallback(interfaceLanguage, learningLanguage, dbVocab, vocabType, VocabStrengths.listOfAllStrengths()), vocabType, strengthValues).P(new Function<List<VocabEntity>, List<VocabEntity>>() {
                @Override
                public List<VocabEntity> apply(List<VocabEntity> entities) {
                    ArrayList<VocabEntity> list = new ArrayList<>();
                    for (VocabEntity entity : entities) {
                        // The deleted-id set is fetched again for each entity; an entity stays
                        // only if its id is absent from that set.
                        if (!UserVocabRepository.this.sessionPreferencesDataSource.getDeletedEntities(learningLanguage).contains(entity.getId())) {
                            list.add(entity);
                        }
                    }
                    return list;
                }
            });
            Intrinsics.checkNotNullExpressionValue(vocab, "syncApiAndDbEntities(\n  \u2026          }\n            }");
            return vocab;
        } catch (CantLoadLastCourseException e) {
            Observable<List<VocabEntity>> error = Observable.y(e);
            Intrinsics.checkNotNullExpressionValue(error, "Observable.error(e)");
            return error;
        }
    }

    public VocabEntity loadUserVocabularyEntity(String entityId, Language learningLanguage, Language interfaceLanguage) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        VocabEntity entity = this.userDbDataSource.loadUserVocabEntity(entityId, learningLanguage, nw8.k(new Language[]{learningLanguage, interfaceLanguage}));
        // A null from the database makes checkNotNullExpressionValue throw, so callers never get
        // null.
        Intrinsics.checkNotNullExpressionValue(entity, "userDbDataSource.loadUse\u2026erfaceLanguage)\n        )");
        return entity;
    }

    @Override
    public Observable<List<VocabEntity>> loadUserVocabularyFromDb(Language interfaceLanguage, ReviewType vocabType, List<Integer> strengthValues) {
        Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
        Intrinsics.checkNotNullParameter(vocabType, "vocabType");
        Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
        // Reads only the database with the caller's filters, with no API sync; unlike
        // loadUserVocabulary, a CantLoadLastCourseException from loadLastLearningLanguage is
        // rethrown through sneakyThrow rather than returned in an Observable.
        try {
            Language learningLanguage = this.userRepository.loadLastLearningLanguage();
            Observable<List<VocabEntity>> vocab = this.userDbDataSource.loadUserVocab(learningLanguage, nw8.k(new Language[]{learningLanguage, interfaceLanguage}), vocabType, strengthValues).P(new Function<List<VocabEntity>, List<VocabEntity>>() {
                @Override
                public List<VocabEntity> apply(List<VocabEntity> entities) {
                    ArrayList<VocabEntity> list = new ArrayList<>();
                    for (VocabEntity entity : entities) {
                        Set<String> deletedEntities = UserVocabRepository.this.sessionPreferencesDataSource.getDeletedEntities(learningLanguage);
                        if (!deletedEntities.contains(entity.getId())) {
                            list.add(entity);
                        }
                    }
                    return list;
                }
            });
            Intrinsics.checkNotNullExpressionValue(vocab, "userDbDataSource.loadUse\u2026          }\n            }");
            return vocab;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Decides each database row by two facts: synchronized and present in the API updates from the
     * API, synchronized but absent deletes locally, unsynchronized and present merges with the
     * local saved flag winning, unsynchronized and absent pushes to the API. Rows only in the API
     * are not visited here.
     */
    public final void reconcileEntities(Language language, List<VocabEntity> dbEntities, List<VocabEntity> apiEntities) throws ApiException {
        for (VocabEntity dbEntity : dbEntities) {
            String id = dbEntity.getId();
            Intrinsics.checkNotNullExpressionValue(id, "dbEntity.id");
            VocabEntity apiEntity = findEntityById(id, apiEntities);
            boolean existsInApi = apiEntity != null;
            boolean isEntitySynchronized = this.userDbDataSource.isEntitySynchronized(dbEntity.getId(), language);
            if (isEntitySynchronized && existsInApi) {
                updateEntityIfChanged(dbEntity, apiEntity, language);
            } else if (isEntitySynchronized && !existsInApi) {
                deleteVocabEntity(dbEntity, language);
            } else if (!isEntitySynchronized && existsInApi) {
                syncSavedEntity(dbEntity, apiEntity, language);
            } else if (!isEntitySynchronized && !existsInApi) {
                pushUnsyncedNewEntity(dbEntity, language);
            }
        }
    }

    @Override
    public Completable saveEntityInVocab(String entityId, Language learningLanguage, boolean saved) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningLanguage, "learningLanguage");
        // Loads the current row with nw8.h() as the language argument, then writes the new saved
        // flag keeping the old strength, or 0 when no row exists. The API is called only when a
        // row existed and its saved flag changed; e.g. a missing row gives a local write with
        // strength 0 and no API call. The comparison uses the row read before the write.
        Completable created = Completable.h(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter it) throws ApiException {
                VocabEntity entity = UserVocabRepository.this.userDbDataSource.loadUserVocabEntity(entityId, learningLanguage, nw8.h());
                UserVocabRepository.this.userDbDataSource.saveEntityInUserVocab(entityId, learningLanguage, saved, entity != null ? entity.getStrength() : 0);
                if (entity != null && entity.isSaved() != saved) {
                    VocabApiDataSource apiDataSource = UserVocabRepository.this.vocabApiDataSource;
                    String loggedUserId = UserVocabRepository.this.sessionPreferencesDataSource.getLoggedUserId();
                    Intrinsics.checkNotNullExpressionValue(loggedUserId, "sessionPreferencesDataSource.loggedUserId");
                    apiDataSource.saveEntityInVocab(entityId, learningLanguage, saved, loggedUserId);
                }
                it.onComplete();
            }
        });
        Intrinsics.checkNotNullExpressionValue(created, "Completable.create {\n   \u2026)\n            }\n        }");
        return created;
    }

    @Override
    public void saveHasCompletedInteractiveOrVocabActivity() {
        this.sessionPreferencesDataSource.saveHasCompletedInteractiveOrVocabActivity();
    }

    public void saveVocabStrengthToolTipShown() {
        this.sessionPreferencesDataSource.saveVocabStrengthToolTipShown();
    }

    @Override
    public void saveVocabVisited() {
        this.sessionPreferencesDataSource.saveVocabActivityVisited();
    }

    @Override
    public void wipeSavedVocabulary() {
        // Removes all vocabulary rows from the user database; the deleted-id set in session
        // preferences is left as is.
        this.userDbDataSource.deleteAllVocab();
    }

    public final Observable<List<VocabEntity>> loadApiVocabWithDbFallback(Language interfaceLanguage, Language learningLanguage, Observable<List<VocabEntity>> dbVocab, ReviewType reviewType, List<Integer> strengthValues) {
        // Each API list passed to the w consumer is written to the course database with its
        // translations; dbVocab is handed to S.
        Observable<List<VocabEntity>> fallback = loadApiVocabEntities(interfaceLanguage, learningLanguage, reviewType, strengthValues).w(new Consumer<List<VocabEntity>>() {
            @Override
            public void accept(List<VocabEntity> list) {
                UserVocabRepository userVocabRepository = UserVocabRepository.this;
                Intrinsics.checkNotNullExpressionValue(list, "entities");
                userVocabRepository.saveEntitiesAndTranslations(list);
            }
        }).S(dbVocab);
        Intrinsics.checkNotNullExpressionValue(fallback, "loadApiVocabEntities(int\u2026nErrorResumeNext(dbVocab)");
        return fallback;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at run time because of erasure, so any Throwable, checked or not,
        // is thrown as is.
        throw (T) thrown;
    }
}
