/*
 * Builds and animates a vertical list of every placement level, drawing the user's level as an
 * active row and the rest as inactive rows. The constructor binds the list and scroll views,
 * blocks user scrolling, and appends one row per UiPlacementLevel in enum order. animateList or
 * redraw must run after layout so row positions are known. Both move the list so a point between
 * the current level's row and the next, chosen by the progress percentage, sits half the given
 * height below the list's prior top. Row lookups skip two children that precede the level rows.
 */
package com.pelbeza.android.ui.placement_test;

import com.pelbeza.android.base_ui.UiPlacementLevel;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;

public class LevelResultView {
    /**
     * Extra milliseconds of animation duration per level index.
     */
    public static final int ANIMATION_EXTRA_OFFSET = 100;
    public static final int COUNT_HIDDEN_PLACEHOLDERS = 2;
    public static final int LIST_ANIMATION_DELAY_MILLIS = 500;
    public static final int LIST_ANIMATION_DURATION = 1000;
    private final Context mContext;
    @BindView(R.id.levels_list)
    LinearLayout mLevelsList;
    @BindView(R.id.level_scrollview)
    View mScrollView;
    private final UiPlacementLevel placementLevel;
    /**
     * Percent of the way toward the next level: 0 targets the current row's center and 100 the
     * next row's center.
     */
    private final int progressPercent;

    public LevelResultView(View root, Context context, UiPlacementLevel placementLevel, int percentageComplete) {
        ButterKnife.bind(this, root);
        this.progressPercent = percentageComplete;
        this.mContext = context;
        this.placementLevel = placementLevel;
        setupScrollView();
        populateLevels();
    }

    private void setupScrollView() {
        mScrollView.setFocusable(false);
        // Every touch is consumed and focus is disabled, so the scroll view never moves by user
        // input.
        mScrollView.setOnTouchListener((View view, MotionEvent event) -> {
            return consumeTouchEvent(view, event);
        });
    }

    // Swallows every touch so the user cannot scroll the list.
    private static boolean consumeTouchEvent(View view, MotionEvent motionEvent) {
        return true;
    }

    private void populateLevels() {
        // Rows are appended in enum order, so a row's position among the level rows equals its
        // level's ordinal, which getCurrentLevelIndex relies on.
        for (UiPlacementLevel level : UiPlacementLevel.values()) {
            addLevelRow(level);
        }
    }

    private void addLevelRow(UiPlacementLevel uiPlacementLevel) {
        // The same flag picks both the layout and the binder, so the active layout is always
        // paired with the item class that looks up its ids.
        View view = inflateLevelRow(isCurrentLevel(uiPlacementLevel));
        bindLevelRow(view, uiPlacementLevel, isCurrentLevel(uiPlacementLevel));
        mLevelsList.addView(view);
    }

    private boolean isCurrentLevel(UiPlacementLevel uiPlacementLevel) {
        return placementLevel == uiPlacementLevel;
    }

    private View inflateLevelRow(boolean isCurrentLevel) {
        int layoutId = isCurrentLevel ? R.layout.item_placement_level_active : R.layout.item_placement_level_inactive;
        // attachToRoot is false, so the parent only supplies layout params and addLevelRow adds
        // the row itself.
        return LayoutInflater.from(mContext).inflate(layoutId, mLevelsList, false);
    }

    private void bindLevelRow(View view, UiPlacementLevel uiPlacementLevel, boolean isCurrentLevel) {
        if (isCurrentLevel) {
            new LevelResultView$LevelActiveItem().bind(view, uiPlacementLevel);
        } else {
            new LevelResultView$LevelInactiveItem().bind(view, uiPlacementLevel);
        }
    }

    public void animateList(int listHeight) {
        // Runs the animation 500 ms later on the calling thread's looper; a Handler created
        // without arguments needs that thread to have one.
        new Handler().postDelayed(() -> {
            runListAnimation(listHeight);
        }, 500L);
    }

    private void runListAnimation(int listHeight) {
        mLevelsList.setVisibility(View.VISIBLE);
        // The list first jumps down by listHeight, then slides up to startY. Example: list Y 0,
        // listHeight 800 and target 300 give endY 800 and startY 0 + 400 - 300 = 100; listHeight /
        // 2 is integer division.
        float endY = mLevelsList.getY() + listHeight;
        float startY = (mLevelsList.getY() + (listHeight / COUNT_HIDDEN_PLACEHOLDERS)) - computeTargetY();
        mLevelsList.setY(endY);
        // Example: level ordinal 3 gives a duration of 1000 + 3 * 100 = 1300 ms.
        mLevelsList.animate()
                .setInterpolator(new DecelerateInterpolator())
                .y(startY)
                .setDuration(1000 + (getCurrentLevelIndex() * ANIMATION_EXTRA_OFFSET)).start();
    }

    /**
     * Reaches the same final position as the animation, but at once and without a delay.
     */
    public void redraw(int listHeight) {
        mLevelsList.setVisibility(View.VISIBLE);
        float startY = (mLevelsList.getY() + (listHeight / COUNT_HIDDEN_PLACEHOLDERS)) - computeTargetY();
        mLevelsList.setY(startY);
    }

    /**
     * Returns a Y inside the list: the current row's center, moved toward the next row's center by
     * progressPercent. Example: centers at 200 and 300 with 40 percent give 200 + 0.4 * 100 = 240.
     * The last level has no next row, so its center is returned as is.
     */
    private float computeTargetY() {
        float currentLevelY = getChildY(getCurrentLevelIndex()) + getChildHalfHeight(getCurrentLevelIndex());
        if (placementLevel.isLastLevel()) {
            return currentLevelY;
        }
        int nextLevelIndex = getCurrentLevelIndex() + 1;
        float nextLevelY = getChildY(nextLevelIndex) + getChildHalfHeight(nextLevelIndex);
        return currentLevelY + (((((float) progressPercent) / 100.0f) * (nextLevelY - currentLevelY)));
    }

    private int getChildHalfHeight(int index) {
        // Integer division: a row 101 pixels tall gives a half height of 50.
        return getChildHeight(index) / 2;
    }

    // Level rows start after the hidden placeholder rows.
    private int getChildHeight(int index) {
        return mLevelsList.getChildAt(index + 2).getHeight();
    }

    private float getChildY(int index) {
        return mLevelsList.getChildAt(index + 2).getY();
    }

    /**
     * Works as a child index only because the rows were added in enum order.
     */
    private int getCurrentLevelIndex() {
        return placementLevel.ordinal();
    }
}
