/*
 * Fragment showing a friends screen as a toolbar above pageable tabs. On view creation it reads
 * the user id from its arguments, binds the toolbar, pager and tab views, then builds the pager
 * from the tab list and start page in the arguments. The pager adapter is created once and kept in
 * a field, so later view recreations reuse it. A view-lookup cache fills on demand and is emptied
 * when the view is destroyed.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.ui_model.social.SocialTab;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class FriendsBottomBarFragment extends BaseToolbarFragment {

    public HashMap _$_findViewCache;
    public TabLayout tabLayout;
    public Toolbar toolbar;
    public ViewPager viewPager;

    /**
     * Placeholder until setupViewPager replaces it with the tabs from the arguments.
     */
    public ArrayList<ProfileListItem> friendsTabs = new ArrayList<>();

    public String userId;
    public FriendsPagerAdapter friendsTabAdapter;

    public FriendsBottomBarFragment() {
        super(R.layout.fragment_friends_bottom_bar);
    }

    public final boolean hasFriendsTabAdapter() {
        return this.friendsTabAdapter != null;
    }

    public final void initViews(View view) {
        View findViewById = view.findViewById(R.id.toolbar);
        wz8.d(findViewById, "view.findViewById(R.id.toolbar)");
        this.toolbar = (Toolbar) findViewById;
        View findViewById2 = view.findViewById(R.id.view_pager);
        wz8.d(findViewById2, "view.findViewById(R.id.view_pager)");
        this.viewPager = (ViewPager) findViewById2;
        View findViewById3 = view.findViewById(R.id.tab_layout);
        wz8.d(findViewById3, "view.findViewById(R.id.tab_layout)");
        this.tabLayout = (TabLayout) findViewById3;
    }

    public final void openSuggestedTab() {
        selectSocialTab(SocialTab.SUGGESTED_TAB);
    }

    /**
     * The tab index is the SocialTab ordinal, so the enum order must match the order of tabs in
     * the pager.
     */
    public final void selectSocialTab(SocialTab socialTab) {
        selectTabAt(socialTab.ordinal());
    }

    /**
     * If the layout returns no tab for the index, nothing happens.
     */
    public final void selectTabAt(int i) {
        TabLayout.g tab = tabLayout.x(i);
        if (tab != null) {
            tab.l();
        }
    }

    public final void setupViewPager() {
        ArrayList<ProfileListItem> friendsTabs = BundleHelper.getFriendsTabs(getArguments());
        wz8.d(friendsTabs, "BundleHelper.getFriendsTabs(arguments)");
        this.friendsTabs = friendsTabs;
        // With exactly one tab the tab strip is hidden; the pager still shows that page.
        if (friendsTabs.size() == 1) {
            ViewExtensionsKt.makeGone(tabLayout);
        }

        // An adapter from an earlier view is kept, so tabs read on this pass only reach a newly
        // built adapter.
        if (!hasFriendsTabAdapter()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            wz8.d(childFragmentManager, "childFragmentManager");
            ArrayList<ProfileListItem> arrayList = this.friendsTabs;
            String str = this.userId;
            wz8.c(str);
            Resources resources = getResources();
            wz8.d(resources, "resources");
            Navigator navigator = getNavigator();
            this.friendsTabAdapter = new FriendsPagerAdapter(childFragmentManager, arrayList, str, resources, navigator);
        }
        viewPager.setAdapter(this.friendsTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager so the tabs exist when the starting page number is
        // selected.
        selectTabAt(BundleHelper.getPageNumber(getArguments()));
    }

    @Override
    public View _$_findCachedViewById(int i) {
        // A miss is looked up in the current view and cached, including a null result, which is
        // looked up again next time; with no view, null is returned and nothing is cached.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Before initViews sets the field, this calls wz8.q and then reaches throw null.
     */
    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        wz8.q("toolbar");
        throw null;
    }

    @Override
    public Toolbar findToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            return toolbar;
        }
        wz8.q("toolbar");
        throw null;
    }

    @Override
    public String getToolbarTitle() {
        String string = getString(R.string.friends);
        wz8.d(string, "getString(R.string.friends)");
        return string;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views of the destroyed hierarchy from being returned after the
        // view is recreated.
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Order matters: setupViewPager needs the userId read here and the views bound by initViews.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        wz8.e(view, "view");
        super.onViewCreated(view, bundle);
        this.userId = BundleHelper.getUserId(getArguments());
        initViews(view);
        setupViewPager();
    }
}
