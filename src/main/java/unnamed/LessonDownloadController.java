/*
 * Stops the download service for one lesson, given its language and lesson id.
 */
package unnamed;

import com.pelbeza.android.domain_model.course.Language;

public interface LessonDownloadController {
    void stopLessonDownloadService(Language language, String lessonId);
}
