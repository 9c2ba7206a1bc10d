/*
 * Returns fixed folder names for stored content. The course folder name is the prefix followed
 * directly by the language's string form, with no separator.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public final class ContentFoldersKt {

    public static final String folderForLearningContent() {
        return "learning_content";
    }

    public static final String folderForCourseContent(Language language) {
        return "course_images" + language;
    }
}
