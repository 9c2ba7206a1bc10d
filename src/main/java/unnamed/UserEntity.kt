/*
 * Holds one user's profile, subscription and premium state, activity counts and referral data,
 * with avatar and notification settings nested as their own types.
 */
package unnamed

import com.pelbeza.android.domain_model.premium.Tier

/**
 * Only isCompetition has a default, so every other field, registrationDate included, must be
 * passed. Generated equality and copy cover all fields.
 */
data class UserEntity(
    val id: String,
    val name: String,
    val description: String?,
    val tier: Tier,
    val countryCode: String?,
    val city: String?,
    val hasInAppCancellableSubscription: Boolean,
    val email: String,
    val premiumProvider: String?,
    val interfaceLanguage: String?,
    val roles: String?,
    val friends: Int,
    val privateMode: Boolean,
    val extraContent: Boolean,
    val institutionId: Int?,
    val defaultLearninLangage: String,
    val defaultCoursePackId: String,
    val correctionsCount: Int,
    val exercisesCount: Int,
    val optInPromotions: Boolean,
    val referralUrl: String,
    val referralToken: String,
    val refererUserId: String,
    val spokenLanguageChosen: Boolean,
    val userAvatar: UserAvatarDb,
    val userNotification: UserNotificationDb,
    val hasActiveSubscription: Boolean,
    val isCompetition: Boolean = false,
    val registrationDate: Long?
)
