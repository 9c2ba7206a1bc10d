package com.pelbeza.android.domain.help_others;

import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.help_others.SocialRepository;

import io.reactivex.Observable;

/**
 * Reports an entity for abuse, passing id, reason and type to the social repository as given. It
 * emits the repository's Boolean result.
 */
public class SendFlaggedAbuseUseCase extends ObservableUseCase<Boolean, SendFlaggedAbuseUseCase$InteractionArgument> {

    private final SocialRepository socialRepository;

    public SendFlaggedAbuseUseCase(PostExecutionThread postExecutionThread,
                                   SocialRepository socialRepository) {
        super(postExecutionThread);
        this.socialRepository = socialRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(SendFlaggedAbuseUseCase$InteractionArgument baseInteractionArgument) {
        return socialRepository.sendFlaggedAbuse(baseInteractionArgument.getEntityId(), baseInteractionArgument.getReason(), baseInteractionArgument.getType());
    }
}
