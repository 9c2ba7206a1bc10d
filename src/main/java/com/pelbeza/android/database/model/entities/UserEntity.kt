package com.pelbeza.android.database.model.entities

/**
 * Nullable fields may be absent for a user. roles is a single string, and avatar and notification
 * settings are nested in the record.
 */
data class UserEntity(
    val id: String,
    val name: String,
    val description: String?,
    val premium: Boolean,
    val countryCode: String?,
    val city: String?,
    val hasInAppCancellableSubscription: Boolean,
    val email: String,
    val premiumProvider: String?,
    val roles: String?,
    val friends: Int,
    val privateMode: Boolean,
    val extraContent: Boolean,
    val defaultLearninLangage: String?,
    val correctionsCount: Int,
    val exercisesCount: Int,
    val optInPromotions: Boolean,
    val spokenLanguageChosen: Boolean,
    val userAvatar: UserAvatarDb,
    val userNotification: UserNotificationDb
)
