/*
 * Stores values passed between screens as Intent extras and reads them back, with one static put
 * and one get method per value, each pair sharing a private key constant. A value is only visible
 * to the getter that uses the same key string, so changing a key string breaks intents built with
 * the old one. Getters differ on a null intent or a missing extra: some return null, some an empty
 * string, some a fixed default, and several call the intent without checking it. Serializable and
 * Parcelable values come back through a cast to the expected type.
 */
package com.pelbeza.android.androidcommon.util;

import android.content.Intent;
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData;

import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.androidcommon.ui.progress_stats.UIProgressStats;
import com.pelbeza.android.androidcommon.ui.reward.RewardScreenData;
import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier;
import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.common.course.model.PlacementTestResult;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;

public class IntentHelper {
    /**
     * The only public key, so other classes can reach the learning language directly. It holds the
     * enum's name as a String, not the enum itself.
     */
    public static final String EXTRA_LANGUAGE = "extra_language";
    private static final String EXTRA_ENTITY_ID = "extra_entity_id";
    private static final String EXTRA_OBJECTIVE_ID = "extra_objective_id";
    private static final String EXTRA_UILEVEL = "extra_uilevel";
    private static final String EXTRA_IS_FORM_DEEPLINK = "extra_is_form_deeplink";
    private static final String EXTRA_ONBOARDING_TYPE = "extra_onboarding_type";
    private static final String EXTRA_START_AFTER_REGISTRATION = "extra_start_after_registration";
    private static final String EXTRA_EXERCISE_ID = "extra_exercise_id";
    private static final String EXTRA_FRIENDHSIP_RESULT = "extra_friendhsip_result";
    private static final String EXTRA_USER_ID = "extra_user_id";
    private static final String EXTRA_INTERACTION_ID = "extra_interaction_id";
    private static final String EXTRA_ACTIVITY_ID = "activityId";
    private static final String EXTRA_ACTIVITY_STRING_ID = "activityStringId";
    private static final String EXTRA_DEEP_LINK_ACTION = "extra_deep_link_action";
    private static final String EXTRA_EXERCISE_DETAILS = "extra_exercise_details";
    private static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    private static final String EXTRA_CONVERSATION_TYPE = "extra_conversation_type";
    private static final String EXTRA_USERNAME = "extra_username";
    private static final String EXTRA_SKIP_PREMIUM_FEATURES = "show_prices";
    private static final String EXTRA_PLACEMENT_TEST_RESULT = "EXTRA_PLACEMENT_TEST_RESULT";
    private static final String EXTRA_FROM_REWARD_SCREEN = "extra_from_reward_screen";
    private static final String EXTRA_KEEP_BACKSTACK = "extra_keep_backstack";
    private static final String EXTRA_SOURCE_PAGE = "extra_source_page";
    private static final String EXTRA_LESSON_STATUS = "extra_lesson_status";
    private static final String EXTRA_LESSON_NAME = "extra_lesson_name";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_PROGRESS_STATS = "extra_progress_stats";
    private static final String EXTRA_UNIT = "extra_ui_unit";
    private static final String EXTRA_BUCKET_UNIT = "extra_bucket_unit";
    private static final String EXTRA_COURSE_IDENTIFIER = "extra_course_identifier";
    private static final String EXTRA_CURRENT_ACTIVITY = "extra_current_activity";
    private static final String EXTRA_CHILDREN_SIZE = "extra_children_size";
    private static final String EXTRA_HAS_SHARED_VIEW = "extra_has_shared_view";
    private static final String EXTRA_SHOULD_OPEN_FIRST_ACTIVITY = "extra_should_open_first_activity";
    private static final String EXTRA_LESSON_NUMBER = "extra_lesson_number";
    private static final String EXTRA_COMPLETED_ANSWERS_COUNT = "completed_answers_count";
    private static final String EXTRA_TOTAL_EXERCISES_COUNT = "total_exercises_count";
    private static final String EXTRA_USER_PREMIUM = "become_premium";
    private static final String EXTRA_ACTIVITY_ICON = "extra_activity_icon";
    private static final String EXTRA_COMPONENT_TYPE = "extra_component_type";
    private static final String EXTRA_USER_COMPLETED_STUDY_PLAN_ONBOARDING = "extra_study_plan_onboarding_source";
    private static final String EXTRA_REWARD_SCREEN_DATA = "extra_reward_screen_data";
    private static final String EXTRA_USER_HAS_STUDY_PLAN = "extra_user_has_study_plan";

