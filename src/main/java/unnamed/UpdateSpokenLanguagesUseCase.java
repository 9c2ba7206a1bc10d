/*
 * Use case for updating the user's spoken languages. An Argument carries the language list, and
 * buildUseCaseObservable returns a Completable built from a lambda that passes that list to the
 * user repository.
 */
package unnamed;

import java.util.List;

public class UpdateSpokenLanguagesUseCase extends BaseUseCase<UpdateSpokenLanguagesUseCase.Argument> {
    public final UserRepository languageRepository;

    public static class Argument extends BaseInteractionArgument {
        public final List<UserLanguage> userLanguages;

        public Argument(List<UserLanguage> list) {
            this.userLanguages = list;
        }

        public List<UserLanguage> getUserLanguages() {
            return this.userLanguages;
        }
    }

    public UpdateSpokenLanguagesUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
        super(postExecutionThread);
        this.languageRepository = userRepository;
    }

    @Override // unnamed.BaseUseCase
    public Completable buildUseCaseObservable(Argument argument) {
        // The lambda captures the argument itself, so getUserLanguages is read when the lambda
        // runs, not when this method is called.
        return Completable.l(() -> this.languageRepository.updateUserSpokenLanguages(argument.getUserLanguages()));
    }
}
