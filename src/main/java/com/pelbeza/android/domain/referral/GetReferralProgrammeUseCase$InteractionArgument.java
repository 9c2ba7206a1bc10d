package com.pelbeza.android.domain.referral;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Carries the id of the user whose referral programme is requested.
 */
public class GetReferralProgrammeUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String mUserId;

    public GetReferralProgrammeUseCase$InteractionArgument(String userId) {
        this.mUserId = userId;
    }

    public String getUserId() {
        return this.mUserId;
    }
}
