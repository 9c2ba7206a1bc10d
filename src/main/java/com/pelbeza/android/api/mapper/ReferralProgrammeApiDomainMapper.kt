/*
 * Turns the parsed referral programme response into the domain UserReferralProgram by chaining its
 * setters; each referred user goes through ReferralProgrammeReferredUsersApiDomainMapper and the
 * status string through ReferralUserStatusEnum.fromString. JvmName sets the facade class name seen
 * from Java.
 */
@file:JvmName("ReferralProgrammeApiDomainMapper")

package com.pelbeza.android.api.mapper

import com.pelbeza.android.api.referral.ApiReferralProgramme
import com.pelbeza.android.common.referral.ReferralUserStatusEnum
import com.pelbeza.android.common.referral.UserReferralProgram

fun ApiReferralProgramme.toDomain(): UserReferralProgram {

    // Referred users keep their list order and are handed to setUsersReferred as an array.
    val referredUsersList = referredUsers
            .map { ReferralProgrammeReferredUsersApiDomainMapper.toDomain(it) }
            .toTypedArray()

    val userReferralProgram = UserReferralProgram()
            .setReferralLink(referralLink)
            .setProgramActive(programActive)
            .setStatus(ReferralUserStatusEnum.fromString(status))
            .setExpireAt(expireAt)
            .setUsersReferred(referredUsersList)
            .setReferralsThreshold(referredThreshold)
            .setWasAdvocatePremium(isAdvocatePremium)
            .setWasReferredPremium(isReferredPremium)

    return userReferralProgram
}
