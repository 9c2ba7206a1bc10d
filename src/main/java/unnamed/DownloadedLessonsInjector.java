/*
 * Declares a single inject method that takes a DownloadedLessonsService.
 */
package unnamed;

import com.pelbeza.android.business.sync.DownloadedLessonsService;

public interface DownloadedLessonsInjector {
    void inject(DownloadedLessonsService downloadedLessonsService);
}
