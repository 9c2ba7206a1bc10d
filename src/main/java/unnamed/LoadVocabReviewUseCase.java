/*
 * Loads a vocabulary review as an observable stream of components by forwarding one argument
 * bundle to the course repository. The use-case base class receives the post-execution thread, and
 * its caller supplies a VocabReviewArgs that this class unpacks into the repository call. The
 * entity id is optional and is null when the four-argument constructor is used.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.vocab.ReviewType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;

public final class LoadVocabReviewUseCase extends UseCase<Component, LoadVocabReviewUseCase.VocabReviewArgs> {
    public final CourseRepository mCourseRepository;

    public LoadVocabReviewUseCase(CourseRepository mCourseRepository, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        Intrinsics.checkNotNullParameter(mCourseRepository, "mCourseRepository");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.mCourseRepository = mCourseRepository;
    }

    @Override
    public Observable<Component> buildUseCaseObservable(VocabReviewArgs baseInteractionArgument) {
        Intrinsics.checkNotNullParameter(baseInteractionArgument, "baseInteractionArgument");
        // The interface language goes to the repository twice, once as a one-element list and once
        // on its own. The entity id may be null.
        Observable<Component> observable = this.mCourseRepository.loadVocabReview(baseInteractionArgument.getVocabType(),
                KotlinCollections.listOf(baseInteractionArgument.getInterfaceLanguage()), baseInteractionArgument.getCourseLanguage(),
                baseInteractionArgument.getStrengthValues(), baseInteractionArgument.getInterfaceLanguage(),
                baseInteractionArgument.getEntityId());
        Intrinsics.checkNotNullExpressionValue(observable, "mCourseRepository.loadVo\u2026gument.entityId\n        )");
        return observable;
    }

    /**
     * Immutable bundle of review parameters. Every field except entityId is null-checked at
     * construction.
     */
    public static final class VocabReviewArgs extends BaseInteractionArgument {
        public final Language courseLanguage;
        public final String entityId;
        public final Language interfaceLanguage;
        public final List<Integer> strengthValues;
        public final ReviewType vocabType;

        public VocabReviewArgs(Language courseLanguage, Language interfaceLanguage, ReviewType vocabType, List<Integer> strengthValues) {
            // Reaches the five-argument constructor through the default-argument path. Mask 16
            // sets bit 0x10, so entityId ends up null.
            this(courseLanguage, interfaceLanguage, vocabType, strengthValues, (String) null, (int)16, (DefaultConstructorMarker2)null);
        }

        /**
         * entityId is the only parameter not null-checked, so null is a valid value meaning no
         * specific entity.
         */
        public VocabReviewArgs(Language courseLanguage, Language interfaceLanguage, ReviewType vocabType, List<Integer> strengthValues, String entityId) {
            super();
            Intrinsics.checkNotNullParameter(courseLanguage, "courseLanguage");
            Intrinsics.checkNotNullParameter(interfaceLanguage, "interfaceLanguage");
            Intrinsics.checkNotNullParameter(vocabType, "vocabType");
            Intrinsics.checkNotNullParameter(strengthValues, "strengthValues");
            this.courseLanguage = courseLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.vocabType = vocabType;
            this.strengthValues = strengthValues;
            this.entityId = entityId;
        }

        // Default-argument constructor: bit 0x10 of the mask means entityId was omitted
        public VocabReviewArgs(Language courseLanguage, Language interfaceLanguage, ReviewType vocabType, List strengthValues, String entityId, int mask, DefaultConstructorMarker2 marker) {
            // For mask 16, 16 & 16 is 16, which is non-zero, so the passed entityId is replaced by
            // null. For mask 0 the given entityId is kept. The marker is never read.
            this(courseLanguage, interfaceLanguage, vocabType, strengthValues, (mask & 16) != 0 ? null : entityId);
        }

        public final Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public final String getEntityId() {
            return this.entityId;
        }

        public final Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public final List<Integer> getStrengthValues() {
            return this.strengthValues;
        }

        public final ReviewType getVocabType() {
            return this.vocabType;
        }
    }
}
