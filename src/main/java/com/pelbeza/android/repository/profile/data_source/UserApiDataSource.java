/*
 * Declares the network side of user data: loading and updating the profile and languages,
 * vocabulary sync, email and social sign-up and login, password reset, subscription, referral and
 * partner branding lookups, avatar upload, notification reading and status updates, impersonation
 * and certificate data. Blocking calls return values directly, while the others hand back RxJava
 * Observable or Completable streams for callers to subscribe to.
 */
package com.pelbeza.android.repository.profile.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.common.data_exception.ApiException;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.notifications.Notification;
import com.pelbeza.android.common.notifications.NotificationStatus;
import com.pelbeza.android.common.partners.PartnerBrandingResources;
import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.common.profile.model.NotificationSettings;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.referral.UserReferralProgram;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Remote user operations. Methods returning plain values or void declare ApiException. The ones
 * returning Observable or Completable declare no checked exception.
 */
public interface UserApiDataSource {

    User loadUser(String userId) throws ApiException;

    void updateUserLanguages(UserLanguage language, List<UserLanguage> spokenLanguages,
            String gender, String userId) throws ApiException;

    /**
     * Same signature as UserDbDataSource.loadUserVocab, so a repository can serve vocabulary from
     * either source.
     */
    Observable<List<VocabularyEntity>> loadUserVocab(Language interfaceLanguage,
            List<Language> learningLanguages);

    /**
     * The strength arrives as a String here, whereas UserDbDataSource.saveEntityInUserVocab takes
     * an int, so a caller passing values between the two must convert them.
     */
    void saveEntityInVocab(String entityId, Language language, boolean isFavourite,
            String strengthValue) throws
            ApiException;

    /**
     * promotionsEmailsOptedIn is a boxed Boolean, so null can be passed as well as true or false.
     */
    Observable<UserLogin> registerUser(String name, String email, String password,
            Language interfaceLanguage, Language learningLanguage, Boolean promotionsEmailsOptedIn);

    Observable<UserLogin> loginUser(String email, String password);

    Observable<UserLogin> registerUserWithSocial(String token,
            Language interfaceLanguage, RegistrationType registrationType,
            Language learningLanguage, Boolean emailOptedIn);

    /**
     * Takes the registration type as a String, while registerUserWithSocial takes the
     * RegistrationType type; callers convert between them.
     */
    Observable<UserLogin> loginUserWithSocial(String token, String registrationType);

    Observable<ActiveSubscription> loadUserActiveSubscription();

    Observable<UserReferralProgram> getReferralProgramme(String userId);

    Observable<PartnerBrandingResources> loadPartnerSplashScreen(String partnerId);

    /**
     * Blocking upload of an image file with a crop number for the given user; returns a String
     * result or throws ApiException.
     */
    String uploadUserProfileAvatar(File file, int numberOfCrop, String loggedUserId)
            throws
            ApiException;

    /**
     * Takes a User carrying the fields to update and returns a Completable.
     */
    Completable updateUserFields(User updatableUserFields);

    Observable<Integer> loadNotificationCounter(Language interfaceLanguage,
            boolean vocabPushEnabled);

    /**
     * Paged by an int timestamp and a limit, while sendSeenAllNotifications takes its time as a
     * long.
     */
    Observable<List<Notification>> loadNotifications(int timestamp, int limit,
            Language language, boolean vocabPushEnabled);

    Completable sendSeenAllNotifications(NotificationStatus status, long friendSeenAt);

    Completable sendNotificationStatus(long notificationId, NotificationStatus status);

    Completable updateNotificationSettings(String userId,
            NotificationSettings settings);

    Observable<String> impersonateUser(String userId);

    Completable sendOptInPromotions(String userId);

    Completable sendResetPasswordLink(String email);

    Observable<UserLogin> confirmNewPassword(String encodedEmail,
            String password);

    void uploadUserDataForCertificate(String encodedName, String encodedSurname,
            String courseId) throws ApiException;
}
