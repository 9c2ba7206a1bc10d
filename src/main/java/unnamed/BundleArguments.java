/*
 * Static helpers that store and read screen arguments in an Android Bundle, each value under a
 * fixed string key. A put method's value is seen only by the getter that uses the same literal
 * key, and the method names do not always match: putComponentIcon pairs with getActivityIcon,
 * putUserSpokenLanguages with getUserLanguages, and putExerciseCompletedCount with
 * getNumExercisesCompleted. Getters differ on a null bundle versus an absent key. Some return a
 * fallback for a null bundle but null or the Bundle default for a missing key, while others call
 * the bundle directly and so need it non-null.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.weekly_challenges.UiWeeklyChallengeContent;

import java.util.ArrayList;

@Deprecated
public class BundleArguments {


    /**
     * Returns null both for a null bundle and when nothing was stored by putComponentIcon.
     */
    public static ComponentIcon getActivityIcon(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (ComponentIcon) bundle.getSerializable("extra_activity_icon");
    }

    /**
     * Requires a non-null bundle and returns null when the key is absent; the cast throws
     * ClassCastException if another type was stored under this key.
     */
    public static Component getComponent(Bundle bundle) {
        return (Component) bundle.getSerializable("extra_component");
    }

    public static String getComponentId(Bundle bundle) {
        return bundle.getString("extra_component_id");
    }

    public static String getCorrectionId(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return bundle.getString("extra_correction_id");
    }

    /**
     * Falls back to the empty string when the key is absent. putCourseId skips null ids, so if no
     * id was stored this returns "" rather than null.
     */
    public static String getCourseId(Bundle bundle) {
        return bundle.getString("key_course_id", "");
    }

    /**
     * -1 marks "not set" for both a null bundle and a missing key, so callers can tell it apart
     * from a real position 0.
     */
    public static int getCurrentActivity(Bundle bundle) {
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("extra_current_activity", -1);
    }

    /**
     * Returns null once resetDeepLinkAction has removed the key, so an action can be handled a
     * single time.
     */
    public static DeepLinkAction getDeepLinkAction(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (DeepLinkAction) bundle.getSerializable("key_deep_link_action");
    }

    /**
     * -1 for both a null bundle and an absent key.
     */
    public static int getDiscountAmount(Bundle bundle) {
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("key_discount_amount", -1);
    }

    /**
     * A null bundle gives "", but a bundle without the key gives null, because getString is called
     * here without a default.
     */
    public static String getEntityId(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("extra_entity_id");
    }

    public static UIExercise getExercise(Bundle bundle) {
        return bundle.getParcelable("extra_exercise");
    }

    public static String getExerciseId(Bundle bundle) {
        return bundle.getString("extra_exercise_id");
    }

    /**
     * A missing key yields 0, the first position. The key has no extra_ prefix, so
     * putExercisePosition must use this exact literal.
     */
    public static int getExercisePosition(Bundle bundle) {
        return bundle.getInt("exercise_position", 0);
    }

    public static String getExerciseType(Bundle bundle) {
        return bundle.getString("extra_exercise_type", "");
    }

    /**
     * getInt without a default returns 0 when the key is absent; requires a non-null bundle.
     */
    public static int getExercisesCorrectionsCount(Bundle bundle) {
        return bundle.getInt("extra_exercises_corrections_count");
    }

    public static FlagAbuseType getFlagAbuseType(Bundle bundle) {
        return (FlagAbuseType) bundle.getSerializable("key_flag_abuse_type");
    }

    /**
     * A null bundle gives a fresh empty list, while a missing key gives null. The raw ArrayList
     * cast is unchecked, so element types are not verified here.
     */
    public static ArrayList<UiFriendRequest> getFriendRequests(Bundle bundle) {
        if (bundle == null) {
            return new ArrayList<>();
        }
        return (ArrayList) bundle.getSerializable("extra_friend_requests");
    }

    /**
     * Same null-bundle and missing-key behaviour as getFriendRequests.
     */
    public static ArrayList<ProfileListItem> getFriendsTabs(Bundle bundle) {
        if (bundle == null) {
            return new ArrayList<>();
        }
        return (ArrayList) bundle.getSerializable("key_friends_tabs");
    }

    public static String getInteractionId(Bundle bundle) {
        return bundle == null ? null : bundle.getString("extra_interaction_id");
    }

    /**
     * Parses the string written by putLearningLanguage with Language.valueOf, so the stored text
     * must be a name that valueOf accepts.
     */
    public static Language getLearningLanguage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String languageCode = bundle.getString("extra_lang_code");
        // TextUtils.isEmpty covers both a missing key (null) and "", so valueOf is never called on
        // either.
        if (TextUtils.isEmpty(languageCode)) {
            return null;
        }
        return Language.valueOf(languageCode);
    }

    /**
     * Reads the count written by putExerciseCompletedCount; 0 for a null bundle or an absent key.
     */
    public static int getNumExercisesCompleted(Bundle bundle) {
        if (bundle != null) {
            return bundle.getInt("key_placement_test_exercises_completed", 0);
        }
        return 0;
    }

    /**
     * 0 for a null bundle or a missing key, the same as getTotalPageNumber.
     */
    public static int getPageNumber(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        return bundle.getInt("extra_page_number");
    }

    public static ArrayList<UIExercise> getParcelableExerciseList(Bundle bundle) {
        return bundle.getParcelableArrayList("extra_parcelable_exercise_list");
    }

    /**
     * Same null-bundle and missing-key behaviour as getFriendRequests.
     */
    public static ArrayList<Component> getPhotoOfWeek(Bundle bundle) {
        if (bundle == null) {
            return new ArrayList<>();
        }
        return (ArrayList) bundle.getSerializable("extra_photo_of_week");
    }

    /**
     * getString with a default also returns "" when null was stored, so this never returns null.
     */
    public static String getPlacementTestTransactionId(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("key_placement_test_transaction_id", "");
    }

    /**
     * A null bundle gives ExerciseScore.empty(), but a bundle without the key gives null.
     */
    public static ExerciseScore getScoreEvaluator(Bundle bundle) {
        if (bundle == null) {
            return ExerciseScore.empty();
        }
        return (ExerciseScore) bundle.getSerializable("extra_score_evaluator");
    }

    public static boolean getShouldShowBackArrow(Bundle bundle) {
        return bundle != null && bundle.getBoolean("extra_should_show_back_arrow", false);
    }

    /**
     * SourcePage.undefined covers only a null bundle; a bundle without the key returns null.
     */
    public static SourcePage getSourcePage(Bundle bundle) {
        if (bundle != null) {
            return (SourcePage) bundle.getSerializable("key_source_page");
        }
        return SourcePage.undefined;
    }

    /**
     * Requires a non-null bundle; an absent flag reads as false.
     */
    public static boolean getStartedAfterRegistration(Bundle bundle) {
        return bundle.getBoolean("extra_start_after_registration", false);
    }

    public static int getTotalPageNumber(Bundle bundle) {
        if (bundle == null) {
            return 0;
        }
        return bundle.getInt("extra_total_page_number");
    }

    public static Level getUiLevel(Bundle bundle) {
        return (Level) bundle.getSerializable("extra_ui_level");
    }

    /**
     * -1 stands for an unknown size, both for a null bundle and for a missing key.
     */
    public static int getUnitChildrenSize(Bundle bundle) {
        if (bundle == null) {
            return -1;
        }
        return bundle.getInt("extra_children_size", -1);
    }

    public static PurchaseDialogType getUpgradeDialogType(Bundle bundle) {
        return (PurchaseDialogType) bundle.getSerializable("key_purchase_dialog_type");
    }

    /**
     * Unlike getFriendRequests, a null bundle yields null here rather than an empty list.
     */
    public static ArrayList<Friend> getUserFriends(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (ArrayList) bundle.getSerializable("extra_user_friends");
    }

    public static String getUserId(Bundle bundle) {
        return bundle.getString("extra_user_id");
    }

    /**
     * Reads what putUserSpokenLanguages writes; both use the extra_user_learning_languages key.
     */
    public static UiUserLanguages getUserLanguages(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (UiUserLanguages) bundle.getSerializable("extra_user_learning_languages");
    }

    /**
     * Like getPlacementTestTransactionId, this never returns null, because the "" default also
     * replaces a stored null.
     */
    public static String getUserName(Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("extra_user_name", "");
    }

    public static UiWeeklyChallengeContent getWeeklyChallengeContent(Bundle bundle) {
        return bundle.getParcelable("extra_weekly_challenge");
    }

    /**
     * Requires a non-null bundle; an absent flag means access is not allowed.
     */
    public static boolean isAccessAllowed(Bundle bundle) {
        return bundle.getBoolean("extra_access_allowed", false);
    }

    /**
     * Reads the extra_show_done flag, which no put method in this class writes; false for a null
     * bundle or a missing key.
     */
    public static boolean isComingFromVocab(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("extra_show_done", false);
    }

    /**
     * The defaults differ: a null bundle counts as dismissable (true), while a bundle without the
     * key reads as false.
     */
    public static boolean isDismissable(Bundle bundle) {
        if (bundle == null) {
            return true;
        }
        return bundle.getBoolean("key_dismissable");
    }

    /**
     * Requires a non-null bundle; an absent flag reads as false.
     */
    public static boolean isInsideCertificate(Bundle bundle) {
        int i = 5 & 0;
        return bundle.getBoolean("extra_inside_certificate", false);
    }

    public static boolean isInsideVocabReview(Bundle bundle) {
        if (bundle == null) {
            return false;
        }
        return bundle.getBoolean("extra_inside_review");
    }

    public static void putAccessAllowed(Bundle bundle, boolean accessAllowed) {
        bundle.putBoolean("extra_access_allowed", accessAllowed);
    }

    public static void putComponent(Bundle bundle, Component component) {
        bundle.putSerializable("extra_component", component);
    }

    public static void putComponentIcon(Bundle bundle, ComponentIcon icon) {
        bundle.putSerializable("extra_activity_icon", icon);
    }

    public static void putComponentId(Bundle bundle, String str) {
        bundle.putString("extra_component_id", str);
    }

    public static void putCorrectionId(Bundle bundle, String str) {
        bundle.putString("extra_correction_id", str);
    }

    /**
     * A null courseId leaves any earlier value in place, so getCourseId keeps returning that
     * value, or "" if there is none.
     */
    public static void putCourseId(Bundle bundle, String courseId) {
        if (courseId == null) {
            return;
        }
        bundle.putString("key_course_id", courseId);
    }

    /**
     * The put methods that check bundle ignore a null one silently; the rest throw
     * NullPointerException on null.
     */
    public static void putCurrentActivity(Bundle bundle, int currentActivity) {
        if (bundle != null) {
            bundle.putInt("extra_current_activity", currentActivity);
        }
    }

    public static void putDeepLinkAction(Bundle bundle, DeepLinkAction deepLinkAction) {
        if (bundle != null) {
            bundle.putSerializable("key_deep_link_action", deepLinkAction);
        }
    }

    public static void putDiscountAmount(Bundle bundle, int discountAmount) {
        if (bundle != null) {
            bundle.putInt("key_discount_amount", discountAmount);
        }
    }

    public static void putEntityId(Bundle bundle, String str) {
        bundle.putString("extra_entity_id", str);
    }

    public static void putExercise(Bundle bundle, UIExercise uiExercise) {
        bundle.putParcelable("extra_exercise", uiExercise);
    }

    /**
     * Writes the key that getNumExercisesCompleted reads.
     */
    public static void putExerciseCompletedCount(Bundle bundle, int i) {
        if (bundle != null) {
            bundle.putInt("key_placement_test_exercises_completed", i);
        }
    }

    public static void putExerciseId(Bundle bundle, String str) {
        bundle.putString("extra_exercise_id", str);
    }

    public static void putExercisePosition(Bundle bundle, int i) {
        bundle.putInt("exercise_position", i);
    }

    public static void putExercisesCorrectionsCount(Bundle bundle, int i) {
        bundle.putInt("extra_exercises_corrections_count", i);
    }

    public static void putFlagAbuseType(Bundle bundle, FlagAbuseType flagAbuseType) {
        if (bundle != null) {
            bundle.putSerializable("key_flag_abuse_type", flagAbuseType);
        }
    }

    public static void putFriendRequests(Bundle bundle, ArrayList<UiFriendRequest> arrayList) {
        bundle.putSerializable("extra_friend_requests", arrayList);
    }

    public static void putFriendsTabs(Bundle bundle, ArrayList<ProfileListItem> arrayList) {
        bundle.putSerializable("key_friends_tabs", arrayList);
    }

    public static void putInsideCertificate(Bundle bundle, boolean z) {
        bundle.putBoolean("extra_inside_certificate", z);
    }

    public static void putInteractionId(Bundle bundle, String str) {
        bundle.putString("extra_interaction_id", str);
    }

    public static void putIsDismissable(Bundle bundle, boolean z) {
        if (bundle != null) {
            bundle.putBoolean("key_dismissable", z);
        }
    }

    public static void putIsInsideVocabReview(Bundle bundle, boolean z) {
        bundle.putBoolean("extra_inside_review", z);
    }

    /**
     * A null language is not written, so getLearningLanguage then returns null unless a code was
     * stored earlier. toString() is the text that getLearningLanguage later passes to valueOf.
     */
    public static void putLearningLanguage(Bundle bundle, Language language) {
        if (language == null) {
            return;
        }
        bundle.putString("extra_lang_code", language.toString());
    }

    /**
     * Writes extra_open_first_activity, which shouldOpenFirstActivityAfterRegistration reads. It
     * is a separate flag from key_should_open_first_activity, set by putShouldOpenFirstActivity.
     */
    public static void putOpenFirstActivityAfterRegistration(Bundle bundle, boolean shouldOpenFirstActivity) {
        bundle.putBoolean("extra_open_first_activity", shouldOpenFirstActivity);
    }

    public static void putPageNumber(Bundle bundle, int i) {
        bundle.putInt("extra_page_number", i);
    }

    /**
     * The bounded type parameter lets a list of any UIExercise subtype be stored;
     * getParcelableExerciseList reads it back typed as UIExercise.
     */
    public static <T extends UIExercise> void putParcelableExerciseList(Bundle bundle, ArrayList<T> arrayList) {
        bundle.putParcelableArrayList("extra_parcelable_exercise_list", arrayList);
    }

    public static void putPhotoOfWeek(Bundle bundle, ArrayList<Component> arrayList) {
        if (bundle != null) {
            bundle.putSerializable("extra_photo_of_week", arrayList);
        }
    }

    public static void putPlacementTestTransactionId(Bundle bundle, String str) {
        if (bundle != null) {
            bundle.putString("key_placement_test_transaction_id", str);
        }
    }

    public static void putShouldOpenFirstActivity(Bundle bundle, boolean openFirstActivity) {
        bundle.putBoolean("key_should_open_first_activity", openFirstActivity);
    }

    public static void putShouldShowBackArrow(Bundle bundle, boolean showBackArrow) {
        bundle.putBoolean("extra_should_show_back_arrow", showBackArrow);
    }

    public static void putSourcePage(Bundle bundle, SourcePage sourcePage) {
        if (bundle != null) {
            bundle.putSerializable("key_source_page", sourcePage);
        }
    }

    public static void putStartedAfterRegistration(Bundle bundle, boolean z) {
        bundle.putBoolean("extra_start_after_registration", z);
    }

    public static void putTotalPageNumber(Bundle bundle, int i) {
        bundle.putInt("extra_total_page_number", i);
    }

    public static void putUiLevel(Bundle bundle, Level level) {
        bundle.putSerializable("extra_ui_level", level);
    }

    public static void putUnitChildrenSize(Bundle bundle, int i) {
        if (bundle != null) {
            bundle.putInt("extra_children_size", i);
        }
    }

    public static void putUpgradeDialogType(Bundle bundle, PurchaseDialogType purchaseDialogType) {
        bundle.putSerializable("key_purchase_dialog_type", purchaseDialogType);
    }

    public static void putUserFriends(Bundle bundle, ArrayList<Friend> arrayList) {
        bundle.putSerializable("extra_user_friends", arrayList);
    }

    public static void putUserId(Bundle bundle, String str) {
        bundle.putString("extra_user_id", str);
    }

    public static void putUserName(Bundle bundle, String str) {
        bundle.putString("extra_user_name", str);
    }

    /**
     * Stores under the key that getUserLanguages reads, even though the method names differ.
     */
    public static void putUserSpokenLanguages(Bundle bundle, UiUserLanguages uiUserLanguages) {
        bundle.putSerializable("extra_user_learning_languages", uiUserLanguages);
    }

    public static void putWeeklyChallengeContent(Bundle bundle, UiWeeklyChallengeContent uiWeeklyChallengeContent) {
        if (bundle != null) {
            bundle.putParcelable("extra_weekly_challenge", uiWeeklyChallengeContent);
        }
    }

    /**
     * Removes the action so a later getDeepLinkAction returns null; requires a non-null bundle.
     */
    public static void resetDeepLinkAction(Bundle bundle) {
        bundle.remove("key_deep_link_action");
    }

    /**
     * Reads key_should_open_first_activity, not the after-registration flag; a missing flag reads
     * as false.
     */
    public static boolean shouldOpenFirstActivity(Bundle bundle) {
        return bundle.getBoolean("key_should_open_first_activity", false);
    }

    public static boolean shouldOpenFirstActivityAfterRegistration(Bundle bundle) {
        return bundle.getBoolean("extra_open_first_activity", false);
    }
}
