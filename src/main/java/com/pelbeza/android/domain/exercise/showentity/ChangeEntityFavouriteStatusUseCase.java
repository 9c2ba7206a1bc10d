/*
 * Use case that sets or clears a vocabulary entity's favourite flag for the user's last learning
 * language, then emits the loaded entity. buildUseCaseObservable chains three steps: it loads the
 * language, saves the flag and passes the language on, then loads the entity with that language
 * and the argument's interface language. Each step is a small function object in this package that
 * reads vocabRepository and the argument directly. Nothing runs until the returned Observable is
 * subscribed, and the base class receives the post-execution thread.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.VocabularyEntity;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.repository.vocab.VocabRepository;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableSource;
import com.pelbeza.android.domain.BaseInteractionArgument;

/**
 * Add/Remove a vocabulary entity with a translation to/from the user favourite's list
 */
public final class ChangeEntityFavouriteStatusUseCase extends
        ObservableUseCase<VocabularyEntity,
                ChangeEntityFavouriteStatusUseCase.InteractionArgument> {

    private final UserRepository userRepository;

    /**
     * Package-visible because the step objects in the chain read it directly.
     */
    final VocabRepository vocabRepository;

    public ChangeEntityFavouriteStatusUseCase(PostExecutionThread postExecutionThread,
                                              UserRepository userRepository,
                                              VocabRepository vocabRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(vocabRepository, "vocabRepository");
        this.userRepository = userRepository;
        this.vocabRepository = vocabRepository;
    }

    @Override
    public Observable<VocabularyEntity> buildUseCaseObservable(
            ChangeEntityFavouriteStatusUseCase.InteractionArgument baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // flatMap nests the steps, so the entity load for a language begins only after
        // saveFavouriteStatus has emitted that language, which happens after the save. An error in
        // any step ends the stream with onError.
        final Observable<VocabularyEntity> observable = Observable.fromCallable((Callable) new ChangeEntityFavouriteStatusUseCase$sam$java_util_concurrent_Callable$0((Function0) new ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$1(this.userRepository))).flatMap((Function) new ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$2(this, baseInteractionArgument)).flatMap((Function) new ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$3(this, baseInteractionArgument));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable(\u2026          }\n            }");
        return observable;
    }

    final Observable<Language> saveFavouriteStatus(Language language, ChangeEntityFavouriteStatusUseCase.InteractionArgument argument) {
        // andThen emits the language after the save finishes, so a failed save never passes the
        // language on. For example, favourite true for entity "e1" saves the flag first, then
        // hands the language to the entity-loading step.
        return this.vocabRepository.saveEntityInVocab(argument.getEntityId(), language, argument.isFavourite()).andThen((ObservableSource) Observable.just(language));
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final boolean favourite;
        private final Language interfaceLanguage;
        private final String entityId;

        public final boolean isFavourite() {
            return this.favourite;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        /**
         * interfaceLanguage must be non-null. entityId is not checked here and reaches the
         * repository as given.
         */
        public InteractionArgument(boolean favourite, Language interfaceLanguage, String entityId) {
            super();
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            this.favourite = favourite;
            this.interfaceLanguage = interfaceLanguage;
            this.entityId = entityId;
        }
    }
}