    /**
     * Stores the language as its enum name. A null language writes nothing, so any earlier value
     * under the key stays in place.
     */
    public static void putLearningLanguage(Intent intent, Language learningLanguage) {
        if (learningLanguage != null) {
            intent.putExtra(EXTRA_LANGUAGE, learningLanguage.name());
        }
    }

    /**
     * The stored name is null when absent, and its conversion, including that case, is left to
     * Language.Companion.fromString.
     */
    public static Language getLearningLanguage(Intent intent) {
        String languageAsString = intent.getStringExtra(EXTRA_LANGUAGE);
        return Language.Companion.fromString(languageAsString);
    }

    public static void putEntityId(Intent intent, String entityId) {
        intent.putExtra(EXTRA_ENTITY_ID, entityId);
    }

    /**
     * Written under the objective key, which putUnitClickData also uses for the lesson id, so
     * getComponentId reads whichever was put last.
     */
    public static void putComponentId(Intent intent, String exerciseId) {
        intent.putExtra(EXTRA_OBJECTIVE_ID, exerciseId);
    }

    public static void putUiLevel(Intent intent, UiLevel uiLevel) {
        intent.putExtra(EXTRA_UILEVEL, uiLevel);
    }

    /**
     * Returns null both for a null intent and when the extra was never put.
     */
    public static String getEntityId(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_ENTITY_ID)) {
            return intent.getStringExtra(EXTRA_ENTITY_ID);
        } else {
            return null;
        }
    }

    public static String getComponentId(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_OBJECTIVE_ID)) {
            return intent.getStringExtra(EXTRA_OBJECTIVE_ID);
        } else {
            return null;
        }
    }

    public static UiLevel getUiLevel(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_UILEVEL)) {
            return (UiLevel) intent.getSerializableExtra(EXTRA_UILEVEL);
        } else {
            return null;
        }
    }

    /**
     * Writes only true. isFromDeeplink treats a missing extra as false, so the flag is off only
     * while the extra is absent.
     */
    public static void putIsFromDeeplink(Intent intent) {
        intent.putExtra(EXTRA_IS_FORM_DEEPLINK, true);
    }

    /**
     * The intent must be non-null; a missing extra reads as false.
     */
    public static boolean isFromDeeplink(Intent intent) {
        return intent.getBooleanExtra(EXTRA_IS_FORM_DEEPLINK, false);
    }

    public static void putOnboardingType(Intent intent, UIOnboardingType onboardingType) {
        intent.putExtra(EXTRA_ONBOARDING_TYPE, onboardingType);
    }

    public static UIOnboardingType getOnboardingType(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_ONBOARDING_TYPE)) {
            return (UIOnboardingType) intent.getSerializableExtra(EXTRA_ONBOARDING_TYPE);
        } else {
            return null;
        }
    }

    /**
     * Like putIsFromDeeplink, this only ever writes true.
     */
    public static void putStartAfterRegistration(Intent intent) {
        intent.putExtra(EXTRA_START_AFTER_REGISTRATION, true);
    }

    public static boolean getStartAfterRegistration(Intent intent) {
        return intent.getBooleanExtra(EXTRA_START_AFTER_REGISTRATION, false);
    }

    public static void putExerciseId(Intent intent, String exerciseId) {
        intent.putExtra(EXTRA_EXERCISE_ID, exerciseId);
    }

    /**
     * No null check on the intent here; an absent extra gives null.
     */
    public static String getExerciseId(Intent intent) {
        return intent.getStringExtra(EXTRA_EXERCISE_ID);
    }

    public static void putFriendshipStatus(Intent intent, Friendship friendshipStatus) {
        intent.putExtra(EXTRA_FRIENDHSIP_RESULT, friendshipStatus);
    }

    /**
     * A null intent and a missing extra both give null.
     */
    public static Friendship getFriendshipStatus(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (Friendship) intent.getSerializableExtra(EXTRA_FRIENDHSIP_RESULT);
    }

    public static void putUserId(Intent intent, String userId) {
        intent.putExtra(EXTRA_USER_ID, userId);
    }

    /**
     * A null intent gives an empty string, but a non-null intent without the extra gives null, so
     * callers can see either.
     */
    public static String getUserId(Intent intent) {
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra(EXTRA_USER_ID);
    }

    public static void putInteractionId(Intent intent, String interactionId) {
        intent.putExtra(EXTRA_INTERACTION_ID, interactionId);
    }

    /**
     * Same split as getUserId: an empty string for a null intent, null for a missing extra.
     */
    public static String getInteractionId(Intent intent) {
        return intent == null ? "" : intent.getStringExtra(EXTRA_INTERACTION_ID);
    }

    public static void putActivityId(Intent intent, Long activityId) {
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
    }

    /**
     * Gives 0 when nothing was stored; the intent must be non-null.
     */
    public static long getActivityId(Intent intent) {
        return intent.getLongExtra(EXTRA_ACTIVITY_ID, 0);
    }

    /**
     * Returns an empty string when the intent is null or the extra is absent.
     */
    public static String getActivityStringId(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_ACTIVITY_STRING_ID)) {
            return intent.getStringExtra(EXTRA_ACTIVITY_STRING_ID);
        } else {
            return "";
        }
    }

    public static void putActivityIdString(Intent intent, String activityId) {
        intent.putExtra(EXTRA_ACTIVITY_STRING_ID, activityId);
    }

    /**
     * No null check; an absent extra gives null.
     */
    public static DeepLinkAction getDeepLinkAction(Intent intent) {
        return (DeepLinkAction) intent.getSerializableExtra(EXTRA_DEEP_LINK_ACTION);
    }

    public static void putDeepLinkAction(Intent intent, DeepLinkAction action) {
        intent.putExtra(EXTRA_DEEP_LINK_ACTION, action);
    }

    /**
     * getExerciseDetails reads this back through getSerializableExtra, so the value must arrive as
     * a Serializable.
     */
    public static void putExerciseDetails(Intent intent, SocialExerciseDetails details) {
        intent.putExtra(EXTRA_EXERCISE_DETAILS, details);
    }

    public static void putCountryCode(Intent intent, UiCountry countryCode) {
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
    }

    public static UiCountry getCountryCode(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (UiCountry) intent.getSerializableExtra(EXTRA_COUNTRY_CODE);
    }

    public static void putUserName(Intent intent, String userName) {
        intent.putExtra(EXTRA_USERNAME, userName);
    }

    /**
     * An empty string for a null intent, null for a missing name.
     */
    public static String getUserName(Intent intent) {
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra(EXTRA_USERNAME);
    }

    public static SocialExerciseDetails getExerciseDetails(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (SocialExerciseDetails) intent.getSerializableExtra(EXTRA_EXERCISE_DETAILS);
    }

    public static void putConversationType(Intent intent, ConversationType conversationType) {
        intent.putExtra(EXTRA_CONVERSATION_TYPE, conversationType);
    }

    /**
     * Only a null intent falls back to WRITTEN; a non-null intent without the extra returns null.
     */
    public static ConversationType getConversationType(Intent intent) {
        if (intent == null) {
            return ConversationType.WRITTEN;
        }
        return (ConversationType) intent.getSerializableExtra(EXTRA_CONVERSATION_TYPE);
    }

    /**
     * Stored under the key "show_prices", and only true is ever written here.
     */
    public static void putSkipPremiumFeatures(Intent intent) {
        intent.putExtra(EXTRA_SKIP_PREMIUM_FEATURES, true);
    }

    /**
     * A missing extra reads as false; the intent must be non-null.
     */
    public static boolean getShouldSkipPremiumFeatures(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SKIP_PREMIUM_FEATURES, false);
    }

    public static void putPlacementTestResult(Intent intent, PlacementTestResult result) {
        intent.putExtra(EXTRA_PLACEMENT_TEST_RESULT, result);
    }

    /**
     * Null for a null intent or a missing result.
     */
    public static PlacementTestResult getPlacementTestResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (PlacementTestResult) intent.getSerializableExtra(EXTRA_PLACEMENT_TEST_RESULT);
    }

    public static void putFromRewardScreen(Intent intent, boolean fromRewardScreen) {
        intent.putExtra(EXTRA_FROM_REWARD_SCREEN, fromRewardScreen);
    }

    public static void putKeepBackstack(Intent intent, boolean keepBackstack) {
        intent.putExtra(EXTRA_KEEP_BACKSTACK, keepBackstack);
    }

    /**
     * A missing extra reads as false; the intent must be non-null.
     */
    public static boolean getKeepBackstack(Intent intent) {
        return intent.getBooleanExtra(EXTRA_KEEP_BACKSTACK, false);
    }

    public static void putSourcePage(Intent intent, SourcePage sourcePage) {
        intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage);
    }

    public static SourcePage getSourcePage(Intent intent) {
        if (intent != null) {
            return (SourcePage) intent.getSerializableExtra(EXTRA_SOURCE_PAGE);
        }
        return null;
    }

    /**
     * TO_BE_DOWNLOADED is returned only for a null intent; a non-null intent with no status
     * returns null.
     */
    public static LessonDownloadStatus getDownloadLessonStatus(Intent intent) {
        if (intent != null) {
            return (LessonDownloadStatus) intent.getSerializableExtra(EXTRA_LESSON_STATUS);
        }
        return LessonDownloadStatus.TO_BE_DOWNLOADED;
    }

    public static void putDownloadedLessonStatus(Intent intent, LessonDownloadStatus lessonStatus) {
        intent.putExtra(EXTRA_LESSON_STATUS, lessonStatus);
    }

    public static void putLessonName(Intent intent, String lessonName) {
        intent.putExtra(EXTRA_LESSON_NAME, lessonName);
    }

    public static String getLessonName(Intent intent) {
        if (intent != null) {
            return intent.getStringExtra(EXTRA_LESSON_NAME);
        }
        return null;
    }

    /**
     * An empty string for a null intent, null for a missing extra.
     */
    public static String getUrl(Intent intent) {
        if (intent == null) {
            return "";
        }
        return intent.getStringExtra(EXTRA_URL);
    }

    public static void putUrl(Intent intent, String url) {
        intent.putExtra(EXTRA_URL, url);
    }

    /**
     * True only when the intent exists and carries a non-null action string.
     */
    public static boolean hasAction(Intent intent) {
        return intent != null && intent.getAction() != null;
    }

    /**
     * hasAction runs first, so equals is never called on a null action. The comparison is exact
     * and case-sensitive.
     */
    public static boolean withAction(Intent intent, String action) {
        return hasAction(intent) && intent.getAction().equals(action);
    }

    public static void putProgressStats(Intent intent, UIProgressStats progressStats) {
        intent.putExtra(EXTRA_PROGRESS_STATS, progressStats);
    }

    /**
     * The value is read as a Parcelable, and getParcelableExtra's generic return supplies the type
     * without an explicit cast.
     */
    public static UIProgressStats getProgressStats(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_PROGRESS_STATS)) {
            return intent.getParcelableExtra(EXTRA_PROGRESS_STATS);
        } else {
            return null;
        }
    }

    public static void putUnitId(Intent intent, String unitId) {
        intent.putExtra(EXTRA_UNIT, unitId);
    }

    /**
     * Returns an empty string when the intent is null or has no unit id.
     */
    public static String getUnitId(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_UNIT)) {
            return intent.getStringExtra(EXTRA_UNIT);
        } else {
            return "";
        }
    }

    public static void putBucketId(Intent intent, int bucketId) {
        intent.putExtra(EXTRA_BUCKET_UNIT, bucketId);
    }

    /**
     * Gives -1 when absent; the intent must be non-null.
     */
    public static int getBucketId(Intent intent) {
        return intent.getIntExtra(EXTRA_BUCKET_UNIT, -1);
    }

    public static void putCourseComponentIdentifier(Intent intent, CourseComponentIdentifier identifier) {
        intent.putExtra(EXTRA_COURSE_IDENTIFIER, identifier);
    }

    /**
     * No null check on the intent; returns null when no identifier was put.
     */
    public static CourseComponentIdentifier getCourseComponentIdentifier(Intent intent) {
        return (CourseComponentIdentifier) intent.getSerializableExtra(EXTRA_COURSE_IDENTIFIER);
    }

    public static void putCurrentActivity(Intent intent, int activityIndex) {
        intent.putExtra(EXTRA_CURRENT_ACTIVITY, activityIndex);
    }

    /**
     * Gives -1 when no index was stored.
     */
    public static int getCurrentActivity(Intent intent) {
        return intent.getIntExtra(EXTRA_CURRENT_ACTIVITY, -1);
    }

    /**
     * The unit screen is started with no shared element transition, so none is awaited there.
     */
    public static void putUnitClickData(Intent intent, UnitClickData data) {
        // Spreads each field of the click data over the single-value keys, so the receiving screen
        // reads them with the matching getters, for example getComponentId for the lesson id and
        // getUrl for the image URL.
        putComponentId(intent, data.getLessonId());
        putUnitId(intent, data.getUnitId());
        putBucketId(intent, data.getBucket());
        putLessonNumber(intent, data.getLessonNumber());
        putLessonName(intent, data.getLessonTitle());
        putUrl(intent, data.getImageUrl());
        putCurrentActivity(intent, data.getCurrentActivity());
        putUnitChildrenSize(intent, data.getChildrenSize());
        // Written explicitly because getHasSharedView returns true when the key is absent.
        putHasSharedView(intent, false);
    }

    public static void putUnitChildrenSize(Intent intent, int size) {
        intent.putExtra(EXTRA_CHILDREN_SIZE, size);
    }

    public static int getUnitChildrenSize(Intent intent) {
        return intent.getIntExtra(EXTRA_CHILDREN_SIZE, -1);
    }

    public static void putHasSharedView(Intent intent, boolean hasSharedView) {
        intent.putExtra(EXTRA_HAS_SHARED_VIEW, hasSharedView);
    }

    /**
     * Defaults to true, the reverse of the other boolean getters here, so only an explicit false
     * write turns it off.
     */
    public static boolean getHasSharedView(Intent intent) {
        return intent.getBooleanExtra(EXTRA_HAS_SHARED_VIEW, true);
    }

    public static void putShouldOpenFirstActivity(Intent intent, boolean shouldOpenFirstActivity) {
        intent.putExtra(EXTRA_SHOULD_OPEN_FIRST_ACTIVITY, shouldOpenFirstActivity);
    }

    /**
     * A missing extra reads as false; the intent must be non-null.
     */
    public static boolean shouldOpenFirstActivity(Intent intent) {
        return intent.getBooleanExtra(EXTRA_SHOULD_OPEN_FIRST_ACTIVITY, false);
    }

    public static void putLessonNumber(Intent intent, int lessonNumber) {
        intent.putExtra(EXTRA_LESSON_NUMBER, lessonNumber);
    }

    /**
     * Gives 0 when absent, unlike the -1 default of the bucket, index and children-size getters.
     */
    public static int getLessonNumber(Intent intent) {
        return intent.getIntExtra(EXTRA_LESSON_NUMBER, 0);
    }

    public static void putCorrectAnswerCount(Intent intentToActivity, int correctAnswerCount) {
        intentToActivity.putExtra(EXTRA_COMPLETED_ANSWERS_COUNT, correctAnswerCount);
    }

    /**
     * Stored under the key "completed_answers_count". A null intent or a missing value gives 0.
     */
    public static int getCorrectAnswerCount(Intent intentFromActivity) {
        if (intentFromActivity == null) {
            return 0;
        }
        return intentFromActivity.getIntExtra(EXTRA_COMPLETED_ANSWERS_COUNT, 0);
    }

    public static void putTotalExercisesCount(Intent intentToActivity, int totalExercisesCount) {
        intentToActivity.putExtra(EXTRA_TOTAL_EXERCISES_COUNT, totalExercisesCount);
    }

    /**
     * A null intent or a missing value gives 0.
     */
    public static int getTotalExercisesCount(Intent intentFromActivity) {
        if (intentFromActivity == null) {
            return 0;
        }
        return intentFromActivity.getIntExtra(EXTRA_TOTAL_EXERCISES_COUNT, 0);
    }

    public static void putUserPremium(Intent intent, boolean isPremium) {
        intent.putExtra(EXTRA_USER_PREMIUM, isPremium);
    }

    /**
     * Stored under the key "become_premium". A missing extra reads as false.
     */
    public static boolean getUserPremium(Intent intent) {
        return intent.getBooleanExtra(EXTRA_USER_PREMIUM, false);
    }

    public static void putActivityIcon(Intent intent, ComponentIcon icon) {
        intent.putExtra(EXTRA_ACTIVITY_ICON, icon);
    }

    /**
     * Null for a null intent or when no icon was put.
     */
    public static ComponentIcon getActivityIcon(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (ComponentIcon) intent.getSerializableExtra(EXTRA_ACTIVITY_ICON);
    }

    /**
     * This put method and the ones after it skip a null intent instead of calling it, unlike the
     * earlier put methods, which would throw NullPointerException.
     */
    public static void putComponentType(Intent intent, ComponentType componentType) {
        if (intent != null) {
            intent.putExtra(EXTRA_COMPONENT_TYPE, componentType);
        }
    }

    public static ComponentType getComponentType(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (ComponentType) intent.getSerializableExtra(EXTRA_COMPONENT_TYPE);
    }

    public static void putStudyPlanOnboardingSource(Intent intent,
                                                    StudyPlanOnboardingSource studyPlanOnboardingSource) {
        if (intent != null) {
            intent.putExtra(EXTRA_USER_COMPLETED_STUDY_PLAN_ONBOARDING, studyPlanOnboardingSource);
        }
    }

    /**
     * Null for a null intent or when no source was stored.
     */
    public static StudyPlanOnboardingSource getStudyPlanOnboardingSource(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (StudyPlanOnboardingSource) intent.getSerializableExtra(EXTRA_USER_COMPLETED_STUDY_PLAN_ONBOARDING);
    }

    public static void putRewardScreenData(Intent intent, RewardScreenData rewardScreenData) {
        if (intent != null) {
            intent.putExtra(EXTRA_REWARD_SCREEN_DATA, rewardScreenData);
        }
    }

    /**
     * A null intent gives null. Otherwise this returns the Parcelable under the key, or null if it
     * is absent.
     */
    public static RewardScreenData getRewardScreenData(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA_REWARD_SCREEN_DATA);
    }

    /**
     * Stores the Language enum itself under its own key, not its name string as
     * putLearningLanguage does, so this value and the learning language cannot be read with each
     * other's getter.
     */
    public static void putActiveStudyPlanLanguage(Intent intent, Language language) {
        if (intent != null) {
            intent.putExtra(EXTRA_USER_HAS_STUDY_PLAN, language);
        }
    }

    /**
     * Null for a null intent or when no language was stored.
     */
    public static Language getActiveStudyPlanLanguage(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (Language) intent.getSerializableExtra(EXTRA_USER_HAS_STUDY_PLAN);
    }
}
