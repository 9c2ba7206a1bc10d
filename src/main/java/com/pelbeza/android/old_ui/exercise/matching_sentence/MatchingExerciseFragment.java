/*
 * Runs a matching exercise in which the learner drags each item of a first set onto an item of a
 * second set. Once the drop area has been laid out and is taller than half the display, it builds
 * the input views, then the target views below the last input, then one draggable over each input.
 * It then moves draggables onto targets the model already has answers for. Drops and returns
 * update the exercise model. When every target is filled, the fragment scores the exercise, plays
 * a right or wrong sound, marks each draggable and submits.
 */
package com.pelbeza.android.old_ui.exercise.matching_sentence;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIMatchingExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.old_ui.view.DraggableView;
import com.pelbeza.android.old_ui.view.InputDragView;
import com.pelbeza.android.old_ui.view.TargetDragView;

import java.util.ArrayList;
import java.util.List;

public class MatchingExerciseFragment extends ExerciseWithContinueButtonFragment {

    @BindView(R.id.drag_drop_exercise_drop_area)
    ViewGroup mDragAndDropArea;

    @BindView(R.id.exercise_instructions)
    TextView mInstructions;

    @BindView(R.id.view_to_the_left_of_drop_views)
    View mViewToLeftOfTargets;

    @BindView(R.id.drag_drop_input)
    View mViewToRightOfInputs;

    /**
     * Set in onExerciseLoadFinished; every other method reads the model through this field.
     */
    UIMatchingExercise exercise;
    /**
     * inputViews and draggableViews share indexes with the first set, and targetViews with the
     * second.
     */
    private List<InputDragView> inputViews = new ArrayList<>();
    private List<DraggableView> draggableViews = new ArrayList<>();
    private List<TargetDragView> targetViews = new ArrayList<>();

    public static MatchingExerciseFragment newInstance(UIExercise uiExercise,
                                                       Language learningLanguage) {
        MatchingExerciseFragment fragment = new MatchingExerciseFragment();
        Bundle argument = new Bundle();
        BundleHelper.putExercise(argument, uiExercise);
        BundleHelper.putLearningLanguage(argument, learningLanguage);
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_exercise_matching;
    }

