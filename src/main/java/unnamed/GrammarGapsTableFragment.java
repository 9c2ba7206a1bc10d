/*
 * Shows a grammar fill-in-the-gaps table exercise: one row per entry, each with a header and
 * either a fixed value or the gap to fill, plus shuffled choice buttons. initViews must find the
 * views before populateExerciseEntries builds the rows and then the buttons. A tap calls
 * onAnswerSelected, which records the result on the exercise, writes the answer into the gap,
 * colours it and disables every button. restoreState replays that step from selectedAnswer, and
 * onExerciseLoadFinished hands selectedAnswer to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.ui_model.exercises.UIExercise;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTableEntry;
import com.pelbeza.android.ui_model.exercises.grammar.UIGrammarGapsTableExercise;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class GrammarGapsTableFragment extends ExerciseFragment<UIGrammarGapsTableExercise> implements ExerciseView {
    public LinearLayout gapsTable;
    public FlexboxLayout choiceLayout;
    /**
     * Gap of the last answerable row bound; onAnswerSelected and showAnswerResult write into it,
     * so the rows must be populated before any answer is shown.
     */
    public ViewGroup answerableGapLayout;
    public TextView instructionsView;
    /**
     * Set by onAnswerSelected; restoreState reads it back to reselect the matching button and
     * recompute the result.
     */
    public String selectedAnswer;
    /**
     * Despite the name, this holds the button of the last answerable entry, which carries the
     * correct answer; showAnswerResult highlights it after a wrong pick.
     */
    public ExerciseChoiceButton selectedButton;

    /**
     * Never assigned in this class, yet onExerciseLoadFinished calls it, so it must be set before
     * then.
     */
    public ExerciseLoadCallback presenter;

    public GrammarGapsTableFragment() {
        super(LayoutIds2.fragment_exercise_grammar_fitg_table);
    }

    @Override
    public void initViews(View view) {
        this.gapsTable = (LinearLayout) view.findViewById(IdRes4.fillInTheGapsTable);
        this.choiceLayout = (FlexboxLayout) view.findViewById(IdRes4.fillInTheGapsChoiceLayout);
        this.instructionsView = (TextView) view.findViewById(IdRes4.instructions);
    }

    @Override
    public void inject() {
        Injector4.inject(this);
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarGapsTableExercise uiExercise) {
        this.presenter.onExerciseLoadFinished(this.selectedAnswer);
    }

    @Override
    public void populateExerciseEntries() {
        showInstructions();
        // Clearing first keeps a repeated call from stacking duplicate rows.
        this.gapsTable.removeAllViews();
        Iterator<UIGrammarGapsTableEntry> iterator = ((UIGrammarGapsTableExercise) this.exercise).getEntries().iterator();
        while (iterator.hasNext()) {
            UIGrammarGapsTableEntry gapsTableEntry = iterator.next();
            // Inflated with attachToRoot false so the row takes its layout params from gapsTable
            // but joins it only after its header and gap are bound.
            LinearLayout gapsRowLayout = (LinearLayout) LayoutInflater.from(getViewContext()).inflate(LayoutIds2.row_content_grammar_fill_in_the_gaps, (ViewGroup) this.gapsTable, false);
            bindHeader(gapsRowLayout, gapsTableEntry);
            bindGapLayout(gapsRowLayout, gapsTableEntry);
            this.gapsTable.addView(gapsRowLayout);
        }
        populateChoiceButtons();
    }

    public final void bindHeader(LinearLayout gapsRowLayout, UIGrammarGapsTableEntry gapsTableEntry) {
        TextView header = (TextView) gapsRowLayout.findViewById(IdRes4.header);
        header.setText(FileSizeFormatter.format(gapsTableEntry.getHeaderText()));
    }

    public final void bindGapLayout(LinearLayout gapsRowLayout, UIGrammarGapsTableEntry gapsTableEntry) {
        ViewGroup gapLayout = (ViewGroup) gapsRowLayout.findViewById(IdRes4.gap_layout);
        // An answerable entry's gap keeps its value hidden and becomes answerableGapLayout; if
        // there are several answerable entries, the last one bound overwrites the earlier ones.
        if (gapsTableEntry.isAnswerable()) {
            this.answerableGapLayout = gapLayout;
            gapLayout.setBackgroundResource(getAnswerableBackground());
            return;
        }
        // Non-answerable entries show their value text directly on the value background.
        gapLayout.setBackgroundResource(getValueBackground());
        TextView valueTextView = (TextView) gapLayout.findViewById(IdRes4.value);
        valueTextView.setText(FileSizeFormatter.format(gapsTableEntry.getValueText()));
    }

    public final void populateChoiceButtons() {
        // Cleared first so that rebuilding does not duplicate buttons.
        this.choiceLayout.removeAllViews();
        ArrayList<ExerciseChoiceButton> choiceButtons = new ArrayList<>();
        addDistractorButtons(choiceButtons, ((UIGrammarGapsTableExercise) this.exercise).getDistractors());
        addAnswerableButtons(choiceButtons, ((UIGrammarGapsTableExercise) this.exercise).getEntries());
        // Shuffling mixes the correct answers in with the distractors so their position gives no
        // hint; with two distractors and one answer, the answer may land in any of the three
        // slots.
        Collections.shuffle(choiceButtons);
        Iterator iterator = choiceButtons.iterator();
        while (iterator.hasNext()) {
            ExerciseChoiceButton choiceButton = (ExerciseChoiceButton) iterator.next();
            this.choiceLayout.addView(choiceButton);
        }
    }

    public final void addDistractorButtons(ArrayList<ExerciseChoiceButton> choiceButtons, List<String> distractors) {
        for (final String distractor : distractors) {
            ExerciseChoiceButton choiceButton = new ExerciseChoiceButton(getContext());
            choiceButton.setText(FileSizeFormatter.format(distractor));
            choiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A distractor is always wrong: it plays the wrong sound and reports false
                    // with its own text as the answer.
                    soundPlayer.playSoundWrong();
                    view.setSelected(true);
                    GrammarGapsTableFragment.this.onAnswerSelected(false, distractor);
                }
            });
            choiceButtons.add(choiceButton);
        }
    }

    public final void addAnswerableButtons(ArrayList<ExerciseChoiceButton> choiceButtons, List<UIGrammarGapsTableEntry> gapsTableEntries) {
        for (UIGrammarGapsTableEntry gapsEntry : gapsTableEntries) {
            // Only answerable entries yield a button, labelled with the entry's value, so each
            // correct answer appears once per answerable row.
            if (gapsEntry.isAnswerable()) {
                ExerciseChoiceButton choiceButton = new ExerciseChoiceButton(getContext());
                final String correctAnswer = gapsEntry.getValueText();
                choiceButton.setText(FileSizeFormatter.format(correctAnswer));
                choiceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        soundPlayer.playSoundRight();
                        view.setSelected(true);
                        GrammarGapsTableFragment.this.onAnswerSelected(true, correctAnswer);
                    }
                });
                // Overwritten for each answerable entry, so it ends as the last correct-answer
                // button.
                this.selectedButton = choiceButton;
                choiceButtons.add(choiceButton);
            }
        }
    }

    public final void onAnswerSelected(boolean answeredCorrectly, String answer) {
        ((UIGrammarGapsTableExercise) this.exercise).setPassed(answeredCorrectly);
        this.selectedAnswer = answer;
        clearErrorState();
        showAnswerResult(answeredCorrectly);
        // The chosen text fills the empty gap and is drawn white over the result background.
        TextView valueTextView = (TextView) this.answerableGapLayout.findViewById(IdRes4.value);
        valueTextView.setText(FileSizeFormatter.format(answer));
        valueTextView.setTextColor(ContextCompat.d(getContext(), ColorIds.white));
        // Disables every choice button, so only one answer can be given per display.
        for (int i = 0; i < this.choiceLayout.getChildCount(); i++) {
            this.choiceLayout.getChildAt(i).setEnabled(false);
        }
    }

    public final void showInstructions() {
        // Without instructions the view is hidden; 8 is View.GONE, so it also takes no space in
        // the layout.
        if (((UIGrammarGapsTableExercise) this.exercise).hasInstructions()) {
            this.instructionsView.setText(((UIGrammarGapsTableExercise) this.exercise).getSpannedInstructions());
        } else {
            this.instructionsView.setVisibility(8);
        }
    }

    public final void showAnswerResult(boolean answeredCorrectly) {
        if (answeredCorrectly) {
            // A correct pick turns the gap's answer view green; a wrong one turns it red and also
            // marks the correct button through selectedButton.
            this.answerableGapLayout.findViewById(IdRes4.answer_view).setBackgroundResource(DrawableResources.background_rounded_rectangle_green);
        } else {
            this.answerableGapLayout.findViewById(IdRes4.answer_view).setBackgroundResource(DrawableResources.background_rounded_rectangle_red);
            this.selectedButton.showAsCorrect();
        }
    }

    @Override
    public void restoreState() {
        this.choiceLayout.getChildCount();
        for (int i = 0; i < this.choiceLayout.getChildCount(); i++) {
            ExerciseChoiceButton choiceButton = (ExerciseChoiceButton) this.choiceLayout.getChildAt(i);
            // Selects only the first button whose text equals the stored answer; a null
            // selectedAnswer matches no button, so none is selected.
            if (choiceButton.getText().equals(this.selectedAnswer)) {
                choiceButton.setSelected(true);
                break;
            }
        }
        // Replays onAnswerSelected so the gap text, colours and disabled buttons match the
        // restored answer; pass or fail comes from checkIfPassed on the answer text, not from any
        // button.
        onAnswerSelected(((UIGrammarGapsTableExercise) this.exercise).checkIfPassed(this.selectedAnswer), this.selectedAnswer);
    }

    public final int getAnswerableBackground() {
        // In dark mode answerable and value gaps share the same grey-bordered background; only
        // light mode tells them apart.
        if (this.preferences.isDarkMode()) {
            return DrawableResources.background_rounded_white_with_border_line_grey;
        }
        return DrawableResources.background_rounded_rect_blue_border;
    }

    public final int getValueBackground() {
        if (this.preferences.isDarkMode()) {
            return DrawableResources.background_rounded_white_with_border_line_grey;
        }
        return DrawableResources.background_blue_underline;
    }

    /**
     * Stores the exercise and the learning language in the arguments bundle, which Android keeps
     * when it re-creates the fragment.
     */
    public static BaseExerciseFragment2 newInstance(UIExercise exercise, Language learningLanguage) {
        GrammarGapsTableFragment fragment = new GrammarGapsTableFragment();
        Bundle argumentsBundle = new Bundle();
        BundleArguments.putExercise(argumentsBundle, exercise);
        BundleArguments.putLearningLanguage(argumentsBundle, learningLanguage);
        fragment.setArguments(argumentsBundle);
        return fragment;
    }
}
