/*
 * Tracks each lesson's download state in memory, keyed by objective id, and drives the download
 * icon animations on a lesson row's view. Callers record states with updateLessonDownloadStatus,
 * and populateLessonDownloadStatus then picks what the row shows from that state. A
 * TO_ANIMATE_COMPLETION entry starts the completion sequence, which switches the entry to
 * DOWNLOADED. Whether a lesson is stored on disk is asked of the repository, not the map.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;

import java.util.HashMap;
import java.util.Map;

public class LessonDownloadManager {
    /**
     * Missing keys count as not downloading and show the download icon. The map lives only as long
     * as this object and is emptied by clearDownloadedLessonsMap.
     */
    public final Map<String, LessonDownloadStatus> downloadStatuses = new HashMap<>();
    public final UserRepository courseRepository;

    public LessonDownloadManager(UserRepository userRepository) {
        this.courseRepository = userRepository;
    }

    public final void animateCompletion(ObjectiveComponent objectiveComponent, LessonAdapter.LessonDownloadView lessonDownloadView) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        lessonDownloadView.hideDownloadStatus();
        alphaAnimation.setDuration((long) 500);
        // After 500 ms, as the 500 ms fade of the in-progress view ends, the tick appears and then
        // fades, so the whole sequence ends about 2000 ms after this call.
        AndroidHelpersKt.doDelayed(500L, () -> {
            showCompletedIcon(lessonDownloadView);
            fadeOutDownloadIcon(lessonDownloadView);
            return Unit.INSTANCE;
        });
        // The state is set to DOWNLOADED right away, not when the animation ends, so a rebind
        // during the animation hides the status instead of starting the sequence again.
        this.downloadStatuses.put(objectiveComponent.getId(), LessonDownloadStatus.DOWNLOADED);
        lessonDownloadView.animateDownloadInProgress(alphaAnimation);
    }

    public final void fadeOutDownloadIcon(LessonAdapter.LessonDownloadView lessonDownloadView) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);
        // The icon stays visible for 500 ms before its 1000 ms fade, and the whole status is
        // hidden when the fade ends.
        alphaAnimation.setStartOffset(500);
        alphaAnimation.setAnimationListener(new AnimationEndAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                lessonDownloadView.hideDownloadStatus();
            }
        });
        lessonDownloadView.animateDownloadIcon(alphaAnimation);
        lessonDownloadView.hideDownloadProgress();
    }

    public final void showCompletedIcon(LessonAdapter.LessonDownloadView lessonDownloadView) {
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        lessonDownloadView.showLessonDownloadIcon(R.drawable.ic_tick_blue);
        lessonDownloadView.animateDownloadIcon(alphaAnimation);
    }

    public void clearDownloadedLessonsMap() {
        this.downloadStatuses.clear();
    }

    public boolean isLessonDownloaded(String str, Language language) {
        return this.courseRepository.isLessonDownloaded(str, language);
    }

    public boolean isLessonDownloading(String str) {
        return this.downloadStatuses.get(str) == LessonDownloadStatus.DOWNLOADING || this.downloadStatuses.get(str) == LessonDownloadStatus.CHECKING;
    }

    public void populateLessonDownloadStatus(ObjectiveComponent objectiveComponent, LessonAdapter.LessonDownloadView lessonDownloadView) {
        LessonDownloadStatus lessonDownloadStatus = this.downloadStatuses.get(objectiveComponent.getId());
        // No entry yet is treated like TO_BE_DOWNLOADED.
        if (lessonDownloadStatus == null) {
            lessonDownloadView.showLessonDownloadIcon(R.drawable.ic_download_blue);
            lessonDownloadView.showLessonDownloadLayout();
            return;
        }
        switch (lessonDownloadStatus) {
            case TO_BE_DOWNLOADED:
                lessonDownloadView.showLessonDownloadLayout();
                lessonDownloadView.showLessonDownloadIcon(R.drawable.ic_download_blue);
                return;
            case CHECKING:
                lessonDownloadView.showDownloadCheck();
                return;
            case TO_ANIMATE_COMPLETION:
                animateCompletion(objectiveComponent, lessonDownloadView);
                return;
            case DOWNLOADED:
                lessonDownloadView.hideDownloadStatus();
                return;
            // DOWNLOADING, and any other state not listed above, leaves the view as it is.
            default:
                return;
        }
    }

    public boolean shouldAnimateCompletion(String str) {
        return this.downloadStatuses.get(str) == LessonDownloadStatus.TO_ANIMATE_COMPLETION;
    }

    public void updateLessonDownloadStatus(String str, LessonDownloadStatus lessonDownloadStatus) {
        this.downloadStatuses.put(str, lessonDownloadStatus);
    }
}
