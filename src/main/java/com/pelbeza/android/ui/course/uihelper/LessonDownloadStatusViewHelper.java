/*
 * Keeps an in-memory record of each lesson's download status and draws it on a lesson row when the
 * row is bound. Callers report status changes through updateLessonDownloadStatus, and
 * populateLessonDownloadStatus reads the stored value to pick the icon, a check state, a
 * completion animation or a hidden status. The completion animation runs once: the status is
 * switched to DOWNLOADED as it starts, and a delayed callback then fades a new icon in and back
 * out. Whether a lesson is stored on disk is answered by the user repository, not by this map.
 */
package com.pelbeza.android.ui.course.uihelper;

import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.base_ui.animation.SimpleAnimationListener;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.ui.newnavigation.CourseViewHolder.LessonViewHolder;

import java.util.HashMap;
import java.util.Map;

public class LessonDownloadStatusViewHelper {

    private final UserRepository userRepository;
    /**
     * Keyed by lesson id. Entries are only added or replaced, never removed, so a lesson with no
     * entry has never been reported.
     */
    private final Map<String, LessonDownloadStatus> downloadStatuses = new HashMap<>();

    public LessonDownloadStatusViewHelper(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public boolean isLessonDownloaded(String lessonId, Language language) {
        return userRepository.isLessonDownloaded(lessonId, language);
    }

    public void updateLessonDownloadStatus(String lessonId, LessonDownloadStatus status) {
        downloadStatuses.put(lessonId, status);
    }

    public void populateLessonDownloadStatus(UiLesson uiLesson, LessonViewHolder lessonViewHolder) {
        // A lesson with no recorded status gets the same default download icon and layout as
        // TO_BE_DOWNLOADED.
        LessonDownloadStatus status = downloadStatuses.get(uiLesson.getId());
        if (status == null) {
            lessonViewHolder.showLessonDownloadIcon(R.drawable.ic_download_default);
            lessonViewHolder.showLessonDownloadLayout();
            return;
        }

        // There is no default branch, so any status not listed here leaves the holder as it was.
        switch (status) {
            case TO_BE_DOWNLOADED:
                lessonViewHolder.showLessonDownloadLayout();
                lessonViewHolder.showLessonDownloadIcon(R.drawable.ic_download_default);
                break;
            case CHECKING:
                lessonViewHolder.showDownloadCheck();
                break;
            case TO_ANIMATE_COMPLETION:
                animateCompletion(uiLesson, lessonViewHolder);
                break;
            case DOWNLOADED:
                lessonViewHolder.hideDownloadStatus();
                break;
        }
    }

    /**
     * Hides the status at once and starts the in-progress view fading out over 500 ms. A handler
     * callback fires after the same 500 ms to show the completed icon.
     */
    private void animateCompletion(UiLesson lesson, LessonViewHolder holder) {
        Animation hideCheckAnimation = new AlphaAnimation(1, 0);
        holder.hideDownloadStatus();
        hideCheckAnimation.setDuration(500);

        // Swap the progress for the completed icon once the check has faded out
        new Handler().postDelayed(() -> {
            onCompletionAnimationDelayed(holder);
        }, 500);

        // The status becomes DOWNLOADED before the animation finishes, so a rebind of the row
        // hides the status instead of replaying the animation, and shouldAnimateCompletion returns
        // false from here on.
        downloadStatuses.put(lesson.getId(), LessonDownloadStatus.DOWNLOADED);
        holder.animateDownloadInProgress(hideCheckAnimation);
    }

    /**
     * The fade-in runs first. The fade-out's 500 ms start offset matches the fade-in's 500 ms
     * duration, so the fade-out only begins after the icon has fully appeared.
     */
    private void onCompletionAnimationDelayed(LessonViewHolder holder) {
        fadeInDownloadIcon(holder);
        fadeOutDownloadIcon(holder);
    }

    private void fadeOutDownloadIcon(LessonViewHolder holder) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setStartOffset(500);
        alphaAnimation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Fires about 1.5 s after the delayed callback (500 ms offset plus 1000 ms
                // duration) and removes the whole status area.
                holder.hideDownloadStatus();
            }
        });
        holder.animateDownloadIcon(alphaAnimation);
        holder.hideDownloadProgress();
    }

    private void fadeInDownloadIcon(LessonViewHolder holder) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        holder.showLessonDownloadIcon(R.drawable.ic_close_download_progress);
        holder.animateDownloadIcon(alphaAnimation);
    }

    /**
     * False for ids with no entry, because a missing entry reads as null.
     */
    public boolean shouldAnimateCompletion(String lessonId) {
        return downloadStatuses.get(lessonId) == LessonDownloadStatus.TO_ANIMATE_COMPLETION;
    }

    /**
     * Both DOWNLOADING and CHECKING count as in progress. An id with no entry returns false.
     */
    public boolean isLessonDownloading(String lessonId) {
        return downloadStatuses.get(lessonId) == LessonDownloadStatus.DOWNLOADING || downloadStatuses.get(lessonId) == LessonDownloadStatus.CHECKING;
    }
}
