package com.pelbeza.android.ui.help_others.discover.fragment;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.snackbar.Snackbar;
import android.view.Gravity;
import android.graphics.Color;
import android.widget.TextView;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.view.SimpleViewPagerPageChangeListener;
import com.pelbeza.android.common.collections.CollectionUtils;

class DiscoverSocialPageChangeListener extends SimpleViewPagerPageChangeListener {
    final  DiscoverSocialViewPagerFragment  fragment;

    DiscoverSocialPageChangeListener( DiscoverSocialViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Idle is checked, so this runs once each time a page settles, not during
        // drags.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (!this.fragment.shakeHintShown &&  this.fragment.shakeTooltipResolver.shouldShowHint( this.fragment.mViewPager.getCurrentItem(),  this.fragment.exercises.size())) {
                showShakeHintToast();
                // Re-run the delayed check: the preference saved below is in place by the time it
                // fires, so the detector gets created now.
                this.fragment.scheduleShakeCheck();
                this.fragment.shakeHintShown = true;
                this.fragment.sessionPreferencesDataSource.saveHasSeenShakeToRefreshHint();
            }
            loadMoreIfAtEnd();
             this.fragment.stopPlayingAudio();
        }
    }

    private void showShakeHintToast() {
        Snackbar snackbar = Snackbar.make(this.fragment.mViewPager, R.string.shake_to_refresh_hint, Snackbar.LENGTH_LONG);
        TextView snackbarTextView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarTextView.setTextColor(Color.WHITE);
        snackbarTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.show();
    }

    private void loadMoreIfAtEnd() {
        // hasInfiniteLoading blocks a second lazy-load request while it is set.
        if (isAtEndOfList() && !this.fragment.hasInfiniteLoading) {
             this.fragment.hasInfiniteLoading = true;
             this.fragment.presenter.lazyLoadMoreCards();
             this.fragment.mAnalyticsSender.sendDiscoverEndOfListReached();
        }
    }

    // True when the pager sits within the last eight cards of the loaded list.
    private boolean isAtEndOfList() {
        if (CollectionUtils.isEmpty( this.fragment.exercises)) {
            return false;
        }
        // For example, with 20 cards this fires when landing on index 12 or later. With fewer
        // than 8 cards it fires on any page.
        return  this.fragment.mViewPager.getCurrentItem() >= Math.max(0,  this.fragment.exercises.size() - 8);
    }
}
