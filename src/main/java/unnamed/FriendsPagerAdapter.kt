/*
 * Supplies the fragments and tab titles for a FragmentPagerAdapter, with one page per
 * ProfileListItem in tabs. getItem and getPageTitle both switch on the item's type. A friends item
 * builds a friends fragment for userId, and a spoken-languages item builds a suggested-friends
 * fragment. instantiateItem and destroyItem keep the fragments map in step with the pages the
 * pager currently holds. Titles come from the passed Resources, and fragments are created through
 * the Navigator.
 */
package unnamed

import android.content.res.Resources
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FriendsPagerAdapter(supportFragmentManager: FragmentManager,
                          private val tabs: List<ProfileListItem>,
                          private val userId: String,
                          private val resources: Resources,
                          private val navigator: Navigator
) : FragmentPagerAdapter(supportFragmentManager) {

    /**
     * Maps a page position to the fragment currently attached there. Entries are added when a page
     * is instantiated and removed when it is destroyed.
     */
    private val fragments = SparseArray<Fragment>()

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        // As a when expression with no else branch, this must cover every ProfileListItem subtype,
        // so these two branches are all of them.
        return when (val section = tabs[position]) {
            is ProfileListItem.FriendsItem -> navigator.newInstanceFriendsFragment(userId, section.friends)
            is ProfileListItem.SpokenLanguagesItem -> navigator.newInstanceSuggestedFriendsFragment(section.spokenLanguages)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (tabs[position]) {
            is ProfileListItem.FriendsItem -> resources.getString(FriendsStringResources.friends)
            is ProfileListItem.SpokenLanguagesItem -> resources.getString(FriendsStringResources.suggested)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Every page fragment is expected to be a BaseFragment. Any other type throws
        // ClassCastException here.
        val fragment = super.instantiateItem(container, position) as BaseFragment
        fragments.put(position, fragment)
        return fragment
    }
}
