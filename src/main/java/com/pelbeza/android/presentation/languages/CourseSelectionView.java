/*
 * Operations the course selection presenter and its observers call on the screen: loading state,
 * language lists, progress, opening a course and showing a placement test.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.progress.model.UserProgress;

import java.util.List;

public interface CourseSelectionView {
    void hideLoading();

    void openCourse(Language language);

    void setUserLanguages(Language learningLanguage, List<Language> currentlyLearningLanguages, List<Language> userPurchasedLanguages);

    void showErrorChangingLanguage();

    void showLoading();

    void showPlacementTest(Language language);

    void showProgress(Course course, UserProgress userProgress);
}
