package com.pelbeza.android.domain.help_others.detail;

import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * The vote is stored as a raw int, and no allowed range is enforced here.
 */
public class SendVoteToSocialUseCase$InteractionArgument extends BaseInteractionArgument {
    private final String interactionId;
    private final int vote;

    public SendVoteToSocialUseCase$InteractionArgument(String interactionId, int vote) {
        this.interactionId = interactionId;
        this.vote = vote;
    }

    public String getInteractionId() {
        return this.interactionId;
    }

    public int getVote() {
        return this.vote;
    }
}
