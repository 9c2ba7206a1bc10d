/*
 * Connects the placement test check to the presenter. Each emitted Boolean goes to the callback
 * together with the clicked language. A failure hides the loading state and shows a language
 * change error on the view.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.BaseObservableObserver;

public final class CourseSelectionObserver extends BaseObservableObserver {
    private final CourseSelectionCallback courseSelectionCallback;
    private final CourseSelectionView courseSelectionView;
    /**
     * The clicked language; it is sent back with each result so the callback knows which course to
     * open.
     */
    private final Language language;

    public CourseSelectionObserver(CourseSelectionCallback courseSelectionCallback, CourseSelectionView courseSelectionView, Language language) {
        super();
        this.courseSelectionCallback = courseSelectionCallback;
        this.courseSelectionView = courseSelectionView;
        this.language = language;
    }

    // Raw observer: forwards each emitted value to the boolean overload.
    @Override
    public void onNext(Object value) {
        onNext(((Boolean) value).booleanValue());
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first; then the loading started by the click is hidden before
        // the error appears.
        super.onError(e);
        this.courseSelectionView.hideLoading();
        this.courseSelectionView.showErrorChangingLanguage();
    }

    public void onNext(boolean shouldShowPlacementTest) {
        this.courseSelectionCallback.onShouldShowPlacementTest(shouldShowPlacementTest, this.language);
    }
}
