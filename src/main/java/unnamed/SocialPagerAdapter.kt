/*
 * Supplies one fragment per SocialTab to a view pager and keeps a position-indexed map of the live
 * fragments so that reloadPages can tell them to load cards. A reload requested before any page
 * exists is deferred through pendingReload until every tab's fragment has been instantiated.
 */
package unnamed

import android.content.res.Resources
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.social.SocialTab

class SocialPagerAdapter(
    activity: FragmentActivity,
    supportFragmentManager: FragmentManager,
    private val sourcePage: SourcePage?
) : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val resources: Resources = activity.resources
    private val fragments: SparseArray<BaseFragment> = SparseArray()
    var pendingReload = false

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the entry keeps the map limited to fragments that are still attached.
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount() = SocialTab.values().size

    override fun getItem(position: Int): Fragment {
        return when (SocialTab.getCurrentTab(position)) {
            SocialTab.DISCOVER -> SocialDiscoverFragment.newInstance(sourcePage)
            else -> DiscoverSocialFriendsRecyclerFragment.newInstance(sourcePage)
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of reusing
        // the existing ones.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int) = resources.getString(SocialTab.getCurrentTab(position).titleResId)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position) as BaseFragment
        fragments.put(position, item)
        // count equals the number of tabs. With two tabs, for example, a deferred reload fires
        // when the second fragment is instantiated.
        if (fragments.size() == count && pendingReload) {
            reloadPages()
            pendingReload = false
        }
        return item
    }

    fun reloadPages() {
        // If some fragments exist but not all of them, only the ones present reload and nothing is
        // deferred.
        if (fragments.size() == 0) {
            this.pendingReload = true
            return
        }
        // The casts rely on position 0 holding a DiscoverSocialBaseFragment and position 1 holding
        // a DiscoverSocialFriendsRecyclerFragment. Any other fragment type there throws
        // ClassCastException.
        if (fragments[0] != null) (fragments.get(0) as DiscoverSocialBaseFragment).loadCards()
        if (fragments[1] != null) (fragments.get(1) as DiscoverSocialFriendsRecyclerFragment).loadCards()
    }
}
