/*
 * Builds a CourseSelectionPresenter by combining two views fixed at construction with seven
 * collaborators passed into providePresenter. The views come from the constructor. The use cases,
 * the placement-test language, the session preferences and the subscription come from the caller,
 * which in this package is the matching factory.
 */
package com.pelbeza.android.module.presentation;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.ShouldShowPlacementTestUseCase;
import com.pelbeza.android.domain.languages.LoadCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.languages.CourseSelectionPresenter;
import com.pelbeza.android.presentation.languages.CourseSelectionView;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public class CourseSelectionPresentationModule {

    private final CourseSelectionView courseSelectionView;
    private final UserLoadedView userLoadedView;

    public CourseSelectionPresentationModule(CourseSelectionView view, UserLoadedView userLoadedView) {
        this.courseSelectionView = view;
        this.userLoadedView = userLoadedView;
    }

    /**
     * The argument order differs from the presenter constructor. The subscription, seventh here,
     * goes first to the presenter, followed by the two stored views and then the remaining values.
     * Each call creates a new presenter, and nothing is cached in the module.
     */
    public CourseSelectionPresenter providePresenter(LoadCourseWithProgressUseCase loadCourseWithProgressUseCase,
            Language placementTestLanguage, SessionPreferencesDataSource sessionPreferencesDataSource,
            ShouldShowPlacementTestUseCase shouldShowPlacementTestUseCase,
            LoadLoggedUserUseCase loadLoggedUserUseCase, PelbezaCompositeSubscription subscription, LoadCourseUseCase loadCourseUseCase) {


        return new CourseSelectionPresenter(subscription, courseSelectionView, userLoadedView, loadCourseWithProgressUseCase,
                placementTestLanguage, sessionPreferencesDataSource,
                shouldShowPlacementTestUseCase, loadLoggedUserUseCase, loadCourseUseCase);
    }

}
