/*
 * Runs a phrase-building exercise: the shuffled parts of a sentence become buttons in a drag area,
 * and the learner taps or drags them into a drop area to form the sentence. Two lists of (index,
 * text) pairs, dragAnswers and dropAnswers, mirror which parts sit in each area and in what order,
 * and restoreAnswersState rebuilds the buttons from them. Every move goes through
 * onChoiceSelected, which detaches the button, puts it in the other area, and updates both lists
 * and the hint. Once the drag list is empty, the drop-area texts go to the presenter, which
 * replies through the view methods that mark positions, disable moves, show the correct sentence
 * and record the result.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIPhraseBuilderExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.animation.FadeAnimation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.module.exercise.grammar.GrammarPhraseBuilderPresentationModule;
import com.pelbeza.android.old_ui.view.DragNDropFixFlowLayout;
import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.phrasebuilder.PhraseBuilderExerciseView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public class PhraseBuilderExerciseFragment extends ExerciseWithContinueButtonFragment<UIPhraseBuilderExercise> implements View.OnClickListener, PhraseBuilderExerciseView {

    @BindView(R.id.phrase_builder_drag_area)
    ViewGroup mDragAreaView;
    @BindView(R.id.phrase_builder_correct_answer_container)
    ViewGroup mCorrectAnswerContainerView;
    @BindView(R.id.phrase_builder_correct_answer)
    TextView mCorrectAnswerView;
    @BindView(R.id.phrase_builder_drop_area_hint)
    View mDropAreaHint;
    @BindView(R.id.phrase_builder_drop_area_container)
    View mDropAreaContainer;
    @BindView(R.id.phrase_builder_drop_area)
    DragNDropFixFlowLayout mDropAreaView;
    @BindView(R.id.instruction)
    TextView mInstructionText;
    @BindView(R.id.phrase_builder_drop_area_shadow_container)
    View mDropAreaContainerToHandleShadowView;
    PhraseBuilderExercisePresenter mPresenter;
    /**
     * Each pair holds a part's index and its text; dropAnswers keeps placement order, which is the
     * order the answer is sent in.
     */
    ArrayList<Pair<Integer, String>> dropAnswers;
    ArrayList<Pair<Integer, String>> dragAnswers;
    /**
     * Set by a button's touch listener on press and read by the drag listener when the drag ends.
     */
    ExerciseChoiceButton draggedButton = null;

    /**
     * Stores the exercise and the given language in the arguments bundle through BundleHelper.
     */
    public static PhraseBuilderExerciseFragment newInstance(UIExercise exercise, Language interfaceLanguage) {
        PhraseBuilderExerciseFragment exerciseFragment = new PhraseBuilderExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, interfaceLanguage);
        exerciseFragment.setArguments(bundle);
        return exerciseFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This one listener on the container handles every drag in the exercise; it reaches both
        // areas through the fragment's view fields when events arrive.
        this.mDropAreaContainerToHandleShadowView.setOnDragListener(new PhraseBuilderExerciseFragment$OnDragListener(this));
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) this.getContext().getApplicationContext())
                .getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getPhraseBuilderPresentationComponent(new GrammarPhraseBuilderPresentationModule(this))
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_phrase_builder_exercise;
    }

    @Override
    public void onExerciseLoadFinished(UIPhraseBuilderExercise exercise) {
        this.showInstructions();
        // The flag is false on the first load, before initAnswers has created the lists.
        this.mPresenter.onExerciseLoadFinished(this.areAnswersInitialized());
    }

    @Override
    public void playExerciseFinishedCorrectSound() {
        this.rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void playExerciseFinishedWrongSound() {
        this.rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void setExercisePassed(boolean passed) {
        this.exercise.setPassed(passed);
        this.mInstructionText.setVisibility(View.GONE);
        this.submitExercise();
    }

    @Override
    public void showCorrectAnswer() {
        FadeAnimation.fadeOut(this.mDragAreaView);
        this.mCorrectAnswerView.setText(this.exercise.getSentence());
        FadeAnimation.fadeIn(this.mCorrectAnswerContainerView);
    }

    /**
     * Position indexes the drop area's children, which follow dropAnswers and so the answer list
     * sent by submitIfComplete; position 0 is the first part placed.
     */
    @Override
    public void markAnswerCorrect(int position) {
        ((ExerciseChoiceButton) this.mDropAreaView.getChildAt(position)).showAsCorrect();
    }

    @Override
    public void markAnswerWrong(int position) {
        ((ExerciseChoiceButton) this.mDropAreaView.getChildAt(position)).showAsWrong();
    }

    @Override
    public void disableDragAndDrop() {
        // Only the drop area's buttons are disabled; the drag area is left as it is.
        for (int i = 0; i < this.mDropAreaView.getChildCount(); ++i) {
            this.mDropAreaView.getChildAt(i).setEnabled(false);
        }
    }

    @Override
    public void initAnswers() {
        // Each part's index in the shuffled list becomes its tag and pair key, so repeated words
        // stay distinct: the parts "is", "it", "is" give the pairs (0, is), (1, it) and (2, is).
        List<String> sentenceParts = ((UIPhraseBuilderExercise) this.exercise).getShuffledSentence();
        this.dragAnswers = new ArrayList(sentenceParts.size());
        this.dropAnswers = new ArrayList(sentenceParts.size());
        for (int i = 0; i < sentenceParts.size(); ++i) {
            this.mDragAreaView.addView(this.createAnswerButton(i, sentenceParts.get(i)));
            this.dragAnswers.add(new Pair<>(i, sentenceParts.get(i)));
        }
    }

    @Override
    public void restoreAnswersState() {
        // New buttons, each with fresh listeners from createAnswerButton, are built in list order,
        // so each area's layout order matches its list.
        for (Pair answerPair : this.dragAnswers) {
            ExerciseChoiceButton answerButton = this.createAnswerButton(((Integer) answerPair.getFirst()).intValue(),
                    (String) answerPair.getSecond());
            this.mDragAreaView.addView(answerButton);
        }
        for (Pair answerPair : this.dropAnswers) {
            ExerciseChoiceButton answerButton = this.createAnswerButton(((Integer) answerPair.getFirst()).intValue(),
                    (String) answerPair.getSecond());
            this.mDropAreaView.addView(answerButton);
        }
        if (this.dropAnswers.size() > 0) {
            this.mDropAreaHint.setVisibility(View.GONE);
        }
        // If every part was already in the drop area, the answer is sent to the presenter again.
        this.submitIfComplete();
    }

    @Override
    public void onClick(View view) {
        // A plain click takes the same path as a finished drag that changes areas.
        this.onChoiceSelected((ExerciseChoiceButton) view);
    }

    private boolean areAnswersInitialized() {
        // Both lists are null until initAnswers first runs.
        return this.dragAnswers != null && this.dropAnswers != null;
    }

    private ExerciseChoiceButton createAnswerButton(int tag, String text) {
        ExerciseChoiceButton exerciseButton = new ExerciseChoiceButton(this.getContext());
        exerciseButton.setText(text);
        exerciseButton.setTag(tag);
        // Each button gets its own touch listener, so slop tracking is kept per button; clicks go
        // to the fragment itself.
        exerciseButton.setOnTouchListener(new PhraseBuilderExerciseFragment$OnTouchListener(this));
        exerciseButton.setOnClickListener(this);
        return exerciseButton;
    }

    private void submitIfComplete() {
        // The answer is complete when no part is left in the drag area. For example, dropAnswers
        // (2, is), (1, it) sends the texts "is", "it" together with the split sentence.
        if (this.dragAnswers.size() == 0) {
            ArrayList answers = new ArrayList(this.dropAnswers.size());
            Iterator answerPairIterator = this.dropAnswers.iterator();

            while (answerPairIterator.hasNext()) {
                Pair answerPair = (Pair) answerPairIterator.next();
                answers.add(answerPair.getSecond());
            }
            mPresenter.onExerciseFinished(
                    answers,
                    ((UIPhraseBuilderExercise) this.exercise).getSplitSentence());
            mDropAreaView.adjustHeight();
        }
    }

    /**
     * The button is detached first because addView fails for a view that still has a parent. Its
     * pair then chooses the area: a pair still in dragAnswers goes to the drop area, and any other
     * goes back to the drag area.
     */
    final void onChoiceSelected(ExerciseChoiceButton choiceButton4Move) {
        this.detachFromParent(choiceButton4Move);
        Pair answerPair = new Pair<>((Integer) choiceButton4Move.getTag(), choiceButton4Move.getText());
        if (this.dragAnswers.contains(answerPair)) {
            this.moveToDropArea(choiceButton4Move);
            // Only a move into the drop area can empty the drag list, so only this branch checks
            // for completion.
            this.submitIfComplete();
        } else {
            this.moveToDragArea(choiceButton4Move);
        }

        // Undoes the INVISIBLE set when a drag started; a tapped button is already visible.
        choiceButton4Move.setVisibility(View.VISIBLE);
        this.updateDropHint();
    }

    private void showInstructions() {
        if (this.exercise.hasInstructions()) {
            this.mInstructionText.setText(this.exercise.getSpannedInstructionInInterfaceLanguage());
        }
    }

    private void detachFromParent(ExerciseChoiceButton choiceButton) {
        ViewGroup dragAreaView = (ViewGroup) choiceButton.getParent();
        // A button that is in neither area has no parent and is left as it is.
        if (dragAreaView != null) {
            dragAreaView.removeView(choiceButton);
        }
    }

    private void moveToDropArea(ExerciseChoiceButton choiceButton4Move) {
        // The button is appended at the end, so the drop area's order is the order the parts were
        // placed in.
        this.mDropAreaView.addView(choiceButton4Move);
        this.dropAnswers.add(new Pair<>((Integer) choiceButton4Move.getTag(), choiceButton4Move.getText()));
        this.dragAnswers.remove(new Pair<>((Integer) choiceButton4Move.getTag(), choiceButton4Move.getText()));
    }

    private void moveToDragArea(ExerciseChoiceButton choiceButton4Move) {
        // Reinserting the button at its tag slot keeps the drag area in the original shuffled
        // order.
        this.mDragAreaView.addView(choiceButton4Move, this.getDragInsertIndex(choiceButton4Move));
        this.dragAnswers.add(new Pair<>((Integer) choiceButton4Move.getTag(), choiceButton4Move.getText()));
        this.dropAnswers.remove(new Pair<>((Integer) choiceButton4Move.getTag(), choiceButton4Move.getText()));
    }

    private void updateDropHint() {
        if (this.mDropAreaView.getChildCount() == 0) {
            FadeAnimation.fadeIn(this.mDropAreaHint);
        } else {
            FadeAnimation.fadeOut(this.mDropAreaHint);
        }
    }

    // The button's tag is its original position; insert it after every child with a smaller tag
    private int getDragInsertIndex(ExerciseChoiceButton view) {
        int tag = ((Integer) view.getTag()).intValue();
        // Example: tag 5 with children tagged 1, 4 and 7 gives index 2, before the child tagged 7.
        int index = 0;
        for (int i = 0; i < this.mDragAreaView.getChildCount(); ++i) {
            if (((Integer) this.mDragAreaView.getChildAt(i).getTag()).intValue() < tag) {
                ++index;
            }
        }
        return index;
    }

}
