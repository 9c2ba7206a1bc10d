package com.pelbeza.android.common.deeplink;

import com.pelbeza.android.common.course.enums.Language;

import kotlin.jvm.internal.Intrinsics;

/**
 * Vocabulary quiz for one entity in a course language. The type comes from the caller rather than
 * being fixed to VOCABULARY_QUIZ.
 */
public final class DeepLinkAction$OpenVocabularyQuiz extends DeepLinkAction {

    private final Language courseLanguage;
    private final String entityId;

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public DeepLinkAction$OpenVocabularyQuiz(DeepLinkType deepLinkType, Language courseLanguage, String entityId) {
        super(deepLinkType, null);
        Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        Intrinsics.checkNotNull(entityId, "entityId");
        this.courseLanguage = courseLanguage;
        this.entityId = entityId;
    }
}
