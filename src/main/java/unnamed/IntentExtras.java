/*
 * Reads and writes the extras that screens pass to each other through an Intent, with one key
 * constant per value and a put/get pair per key. Strings, ints, booleans and longs use the typed
 * Intent extras. Enums and model objects go through Serializable extras and are cast on read, the
 * study plan summary is read as a Parcelable, and the learning language travels as its name
 * string. Getters treat a null intent or an absent key in different ways: some return null, some
 * an empty string or a fixed default, and some assume a non-null intent.
 */
package unnamed;

import android.content.Intent;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.studyplan.StudyPlanOnboardingSource;
import com.pelbeza.android.domain.reward.ConversationOrigin;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.onboarding.UiCountry;
import com.pelbeza.android.ui_model.studyplan.UiStudyPlanSummary;

public class IntentExtras {
    /**
     * These strings are what is stored in the Intent, so changing one stops the matching getter
     * from reading any intent written with the old string.
     */
    private static final String EXTRA_ACTIVITY_ID = "activityId";
    private static final String EXTRA_ACTIVITY_ID_STRING = "activityStringId";
    private static final String EXTRA_BUCKET_UNIT = "extra_bucket_unit";
    private static final String EXTRA_COMPONENT_TYPE = "extra_component_type";
    private static final String EXTRA_CONVERSATION_ORIGIN = "extra_conversation_origin";
    private static final String EXTRA_CONVERSATION_TYPE = "extra_conversation_type";
    private static final String EXTRA_COUNTRY_CODE = "extra_country_code";
    private static final String EXTRA_CURRENT_ACTIVITY = "extra_current_activity";
    private static final String EXTRA_DEEP_LINK_ACTION = "extra_deep_link_action";
    private static final String EXTRA_ENTITY_ID = "extra_entity_id";
    private static final String EXTRA_EXERCISE_HAS_VOICE = "extra_has_voice";
    private static final String EXTRA_EXERCISE_ID = "extra_exercise_id";
    private static final String EXTRA_FRIENDSHIP_RESULT = "extra_friendhsip_result";
    /**
     * Public keys can be read or written directly from outside this class; private keys are
     * reached only through the methods below.
     */
    public static final String EXTRA_FROM_DEEPLINK = "extra_is_form_deeplink";
    private static final String EXTRA_HAS_SHARED_VIEW = "extra_has_shared_view";
    private static final String EXTRA_INTERACTION_ID = "extra_interaction_id";
    public static final String EXTRA_KEEP_BACKSTACK = "extra_keep_backstack";
    private static final String EXTRA_LEARNING_LANGUAGE = "extra_language";
    private static final String EXTRA_LESSON_NAME = "extra_lesson_name";
    private static final String EXTRA_LESSON_NUMBER = "extra_lesson_number";
    private static final String EXTRA_LESSON_STATUS = "extra_lesson_status";
    private static final String EXTRA_OBJECTIVE_ID = "extra_objective_id";
    public static final String EXTRA_PLACEMENT_TEST_RESULT = "EXTRA_PLACEMENT_TEST_RESULT";
    private static final String EXTRA_REWARD_SCREEN_TYPE = "extra_reward_screen_type";
    public static final String EXTRA_SHOULD_OPEN_FIRST_ACTIVITY = "extra_should_open_first_activity";
    public static final String EXTRA_SHOW_PRICES = "show_prices";
    public static final String EXTRA_SOURCE_PAGE = "extra_source_page";
    private static final String EXTRA_START_AFTER_REGISTRATION = "extra_start_after_registration";
    public static final String EXTRA_STUDY_PLAN_ONBOARDING_SOURCE = "extra_study_plan_onboarding_source";
    private static final String EXTRA_STUDY_PLAN_SUMMARY = "extra_study_plan_summary";
    private static final String EXTRA_UI_LEVEL = "extra_uilevel";
    private static final String EXTRA_UNIT_CHILDREN_SIZE = "extra_children_size";
    private static final String EXTRA_UNIT_ID = "extra_ui_unit";
    private static final String EXTRA_UNIT_TOPIC_ID = "extra_unit_topic_id";
    private static final String EXTRA_URL = "extra_url";
    /**
     * Despite the key string, this key holds a Language, written by putActiveStudyPlanLanguage and
     * read back by getActiveStudyPlanLanguage.
     */
    private static final String EXTRA_USER_HAS_STUDY_PLAN = "extra_user_has_study_plan";
    private static final String EXTRA_USER_ID = "extra_user_id";
    private static final String EXTRA_USER_NAME = "extra_username";

