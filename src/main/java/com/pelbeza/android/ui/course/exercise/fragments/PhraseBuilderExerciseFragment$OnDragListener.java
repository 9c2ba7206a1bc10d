/*
 * Tints the drop-area container as a drag enters it, leaves it or is dropped on it, and when the
 * drag ends decides where the dragged answer button belongs. It reads the fragment's
 * draggedButton, which the touch listener sets on press, and checks the children of both areas by
 * tag. A button that must change areas goes to the fragment's onChoiceSelected; any other button
 * is only made visible again.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.R;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;

import androidx.core.content.ContextCompat;

class PhraseBuilderExerciseFragment$OnDragListener implements View.OnDragListener
{
    final PhraseBuilderExerciseFragment fragment;

    PhraseBuilderExerciseFragment$OnDragListener(PhraseBuilderExerciseFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent)
    {
        switch (dragEvent.getAction())
        {
            case DragEvent.ACTION_DROP:
                fragment.mDropAreaContainer.setBackgroundColor(ContextCompat.getColor(this.fragment.getContext(), R.color.phrase_builder_drop_area_highlight));
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // The check is posted so it runs after this callback has returned; the lambda
                // keeps this DragEvent for that later call.
                fragment.mDragAreaView.post(() -> this.handleDrop(dragEvent));
                break;

            case DragEvent.ACTION_DRAG_ENTERED:
                fragment.mDropAreaContainer.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.week_stats_day_other));
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                fragment.mDropAreaContainer.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.phrase_builder_drop_area_highlight));
                break;

            default:
                break;
        }
        // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view receiving
        // the drag's later events.
        return true;
    }


    private void handleDrop(DragEvent dragEvent)
    {
        // Example: a button dragged out of the drag area and dropped on the container gives
        // getResult true, but the drop area has no child with its tag. Both checks fail, so
        // onChoiceSelected moves it into the drop area.
        if (this.isDroppedOnTarget(dragEvent, this.fragment.draggedButton) || this.isDroppedOnSource(dragEvent, this.fragment.draggedButton))
        {
            this.fragment.draggedButton.setVisibility(View.VISIBLE);
        } else
        {
            this.fragment.onChoiceSelected(this.fragment.draggedButton);
        }
    }

    private boolean isDroppedOnTarget(DragEvent dragEvent, ExerciseChoiceButton choiceButton)
    {
        return dragEvent.getResult() && this.containsButton(this.fragment.mDropAreaView, choiceButton);
    }

    private boolean isDroppedOnSource(DragEvent dragEvent, ExerciseChoiceButton choiceButton)
    {
        return !dragEvent.getResult() && this.containsButton(this.fragment.mDragAreaView, choiceButton);
    }

    private boolean containsButton(ViewGroup viewGroup, ExerciseChoiceButton choiceButton)
    {
        // Buttons are matched by the Integer tag that createAnswerButton set, not by view
        // identity, so every child in both areas needs such a tag.
        int tag = ((Integer) choiceButton.getTag()).intValue();

        for (int i = 0; i < viewGroup.getChildCount(); ++i)
        {
            if (((Integer) viewGroup.getChildAt(i).getTag()).intValue() == tag)
            {
                return true;
            }
        }

        return false;
    }
}
