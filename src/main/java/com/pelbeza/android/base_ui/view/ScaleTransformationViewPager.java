/*
 * A ViewPager that scales neighbouring pages down, to no less than 90%, as they move off centre,
 * and that can refuse swipes. The constructor installs the scaling transformer and keeps three
 * pages on each side attached. setSwipeEnabled gates both touch entry points, and
 * setZoomOutPageWhileScrollingToFalse removes the transformer.
 */
package com.pelbeza.android.base_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformationViewPager extends ViewPager {
    public boolean swipeEnabled = true;

    public class ScalePageTransformer implements ViewPager.PageTransformer {
        public ScalePageTransformer() {
        }

        /**
         * Gives the page's distance from the current scroll position in content widths: with 1000
         * px of content, no padding, scrollX 1000 and left 1500, the result is 0.5.
         */
        public final float getPositionOffset(View view) {
            return ((float) (view.getLeft() - ScaleTransformationViewPager.this.getPaddingLeft() - ScaleTransformationViewPager.this.getScrollX())) / ((ScaleTransformationViewPager.this.getMeasuredWidth() - ScaleTransformationViewPager.this.getPaddingLeft()) - ScaleTransformationViewPager.this.getPaddingRight());
        }

        @Override // androidx.viewpager.widget.ViewPager.PageTransformer
        public void transformPage(View view, float position) {
            // Ignores the position argument and uses getPositionOffset instead; pages more than
            // two widths to the right keep their earlier transform.
            float positionOffset = getPositionOffset(view);
            int width = view.getWidth();
            int height = view.getHeight();
            if (positionOffset <= 2.0f) {
                // Scale falls linearly with distance and bottoms out at 0.9 once the absolute
                // offset reaches 0.1.
                float max = Math.max(0.9f, 1.0f - Math.abs(positionOffset));
                float shrink = 1.0f - max;
                float verticalMargin = (height * shrink) / 2.0f;
                // For a 400x600 page at offset 0.05, verticalMargin is 15 and horizontalMargin is 10.
                // Both translations are then -2.5, with X at +2.5 on the left side.
                float horizontalMargin = (width * shrink) / 2.0f;
                // Left-side pages get the opposite X translation to right-side pages, while Y is
                // the same for both.
                if (positionOffset < 0.0f) {
                    float halfVerticalMargin = verticalMargin / 2.0f;
                    view.setTranslationX(horizontalMargin - halfVerticalMargin);
                    view.setTranslationY((-horizontalMargin) + halfVerticalMargin);
                } else {
                    float translation = (-horizontalMargin) + (verticalMargin / 2.0f);
                    view.setTranslationX(translation);
                    view.setTranslationY(translation);
                }
                view.setScaleX(max);
                view.setScaleY(max);
            }
        }
    }

    public ScaleTransformationViewPager(Context context) {
        this(context, null);
    }

    public final void setupPager() {
        setPageTransformer(false, new ScalePageTransformer());
        setOffscreenPageLimit(3);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // When swiping is disabled, both methods return false, so this pager neither intercepts
        // nor consumes gestures and leaves them to children and parents.
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setZoomOutPageWhileScrollingToFalse() {
        setPageTransformer(false, null);
    }

    public ScaleTransformationViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupPager();
    }
}
