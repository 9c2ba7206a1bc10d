/*
 * Reports an item for abuse. The entity id, reason and type from the argument are forwarded to the
 * social repository's sendFlaggedAbuse, and its Boolean stream is returned unchanged. The meaning
 * of the Boolean is set by the repository, not here.
 */
package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.help_others.SocialRepository;

import io.reactivex.Observable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SendFlaggedAbuseUseCase extends ObservableUseCase<Boolean, SendFlaggedAbuseUseCase.InteractionArgument> {

    private final SocialRepository socialRepository;

    public SendFlaggedAbuseUseCase(PostExecutionThread postExecutionThread,
                                   SocialRepository socialRepository) {
        super(postExecutionThread);
        this.socialRepository = socialRepository;
    }

    /**
     * The repository receives entity id, reason and type in that order; all three are Strings, so
     * a swapped order would still compile but send the wrong values.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(SendFlaggedAbuseUseCase.InteractionArgument baseInteractionArgument) {
        return socialRepository.sendFlaggedAbuse(baseInteractionArgument.getEntityId(), baseInteractionArgument.getReason(), baseInteractionArgument.getType());
    }

    /**
     * Immutable trio of strings stored without validation, so any of them may be null or empty
     * when it reaches the repository.
     */
    public static class InteractionArgument extends BaseInteractionArgument {

            private final String mEntityId;
            private final String reason;
            private final String type;

            public InteractionArgument(String entityId, String reason, String type) {
                mEntityId = entityId;
                this.reason = reason;
                this.type = type;
            }

            public String getEntityId() {
                return mEntityId;
            }

            public String getReason() {
                return reason;
            }

            public String getType() {
                return type;
            }
        }
}
