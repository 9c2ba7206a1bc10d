/*
 * Builds the pages of a friends view pager from a list of FriendsTabPage entries. Each position
 * becomes either a friends list fragment or a suggested-friends fragment, and gets a matching
 * title from string resources. Fragments handed out by the pager are kept in a sparse array keyed
 * by position: they are added when instantiated and removed when destroyed.
 */
package com.pelbeza.android.ui.friends.adapter

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import android.util.SparseArray
import android.view.ViewGroup

import com.pelbeza.android.R
import com.pelbeza.android.base_ui.BaseFragment
import com.pelbeza.android.common.friends.FriendsTabPage
import com.pelbeza.android.ui.friends.FriendsFragment
import com.pelbeza.android.ui.friends.SuggestedFriendsFragment

class FriendsTabAdapter(supportFragmentManager: FragmentManager,
                        private val tabs: List<FriendsTabPage>,
                        private val userId: String,
                        private val resources: Resources) : FragmentStatePagerAdapter(supportFragmentManager) {
    private val fragments = SparseArray<Fragment>()

    override fun getItem(position: Int): Fragment {
        // Any page that is not a FriendsTab is cast to SuggestedFriendsTab, so the list may hold
        // only these two kinds.
        return when (val page = tabs[position]) {
            is FriendsTabPage.FriendsTab -> FriendsFragment.newInstance(userId, page.friends)
            else -> SuggestedFriendsFragment.newInstance((page as FriendsTabPage.SuggestedFriendsTab).spokenLanguages)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super returns the fragment the state pager already holds for this position, or else
        // creates one through getItem; it must be a BaseFragment or the cast throws.
        val fragment = super.instantiateItem(container, position) as BaseFragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (val page: FriendsTabPage = tabs[position]) {
            is FriendsTabPage.FriendsTab -> {
                resources.getString(R.string.friends_tab)
            }
            else -> {
                resources.getString(R.string.suggestions)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }
}
