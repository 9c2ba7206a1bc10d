/*
 * Holds one user record as the API sends it, with each JSON key bound to a constructor property
 * through SerializedName. The derived members only read from the nested language, avatar, thumbs,
 * institution and premium-data objects, so the class stays an immutable snapshot. Several of those
 * nested objects are private, and callers reach them only through the getters below.
 */
package com.pelbeza.android.api.user.model

import androidx.annotation.Keep
import com.pelbeza.android.api.user.enums.ApiPremiumDataType
import com.google.gson.annotations.SerializedName
import java.util.Locale
import unnamed.ApiPremiumData
import unnamed.ApiUserAccess

/**
 * Keep stops code shrinking from stripping or renaming the class and its members, so
 * reflection-based Gson mapping still finds every annotated field.
 */
@Keep
data class ApiUser(@SerializedName("uid") val uid: String,
                   @SerializedName("name") val name: String?,
                   @SerializedName("avatar_variations") val avatar: ApiAvatar?,
                   @SerializedName("country_code") val countryCode: String?,
                   @SerializedName("city") val city: String?,
                   @SerializedName("languages") private val languages: ApiUserLanguages,
                   @SerializedName("premium_provider") val premiumProvider: String?,
                   @SerializedName("about_me") val aboutMe: String?,
                   @SerializedName("roles") val roles: IntArray,
                   @SerializedName("email") val email: String?,
                   @SerializedName("corrections_done") val correctionsCount: Int?,
                   @SerializedName("exercises_done") val exercisesCount: Int?,
                   @SerializedName("has_avatar") private val hasAvatar: Boolean = false,
                   @SerializedName("institution") val apiInstitution: ApiInstitution?,
                   @SerializedName("placement_test_available") val placemenTestAvailability: Map<String, Boolean>,
                   @SerializedName("is_friend") val isFriend: String?,
                   @SerializedName("friends") val friendsCount: Int?,
                   @SerializedName("best_corrections_awarded") val bestCorrectionsAwarded: Int?,
                   @SerializedName("thumbs") private val thumbLikes: ApiThumbs,
                   @SerializedName("private_mode_friend_requested") val isPrivateMode: Boolean = false,
                   @SerializedName("notification_mute_all") val isMuteNotificatons: Boolean = false,
                   @SerializedName("notification_correction_received") val isAllowCorrectionReceived: Boolean = false,
                   @SerializedName("notification_correction_added") val isAllowCorrectionAdded: Boolean = false,
                   @SerializedName("notification_correction_replies") val isAllowCorrectionReplies: Boolean = false,
                   @SerializedName("notification_friend_requested") val isAllowFriendRequests: Boolean = false,
                   @SerializedName("notification_correction_requested") val isAllowCorrectionRequests: Boolean = false,
                   @SerializedName("notification_study_plan") val isAllowStudyPlanNotifications: Boolean,
                   @SerializedName("notification_leaderboard") val isAllowLeagueNotifications: Boolean,
                   @SerializedName("country") val country: String?,
                   @SerializedName("created") val registrationDate: Long?,
                   @SerializedName("opt_in_promotions") val optInPromotions: Boolean = false,
                   @SerializedName("spoken_language_chosen") val spokenLanguageChosen: Boolean = false,
                   @SerializedName("premium_data") val apiPremiumData: ApiPremiumData?,
                   @SerializedName("current_course_pack") val coursePackId: String?,
                   @SerializedName("access") val access: ApiUserAccess? = null,
                   @SerializedName("referral_url") val referralUrl: String?,
                   @SerializedName("advocate_id") val advocateId: String?,
                   @SerializedName("referral_token") val referralToken: String?,
                   @SerializedName("free_trial_eligible") val isFreeTrialEligible: Boolean = false,
                   @SerializedName("placement_chooser") val isPlacementChooser: Boolean = false,
                   @SerializedName("checklist_complete") val isChecklistComplete: Boolean = false,
                   @SerializedName("premium") val isPremium: Boolean = false,
                   @SerializedName("in_app_purchases") val inAppPurchases: ApiInAppPurchases? = null,
                   @SerializedName("subscription") val userApiCancellableSubcription: UserApiCancellableSubcription? = null) {
    // True whenever premiumProvider is present at all, even an empty string, and false only for
    // null; the provider's actual value is never checked.
    val isPremiumProvider: Boolean
        get() {
            if (premiumProvider != null) {
                return true
            }
            return false
        }

    // Unlike the getters around it, this is a stored value, computed once when the object is
    // built. A null apiPremiumData makes the left side null, so the result is then false as long
    // as the referral value itself is not null.
    val isPremiumTypeReferral: Boolean = apiPremiumData?.type == ApiPremiumDataType.REFERRAL.value
    // Read from the private thumbs object on every access, so callers never handle ApiThumbs
    // directly.
    val likesReceived: Int
        get() = thumbLikes.likesReceived

    // Locale.US keeps the lowercase result independent of the device locale, so "TR" becomes "tr"
    // everywhere. A missing countryCode yields an empty string rather than null.
    val countryCodeLowerCase: String
        get() = countryCode?.toLowerCase(Locale.US) ?: ""
    // This getter and the three after it delegate to the private languages object and return its
    // maps and codes as they are, without copying them.
    val learningLanguages: Map<String, String>
        get() = languages.learning
    val defaultLearningLanguage: String
        get() = languages.defaultLearningLanguage
    val interfaceLanguage: String
        get() = languages.interfaceLanguage
    val spokenLanguages: Map<String, String>
        get() = languages.spoken
    // Both avatar URLs are null whenever the avatar object is missing.
    val originalAvatar: String?
        get() = avatar?.originalUrl
    val smallUrlAvatar: String?
        get() = avatar?.smallUrl

    // Returns the has_avatar flag as sent by the server. It is not derived from whether the avatar
    // object or its URLs are present, so the two can disagree.
    fun hasAvatar(): Boolean {
        return hasAvatar
    }

    // A missing institution or a null isSpecificContent both fall back to false through the elvis
    // operator.
    fun hasExtraContent(): Boolean {
        return apiInstitution?.isSpecificContent?:false
    }
}