    @Override
    public void onDestroyView() {
        // New lists drop references to views of the destroyed hierarchy, so a recreated view
        // starts empty.
        inputViews = new ArrayList<>();
        draggableViews = new ArrayList<>();
        targetViews = new ArrayList<>();
        super.onDestroyView();
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        this.exercise = (UIMatchingExercise) exercise;

        if (this.exercise.hasInstructions()) {
            mInstructions.setText(this.exercise.getInstructionsText());
        }
        final MatchingExerciseFragment fragment = this;
        //we must wait for the layout of the container before we add any views
        mDragAndDropArea.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener fires on each layout pass until the drop area is tall
                        // enough. Only then are views built and state restored, and the listener
                        // is removed so this happens once.
                        if (fragment.isDragAreaLarge()) {
                            fragment.createViews();
                            fragment.restoreState();

                            fragment.mDragAndDropArea.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                    }
                });
    }

    @Override
    public void updatePhoneticsViews() {
        // A fully answered exercise goes straight to the finished state. Otherwise each input and
        // its draggable get their text again from the first set, which needs createViews to have
        // filled both lists.
        if (exercise.hasUserFilledAll()) {
            showFinishedState();
            return;
        }
        for (int i = 0; i < exercise.getFirstSetSize(); i++) {
            InputDragView inputDragView = inputViews.get(i);
            DraggableView draggableView = draggableViews.get(i);
            inputDragView.setText(exercise.getFirstSetTextAt(i));
            draggableView.setText(exercise.getFirstSetTextAt(i));
        }
    }

    /**
     * Returns false while there is no activity. Otherwise the drop area must be taller than half
     * the display: more than 960 px on a 1920 px tall display.
     */
    final boolean isDragAreaLarge() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (getActivity() == null) {
            return false;
        }
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return mDragAndDropArea.getHeight() > metrics.heightPixels / 2;
    }

    /**
     * Drops are restored before completion is checked, so a finished exercise shows its results on
     * the moved draggables.
     */
    final void restoreState() {
        restoreTargetAnswers();
        if (exercise.hasUserFilledAll()) {
            showFinishedState();
        }
    }

    /**
     * Targets with no recorded answer are left empty.
     */
    private void restoreTargetAnswers() {
        for (TargetDragView target : targetViews) {
            String answerForTarget = exercise.getUserInputForTarget(target.getText());
            if (answerForTarget != null) {
                moveDraggableToTarget(target, answerForTarget);
            }
        }
    }

    /**
     * Matches draggables by text, so every draggable whose text equals the answer is moved onto
     * this target.
     */
    private void moveDraggableToTarget(TargetDragView target, String answerForTarget) {
        for (DraggableView draggableView : draggableViews) {
            if (draggableView.getText().equals(answerForTarget)) {
                draggableView.moveToTargetView(target);
                target.setDropView(draggableView);
            }
        }
    }

    private InputDragView createInputView(String text, int id) {
        InputDragView inputDragView = new InputDragView(getActivity(), text);
        inputDragView.setId(id);
        return inputDragView;
    }

    /**
     * Order matters: targets are placed below the last input and draggables over the inputs, so
     * the inputs must exist first.
     */
    final void createViews() {
        InputDragView bottomInputView = createInputViews();
        createTargetViews(bottomInputView);
        createDraggableViews();
    }

    private InputDragView createInputViews() {
        inputViews.clear();
        InputDragView previousInputView = null;

        for (int i = 0; i < exercise.getFirstSetSize(); i++) {
            // Input ids run from 1 to n for a first set of n items. With n = 3 and 3 targets,
            // targets take 4 to 6 and draggables 7 to 9, so no two views share an id.
            InputDragView input = createInputView(exercise.getFirstSetTextAt(i), i + 1);
            RelativeLayout.LayoutParams param = MatchingDragDropViewHelper.createLayoutParamsForInputView(mDragAndDropArea,
                mViewToRightOfInputs.getId());

            // The first input keeps the default top position; each later one goes below the
            // previous input with a tiny margin.
            if (previousInputView != null) {
                param.addRule(RelativeLayout.BELOW, previousInputView.getId());
                param.topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_tiny);
            }
            mDragAndDropArea.addView(input, param);
            inputViews.add(input);
            previousInputView = input;
        }

        // Returns the last input, which anchors the first target; it is null when the first set is
        // empty.
        return previousInputView;
    }

    private void createTargetViews(InputDragView bottomInputView) {
        targetViews.clear();
        // Expects at least one input view, because its id anchors the first target.
        int previousViewId = bottomInputView.getId();

        for (int i = 0; i < exercise.getSecondSetSize(); i++) {
            TargetDragView targetView = createTargetView(exercise.getSecondSetTextAt(i), i + 1);
            RelativeLayout.LayoutParams param = MatchingDragDropViewHelper.createLayoutParamsForTargetView(mDragAndDropArea,
                mViewToLeftOfTargets.getId());
            param.addRule(RelativeLayout.BELOW, previousViewId);
            // The first target sits drag_top_margin below the last input; later targets are spaced
            // like inputs, with the tiny margin.
            if (i == 0) {
                int topMargin = getResources().getDimensionPixelOffset(R.dimen.drag_top_margin);
                param.topMargin = topMargin;
            } else {
                param.topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_tiny);
            }
            mDragAndDropArea.addView(targetView, param);

            previousViewId = targetView.getId();
            targetViews.add(targetView);
        }
    }

    private void createDraggableViews() {
        draggableViews.clear();
        for (int i = 0; i < inputViews.size(); i++) {
            DraggableView draggableView = MatchingDragDropViewHelper.createDraggableViewOnTopOfInputView(mDragAndDropArea,
                inputViews.get(i),
                getActivity());
            // Replaces the helper's hash-based id with the next free sequential id, n + m + i + 1.
            draggableView.setId(exercise.getFirstSetSize() + exercise.getSecondSetSize() + i + 1);
            mDragAndDropArea.addView(draggableView);
            draggableViews.add(draggableView);
        }
    }

    private TargetDragView createTargetView(String text, int position) {
        TargetDragView targetView = new TargetDragView(getActivity());
        // Target ids follow the inputs: firstSetSize + position, where position starts at 1.
        targetView.setId(exercise.getFirstSetSize() + position);
        targetView.setText(text);
        final MatchingExerciseFragment fragment = this;
        targetView.setDragActionsListener(new TargetDragView.DragActionListener() {
            @Override
            public void onDrop(String targetName, String optionName) {

                fragment.exercise.assignOption(targetName, optionName);
                if (fragment.exercise.hasUserFilledAll()) {
                    fragment.finishExercise();
                }
            }

            @Override
            public void onBackToInput(String dropName) {
                fragment.exercise.removeUserOption(dropName);
            }
        });
        return targetView;
    }

    /**
     * setPassed runs before isPassed is read, and the sound follows that result.
     */
    final void finishExercise() {
        exercise.setPassed();
        if (exercise.isPassed()) {
            rightWrongAudioPlayer.playSoundRight();
        } else {
            rightWrongAudioPlayer.playSoundWrong();
        }
        showFinishedState();
    }

    /**
     * Hides the instructions, locks every draggable, marks each one by correctness, then submits.
     * Both finishExercise and the restore paths end here.
     */
    private void showFinishedState() {
        hideInstructions();
        disableDraggables();
        showDraggableResults();
        submitExercise();

    }

    private void hideInstructions() {
        mInstructions.setVisibility(View.GONE);
    }

    private void disableDraggables() {
        for (DraggableView draggableView : draggableViews) {
            draggableView.setEnabled(false);
        }
    }

    private void showDraggableResults() {
        for (DraggableView draggableView : draggableViews) {
            String name = draggableView.getText();
            // Correctness is checked by each draggable's text, so every draggable is marked on its
            // own.
            if (exercise.isUserAnswerCorrect(name)) {
                draggableView.showAsCorrect();
            } else {
                draggableView.showAsWrong();
            }
        }
    }
}
