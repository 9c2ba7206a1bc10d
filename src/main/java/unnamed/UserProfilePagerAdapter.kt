/*
 * Supplies a pager with one fragment per TabState, in list order, plus its title string. Each
 * fragment is built for the given user and receives the onRefresh callback.
 */
package unnamed

import android.content.res.Resources
import androidx.fragment.app.Fragment

class UserProfilePagerAdapter(
    private val onRefresh: () -> Unit,
    private val resources: Resources,
    private val primaryLanguage: Int,
    private val userLevel: Int,
    private val userId: String,
    private val username: String,
    tabs: List<TabState>,
    supportFragmentManager: SupportFragmentManager
) : BaseFragmentPagerAdapter(supportFragmentManager, 1) {

    private var tabs: List<TabState> = tabs

    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        // The when expression has no else, so it must cover every TabState subtype; an
        // out-of-range position throws.
        return when (val tab = tabs[position]) {
            is TabState.ProgressTab ->
                (navigate().newInstanceUserStatsFragment(userId) as UserStatsFragment).apply {
                    setOnUserRefresh(onRefresh)
                }

            is TabState.ExerciseTab ->
                (navigate().newInstanceUserExercisesFragment(primaryLanguage, userId, username) as UserExercisesFragment).apply {
                    setOnUserRefresh(onRefresh)
                }

            is TabState.CorrectionTab ->
                (navigate().newInstanceUserCorrectionsFragment(userId, userLevel, username) as UserCorrectionsFragment).apply {
                    setOnUserRefresh(onRefresh)
                }
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles follow the same position order as getItem, so each tab's label matches its
        // fragment.
        return when (tabs[position]) {
            is TabState.ProgressTab -> resources.getString(R.string.progress)
            is TabState.ExerciseTab -> resources.getString(R.string.community_title_exercises)
            is TabState.CorrectionTab -> resources.getString(R.string.community_title_exercises_corrections)
        }
    }
}
