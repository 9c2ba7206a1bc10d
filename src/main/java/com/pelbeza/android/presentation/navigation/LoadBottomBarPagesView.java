/*
 * Declares the navigation actions of a bottom-bar screen: switching between the course, social,
 * review and notifications tabs, opening the profile, showing or hiding the profile badge, and
 * routing deep links to the course page, a vocabulary quiz, or exercise and profile pages in the
 * social section.
 */
package com.pelbeza.android.presentation.navigation;

import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.common.deeplink.DeepLinkAction;

public interface LoadBottomBarPagesView {

    void openLastSelectedTab();

    void onCourseTabClicked();

    void onSocialTabClicked();

    void onReviewTabClicked();

    void openUserProfilePage();

    void onNotificationsTabClicked();

    void showProfileBadge();

    void hideProfileBadge();

    void onMyProfilePageClicked();

    void saveFlagUserClickedProfileTab();

    void openCoursePageWithDeepLink(DeepLinkAction deepLinkAction);

    void openVocabularyQuizPage(DeepLinkAction.OpenVocabularyQuiz openVocabularyQuiz);

    void openExerciseDetailsInSocialSection(String exerciseId);

    void openProfilePageInSocialSection(String userId);
}
