/*
 * Classifies single taps on a full-screen view by where they land and runs one of three callbacks.
 * The constructor splits the screen into quarters: the middle half in both directions is the
 * center, and the middle vertical band to the left or right of it forms the edges. onTouch routes
 * down, move and up events. A down records the start x, a move past the system touch slop marks
 * the gesture as a swipe, and an up that was not a swipe fires the click, left or right callback.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final Function0<Unit> onActivityClicked;
    public final Function0<Unit> onSwipePagerLeft;
    public final Function0<Unit> onSwipePagerRight;

    public final int leftBound;
    public final int rightBound;
    public final int topBound;
    public final int bottomBound;

    public boolean swiping;
    public float downX;
    public int touchSlop;

    public final boolean isLeftEdge(MotionEvent eventPoint) {
        // Edges require the vertical center band, so points in the top or bottom quarter never
        // count as an edge.
        return this.isInVerticalCenter(eventPoint) && eventPoint.getRawX() < (float)this.leftBound;
    }

    public final boolean isRightEdge(MotionEvent eventPoint) {
        return this.isInVerticalCenter(eventPoint) && eventPoint.getRawX() > (float)this.rightBound;
    }

    /**
     * Both bounds are strict, so a point exactly on a boundary is neither center nor edge.
     * Example: width 1080 gives leftBound 270 and rightBound 810, so x = 270 matches none of the
     * three regions.
     */
    public final boolean isInCenter(MotionEvent eventPoint) {
        return this.isInHorizontalCenter(eventPoint)
                && this.isInVerticalCenter(eventPoint);
    }

    public final boolean isInHorizontalCenter(MotionEvent eventPoint) {
        return eventPoint.getRawX() > (float)this.leftBound
                && eventPoint.getRawX() < (float)this.rightBound;
    }

    public final boolean isInVerticalCenter(MotionEvent eventPoint) {
        return eventPoint.getRawY() > (float)this.topBound
                && eventPoint.getRawY() < (float)this.bottomBound;
    }

    public final void onDown(MotionEvent eventPoint) {
        this.downX = eventPoint.getRawX();
        this.swiping = false;
    }

    public final float horizontalDistance(MotionEvent eventPoint) {
        // Only horizontal movement counts toward a swipe; vertical drags never set swiping.
        return Math.abs(this.downX - eventPoint.getRawX());
    }

    public final void onMove(MotionEvent eventPoint) {
        // The comparison is strictly greater than touchSlop, so a distance exactly equal to it
        // still counts as a tap.
        if (this.horizontalDistance(eventPoint) > (float)this.touchSlop)
            this.swiping = true;
    }

    public final void onUp(MotionEvent eventPoint) {
        // After a swipe no callback runs. Center is checked first, then the left edge, then the
        // right; corners and boundary points run nothing.
        if (!this.swiping) {
            if (this.isInCenter(eventPoint)) {
                this.onActivityClicked.invoke();
            } else if (this.isLeftEdge(eventPoint)) {
                this.onSwipePagerLeft.invoke();
            } else if (this.isRightEdge(eventPoint)) {
                this.onSwipePagerRight.invoke();
            }

            // Logging happens for every non-swipe up, whether or not a callback ran.
            Logger5.log("touchSlop " + this.touchSlop);
        }
        // Reset after every up, so the next gesture starts as a tap.
        this.swiping = false;
    }

    public SwipeTouchListener(
            Context context,
            int screenWidth,
            int screenHeight,
            Function0<Unit> onActivityClicked,
            Function0<Unit> onSwipePagerLeft,
            Function0<Unit> onSwipePagerRight) {

        Intrinsics.checkNotNullParameter(onActivityClicked, "onActivityClicked");
        Intrinsics.checkNotNullParameter(onSwipePagerLeft, "onSwipePagerLeft");
        Intrinsics.checkNotNullParameter(onSwipePagerRight, "onSwipePagerRight");

        this.onActivityClicked = onActivityClicked;
        this.onSwipePagerLeft = onSwipePagerLeft;
        this.onSwipePagerRight = onSwipePagerRight;

        // Multiplying before dividing keeps the 3/4 from truncating to 0. Example: width 1080 and
        // height 1920 give leftBound 270, rightBound 810, topBound 480 and bottomBound 1440.
        this.leftBound = screenWidth / 4;
        this.rightBound = screenWidth * 3 / 4;
        this.topBound = screenHeight / 4;
        this.bottomBound = screenHeight * 3 / 4;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        Intrinsics.checkNotNullExpressionValue(configuration, "vc");
        // Touch slop is in pixels and already scaled for the display density.
        this.touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View paramView, MotionEvent eventPoint) {
        // Codes 0, 2 and 1 are ACTION_DOWN, ACTION_MOVE and ACTION_UP. Cancel is ignored, so
        // swiping stays set until the next down or up.
        Integer action = null;
        if (eventPoint != null) {
            // getAction includes pointer-index bits, so events for a second finger never equal 0,
            // 1 or 2 and are ignored. A null event leaves action null and nothing runs.
            action = eventPoint.getAction();
        }
        int keyDown = 0;
        if (action != null && action == keyDown) {
            this.onDown(eventPoint);
        } else if (action != null && action == 2) {
            this.onMove(eventPoint);
        } else if (action != null && action == 1) {
            this.onUp(eventPoint);
        }
        // Returns false, so the event is not consumed here and other handlers still receive it.
        return false;
    }
}
