/*
 * Use case that translates a comment using an interface language. TranslationArgs carries both
 * values, and buildUseCaseObservable passes them straight to the repository's translate call. It
 * returns that dn8 String stream unchanged. The post-execution thread only goes to the UseCase
 * base class.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class TranslateCommentUseCase extends UseCase<String, TranslateCommentUseCase.TranslationArgs> {
    public final TranslationRepository translationRepository;

    /**
     * Holds the comment and the language in final fields.
     */
    public static final class TranslationArgs extends BaseInteractionArgument {
        public final String comment;
        public final Language interfaceLanguage;

        public TranslationArgs(String str, Language language) {
            this.comment = str;
            this.interfaceLanguage = language;
        }

        public final String getComment() {
            return this.comment;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }
    }

    public TranslateCommentUseCase(PostExecutionThread postExecutionThread, TranslationRepository translationRepository2) {
        super(postExecutionThread);
        this.translationRepository = translationRepository2;
    }

    @Override
    public dn8<String> buildUseCaseObservable(TranslationArgs translationArgs) {
        return this.translationRepository.translate(translationArgs.getComment(), translationArgs.getInterfaceLanguage());
    }
}
