/*
 * Friends screen shown as a bottom-bar fragment, with a ViewPager of friend tabs and a TabLayout
 * above it. newInstance packs a user id, the list of tab pages and a starting page number into the
 * arguments. onViewCreated reads them back, looks up the toolbar, pager and tab views, then builds
 * the pager adapter once per fragment instance, links the tabs to the pager and selects the
 * starting page. The tab strip is hidden when only one tab is given, and openSuggestedTab lets
 * callers switch to index 1 later.
 */
package com.pelbeza.android.ui.friends;

import android.content.res.Resources;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.ViewUtilsKt;
import com.pelbeza.android.common.friends.FriendsTabPage;
import com.pelbeza.android.ui.bottombar.BottomBarFragment;
import com.pelbeza.android.ui.friends.adapter.FriendsTabAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.PagerAdapter;
import com.google.android.material.tabs.TabLayout.Tab;

public class FriendsBottomBarFragment
  extends BottomBarFragment
{
  public static final Companion Companion = new Companion(null);
  /**
   * Tab indices: 0 is the friends tab and 1 is the suggested tab, which openSuggestedTab selects
   * directly.
   */
  public static final int FRIEND_TAB = 0;
  public static final int SUGGESTED_TAB = 1;
  /**
   * Maps a view id to a looked-up View; created lazily and emptied in onDestroyView.
   */
  private HashMap _$_findViewCache;
  private ArrayList<FriendsTabPage> friendsTabs = new ArrayList<>();
  /**
   * Kept across view recreation while the fragment instance lives, so setupTabs builds it only
   * once.
   */
  private FriendsTabAdapter friendsTabAdapter;
  private TabLayout tabLayout;
  protected Toolbar toolbar;
  private String userId;
  private ViewPager viewPager;
  
  private final boolean isAdapterReady()
  {
    return this.friendsTabAdapter != null;
  }
  
  private final void selectTab(int index)
  {
    TabLayout tabLayout = this.tabLayout;
    if (tabLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
    }
    // getTabAt returns null for an index outside the tab range, so an out-of-range page number
    // selects nothing instead of throwing.
    Tab tab = tabLayout.getTabAt(index);
    if (tab != null) {
      tab.select();
    }
  }
  
  /**
   * Must run before setupTabs, which reads tabLayout and viewPager and throws if they are still
   * unset.
   */
  private final void initViews(View view)
  {
    View toolbarView = view.findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbarView, "view.findViewById(R.id.toolbar)");
    this.toolbar = (Toolbar)toolbarView;
    View viewPagerView = view.findViewById(R.id.view_pager);
    Intrinsics.checkNotNullExpressionValue(viewPagerView, "view.findViewById(R.id.view_pager)");
    this.viewPager = (ViewPager)viewPagerView;
    View tabLayoutView = view.findViewById(R.id.tab_layout);
    Intrinsics.checkNotNullExpressionValue(tabLayoutView, "view.findViewById(R.id.tab_layout)");
    this.tabLayout = (TabLayout)tabLayoutView;
  }
  
  private final void setupTabs()
  {
    ArrayList<FriendsTabPage> tabs = BundleHelper.getFriendsTabs(getArguments());
    Intrinsics.checkNotNullExpressionValue(tabs, "BundleHelper.getFriendsTabs(arguments)");
    // The list is re-read on every setupTabs call, but an existing adapter keeps the list it was
    // first built with.
    this.friendsTabs = tabs;
    // With exactly one tab the strip is hidden; the pager still shows that single page.
    if (this.friendsTabs.size() == 1)
    {
      TabLayout tabLayout = this.tabLayout;
      if (tabLayout == null) {
        Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
      }
      ViewUtilsKt.gone(tabLayout);
    }
    if (!isAdapterReady())
    {
      FragmentManager childFragmentManager = getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      String userId = this.userId;
      // userId comes from the arguments in onViewCreated; if it is missing, building the adapter
      // throws a NullPointerException.
      if (userId == null) {
        Intrinsics.throwNpe();
      }
      Resources resources = getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      this.friendsTabAdapter = new FriendsTabAdapter(childFragmentManager, this.friendsTabs, userId, resources);
    }
    ViewPager viewPager = this.viewPager;
    if (viewPager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
    }
    FriendsTabAdapter adapter = this.friendsTabAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("friendsTabAdapter");
    }
    viewPager.setAdapter((PagerAdapter)adapter);
    TabLayout tabLayout = this.tabLayout;
    if (tabLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
    }
    ViewPager pager = this.viewPager;
    if (pager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewPager");
    }
    // Links the TabLayout to the pager, which creates one tab for each adapter page. This must
    // happen after setAdapter, or there are no tabs to select.
    tabLayout.setupWithViewPager(pager);
    // Selects the page number from the arguments. For example, 1 with two tabs opens the suggested
    // tab, while 5 with two tabs leaves the default selection.
    selectTab(BundleHelper.getPageNumber(getArguments()));
  }
  
  public void _$_clearFindViewByIdCache()
  {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }
  
  public View _$_findCachedViewById(int id)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    // A null from the map means either no entry yet or a stored null, so a missing id is looked up
    // again on each call.
    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if (view == null)
    {
      View rootView = getView();
      if (rootView == null) {
        // Before onCreateView returns, or after the view is destroyed, there is no root and the
        // lookup yields null without caching anything.
        return null;
      }
      view = rootView.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }
  
  protected final Toolbar getToolbar()
  {
    Toolbar toolbar = this.toolbar;
    if (toolbar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolbar");
    }
    return toolbar;
  }
  
  @Override
  public Toolbar getToolbar2()
  {
    Toolbar toolbar = this.toolbar;
    if (toolbar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolbar");
    }
    return toolbar;
  }
  
  @Override
  public String getToolbarTitle()
  {
    return getString(R.string.friends);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(R.layout.fragment_friends_bottom_bar, container, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Dropped after the view goes away, so cached views from the destroyed hierarchy are not
    // returned for the next view.
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // userId must be read before setupTabs, which passes it to the adapter.
    this.userId = BundleHelper.getUserId(getArguments());
    initViews(view);
    setupTabs();
  }
  
  public final void openSuggestedTab()
  {
    selectTab(1);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    /**
     * The tabs are copied into a new ArrayList so the bundle holds its own list, separate from the
     * caller's.
     */
    public final FriendsBottomBarFragment newInstance(String userId, List<? extends FriendsTabPage> tabs, int pageNumber)
    {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(tabs, "tabs");
      FriendsBottomBarFragment fragment = new FriendsBottomBarFragment();
      Bundle bundle = new Bundle();
      BundleHelper.putUserId(bundle, userId);
      BundleHelper.putFriendsTabs(bundle, new ArrayList((Collection)tabs));
      BundleHelper.putPageNumber(bundle, pageNumber);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
