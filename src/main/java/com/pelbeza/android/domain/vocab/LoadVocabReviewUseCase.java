/*
 * Asks the course repository for one vocabulary review component. The argument supplies the
 * vocabulary type, the course language, the interface language and an optional entity id. The
 * interface language is passed as a one-element list. A null entity id, which the three-argument
 * constructor gives, is passed through as is. Repository emissions come out unchanged.
 */
package com.pelbeza.android.domain.vocab;

import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.vocab.VocabularyType;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.course.CourseRepository;

import java.util.Collections;

import io.reactivex.Observable;

/**
 * Loads a vocabulary review activity of the given type from the course repository, strengthening
 * the interface language, for one entity when an entity id is given.
 */
public final class LoadVocabReviewUseCase extends ObservableUseCase<Component, LoadVocabReviewUseCase.InteractionArgument> {
    private final CourseRepository courseRepository;

    public LoadVocabReviewUseCase(CourseRepository courseRepository, PostExecutionThread postExecutionThread) {
        super(postExecutionThread);
        this.courseRepository = courseRepository;
    }

    @Override
    public Observable<Component> buildUseCaseObservable(InteractionArgument argument) {
        // Collections.singletonList gives an immutable list holding exactly the interface
        // language, so the repository sees one translation language. The argument order here must
        // follow the repository signature: type, translations, course language, entity id.
        return this.courseRepository.loadVocabReview(argument.getVocabularyType(), Collections.singletonList(argument.getInterfaceLanguage()),
                argument.getCourseLanguage(), argument.getEntityId());
    }

    public static final class InteractionArgument extends BaseInteractionArgument {
        private final Language courseLanguage;
        private final Language interfaceLanguage;
        private final VocabularyType vocabularyType;
        private final String entityId;

        /**
         * Delegates with a null entity id, so the repository receives null for it.
         */
        public InteractionArgument(Language courseLanguage, Language interfaceLanguage, VocabularyType vocabularyType) {
            this(courseLanguage, interfaceLanguage, vocabularyType, null);
        }

        /**
         * Stores every value as given, with no checks. Any of them, the entity id included, may be
         * null.
         */
        public InteractionArgument(Language courseLanguage, Language interfaceLanguage, VocabularyType vocabularyType, String entityId) {
            this.courseLanguage = courseLanguage;
            this.interfaceLanguage = interfaceLanguage;
            this.vocabularyType = vocabularyType;
            this.entityId = entityId;
        }

        public Language getCourseLanguage() {
            return this.courseLanguage;
        }

        public Language getInterfaceLanguage() {
            return this.interfaceLanguage;
        }

        public VocabularyType getVocabularyType() {
            return this.vocabularyType;
        }

        public String getEntityId() {
            return this.entityId;
        }
    }
}
