/*
 * Supplies the profile's tab pages to a fragment-based paging adapter, with one page per entry in
 * tabs, titled and built by its tab type. Every created fragment gets the same onRefresh callback.
 * instantiateItem and destroyItem keep the inherited fragments map in step with the pages that
 * currently exist.
 */
package com.pelbeza.android.ui.userprofile

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup

import com.pelbeza.android.R
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.common.profile.model.UserProfileTabPage
import com.pelbeza.android.ui.AudioTabAdapter

class UserProfileTabAdapter(private val onRefresh: () -> Unit,
                            private val resources: Resources,
                            private val courseId: Int,
                            private val userId: String,
                            private val username: String,
                            private var tabs: List<UserProfileTabPage>,
                            supportFragmentManager: FragmentManager) : AudioTabAdapter(supportFragmentManager) {

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The when has no else branch, so a new UserProfileTabPage subtype will not compile until
        // it gets a title here and a fragment in getItem.
        return when (tabs[position]) {
            is UserProfileTabPage.ProgressTab -> resources.getString(R.string.progress)
            is UserProfileTabPage.CorrectionTab -> resources.getString(R.string.reviewer)
            is UserProfileTabPage.ExerciseTab -> resources.getString(R.string.learner)
        }
    }

    /**
     * Builds a new fragment for the tab at position. The tab object only selects the fragment
     * type; the ids and username come from this adapter's constructor values.
     */
    override fun getItem(position: Int): Fragment {
        return when (tabs[position]) {
            is UserProfileTabPage.ProgressTab ->
                UserStatsFragment.newInstance(userId).apply {
                    setOnUserRefresh(onRefresh)
                }
            is UserProfileTabPage.CorrectionTab ->
                UserCorrectionsFragment.newInstance(userId, courseId, username).apply {
                    setOnUserRefresh(onRefresh::invoke)
                }
            is UserProfileTabPage.ExerciseTab ->
                UserExercisesFragment.newInstance(courseId, userId, username).apply {
                    setOnUserRefresh(onRefresh::invoke)
                }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast requires every page fragment to be a BaseFragment. The map entry records the
        // live fragment for its position until destroyItem runs.
        val fragment = super.instantiateItem(container, position) as BaseFragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed before the superclass tears the fragment down, so the map drops the
        // page before it is destroyed.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }
}
