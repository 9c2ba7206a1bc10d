/*
 * Supplies the social pager's two pages and tracks the live page fragments by position in the
 * inherited fragments map. Entries are added in instantiateItem and removed in destroyItem.
 * reloadPages calls loadCards on each live page. If no page is live yet, it sets reloadPending,
 * and the reload then runs once every page has been instantiated.
 */
package com.pelbeza.android.ui.help_others;

import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.view.ViewGroup;

import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.ui.AudioTabAdapter;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialBaseFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialFriendsRecyclerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialRecyclerFragment;
import com.pelbeza.android.ui.help_others.discover.fragment.DiscoverSocialViewPagerFragment;

public class SocialTabsAdapter extends AudioTabAdapter {

    private final boolean isTablet;
    private final Resources mResources;
    /**
     * Set when a reload is requested before any page exists. Cleared after the deferred reload
     * runs.
     */
    private boolean reloadPending;

    public SocialTabsAdapter(FragmentActivity activity, boolean isTablet, FragmentManager fm) {
        super(fm);
        this.isTablet = isTablet;
        this.mResources = activity.getResources();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BaseFragment object = (BaseFragment) super.instantiateItem(container, position);
        // Records whatever super returns, which may be a fragment the manager already holds.
        fragments.put(position, object);

        // Triggers only when the map holds every page, for example 2 of 2.
        if (fragments.size() == getCount()) {
            if (reloadPending) {
                reloadPages();
                // reloadPages does not set the flag again here, because the map is no longer
                // empty.
                reloadPending = false;
            }
        }

        return object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        SocialTab typeOfGroup = SocialTab.getCurrentTab(position);
        switch (typeOfGroup) {
            case DISCOVER:
                // Tablets get the recycler variant of the DISCOVER page and other devices the
                // view-pager variant.
                return (isTablet) ? DiscoverSocialRecyclerFragment.newInstance() :
                        DiscoverSocialViewPagerFragment.newInstance();
            case FRIENDS:
                return DiscoverSocialFriendsRecyclerFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mResources.getString(SocialTab.getCurrentTab(position).getTitleResId());
    }

    @Override
    public int getCount() {
        // The page count follows the SocialTab enum.
        return SocialTab.values().length;
    }

    public void reloadPages() {
        // With no live pages, the reload is deferred to instantiateItem.
        if (this.fragments.size() == 0) {
            reloadPending = true;
            return;
        }

        // The casts assume position 0 holds a DiscoverSocialBaseFragment and position 1 a
        // DiscoverSocialFriendsRecyclerFragment. A page that is not live is skipped without
        // setting reloadPending.
        if (this.fragments.get(0) != null) {
            ((DiscoverSocialBaseFragment) this.fragments.get(0)).loadCards();
        }

        if (this.fragments.get(1) != null) {
            ((DiscoverSocialFriendsRecyclerFragment) this.fragments.get(1)).loadCards();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed, so it recreates them when the
        // data set changes.
        return POSITION_NONE;
    }
}
