/*
 * Handles the single result of loading an activity with its exercise on the reward screen. On
 * success it hides loading, releases the idling resource, and records in the vocab repository when
 * the component is vocabulary or interactive practice. It then picks the reward fragment: a
 * writing reward for conversation activities, otherwise the activity reward flagged for
 * review-my-vocab. On error it shows an error and still releases the idling resource.
 */
package com.pelbeza.android.presentation.reward;

import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.domain.BaseSingleObserver;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase;
import com.pelbeza.android.repository.vocab.VocabRepository;

public class ActivityTypeObserver extends BaseSingleObserver<LoadActivityWithExerciseUseCase.FinishedEvent> {

    private final RewardView rewardView;
    private final IdlingResourceHolder idlingResourceHolder;
    private final VocabRepository vocabRepository;

    public ActivityTypeObserver(RewardView rewardView, IdlingResourceHolder idlingResourceHolder,
                                VocabRepository vocabRepository) {
        this.rewardView = rewardView;
        this.idlingResourceHolder = idlingResourceHolder;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        rewardView.showError();
        // The holder is decremented on both the error and success paths, so it is released whether
        // the request succeeds or fails.
        idlingResourceHolder.decrement("Activity type request finished");
    }

    @Override
    public void onSuccess(LoadActivityWithExerciseUseCase.FinishedEvent finishedEvent) {
        rewardView.hideLoading();
        idlingResourceHolder.decrement("Activity type request finished");

        Component component = finishedEvent.getComponent();
        // The saved flag depends only on the component type and is written before the fragment
        // choice, so conversation activities of these types would also record it.
        if (component.getComponentType() == ComponentType.vocabulary_practice ||
                component.getComponentType() == ComponentType.interactive_practice) {
            vocabRepository.saveHasCompletedInteractiveOrVocabActivity();
        }

        if (ComponentType.isConversationActivity(finishedEvent.getComponent())) {
            rewardView.showWritingRewardFragment();
        } else {
            // Example: a review_my_vocab component gives true, and any other non-conversation type
            // gives false.
            boolean isReviewMyVocab =
                    component.getComponentType() == ComponentType.review_my_vocab;
            rewardView.showActivityRewardFragment(isReviewMyVocab);
        }

    }
}
