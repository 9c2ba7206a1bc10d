/*
 * Keeps the logged-in user's profile in step across a local database (UserDbDataSource), session
 * preferences and a remote API (UserApiDataSource), and exposes it as plain calls, Rx streams and
 * one suspend call. Reads of the logged user take the user id from preferences, try the database
 * first and fall back to the API through loadUserOrFetch. Each successful load then mirrors role
 * and subscription flags back into preferences. In split-app mode, where ApplicationDataSource
 * names one specific language, that language is forced into the learning languages and the
 * last-learning language. Data-source failures are mostly rewrapped as domain exceptions, but the
 * language-update methods only log them.
 */
package unnamed

import com.pelbeza.android.common.course.enums.LanguageLevel
import com.pelbeza.android.common.course.exception.CantLoadLastCourseException
import com.pelbeza.android.common.data_exception.ApiException
import com.pelbeza.android.common.data_exception.DatabaseException
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException
import com.pelbeza.android.common.profile.exception.CantLoadUserException
import com.pelbeza.android.common.profile.exception.CantUpdateUserException
import com.pelbeza.android.common.profile.exception.CantUploadUserAvatarException
import com.pelbeza.android.common.profile.exception.CantUploadUserException
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.onboarding.RegistrationType
import com.pelbeza.android.domain_model.premium.Tier
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.io.File

/**
 * The constructor parameters are only copied into public read-only properties; no other state is
 * kept, so all caching lives in the database and preferences.
 */
class UserRepositoryImpl(userDbDataSource: UserDbDataSource, userApiDataSource: UserApiDataSource, premiumChecker: PremiumChecker, sessionPreferencesDataSource: SessionPreferencesDataSource, appDataSource: ApplicationDataSource) : UserRepository {
    val userDbDataSource: UserDbDataSource = userDbDataSource
    val userApiDataSource: UserApiDataSource = userApiDataSource
    val premiumChecker: PremiumChecker = premiumChecker
    val sessionPreferencesDataSource: SessionPreferencesDataSource = sessionPreferencesDataSource
    val appDataSource: ApplicationDataSource = appDataSource

    /**
     * The app's specific language is appended at beginner level to the list returned by
     * getLearningUserLanguages, changing it in place; loadUserOrFetch calls this before persisting
     * so the saved user carries it. Outside split mode, or if the language is already present,
     * nothing changes.
     */
    private fun ensureSpecificLanguage(loggedUser: LoggedUser) {
        val languages = loggedUser.getLearningUserLanguages()
        if (appDataSource.isSplitApp) {
            val language: Language = appDataSource.getSpecificLanguage()
            if (!containsLanguage(languages, language)) {
                languages.add(LearningUserLanguage(appDataSource.getSpecificLanguage(), LanguageLevel.beginner))
            }
        }
    }

    /**
     * A user with no interface language never counts as changed, even if the session holds a
     * chosen one, and neither does a session with no chosen language. Otherwise the stored user's
     * language is compared by identity with the session's chosen language.
     */
    private fun hasInterfaceLanguageChanged(loggedUser: LoggedUser): Boolean {
        return loggedUser.getInterfaceLanguage() != null && sessionPreferencesDataSource.getUserChosenInterfaceLanguage() != null && loggedUser.getInterfaceLanguage() !== sessionPreferencesDataSource.getUserChosenInterfaceLanguage()
    }

    private fun containsLanguage(list: List<LearningUserLanguage>, language: Language): Boolean {
        // Matching uses equals on Language after projecting each entry, so for entries [EN, FR]
        // and language FR the result is true, whatever the levels.
        return list.map { learningUserLanguage -> learningUserLanguage.getLanguage() }.contains(language)
    }

    /**
     * The session token is read from preferences on each call, so a token changed after login is
     * picked up.
     */
    fun confirmNewPassword(newPassword: String, captchaToken: String): Observable<LoginResult> {
        val sessionToken: String = sessionPreferencesDataSource.getSessionToken()
        return userApiDataSource.confirmNewPassword(sessionToken, newPassword, captchaToken)
    }

