@file:JvmName("ReferralProgrammeReferredUsersApiDomainMapper")

package com.pelbeza.android.api.mapper

import com.pelbeza.android.api.referral.ApiReferredUser
import com.pelbeza.android.common.referral.ReferredUser

/**
 * One user that the logged user referred, as the referral screen shows them.
 */
object ReferralProgrammeReferredUsersApiDomainMapper {
    fun toDomain(apiReferredUser: ApiReferredUser): ReferredUser =
        ReferredUser()
            .setUid(apiReferredUser.uid)
            .setAvatar(apiReferredUser.avatar)
            .setHasAvatar(apiReferredUser.hasAvatar())
}
