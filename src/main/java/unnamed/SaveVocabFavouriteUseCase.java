/*
 * Marks or unmarks a vocabulary entity as favourite for the user's last learning language.
 * buildUseCaseObservable reads that language from the user repository when subscribed, then
 * flat-maps it into the vocab repository's save. The completable therefore finishes when the save
 * does, and fails if either step fails.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class SaveVocabFavouriteUseCase extends BaseUseCase<SaveVocabFavouriteUseCase.FavouriteVocabArgument> {
    public final UserRepository userRepository;
    public final VocabRepository2 vocabRepository;

    public SaveVocabFavouriteUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository, VocabRepository2 vocabRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(vocabRepository, "vocabRepository");
        this.userRepository = userRepository;
        this.vocabRepository = vocabRepository;
    }

    public final Completable saveVocabFavourite(Language language, FavouriteVocabArgument favouriteVocabArgument) {
        // Forwards the entity id, language and favourite flag unchanged; the repository alone
        // decides what the flag does.
        return this.vocabRepository.saveEntityInVocab(favouriteVocabArgument.getEntityId(), language, favouriteVocabArgument.isFavourite());
    }

    @Override
    public Completable buildUseCaseObservable(final FavouriteVocabArgument favouriteVocabArgument) {
        Intrinsics.checkNotNullParameter(favouriteVocabArgument, "baseInteractionArgument");
        // The language is read inside the stream, so nothing touches the repository until the
        // completable is subscribed.
        Completable completable = Observable.fromCallable(new InvokeCallable(new LastLearningLanguageFunction(this.userRepository))).flatMapCompletable(new Function<Language, EventHandler>() {
            @Override
            public final EventHandler apply(Language it) {
                // Throws if the loaded language is null, failing the stream before any save.
                Intrinsics.checkNotNullParameter(it, "it");
                return SaveVocabFavouriteUseCase.this.saveVocabFavourite(it, favouriteVocabArgument);
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "Observable.fromCallable(\u2026aseInteractionArgument) }");
        return completable;
    }

    public static final class FavouriteVocabArgument extends BaseInteractionArgument {
        public final String entityId;
        public final boolean favourite;

        /**
         * The flag comes before the id, unlike the field order, so callers must pass the boolean
         * first.
         */
        public FavouriteVocabArgument(boolean favourite, String entityId) {
            Intrinsics.checkNotNullParameter(entityId, "entityId");
            this.favourite = favourite;
            this.entityId = entityId;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final boolean isFavourite() {
            return this.favourite;
        }
    }
}
