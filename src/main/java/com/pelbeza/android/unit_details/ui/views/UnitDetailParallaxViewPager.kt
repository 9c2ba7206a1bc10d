/*
 * A ViewPager that lets neighbouring pages show at its edges, moves a separate background view
 * sideways as pages scroll to give a parallax effect, and cross-fades page contents by scroll
 * offset. `init` stores the background, page count and click callback, then pads the pager and
 * attaches a `ParallaxPageListener` and a `SwipeTouchListener`. On every scroll the inner listener
 * reads the outer `parallaxOffset` to place the background and asks the adapter's fragments to
 * change their alpha. Taps and swipes from the touch listener are routed to `invokeActivityClick`,
 * `moveToPreviousPage` and `moveToNextPage`.
 */
package com.pelbeza.android.unit_details.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import timber.log.Timber
import unnamed.SwipeTouchListener
import unnamed.UiComponent
import unnamed.UnitDetailAdapter
import unnamed.UnitDetailFragment

class UnitDetailParallaxViewPager(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    private var backgroundView: View? = null
    private var pagesCount = 0
    private var activityClickListener: ((UiComponent) -> Unit)? = null

    /**
     * The parent's width is still 0 before its first layout pass, so the padding is set in a
     * one-shot global layout callback that removes itself. For a parent 1080 px wide, each side
     * gets 180 px of padding.
     */
    private fun setUpPagerPadding(parentView: View) {
        parentView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val pageWidth = parentView.getWidth() / 6
                setPadding(pageWidth, 0, pageWidth, 0)
                parentView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * `setY` adds to the current `getY`, so each call moves the pager another 50 px down; alpha 0
     * leaves it invisible after this call.
     */
    private fun setUpProperties(position: Int) {
        setOffscreenPageLimit(3)
        setY(getY() + 50)
        setAlpha(0f)
        setCurrentItem(position, true)
    }

    /**
     * Gives negative pixels per page: for a background 1200 px wide and 5 pages, 1200 / 6 = 200,
     * then / 2 = 100, so the result is -100. Integer division truncates at each step.
     * `backgroundView` must already have been set by `init`, or `!!` throws.
     */
    val parallaxOffset: Int
        /**
         * Make the offset inversely proportional to the pages we need to scroll
         */
        get() = backgroundView!!.getWidth() / (pagesCount + 1) / 2 * -1

    /**
     * Picks the activity at the current page index from the adapter's list; if no click listener
     * has been set, nothing is invoked.
     */
    fun invokeActivityClick() {
        val adapter: UnitDetailAdapter = getAdapter() as UnitDetailAdapter
        activityClickListener?.invoke(adapter.getActivities().get(getCurrentItem()))
    }

    fun moveToPreviousPage() {
        if (getCurrentItem() - 1 >= 0) {
            setCurrentItem(getCurrentItem() - 1, true)
        }
    }

    /**
     * The upper bound comes from the `pagesCount` passed to `init`, not from the adapter's count.
     */
    fun moveToNextPage() {
        if (getCurrentItem() + 1 < pagesCount) {
            setCurrentItem(getCurrentItem() + 1, true)
        }
    }

    /**
     * Each call adds another page-change listener, so repeated calls stack parallax updates.
     */
    fun attachBackgroundListener(
        backgroundView: View?,
        sendSwipeEvent: () -> Unit
    ) {
        if (backgroundView != null) {
            addOnPageChangeListener(
                ParallaxPageListener(
                    backgroundView,
                    sendSwipeEvent
                )
            )
        } else {
            Timber.d("The background view was null", "")
        }
    }

    /**
     * State is stored before any listener is attached, because scroll callbacks read
     * `backgroundView` and `pagesCount` through `parallaxOffset`. The parent must be a `View`, or
     * the cast throws.
     */
    fun init(
        currentPage: Int,
        containerBackgroundView: View?,
        pagesCount: Int,
        screenSize: Pair<Int, Int>,
        sendSwipeEvent: () -> Unit,
        onActivityClicked: (UiComponent) -> Unit
    ) {
        this.backgroundView = containerBackgroundView
        this.pagesCount = pagesCount
        this.activityClickListener = onActivityClicked
        val parentView: ViewParent? = getParent()
        setUpPagerPadding(parentView as View)
        attachBackgroundListener(containerBackgroundView, sendSwipeEvent)
        setUpProperties(currentPage)
        setOnTouchListener(
            SwipeTouchListener(
                this.getContext(),
                screenSize.first,
                screenSize.second,
                { invokeActivityClick() },
                { moveToPreviousPage() },
                { moveToNextPage() }
            )
        )
    }

    inner class ParallaxPageListener(
        val background: View,
        val sendSwipeEvent: () -> Unit
    ) : ViewPager.OnPageChangeListener {
        /**
         * The current page's alpha is 1 - |offset| and the neighbour's is |offset|; at offset 0.3,
         * that is 0.7 and 0.3. At offset 0 the neighbour is taken as the previous page, which is
         * set to alpha 0 when it exists.
         */
        fun updateContentAlpha(position: Int, positionOffset: Float) {
            val adapter: UnitDetailAdapter = getAdapter() as UnitDetailAdapter
            (adapter.getFragments().get(position) as UnitDetailFragment).setContentAlpha(
                1 - abs(
                    positionOffset.toDouble()
                ).toFloat()
            )
            val nextPosition: Int = if (positionOffset > 0) position + 1 else position - 1
            if (isValidPage(nextPosition, position)) {
                (adapter.getFragments().get(nextPosition) as UnitDetailFragment).setContentAlpha(
                    abs(
                        positionOffset.toDouble()
                    ).toFloat()
                )
            }
        }

        /**
         * Rejects indices outside the adapter's range and the page that is itself being scrolled.
         */
        fun isValidPage(pageToCheck: Int, currentPage: Int): Boolean {
            return pageToCheck >= 0 && pageToCheck < getAdapter()!!.getCount() && pageToCheck != currentPage
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            val parallaxOffset: Int = this@UnitDetailParallaxViewPager.parallaxOffset
            // The background's x is offset × (position + positionOffset); with an offset of -100,
            // at page 2 halfway to page 3 this gives -250.
            background.setX(parallaxOffset * position + parallaxOffset * positionOffset)
            updateContentAlpha(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            sendSwipeEvent()
        }
    }
}
