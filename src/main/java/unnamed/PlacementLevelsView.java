/*
 * Lists every placement level vertically, inflating the current level from the active layout and
 * the others from the inactive layout, then moves the list so a point between the current row and
 * the next sits at a position derived from the given offset. The constructor looks up the views,
 * makes the scroll view non-interactive and appends all rows, which must happen before any
 * position is measured. animateList waits 500 ms and then slides the list into place, while redraw
 * jumps straight to the same end position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.base_ui.UiPlacementLevel;

public class PlacementLevelsView {
    public final Context context;
    public final int progressPercent;
    public final UiPlacementLevel placementLevel;
    public LinearLayout levelsList;
    public View scrollView;

    public PlacementLevelsView(View view, Context context, UiPlacementLevel level, int completionProgress) {
        this.levelsList = (LinearLayout) view.findViewById(R.id.levels_list);
        this.scrollView = view.findViewById(R.id.scroll_view);
        this.progressPercent = completionProgress;
        this.context = context;
        this.placementLevel = level;
        configureScrollView();
        addAllLevels();
    }

    public final void animateListOffset(int offset) {
        // Duration grows by 100 ms per level index: a current level at ordinal 3 gives 1000 + 300
        // = 1300 ms.
        int duration = (getCurrentLevelIndex() * 100) + 1000;
        this.levelsList.setVisibility(View.VISIBLE);
        // The list starts a full offset below its current Y and animates to half the offset below,
        // minus the target point; for example Y 0, offset 400 and target 250 start at 400 and end
        // at 200 - 250 = -50. offset / 2 is integer division, so an offset of 401 also halves to
        // 200.
        float initialY = this.levelsList.getY() + offset;
        float targetY = (this.levelsList.getY() + (offset / 2)) - computeTargetOffset();
        this.levelsList.setY(initialY);
        this.levelsList.animate().setInterpolator(new DecelerateInterpolator()).y(targetY).setDuration(duration).start();
    }

    public void animateList(final int offset) {
        // doDelayed runs the lambda after 500 ms; the lambda returns Unit.INSTANCE to satisfy the
        // Kotlin function type.
        AndroidHelpersKt.doDelayed(500L, () -> {
            animateListOffset(offset);
            return Unit.INSTANCE;
        });
    }

    public final void configureScrollView() {
        // Because it is non-focusable and consumes every touch, the user cannot scroll this view;
        // the list moves only through setY and the animator.
        this.scrollView.setFocusable(false);
        // Consume every touch on the scroll view
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    public final int getHalfChildHeight(int index) {
        return getChildHeight(index) / 2;
    }

    public final int getChildHeight(int index) {
        // Level rows sit at child position index + 2, since the first two children of levels_list
        // are not rows added by addAllLevels; index is a level ordinal.
        return this.levelsList.getChildAt(index + 2).getHeight();
    }

    public final float computeTargetOffset() {
        // The target is the vertical centre of the current row. When a next level exists, the
        // target moves toward the next row's centre by progressPercent percent; for example, a
        // current centre of 300, a next centre of 500 and progress 25 give 300 + 200 * 25 / 100 =
        // 350.
        float targetOffset = getChildY(getCurrentLevelIndex()) + getHalfChildHeight(getCurrentLevelIndex());
        // The last level has no next row, so progress is ignored there and no child beyond the
        // last row is read.
        if (!this.placementLevel.isLastLevel()) {
            int percentDiffOfCurrentLevel = this.progressPercent;
            int nextIndex = getCurrentLevelIndex() + 1;
            float diff = (getChildY(nextIndex) + getHalfChildHeight(nextIndex)) - targetOffset;
            targetOffset += (diff * percentDiffOfCurrentLevel) / 100.0f;
        }
        return targetOffset;
    }

    public final float getChildY(int index) {
        return this.levelsList.getChildAt(index + 2).getY();
    }

    public final View inflateLevelItem(boolean isActive) {
        int resId = isActive ? R.layout.include_placement_test_result_item_active : R.layout.include_placement_test_result_item_inactive;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return inflater.inflate(resId, this.levelsList, false);
    }

    public final int getCurrentLevelIndex() {
        // The index is the enum ordinal, so rows must be appended in values() order, as
        // addAllLevels does, for ordinal and row position to match.
        return this.placementLevel.ordinal();
    }

    public final boolean isCurrentLevel(UiPlacementLevel level) {
        return this.placementLevel == level;
    }

    public final void addLevelView(UiPlacementLevel level) {
        View levelView = inflateLevelItem(isCurrentLevel(level));
        // The layout choice and the holder choice use the same test, so each holder looks up the
        // active or inactive ids that match the view it is given.
        bindLevelView(levelView, level, isCurrentLevel(level));
        this.levelsList.addView(levelView);
    }

    public final void bindLevelView(View view, UiPlacementLevel level, boolean isActiveLevel) {
        if (isActiveLevel) {
            // Holders are not kept after binding; each one only reads its views, sets both texts
            // and makes the row visible.
            ActiveLevelHolder.bind(new ActiveLevelHolder(), view, level);
        } else {
            InactiveLevelHolder.bind(new InactiveLevelHolder(), view, level);
        }
    }

    public final void addAllLevels() {
        for (UiPlacementLevel headline : UiPlacementLevel.values()) {
            addLevelView(headline);
        }
    }

    public static class InactiveLevelHolder {
        public TextView identifierView;
        public TextView titleView;

        public static void bind(InactiveLevelHolder inactiveLevelHolder, View view, UiPlacementLevel uiPlacementLevel) {
            inactiveLevelHolder.bindView(view, uiPlacementLevel);
        }

        public final void bindView(View view, UiPlacementLevel level) {
            this.identifierView = (TextView) view.findViewById(R.id.level_inactive_identifier);
            this.titleView = (TextView) view.findViewById(R.id.level_inactive_title);
            this.identifierView.setText(level.getId());
            this.titleView.setText(level.getTitleRes());
            view.setVisibility(View.VISIBLE);
        }
    }

    public static class ActiveLevelHolder {
        public TextView identifierView;
        public TextView titleView;

        public static void bind(ActiveLevelHolder activeLevelHolder, View view, UiPlacementLevel uiPlacementLevel) {
            activeLevelHolder.bindView(view, uiPlacementLevel);
        }

        public final void bindView(View view, UiPlacementLevel level) {
            this.identifierView = (TextView) view.findViewById(R.id.level_active_identifier);
            this.titleView = (TextView) view.findViewById(R.id.level_active_title);
            this.identifierView.setText(level.getId());
            this.titleView.setText(level.getTitleRes());
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the animation's end position at once, with no starting offset; children must already
     * be laid out for their Y and height to be meaningful.
     */
    public void redraw(int offset) {
        this.levelsList.setVisibility(View.VISIBLE);
        float initialY = (this.levelsList.getY() + (offset / 2)) - computeTargetOffset();
        this.levelsList.setY(initialY);
    }
}