    @Synchronized
    @Throws(CantLoadUserException::class)
    private fun loadUserOrFetch(userId: String?): LoggedUser {
        return try {
            var user: LoggedUser? = userDbDataSource.loadLoggedUser(userId)
            if (user == null) {
                user = userApiDataSource.loadLoggedUser(userId)
                // A fetched user is cached and written to the session only when it is the logged
                // user; any other id is returned without being stored.
                if (userId == sessionPreferencesDataSource.getLoggedUserId()) {
                    ensureSpecificLanguage(user!!)
                    persistUserSession(user)
                }
            }
            sortUserLanguages(user!!)
            user
        } catch (e: ApiException) {
            throw CantLoadUserException(e)
        } catch (e: DatabaseException) {
            throw CantLoadUserException(e)
        }
    }

    override fun deleteUser() {
        userDbDataSource.deleteUser()
    }

    /**
     * Writes the user to the database and copies name, referral token and referral link into
     * preferences, so all four stay consistent after one call.
     */
    private fun persistUserSession(loggedUser: LoggedUser) {
        userDbDataSource.persist(loggedUser)
        sessionPreferencesDataSource.saveUserName(loggedUser.getName())
        sessionPreferencesDataSource.saveReferralUserToken(loggedUser.getReferralToken())
        sessionPreferencesDataSource.saveReferralWebPersonalLink(loggedUser.getReferralUrl())
    }

    /**
     * Only a premium user has the free-trial paywall flag set back to false; for others it is left
     * as is.
     */
    private fun clearFreeTrialPaywallIfPremium() {
        if (premiumChecker.isUserPremium()) {
            sessionPreferencesDataSource.setHasSeenFreeTrialPaywall(false)
        }
    }

    /**
     * Every loadLoggedUser and saveLoggedUser call rewrites these preference flags, so they follow
     * the most recently loaded user rather than being set once.
     */
    private fun saveUserPreferences(loggedUser: LoggedUser) {
        sessionPreferencesDataSource.setUserPremiumTier(loggedUser.getTier())
        sessionPreferencesDataSource.setLoggedUserIsAdministrator(loggedUser.isAdministrator())
        sessionPreferencesDataSource.setLoggedUserIsCsAgent(loggedUser.isCSAgent())
        sessionPreferencesDataSource.setUserHasSubscription(loggedUser.getHasActiveSubscription())
        sessionPreferencesDataSource.setUserB2B(loggedUser.isB2B())
        sessionPreferencesDataSource.setUserMno(loggedUser.isMno())
        sessionPreferencesDataSource.setIsUserB2BLeagueMember(loggedUser.isUserB2BLeagueMember())
        sessionPreferencesDataSource.setUserEnrolledInPelbezaLive(loggedUser.isEnrolledInBussuLive())
        clearFreeTrialPaywallIfPremium()
    }

    override fun getUserChosenInterfaceLanguage(): Language? {
        return sessionPreferencesDataSource.getUserChosenInterfaceLanguage()
    }

    override fun getUserViewedFirstLesson(): Boolean {
        return sessionPreferencesDataSource.checkIfUserHasSeenFirstLesson()
    }

    /**
     * Both lists are sorted in place by the natural order of their elements, which gives callers a
     * stable ordering regardless of source.
     */
    private fun sortUserLanguages(user: User) {
        user.getLearningUserLanguages().sort()
        user.getSpokenUserLanguages().sort()
    }

    fun hasSeenGrammarTooltip(): Boolean {
        return sessionPreferencesDataSource.hasSeenGrammarTooltip()
    }

    override fun impersonateUser(userId: String): Observable<String> {
        return userApiDataSource.impersonateUser(userId)
    }

    override fun isLessonDownloaded(lessonId: String, courseLanguage: Language): Boolean {
        return sessionPreferencesDataSource.isLessonDownloaded(lessonId, courseLanguage)
    }

    @Throws(CantLoadLastCourseException::class)
    override fun loadLastLearningLanguage(): Language {
        if (appDataSource.isSplitApp) {
            val specificLanguage = appDataSource.getSpecificLanguage()
            sessionPreferencesDataSource.setLastLearningLanguage(specificLanguage)
            return specificLanguage
        }
        var lastLearningLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        if (lastLearningLanguage == null) {
            try {
                lastLearningLanguage = loadLoggedUser().getDefaultLearningLanguage()
                sessionPreferencesDataSource.setLastLearningLanguage(lastLearningLanguage)
            } catch (e: CantLoadLoggedUserException) {
                throw CantLoadLastCourseException(e)
            }
        }
        return lastLearningLanguage
    }

