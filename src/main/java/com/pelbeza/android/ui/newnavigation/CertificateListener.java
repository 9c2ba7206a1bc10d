/*
 * Callbacks for a lesson's certificate start, with a preview-only flag, and for adding a lesson
 * time to a calendar.
 */
package com.pelbeza.android.ui.newnavigation;

import com.pelbeza.android.androidcommon.ui.course.UiLesson;

public interface CertificateListener {
    void onStartMcgrawHillCertificateClicked(UiLesson level, boolean isPreviewOnlyUser);

    void onAddToCalendarClicked(UiLesson level, long lessonTimestamp);
}
