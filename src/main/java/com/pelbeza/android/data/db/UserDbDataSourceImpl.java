/*
 * Stores and reads one user's profile, saved vocabulary and notifications in the local database,
 * turning database rows into domain objects and back through mappers. A user is rebuilt from its
 * row plus spoken and learning languages, purchases and placement-test languages, and persist
 * writes those same five parts back. Vocabulary rows are keyed by an id built from entity id and
 * course language, and every vocabulary lookup uses that id. Notification reads and writes are
 * returned as RxJava types so they run on subscription, while the two bulk deletes are posted to
 * the IO scheduler and return at once.
 */
package com.pelbeza.android.data.db;

import com.pelbeza.android.common.collections.Lists;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.profile.model.InAppPurchase;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.data.purchase.PurchaseDbDomainMapper;
import com.pelbeza.android.database.dao.NotificationDao;
import com.pelbeza.android.database.dao.PlacementTestDao;
import com.pelbeza.android.database.dao.SubscriptionDao;
import com.pelbeza.android.database.dao.UserDao;
import com.pelbeza.android.database.datasource.DbEntitiesDataSource;
import com.pelbeza.android.database.mapper.NotificationDbDomainMapper;
import com.pelbeza.android.database.mapper.PlacementTestDbMapper;
import com.pelbeza.android.database.mapper.UserDbDomainMapper;
import com.pelbeza.android.database.mapper.UserLanguageDbDomainMapper;
import com.pelbeza.android.database.model.entities.NotificationEntity;
import com.pelbeza.android.database.model.entities.PlacementTestLanguageEntity;
import com.pelbeza.android.database.model.entities.SavedVocabularyEntity;
import com.pelbeza.android.database.model.entities.UserEntity;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.MaybeSource;
import kotlin.Pair;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public class UserDbDataSourceImpl implements UserDbDataSource {
    private final PurchaseDbDomainMapper purchaseDbDomainMapper;
    private final UserDao userDao;
    private final NotificationDao notificationDao;
    private final SubscriptionDao subscriptionDao;
    private final NotificationDbDomainMapper notificationDbDomainMapper;
    /**
     * Turns a saved entity id into a full Entity with its translations, used by both vocabulary
     * load methods.
     */
    private final DbEntitiesDataSource dbEntitiesDataSource;
    private final PlacementTestDao placementTestDao;

    public UserDbDataSourceImpl(PurchaseDbDomainMapper purchaseDbDomainMapper,
            UserDao userDao,
            NotificationDao notificationDao,
            SubscriptionDao subscriptionDao,
            NotificationDbDomainMapper notificationDbDomainMapper,
            DbEntitiesDataSource dbEntitiesDataSource, PlacementTestDao placementTestDao) {
        this.purchaseDbDomainMapper = purchaseDbDomainMapper;
        this.userDao = userDao;
        this.notificationDao = notificationDao;
        this.subscriptionDao = subscriptionDao;
        this.notificationDbDomainMapper = notificationDbDomainMapper;
        this.dbEntitiesDataSource = dbEntitiesDataSource;
        this.placementTestDao = placementTestDao;
    }

    /**
     * Synchronized on this instance, so two loadUser calls, including those made through
     * loadUserObservable, never build a user at the same time.
     */
    @Override
    public synchronized User loadUser(String loggedUserId) {
        User user = loadUserFromDb(loggedUserId);
        // With no user row the result is null and none of the four related tables are read.
        if (user != null) {
            user.setSpokenUserLanguages(loadSpokenLanguages());
            user.setLearningUserLanguages(loadLearningLanguages());
            user.setInAppPurchases(loadInAppPurchases());
            user.setPlacementTestAvailableLanguages(loadPlacementTestAvailableLanguages());
        }

        return user;
    }

    @Override
    public void persist(User user) {
        // The user row is written first, then each related part is handed to a clean-and-add or
        // clean-and-insert call, so stored languages, purchases and placement languages match the
        // given user.
        saveUser(user);
        saveSpokenLanguages(user.getSpokenUserLanguages());
        saveLearningLanguages(user.getLearningUserLanguages());
        saveInAppPurchases(user.getInAppPurchases());
        savePlacementTestLanguages(user.getPlacementTestAvailableLanguages());
    }

    @Override
    public void saveEntityInUserVocab(String entityId, Language courseLanguage,
            boolean isFavourite,
            int strength) {
        // The fifth argument is the flag that markEntityAsSynchronized sets to true, so every
        // save, even of an existing entry, leaves it not synchronized until marked again.
        SavedVocabularyEntity vocabularyEntity = new SavedVocabularyEntity(
                buildVocabularyId(entityId,
                courseLanguage), entityId, courseLanguage, isFavourite,
                false, strength);

        userDao.addToVocabulary(vocabularyEntity);
    }

    @Override
    public Observable<List<VocabularyEntity>> loadUserVocab(Language learningLang, List<Language> translations) {
        // Each saved row is resolved to an Entity, and rows whose entity cannot be loaded are
        // dropped, so the emitted list can be shorter than the saved rows; with no saved rows it
        // emits one empty list.
        return userDao.loadVocabForLanguage(learningLang)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(vocabularyEntity -> toVocabularyEntity(translations, vocabularyEntity))
                .toList()
                .toObservable();
    }

    /**
     * Returns an empty Observable instead of null so the flatMap in loadUserVocab can skip
     * entities that are missing.
     */
    private Observable<VocabularyEntity> toVocabularyEntity(List<Language> translations, SavedVocabularyEntity vocabularyEntity) throws Exception {
        Entity entity = dbEntitiesDataSource.loadEntity(vocabularyEntity.getEntityId(), translations);
        if (entity == null) {
            return Observable.empty();
        } else {
            return Observable.just(new VocabularyEntity(entity, vocabularyEntity.isFavourite(), vocabularyEntity.getStrength()));
        }
    }

    @Override
    public VocabularyEntity loadUserVocabEntity(String entityId, Language learningLanguage, List<Language> interfaceLanguage) {
        // Only the first matching row is used; with none the result is null.
        List<SavedVocabularyEntity> dbEntities = userDao.loadVocabForLanguageAndEntity(learningLanguage, entityId);
        if (dbEntities.isEmpty()) return null;
        SavedVocabularyEntity savedVocabularyEntity = dbEntities.get(0);
        Entity entity = dbEntitiesDataSource.loadEntity(savedVocabularyEntity.getEntityId(),
                interfaceLanguage);
        return new VocabularyEntity(entity, savedVocabularyEntity.isFavourite(),
                savedVocabularyEntity.getStrength());

    }

    @Override
    public Single<List<Notification>> loadNotifications() {
        // Each emitted list of rows is mapped as a whole to domain notifications.
        return notificationDao.loadNotifications()
                .map(notificationEntities -> mapNotificationsToDomain(
                        notificationEntities));
    }

    private List<Notification> mapNotificationsToDomain(List<NotificationEntity> notificationEntities) throws Exception {
        return Lists.map(notificationEntities, notificationDbDomainMapper::lowerToUpperLayer);
    }

    /**
     * The entities are mapped eagerly. The clear and then the insert run only when the returned
     * Completable is subscribed.
     */
    @Override
    public Completable updateNotifications(List<Notification> notifications) {
        List<NotificationEntity> entities = Lists.map(notifications, notificationDbDomainMapper::upperToLowerLayer);

        return Completable.fromAction(() -> {
            // Clearing before the insert leaves the table holding exactly the given notifications,
            // and an empty list leaves it empty.
            notificationDao.clear();
            insertNotifications(entities);
        });
    }

    private void insertNotifications(List<NotificationEntity> entities) throws Exception {
        notificationDao.insertAll(entities);
    }

    @Override
    public Completable updateNotification(long id, final NotificationStatus status) {
        // Reads the row by id, swaps its status in a copy, and writes that copy back; nothing is
        // written until the returned Completable is subscribed.
        return notificationDao.queryById(id)
                .map(notificationEntity -> withNotificationStatus(status, notificationEntity))
                .flatMapCompletable(notificationEntity -> updateNotificationObservable(notificationEntity));
    }

    /**
     * Builds a copy with every field kept except the status, which is replaced.
     */
    private static NotificationEntity withNotificationStatus(final NotificationStatus status, final NotificationEntity
            notificationEntity) throws Exception {
        return notificationEntity.copy(
                notificationEntity.getId(),
                notificationEntity.getMessage(),
                notificationEntity.getCreated(),
                notificationEntity.getAvatarUrl(),
                status,
                notificationEntity.getType(),
                notificationEntity.getExerciseId(),
                notificationEntity.getUserId(),
                notificationEntity.getInteractionId());
    }

    private CompletableSource updateNotificationObservable(NotificationEntity notificationEntity) throws Exception {
        return Completable.fromAction(() -> updateNotificationEntity(notificationEntity));
    }

    private void updateNotificationEntity(NotificationEntity notificationEntity) throws Exception {
        notificationDao.update(notificationEntity);
    }

    @Override
    public boolean isEntitySynchronized(String entityId, Language courseLanguage) {
        // An entity with no saved row counts as not synchronized.
        SavedVocabularyEntity vocabularyEntity = userDao.vocabById(buildVocabularyId(entityId, courseLanguage));
        return vocabularyEntity != null && vocabularyEntity.isSynchronized();
    }

    @Override
    public void markEntityAsSynchronized(String entityId, Language courseLanguage) {
        // Does nothing when the entity was never saved; otherwise rewrites the row under the same
        // id with only the synchronized flag set to true.
        SavedVocabularyEntity vocabularyEntity = userDao.vocabById(buildVocabularyId(entityId, courseLanguage));
        if (vocabularyEntity == null) return;
        SavedVocabularyEntity savedVocabularyEntity = vocabularyEntity.copy(vocabularyEntity.getId(), vocabularyEntity.getEntityId(),
                vocabularyEntity.getLanguage(), vocabularyEntity.isFavourite(), true, vocabularyEntity.getStrength());
        userDao.addToVocabulary(savedVocabularyEntity);
    }

    @Override
    public boolean isEntityFavourite(String entityId, Language courseLanguage) {
        SavedVocabularyEntity vocabularyEntity = userDao.vocabById(buildVocabularyId(entityId, courseLanguage));
        // An entity with no saved row counts as not favourite.
        return vocabularyEntity != null && vocabularyEntity.isFavourite();
    }

    @Override
    public void deleteAllVocab() {
        // Posts the deletion to the IO scheduler and returns before it runs, so a read right after
        // this call can still see old rows.
        Schedulers.io().scheduleDirect(userDao::deleteVocabulary);
    }

    @Override
    public void deleteAllNotifications() {
        // Like deleteAllVocab, this returns before the notification table is cleared.
        Schedulers.io().scheduleDirect(notificationDao::clear);
    }

    /**
     * Joins the entity id and the normalized language with an underscore; for example, if
     * toNormalizedString returns "en", entity "abc" gives "abc_en".
     */
    private String buildVocabularyId(String entityId, Language courseLanguage) {
        return entityId + "_" + courseLanguage.toNormalizedString();
    }

    @Override
    public void deleteUser() {
        userDao.deleteUser();
    }

    @Override
    public Observable<User> loadUserObservable(final String loggedUserId) {
        // Defers loadUser until subscription; with no stored user loadUser returns null, which
        // RxJava 2 fromCallable rejects, so the stream ends with an error instead of an item.
        return Observable.fromCallable(() ->  loadUserUnchecked(loggedUserId));
    }

    private User loadUserUnchecked(String loggedUserId) throws Exception {
        return loadUser(loggedUserId);
    }

    private List<UserLanguage> loadSpokenLanguages() {
        return Lists.map(userDao.loadSpokenLanguages(),
                UserLanguageDbDomainMapper::toDomain);
    }

    private List<UserLanguage> loadLearningLanguages() {
        return Lists.map(userDao.loadLearningLanguages(),
                UserLanguageDbDomainMapper::toDomain);
    }

    private Map<Language, Boolean> loadPlacementTestAvailableLanguages() {
        // An empty table gives an empty map; if two rows map to the same language, the later row's
        // flag wins.
        Map<Language, Boolean> supportedLanguage = new HashMap<>();
        List<PlacementTestLanguageEntity> placementTestLanguageEntities = placementTestDao.loadPlacementTestLanguages();
        for (PlacementTestLanguageEntity placementLanguage : placementTestLanguageEntities) {
            Pair<Language, Boolean> languagePair = PlacementTestDbMapper.toDomain(placementLanguage);
            supportedLanguage.put(languagePair.getFirst(), languagePair.getSecond());
        }

        return supportedLanguage;
    }

    private void saveUser(User user) {
        userDao.insertUser(UserDbDomainMapper.toEntity(user));
    }

    private User loadUserFromDb(String uid) {
        UserEntity entity = userDao.loadUser(uid);
        // A missing row gives null, which loadUser relies on to skip loading the related parts.
        return entity == null ? null : UserDbDomainMapper.toUser(entity);
    }

    private void saveSpokenLanguages(List<UserLanguage> languages) {
        List spokenLanguageEntities = Lists.map(languages,
                UserLanguageDbDomainMapper::toSpokenLanguage);

        userDao.cleanAndAddSpokenLanguages(spokenLanguageEntities);
    }

    private void saveLearningLanguages(List<UserLanguage> languages) {
        List entities = Lists.map(languages,
                UserLanguageDbDomainMapper::toLearningLanguage);
        userDao.cleanAndAddLearningLanguages(entities);
    }

    private void savePlacementTestLanguages(Map<Language, Boolean> languageAvailableMap) {
        List<PlacementTestLanguageEntity> entities = PlacementTestDbMapper.toDb(languageAvailableMap);
        placementTestDao.cleanAndInsert(entities);
    }

    private void saveInAppPurchases(Set<InAppPurchase> inApp) {
        // The set is copied into a list because Lists.map takes a list, so the stored order
        // follows the set's iteration order.
        List entities = Lists.map(new ArrayList<>(inApp), purchaseDbDomainMapper::upperToLowerLayer);
        subscriptionDao.cleanAndInsert(entities);
    }

    private Set<InAppPurchase> loadInAppPurchases() {
        // Collecting into a HashSet merges rows whose mapped purchases are equal.
        return new HashSet<>(Lists.map(subscriptionDao.loadInAppPurchases(), purchaseDbDomainMapper::lowerToUpperLayer));
    }
}
