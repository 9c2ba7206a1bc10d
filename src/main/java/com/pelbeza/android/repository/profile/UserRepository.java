/*
 * Defines the user and session operations the app relies on: loading and refreshing the logged
 * user, fetching other users, login and registration, onboarding and tooltip flags, last-accessed
 * course positions, languages, and uploads. Blocking methods return values directly and report
 * failures through checked exceptions. The others return RxJava Observables or Completables that
 * do their work when subscribed.
 */
package com.pelbeza.android.repository.profile;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.common.data_exception.DatabaseException;
import com.pelbeza.android.common.login.model.RegistrationType;
import com.pelbeza.android.common.login.model.UserLogin;
import com.pelbeza.android.common.partners.PartnerBrandingResources;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.common.profile.exception.CantLoadUserException;
import com.pelbeza.android.common.profile.exception.CantUpdateUserException;
import com.pelbeza.android.common.profile.exception.CantUploadUserAvatarException;
import com.pelbeza.android.common.profile.exception.CantUploadUserException;
import com.pelbeza.android.common.profile.model.ActiveSubscription;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.referral.UserReferralProgram;

import java.io.File;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public interface UserRepository {

    /**
     * In UserRepositoryImpl, this throws when the session holds no logged user id, or when the
     * user can be read from neither the database nor the API.
     */
    User loadLoggedUser() throws CantLoadLoggedUserException;

    Observable<User> loadLoggedUserObservable();

    /**
     * In UserRepositoryImpl, this always fetches from the API and overwrites the stored user and
     * session flags.
     */
    User updateLoggedUser() throws CantUpdateUserException;

    Observable<User> updateLoggedUserObservable();

    /**
     * UserRepositoryImpl reads this user from the API every time and never stores the result.
     */
    User loadOtherUser(String userId) throws CantLoadUserException;

    String loadLastAccessedLessonId(Language courseLanguage);

    boolean isUserPremium() throws CantLoadLoggedUserException;

    Observable<UserLogin> loginUser(String username, String password);

    Observable<ActiveSubscription> loadActiveSubscription();

    void saveUser(User user);

    void saveLastAccessedLesson(Language courseLanguage, String lessonId);

    /**
     * Onboarding flags are kept per id, so each onboarding screen is tracked separately.
     */
    boolean hasSeenOnboarding(String onboardingId);

    void saveHasSeenOnboarding(String onboardingId);

    /**
     * The checked exception is declared here, but UserRepositoryImpl logs failures and returns
     * normally.
     */
    void updateUserSpokenLanguages(List<UserLanguage> spokenUserLanguages) throws CantUpdateUserException;

    void saveDeviceAdjustIdentifier(String deviceAdjustId);

    void deleteUser();

    void saveLastLearningLanguage(Language learningLanguage);

    /**
     * Can fall back to the logged user's default learning language, which is why loading the user
     * may fail here.
     */
    Language loadLastLearningLanguage() throws CantLoadLastCourseException;

    boolean isLessonDownloaded(String lessonId, Language language);

    List<UserLanguage> obtainLearningLanguages() throws CantLoadLoggedUserException;

    List<UserLanguage> obtainSpokenLanguages() throws CantLoadLoggedUserException;

    boolean isSomethingPurchased() throws CantLoadLoggedUserException;

    Language getUserChosenInterfaceLanguage();

    void setInterfaceLanguage(Language interfaceLanguage);

    boolean isSocialVisitedBefore();

    void saveLastAccessedActivity(String activityId);

    String getLastAccessedComponent();

    void updateUserDefaultLearningLanguage(Language language);

    Observable<UserReferralProgram> getReferralProgramme(String userId);

    Observable<String> impersonateUser(String email);

    Completable uploadUserFields(User user);

    Observable<UserLogin> loginUserWithSocial(String idToken, String type);

    /**
     * optIn comes before the interface language here; UserRepositoryImpl passes the two to the
     * data source in the opposite order.
     */
    Observable<UserLogin> registerUserWithSocial(String idToken, Language learningLanguage, RegistrationType registrationType, Boolean optIn, Language selectedInterfaceLanguage);

    /**
     * Same argument order as registerUserWithSocial, with optIn before the interface language.
     */
    Observable<UserLogin> registerUser(String userName, String email, String password, Language language, Boolean optIn, Language selectedInterfaceLanguage);

    void uploadUserDataForCertificate(String userName, String userSurname) throws CantUploadUserException;

    /**
     * maxUploadPayloadSize is forwarded unchanged to the API data source. UserRepositoryImpl wraps
     * every failure in CantUploadUserAvatarException.
     */
    String uploadUserAvatar(File avatarFile, int maxUploadPayloadSize) throws CantLoadLoggedUserException, DatabaseException, CantUploadUserAvatarException;

    Observable<UserLogin> confirmNewPassword(String cds);

    Observable<PartnerBrandingResources> loadPartnerSplashScreen(String partnerId);

    void saveHasSeenGrammarTooltip();

    boolean hasSeenGrammarTooltip();

    Completable sendOptInPromotions();

    void setUserCompletedAUnit();

    boolean hasSeenCertificateExerciseOnboarding();

    void saveLastAccessedUnit(String lastSeenUnitId);
}
