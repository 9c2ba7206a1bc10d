package com.pelbeza.android.ui.languages;

import com.pelbeza.android.common.course.enums.Language;

/**
 * Implemented by the fragment, which is asked to offer stopping a running lesson download.
 */
public interface CourseSelectionAdapterCallback {
    void showLessonDownloadDialog(Language languageToDownload);
}
