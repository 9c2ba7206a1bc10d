/*
 * Shows the social screen as a two-page pager with a tab strip and its own toolbar. Dependencies
 * are injected in onAttach, views are bound in onCreateView and released in onDestroyView, and the
 * pager adapter is built in onViewCreated. Methods that use tabsAdapter or mTabLayout rely on that
 * order having run. Three paths reload the pages, and each ends in the adapter's reloadPages: a
 * matching result from the language filter screen, onUserBecomePremium and reloadSocial. An
 * analytics event is sent on every resume.
 */
package com.pelbeza.android.ui.help_others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.base_ui.view.ScaleTransformationViewPager;
import com.pelbeza.android.base_ui.view.SimpleViewPagerPageChangeListener;
import com.pelbeza.android.ui.bottombar.BottomBarFragment;
import com.pelbeza.android.ui.help_others.languagefilter.SocialLanguageFilterActivity;

public class SocialFragment extends BottomBarFragment {
    @BindView(R.id.view_pager)
    ScaleTransformationViewPager mViewPager;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    SocialTabsAdapter tabsAdapter;
    /**
     * Set by SocialFragment_MembersInjector during onAttach, so it is still null before the
     * fragment is attached.
     */
    AnalyticsSender mAnalyticsSender;
    /**
     * Holds the binding made in onCreateView, so that onDestroyView can clear the bound view
     * fields.
     */
    private Unbinder unbinder;

    /**
     * Attaches an empty arguments bundle, so getArguments returns a non-null bundle.
     */
    public static Fragment newInstance() {
        SocialFragment socialFragment = new SocialFragment();
        Bundle bundle = new Bundle();
        socialFragment.setArguments(bundle);

        return socialFragment;
    }

    /**
     * Injection runs here, before onCreateView and onResume, so mAnalyticsSender is set before
     * onResume sends its event.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((PelbezaApplication) requireActivity().getApplication()).getMainModuleComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on each resume, not only the first time the screen is shown.
        mAnalyticsSender.sendSocialTabViewed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        // Kept so onDestroyView can clear the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // setupTabs needs mViewPager and mTabLayout, so it can only run after the bind in
        // onCreateView.
        setupTabs();
    }

    @Override
    public void onDestroyView() {
        // After this call mViewPager, mTabLayout and mToolbar are null, which isThisTabVisible
        // allows for.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the language filter item is handled here; every other item goes to super.
        if (menuItem.getItemId() == R.id.menu_language_filter) {
            openLanguageFilter();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and the result code must match the filter screen's constants; any
        // other result leaves the pages as they are.
        if (isReloadResult(requestCode, resultCode)) {
            tabsAdapter.reloadPages();
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.help_pelbeza_users);
    }

    @Override
    public Toolbar getToolbar2(){
        return mToolbar;
    }

    /**
     * Requires setupTabs to have run, because tabsAdapter is created there.
     */
    public void onUserBecomePremium() {
        tabsAdapter.reloadPages();
    }

    /**
     * Compares the selected tab index with the enum ordinal, so tab order must match SocialTab's
     * declaration order. For example, FRIENDS matches index 1. Returns false after the view is
     * destroyed.
     */
    public boolean isThisTabVisible(SocialTab socialTab) {
        return mTabLayout != null && mTabLayout.getSelectedTabPosition() == socialTab.ordinal();
    }

    public void openDiscoverTab() {
        // getTabAt returns null for an index out of range, so the select call is guarded.
        TabLayout.Tab tab = mTabLayout.getTabAt(SocialTab.DISCOVER.ordinal());
        if (tab != null) {
            tab.select();
        }
    }

    private void setupTabs() {
        // The tablet flag picks which DISCOVER page fragment the adapter builds. The child
        // fragment manager ties the page fragments to this fragment.
        tabsAdapter = new SocialTabsAdapter(requireActivity(), Platform.isTablet(requireActivity()), getChildFragmentManager());
        // Swiping is off, so pages change only when a tab is tapped.
        mViewPager.setSwipeEnabled(false);
        mViewPager.setAdapter(tabsAdapter);
        // Tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new SimpleViewPagerPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // On a page change, audio from the page being left is stopped and the options menu
                // is rebuilt for the new page.
                tabsAdapter.stopPlayingAudio();
                requireActivity().invalidateOptionsMenu();
            }
        });
    }

    private void openLanguageFilter() {
        // The isAdded check keeps the navigator from being called while the fragment is detached.
        // This fragment is passed to it, and its onActivityResult then checks for the filter's
        // reload result.
        if (isAdded()) {
            mNavigator.openLanguageFilterScreen(this);
        }
    }

    public void reloadSocial() {
        tabsAdapter.reloadPages();
    }

    private boolean isReloadResult(int requestCode, int resultCode) {
        return requestCode == SocialLanguageFilterActivity.REQUEST_CODE && resultCode == SocialLanguageFilterActivity.RESULT_DONE_ACTION;
    }
}
