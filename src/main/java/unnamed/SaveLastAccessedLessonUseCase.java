/*
 * Use case that saves which lesson was last opened, with its course and language. Argument carries
 * the three values. buildUseCaseObservable packs them into a LastAccessedLesson2 and returns the
 * repository's save result as a qm8. The post-execution thread goes to BaseUseCase.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.domain_model.course.Language;

public final class SaveLastAccessedLessonUseCase extends BaseUseCase<SaveLastAccessedLessonUseCase.Argument> {
    public final ProgressRepository progressRepository;

    public static final class Argument extends BaseInteractionArgument {
        public final String courseId;
        public final Language language;
        public final String lessonId;

        public Argument(String lessonId2, String courseId2, Language language2) {
            super();
            // A null value throws here, when the Argument is built, before any save is attempted.
            Intrinsics.checkNotNullParameter(lessonId2, "lessonId");
            Intrinsics.checkNotNullParameter(courseId2, "courseId");
            Intrinsics.checkNotNullParameter(language2, "language");
            this.lessonId = lessonId2;
            this.courseId = courseId2;
            this.language = language2;
        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final Language getLanguage() {
            return this.language;
        }

        public final String getLessonId() {
            return this.lessonId;
        }
    }

    public SaveLastAccessedLessonUseCase(PostExecutionThread thread, ProgressRepository progressRepository2) {
        super(thread);
        // The thread reaches BaseUseCase before it is checked for null.
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(progressRepository2, "progressRepository");
        this.progressRepository = progressRepository2;
    }

    @Override
    public qm8 buildUseCaseObservable(Argument argument) {
        Intrinsics.checkNotNullParameter(argument, "baseInteractionArgument");
        // The order is lesson, course, language, as in the Argument constructor. The two ids are
        // both strings, so swapping them would still compile.
        return this.progressRepository.saveLastAccessedLesson(new LastAccessedLesson2(argument.getLessonId(), argument.getCourseId(), argument.getLanguage()));
    }
}
