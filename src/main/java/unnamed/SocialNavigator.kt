/*
 * Declares the navigation actions the host screen provides, such as switching between the course,
 * social, notifications and review tabs, opening deep-link targets and exercise or profile pages,
 * and showing or hiding the profile badge. Callers of onSocialTabClicked may omit the tab position
 * and source page, which default to null.
 */
package unnamed

import com.pelbeza.android.common.analytics.SourcePage

interface SocialNavigator {
    fun onCourseTabClicked()
    fun onSocialTabClicked(navigateToTabPosition: Int? = null, sourcePage: SourcePage? = null)
    fun onNotificationsTabClicked()
    fun onReviewTabClicked()
    fun openPhotoOfTheWeekBottomSheet()
    fun openVocabularyQuizPage(deepLinkAction: DeepLinkAction.VocabularyQuiz)
    fun openGrammarReview(deepLinkAction: DeepLinkAction)
    fun openExerciseDetailsInSocialSection(exerciseId: String, language: String, source: SourcePage)
    fun openProfilePageInSocialSection(userId: String)
    fun openCoursePageWithDeepLink(deepLinkAction: DeepLinkAction)
    fun openSmartReviewPage(deepLinkAction: DeepLinkAction)
    fun openSocialTabWithDeeplink(tab: Int)
    fun openUserProfilePage()
    fun onMyProfilePageClicked()
    fun saveFlagUserClickedProfileTab()
    fun hideProfileBadge()
    fun showProfileBadge()
    fun openLastSelectedTab()
}
