/*
 * Serves logged-in user and profile data by combining a local user store, a remote user API and
 * session preferences. Loading the logged user reads the session id, checks the database before
 * the API, caches only the logged user, and mirrors the premium, referral, administrator and agent
 * flags into preferences. Refreshing always goes to the API and rewrites both stores. When the
 * application reports itself as a split app, the learning language is pinned to the application's
 * specific language. Most remaining methods pass straight through to preferences or the API, and
 * checked data exceptions are wrapped in the repository's own exception types.
 */
package com.pelbeza.android.repository.profile;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.enums.LanguageLevel;
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException;
import com.pelbeza.android.common.data_exception.ApiException;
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
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.profile.model.UserLanguage;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.repository.course.data_source.CourseDbDataSource;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.profile.data_source.UserApiDataSource;
import com.pelbeza.android.repository.profile.data_source.UserDbDataSource;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import timber.log.Timber;

public class UserRepositoryImpl implements UserRepository {

    private final UserDbDataSource userDbDataSource;
    private final UserApiDataSource userApiDataSource;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final ApplicationDataSource applicationDataSource;
    private final CourseDbDataSource courseDbDataSource;

    public UserRepositoryImpl(UserDbDataSource userDbDataSource, UserApiDataSource userApiDataSource, SessionPreferencesDataSource sessionPreferencesDataSource, ApplicationDataSource applicationDataSource, CourseDbDataSource courseDbDataSource) {
        this.userDbDataSource = userDbDataSource;
        this.userApiDataSource = userApiDataSource;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.applicationDataSource = applicationDataSource;
        this.courseDbDataSource = courseDbDataSource;
    }

    @Override
    public boolean isSomethingPurchased() throws CantLoadLoggedUserException {
        User loggedUser = loadLoggedUser();
        if (loggedUser.isPremium()) {
            return true;
        } else {
            return !loggedUser.getInAppPurchases().isEmpty();
        }
    }

    @Override
    public List<UserLanguage> obtainLearningLanguages() throws CantLoadLoggedUserException {
        User loggedUser = loadLoggedUser();
        return loggedUser.getLearningUserLanguages();
    }

    @Override
    public List<UserLanguage> obtainSpokenLanguages() throws CantLoadLoggedUserException {
        User loggedUser = loadLoggedUser();
        return loggedUser.getSpokenUserLanguages();
    }

    @Override
    public boolean isSocialVisitedBefore() {
        return sessionPreferencesDataSource.hasSeenSocialOnboarding();
    }

    @Override
    public Language getUserChosenInterfaceLanguage() {
        return sessionPreferencesDataSource.getUserChosenInterfaceLanguage();
    }

    @Override
    public void setInterfaceLanguage(Language interfaceLanguage) {
        sessionPreferencesDataSource.setInterfaceLanguage(interfaceLanguage);
    }

    @Override
    public boolean isLessonDownloaded(String lessonId, Language completedLanguage) {
        return sessionPreferencesDataSource.isLessonDownloaded(lessonId, completedLanguage);
    }

    @Override
    public void deleteUser() {
        userDbDataSource.deleteUser();
    }

    @Override
    public Language loadLastLearningLanguage() throws CantLoadLastCourseException {
        Language loadedLanguage;

        if (applicationDataSource.isSplitApp()) {
            loadedLanguage = applicationDataSource.getSpecificLanguage();
            sessionPreferencesDataSource.setLastLearningLanguage(loadedLanguage);
        } else {
            loadedLanguage = sessionPreferencesDataSource.getLastLearningLanguage();
            if (loadedLanguage == null) {
                try {
                    loadedLanguage = loadLoggedUser().getDefaultLearningLanguage();
                    sessionPreferencesDataSource.setLastLearningLanguage(loadedLanguage);
                } catch (CantLoadLoggedUserException e) {
                    throw new CantLoadLastCourseException(e);
                }
            }
        }
        return loadedLanguage;
    }

    @Override
    public void saveLastLearningLanguage(Language lastLearningLanguage) {
        if (applicationDataSource.isSplitApp()) {
            sessionPreferencesDataSource.setLastLearningLanguage(applicationDataSource.getSpecificLanguage());
        } else {
            sessionPreferencesDataSource.setLastLearningLanguage(lastLearningLanguage);
        }
    }

