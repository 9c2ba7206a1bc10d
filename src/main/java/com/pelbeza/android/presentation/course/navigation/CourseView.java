/*
 * The contract a course presenter calls to drive the course screen. Almost every member is a void
 * command for loading, progress, toolbar, lesson expansion, navigation, banners, the next-up
 * button and premium state. isLessonExpanded is the only query, so it is the one member whose
 * answer can steer the presenter. Implementations decide how each command is shown.
 */
package com.pelbeza.android.presentation.course.navigation;

import com.pelbeza.android.common.course.enums.CourseToolbarIcon;
import com.pelbeza.android.common.course.model.CertificateResult;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.domain_model.course.Language;

import java.util.List;
import java.util.Map;

/**
 * The course screen as its presenter and observers drive it: the course list with its lessons and
 * progress, the toolbar, the banners, the next-up button and the ways out to units, tests,
 * study plans and paywalls.
 */
public interface CourseView {
    /**
     * Paired with hideLoading, which ends the loading state whatever started it.
     */
    void showLoadingCourse();

    void hideLoading();

    void downloadImages();

    /**
     * showCourse and updateCourseList both take the whole Course. notifyCourseListDataSetChanged
     * takes nothing, so it can only refresh data the view already holds.
     */
    void showCourse(Course course);

    void updateCourseList(Course course);

    void notifyCourseListDataSetChanged();

    void updateLanguageFlagToolbar(Language language);

    void showToolbarIcon(CourseToolbarIcon icon);

    void showToolbar();

    void hideToolbar();

    /**
     * Takes the user's progress together with the id of the last accessed lesson. animateProgress
     * instead receives a map of new progress values keyed by string.
     */
    void showProgress(UserProgress userProgress, String lastAccessedLessonId);

    void animateProgress(Map<String, Progress> newProgressMap, UserProgress userProgress);

    void updateCertificateResults(List<CertificateResult> certificateResults);

    void showErrorLoadingProgress();

    /**
     * The only member that returns a value. A caller can check it before choosing expandLesson or
     * collapseLesson for the same lesson id.
     */
    boolean isLessonExpanded(String lessonId);

    void expandLesson(String lessonId);

    void collapseLesson(String lessonId);

    void moveToLesson(String lessonId);

    void openFirstUnit();

    void openLastAccessedUnit(String unitId);

    void openStudyPlan();

    void openStudyPlanOnboarding();

    /**
     * Test entry points take the test id, and most also take the language. The paywall redirect
     * for tests takes only the id.
     */
    void showTestIntroduction(String testId, Language language);

    void showCertificateLoseProgressWarning(String testId, Language language);

    void showMcGrawHillTestPaywallRedirect(String testId);

    void onDownloadLesson(String lessonId, String title, String illustrationUrl, Language courseLanguage);

    void showOfflineModePaywallRedirect(String componentId);

    void showOfflineModeIntroduction(String componentId);

    void dismissPaywallRedirect();

    void showNextUpButton();

    void hideNextUpButton();

    void onNextUpButtonClicked();

    void sendEventNextUpButtonTapped();

    void showMerchandiseBanner();

    void hideMerchandiseBanner();

    void showPartnerBanner(String bannerUrl);

    void setUpgradeButtonDiscountText();

    void setUpgradeButtonOriginalText();

    void setUserPremium(boolean premium);

    /**
     * Receives the updated user with both the course and interface languages. setUserPremium takes
     * just a flag.
     */
    void onUserUpdatedToPremium(User user, Language courseLanguage, Language interfaceLanguage);
}
