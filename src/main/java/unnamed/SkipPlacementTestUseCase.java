/*
 * Skips a placement test. buildUseCaseObservable unpacks a SkipPlacementTestArgument and returns
 * the repository's skipPlacementTest result for the transaction id, the course and interface
 * languages, and the reason. The nested argument class holds those four values, each passed to
 * wz8.e when it is constructed.
 */
package unnamed;

import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.domain_model.course.Language;

public final class SkipPlacementTestUseCase extends BaseUseCase<SkipPlacementTestUseCase.SkipPlacementTestArgument> {

    public final CourseRepository courseRepository;

    public SkipPlacementTestUseCase(PostExecutionThread postExecutionThread,
                                    CourseRepository courseRepository) {
        super(postExecutionThread);
        wz8.e(postExecutionThread, "postExecutionThread");
        wz8.e(courseRepository, "courseRepository");
        this.courseRepository = courseRepository;
    }

    @Override
    public qm8 buildUseCaseObservable(SkipPlacementTestArgument baseInteractionArgument) {
        wz8.e(baseInteractionArgument, "baseInteractionArgument");
        // The repository takes course language before interface language, but the argument
        // constructor takes interface language first. Both are Language, so swapping them would
        // still compile and silently exchange the two.
        qm8 completable = this.courseRepository.skipPlacementTest(baseInteractionArgument.getTransactionId(), baseInteractionArgument.getCourseLanguage(), baseInteractionArgument.getInterfaceLanguage(), baseInteractionArgument.getReason());
        // The repository's result goes through wz8.d with a message, then is returned unchanged.
        wz8.d(completable, "with(baseInteractionArgu\u2026nguage, reason)\n        }");
        return completable;
    }

    /**
     * Immutable holder: all four fields are final and assigned once, in the order transactionId,
     * interfaceLanguage, courseLanguage, reason.
     */
    public static final class SkipPlacementTestArgument extends BaseInteractionArgument {

        public final Language courseLanguage;
        public final Language interfaceLanguage;
        public final SkipPlacementTestReason reason;
        public final String transactionId;

        public SkipPlacementTestArgument(String transactionId, Language interfaceLanguage, Language courseLanguage, SkipPlacementTestReason reason) {
            wz8.e(transactionId, "transactionId");
            wz8.e(interfaceLanguage, "interfaceLanguage");
            wz8.e(courseLanguage, "courseLanguage");
            wz8.e(reason, "reason");
            this.transactionId = transactionId;
            this.interfaceLanguage = interfaceLanguage;
            this.courseLanguage = courseLanguage;
            this.reason = reason;
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final SkipPlacementTestReason getReason() {
            return this.reason;
        }

        public final String getTransactionId() {
            return this.transactionId;
        }
    }

}
