package com.pelbeza.android.common.deeplink;

import com.pelbeza.android.common.course.enums.Language;

import kotlin.jvm.internal.Intrinsics;

/**
 * Targets a lesson by level name and by its position within that level, for one course language.
 */
public final class DeepLinkAction$GoToLessonInLevel extends DeepLinkAction {

    private final String levelName;
    private final Language courseLanguage;
    private final int lessonInLevel;

    public final String getLevelName() {
        return this.levelName;
    }

    public final Language getCourseLanguage() {
        return this.courseLanguage;
    }

    public final int getLessonInLevel() {
        return this.lessonInLevel;
    }

    public DeepLinkAction$GoToLessonInLevel(DeepLinkType deepLinkType, String levelName, Language courseLanguage, int lessonInLevel) {
        super(deepLinkType, null);
        Intrinsics.checkNotNull(deepLinkType, "deepLinkType");
        Intrinsics.checkNotNull(levelName, "levelName");
        Intrinsics.checkNotNull(courseLanguage, "courseLanguage");
        this.levelName = levelName;
        this.courseLanguage = courseLanguage;
        // lessonInLevel is stored as given. There is no range check, so zero or negative values
        // are kept.
        this.lessonInLevel = lessonInLevel;
    }
}
