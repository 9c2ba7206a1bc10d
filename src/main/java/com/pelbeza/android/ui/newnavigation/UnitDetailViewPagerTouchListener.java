/*
 * Touch listener that turns taps, not drags, into three actions based on where the finger lifts:
 * the middle of the screen fires the activity-click callback, and the left and right quarters fire
 * their swipe callbacks. A press records its raw x and clears the drag flag. Each move sets the
 * flag once horizontal travel passes the system touch slop, and a release acts only if the flag is
 * still clear. It never consumes the event, so the touched view still handles it.
 */
package com.pelbeza.android.ui.newnavigation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UnitDetailViewPagerTouchListener implements View.OnTouchListener {
    private final Function0<Unit> activityClickListener;
    private final Function0<Unit> swipeLeftListener;
    private final Function0<Unit> swipeRightListener;
    private final int leftEdge;
    private final int rightEdge;
    private final int topEdge;
    private final int bottomEdge;
    private int touchSlop;
    private boolean scrolled;
    private float downX;

    public UnitDetailViewPagerTouchListener(Context context, int screenWidth, int screenHeight, Function0<Unit> onActivityClicked, Function0<Unit> onSwipePagerLeft, Function0<Unit> onSwipePagerRight) {

        Intrinsics.checkNotNullParameter(onActivityClicked, "onActivityClicked");
        Intrinsics.checkNotNullParameter(onSwipePagerLeft, "onSwipePagerLeft");
        Intrinsics.checkNotNullParameter(onSwipePagerRight, "onSwipePagerRight");

        activityClickListener = onActivityClicked;
        swipeLeftListener = onSwipePagerLeft;
        swipeRightListener = onSwipePagerRight;
        // The screen is split into quarters; for 1080 x 1920 this gives left 270, right 810, top
        // 480 and bottom 1440.
        leftEdge = screenWidth / 4;
        rightEdge = (screenWidth * 3) / 4;
        topEdge = screenHeight / 4;;
        bottomEdge = (screenHeight * 3) / 4;;
        ViewConfiguration vc = ViewConfiguration.get(context);
        Intrinsics.checkNotNullParameter(vc, "vc");

        touchSlop = vc.getScaledTouchSlop();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Integer action = null;
        // A null event leaves action null, so no branch runs and false is returned.
        if (event != null) {
            action = event.getAction();
        }

        if (action != null && action == MotionEvent.ACTION_DOWN) {
            rememberDownX(event);
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            checkScrollSlop(event);
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            handleRelease(event);
        }
        return false;
    }

    private final void rememberDownX(MotionEvent event) {
        downX = event.getRawX();
        scrolled = false;
    }

    private final void checkScrollSlop(MotionEvent event) {
        // Only horizontal travel counts, so a vertical drag of any length still ends as a tap.
        if (horizontalDistanceFromDown(event) > touchSlop) {
            scrolled = true;
        }
    }

    private final void handleRelease(MotionEvent event) {
        // With 1080 x 1920, a lift at (540, 900) clicks, (100, 900) swipes left, (900, 900) swipes
        // right, and (540, 200) does nothing because it is outside the vertical band.
        if (!scrolled) {
            if (isCenterTap(event)) {
                activityClickListener.invoke();
            } else if (isLeftEdgeTap(event)) {
                swipeLeftListener.invoke();
            } else if (isRightEdgeTap(event)) {
                swipeRightListener.invoke();
            }
            Timber.i("touchSlop " + touchSlop);
        }
        // Cleared after every release, whether or not a callback fired.
        scrolled = false;
    }

    private final boolean isCenterTap(MotionEvent event) {
        return isInHorizontalCenter(event) && isInVerticalBand(event);
    }

    private final boolean isLeftEdgeTap(MotionEvent event) {
        return isInVerticalBand(event) && event.getRawX() < ((float) leftEdge);
    }

    private final boolean isRightEdgeTap(MotionEvent event) {
        return isInVerticalBand(event) && event.getRawX() > ((float) rightEdge);
    }

    private final boolean isInHorizontalCenter(MotionEvent event) {
        // Both bounds are strict, so a tap at exactly x 270 counts as neither centre nor left edge
        // and is ignored.
        return event.getRawX() > ((float) leftEdge) && event.getRawX() < ((float) rightEdge);
    }

    private final boolean isInVerticalBand(MotionEvent event) {
        return event.getRawY() > ((float) topEdge) && event.getRawY() < ((float) bottomEdge);
    }

    private final float horizontalDistanceFromDown(MotionEvent event) {
        // Raw coordinates are relative to the screen, which matches the screen-sized edges set in
        // the constructor.
        return  Math.abs(downX - event.getRawX());
    }
}
