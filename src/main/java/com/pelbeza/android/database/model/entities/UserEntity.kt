/*
 * Holds one user's stored record as an immutable data class: profile text, premium tier,
 * subscription flags, counters, referral values, and nested avatar and notification records.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.premium.Tier

/**
 * As a data class, equality and copy cover every field, including the nested records; only the
 * nullable fields may be absent.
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
    val isCompetition: Boolean,
    val registrationDate: Long?
)
