/*
 * Builds RelativeLayout parameters for the matching exercise's input, target and draggable views,
 * sizing every one from the drag area's height. Inputs sit left of a given view and targets right
 * of another. Each draggable is aligned over its input view so it starts on top of it. The drag
 * area must already be laid out, because its current height sets every view's height.
 */
package com.pelbeza.android.old_ui.exercise.matching_sentence;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.pelbeza.android.old_ui.view.DraggableView;
import com.pelbeza.android.old_ui.view.InputDragView;

/**
 * Small helper that builds the draggable views and layout params
 * used by the matching drag and drop exercise.
 */
public class MatchingDragDropViewHelper {

    /**
     * The given id must belong to a sibling in the same RelativeLayout for LEFT_OF to place the
     * view.
     */
    public static RelativeLayout.LayoutParams createLayoutParamsForInputView(View dragArea, int
            viewIdToTheRight) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.height = calculateDragHeight(dragArea);
        layoutParams.addRule(RelativeLayout.LEFT_OF, viewIdToTheRight);
        return layoutParams;
    }

    /**
     * Mirror of the input version, using RIGHT_OF so targets sit to the right of the given
     * sibling.
     */
    public static RelativeLayout.LayoutParams createLayoutParamsForTargetView(View dragArea, int
            viewIdToTheLeft) {

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.height = calculateDragHeight(dragArea);
        layoutParams.addRule(RelativeLayout.RIGHT_OF, viewIdToTheLeft);
        return layoutParams;
    }

    public static DraggableView createDraggableViewOnTopOfInputView(View dragArea, InputDragView
            inputView,
            Context context) {

        DraggableView draggableView = new DraggableView(context);
        draggableView.setText(inputView.getText());
        // Derives an id from the text's hash; MatchingExerciseFragment replaces it with a
        // sequential id after this returns.
        draggableView.setId(("drag_" + inputView.getText()).hashCode());
        draggableView.setInputView(inputView);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = calculateDragHeight(dragArea);
        // Aligning left, top and right to the input's id makes the draggable cover the input
        // exactly, at the same drag height.
        layoutParams.addRule(RelativeLayout.ALIGN_LEFT, inputView.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, inputView.getId());
        layoutParams.addRule(RelativeLayout.ALIGN_RIGHT, inputView.getId());
        draggableView.setLayoutParams(layoutParams);
        return draggableView;
    }

    private static int calculateDragHeight(View dragArea) {
        // Integer math rounds down: a 1000 px area gives 130 px, and a 999 px area gives 129 px
        // (12987 / 100). A height of zero before layout gives 0.
        return dragArea.getHeight() * 13 / 100; //height has 13% of the container
    }
}
