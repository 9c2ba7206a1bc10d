/*
 * Wraps UserRepository.loadLastLearningLanguage as a zero-argument function bound to one
 * repository, so invoking it reads the last learning language from that repository.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class LastLearningLanguageFunction extends FunctionReference implements Function0<Language> {
    public LastLearningLanguageFunction(UserRepository userRepository) {
        // Binds the repository as the receiver and records the target method's name and JVM
        // signature.
        super(0, userRepository, UserRepository.class, "loadLastLearningLanguage", "loadLastLearningLanguage()Lcom/pelbeza/android/domain_model/course/Language;", 0);
    }

    @Override
    public final Language invoke() {
        try {
            return ((UserRepository) this.receiver).loadLastLearningLanguage();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the repository without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
