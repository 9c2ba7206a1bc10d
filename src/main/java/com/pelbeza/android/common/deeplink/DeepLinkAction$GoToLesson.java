package com.pelbeza.android.common.deeplink;

import com.pelbeza.android.common.course.enums.Language;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a lesson for a course language, with the type supplied by the caller.
 */
public final class DeepLinkAction$GoToLesson extends DeepLinkAction {

    private final String objectiveRemoteId;

    private final Language courseLanguage;

    public final String getObjectiveRemoteId() {
        return this.objectiveRemoteId;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public DeepLinkAction$GoToLesson(DeepLinkType deepLinkType, String objectiveRemoteId, Language courseLanguage) {
        super(deepLinkType, null);
        Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        // objectiveRemoteId is stored without a check, so getObjectiveRemoteId may return null.
        this.objectiveRemoteId = objectiveRemoteId;
        this.courseLanguage = courseLanguage;
    }
}