    override fun loadLiveLessonToken(): Single<LiveLessonToken> {
        val sessionToken: String = sessionPreferencesDataSource.getSessionToken()
        return userApiDataSource.loadLiveLessonToken(sessionToken)
    }

    @Throws(CantLoadLoggedUserException::class)
    override fun loadLoggedUser(): LoggedUser {
        val loggedUserId = sessionPreferencesDataSource.getLoggedUserId()
        if (loggedUserId.isNullOrBlank()) {
            throw CantLoadLoggedUserException("No logged in user")
        }
        return try {
            val loggedUser: LoggedUser = loadUserOrFetch(loggedUserId)
            loggedUser.setSessionCount(sessionPreferencesDataSource.loadSessionCount())
            saveUserPreferences(loggedUser)
            loggedUser
        } catch (e: CantLoadUserException) {
            throw CantLoadLoggedUserException(e)
        }
    }

    /**
     * Loading runs on subscription. If the session holds a different interface language, it is
     * pushed to the server and the refreshed user persisted before emission, but the emitted
     * object is still the one loaded first. A failure in that update errors the stream.
     */
    override fun loadLoggedUserObservable(): Observable<LoggedUser> {
        return Observable.fromCallable { loadLoggedUser() }
            .flatMap {
                Completable.fromAction {
                    if (hasInterfaceLanguageChanged(it)) {
                        updateUserInterfaceLanguage(it)
                    }
                }.andThen(Observable.just(it))
            }
    }

    @Synchronized
    @Throws(CantLoadUserException::class)
    override fun loadOtherUser(userId: String): User {
        try {
            val user: User = userApiDataSource.loadOtherUser(userId)
            sortUserLanguages(user)
            return user
        } catch (e: ApiException) {
            throw CantLoadUserException(e)
        }
    }

    override fun loadPartnerSplashScreen(mccmnc: String): Observable<PartnerSplashScreen> {
        return userApiDataSource.loadPartnerSplashScreen(mccmnc)
    }

    override fun loadUserNotificationSettings(): Single<NotificationSettings> {
        // Settings are read from the API, not the database, so they reflect the server state.
        return userApiDataSource.loadLoggedUserSingle(sessionPreferencesDataSource.getLoggedUserId())
            .map { it.getNotificationSettings() }
    }

    override suspend fun loadUserSubscriptions(): DataResult<Subscription> {
        val loggedUserId: String = sessionPreferencesDataSource.getLoggedUserId()
        return mapToUserSubscription(userApiDataSource.loadUserSubscriptions(loggedUserId))
    }

    override fun loginUser(email: String, password: String, registrationType: String?): Observable<LoginResult> {
        return userApiDataSource.loginUser(email, password, registrationType)
    }

    override fun loginUserWithSocial(accessToken: String, registrationType: String, code: String?): Observable<LoginResult> {
        return userApiDataSource.loginUserWithSocial(accessToken, registrationType, code)
    }

    @Throws(CantLoadLoggedUserException::class)
    override fun obtainSpokenLanguages(): List<LearningUserLanguage> {
        return loadLoggedUser().getSpokenUserLanguages()
    }

    /**
     * The referrer advocate token saved in preferences is attached to every registration; note the
     * data source takes interface language before the promotion flag.
     */
    override fun registerUser(name: String, phoneOrEmail: String, password: String, learningLanguage: Language, eligibleForOptInPromotion: Boolean?, interfaceLanguage: Language, country: String?): Observable<LoginResult> {
        return userApiDataSource.registerUser(name, phoneOrEmail, password, learningLanguage, interfaceLanguage,
            eligibleForOptInPromotion, country, sessionPreferencesDataSource.loadReferrerAdvocateToken())
    }

    override fun registerUserWithSocial(accessToken: String, learningLanguage: Language, registrationType: RegistrationType,
                               eligibleForMarketingEmails: Boolean?, interfaceLanguage: Language, country: String?): Observable<LoginResult> {
        return userApiDataSource.registerUserWithSocial(accessToken, learningLanguage, registrationType,
            interfaceLanguage,
            eligibleForMarketingEmails, country, sessionPreferencesDataSource.loadReferrerAdvocateToken())
    }

