/*
 * Names the subfolders of external app storage used for learning content and for per-language
 * course images.
 */
package com.pelbeza.android.data.storage;

import com.pelbeza.android.domain_model.course.Language;

import kotlin.jvm.internal.Intrinsics;

public final class FolderKt {
    public static final String folderForLearningContent() {
        return "learning_content";
    }

    public static final String folderForCourseContent(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language's string form is appended directly after the prefix, which gives one folder
        // per language.
        return "course_images" + language;
    }
}
