/*
 * Tells a tap from a drag on one answer button. A press stores the button as the fragment's
 * draggedButton and records the start point. A move within 4 pixels on both axes counts as a tap,
 * and a larger move starts a platform drag and hides the button. A release after only small moves
 * selects the button at once through onChoiceSelected, while a drag is settled by the drag
 * listener when it ends.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.ui.common.view.PhraseBuilderDragShadowView;

class PhraseBuilderExerciseFragment$OnTouchListener implements View.OnTouchListener
{
    // Set while the pointer stays within the slop; a release then counts as a selection
    private boolean isDragging;
    private float mDownX;
    final PhraseBuilderExerciseFragment fragment;
    private float mDownY;

    PhraseBuilderExerciseFragment$OnTouchListener(PhraseBuilderExerciseFragment fragment)
    {
        this.fragment = fragment;
        this.isDragging = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        switch (motionEvent.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                this.fragment.draggedButton = (ExerciseChoiceButton)view;
                this.mDownX = motionEvent.getX();
                this.mDownY = motionEvent.getY();
                // Returning false leaves the press to the button's own touch handling as well.
                return false;

            case MotionEvent.ACTION_UP:
                if(this.isDragging)
                {
                    this.fragment.onChoiceSelected((ExerciseChoiceButton)view);
                    return true;
                }

                return false;

            case MotionEvent.ACTION_MOVE:
                if(this.isTapWithinSlop(motionEvent))
                {
                    this.isDragging = true;
                } else {
                    this.isDragging = false;
                    this.startDragging(motionEvent, (ExerciseChoiceButton)view);
                }
                return true;

            default:
                return false;
        }
    }

    private boolean isTapWithinSlop(MotionEvent motionEvent)
    {
        // Example: a press at (10, 10) and a move to (13, 14) differ by 3 and 4, which is within
        // slop; a move to (15, 10) differs by 5 and starts a drag.
        return Math.abs(this.mDownX - motionEvent.getX()) <= 4.0F &&
               Math.abs(this.mDownY - motionEvent.getY()) <= 4.0F;
    }

    private void startDragging(MotionEvent motionEvent, ExerciseChoiceButton choiceButton)
    {
        // The ClipData carries the button's text as both label and content, and the button itself
        // is passed as the drag's local state.
        ClipData clipData = ClipData.newPlainText(choiceButton.getText(), choiceButton.getText());
        View.DragShadowBuilder shadowBuilder = new PhraseBuilderDragShadowView(choiceButton,
                (int)motionEvent.getX(),
                (int)motionEvent.getY());
        choiceButton.startDrag(clipData, shadowBuilder, choiceButton, 0);
        // INVISIBLE keeps the button's space in its area until the drag listener or
        // onChoiceSelected shows it again.
        choiceButton.setVisibility(View.INVISIBLE);
    }
}
