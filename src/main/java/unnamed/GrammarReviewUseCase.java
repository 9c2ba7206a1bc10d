/*
 * Builds the observable that loads a grammar-review Activity2 from GrammarReviewRepository. The
 * observable runs with the PostExecutionThread given to the UseCase superclass. The nested
 * arguments object carries the interface language, the course language and two topic ids, and
 * buildUseCaseObservable unpacks it into a single repository call.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class GrammarReviewUseCase extends UseCase<Activity2, GrammarReviewUseCase.GrammarReviewArguments> {
    public final GrammarReviewRepository grammarReviewRepository;

    public GrammarReviewUseCase(GrammarReviewRepository grammarReviewRepository, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(grammarReviewRepository, "grammarReviewRepository");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.grammarReviewRepository = grammarReviewRepository;
    }

    @Override
    public Observable<Activity2> buildUseCaseObservable(GrammarReviewArguments grammarReviewArguments) {
        Intrinsics.checkNotNullParameter(grammarReviewArguments, "argument");
        // Besides the four argument fields, every Language enum constant is passed, through
        // ArraysUtil.y, as the last repository argument, so it does not depend on the caller.
        return this.grammarReviewRepository.loadGrammarReviewActivity(grammarReviewArguments.getInterfaceLanguage(), grammarReviewArguments.getCourseLanguage(), grammarReviewArguments.getGrammarTopicId(), grammarReviewArguments.getCategoryTopicId(), ArraysUtil.y(Language.values()));
    }

    public static final class GrammarReviewArguments extends UseCaseArgument {
        public final String categoryTopicId;
        public final Language courseLanguage;
        public final String grammarTopicId;
        public final Language interfaceLanguage;

        /**
         * Only the two languages are null-checked. Either topic id may be null and is forwarded as
         * is.
         */
        public GrammarReviewArguments(Language interfaceLanguage, Language courseLanguage, String grammarTopicId, String categoryTopicId) {
            super();
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            this.interfaceLanguage = interfaceLanguage;
            this.courseLanguage = courseLanguage;
            this.grammarTopicId = grammarTopicId;
            this.categoryTopicId = categoryTopicId;
        }

        public final String getCategoryTopicId() {
            return this.categoryTopicId;
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final String getGrammarTopicId() {
            return this.grammarTopicId;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }
    }
}
