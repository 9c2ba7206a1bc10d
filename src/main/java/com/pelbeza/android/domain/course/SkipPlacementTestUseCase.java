/*
 * Records that a placement test was skipped, by forwarding an argument's transaction id, course
 * language, interface language and reason to the course repository. buildUseCaseObservable makes
 * no decision of its own. It returns the repository's Completable as is, so completion and errors
 * are whatever that call yields. The argument type checks all four values for null at
 * construction.
 */
package com.pelbeza.android.domain.course;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.SkipPlacementTestReason;
import com.pelbeza.android.domain.CompletableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.course.CourseRepository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import com.pelbeza.android.domain.BaseInteractionArgument;

public final class SkipPlacementTestUseCase extends CompletableUseCase<SkipPlacementTestUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;

    public SkipPlacementTestUseCase(PostExecutionThread postExecutionThread, CourseRepository courseRepository) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(courseRepository, "courseRepository");
        this.courseRepository = courseRepository;
    }
    
    @Override
    public Completable buildUseCaseObservable(SkipPlacementTestUseCase.InteractionArgument test) {
        final Completable complete;
        Intrinsics.checkNotNullParameter(test, "baseInteractionArgument");
        final CourseRepository courseRepository = this.courseRepository;
        final String transactionId = test.getTransactionId();
        final Language courseLanguage = test.getCourseLanguage();
        final Language language = test.getInterfaceLanguage();
        final SkipPlacementTestReason reason = test.getReason();
        // The repository takes course language before interface language, the reverse of the
        // argument constructor's order; as both are Language, swapping them still compiles, so
        // keep the order when editing.
        complete = courseRepository.skipPlacementTest(transactionId, courseLanguage, language, reason);
        Intrinsics.checkNotNullExpressionValue(complete, "courseRepository.skipPla\u2026nterfaceLanguage, reason)");
        Intrinsics.checkNotNullExpressionValue(complete, "with(baseInteractionArgu\u2026nguage, reason)\n        }");
        // A null Completable would already have failed the checks above.
        return complete;
    }

    /**
     * Immutable holder for the four values the repository call needs.
     */
    public static final class InteractionArgument extends BaseInteractionArgument {
        private final String transactionId;
        private final Language interfaceLanguage;
        private final Language courseLanguage;
        private final SkipPlacementTestReason reason;

        /**
         * The order here is transaction id, interface language, course language, reason; callers
         * passing the two Language values must match it, since a swap is not caught by the types.
         */
        public InteractionArgument(String transactionId, Language interfaceLanguage, Language courseLanguage, SkipPlacementTestReason reason) {
            Intrinsics.checkNotNullParameter(transactionId, "transactionId");
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.transactionId = transactionId;
            this.interfaceLanguage = interfaceLanguage;
            this.courseLanguage = courseLanguage;
            this.reason = reason;
        }

        public final String getTransactionId() {
            return this.transactionId;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final SkipPlacementTestReason getReason() {
            return this.reason;
        }

    }
}
