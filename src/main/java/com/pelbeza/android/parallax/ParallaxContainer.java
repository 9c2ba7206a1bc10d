/*
 * Drives parallax by translating views rather than letting the pager hold content. The adapter
 * fills the pager with empty placeholders, one per page, so the pager only supplies swipe handling
 * and scroll positions. The real pages are siblings added after it and are moved in
 * onPageScrolled. The callbacks are passed on to one optional listener after the container has
 * moved its views. setupChildren must run before getViewPager returns anything but null and before
 * pages move.
 */
package com.pelbeza.android.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of parallax pages. The landing screen keeps it hidden and shows a static image
 * instead, so it holds no pages of its own. setupChildren lays one page a layout over a ViewPager
 * (child 0, so page i is child i + 1): as the pager scrolls, each page slides with it and its
 * views slide half as fast again, but for the views to skip, which keep to their page.
 */
public class ParallaxContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * The share of a page's offset applied again to each of its direct children.
     */
    private static final float PARALLAX_FACTOR = 0.5f;

    private final List<View> pages = new ArrayList<>();
    /**
     * Ids kept free of parallax. Integer.equals decides contains, and the list survives
     * setupChildren, so ids added earlier still apply after a rebuild.
     */
    private final List<Integer> viewsToSkip = new ArrayList<>();
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public ParallaxContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rebuilds everything except viewsToSkip and the forwarded listener. The previous pager and
     * pages are dropped, and a new pager is made on each call.
     */
    public void setupChildren(int[] childIds) {
        removeAllViews();
        pages.clear();
        viewPager = new ViewPager(getContext());
        viewPager.setId(View.generateViewId());
        // Added first so it stays child 0. Pages inflated below are drawn over it in order.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int childId : childIds) {
            // Inflating with this as parent but attachToRoot false gives the page FrameLayout
            // layout params. The next line attaches it explicitly.
            View page = inflater.inflate(childId, this, false);
            addView(page);
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A blank view per position, so the pager scrolls across exactly as many positions
                // as there are pages while showing nothing itself.
                View placeholder = new View(container.getContext());
                container.addView(placeholder);
                return placeholder;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each position is represented by its placeholder view itself.
                return view == object;
            }
        });
        viewPager.addOnPageChangeListener(this);
        // Posted so it runs after the pending layout, when getWidth is no longer zero. This lays
        // out the starting positions with the current page at 0 and the others whole widths away.
        post(() -> onPageScrolled(viewPager.getCurrentItem(), 0f, 0));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Holds one listener; a new call replaces the old one, and null stops forwarding.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Ignores an id already present, so each id is held once.
     */
    public void addViewToSkip(int viewId) {
        if (!viewsToSkip.contains(viewId)) {
            viewsToSkip.add(viewId);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < pages.size(); i++) {
            // With width 1000, position 1 and positionOffset 0.25, page 0 gets −1250, page 1 gets
            // −250 and page 2 gets 750. A child of page 2 is then shifted another 375 within that
            // page.
            float offset = (i - position - positionOffset) * getWidth();
            View page = pages.get(i);
            page.setTranslationX(offset);
            // Only direct children of a page get the extra shift. Deeper views move with their
            // parent, and a page that is not a ViewGroup only slides.
            if (page instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) page;
                for (int j = 0; j < group.getChildCount(); j++) {
                    View view = group.getChildAt(j);
                    view.setTranslationX(viewsToSkip.contains(view.getId()) ? 0f : offset * PARALLAX_FACTOR);
                }
            }
        }
        // Forwarded after the translations, so a listener sees views already moved for this
        // offset.
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