    /**
     * Null or blank identifiers are ignored, so an empty value never replaces a stored one.
     */
    override fun saveDeviceAdjustIdentifier(deviceAdjustIdentifier: String?) {
        if (!deviceAdjustIdentifier.isNullOrBlank()) {
            sessionPreferencesDataSource.saveDeviceAdjustIdentifier(deviceAdjustIdentifier)
        }
    }

    fun saveHasSeenGrammarTooltip() {
        sessionPreferencesDataSource.saveHasSeenGrammarTooltip()
    }

    override fun saveLastAccessedActivity(remoteId: String) {
        sessionPreferencesDataSource.saveLastAccessedActivity(remoteId)
    }

    /**
     * Example in split mode with specific language DE: saving (FR, "c1") stores "c1", then clears
     * it and stores DE; saving (DE, "c1") keeps "c1" and DE. Outside split mode both values are
     * stored as given.
     */
    override fun saveLastLearningLanguage(language: Language, courseId: String?) {
        sessionPreferencesDataSource.setCurrentCourseId(courseId)
        sessionPreferencesDataSource.setLastLearningLanguage(language)
        if (appDataSource.isSplitApp) {
            // In split mode the course id is only kept for the app's specific language
            if (appDataSource.getSpecificLanguage() !== language) {
                sessionPreferencesDataSource.setCurrentCourseId(null)
            }
            sessionPreferencesDataSource.setLastLearningLanguage(appDataSource.getSpecificLanguage())
        }
    }

    /**
     * Preferences are written before the session so the last-learning language and course id are
     * set from this user's default language and course pack.
     */
    override fun saveLoggedUser(loggedUser: LoggedUser) {
        saveUserPreferences(loggedUser)
        saveLastLearningLanguage(loggedUser.getDefaultLearningLanguage(), loggedUser.getCoursePackId())
        persistUserSession(loggedUser)
    }

    override fun sendOptInPromotions(): Completable {
        return userApiDataSource.sendOptInPromotions(sessionPreferencesDataSource.getLoggedUserId())
    }

    override fun setInterfaceLanguage(language: Language) {
        sessionPreferencesDataSource.setInterfaceLanguage(language)
    }

    override fun setUserCompletedAUnit() {
        sessionPreferencesDataSource.setUserHasCompletedOneUnit()
    }

    override fun setUserViewedFirstLesson() {
        sessionPreferencesDataSource.setUserHasSeenFirstLesson()
    }

    @Throws(CantUpdateUserException::class)
    override fun updateLoggedUser(): LoggedUser {
        val loggedUserId = sessionPreferencesDataSource.getLoggedUserId()
        if (loggedUserId.isNullOrBlank()) {
            throw CantUpdateUserException()
        }
        try {
            val loggedUser: LoggedUser = userApiDataSource.loadLoggedUser(loggedUserId)
            saveLoggedUser(loggedUser)
            saveUserPreferences(loggedUser)
            return loggedUser
        } catch (e: ApiException) {
            throw CantUpdateUserException(e)
        }
    }

    override fun updateLoggedUserObservable(): Observable<LoggedUser> {
        // Exceptions thrown by updateLoggedUser, including CantUpdateUserException, arrive as
        // onError.
        return Observable.fromCallable(::updateLoggedUser)
    }

    override fun updateUserDefaultLearningCourse(defaultLearningLanguage: Language, courseId: String) {
        // Membership is tested by identity against each learning language. Both the load failure
        // and the API failure are only logged, so the caller cannot tell the update did not
        // happen, and the local database is not changed here.
        try {
            val loggedUser: LoggedUser = loadLoggedUser()
            var isAlreadyLearning = false
            for ((language) in loggedUser.getLearningUserLanguages()) {
                if (language === defaultLearningLanguage) {
                    isAlreadyLearning = true
                }
            }
            // Only a language the user does not learn yet is sent as a new learning language
            val learningUserLanguage: LearningUserLanguage? =
                if (isAlreadyLearning) null else LearningUserLanguage(defaultLearningLanguage, LanguageLevel.beginner)
            userApiDataSource.updateUserLanguages(learningUserLanguage, null, defaultLearningLanguage.toNormalizedString(), null, courseId, loggedUser.getId())
        } catch (e: CantLoadLoggedUserException) {
            Timber.e(e, "Could not load user")
        } catch (e: ApiException) {
            Timber.e(e, "Could not update user languages")
        }
    }

