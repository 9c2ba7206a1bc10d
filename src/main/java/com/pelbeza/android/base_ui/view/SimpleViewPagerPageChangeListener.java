/*
 * A ViewPager.OnPageChangeListener whose three callbacks do nothing, so subclasses override only
 * the page events they need.
 */
package com.pelbeza.android.base_ui.view;

import androidx.viewpager.widget.ViewPager;

public class SimpleViewPagerPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
