/*
 * Checks whether an incoming Android Uri is a particular kind of deep link and pulls named query
 * parameters out of it. The validators use one of three tests: a substring of the path, an exact
 * last path segment, or an exact custom scheme plus host. Some validators also require a non-blank
 * id parameter and a language code that parses to a Language constant. The getters return raw
 * query values, which are null when the parameter is absent, so presence is checked only in the
 * validators.
 */
package com.pelbeza.android.androidcommon.util;

import android.net.Uri;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.deeplink.DeepLinkType;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class DeepLinkHelper {
    /**
     * Query parameter names. getObjectiveId uses a literal with the same text as the objective
     * constant.
     */
    public static final String DEEP_LINK_PARAM_LANGUAGE_CODE = "languageCode";
    public static final String DEEP_LINK_PARAM_OBJECTIVE_REMOTE_ID = "objectiveId";

    public static boolean isValidLessonSelectionDeepLink(Uri deepLink) {
        // The checks run in order: the path must contain the objective-selection name, then
        // objectiveId must be non-blank, then languageCode must parse. StringUtils.contains
        // returns false for a null path, so a Uri without a path is rejected.
        return !StringUtils.contains(deepLink.getPath(), DeepLinkType.OBJECTIVE_SELECTION.getDeeplinkName()) ? false : StringUtils.isNotBlank(getObjectiveId(deepLink)) && isValidLanguageParam(deepLink);
    }

    public static boolean isValidPaymentsDeepLink(Uri deepLink) {
        // Only the path is tested. No parameters are required.
        return StringUtils.contains(deepLink.getPath(), DeepLinkType.PAYMENT_PAYWALL.getDeeplinkName());
    }

    public static boolean isValidPricePageDeepLink(Uri deepLink) {
        // Both scheme and host must match exactly. Calling equals on the literal keeps a null
        // scheme or host from throwing.
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.SUBSCRIBE.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidExerciseDeepLink(Uri deepLink) {
        // Only the presence of a non-blank exerciseId is checked. The path and host are not
        // examined.
        return StringUtils.isNotBlank(getDeepLinkExerciseId(deepLink));
    }

    public static boolean isValidVocabularyQuizDeepLink(Uri deepLink) {
        if (!StringUtils.contains(deepLink.getPath(), DeepLinkType.VOCABULARY_QUIZ.getDeeplinkName())) {
            return false;
        }
        // Fails when entityId is null, empty or whitespace, or when languageCode does not parse.
        if (!StringUtils.isNotBlank(getEntityId(deepLink)) || !isValidLanguageParam(deepLink)) {
            return false;
        }
        return true;
    }

    public static boolean isValidFriendsDeepLink(Uri deepLink) {
        // A Uri with a non-blank profile parameter counts as a friends link, whatever its path.
        return StringUtils.isNotBlank(getDeepLinkUserId(deepLink));
    }

    public static String getDeepLinkExerciseId(Uri deepLIinkUri) {
        return deepLIinkUri.getQueryParameter("exerciseId");
    }

    public static String getObjectiveId(Uri deepLIinkUri) {
        return deepLIinkUri.getQueryParameter("objectiveId");
    }

    public static String getEntityId(Uri deepLIinkUri) {
        return deepLIinkUri.getQueryParameter("entityId");
    }

    public static String getDeepLinkUserId(Uri deepLinkUri) {
        return deepLinkUri.getQueryParameter("profile");
    }

    public static Language getLanguage(Uri deepLinkUri) {
        // Throws when the parameter is missing or names no constant. isValidLanguageParam can be
        // used first to avoid that.
        return Language.valueOf(deepLinkUri.getQueryParameter(DEEP_LINK_PARAM_LANGUAGE_CODE));
    }

    public static String getReferralRequesteeId(Uri deepLinkUri) {
        return deepLinkUri.getQueryParameter("requestee_uid");
    }

    private static boolean isValidLanguageParam(Uri deepLinkUri) {
        String languageCodeParam = deepLinkUri.getQueryParameter(DEEP_LINK_PARAM_LANGUAGE_CODE);
        // Any exception is caught, so both a missing parameter and an unknown code are logged and
        // reported as false rather than thrown.
        try {
            Language.valueOf(languageCodeParam);
            return true;
        } catch (Exception e) {
            Timber.e(e, "Invalid language for the deep-link: %s", languageCodeParam);
            return false;
        }
    }

    public static boolean isValidVocabularyDeepLink(Uri deepLink) {
        String fragment = deepLink.getFragment();
        // Tests the fragment after '#'. Any fragment that contains the text "vocabulary" passes,
        // for example "#my-vocabulary".
        return fragment != null && fragment.contains("vocabulary");
    }

    public static boolean isValidResetPasswordDeepLink(Uri deepLink) {
        String lastPathSegment = deepLink.getLastPathSegment();
        if (lastPathSegment == null) {
            return false;
        }
        // Only an exact last segment matches. For example, a path ending /reset-password passes,
        // and one ending /reset-password-old does not.
        return lastPathSegment.equals("reset-password");
    }

    public static String getResetPasswordAccessToken(Uri deepLink) {
        return deepLink.getQueryParameter("token");
    }

    public static Language getInterfaceLanguage(Uri deepLinkUri) {
        // Reads the first path segment. For a path "/xx/reset-password", "xx" goes to fromString.
        // A Uri with no path segments throws IndexOutOfBoundsException.
        return Language.Companion.fromString(deepLinkUri.getPathSegments().get(0));
    }

    public static boolean isValidPlacementTestDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.PLACEMENT_TEST.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidOpenStudyPlanDeepLink(Uri deepLink) {
        // A null last segment gives false, because equals is called on the type's name.
        return DeepLinkType.OPEN_STUDY_PLAN.getName().equals(deepLink.getLastPathSegment());
    }

    public static boolean isValidCreateStudyPlanDeepLink(Uri deepLink) {
        return DeepLinkType.CREATE_STUDY_PLAN.getName().equals(deepLink.getLastPathSegment());
    }

    public static boolean isValidAutoLoginDeepLink(Uri deepLink) {
        return DeepLinkType.AUTO_LOGIN.getName().equals(deepLink.getLastPathSegment());
    }

    public static boolean isValidMyProfileDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.MY_PROFILE.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidContactUsDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.CONTACT_US.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidAdvocateStartedPremiumDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.ADVOCATE_PREMIUM.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidPremiumEndedDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.PREMIUM_ENDED.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidReferredSignedUpDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.REFERRED_SIGNED_UP.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidOpenUnitDeepLink(Uri deepLink) {
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.OPEN_UNIT.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static boolean isValidSubscriptionUpdateNotification(Uri deepLink) {
        // Passes when the scheme matches and the host equals the dashboard type's name.
        if ("pelbeza".equals(deepLink.getScheme()) && DeepLinkType.DASHBOARD.getName().equals(deepLink.getHost())) {
            return true;
        }
        return false;
    }

    public static String getDeepLinkUnitId(Uri deepLink) {
        // These parameter getters return null when the parameter is absent. No matching validator
        // checks them.
        return deepLink.getQueryParameter("id");
    }

    public static String getDeepLinkSubscriptionStatus(Uri deepLink) {
        return deepLink.getQueryParameter("subscription_status");
    }

    public static String getDeepLinkSubscriptionId(Uri deepLink) {
        return deepLink.getQueryParameter("subscription_id");
    }
}