    /**
     * The intent must be non-null; an absent extra reads as 0.
     */
    public static long getActivityId(Intent intent) {
        return intent.getLongExtra(EXTRA_ACTIVITY_ID, 0);
    }

    public static String getActivityStringId(Intent intent) {
        // A null intent or a missing key gives an empty string, but a key stored with a null value
        // passes hasExtra and still yields null.
        return (intent == null || !intent.hasExtra(EXTRA_ACTIVITY_ID_STRING)) ? "" : intent.getStringExtra(EXTRA_ACTIVITY_ID_STRING);
    }

    public static Language getActiveStudyPlanLanguage(Intent intent) {
        if (intent == null) {
            return null;
        }
        // An absent key gives null, and a value of any other type stored under this key makes the
        // cast throw ClassCastException.
        return (Language) intent.getSerializableExtra(EXTRA_USER_HAS_STUDY_PLAN);
    }

    public static int getBucketId(Intent intent) {
        // The intent must be non-null; a missing extra returns -1.
        return intent.getIntExtra(EXTRA_BUCKET_UNIT, -1);
    }

    public static String getComponentId(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_OBJECTIVE_ID)) {
            return null;
        }
        return intent.getStringExtra(EXTRA_OBJECTIVE_ID);
    }

    public static ComponentType getComponentType(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (ComponentType) intent.getSerializableExtra(EXTRA_COMPONENT_TYPE);
    }

    public static ConversationOrigin getConversationOrigin(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (ConversationOrigin) intent.getSerializableExtra(EXTRA_CONVERSATION_ORIGIN);
    }

    public static ConversationType getConversationType(Intent intent) {
        // Only a null intent falls back to WRITTEN; a non-null intent without the extra returns
        // null, so callers still need a null check.
        return intent == null ? ConversationType.WRITTEN : (ConversationType) intent.getSerializableExtra(EXTRA_CONVERSATION_TYPE);
    }

    public static UiCountry getCountryCode(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (UiCountry) intent.getSerializableExtra(EXTRA_COUNTRY_CODE);
    }

    public static int getCurrentActivity(Intent intent) {
        // The intent must be non-null; a missing extra returns -1.
        return intent.getIntExtra(EXTRA_CURRENT_ACTIVITY, -1);
    }

    public static DeepLinkAction getDeepLinkAction(Intent intent) {
        // There is no null guard: a null intent throws NullPointerException, and a missing extra
        // returns null.
        return (DeepLinkAction) intent.getSerializableExtra(EXTRA_DEEP_LINK_ACTION);
    }

    public static LessonDownloadStatus getDownloadLessonStatus(Intent intent) {
        // A null intent gives TO_BE_DOWNLOADED, but a non-null intent without the extra gives
        // null.
        return intent != null ? (LessonDownloadStatus) intent.getSerializableExtra(EXTRA_LESSON_STATUS) : LessonDownloadStatus.TO_BE_DOWNLOADED;
    }

    public static String getEntityId(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_ENTITY_ID)) {
            return null;
        }
        return intent.getStringExtra(EXTRA_ENTITY_ID);
    }

    public static boolean getExerciseHasVoice(Intent intent) {
        return intent.getBooleanExtra(EXTRA_EXERCISE_HAS_VOICE, false);
    }

    public static String getExerciseId(Intent intent) {
        // The intent must be non-null; a missing extra returns null.
        return intent.getStringExtra(EXTRA_EXERCISE_ID);
    }

    public static Friendship getFriendshipStatus(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (Friendship) intent.getSerializableExtra(EXTRA_FRIENDSHIP_RESULT);
    }

    public static boolean getHasSharedView(Intent intent) {
        // Unlike the other boolean getters here this defaults to true, so an intent built without
        // putHasSharedView reads as having a shared view.
        return intent.getBooleanExtra(EXTRA_HAS_SHARED_VIEW, true);
    }

    public static String getInteractionId(Intent intent) {
        // A null intent gives an empty string, but a missing key gives null, because there is no
        // hasExtra check as in getActivityStringId.
        return intent == null ? "" : intent.getStringExtra(EXTRA_INTERACTION_ID);
    }

    public static boolean getKeepBackstack(Intent voucherCodeIntent) {
        return voucherCodeIntent.getBooleanExtra(EXTRA_KEEP_BACKSTACK, false);
    }

    public static Language getLearningLanguage(Intent intent) {
        // putLearningLanguage stores the language as its name() string, and
        // Language.Companion.fromString turns that string back into a Language; the intent must be
        // non-null.
        return Language.Companion.fromString(intent.getStringExtra(EXTRA_LEARNING_LANGUAGE));
    }

    public static String getLessonName(Intent intent) {
        return intent != null ? intent.getStringExtra(EXTRA_LESSON_NAME) : null;
    }

    public static int getLessonNumber(Intent intent) {
        // The intent must be non-null; a missing extra reads as 0.
        return intent.getIntExtra(EXTRA_LESSON_NUMBER, 0);
    }

    public static PlacementTestResult getPlacementTestResult(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (PlacementTestResult) intent.getSerializableExtra(EXTRA_PLACEMENT_TEST_RESULT);
    }

    public static ProgressState getRewardScreenType(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (ProgressState) intent.getSerializableExtra(EXTRA_REWARD_SCREEN_TYPE);
    }

    public static boolean getShouldSkipPremiumFeatures(Intent intent) {
        // Reads the key that putSkipPremiumFeatures sets to true; an absent key means false.
        return intent.getBooleanExtra(EXTRA_SHOW_PRICES, false);
    }

    public static SourcePage getSourcePage(Intent intent) {
        return intent != null ? (SourcePage) intent.getSerializableExtra(EXTRA_SOURCE_PAGE) : null;
    }

    public static boolean getStartAfterRegistration(Intent intent) {
        return intent.getBooleanExtra(EXTRA_START_AFTER_REGISTRATION, false);
    }

    public static StudyPlanOnboardingSource getStudyPlanOnboardingSource(Intent intent) {
        if (intent == null) {
            return null;
        }
        return (StudyPlanOnboardingSource) intent.getSerializableExtra(EXTRA_STUDY_PLAN_ONBOARDING_SOURCE);
    }

    public static UiStudyPlanSummary getStudyPlanSummay(Intent intent) {
        if (intent == null) {
            return null;
        }
        // Read with getParcelableExtra and cast, so the value stored by putStudyPlanSummary must
        // go in as a Parcelable; a null intent or missing key gives null.
        return (UiStudyPlanSummary) intent.getParcelableExtra(EXTRA_STUDY_PLAN_SUMMARY);
    }

    public static Level getUiLevel(Intent intent) {
        // hasExtra is checked before the Serializable read, so both a null intent and an absent
        // key return null.
        if (intent == null || !intent.hasExtra(EXTRA_UI_LEVEL)) {
            return null;
        }
        return (Level) intent.getSerializableExtra(EXTRA_UI_LEVEL);
    }

    public static int getUnitChildrenSize(Intent intent) {
        // The intent must be non-null; a missing extra returns -1.
        return intent.getIntExtra(EXTRA_UNIT_CHILDREN_SIZE, -1);
    }

    public static String getUnitId(Intent intent) {
        // A null intent or missing key gives an empty string, as in getUnitTopicId below.
        return (intent == null || !intent.hasExtra(EXTRA_UNIT_ID)) ? "" : intent.getStringExtra(EXTRA_UNIT_ID);
    }

    public static String getUnitTopicId(Intent intent) {
        return (intent == null || !intent.hasExtra(EXTRA_UNIT_TOPIC_ID)) ? "" : intent.getStringExtra(EXTRA_UNIT_TOPIC_ID);
    }

    public static String getUrl(Intent intent) {
        // A null intent gives an empty string, while a missing key gives null.
        return intent == null ? "" : intent.getStringExtra(EXTRA_URL);
    }

    public static String getUserId(Intent voucherCodeIntent) {
        return voucherCodeIntent == null ? "" : voucherCodeIntent.getStringExtra(EXTRA_USER_ID);
    }

    public static String getUserName(Intent intent) {
        return intent == null ? "" : intent.getStringExtra(EXTRA_USER_NAME);
    }

    public static boolean hasAction(Intent intent) {
        // True only when the intent exists and carries a non-null action string.
        return (intent == null || intent.getAction() == null) ? false : true;
    }

    public static boolean isFromDeeplink(Intent intent) {
        return intent.getBooleanExtra(EXTRA_FROM_DEEPLINK, false);
    }

    public static void putActiveStudyPlanLanguage(Intent intent, Language activeLanguage) {
        // A null intent is ignored here, as in the other put methods that check for null; the put
        // methods without that check throw NullPointerException on a null intent.
        if (intent != null) {
            intent.putExtra(EXTRA_USER_HAS_STUDY_PLAN, activeLanguage);
        }
    }

    public static void putActivityId(Intent intent, Long activityId) {
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
    }

    public static void putActivityIdString(Intent intent, String activityStringId) {
        intent.putExtra(EXTRA_ACTIVITY_ID_STRING, activityStringId);
    }

    public static void putBucketId(Intent intent, int bucket) {
        intent.putExtra(EXTRA_BUCKET_UNIT, bucket);
    }

    public static void putComponentId(Intent intent, String id) {
        intent.putExtra(EXTRA_OBJECTIVE_ID, id);
    }

    public static void putComponentType(Intent intent, ComponentType type) {
        if (intent != null) {
            intent.putExtra(EXTRA_COMPONENT_TYPE, type);
        }
    }

    public static void putConversationOrigin(Intent intent, ConversationOrigin conversationOrigin) {
        intent.putExtra(EXTRA_CONVERSATION_ORIGIN, conversationOrigin);
    }

    public static void putConversationType(Intent intent, ConversationType conversationType) {
        intent.putExtra(EXTRA_CONVERSATION_TYPE, conversationType);
    }

    public static void putCountryCode(Intent intent, UiCountry countryCode) {
        intent.putExtra(EXTRA_COUNTRY_CODE, countryCode);
    }

    public static void putCurrentActivity(Intent intent, int currentActivity) {
        intent.putExtra(EXTRA_CURRENT_ACTIVITY, currentActivity);
    }

    public static void putDeepLinkAction(Intent intent, DeepLinkAction deepLinkAction) {
        intent.putExtra(EXTRA_DEEP_LINK_ACTION, deepLinkAction);
    }

    public static void putDownloadedLessonStatus(Intent intent, LessonDownloadStatus lessonDownloadStatus) {
        intent.putExtra(EXTRA_LESSON_STATUS, lessonDownloadStatus);
    }

    public static void putEntityId(Intent intent, String id) {
        intent.putExtra(EXTRA_ENTITY_ID, id);
    }

    public static void putExerciseHasVoice(Intent intent, boolean hasVoice) {
        intent.putExtra(EXTRA_EXERCISE_HAS_VOICE, hasVoice);
    }

    public static void putExerciseId(Intent intent, String id) {
        intent.putExtra(EXTRA_EXERCISE_ID, id);
    }

    public static void putFriendshipStatus(Intent intent, Friendship friendship) {
        intent.putExtra(EXTRA_FRIENDSHIP_RESULT, friendship);
    }

    public static void putHasSharedView(Intent intent, boolean hasSharedView) {
        intent.putExtra(EXTRA_HAS_SHARED_VIEW, hasSharedView);
    }

    public static void putInteractionId(Intent intent, String interactionId) {
        intent.putExtra(EXTRA_INTERACTION_ID, interactionId);
    }

    public static void putKeepBackstack(Intent voucherCodeIntent, boolean keepBackstack) {
        voucherCodeIntent.putExtra(EXTRA_KEEP_BACKSTACK, keepBackstack);
    }

    public static void putLearningLanguage(Intent intent, Language language) {
        // A null language writes nothing, so any earlier value under the key stays and
        // getLearningLanguage reads that value.
        if (language != null) {
            intent.putExtra(EXTRA_LEARNING_LANGUAGE, language.name());
        }
    }

    public static void putLessonName(Intent intent, String lessonName) {
        intent.putExtra(EXTRA_LESSON_NAME, lessonName);
    }

    public static void putLessonNumber(Intent intent, int lessonNumber) {
        intent.putExtra(EXTRA_LESSON_NUMBER, lessonNumber);
    }

    public static void putPlacementTestResult(Intent intent, PlacementTestResult placementTestResult) {
        intent.putExtra(EXTRA_PLACEMENT_TEST_RESULT, placementTestResult);
    }

    public static void putRewardScreenType(Intent intent, ProgressState progressState) {
        if (intent != null) {
            intent.putExtra(EXTRA_REWARD_SCREEN_TYPE, progressState);
        }
    }

    public static void putShouldOpenFirstActivity(Intent intent, boolean shouldOpenFirst) {
        intent.putExtra(EXTRA_SHOULD_OPEN_FIRST_ACTIVITY, shouldOpenFirst);
    }

    public static void putSkipPremiumFeatures(Intent intent) {
        // Always writes true; there is no parameter for storing false.
        intent.putExtra(EXTRA_SHOW_PRICES, true);
    }

    public static void putSourcePage(Intent intent, SourcePage sourcePage) {
        intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage);
    }

    public static void putStartAfterRegistration(Intent intent) {
        // Writes a fixed true; clearStartAfterRegistration is the only way to set the key back to
        // false.
        intent.putExtra(EXTRA_START_AFTER_REGISTRATION, true);
    }

    public static void putStudyPlanOnboardingSource(Intent intent, StudyPlanOnboardingSource source) {
        if (intent != null) {
            intent.putExtra(EXTRA_STUDY_PLAN_ONBOARDING_SOURCE, source);
        }
    }

    public static void putStudyPlanSummary(Intent intent, UiStudyPlanSummary summary) {
        if (intent != null) {
            intent.putExtra(EXTRA_STUDY_PLAN_SUMMARY, summary);
        }
    }

    public static void putUiLevel(Intent intent, Level level) {
        intent.putExtra(EXTRA_UI_LEVEL, level);
    }

    public static void putUnitChildrenSize(Intent intent, int unitChildrenSize) {
        intent.putExtra(EXTRA_UNIT_CHILDREN_SIZE, unitChildrenSize);
    }

    public static void putUnitId(Intent intent, String id) {
        intent.putExtra(EXTRA_UNIT_ID, id);
    }

    public static void putUnitTopicId(Intent intent, String unitTopicId) {
        intent.putExtra(EXTRA_UNIT_TOPIC_ID, unitTopicId);
    }

    public static void putUrl(Intent intent, String url) {
        intent.putExtra(EXTRA_URL, url);
    }

    public static void putUserId(Intent intent, String userId) {
        intent.putExtra(EXTRA_USER_ID, userId);
    }

    public static void putUserName(Intent intent, String userName) {
        intent.putExtra(EXTRA_USER_NAME, userName);
    }

    public static boolean shouldOpenFirstActivity(Intent intent) {
        // The intent must be non-null; an absent extra means false.
        return intent.getBooleanExtra(EXTRA_SHOULD_OPEN_FIRST_ACTIVITY, false);
    }

    public static boolean withAction(Intent intent, String action) {
        // hasAction runs first and short-circuits, so a null intent or null action returns false
        // instead of throwing. equals is called on the intent's action, so a null action argument
        // also returns false.
        return hasAction(intent) && intent.getAction().equals(action);
    }

    public static void clearStartAfterRegistration(Intent intent) {
        // Overwrites the key with false instead of removing it, so getStartAfterRegistration reads
        // false while the key stays present in the extras.
        intent.putExtra(EXTRA_START_AFTER_REGISTRATION, false);
    }
}
