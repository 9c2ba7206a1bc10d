/*
 * Runs a paged onboarding tutorial in a ViewPager with a page indicator. Each newly selected page
 * is reported to analytics as a 1-based page number along with the source page read from the
 * launching intent. The "give them a hand" view finishes the activity when tapped, and its
 * transparency follows scrolling around the later pages. onCreate finds the views and reads the
 * source page. onPostCreate then restores the saved position and builds the pager, so the injected
 * sender must already be set by that point. The position is saved under "state_position" across
 * recreation.
 */
package com.pelbeza.android.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.rd.PageIndicatorView;

import java.util.HashMap;

import unnamed.AbstractAnalyticsTracker;
import unnamed.IdResources;
import unnamed.IntentExtras;
import unnamed.LayoutResources;
import unnamed.SocialOnboardingComponent;
import unnamed.StringResources;
import unnamed.TutorialPagerAdapter;
import unnamed.rc;
import unnamed.rz8;
import unnamed.wz8;

public final class SocialOnboardingActivity extends BaseActionBarActivity {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    /**
     * Its alpha is driven by pager scrolling, and tapping it closes the screen.
     */
    public View giveThemAHand;
    public TutorialPagerAdapter pagerAdapter;
    public PageIndicatorView pageIndicator;
    public ViewPager pager;
    /**
     * 0-based index of the current page. It is saved and restored, and onPageSelected compares
     * against it so the same page is not reported twice.
     */
    public int position;
    /**
     * True only when onPostCreate receives a saved bundle. It stops setupPager from sending the
     * first-page event a second time after recreation.
     */
    private boolean restoredState;
    public AbstractAnalyticsTracker sender;
    public SourcePage sourcePage;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final AbstractAnalyticsTracker getSender() {
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.sender;
        if (abstractAnalyticsTracker == null) {
            wz8.q("sender");
        }
        return abstractAnalyticsTracker;
    }

    @Override
    public void injectDependencies() {
        SocialOnboardingComponent.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(LayoutResources.activity_help_others_onboarding);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View findViewById = findViewById(IdResources.parallaxPager);
        wz8.d(findViewById, "findViewById(R.id.parallaxPager)");
        this.pager = (ViewPager) findViewById;
        View findViewById2 = findViewById(IdResources.pageIndicator);
        wz8.d(findViewById2, "findViewById(R.id.pageIndicator)");
        this.pageIndicator = (PageIndicatorView) findViewById2;
        View findViewById3 = findViewById(IdResources.giveThemAHand);
        wz8.d(findViewById3, "findViewById(R.id.giveThemAHand)");
        this.giveThemAHand = findViewById3;
        View view = this.giveThemAHand;
        if (view == null) {
            wz8.q("giveThemAHand");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SocialOnboardingActivity.this.finish();
            }
        });
        // Kept so it can be passed along with every onboarding analytics event.
        this.sourcePage = IntentExtras.getSourcePage(getIntent());
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        if (bundle != null) {
            // Bundle.getInt yields 0 if the key is absent, which starts on the first page.
            this.position = bundle.getInt("state_position");
            this.restoredState = true;
        }
        setupPager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        wz8.e(outState, "outState");
        // This key must match the one read back in onPostCreate.
        outState.putInt("state_position", this.position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public String getTitleText() {
        String string = getString(StringResources.empty);
        wz8.d(string, "getString(R.string.empty)");
        return string;
    }

    public final void setSender(AbstractAnalyticsTracker abstractAnalyticsTracker) {
        wz8.e(abstractAnalyticsTracker, "<set-?>");
        this.sender = abstractAnalyticsTracker;
    }

    public final void setupPager() {
        rc supportFragmentManager = getSupportFragmentManager();
        wz8.d(supportFragmentManager, "supportFragmentManager");
        // A new adapter is built on each call, and setupPager runs once per onPostCreate.
        this.pagerAdapter = new TutorialPagerAdapter(supportFragmentManager);
        ViewPager viewPager = this.pager;
        if (viewPager == null) {
            wz8.q("parallaxContainer");
        }
        TutorialPagerAdapter tutorialPagerAdapter = this.pagerAdapter;
        if (tutorialPagerAdapter == null) {
            wz8.q("adapter");
        }
        viewPager.setAdapter(tutorialPagerAdapter);
        PageIndicatorView pageIndicatorView = this.pageIndicator;
        if (pageIndicatorView == null) {
            wz8.q("circlePageIndicator");
        }
        ViewPager viewPager2 = this.pager;
        if (viewPager2 == null) {
            wz8.q("parallaxContainer");
        }
        pageIndicatorView.setViewPager(viewPager2);
        AbstractAnalyticsTracker abstractAnalyticsTracker = this.sender;
        if (abstractAnalyticsTracker == null) {
            wz8.q("sender");
        }
        if (!this.restoredState) {
            // On a fresh start the first visible page is reported as page 1. After recreation it
            // was already reported, so nothing is sent.
            abstractAnalyticsTracker.sendCommunityOnboardingViewed(1, this.sourcePage);
        }
        ViewPager viewPager3 = this.pager;
        if (viewPager3 == null) {
            wz8.q("parallaxContainer");
        }
        viewPager3.addOnPageChangeListener(new ViewPager.l() {
            @Override
            public void onPageScrolled(int i, float f, int i2) {
                // i is the page at the left of the scroll and f is the offset from 0 to 1.
                // Example: moving from index 2 to 3 raises alpha from 0 to 1, and moving from 3 to
                // 4 lowers it from 1 to 0. Scrolls among earlier pages leave alpha unchanged.
                if (i == 2) {
                    View view = SocialOnboardingActivity.this.giveThemAHand;
                    if (view == null) {
                        wz8.q("giveThemAHand");
                    }
                    view.setAlpha(f);
                } else if (i == 3) {
                    View view = SocialOnboardingActivity.this.giveThemAHand;
                    if (view == null) {
                        wz8.q("giveThemAHand");
                    }
                    view.setAlpha(1 - f);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Example: selecting index 2 coming from index 1 sends page 3. Reselecting the
                // current index sends nothing.
                if (i != SocialOnboardingActivity.this.position) {
                    SocialOnboardingActivity.this.getSender().sendCommunityOnboardingViewed(i + 1, SocialOnboardingActivity.this.sourcePage);
                }
                SocialOnboardingActivity.this.position = i;
            }
        });
        ViewPager viewPager4 = this.pager;
        if (viewPager4 == null) {
            wz8.q("parallaxContainer");
        }
        // The position is applied after the listener is attached, so a restored position other
        // than 0 also passes through onPageSelected, which does not report the already-current page.
        viewPager4.setCurrentItem(this.position);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(rz8 marker) {
            this();
        }

        /**
         * The caller picks the request code and receives the result in its onActivityResult.
         */
        public final void launchForResult(Activity socialActivity, int i, SourcePage sourcePage) {
            wz8.e(socialActivity, "socialActivity");
            Intent intent = new Intent(socialActivity, SocialOnboardingActivity.class);
            // Stored in the intent so onCreate can read it back with IntentExtras.getSourcePage.
            IntentExtras.putSourcePage(intent, sourcePage);
            socialActivity.startActivityForResult(intent, i);
        }
    }
}
