/*
 * Records a user's interaction with a course component and, for qualifying exercises, also records
 * it as vocabulary practice and stores the exercise's base entity in the vocabulary list. The
 * returned Completable runs up to three stages in order. It first saves the original interaction,
 * then a second interaction keyed by the base entity's id with a vocabulary action descriptor,
 * then the vocabulary save. shouldSaveToVocab decides whether the later stages run at all, and
 * ComponentType.isVocabType decides whether the last one does.
 */
package com.pelbeza.android.domain.progress;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;

import io.reactivex.Completable;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.domain.BaseInteractionArgument;

public class SaveUserInteractionWithComponentUseCase extends CompletableUseCase<SaveUserInteractionWithComponentUseCase.InteractionArgument> {
    private final ProgressRepository progressRepository;
    private final VocabRepository vocabRepository;

    public SaveUserInteractionWithComponentUseCase(PostExecutionThread postExecutionThread, ProgressRepository progressRepository, VocabRepository vocabRepository) {
        super(postExecutionThread);
        this.progressRepository = progressRepository;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public Completable buildUseCaseObservable(SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) {
        ComponentBasicData componentBasicData = interactionArgument.getComponentBasicData();
        UserActionDescriptor userActionDescriptor = interactionArgument.getUserActionDescriptor();
        Language language = interactionArgument.getLanguage();
        // buildInteractionAndVocabCompletable is called while the chain is assembled, so
        // shouldSaveToVocab runs at build time. Its Completable is subscribed only after the first
        // save completes, so a failing first save skips both vocabulary stages.
        return this.progressRepository.saveUserInteractionWithComponent(new UserInteractionWithComponent(language, interactionArgument.getInterfaceLanguage(), componentBasicData, userActionDescriptor)).andThen(buildInteractionAndVocabCompletable(interactionArgument));
    }

    /**
     * True only for exercise components whose action is GRADED or whose type is a vocab type.
     * Inside vocabulary review a non-null base entity is enough; otherwise the entity must report
     * itself suitable and the type must be one of the six listed. Example: a GRADED mcq_full
     * exercise outside review passes with a suitable entity and fails with a null or unsuitable
     * one. Both true paths need a non-null entity, so the later stages always get a real entity
     * id.
     */
    private boolean shouldSaveToVocab(SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) {
        ComponentBasicData componentBasicData = interactionArgument.getComponentBasicData();
        UserActionDescriptor userActionDescriptor = interactionArgument.getUserActionDescriptor();
        if (componentBasicData.getComponentClass() != ComponentClass.exercise) {
            return false;
        }
        if (userActionDescriptor.getAction() == UserAction.GRADED || ComponentType.isVocabType(componentBasicData.getComponentType())) {
            if (interactionArgument.isInsideVocabReview() && interactionArgument.getExerciseBaseEntity() != null) {
                return true;
            }
            if (interactionArgument.isBaseEntitySuitableForVocab()) {
                switch (componentBasicData.getComponentType()) {
                    case multiple_choice:
                    case show_entity:
                    case mcq_full:
                    case mcq_no_text:
                    case mcq_no_pictures_no_audio:
                    case single_entity:
                        return true;
                    // Any other type gives false even when the entity is suitable.
                    default:
                        break;
                }
            }
        }
        return false;
    }

    private Completable buildInteractionAndVocabCompletable(SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) {
        if (shouldSaveToVocab(interactionArgument)) {
            ComponentBasicData componentBasicData = interactionArgument.getComponentBasicData();
            UserActionDescriptor userActionDescriptor = interactionArgument.getUserActionDescriptor();
            Language language = interactionArgument.getLanguage();
            // The second save keeps the language pair and the original interaction's timing and
            // result but targets the base entity instead of the component.
            return saveInteraction(new UserInteractionWithComponent(language, interactionArgument.getInterfaceLanguage(), componentBasicData, userActionDescriptor), createExerciseComponentData(interactionArgument), interactionArgument.getLanguage(), interactionArgument.getInterfaceLanguage()).andThen(buildVocabCompletable(interactionArgument));
        }
        return Completable.complete();
    }

    private Completable buildVocabCompletable(SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) {
        ComponentBasicData componentBasicData = interactionArgument.getComponentBasicData();
        ComponentBasicData exerciseComponentData = createExerciseComponentData(interactionArgument);
        // fromAction defers the favourite lookup and vocabulary save until subscription. A
        // non-vocab-type exercise that passed shouldSaveToVocab still gets the second save but
        // adds nothing to the vocabulary list.
        return ComponentType.isVocabType(componentBasicData.getComponentType()) ? Completable.fromAction(() -> saveEntityInVocab(exerciseComponentData, interactionArgument)) : Completable.complete();
    }

    // Saves the interaction once more against the exercise's base entity, as a vocabulary action
    private Completable saveInteraction(UserInteractionWithComponent userInteractionWithComponent, ComponentBasicData componentBasicData, Language language, Language interfaceLanguage) {
        // Only the start time, end time and passed flag read from the interaction go into the
        // vocabulary descriptor; the original action is not passed to it.
        UserActionDescriptor vocabActionDescriptor = createVocabActionDescriptor(userInteractionWithComponent);
        return this.progressRepository.saveUserInteractionWithComponent(new UserInteractionWithComponent(language, interfaceLanguage, componentBasicData, vocabActionDescriptor));
    }

    private ComponentBasicData createExerciseComponentData(SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) {
        ComponentBasicData componentBasicData = interactionArgument.getComponentBasicData();
        // Keeps the original component class and type but swaps the remote id for the base
        // entity's id.
        return new ComponentBasicData(interactionArgument.getExerciseBaseEntityId(), componentBasicData.getComponentClass(), componentBasicData.getComponentType());
    }

    private UserActionDescriptor createVocabActionDescriptor(UserInteractionWithComponent userInteractionWithComponent) {
        return UserActionDescriptor.createActionVocabularyDescriptor(userInteractionWithComponent.getStartTime(), userInteractionWithComponent.getEndTime(), userInteractionWithComponent.getPassed());
    }

    private void saveEntityInVocab(ComponentBasicData componentBasicData, SaveUserInteractionWithComponentUseCase.InteractionArgument interactionArgument) throws Exception {
        // The result of isEntityFavourite is looked up when the action runs and passed into the
        // save. blockingAwait blocks the subscribing thread until the save finishes, and a save
        // error is thrown out of the action, failing this stage.
        this.vocabRepository.saveEntityInVocab(componentBasicData.getRemoteId(), interactionArgument.getLanguage(), this.vocabRepository.isEntityFavourite(componentBasicData.getRemoteId(), interactionArgument.getLanguage())).blockingAwait();
    }

    /**
     * exerciseBaseEntity may be null; the two derived getters handle that by returning an empty id
     * or false.
     */
    public static class InteractionArgument extends BaseInteractionArgument {
        private final ComponentBasicData componentBasicData;
        private final Entity exerciseBaseEntity;
        private final boolean insideVocabReview;
        private final Language language;
        private final Language mInterfaceLanguage;
        private final UserActionDescriptor userActionDescriptor;

        public InteractionArgument(Language language, Language interfaceLanguage, ComponentBasicData componentBasicData, UserActionDescriptor userActionDescriptor, Entity exerciseBaseEntity, boolean insideVocabReview) {
            this.language = language;
            this.mInterfaceLanguage = interfaceLanguage;
            this.userActionDescriptor = userActionDescriptor;
            this.componentBasicData = componentBasicData;
            this.exerciseBaseEntity = exerciseBaseEntity;
            this.insideVocabReview = insideVocabReview;
        }

        public Language getLanguage() {
            return this.language;
        }

        public ComponentBasicData getComponentBasicData() {
            return this.componentBasicData;
        }

        public UserActionDescriptor getUserActionDescriptor() {
            return this.userActionDescriptor;
        }

        public Language getInterfaceLanguage() {
            return this.mInterfaceLanguage;
        }

        public Entity getExerciseBaseEntity() {
            return this.exerciseBaseEntity;
        }

        public String getExerciseBaseEntityId() {
            if (this.exerciseBaseEntity == null) {
                return "";
            }
            return this.exerciseBaseEntity.getId();
        }

        public boolean isInsideVocabReview() {
            return this.insideVocabReview;
        }

        public boolean isBaseEntitySuitableForVocab() {
            if (this.exerciseBaseEntity == null) {
                return false;
            }
            return this.exerciseBaseEntity.isSuitableForVocab();
        }
    }
}
