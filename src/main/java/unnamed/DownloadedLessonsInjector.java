package unnamed;

import com.pelbeza.android.course_overview.download.DownloadedLessonsService;

public interface DownloadedLessonsInjector {
    /**
     * Implementations receive the service instance to populate; nothing is returned.
     */
    void inject(DownloadedLessonsService downloadedLessonsService);
}
