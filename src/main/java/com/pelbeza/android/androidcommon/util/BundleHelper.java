/*
 * Writes and reads named values in Android Bundles, such as intent extras, fragment arguments and
 * saved state, so every caller uses the same fixed key string for each value. Each put method
 * pairs with a get method on the same key, and the pair must agree on how the value is stored
 * (string, int, boolean, Serializable or Parcelable), because Bundle getters return a default or
 * null when nothing matches. Null handling differs from method to method: some getters return
 * null, "", 0, -1, an empty list or a fallback object for a null bundle, while others call the
 * bundle directly and throw. Some put methods skip a null bundle and others do not.
 */
package com.pelbeza.android.androidcommon.util;

import android.os.Bundle;
import android.text.TextUtils;

import com.pelbeza.android.androidcommon.ui.course.UIOnboardingType;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.notifications.UIFriendRequest;
import com.pelbeza.android.androidcommon.ui.purchase.UpgradePurchaseDialogType;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.friends.Friend;
import com.pelbeza.android.common.friends.FriendsTabPage;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.referral.UserReferralProgram;
import com.pelbeza.android.common.reward.ActivityScoreEvaluator;

import java.util.ArrayList;

public class BundleHelper {
    /**
     * Stores the language as its toString() text. A null language writes nothing, so any value
     * already under the key is kept.
     */
    public static void putLearningLanguage(Bundle outBundle, Language language) {
        if (language == null) {
            return;
        }
        outBundle.putString("extra_lang_code", language.toString());
    }