    @Override
    public String loadLastAccessedLessonId(Language courseLanguage) {
        return sessionPreferencesDataSource.getLastAccessedLessonId(courseLanguage);
    }

    @Override
    public boolean isUserPremium() throws CantLoadLoggedUserException {
        return loadLoggedUser().isPremium();
    }

    @Override
    public User loadLoggedUser() throws CantLoadLoggedUserException {
        String loggedUserId = sessionPreferencesDataSource.getLoggedUserId();

        if (StringUtils.isBlank(loggedUserId)) {
            throw new CantLoadLoggedUserException("No logged in user");
        } else {
            try {
                User user = loadUser(loggedUserId);
                user.setSessionCount(sessionPreferencesDataSource.loadSessionCount());
                saveLoggedUserFlags(user);
                return user;
            } catch (CantLoadUserException e) {
                throw new CantLoadLoggedUserException(e);
            }
        }
    }

    @Override
    public Observable<User> loadLoggedUserObservable() {
        // fromCallable defers loading until subscription and turns the checked exception into
        // onError.
        return Observable.fromCallable(this::loadLoggedUser);
    }

    /**
     * Database first, API on a miss. Only the logged user fetched from the API gets the split-app
     * language added and is persisted, so other ids read through this path are never cached.
     * Language lists are sorted in place on every load. Calls are serialized on this instance
     * together with loadOtherUser.
     */
    private synchronized User loadUser(String userId) throws CantLoadUserException {
        try {
            User user = userDbDataSource.loadUser(userId);
            if (user == null) {
                user = userApiDataSource.loadUser(userId);
                if (userId.equals(sessionPreferencesDataSource.getLoggedUserId())) {
                    addSplitAppLanguage(user);
                    persistUser(user);
                }
            }
            sortUserLanguages(user);
            return user;
        } catch (ApiException | DatabaseException e) {
            throw new CantLoadUserException(e);
        }
    }

    @Override
    public synchronized User loadOtherUser(String userId) throws CantLoadUserException {
        try {
            User user = userApiDataSource.loadUser(userId);
            sortUserLanguages(user);
            return user;
        } catch (ApiException e) {
            throw new CantLoadUserException(e);
        }
    }

    /**
     * Sorts the user's own lists in place, which requires mutable lists and comparable
     * UserLanguage elements.
     */
    private void sortUserLanguages(User user) {
        Collections.sort(user.getLearningUserLanguages());
        Collections.sort(user.getSpokenUserLanguages());
    }

    @Override
    public void saveUser(User user) {
        // The session count and premium flag go to preferences before the user itself is stored.
        sessionPreferencesDataSource.saveSessionCount(user.getSessionCount());
        sessionPreferencesDataSource.setLoggedUserIsPremium(user.isPremium());

        persistUser(user);
    }

    /**
     * Writes the user to the database and keeps its name in preferences.
     */
    private void persistUser(User user) {
        userDbDataSource.persist(user);
        sessionPreferencesDataSource.saveUserName(user.getName());
    }

    @Override
    public void saveLastAccessedLesson(Language courseLanguage, String lessonId) {
        sessionPreferencesDataSource.saveLastAccessedLessonId(courseLanguage, lessonId);
    }

    @Override
    public boolean hasSeenOnboarding(String onboardingId) {
        return sessionPreferencesDataSource.hasSeenOnboarding(onboardingId);
    }

    @Override
    public void saveHasSeenOnboarding(String onboardingId) {
        sessionPreferencesDataSource.saveHasSeenOnboarding(onboardingId, true);
    }

    @Override
    public void saveLastAccessedActivity(String activityId) {
        sessionPreferencesDataSource.saveLastAccessedActivity(activityId);
    }

    @Override
    public String getLastAccessedComponent() {
        return sessionPreferencesDataSource.getLastAccessedActivity();
    }