    /**
     * The chosen interface language's name is sent with the current course pack, then the user is
     * fetched again and persisted so the database matches the server.
     */
    private fun updateUserInterfaceLanguage(loggedUser: LoggedUser) {
        userApiDataSource.updateUserLanguages(null, null,
            null, sessionPreferencesDataSource.getUserChosenInterfaceLanguage().name, loggedUser.getCoursePackId(), loggedUser.getId())
        persistUserSession(userApiDataSource.loadLoggedUser(loggedUser.getId()))
    }

    override fun updateUserNotificationSettings(notificationSettings: NotificationSettings): Completable {
        val loggedUserId: String = sessionPreferencesDataSource.getLoggedUserId()
        // The settings update runs first; only if it completes is the logged user refreshed from
        // the API, and a failure of either errors the Completable.
        return userApiDataSource.updateNotificationSettings(loggedUserId, notificationSettings)
            .andThen(Completable.fromCallable { updateLoggedUser() })
    }

    override fun updateUserSpokenLanguages(userSpokenLanguages: List<LearningUserLanguage>) {
        // The database is written before the API call, so if the API fails the local copy keeps
        // the new spoken languages and the error is only logged.
        try {
            val loggedUser: LoggedUser = loadLoggedUser()
            loggedUser.setSpokenUserLanguages(userSpokenLanguages.toMutableList())
            loggedUser.setSpokenLanguageChosen(true)
            userDbDataSource.persist(loggedUser)
            userApiDataSource.updateUserLanguages(null, userSpokenLanguages, null, null, null, loggedUser.getId())
        } catch (e: CantLoadLoggedUserException) {
            Timber.e(e, "Unable to load user")
        } catch (e: ApiException) {
            Timber.e(e, "Unable to update user")
        }
    }

    @Throws(CantLoadLoggedUserException::class)
    override fun updateUserTier(tier: Tier) {
        val loggedUser: LoggedUser = loadLoggedUser()
        loggedUser.setTier(tier)
        saveLoggedUser(loggedUser)
    }

    @Throws(CantUploadUserAvatarException::class)
    override fun uploadUserAvatar(file: File, upsizeRatio: Int): String {
        return try {
            val avatarUrl: String = userApiDataSource.uploadUserProfileAvatar(file, upsizeRatio,
                sessionPreferencesDataSource.getLoggedUserId())
            val loadedUser: LoggedUser = loadLoggedUser()
            loadedUser.setAvatar(UserAvatar(loadedUser.getSmallAvatarUrl(), avatarUrl, true))
            persistUserSession(loadedUser)
            avatarUrl
        } catch (e: ApiException) {
            throw CantUploadUserAvatarException(e)
        } catch (e: CantLoadLoggedUserException) {
            throw CantUploadUserAvatarException(e)
        }
    }

    @Throws(CantUploadUserException::class)
    override fun uploadUserDataForCertificate(name: String, email: String) {
        try {
            userApiDataSource.uploadUserDataForCertificate(name, email,
                sessionPreferencesDataSource.getLoggedUserId())
        } catch (e: ApiException) {
            throw CantUploadUserException(e)
        }
    }

    override fun uploadUserFields(loggedUser: LoggedUser): Completable {
        return userApiDataSource.updateUserFields(loggedUser)
    }

    override fun validateUserCode(username: String, phoneNumber: String, password: String, learningLanguage: Language,
                         interfaceLanguage: Language, registrationType: RegistrationType,
                         isEligibleForMarketingEmails: Boolean, grResponse: String?,
                         code: Array<String?>): Observable<LoginResult> {
        // The referrer token is read from preferences before the call and passed along with the
        // code.
        val loadReferrerAdvocateToken: String = sessionPreferencesDataSource.loadReferrerAdvocateToken()
        return userApiDataSource.validateUserCode(username, phoneNumber, password, learningLanguage, interfaceLanguage,
            registrationType, isEligibleForMarketingEmails, grResponse, code, loadReferrerAdvocateToken)
    }
}
