/*
 * Stores the signed-in user's session data and many one-off UI flags, counters and timestamps as
 * key/value entries in LocalPreferences. Each value has its own string key, and some keys are
 * built from a language, a course id or a version code. Most methods are a single read or write,
 * and the default passed to each getter decides what a never-written key yields. Time checks
 * compare stored timestamps with the injected Clock using the hour and day constants. Downloaded
 * lesson ids are kept per language, and getDownloadedLessons moves sets stored under an older key
 * format and trims ids to their objective part.
 */
package com.pelbeza.android.data.preferences.session.data_source;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.environment.model.Environment;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.data.preferences.LocalPreferences;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * The class keeps no copy of any value; every getter asks LocalPreferences again. Key strings must
 * stay exactly as written, because stored data is found only by exact key.
 */
public class SessionPreferencesDataSourceImpl implements SessionPreferencesDataSource {
    /**
     * Public, so code outside this class can use the same key. setInterfaceLanguage writes the
     * language's toString under it, and getUserChosenInterfaceLanguage parses it back.
     */
    public static final String KEY_USER_CHOSEN_INTERFACE_LANGUAGE = "key_chosen_interface_language";
    /**
     * 3,600,000 ms. It is the window length in isInCartAbandonmentFlow and an offset in
     * populateUserFlagsForDebug.
     */
    private static final long HOUR_IN_MILLIS = TimeUnit.HOURS.toMillis(1);
    /**
     * 86,400,000 ms, built from the hour constant. isInPremiumInterstitialFlow,
     * resetPremiumInterstitialTimestampYesterday and the debug fill use it.
     */
    private static final long DAY_IN_MILLIS = 24 * HOUR_IN_MILLIS;
    /**
     * 300,000 ms. resetPremiumInterstitialTimestampYesterday adds it so the stored time is five
     * minutes short of a full day old.
     */
    private static final long FIVE_MINUTES_IN_MILLIS = TimeUnit.MINUTES.toMillis(5);

    /**
     * The only storage used: every key in this class lives here, and closeSession and
     * clearAllUserData both call clearAll on it.
     */
    private final LocalPreferences localPreferences;
    /**
     * Supplies every timestamp written or compared here. Most calls use milliseconds, but the
     * notification-tab and friend-request visit times use seconds.
     */
    private final Clock clock;

    /**
     * Neither argument is checked, so a null fails only when a method first uses it.
     */
    public SessionPreferencesDataSourceImpl(LocalPreferences localPreferences, Clock clock) {
        this.localPreferences = localPreferences;
        this.clock = clock;
    }

    @Override
    public String getKeyForDownloadedLesson(Language language) {
        // The key is the prefix followed by the language's toString, so a language printing as X
        // maps to key_lesson_downloaded_X. Java string concatenation turns a null language into
        // the suffix null rather than throwing.
        return "key_lesson_downloaded_" + language;
    }

    // Older key format, without the separator before the language
    private String getLegacyDownloadedLessonKey(Language language) {
        // getDownloadedLessons reads this key only when the current key's set is empty, and then
        // writes an empty set back under it.
        return "key_lesson_downloaded" + language;
    }

    /**
     * Copies ids stored under the bare key key_lesson_downloaded into the per-language set of the
     * last learning language. If no valid last learning language is stored, nothing is copied. The
     * source key is left as it was, so a second run adds the same ids again, and the set absorbs
     * them.
     */
    public void migrateDownloadedLessons() {
        // Works on a HashSet copy of the stored set rather than on the stored set itself.
        Set<String> downloadedLessons = new HashSet<>(localPreferences.getStringSet("key_lesson_downloaded"));
        Language language = getLastLearningLanguage();

        if (language != null) {
            for (String lessonId : downloadedLessons) {
                // Each call re-reads and rewrites the whole language set, so n ids cost n reads
                // and n writes. The first read may also run the legacy-key move in
                // getDownloadedLessons.
                setLessonAsDownloaded(lessonId, language);
            }
        }
    }

    @Override
    public boolean hasSeenSocialOnboarding() {
        // Stays false until setHasSeenSocialOnboarding runs, and clearUserFlagsForDebug sets it
        // back to false.
        return localPreferences.getBoolean("help_others_tutorial_visited_before", false);
    }

    @Override
    public void setHasSeenSocialOnboarding() {
        localPreferences.setBoolean("help_others_tutorial_visited_before", true);
    }

    @Override
    public void closeSession() {
        // Makes the same single clearAll call as clearAllUserData, so the two methods have
        // identical effect.
        localPreferences.clearAll();
    }

    @Override
    public String getLoggedUserId() {
        // Returns an empty string when no id was stored, which isUserLoggedIn reads as logged out.
        return localPreferences.getString("logged_uid", "");
    }

    @Override
    public void setLoggedUserId(String uid) {
        localPreferences.setString("logged_uid", uid);
    }

    @Override
    public boolean isUserLoggedIn() {
        // Blank ids count as logged out, including empty and whitespace-only ones, so storing an
        // empty uid makes this check report logged out.
        return StringUtils.isNotBlank(getLoggedUserId());
    }

    @Override public boolean isUserLoggedOut() {
        return !isUserLoggedIn();
    }

    @Override
    public void saveUserName(String name) {
        localPreferences.setString("key_user_name", name);
    }

    @Override
    public String getUserName() {
        return localPreferences.getString("key_user_name", "");
    }

    @Override
    public void setLoggedUserIsCsAgent(boolean isCsAgent) {
        localPreferences.setBoolean("key_user_is_agent", isCsAgent);
    }

    @Override
    public boolean isLoggedUserCsAgent() {
        return localPreferences.getBoolean("key_user_is_agent", false);
    }