    /**
     * Returns null for a null bundle and for a missing or empty code. Otherwise Language.valueOf
     * parses the text, and it throws IllegalArgumentException when the text matches no constant.
     */
    public static Language getLearningLanguage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String lang = bundle.getString("extra_lang_code");
        if (TextUtils.isEmpty(lang)) {
            return null;
        }
        return Language.valueOf(lang);
    }

    /**
     * This pair does no null checks, so a null bundle throws NullPointerException in either
     * direction.
     */
    public static void putComponentId(Bundle outState, String componentId) {
        outState.putString("extra_component_id", componentId);
    }

    public static String getComponentId(Bundle extras) {
        return extras.getString("extra_component_id");
    }

    /**
     * Stored as a Parcelable. getExercise casts it back to UIExercise and returns null when the
     * key is absent.
     */
    public static void putExercise(Bundle outState, UIExercise uiExercise) {
        outState.putParcelable("extra_exercise", uiExercise);
    }

    public static UIExercise getExercise(Bundle savedInstanceState) {
        return (UIExercise) savedInstanceState.getParcelable("extra_exercise");
    }

    /**
     * Despite the parameter name, the flag goes under the access-allowed key that isAccessAllowed
     * reads.
     */
    public static void putAccessAllowed(Bundle outState, boolean studyPlanSelected) {
        outState.putBoolean("extra_access_allowed", studyPlanSelected);
    }

    /**
     * Returns false when the flag was never written.
     */
    public static boolean isAccessAllowed(Bundle bundle) {
        return bundle.getBoolean("extra_access_allowed", false);
    }

    /**
     * Stored as a Serializable. getOnboardingType below casts it back and also returns null for a
     * null bundle.
     */
    public static void putOnboardingType(Bundle outState, UIOnboardingType onboardingType) {
        outState.putSerializable("extra_onboarding_type", onboardingType);
    }

    /**
     * Stores the API name string rather than the enum itself. getComponentType turns that string
     * back into a type through ComponentType.fromApiValue. A null componentType throws here.
     */
    public static void putComponentType(Bundle bundle, ComponentType componentType) {
        bundle.putSerializable("extra_component_type", componentType.getApiName());
    }

    public static ComponentType getComponentType(Bundle bundle) {
        return ComponentType.fromApiValue(bundle.getString("extra_component_type"));
    }

    public static UIOnboardingType getOnboardingType(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (UIOnboardingType) bundle.getSerializable("extra_onboarding_type");
    }

    /**
     * The type bound lets a list of any UIExercise subtype be written. getParcelableExerciseList
     * reads it back as a plain ArrayList<UIExercise>.
     */
    public static <T extends UIExercise> void putParcelableExerciseList(Bundle outState, ArrayList<T> uiExercises) {
        outState.putParcelableArrayList("extra_parcelable_exercise_list", uiExercises);
    }

    public static ArrayList<UIExercise> getParcelableExerciseList(Bundle savedInstanceState) {
        return savedInstanceState.getParcelableArrayList("extra_parcelable_exercise_list");
    }

    public static void putUserId(Bundle outState, String userId) {
        outState.putString("extra_user_id", userId);
    }

    public static String getUserId(Bundle savedInstanceState) {
        return savedInstanceState.getString("extra_user_id");
    }

    public static void putExercisesCorrectionsCount(Bundle outState, int exercisesCorrectionsCount) {
        outState.putInt("extra_exercises_corrections_count", exercisesCorrectionsCount);
    }

    /**
     * No default is passed, so a count that was never written reads as 0.
     */
    public static int getExercisesCorrectionsCount(Bundle savedInstanceState) {
        return savedInstanceState.getInt("extra_exercises_corrections_count");
    }

    /**
     * Stored as a Serializable and read back with a cast. A missing key gives null, and a null
     * bundle throws.
     */
    public static void putUiLevel(Bundle outState, UiLevel level) {
        outState.putSerializable("extra_ui_level", level);
    }

    public static UiLevel getUiLevel(Bundle savedInstanceState) {
        return (UiLevel) savedInstanceState.getSerializable("extra_ui_level");
    }

    public static void putInsideCertificate(Bundle bundle, boolean insideCertificate) {
        bundle.putBoolean("extra_inside_certificate", insideCertificate);
    }

    public static boolean isInsideCertificate(Bundle extras) {
        return extras.getBoolean("extra_inside_certificate", false);
    }

    public static void putStartedAfterRegistration(Bundle bundle, boolean startedAfterRegistration) {
        bundle.putBoolean("extra_start_after_registration", startedAfterRegistration);
    }

    /**
     * Reads false when absent. resetStartedAfterRegistration writes false explicitly through
     * putStartedAfterRegistration.
     */
    public static boolean getStartedAfterRegistration(Bundle bundle) {
        return bundle.getBoolean("extra_start_after_registration", false);
    }

    public static void putExercisePosition(Bundle outState, int exercisePosition) {
        outState.putInt("exercise_position", exercisePosition);
    }

    /**
     * A bundle with no saved position starts at index 0.
     */
    public static int getExercisePosition(Bundle savedInstanceState) {
        return savedInstanceState.getInt("exercise_position", 0);
    }

    public static void putExerciseId(Bundle outState, String exerciseId) {
        outState.putString("extra_exercise_id", exerciseId);
    }

    public static String getExerciseId(Bundle savedInstanceState) {
        return savedInstanceState.getString("extra_exercise_id");
    }

    /**
     * Written under the learning-languages key that getUserLanguages reads, so these two methods
     * form a pair despite their different names.
     */
    public static void putUserSpokenLanguages(Bundle bundle, UiUserLanguages languages) {
        bundle.putSerializable("extra_user_learning_languages", languages);
    }

    public static UiUserLanguages getUserLanguages(Bundle bundle) {
        // A null bundle gives null. A bundle that lacks the key also gives null.
        return bundle == null ? null : (UiUserLanguages) bundle.getSerializable("extra_user_learning_languages");
    }

    public static void putCorrectionId(Bundle bundle, String correctionId) {
        bundle.putString("extra_correction_id", correctionId);
    }

    public static String getCorrectionId(Bundle bundle) {
        // Unlike putCorrectionId, the getter accepts a null bundle.
        return bundle == null ? null : bundle.getString("extra_correction_id");
    }

    public static void putInteractionId(Bundle bundle, String interactionId) {
        bundle.putString("extra_interaction_id", interactionId);
    }

    public static String getInteractionId(Bundle bundle) {
        return bundle == null ? null : bundle.getString("extra_interaction_id");
    }

    public static void putSplashScreenUrl(Bundle bundle, String splashScreenUrl) {
        bundle.putString("extra_splashscreen_url", splashScreenUrl);
    }

    public static String getSplashScreenUrl(Bundle bundle) {
        // A null bundle gives "", but a bundle without the key gives null, because getString gets
        // no default here. Callers can therefore see either value.
        return bundle == null ? "" : bundle.getString("extra_splashscreen_url");
    }

    /**
     * No getter for this key appears in this class.
     */
    public static void putFromDeepLink(Bundle bundle, boolean fromDeepLink) {
        bundle.putBoolean("extra_from_deep_link", fromDeepLink);
    }

    public static void putEntityId(Bundle bundle, String conversationExerciseId) {
        bundle.putString("extra_entity_id", conversationExerciseId);
    }

    public static String getEntityId(Bundle bundle) {
        // A null bundle gives "", while a missing key gives null.
        return bundle == null ? "" : bundle.getString("extra_entity_id");
    }

    public static void putUserFriends(Bundle bundle, ArrayList<Friend> friends) {
        bundle.putSerializable("extra_user_friends", friends);
    }

    public static ArrayList<Friend> getUserFriends(Bundle bundle) {
        // The raw ArrayList cast is unchecked. Elements are not checked to be Friend objects until
        // they are used.
        return bundle == null ? null : (ArrayList) bundle.getSerializable("extra_user_friends");
    }

    public static void putFriendRequests(Bundle bundle, ArrayList<UIFriendRequest> requests) {
        bundle.putSerializable("extra_friend_requests", requests);
    }

    public static ArrayList<UIFriendRequest> getFriendRequests(Bundle bundle) {
        // Only a null bundle yields an empty list. A bundle without the key returns null from
        // getSerializable.
        if (bundle == null) {
            return new ArrayList();
        }
        return (ArrayList) bundle.getSerializable("extra_friend_requests");
    }

    public static void putShouldShowBackArrow(Bundle bundle, boolean shouldShowBackArrow) {
        bundle.putBoolean("extra_should_show_back_arrow", shouldShowBackArrow);
    }

    public static boolean getShouldShowBackArrow(Bundle bundle) {
        // The short-circuit returns false for a null bundle without touching it, and false when
        // the key is absent.
        return bundle != null && bundle.getBoolean("extra_should_show_back_arrow", false);
    }

    public static void putUpgradeDialogType(Bundle bundle, UpgradePurchaseDialogType upgradePurchaseDialogType) {
        bundle.putSerializable("key_purchase_dialog_type", upgradePurchaseDialogType);
    }

    public static UpgradePurchaseDialogType getUpgradeDialogType(Bundle bundle) {
        // No null check here, so a null bundle throws. A missing key returns null.
        return (UpgradePurchaseDialogType) bundle.getSerializable("key_purchase_dialog_type");
    }

    public static void putFlagAbuseType(Bundle bundle, FlagAbuseType flagAbuseType) {
        // This put, like several below, silently does nothing when the bundle is null.
        if (bundle != null) {
            bundle.putSerializable("key_flag_abuse_type", flagAbuseType);
        }
    }

    public static FlagAbuseType getFlagAbuseType(Bundle bundle) {
        return (FlagAbuseType) bundle.getSerializable("key_flag_abuse_type");
    }

    public static void putExerciseCompletedCount(Bundle bundle, int exercisesCompleted) {
        if (bundle != null) {
            bundle.putInt("key_placement_test_exercises_completed", exercisesCompleted);
        }
    }

    public static int getNumExercisesCompleted(Bundle bundle) {
        // Both a null bundle and a missing key read as 0 exercises completed.
        if (bundle != null) {
            return bundle.getInt("key_placement_test_exercises_completed", 0);
        }
        return 0;
    }

    /**
     * Returns null both for a null bundle and when no action is stored, including after
     * resetDeepLinkAction removes it.
     */
    public static DeepLinkAction getDeepLinkAction(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return (DeepLinkAction) bundle.getSerializable("key_deep_link_action");
    }

    public static void putDeepLinkAction(Bundle bundle, DeepLinkAction deepLinkAction) {
        if (bundle != null) {
            bundle.putSerializable("key_deep_link_action", deepLinkAction);
        }
    }

    public static void putSourcePage(Bundle bundle, SourcePage sourcePage) {
        if (bundle != null) {
            bundle.putSerializable("key_source_page", sourcePage);
        }
    }

    public static SourcePage getSourcePage(Bundle bundle) {
        // A null bundle falls back to SourcePage.undefined, but a bundle without the key returns
        // null, so callers can get either value.
        if (bundle != null) {
            return (SourcePage) bundle.getSerializable("key_source_page");
        }
        return SourcePage.undefined;
    }

    public static String getPlacementTestTransactionId(Bundle bundle) {
        // getString with a "" default makes a null bundle and a missing key both read as "". Only
        // an explicitly stored null comes back as null.
        return bundle == null ? "" : bundle.getString("key_placement_test_transaction_id", "");
    }

    public static void putPlacementTestTransactionId(Bundle bundle, String transactionId) {
        if (bundle != null) {
            bundle.putString("key_placement_test_transaction_id", transactionId);
        }
    }

    public static void putReferralProgramme(Bundle bundle, UserReferralProgram referralInformation) {
        if (bundle != null) {
            bundle.putSerializable("key_referral_programme", referralInformation);
        }
    }

    /**
     * Returns null for a null bundle or a missing programme.
     */
    public static UserReferralProgram getReferralProgramme(Bundle arguments) {
        if (arguments == null) {
            return null;
        }
        return (UserReferralProgram) arguments.getSerializable("key_referral_programme");
    }

    /**
     * Writes false rather than removing the key. The result reads the same either way, because the
     * getter defaults to false.
     */
    public static void resetStartedAfterRegistration(Bundle bundle) {
        putStartedAfterRegistration(bundle, false);
    }

    public static void putShouldOpenFirstActivity(Bundle bundle, boolean shouldOpen) {
        // The pair does not guard against null, so both methods throw on a null bundle.
        bundle.putBoolean("key_should_open_first_activity", shouldOpen);
    }

    public static boolean shouldOpenFirstActivity(Bundle extras) {
        return extras.getBoolean("key_should_open_first_activity", false);
    }

    public static void putCurrentActivity(Bundle bundle, int currentActivityIndex) {
        if (bundle != null) {
            bundle.putInt("extra_current_activity", currentActivityIndex);
        }
    }

    public static int getCurrentActivity(Bundle bundle) {
        // -1 stands for no current activity recorded, both for a null bundle and for a missing
        // key, so a valid index is 0 or more.
        return bundle == null ? -1 : bundle.getInt("extra_current_activity", -1);
    }

    public static void putUnitChildrenSize(Bundle bundle, int numLessons) {
        if (bundle != null) {
            bundle.putInt("extra_children_size", numLessons);
        }
    }

    public static int getUnitChildrenSize(Bundle bundle) {
        // Uses the same -1 convention as getCurrentActivity when the bundle is null or has no
        // children size.
        return bundle == null ? -1 : bundle.getInt("extra_children_size", -1);
    }

    public static int getPageNumber(Bundle bundle) {
        // A null bundle and a missing key both give 0, because getInt defaults to 0.
        return bundle == null ? 0 : bundle.getInt("extra_page_number");
    }

    public static void putPageNumber(Bundle bundle, int pageNumber) {
        // putPageNumber and putTotalPageNumber throw on a null bundle, while their getters
        // tolerate one.
        bundle.putInt("extra_page_number", pageNumber);
    }

    public static int getTotalPageNumber(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt("extra_total_page_number");
    }

    public static void putTotalPageNumber(Bundle bundle, int totalPageNumber) {
        bundle.putInt("extra_total_page_number", totalPageNumber);
    }

    public static void putUserName(Bundle bundle, String userName) {
        bundle.putString("extra_user_name", userName);
    }

    public static String getUserName(Bundle bundle) {
        // Reads "" for a null bundle or a missing name.
        return bundle == null ? "" : bundle.getString("extra_user_name", "");
    }

    public static void putScoreEvaluator(Bundle bundle, ActivityScoreEvaluator scoreEvaluator) {
        bundle.putSerializable("extra_score_evaluator", scoreEvaluator);
    }

    public static ActivityScoreEvaluator getScoreEvaluator(Bundle bundle) {
        // A null bundle gives ActivityScoreEvaluator.empty(), but a bundle without the key gives
        // null.
        return bundle == null ? ActivityScoreEvaluator.empty() : (ActivityScoreEvaluator) bundle.getSerializable("extra_score_evaluator");
    }

    public static void putFromVocabShowDone(Bundle bundle, boolean comingFromVocabulary) {
        // The boolean is boxed and written with putSerializable under the show-done key.
        // isComingFromVocab reads it back from that key.
        bundle.putSerializable("extra_show_done", comingFromVocabulary);
    }

    public static boolean isComingFromVocab(Bundle bundle) {
        return bundle == null ? false : bundle.getBoolean("extra_show_done", false);
    }

    public static void putActivityIcon(Bundle bundle, ComponentIcon activityIcon) {
        bundle.putSerializable("extra_activity_icon", activityIcon);
    }

    public static ComponentIcon getActivityIcon(Bundle bundle) {
        return bundle == null ? null : (ComponentIcon) bundle.getSerializable("extra_activity_icon");
    }

    public static void putIsInsideVocabReview(Bundle bundle, boolean isInsideVocabReview) {
        bundle.putBoolean("extra_inside_review", isInsideVocabReview);
    }

    public static boolean isInsideVocabReview(Bundle bundle) {
        // No default is passed, but getBoolean already returns false when the key is absent.
        return bundle == null ? false : bundle.getBoolean("extra_inside_review");
    }

    public static void putShowPartialsFeatures(Bundle bundle, boolean showPartialFeatures) {
        bundle.putBoolean("key_show_partial_features", showPartialFeatures);
    }

    public static boolean shouldShowPartialFeatures(Bundle bundle) {
        // Returns false for a null bundle or a missing key.
        return bundle == null ? false : bundle.getBoolean("key_show_partial_features", false);
    }

    public static void resetDeepLinkAction(Bundle bundle) {
        // Deletes the stored action, so later getDeepLinkAction calls return null until a new
        // action is put. A null bundle throws here.
        bundle.remove("key_deep_link_action");
    }

    public static ArrayList<FriendsTabPage> getFriendsTabs(Bundle bundle) {
        // As with friend requests, only a null bundle gives an empty list. A missing key gives
        // null.
        if (bundle == null) {
            return new ArrayList();
        }
        return (ArrayList) bundle.getSerializable("key_friends_tabs");
    }

    public static void putFriendsTabs(Bundle bundle, ArrayList<FriendsTabPage> tabs) {
        bundle.putSerializable("key_friends_tabs", tabs);
    }
}
