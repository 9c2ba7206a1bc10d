/*
 * Lets the adapter ask its host to show the stop-download dialog.
 */
package com.pelbeza.android.ui.languages;

import com.pelbeza.android.domain_model.course.Language;

public interface CourseSelectionAdapterCallback {
    void showLessonDownloadDialog(Language languageToDownload);
}
