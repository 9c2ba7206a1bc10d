/*
 * Supplies one UnitDetailActivityFragment per UiComponent to a view pager, built through the
 * navigator. Fragments are cached by position in a SparseArray so that animateIconProgress can
 * update the live fragment for a position. destroyItem removes that entry again.
 */
package unnamed

import android.util.SparseArray
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.pelbeza.android.domain_model.course.Language

class UnitDetailPagerAdapter(fragmentManager: rc,
    var activities: List<UiComponent>,
                                  var nextUncompletedActivity: Int = -1,
    val currentLanguage: Language,
    val navigator: Navigator
) : wc(fragmentManager) {

    var fragments = SparseArray<UnitDetailActivityFragment>()

    fun animateIconProgress(activity: UiComponent, position: Int, animate: Boolean,
        completed: Boolean, isCapped: Boolean) {
        val fragment: UnitDetailActivityFragment? = fragments.get(position)
        // A position with no cached fragment is skipped with no update. Otherwise the update is
        // handed to doDelayedFragment with a 300 ms delay.
        if (fragment != null) {
            doDelayedFragment(fragment, 300L) { populateIconAndButton(fragment, activity, animate, completed ,isCapped) }
        }
    }

    private fun populateIconAndButton(fragment: UnitDetailActivityFragment, activity: UiComponent, animate: Boolean, completed: Boolean, capped: Boolean) {
        fragment.populateButtonAndIcon(activity, animate, completed, capped)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Dropping the entry keeps animateIconProgress from reaching a destroyed fragment.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int = activities.size

    override fun getItem(position: Int): UnitDetailActivityFragment {
        if (fragments.get(position) == null) {
        fragments.put(position, createFragmentForActivity(position))
        }

        return fragments.get(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the pager that no item keeps its position, so notifyDataSetChanged
        // rebuilds every page.
        return PagerAdapter.POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val detailActivityFragment: UnitDetailActivityFragment = super.instantiateItem(container, position) as UnitDetailActivityFragment
        // The first fragment stored for a position is kept. A different instance from super is
        // returned but not cached.
        if (fragments.get(position) == null) {
            fragments.put(position, detailActivityFragment)
        }
        return detailActivityFragment
    }

    private fun createFragmentForActivity(position: Int): UnitDetailActivityFragment {
        return navigator.newInstanceUnitDetailActivityFragment(activities[position], currentLanguage, position == nextUncompletedActivity)
            as UnitDetailActivityFragment }
}