    @Override
    public Language getLastLearningLanguage() {
        // setLastLearningLanguage writes via String.valueOf, so a null language was saved as the
        // text null.
        String storedValue = localPreferences.getString("last_learning_language", "");

        // A missing or blank value means no language has been set yet, and the caller gets null
        // rather than an exception.
        if (StringUtils.isBlank(storedValue)) {
            return null;
        }

        try {
            // valueOf matches the constant name exactly, so this only reads back values whose
            // toString equals the name. The text null, or any unknown name, throws
            // IllegalArgumentException and ends as null below.
            return Language.valueOf(storedValue);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void setLastLearningLanguage(Language language) {
        // String.valueOf stops a null language from throwing and stores the text null, which the
        // getter maps back to null.
        localPreferences.setString("last_learning_language", String.valueOf(language));
    }

    @Override
    public String getLastAccessedLessonId(Language course) {
        // Guards the key builder, which calls toString on the language. saveLastAccessedLessonId
        // has no such guard and needs a non-null language.
        if (course == null) {
            return null;
        }
        // The key is the language's toString plus _key_last_opened_lesson, so each course keeps
        // its own last lesson. Returns null when none was saved.
        return localPreferences.getString(getLastOpenedLessonKey(course), null);
    }

    @Override
    public String getSessionToken() {
        // The default is null, unlike the empty default for the user id, so callers must check the
        // token for null.
        return localPreferences.getString("session_token", null);
    }

    @Override
    public void setSessionToken(String token) {
        localPreferences.setString("session_token", token);
    }

    @Override
    public void saveLastAccessedLessonId(Language learningLanguage, String lessonId) {
        localPreferences.setString(getLastOpenedLessonKey(learningLanguage), lessonId);
    }

    @Override
    public boolean hasSeenOnboarding(String activeCourseId) {
        // The course id itself is the key, with no prefix, so an id equal to any other key in this
        // class would share that entry.
        return localPreferences.getBoolean(activeCourseId, false);
    }

    @Override
    public void saveHasSeenOnboarding(String activeCourseId, boolean seenOnboarding) {
        localPreferences.setBoolean(activeCourseId, seenOnboarding);
    }

    @Override
    public void saveLastAccessedActivity(String activityId) {
        localPreferences.setString("last_accessed_component", activityId);
    }

    @Override
    public String getLastAccessedActivity() {
        return localPreferences.getString("last_accessed_component", null);
    }

    @Override
    public boolean hasSyncedProgressOnceForLanguage(Language interfaceLanguage) {
        // The key is has_synced_progress_once followed directly by toNormalizedString, with no
        // separator, and the language must be non-null.
        return localPreferences.getBoolean("has_synced_progress_once" + interfaceLanguage.toNormalizedString(), false);
    }

    @Override
    public void saveHasSyncedProgressOnceForLanguage(Language interfaceLanguage, boolean performedOnce) {
        // Must build the same key as hasSyncedProgressOnceForLanguage, or the stored flag would
        // never be read back.
        localPreferences.setBoolean("has_synced_progress_once" + interfaceLanguage.toNormalizedString(), performedOnce);

    }

    @Override
    public void saveSessionCount(int sessionCount) {
        localPreferences.putInt("session_count", sessionCount);
    }

    @Override
    public int loadSessionCount() {
        // The default is 1, not 0, so a fresh install reports one session before anything is
        // saved.
        return localPreferences.getInt("session_count", 1);
    }

    @Override
    public boolean hasSeenGrammarTooltip() {
        return localPreferences.getBoolean("key_has_seen_grammar_tooltip", false);
    }

    @Override
    public void saveHasSeenGrammarTooltip() {
        localPreferences.setBoolean("key_has_seen_grammar_tooltip", true);
    }

    @Override
    public boolean isCustomStagingEnabled() {
        return localPreferences.getBoolean("key_custom_staging_on", false);
    }

    @Override
    public void setCustomStagingEnabled(boolean enabled) {
        localPreferences.setBoolean("key_custom_staging_on", enabled);
    }

    @Override
    public Environment getSelectedEnvironment() {
        // Each part has its own key and default, so a partly written environment mixes stored and
        // default values. The last URL defaults to an empty string.
        String name = localPreferences.getString("key_selected_environment_name", "Production");
        String apiUrl = localPreferences.getString("key_selected_environment_api_url", "https://api.languageapp.example/");
        String drupalUrl = localPreferences.getString("key_selected_environment_drupal_url", "https://www.languageapp.example/");
        String symfonyUrl = localPreferences.getString("key_selected_environment_symfony_url", "");
        // The constructor takes the URLs in a different order from the reads above: the second
        // argument is read third, and the third is read second. Swapping them would quietly mix up
        // the two URLs.
        return new Environment(name, drupalUrl, apiUrl, symfonyUrl);
    }

    @Override
    public void setSelectedEnvironment(Environment environment) {
        // Writes all four parts, so a later getSelectedEnvironment rebuilds the same values
        // without using any default.
        localPreferences.setString("key_selected_environment_name", environment.getName());
        localPreferences.setString("key_selected_environment_api_url", environment.getApiUrl());
        localPreferences.setString("key_selected_environment_drupal_url", environment.getDrupalUrl());
        localPreferences.setString("key_selected_environment_symfony_url", environment.getSymfonyApiUrl());
    }

    @Override
    public String getSelectedBranch() {
        return localPreferences.getString("key_selected_branch", "");
    }

    @Override
    public void setSelectedBranch(String branchName) {
        localPreferences.setString("key_selected_branch", branchName);
    }

    private String getLastOpenedLessonKey(Language lastLearningLanguage) {
        // Calls toString, so a null language throws NullPointerException. Callers other than
        // getLastAccessedLessonId must pass a non-null language.
        return lastLearningLanguage.toString() + "_key_last_opened_lesson";
    }

    // Strips the surrounding brackets and spaces of Arrays.toString output
    private String toStoredList(String exercisesAsString) {
        // For example, Arrays.toString of [A, B] is "[A, B]". substring(1, length - 1) gives "A,
        // B", and removing spaces gives "A,B". An empty list gives "[]" and stores an empty
        // string. Spaces inside element strings are removed as well.
        return exercisesAsString.substring(1, exercisesAsString.length() - 1)
                .replaceAll(" ", "");
    }

    @Override
    public String saveFilteredLanguagesSelection(List<Language> languages) {
        // A null list throws here, before anything is written.
        String arrayAsString = Arrays.toString(languages.toArray());
        String toStore = toStoredList(arrayAsString);
        localPreferences.setString("key_filtered_languages", toStore);
        // Returns exactly the stored text, which is what getFilteredLanguagesSelection reads back.
        return toStore;
    }

    @Override
    public boolean isShowPhonetics() {
        return localPreferences.getBoolean("key_phonetics", false);
    }

    @Override
    public void setShowPhonetics(boolean showPhonetics) {
        localPreferences.setBoolean("key_phonetics", showPhonetics);
    }

    @Override
    public void setInterfaceLanguage(Language language) {
        // Writes toString, while the getter parses with Language.Companion.fromString, so the two
        // must stay in step for a round trip. A null language throws here.
        localPreferences.setString(KEY_USER_CHOSEN_INTERFACE_LANGUAGE, language.toString());
    }

    @Override
    public Language getUserChosenInterfaceLanguage() {
        String storedValue = localPreferences.getString(KEY_USER_CHOSEN_INTERFACE_LANGUAGE, "");

        // A blank value and an unparseable value both end as null, so callers can't tell an unset
        // choice from a bad stored value.
        if (StringUtils.isBlank(storedValue)) {
            return null;
        }

        try {
            // Only IllegalArgumentException is caught; any other exception from fromString reaches
            // the caller.
            return Language.Companion.fromString(storedValue);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public boolean isLessonDownloaded(String lessonRemoteId, Language courseLanguage) {
        // Looks up the trimmed ids that getDownloadedLessons returns, so lessonRemoteId matches
        // only if it already equals its own trimmed form. For example, objective_7 can match, but
        // x_objective_7 never does. This read can also trigger the legacy-key move.
        Set<String> downloadedLesson = getDownloadedLessons(courseLanguage);
        return downloadedLesson.contains(lessonRemoteId);
    }

    @Override
    public void setLessonAsDownloaded(String remoteId, Language courseLanguage) {
        // A read-modify-write of the whole set. The returned set is a new HashSet owned by this
        // method, so adding to it changes nothing stored until the write below. That write stores
        // the trimmed ids plus the untrimmed remoteId.
        Set<String> downloadedLesson = getDownloadedLessons(courseLanguage);
        downloadedLesson.add(remoteId);
        // The write replaces the stored set, so any untrimmed forms stored earlier are swapped for
        // their trimmed forms.
        localPreferences.setStringSet(getKeyForDownloadedLesson(courseLanguage), downloadedLesson);
    }

    @Override
    public boolean hasSeenOfflineIntroduction() {
        return localPreferences.getBoolean("has_seen_offline_introduction", false);
    }

    @Override
    public void setHasSeenOfflineIntroduction(boolean hasSeen) {
        localPreferences.setBoolean("has_seen_offline_introduction", hasSeen);
    }

    @Override
    public void clearAllUserData() {
        // Makes the same clearAll call as closeSession.
        localPreferences.clearAll();
    }

    @Override
    public void clearDownloadedLesson() {
        // Writes an empty set under each language's current key and leaves the legacy keys alone.
        // Because the current set is then empty, the next getDownloadedLessons for that language
        // checks the legacy key again.
        for (Language value : Language.values()) {
            localPreferences.setStringSet(getKeyForDownloadedLesson(value), Collections.<String>emptySet());
        }
    }

    @Override
    public void saveIsInCartAbandonmentFlow() {
        // The flag stays set for hasSeenAbandonmentFlow, while the timestamp starts the one-hour
        // window that isInCartAbandonmentFlow checks.
        localPreferences.setBoolean("abandonment_flow_shown", true);
        localPreferences.setLong("is_in_abandonment_flow", clock.currentTimeMillis());
    }

    @Override
    public boolean isInCartAbandonmentFlow() {
        // The default of 0 means the flow was never entered. Now minus 0 is far above an hour, so
        // the result is false.
        long lastTimeSeenAbandonmentFlow = localPreferences.getLong("is_in_abandonment_flow", 0);
        // Strictly less than one hour. Saved 30 minutes ago gives 1,800,000 < 3,600,000, so true;
        // exactly 3,600,000 ms later gives false. A stored time ahead of the clock gives a
        // negative difference and counts as inside the window.
        return (clock.currentTimeMillis() - lastTimeSeenAbandonmentFlow) < HOUR_IN_MILLIS;
    }

    @Override
    public boolean hasSeenAbandonmentFlow() {
        return localPreferences.getBoolean("abandonment_flow_shown", false);
    }

    @Override
    public int getPaywallLeftTimes() {
        return localPreferences.getInt("key_left_paywall_counter", 0);
    }

    @Override
    public int getPaywallPricesLeftTimes() {
        return localPreferences.getInt("key_left_prices_counter", 0);
    }

    @Override
    public int getCartLeftTimes() {
        return localPreferences.getInt("key_left_cart_counter", 0);
    }


    @Override
    public void increasePaywallLeftCounter() {
        // Reads and then writes the value plus one; the first call stores 1 because the getter
        // defaults to 0. clearUserFlagsForDebug sets it back to 0.
        int currentCounter = getPaywallLeftTimes();
        localPreferences.putInt("key_left_paywall_counter", currentCounter + 1);
    }

    @Override
    public void increasePricesLeftCounter() {
        // Same read-then-write pattern as the paywall counter, on its own key.
        int currentCounter = getPaywallPricesLeftTimes();
        localPreferences.putInt("key_left_prices_counter", currentCounter + 1);
    }

    @Override
    public void increaseCartLeftCounter() {
        // Same pattern again, for the cart counter.
        int currentCounter = getCartLeftTimes();
        localPreferences.putInt("key_left_cart_counter", currentCounter + 1);
    }

    @Override
    public void saveVocabReviewComponentId(String componentId) {
        localPreferences.setString("key_vocab_review_id", componentId);
    }

    @Override
    public String getVocabReviewComponentId() {
        return localPreferences.getString("key_vocab_review_id", null);
    }

    @Override
    public boolean isInPremiumInterstitialFlow() {
        // When the key is unset, getPremiumInterstitialTimestamp returns the current time, so now
        // plus a day < now is false.
        long premiumInterstitialTimestamp = getPremiumInterstitialTimestamp();
        // True once more than a full day has passed since the stored time. Stored 25 hours ago:
        // stored + 86,400,000 is an hour before now, so true. A stored 0, as both debug methods
        // write, is true for any realistic clock.
        return premiumInterstitialTimestamp + DAY_IN_MILLIS < clock.currentTimeMillis();
    }

    @Override
    public void resetPremiumInterstitialTimestampYesterday() {
        // Stores now - 86,400,000 + 300,000, so isInPremiumInterstitialFlow turns true once more
        // than five minutes have passed after this call.
        long yesterdayTimestamp = clock.currentTimeMillis() - DAY_IN_MILLIS;
        yesterdayTimestamp += FIVE_MINUTES_IN_MILLIS;

        localPreferences.setLong("key_premium_interstitial", yesterdayTimestamp);
    }

    @Override
    public long getLastTimeUserOpenedApp() {
        return localPreferences.getLong("key_last_opened_app", 0);
    }

    @Override
    public void saveLastTimeUserOpenedApp() {
        // Milliseconds from the clock; getLastTimeUserOpenedApp returns 0 until the first save.
        localPreferences.setLong("key_last_opened_app", clock.currentTimeMillis());
    }

    @Override
    public boolean wasInsidePlacementTest() {
        return localPreferences.getBoolean("key_is_in_placement_test", false);
    }

    @Override
    public void saveIsInPlacementTest(boolean inside) {
        localPreferences.setBoolean("key_is_in_placement_test", inside);
    }

    @Override
    public void incrementPlacementTestTaken() {
        // The first call stores 1, since the default is 0.
        int placementTestTimes = getPlacementTestTakenTimes();
        localPreferences.putInt("key_placement_test_times", placementTestTimes + 1);
    }

    @Override
    public int getPlacementTestTakenTimes() {
        return localPreferences.getInt("key_placement_test_times", 0);
    }

    @Override
    public void saveImpersonatedModeTimeStamp() {
        localPreferences.setLong("key_impersonation_mode_on", clock.currentTimeMillis());
    }

    @Override
    public long getImpersonationModeOnTimeStamp() {
        // Passes the current time as the fallback for a missing key, so an unset key looks as if
        // it was just set. resetImpersonationModeOnTimeStamp writes 0 under this key.
        return localPreferences.getLong("key_impersonation_mode_on", clock.currentTimeMillis());
    }

    @Override
    public void resetImpersonationModeOnTimeStamp() {
        localPreferences.setLong("key_impersonation_mode_on", 0);
    }

    @Override
    public String getDeviceGpsAdid() {
        return localPreferences.getString("key_device_gps_adid", "");
    }

    @Override
    public void saveDeviceGpsAdid(String googleAdId) {
        localPreferences.setString("key_device_gps_adid", googleAdId);
    }

    @Override
    public void setLoggedUserIsAdministrator(boolean isAdministrator) {
        localPreferences.setBoolean("key_user_is_administrator", isAdministrator);
    }

    @Override
    public boolean isLoggedUserAdministrator() {
        return localPreferences.getBoolean("key_user_is_administrator", false);
    }

    @Override
    public int getReferralProgrammeDialogSessionCount() {
        // Defaults to 0. No method here increments it: the clear method writes 0,
        // setReferralProgrammeDialogSeen writes 1, and populateUserFlagsForDebug writes 10.
        return localPreferences.getInt("key_referral_programme_session_count", 0);
    }

    @Override
    public void clearReferralProgrammeDialogSessionCount() {
        localPreferences.putInt("key_referral_programme_session_count", 0);
    }

    @Override
    public void setReferralProgrammeDialogSeen() {
        // Writes a fixed 1 rather than adding one, so repeated calls leave it at 1.
        localPreferences.putInt("key_referral_programme_session_count", 1);
    }

    @Override
    public boolean getLoggedUserIsPremium() {
        return localPreferences.getBoolean("key_user_is_premium", false);
    }

    @Override
    public void setLoggedUserIsPremium(boolean isPremium) {
        localPreferences.setBoolean("key_user_is_premium", isPremium);
    }

    @Override
    public void setLoggedUserIsReferralAdvocate(boolean isReferralAdvocate) {
        localPreferences.setBoolean("key_logged_user_referred_advocate", isReferralAdvocate);
    }

    @Override
    public boolean getLoggedUserIsReferredAdvocate() {
        return localPreferences.getBoolean("key_logged_user_referred_advocate", false);
    }

    @Override
    public void setLoggedUserIsReferralFriend(boolean isReferralFriend) {
        // This key and its neighbours are matched by exact spelling, so they must stay as written
        // for stored flags to be found.
        localPreferences.setBoolean("key_looged_user_referred_friend", isReferralFriend);
    }

    @Override
    public boolean getLoggedUserIsReferredFriend() {
        return localPreferences.getBoolean("key_looged_user_referred_friend", false);
    }

    @Override
    public boolean getLoggedUserWasReferralAdvocate() {
        return localPreferences.getBoolean("key_looged_user_was_referral_advocate", false);
    }

    @Override
    public void setLoggedUserWasReferralAdvocate(boolean wasReferralAdvocate) {
        localPreferences.setBoolean("key_looged_user_was_referral_advocate", wasReferralAdvocate);
    }

    @Override
    public long getPremiumInterstitialTimestamp() {
        // The fallback is the current time, so isInPremiumInterstitialFlow treats an unset key as
        // freshly set.
        return localPreferences.getLong("key_premium_interstitial", clock.currentTimeMillis());
    }

    @Override
    public void setPremiumInterstitialTimestamp() {
        // Starts a new 24-hour wait before isInPremiumInterstitialFlow returns true.
        localPreferences.setLong("key_premium_interstitial", clock.currentTimeMillis());
    }

    @Override
    public void saveVocabActivityVisited() {
        localPreferences.setBoolean("key_vocab_visited", true);
    }

    @Override
    public boolean hasVisitedVocabActivity() {
        return localPreferences.getBoolean("key_vocab_visited", false);
    }

    @Override
    public boolean hasCompletedInteractiveOrVocabActivity() {
        return localPreferences.getBoolean("key_completed_interactive_or_vocab_activity", false);
    }

    @Override
    public void saveHasCompletedInteractiveOrVocabActivity() {
        localPreferences.setBoolean("key_completed_interactive_or_vocab_activity", true);
    }

    @Override
    public void saveVocabStrengthToolTipShown() {
        localPreferences.setBoolean("key_vocab_strength_tooltip", true);
    }

    @Override
    public boolean hasSeenVocabStrengthToolTip() {
        return localPreferences.getBoolean("key_vocab_strength_tooltip", false);
    }

    @Override
    public void saveHasSkippedSocialProfilePic() {
        localPreferences.setBoolean("key_help_other_profile_pic_skipped", true);
    }

    @Override
    public boolean hasSkippedSocialProfilePic() {
        return localPreferences.getBoolean("key_help_other_profile_pic_skipped", false);
    }

    @Override
    public boolean hasUsedShakeToRefresh() {
        return localPreferences.getBoolean("key_help_other_user_used_shake_to_refresh", false);
    }

    @Override
    public void saveHasUsedShakeToRefresh() {
        localPreferences.setBoolean("key_help_other_user_used_shake_to_refresh", true);
    }

    @Override
    public void saveHasSeenShakeToRefreshHint() {
        localPreferences.setBoolean("key_help_other_shake_to_refresh", true);
    }

    @Override
    public boolean hasSeenShakeToRefreshHint() {
        return localPreferences.getBoolean("key_help_other_shake_to_refresh", false);
    }

    @Override
    public void clearUserFlagsForDebug() {
        // Sets many flags, counters and timestamps to their off values. It leaves the login id,
        // session token, user name and environment keys untouched. key_can_show_volume_warning is
        // set to true, so canShowVolumeWarning returns true afterwards despite its false default.
        localPreferences.setBoolean("help_others_tutorial_visited_before", false);
        localPreferences.setBoolean("key_has_seen_grammar_tooltip", false);
        localPreferences.setBoolean("key_phonetics", false);
        localPreferences.setBoolean("has_seen_offline_introduction", false);
        localPreferences.setLong("is_in_abandonment_flow", 0);
        localPreferences.setBoolean("abandonment_flow_shown", false);
        localPreferences.putInt("key_left_paywall_counter", 0);
        localPreferences.putInt("key_left_prices_counter", 0);
        localPreferences.putInt("key_left_cart_counter", 0);
        // Writing 0 makes isInPremiumInterstitialFlow true at once, since 0 plus one day is long
        // past.
        localPreferences.setLong("key_premium_interstitial", 0);
        localPreferences.setBoolean("key_vocab_visited", false);
        localPreferences.setBoolean("key_vocab_strength_tooltip", false);
        localPreferences.setBoolean("key_help_other_profile_pic_skipped", false);
        localPreferences.setBoolean("key_first_friend_request", false);
        localPreferences.setString("key_filtered_languages", "");
        localPreferences.setBoolean("key_has_seen_best_correction_tooltip", false);
        localPreferences.setBoolean("key_help_other_user_used_shake_to_refresh", false);
        localPreferences.setBoolean("key_help_other_shake_to_refresh", false);
        localPreferences.putInt("key_help_others_session_count", 0);
        localPreferences.putInt("key_help_others_end_of_list_session_count", 0);
        localPreferences.setBoolean("key_has_seen_interstitial_first_activity", false);
        localPreferences.setString("key_list_of_free_exercises", "");
        localPreferences.setString("key_filtered_conversation_types", "");
        localPreferences.setBoolean("key_has_seen_slow_down_audio", false);
        localPreferences.setBoolean("key_has_double_tap_slow_down_audio", false);
        localPreferences.setBoolean("key_has_double_played_slow_down_tooltip", false);
        localPreferences.setBoolean("key_completed_1st_speaking_exercise", false);
        localPreferences.setBoolean("key_can_show_offline_prompt", false);
        localPreferences.putInt("key_offline_prompt_shown_times", 0);
        localPreferences.setLong("key_last_time_offline_prompt_shown", 0);
        localPreferences.putInt("key_finished_activities_or_lessons_counter", 0);
        localPreferences.setLong("key_d050_discount_start_time", 0);
        localPreferences.setLong("key_d0_50_discount_end_time", 0);
        localPreferences.setLong("key_d1_session_start_time", 0);
        localPreferences.setLong("key_d2_session_start_time", 0);
        localPreferences.setLong("key_d3_session_start_time", 0);
        localPreferences.setLong("key_d2_50_discount_start_time", 0);
        localPreferences.setLong("key_d2_50_discount_end_time", 0);
        localPreferences.setBoolean("key_d2_50_discount_should_be_displayed", false);
        localPreferences.setBoolean("key_can_show_volume_warning", true);
        localPreferences.setBoolean("key_pre_installed", false);
        localPreferences.setLong("key_last_opened_app", 0);
        // Goes through saveIsInPlacementTest, which writes the same key that a direct call would.
        saveIsInPlacementTest(false);
        localPreferences.putInt("key_placement_test_times", 0);
        localPreferences.putInt("key_referral_programme_session_count", 0);
        localPreferences.setBoolean("key_user_swipped_flashcard_before", false);
        localPreferences.putInt("key_finished_activities", 0);
        localPreferences.putInt("key_next_up_button_interactions", 0);
        localPreferences.setBoolean("key_user_clicked_on_my_profile", false);

        // These keys use a .key suffix instead of the key_ prefix, so copy them exactly when
        // adding resets.
        localPreferences.setLong("last_time_seen_millis.key", 0);
        localPreferences.putInt("number_of_times_seen.key", 0);
        localPreferences.putInt("unit_completed.key", 0);
        localPreferences.setBoolean("never_show_again.key", false);

        // Empties only the current per-language keys, as clearDownloadedLesson does, and legacy
        // keys keep their contents.
        final Language[] supportedLearningLanguages = Language.values();
        for (Language language : supportedLearningLanguages) {
            localPreferences.setStringSet(getKeyForDownloadedLesson(language), Collections.<String>emptySet());
        }
    }

    @Override
    public void populateUserFlagsForDebug() {
        // Sets most of the keys that clearUserFlagsForDebug resets to values that make their
        // getters report seen, shown or active. Login, token and environment keys are again left
        // alone.
        localPreferences.setBoolean("help_others_tutorial_visited_before", true);
        localPreferences.setBoolean("key_has_seen_grammar_tooltip", true);
        localPreferences.setBoolean("key_phonetics", true);
        localPreferences.setBoolean("has_seen_offline_introduction", true);
        // Uses the current time, so isInCartAbandonmentFlow stays true for the next hour.
        localPreferences.setLong("is_in_abandonment_flow", clock.currentTimeMillis());
        localPreferences.setBoolean("abandonment_flow_shown", true);
        localPreferences.putInt("key_left_paywall_counter", 3);
        localPreferences.putInt("key_left_prices_counter", 1);
        localPreferences.putInt("key_left_cart_counter", 1);
        // 0 here too, so isInPremiumInterstitialFlow reports true at once.
        localPreferences.setLong("key_premium_interstitial", 0);
        localPreferences.setBoolean("key_vocab_visited", true);
        localPreferences.setBoolean("key_vocab_strength_tooltip", true);
        localPreferences.setBoolean("key_help_other_profile_pic_skipped", true);
        localPreferences.setBoolean("key_first_friend_request", true);
        localPreferences.setString("key_filtered_languages", "enc it");
        localPreferences.setBoolean("key_has_seen_best_correction_tooltip", true);
        localPreferences.setBoolean("key_help_other_user_used_shake_to_refresh", true);
        localPreferences.setBoolean("key_help_other_shake_to_refresh", true);
        localPreferences.setBoolean("key_has_seen_interstitial_first_activity", true);
        localPreferences.setBoolean("key_has_seen_slow_down_audio", true);
        localPreferences.setBoolean("key_has_double_tap_slow_down_audio", true);
        localPreferences.setBoolean("key_has_double_played_slow_down_tooltip", true);
        localPreferences.setBoolean("key_completed_1st_speaking_exercise", true);
        localPreferences.setBoolean("key_can_show_offline_prompt", false);
        // With the prompt disabled and a shown count of 100, canShowOfflinePrompt is false.
        // hasSeenOfflineDialogPromptToday then depends on the time written on the next line.
        localPreferences.putInt("key_offline_prompt_shown_times", 100);
        localPreferences.setLong("key_last_time_offline_prompt_shown", clock.currentTimeMillis());
        localPreferences.putInt("key_finished_activities_or_lessons_counter", 1);
        // One captured time keeps the windows below consistent. The D0 discount runs from now to
        // now plus a day, and the day-1 session started a day ago. The D2 discount started an hour
        // ago and ends 60,000 ms after now, so now lies inside both discount windows.
        final long now = clock.currentTimeMillis();
        localPreferences.setLong("key_d050_discount_start_time", now);
        localPreferences.setLong("key_d0_50_discount_end_time", now + DAY_IN_MILLIS);
        localPreferences.setLong("key_d1_session_start_time", now - DAY_IN_MILLIS);
        localPreferences.setLong("key_d2_session_start_time", now - HOUR_IN_MILLIS);
        localPreferences.setLong("key_d2_50_discount_start_time", now - HOUR_IN_MILLIS);
        localPreferences.setLong("key_d2_50_discount_end_time", now + 60000L);
        localPreferences.setBoolean("key_d2_50_discount_should_be_displayed", true);
        localPreferences.setBoolean("key_can_show_volume_warning", false);
        localPreferences.setBoolean("key_pre_installed", false);
        localPreferences.setLong("key_last_opened_app", now);
        // Writes false, as the clear method does, so placement-test state is not filled in.
        saveIsInPlacementTest(false);
        localPreferences.putInt("key_placement_test_times", 0);
        // 10 here, against 0 in the clear method; setReferralProgrammeDialogSeen would write 1.
        localPreferences.putInt("key_referral_programme_session_count", 10);
        localPreferences.putInt("key_finished_activities", 10);
        // Downloaded-lesson sets are emptied here, as in the clear method, not filled.
        final Language[] supportedLearningLanguages = Language.values();
        for (Language language : supportedLearningLanguages) {
            localPreferences.setStringSet(getKeyForDownloadedLesson(language), Collections.<String>emptySet());
        }
    }

    @Override
    public boolean hasSeenFriendOnboarding() {
        return localPreferences.getBoolean("key_first_friend_request", false);
    }

    @Override
    public void setFriendOnboardingShown() {
        localPreferences.setBoolean("key_first_friend_request", true);
    }

    @Override
    public int getUserUnseenNotificationCounter() {
        return localPreferences.getInt("key_unseen_notification_counter", 0);
    }

    @Override
    public void setUserUnseenNotificationCounter(int count) {
        localPreferences.putInt("key_unseen_notification_counter", count);
    }

    @Override
    public String getFilteredLanguagesSelection() {
        return localPreferences.getString("key_filtered_languages", "");
    }

    @Override
    public boolean hasSeenBestCorrectionTooltip() {
        return localPreferences.getBoolean("key_has_seen_best_correction_tooltip", false);
    }

    @Override
    public void saveHasSeenBestCorrectionTooltip() {
        localPreferences.setBoolean("key_has_seen_best_correction_tooltip", true);
    }

    @Override
    public void setHasNewPendingFriendRequests(boolean hasNew) {
        localPreferences.setBoolean("key_has_pending_friend_requests", hasNew);
    }

    @Override
    public boolean hasNewPendingFriendRequests() {
        return localPreferences.getBoolean("key_has_pending_friend_requests", false);
    }

    @Override
    public long getLastTimeUserVisitedNotificationTab() {
        return localPreferences.getLong("key_user_last_visited_notification_tab", 0L);
    }

    @Override
    public void setLastTimeUserVisitedNotificationTab() {
        // Stored in seconds from clock.currentTimeSeconds, unlike the millisecond timestamps
        // elsewhere here, so compare it only with seconds.
        localPreferences.setLong("key_user_last_visited_notification_tab", clock.currentTimeSeconds());
    }

    @Override
    public long getLastTimeUserVisitedFriendsRequestsPage() {
        return localPreferences.getLong("key_last_seen_friends_requests_page", 0L);
    }

    @Override
    public void setLastTimeUserVisitedFriendsRequestsPage() {
        // Also seconds, matching the notification-tab time.
        localPreferences.setLong("key_last_seen_friends_requests_page", clock.currentTimeSeconds());
    }

    @Override
    public void setShowHamburgerNotificationBadge(boolean shouldShow) {
        localPreferences.setBoolean("key_show_notification_badge_menu", shouldShow);
    }

    @Override
    public boolean shouldShowNotificationBadge() {
        // True if the stored badge flag is set or the unseen counter is above 0. Setting the flag
        // to false therefore does not hide the badge while unseen notifications remain.
        return localPreferences.getBoolean("key_show_notification_badge_menu", false) || getUserUnseenNotificationCounter() > 0;
    }

    @Override
    public boolean isLoggedUserId(String userId) {
        // Calls equals on the stored id, which defaults to empty. When logged out only an empty
        // userId matches, and a null userId returns false.
        return getLoggedUserId().equals(userId);
    }

    @Override
    public int getSocialDiscoverSessionCount() {
        return localPreferences.getInt("key_help_others_session_count", 0);
    }

    @Override
    public void increaseSocialDiscoverSessionCount() {
        // Reads and then writes the value plus one, starting from 0; clearUserFlagsForDebug resets
        // it.
        final int socialDiscoverSessionCount = getSocialDiscoverSessionCount();
        localPreferences.putInt("key_help_others_session_count", socialDiscoverSessionCount + 1);
    }

    @Override
    public int getSocialDiscoverReachEndOfListCount() {
        return localPreferences.getInt("key_help_others_end_of_list_session_count", 0);
    }

    @Override
    public void increaseSocialDiscoverReachEndOfListCount() {
        // A separate counter from the session count, with the same read-then-write step and its
        // own reset in clearUserFlagsForDebug.
        final int discoverReachEndOfListSessionCount = getSocialDiscoverReachEndOfListCount();
        localPreferences.putInt("key_help_others_end_of_list_session_count", discoverReachEndOfListSessionCount + 1);
    }

    @Override
    public boolean hasSeenInsterstitialInFirstActivity() {
        return localPreferences.getBoolean("key_has_seen_interstitial_first_activity", false);
    }

    @Override
    public void saveHasSeenInsterstitialInFirstActivity() {
        localPreferences.setBoolean("key_has_seen_interstitial_first_activity", true);
    }

    @Override
    public void saveFilteredExercisesTypeSelection(List<ConversationType> exercises) {
        // Uses the same encoding as saveFilteredLanguagesSelection: each type's toString joined by
        // commas with all spaces removed, so [A, B] becomes A,B. Unlike that method, it returns
        // nothing.
        String arrayAsString = Arrays.toString(exercises.toArray());
        localPreferences.setString("key_filtered_conversation_types", toStoredList(arrayAsString));
    }

    @Override
    public String getFilteredExercisesTypeSelection() {
        return localPreferences.getString("key_filtered_conversation_types", "");
    }

    @Override
    public void saveDeviceAdjustIdentifier(String adjustId) {
        localPreferences.setString("key_adjust_identifier", adjustId);
    }

    @Override
    public String getDeviceAdjustIdentifier() {
        return localPreferences.getString("key_adjust_identifier", "");
    }

    @Override
    public boolean hasSeenSlowDownAudioToolTip() {
        return localPreferences.getBoolean("key_has_seen_slow_down_audio", false);
    }

    @Override
    public void setHasSeenSlowDownAudioToolTip() {
        localPreferences.setBoolean("key_has_seen_slow_down_audio", true);
    }

    @Override
    public boolean hasDoubleTapSlowDownAudioToolTip() {
        return localPreferences.getBoolean("key_has_double_tap_slow_down_audio", false);
    }

    @Override
    public void setHasDoubleTapSlowDownAudioToolTip() {
        localPreferences.setBoolean("key_has_double_tap_slow_down_audio", true);
    }

    @Override
    public boolean hasSeenTooltipAfterDoublePlayedMedia() {
        return localPreferences.getBoolean("key_has_double_played_slow_down_tooltip", false);
    }

    @Override
    public void setHasSeenTooltipDoublePlayedMedia() {
        localPreferences.setBoolean("key_has_double_played_slow_down_tooltip", true);
    }

    @Override
    public Set<String> getDownloadedLessons(Language language) {
        // Copied into a new HashSet, so checks here and changes by callers leave the stored value
        // as it is.
        Set<String> downloadedLessons = new HashSet<>(localPreferences.getStringSet(getKeyForDownloadedLesson(language)));

        // Nothing under the current key: move the lessons over from the legacy key
        if (downloadedLessons.isEmpty()) {
            // Takes the legacy set as returned, without copying it, and writes it under the
            // current key below.
            downloadedLessons = localPreferences.getStringSet(getLegacyDownloadedLessonKey(language));

            // Empties the legacy key before writing the current key, so a second read finds
            // nothing there. This branch runs whenever the current set is empty, including after
            // clearDownloadedLesson, so an empty language costs two extra writes on every read.
            localPreferences.setStringSet(getLegacyDownloadedLessonKey(language), new HashSet<String>());
            localPreferences.setStringSet(getKeyForDownloadedLesson(language), downloadedLessons);
        }

        // Returns a new set of trimmed ids, while the stored value keeps the untrimmed ids.
        return trimAllToObjective(downloadedLessons);
    }

    @Override
    public void setCanShowOfflinePrompt(boolean canShowOfflinePrompt) {
        localPreferences.setBoolean("key_can_show_offline_prompt", canShowOfflinePrompt);
    }

    @Override
    public void setLastShownOfflinePromptTime(long time) {
        localPreferences.setLong("key_last_time_offline_prompt_shown", time);
    }

    @Override
    public void incrementOfflinePromptShownTimes() {
        // Reads the key directly rather than through getOfflinePromptShownTimes; both use a
        // default of 0.
        int offlineDialogTimes = localPreferences.getInt("key_offline_prompt_shown_times", 0);
        localPreferences.putInt("key_offline_prompt_shown_times", offlineDialogTimes + 1);
    }

    @Override
    public boolean canShowOfflinePrompt() {
        return localPreferences.getBoolean("key_can_show_offline_prompt", false);
    }

    @Override
    public boolean hasSeenOfflineDialogPromptToday() {
        long lastOfflinePromptShownTime = localPreferences.getLong("key_last_time_offline_prompt_shown", 0);
        // Hands the stored millisecond time and a span of 1 day to the clock. With the default of
        // 0, the result depends on how isLessThanDaysAway treats a very old time.
        return clock.isLessThanDaysAway(lastOfflinePromptShownTime, 1);
    }

    @Override
    public int getOfflinePromptShownTimes() {
        return localPreferences.getInt("key_offline_prompt_shown_times", 0);
    }

    @Override
    public void increaseD0finishedActivityOrLessonCounter() {
        int currentCounter = getFinishedActivityOrLessonCounter();
        // A separate counter from key_finished_activities, which increaseFinishedActivity uses;
        // both start at 0.
        localPreferences.putInt("key_finished_activities_or_lessons_counter", currentCounter + 1);
    }

    @Override
    public int getFinishedActivityOrLessonCounter() {
        return localPreferences.getInt("key_finished_activities_or_lessons_counter", 0);
    }

    @Override
    public void save50DiscountD1StartTime(long time) {
        // The start and end keys for this discount are spelled differently,
        // key_d050_discount_start_time and key_d0_50_discount_end_time. The debug methods use the
        // same two strings.
        localPreferences.setLong("key_d050_discount_start_time", time);
    }

    @Override
    public void save50DiscountD1EndTime(long time) {
        localPreferences.setLong("key_d0_50_discount_end_time", time);
    }

    @Override
    public long get50DiscountD1StartTime() {
        return localPreferences.getLong("key_d050_discount_start_time", 0);
    }

    @Override
    public long get50DiscountD1EndTime() {
        return localPreferences.getLong("key_d0_50_discount_end_time", 0);
    }

    @Override
    public long getFirstDaySessionStartedTime() {
        return localPreferences.getLong("key_d1_session_start_time", 0);
    }

    @Override
    public void saveFirstDaySessionStartedTime(long time) {
        localPreferences.setLong("key_d1_session_start_time", time);
    }

    @Override
    public long getSecondDaySessionStartedTime() {
        return localPreferences.getLong("key_d2_session_start_time", 0);
    }

    @Override
    public long getThirdDaySessionStartedTime() {
        return localPreferences.getLong("key_d3_session_start_time", 0);
    }

    @Override
    public void saveSecondDaySessionStartedTime(long time) {
        localPreferences.setLong("key_d2_session_start_time", time);
    }

    @Override
    public void saveThirdDaySessionStartedTime(long time) {
        localPreferences.setLong("key_d3_session_start_time", time);
    }

    @Override
    public void save50DiscountD2StartTime(long time) {
        localPreferences.setLong("key_d2_50_discount_start_time", time);
    }

    @Override
    public void save50DiscountD2EndTime(long time) {
        localPreferences.setLong("key_d2_50_discount_end_time", time);
    }

    @Override
    public long get50DiscountD2StartTime() {
        return localPreferences.getLong("key_d2_50_discount_start_time", 0);
    }

    @Override
    public long get50DiscountD2EndTime() {
        return localPreferences.getLong("key_d2_50_discount_end_time", 0);
    }

    @Override
    public boolean get50DiscountD2ShouldBeDisplayed() {
        return localPreferences.getBoolean("key_d2_50_discount_should_be_displayed", false);
    }

    @Override
    public void set50DiscountD2ShouldBeDisplayed(boolean should) {
        localPreferences.setBoolean("key_d2_50_discount_should_be_displayed", should);
    }

    @Override
    public void reset50DiscountD2Flags() {
        // Resets the day-1 to day-3 session start times and all D2 discount state, but keeps the
        // D0/D1 discount times.
        localPreferences.setLong("key_d1_session_start_time", 0);
        localPreferences.setLong("key_d2_session_start_time", 0);
        localPreferences.setLong("key_d3_session_start_time", 0);
        localPreferences.setLong("key_d2_50_discount_start_time", 0);
        localPreferences.setLong("key_d2_50_discount_end_time", 0);
        localPreferences.setBoolean("key_d2_50_discount_should_be_displayed", false);
    }

    @Override
    public void setCanShowVolumeWarning(boolean canShow) {
        localPreferences.setBoolean("key_can_show_volume_warning", canShow);
    }

    @Override
    public boolean canShowVolumeWarning() {
        // Defaults to false, while clearUserFlagsForDebug writes true.
        return localPreferences.getBoolean("key_can_show_volume_warning", false);
    }

    @Override
    public void setIsPreInstalled(boolean preInstalled) {
        localPreferences.setBoolean("key_pre_installed", preInstalled);
    }

    @Override
    public boolean isPreInstalled() {
        return localPreferences.getBoolean("key_pre_installed", false);
    }

    @Override
    public boolean userHasSwippedFlashcardBefore() {
        return localPreferences.getBoolean("key_user_swipped_flashcard_before", false);
    }

    @Override
    public void saveUserJustSwippedFlashcard() {
        localPreferences.setBoolean("key_user_swipped_flashcard_before", true);
    }

    @Override
    public void increaseFinishedActivity() {
        int currentCounter = getFinishedActivityCounter();
        // A separate counter from key_finished_activities_or_lessons_counter. Both debug methods
        // write it, with 0 and 10.
        localPreferences.putInt("key_finished_activities", currentCounter + 1);
    }

    @Override
    public int getFinishedActivityCounter() {
        return localPreferences.getInt("key_finished_activities", 0);
    }

    @Override
    public void increaseNextUpButtonInteractions() {
        int nextUpButtonInteractions = getNextUpButtonInteractions();
        // Starts from 0; clearUserFlagsForDebug resets it, and populateUserFlagsForDebug leaves it
        // alone.
        localPreferences.putInt("key_next_up_button_interactions", nextUpButtonInteractions + 1);
    }

    @Override
    public int getNextUpButtonInteractions() {
        return localPreferences.getInt("key_next_up_button_interactions", 0);
    }

    /**
     * Builds a new set, so ids that differ only before objective collapse into one. For example,
     * a_objective_1 and b_objective_1 both become objective_1.
     */
    private HashSet<String> trimAllToObjective(Set<String> downloadedLessons) {
        HashSet<String> trimmedLessonSet = new HashSet<>();
        for (String objective : downloadedLessons) {
            trimmedLessonSet.add(trimToObjective(objective));
        }
        return trimmedLessonSet;
    }

    private String trimToObjective(String objective) {
        // Uses the first occurrence. An id without objective is kept whole, and an id that starts
        // with it is unchanged.
        int firstOccurrence = objective.indexOf("objective");
        if (firstOccurrence < 0) {
            return objective;
        }
        // The end argument equals the length, so this takes everything from the match to the end.
        return objective.substring(firstOccurrence, objective.length());
    }

    @Override
    public String getLastAccessedUnitId() {
        return localPreferences.getString("key_last_accessed_unit", null);
    }

    @Override
    public void saveLastAccessedUnitId(String unitId) {
        localPreferences.setString("key_last_accessed_unit", unitId);
    }

    @Override
    public void setNextUpButtonAsHidden() {
        localPreferences.setBoolean("key_next_up_button_hidden", true);
    }

    @Override
    public boolean isNextUpButtonHidden() {
        return localPreferences.getBoolean("key_next_up_button_hidden", false);
    }

    @Override
    public boolean hasSeenCertificateExerciseOnboarding() {
        return localPreferences.getBoolean("key_certificate_onboarding_seen", false);
    }

    @Override
    public void resetHasSeenCertificateExerciseOnboarding() {
        localPreferences.setBoolean("key_certificate_onboarding_seen", false);
    }

    @Override
    public void saveHasSeenCertificateExerciseOnboarding() {
        localPreferences.setBoolean("key_certificate_onboarding_seen", true);
    }

    @Override
    public boolean hasSeenWritingExerciseRewardScreen() {
        return localPreferences.getBoolean("key_writing_exercise_reward_screen_seen", false);
    }

    @Override
    public void saveHasSeenWritingExerciseRewardScreen() {
        localPreferences.setBoolean("key_writing_exercise_reward_screen_seen", true);
    }

    @Override
    public boolean shouldShowNotReadyContent() {
        return localPreferences.getBoolean("key_should_show_not_ready_content", false);
    }

    @Override
    public void saveShowNotReadyContent(boolean shouldShow) {
        localPreferences.setBoolean("key_should_show_not_ready_content", shouldShow);
    }

    @Override
    public boolean hasClickedOnProfileTabButton() {
        return localPreferences.getBoolean("key_user_clicked_on_my_profile", false);
    }

    @Override
    public void setHasClickedOnProfileTabButton() {
        localPreferences.setBoolean("key_user_clicked_on_my_profile", true);
    }

    @Override
    public void setUserHasCompletedOneUnit() {
        // Writes only when not set yet. Once true, no method in this class writes false here,
        // although closeSession and clearAllUserData call clearAll.
        if (!hasCompletedOneUnit()) {
            localPreferences.setBoolean("key_has_completed_first_unit", true);
        }
    }

    @Override
    public boolean hasCompletedOneUnit() {
        return localPreferences.getBoolean("key_has_completed_first_unit", false);
    }

    @Override
    public boolean shouldRedownloadLessonsFor(String versionCode) {
        // Defaults to true, so each new version code asks for a redownload until
        // setLessonsAsDownloadedForThisVersion writes false. The code is appended with no
        // separator, so version 42 uses key_download_lessons_for_version42.
        return localPreferences.getBoolean("key_download_lessons_for_version" + versionCode, true);
    }

    @Override
    public void setLessonsAsDownloadedForThisVersion(String versionCode) {
        localPreferences.setBoolean("key_download_lessons_for_version" + versionCode, false);
    }

    @Override
    public boolean shouldUpdatePromotions() {
        return localPreferences.getBoolean("key_should_update_promotions", false);
    }

    @Override
    public void shouldUpdatePromotions(boolean shouldUpdatePromotions) {
        // Shares its name with the getter above; only the boolean parameter tells them apart.
        localPreferences.setBoolean("key_should_update_promotions", shouldUpdatePromotions);
    }

    @Override
    public void saveActiveStudyPlanId(int studyPlanId) {
        // The int id is widened to long and stored with setLong, so it must be read back with
        // getLong.
        localPreferences.setLong("key_active_study_plan_id", studyPlanId);
    }

    @Override
    public void saveActiveStudyPlanLanguage(Language studyPlanLanguage) {
        // Uses name(), not toString as the other language keys do, and passes a null language on
        // as a null string.
        localPreferences.setString("key_active_study_plan_language", studyPlanLanguage == null ? null : studyPlanLanguage.name());
    }

    @Override
    public Boolean grammarReviewFlagEnabled() {
        // The primitive result is autoboxed into the Boolean return, so this never returns null.
        return localPreferences.getBoolean("key_grammar_review_flag_enabled", false);
    }

    @Override
    public void setGrammarReviewFlagEnabled(boolean isEnabled) {
        localPreferences.setBoolean("key_grammar_review_flag_enabled", isEnabled);
    }
}
