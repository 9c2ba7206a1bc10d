/*
 * Drives the course selection screen in two flows. Loading the user fills the language list, then
 * requests course progress for the last learning language stored in session preferences. Clicking
 * a language asks whether a placement test is needed. The answer returns through
 * onShouldShowPlacementTest, which either opens the course at once or first loads it and then, in
 * courseLoaded, opens it and shows the test. Every request is registered through addSubscription
 * on the composite subscription passed to the base presenter.
 */
package com.pelbeza.android.presentation.languages;

import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.BaseObservableObserver;
import com.pelbeza.android.domain.PelbezaCompositeSubscription;
import com.pelbeza.android.domain.course.ShouldShowPlacementTestUseCase;
import com.pelbeza.android.domain.languages.LoadCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain.user.LoadLoggedUserUseCase;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.UserLoadedObserver;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CourseSelectionPresenter extends BasePresenter implements CourseSelectionCallback {
    private final CourseSelectionView courseSelectionView;
    /**
     * The interface language, passed into the course load that comes before a placement test.
     */
    private final Language interfaceLanguage;
    private final LoadLoggedUserUseCase loadLoggedUserUseCase;
    private final LoadCourseWithProgressUseCase loadCourseWithProgressUseCase;
    private final LoadCourseUseCase loadCourseUseCase;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final ShouldShowPlacementTestUseCase shouldShowPlacementTestUseCase;
    private final UserLoadedView userLoadedView;

    public CourseSelectionPresenter(PelbezaCompositeSubscription pelbezaCompositeSubscription, CourseSelectionView courseSelectionView, UserLoadedView userLoadedView, LoadCourseWithProgressUseCase loadCourseWithProgressUseCase, Language interfaceLanguage, SessionPreferencesDataSource sessionPreferencesDataSource, ShouldShowPlacementTestUseCase shouldShowPlacementTestUseCase, LoadLoggedUserUseCase loadLoggedUserUseCase, LoadCourseUseCase loadCourseUseCase) {
        super(pelbezaCompositeSubscription);
        this.courseSelectionView = courseSelectionView;
        this.userLoadedView = userLoadedView;
        this.loadCourseWithProgressUseCase = loadCourseWithProgressUseCase;
        this.interfaceLanguage = interfaceLanguage;
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.shouldShowPlacementTestUseCase = shouldShowPlacementTestUseCase;
        this.loadLoggedUserUseCase = loadLoggedUserUseCase;
        this.loadCourseUseCase = loadCourseUseCase;
    }

    public final void loadUser() {
        // The loaded user is delivered to the UserLoadedView, not directly to this presenter.
        addSubscription(this.loadLoggedUserUseCase.execute((BaseObservableObserver) new UserLoadedObserver(this.userLoadedView), (BaseInteractionArgument) new BaseInteractionArgument()));
    }

    public final void onUserLoaded(User user) {
        // The stored last learning language is both the selected entry in the list and the
        // language whose course progress is loaded.
        Language language = this.sessionPreferencesDataSource.getLastLearningLanguage();
        populateUserLanguages(user, language);
        addSubscription(this.loadCourseWithProgressUseCase.execute((BaseObservableObserver) new CourseProgressObserver(this.courseSelectionView), new LoadCourseWithProgressUseCase.InteractionArgument(language)));
    }

    private final void populateUserLanguages(User user, Language language) {
        List<Language> userPurchasedLanguages = new ArrayList<>();
        // Premium users count as owning every course, so all Language values are added whatever
        // getPurchasedCourses holds; other users get only their purchased courses.
        if (user.isPremium()) {
            Collections.addAll(userPurchasedLanguages, Language.values());
        } else {
            userPurchasedLanguages.addAll(user.getPurchasedCourses());
        }
        this.courseSelectionView.setUserLanguages(language, user.getLearningLanguages(), userPurchasedLanguages);
    }

    public final void onLanguageClicked(Language language) {
        // Phonetics are switched off before the course changes. The loading indicator shown here
        // is hidden in courseLoaded and in the observer's error path.
        this.sessionPreferencesDataSource.setShowPhonetics(false);
        this.courseSelectionView.showLoading();
        this.addSubscription(this.shouldShowPlacementTestUseCase.execute((BaseObservableObserver) new CourseSelectionObserver((CourseSelectionCallback) this, this.courseSelectionView, language), new ShouldShowPlacementTestUseCase.InteractionArgument(language)));
    }

    @Override
    public void onShouldShowPlacementTest(boolean showPlacementTest, Language language) {
        // True loads the course first, with the interface language and a true flag; false opens
        // the course straight away with no extra load.
        if (showPlacementTest) {
            loadCourseForPlacementTest(language);
        } else {
            this.courseSelectionView.openCourse(language);
        }
    }

    private final void loadCourseForPlacementTest(Language language) {
        // The observer calls back courseLoaded on this presenter, which finishes the placement
        // path.
        this.addSubscription(this.loadCourseUseCase.execute(
                (BaseObservableObserver) new CourseLoadedObserver((CourseSelectionCallback) this),
                        new LoadCourseUseCase.InteractionArgument(language, interfaceLanguage, true)));
    }

    @Override
    public void courseLoaded(Course course, Language language) {
        // Loading is hidden, then the course is opened, then the placement test is requested for
        // the same language.
        courseSelectionView.hideLoading();
        courseSelectionView.openCourse(language);
        courseSelectionView.showPlacementTest(language);
    }

    public final void onUserBecomePremium() {
        // Reloading the user refreshes the purchased list, since premium users get every language.
        loadUser();
    }
}
