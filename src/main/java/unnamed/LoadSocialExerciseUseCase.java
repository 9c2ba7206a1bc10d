/*
 * Loads a social exercise together with the logged user's spoken languages and combines them into
 * details data that carries a translate-comments flag. buildUseCaseObservable zips the exercise
 * stream with a deferred repository read. shouldTranslateComments decides the flag from the
 * interface language, the app and service checks, the experiment, and whether the user speaks the
 * exercise's language.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.profile.exception.CantLoadLoggedUserException;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadSocialExerciseUseCase extends UseCase<SocialExerciseDetailsData, LoadSocialExerciseUseCase.SocialExerciseArgument> {
    public final ApplicationDataSource applicationDataSource;
    /**
     * Not final, so it can be reassigned after construction; shouldTranslateComments reads its
     * current value on every call.
     */
    public Language interfaceLanguage;
    public final InteractionApi socialRepository;
    public final UserRepository userRepository;
    public final TranslationInCommentsExperiment translationAbTest;

    public LoadSocialExerciseUseCase(Language language, PostExecutionThread postExecutionThread, InteractionApi interactionApi, UserRepository userRepository, TranslationInCommentsExperiment translationInCommentsExperiment, ApplicationDataSource applicationDataSource) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(language, "mInterfaceLanguage");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(interactionApi, "socialRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(translationInCommentsExperiment, "translationInCommentsAbTest");
        Intrinsics.checkNotNullParameter(applicationDataSource, "applicationDataSource");
        this.interfaceLanguage = language;
        this.socialRepository = interactionApi;
        this.userRepository = userRepository;
        this.translationAbTest = translationInCommentsExperiment;
        this.applicationDataSource = applicationDataSource;
    }

    public final boolean shouldTranslateComments(SocialExerciseDetails socialExerciseDetails, List<UserLanguage> list) {
        Language language = this.interfaceLanguage;
        boolean speaksExerciseLanguage = false;
        // Translation is off for the nl interface language, the Chinese app, when HMS is
        // available, or when the experiment is disabled, whatever the spoken languages are.
        if (language == Language.nl || this.applicationDataSource.isChineseApp() || this.applicationDataSource.isHmsAvailable() || !this.translationAbTest.isEnabled()) {
            return false;
        }
        boolean isCollection = list instanceof Collection;
        // An empty spoken-language list means no match, so the result is false.
        if (isCollection && list.isEmpty()) {
            return false;
        }
        // The result is true when any spoken language equals the exercise language. With [en, fr]
        // and a fr exercise, en leaves the flag false and fr sets it, so the loop ends true. With
        // [fr, en], fr sets the flag and the following non-match breaks out early.
        Iterator<UserLanguage> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else if (((UserLanguage) iterator.next()).getLanguage() == socialExerciseDetails.getLanguage()) {
                speaksExerciseLanguage = true;
                continue;
            }
            if (speaksExerciseLanguage) {
                break;
            }
        }
        return speaksExerciseLanguage;
    }

    @Override
    public Observable<SocialExerciseDetailsData> buildUseCaseObservable(final SocialExerciseArgument socialExerciseArgument) {
        Intrinsics.checkNotNullParameter(socialExerciseArgument, "argument");
        // fromCallable defers obtainSpokenLanguages until subscription and emits a single list, so
        // zip yields at most one result. A CantLoadLoggedUserException thrown there errors the
        // zipped stream.
        Observable<SocialExerciseDetailsData> zip = Observable.zip(this.socialRepository.loadExercise(socialExerciseArgument.getExerciseId()), Observable.fromCallable(new Callable<List<? extends UserLanguage>>() {
            @Override
            public final List<UserLanguage> call() throws CantLoadLoggedUserException {
                return LoadSocialExerciseUseCase.this.userRepository.obtainSpokenLanguages();
            }
        }), new BiFunction<SocialExerciseDetails, List<? extends UserLanguage>, SocialExerciseDetailsData>() {
            @Override
            public final SocialExerciseDetailsData apply(SocialExerciseDetails socialExerciseDetails, List<? extends UserLanguage> list) {
                Intrinsics.checkNotNullParameter(socialExerciseDetails, "socialExerciseDetails");
                Intrinsics.checkNotNullParameter(list, "spokenLanguages");
                // The translate flag is computed per exercise from the languages read for this
                // same subscription.
                return new SocialExerciseDetailsData(socialExerciseDetails, LoadSocialExerciseUseCase.this.shouldTranslateComments(socialExerciseDetails, (List<UserLanguage>) list));
            }
        });
        Intrinsics.checkNotNullExpressionValue(zip, "Observable.zip(\n        \u2026anguages))\n            })");
        return zip;
    }

    public static final class SocialExerciseArgument extends BaseInteractionArgument {
        public final String exerciseId;

        public SocialExerciseArgument(String exerciseId) {
            Intrinsics.checkNotNullParameter(exerciseId, "exerciseId");
            this.exerciseId = exerciseId;
        }

        public final String getExerciseId() {
            return this.exerciseId;
        }
    }
}