    @Override
    public void updateUserSpokenLanguages(List<UserLanguage> languages) {
        // The spoken languages are persisted locally before the API call, so the local copy stays
        // updated even if the API fails. Errors are only printed, and callers get no exception.
        try {
            User user = loadLoggedUser();
            user.setSpokenUserLanguages(languages);
            user.setSpokenLanguageChosen(true);

            userDbDataSource.persist(user);

            userApiDataSource.updateUserLanguages(null, languages, null, user.getId());
        } catch (CantLoadLoggedUserException | ApiException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateUserDefaultLearningLanguage(Language language) {
        try {
            User user = loadLoggedUser();

            // The loop checks the whole list without stopping early.
            boolean languageFound = false;
            for (UserLanguage next : user.getLearningUserLanguages()) {
                if (next.getLanguage() == language) {
                    languageFound = true;
                }
            }
            // Only a language the user is not learning yet is sent as a new one
            UserLanguage userLanguage;
            if (languageFound) {
                userLanguage = null;
            } else {
                userLanguage = new UserLanguage(language, LanguageLevel.beginner);
            }

            // Example: with learning languages French and German, choosing German sends no new
            // language and sets German as the default. Choosing Spanish also sends a new
            // beginner-level Spanish entry. The local database is not updated here, and failures
            // are only logged.
            userApiDataSource.updateUserLanguages(userLanguage, null, language.toNormalizedString(), user.getId());
        } catch (CantLoadLoggedUserException | ApiException e) {
            Timber.e(e, "Could not update user languages");
        }
    }

    @Override
    public Observable<UserLogin> confirmNewPassword(String cds) {
        // The password confirmation reuses the token stored in the current session.
        String sessionToken = sessionPreferencesDataSource.getSessionToken();
        return userApiDataSource.confirmNewPassword(sessionToken, cds);
    }

    @Override
    public void saveDeviceAdjustIdentifier(String deviceAdjustId) {
        // Blank ids are dropped, so a stored identifier is never replaced by an empty one.
        if (StringUtils.isNotBlank(deviceAdjustId)) {
            sessionPreferencesDataSource.saveDeviceAdjustIdentifier(deviceAdjustId);
        }
    }

    @Override
    public Observable<String> impersonateUser(String email) {
        return userApiDataSource.impersonateUser(email);
    }

    @Override
    public Observable<UserReferralProgram> getReferralProgramme(String userId) {
        // Each emitted programme also stores the advocate-premium flag in preferences as it passes
        // through.
        return userApiDataSource.getReferralProgramme(userId).map(userReferralProgram -> saveReferralAdvocateStatus(userReferralProgram));
    }

    private UserReferralProgram saveReferralAdvocateStatus(UserReferralProgram userReferralProgram) throws Exception {
        sessionPreferencesDataSource.setLoggedUserWasReferralAdvocate(userReferralProgram.wasAdvocatePremium());

        return userReferralProgram;
    }

    @Override
    public User updateLoggedUser() throws CantUpdateUserException {
        String loggedUserId = sessionPreferencesDataSource.getLoggedUserId();

        if (StringUtils.isBlank(loggedUserId)) {
            throw new CantUpdateUserException();
        } else {
            try {
                User user = userApiDataSource.loadUser(loggedUserId);
                saveUser(user);

                // saveUser has already written the premium flag; this call adds the referral,
                // administrator and agent flags.
                saveLoggedUserFlags(user);

                return user;
            } catch (ApiException e) {
                throw new CantUpdateUserException(e);
            }
        }
    }

    @Override
    public Observable<User> updateLoggedUserObservable() {
        return Observable.fromCallable(this::updateLoggedUser);
    }

    @Override
    public boolean hasSeenGrammarTooltip() {
        return sessionPreferencesDataSource.hasSeenGrammarTooltip();
    }

    @Override
    public void saveHasSeenGrammarTooltip() {
        sessionPreferencesDataSource.saveHasSeenGrammarTooltip();
    }

    @Override
    public Completable uploadUserFields(User user) {
        return userApiDataSource.updateUserFields(user);
    }

    @Override
    public Observable<ActiveSubscription> loadActiveSubscription() {
        return userApiDataSource.loadUserActiveSubscription();
    }

    @Override
    public Observable<UserLogin> loginUser(String email, String password) {
        return userApiDataSource.loginUser(email, password);
    }

    @Override
    public Observable<UserLogin> loginUserWithSocial(String idToken, String type) {
        return userApiDataSource.loginUserWithSocial(idToken, type);
    }

    @Override
    public Observable<UserLogin> registerUserWithSocial(final String idToken,
                                                 final Language learningLanguage,
                                                 final RegistrationType registrationType,
                                                 final Boolean optIn,
                                                 final Language learningInterfaceLanguage) {

        // The data source takes the interface language before optIn, the reverse of this method's
        // parameters.
        return userApiDataSource.registerUserWithSocial(idToken, learningLanguage, registrationType, learningInterfaceLanguage, optIn);
    }

    @Override
    public Observable<UserLogin> registerUser(final String userName,
                                       final String email,
                                       final String password,
                                       final Language learningLanguage,
                                       Boolean optIn,
                                       final Language learningInterfaceLanguage) {

        // The interface language and optIn are again swapped relative to this method's parameters.
        return userApiDataSource.registerUser(userName, email, password, learningLanguage, learningInterfaceLanguage, optIn);
    }

    @Override
    public void uploadUserDataForCertificate(String userName, String userSurname) throws CantUploadUserException {
        try {
            // The certificate data is tied to the logged user id read from preferences at call
            // time.
            userApiDataSource.uploadUserDataForCertificate(userName, userSurname, sessionPreferencesDataSource.getLoggedUserId());
        } catch (ApiException e) {
            throw new CantUploadUserException(e);
        }
    }

    @Override
    public String uploadUserAvatar(File avatarFile, int maxUploadPayloadSize) throws CantUploadUserAvatarException {
        try {
            // The upload happens first, so a failed upload leaves the stored user untouched.
            String uploadedAvatarUrl = userApiDataSource.uploadUserProfileAvatar(avatarFile, maxUploadPayloadSize, sessionPreferencesDataSource.getLoggedUserId());

            User loggedUser = loadLoggedUser();
            // The existing small avatar URL is kept and the uploaded URL becomes the new second
            // value.
            loggedUser.setAvatar(new Avatar(loggedUser.getSmallAvatarUrl(), uploadedAvatarUrl, true));

            persistUser(loggedUser);

            return uploadedAvatarUrl;

        } catch (ApiException | CantLoadLoggedUserException e) {
            throw new CantUploadUserAvatarException(e);
        }
    }

    @Override
    public Observable<PartnerBrandingResources> loadPartnerSplashScreen(String partnerId) {
        return userApiDataSource.loadPartnerSplashScreen(partnerId);
    }

    /**
     * Adds the app's specific language at beginner level only in a split app, and only if it is
     * not already present. It changes the user's own list.
     */
    private void addSplitAppLanguage(User user) {
        List<UserLanguage> learningUserLanguages = user.getLearningUserLanguages();
        if (applicationDataSource.isSplitApp()) {
            if (!containsLanguage(learningUserLanguages, applicationDataSource.getSpecificLanguage())) {
                learningUserLanguages.add(new UserLanguage(applicationDataSource.getSpecificLanguage(), LanguageLevel.beginner));
            }
        }
    }

    /**
     * Matches languages by reference equality on the Language values.
     */
    private boolean containsLanguage(List<UserLanguage> userLanguages, Language specificLanguage) {
        for (UserLanguage userLanguage : userLanguages) {
            if (userLanguage.getLanguage() == specificLanguage) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors the user's premium, referral advocate, referral friend, administrator and CS agent
     * states into preferences.
     */
    private void saveLoggedUserFlags(User user) {
        sessionPreferencesDataSource.setLoggedUserIsPremium(user.isPremium());
        sessionPreferencesDataSource.setLoggedUserIsReferralAdvocate(user.isReferralAdvocate());
        sessionPreferencesDataSource.setLoggedUserIsReferralFriend(user.isReferralFriend());
        sessionPreferencesDataSource.setLoggedUserIsAdministrator(user.isAdministrator());
        sessionPreferencesDataSource.setLoggedUserIsCsAgent(user.isCSAgent());
    }

    @Override
    public void saveLastAccessedUnit(String unitId) {
        sessionPreferencesDataSource.saveLastAccessedUnitId(unitId);
    }

    @Override
    public boolean hasSeenCertificateExerciseOnboarding() {
        return sessionPreferencesDataSource.hasSeenCertificateExerciseOnboarding();
    }

    @Override
    public Completable sendOptInPromotions() {
        // The opt-in is sent for the logged user id that preferences hold at call time.
        return userApiDataSource.sendOptInPromotions(sessionPreferencesDataSource.getLoggedUserId());
    }

    @Override
    public void setUserCompletedAUnit() {
        sessionPreferencesDataSource.setUserHasCompletedOneUnit();
    }
}
