/*
 * Declares the local store for user data: the user record, notifications with their statuses, and
 * vocabulary entries with favourite and synchronized flags, plus bulk deletes for notifications,
 * vocabulary and the user.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.profile.model.User;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UserDbDataSource {

    User loadUser(String loggedUserId) throws DatabaseException;

    /**
     * Declares no DatabaseException, unlike loadUser, so callers have no checked failure to handle
     * on save.
     */
    void persist(User loadLoggedUser);

    Observable<User> loadUserObservable(String loggedUserId);

    Single<List<Notification>> loadNotifications();

    Completable updateNotification(long notificationId, NotificationStatus status);

    Completable updateNotifications(List<Notification> notifications);

    void deleteAllNotifications();

    Observable<List<VocabularyEntity>> loadUserVocab(Language interfaceLanguage,
            List<Language> learningLanguages);

    VocabularyEntity loadUserVocabEntity(String remoteId, Language language,
            List<Language> translations);

    /**
     * Takes the strength as an int named i, unlike the String used by the API save.
     */
    void saveEntityInUserVocab(String entityId, Language language, boolean isFavourite,
            int i);

    boolean isEntityFavourite(String entityId, Language language);

    /**
     * With markEntityAsSynchronized this keeps a per-entity, per-language sync flag that a
     * repository can check before calling UserApiDataSource.saveEntityInVocab.
     */
    boolean isEntitySynchronized(String entityId, Language language);

    void markEntityAsSynchronized(String entityId, Language language);

    void deleteAllVocab();

    void deleteUser();
}
