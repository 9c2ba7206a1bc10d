/*
 * Shows a grammar table built from the exercise entries, where answerable entries become blank
 * cells and the rest show their value, with a shuffled set of choice buttons made from the
 * entries' values and the distractors beneath it. populateExerciseEntries builds the cells first,
 * which records the blank cell's container, and then the buttons, which records the correct
 * button; showResult and updateFeedbackBackground later depend on both. A tap on any button plays
 * a sound and goes through showResult. showResult marks the exercise passed or failed, submits it,
 * writes the chosen text into the blank cell and disables every button. selectedAnswer is the
 * shared state that restoreState replays to rebuild the same result.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableEntry;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsTableExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsTableExercisePresentationModule;
import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTablePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapstable.GrammarGapsTableView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import androidx.core.content.ContextCompat;

public class GrammarGapsTableExerciseFragment extends ExerciseWithContinueButtonFragment<UIGrammarGapsTableExercise> implements GrammarGapsTableView {

    /**
     * Assigned straight into this field by the members injector, with no annotation here; it
     * receives the load-finished call with the last selected answer.
     */
    GrammarGapsTablePresenter presenter;
    /**
     * Raw text of the last chosen button, still carrying any BBCode markup; null until a choice is
     * made, and compared with button labels only after the markup is stripped.
     */
    private String selectedAnswer;
    /**
     * Container of the blank cell, assigned in setupCell; if several entries are answerable, the
     * last one built is kept, and showResult writes into it.
     */
    private ViewGroup answerCellContainer;
    /**
     * Despite its name, holds the correct-answer button (the last one added by addAnswerButtons),
     * not the button the user tapped.
     */
    private ExerciseChoiceButton selectedButton;

    @BindView(R.id.cells_layout)
    LinearLayout mCellsLayout;
    @BindView(R.id.choices_layout)
    FlexboxLayout mChoicesLayout;
    @BindView(R.id.instruction_text)
    TextView mInstructionsText;

    /**
     * Packs the exercise and learning language into the arguments bundle, which Android keeps
     * across fragment recreation.
     */
    public static ExerciseFragment newInstance(UIExercise exercise, Language language) {
        GrammarGapsTableExerciseFragment tableExerciseFragment = new GrammarGapsTableExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, language);
        tableExerciseFragment.setArguments(bundle);
        return tableExerciseFragment;
    }

    /**
     * Builds the presentation component around this fragment as its view and injects it;
     * getContext() must be non-null, so this has to run while the fragment is attached.
     */
    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getGrammarGapsTableExercisePresentationComponent(new GrammarGapsTableExercisePresentationModule(this))
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_gaps_table_exercise;
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarGapsTableExercise exercise) {
        // Passes the remembered selection, null on a first load, on to the presenter.
        presenter.onExerciseLoadFinished(selectedAnswer);
    }

    @Override
    public void restoreState() {
        mChoicesLayout.getChildCount();
        // Labels were set from removeBBCode output, so the saved answer is stripped the same way
        // before comparing; only the first matching button is selected.
        for (int i = 0; i < mChoicesLayout.getChildCount(); i++) {
            ExerciseChoiceButton button = (ExerciseChoiceButton) mChoicesLayout.getChildAt(i);
            if (button.getText().toString().equals(StringsUtils.removeBBCode(selectedAnswer))) {
                button.setSelected(true);
                break;
            }
        }
        // The outcome is recomputed by the exercise rather than stored, and showResult then runs
        // submission and cell feedback again for the restored answer.
        boolean result = exercise.checkIfPassed(selectedAnswer);
        showResult(result, selectedAnswer);
    }

    @Override
    public void populateExerciseEntries() {
        populateInstructions();
        // Clearing first keeps repeated calls from stacking duplicate rows.
        mCellsLayout.removeAllViews();
        for (UIGrammarGapsTableEntry tableItem : exercise.getEntries()) {
            // Inflated with attachToRoot false so the cell gets layout params from mCellsLayout
            // but is added explicitly below, after it has been filled.
            LinearLayout cell = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_grammar_gaps_table, mCellsLayout, false);
            setHeaderText(cell, tableItem);
            setupCell(cell, tableItem);
            mCellsLayout.addView(cell);
        }
        // Buttons come after the cells, so answerCellContainer is already set before any click can
        // reach showResult.
        populateChoiceButtons();
    }

    private void populateChoiceButtons() {
        mChoicesLayout.removeAllViews();
        ArrayList<ExerciseChoiceButton> choiceButtons = new ArrayList<>();
        addDistractorButtons(choiceButtons, exercise.getDistractors());
        addAnswerButtons(choiceButtons, exercise.getEntries());
        // Example: two distractors and one answerable entry give three buttons, added to the
        // layout in a random order each time.
        Collections.shuffle(choiceButtons);
        for (ExerciseChoiceButton choiceButton : choiceButtons) {
            mChoicesLayout.addView(choiceButton);
        }
    }

    /**
     * Only answerable entries produce a button, and every such button reports a correct answer, so
     * correctness comes from which list a button was built from rather than from comparing text.
     */
    private void addAnswerButtons(ArrayList<ExerciseChoiceButton> choiceButtons, List<UIGrammarGapsTableEntry> entries) {
        for (UIGrammarGapsTableEntry entry : entries) {
            if (entry.isAnswerable()) {
                ExerciseChoiceButton correctButton = new ExerciseChoiceButton(getContext());
                // The raw value is captured for the click handler, so selectedAnswer keeps the
                // markup while the label shows the stripped text.
                String valueText = entry.getValueText();
                correctButton.setText(StringsUtils.removeBBCode(valueText));
                correctButton.setOnClickListener(view -> onCorrectChoiceClicked(valueText, view));
                // kept so the correct choice can be highlighted after a wrong pick
                selectedButton = correctButton;
                choiceButtons.add(correctButton);
            }
        }
    }

    private void onCorrectChoiceClicked(String text, View view) {
        rightWrongAudioPlayer.playSoundRight();
        view.setSelected(true);
        showResult(true, text);
    }

    /**
     * Every distractor button reports a wrong answer along with its own raw text.
     */
    private void addDistractorButtons(ArrayList<ExerciseChoiceButton> choiceButtons, List<String> distractors) {
        for (String distractor : distractors) {
            ExerciseChoiceButton distractorButton = new ExerciseChoiceButton(getContext());
            distractorButton.setText(StringsUtils.removeBBCode(distractor));
            distractorButton.setOnClickListener(view -> onWrongChoiceClicked(distractor, view));
            choiceButtons.add(distractorButton);
        }
    }

    private void onWrongChoiceClicked(String text, View view) {
        rightWrongAudioPlayer.playSoundWrong();
        view.setSelected(true);
        showResult(false, text);
    }

    /**
     * The exercise is marked and submitted before the views change. Example: tapping a distractor
     * "had" sets passed to false, stores "had", submits, paints the blank with the wrong
     * background, highlights selectedButton, writes "had" into the blank in bright blue and
     * disables every button.
     */
    private void showResult(boolean correct, String text) {
        this.exercise.setPassed(correct);
        this.selectedAnswer = text;
        submitExercise();
        updateFeedbackBackground(correct);
        TextView resultText = answerCellContainer.findViewById(R.id.cell_value);
        resultText.setText(StringsUtils.removeBBCode(text));
        resultText.setTextColor(ContextCompat.getColor(getContext(), R.color.pelbeza_blue_bright));
        // Disabling all children stops a second choice after the first, so one tap submits once.
        for (int i = 0; i < mChoicesLayout.getChildCount(); i++) {
            mChoicesLayout.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * In the correct case the buttons are left alone, since the tapped button is already selected.
     */
    private void updateFeedbackBackground(boolean correct) {
        if (correct) {
            answerCellContainer.findViewById(R.id.cell_content).setBackgroundResource(R.drawable.blank_cell_background_correct);
        } else {
            answerCellContainer.findViewById(R.id.cell_content).setBackgroundResource(R.drawable.blank_cell_background_wrong);
            selectedButton.showAsCorrect();
        }
    }

    /**
     * Answerable entries keep an empty value text on a blank background for showResult to fill;
     * the others show their stripped value on a darker background.
     */
    private void setupCell(LinearLayout cellRoot, UIGrammarGapsTableEntry tableItem) {
        ViewGroup cellContainer = cellRoot.findViewById(R.id.cell_container);
        if (tableItem.isAnswerable()) {
            answerCellContainer = cellContainer;
            answerCellContainer.setBackgroundResource(R.drawable.blank_cell_background);
        } else {
            cellContainer.setBackgroundResource(R.drawable.blank_darker_background);
            TextView value = cellContainer.findViewById(R.id.cell_value);
            value.setText(StringsUtils.removeBBCode(tableItem.getValueText()));
        }
    }

    /**
     * Header text is shown with BBCode markup removed, like every other label here.
     */
    private void setHeaderText(LinearLayout view, UIGrammarGapsTableEntry tableItem) {
        TextView headerText = view.findViewById(R.id.header_value);
        String headerValueText = tableItem.getHeaderText();
        String formattedText = StringsUtils.removeBBCode(headerValueText);
        headerText.setText(formattedText);
    }

    /**
     * Empty or null instructions hide the view with GONE so it takes no space; the other branch
     * only sets the text and leaves visibility as it was.
     */
    private void populateInstructions() {
        if (StringUtils.isEmpty(exercise.getSpannedInstructionInInterfaceLanguage())) {
            mInstructionsText.setVisibility(View.GONE);
        } else {
            mInstructionsText.setText(exercise.getSpannedInstructionInInterfaceLanguage());
        }
    }
}
