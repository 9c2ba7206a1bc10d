package com.pelbeza.android.ui.course.exercise.fragments.gaps_table;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsMultiTableExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.ui.PassivePageIndicator;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Several gap tables shown one at a time. The learner fills the current table's gap by picking
 * one of the choices left; a pick is marked right or wrong in the table and the next table
 * follows. The pick in the last table ends the exercise; its continue button hands on.
 */
public class GrammarGapsMultiTableExerciseFragment extends ExerciseWithContinueButtonFragment<UIGrammarGapsMultiTableExercise> {

    /**
     * How long a marked table stays in view before the next one is shown.
     */
    private static final long NEXT_TABLE_DELAY_MILLIS = 1000;

    private TextView mInstructionsText;
    private RecyclerView mTablesList;
    private PassivePageIndicator mPageIndicator;
    private FlexboxLayout mChoicesLayout;
    private GrammarTableAdapter tableAdapter;
    private int currentTable;

    public static ExerciseFragment newInstance(UIExercise exercise, Language language) {
        GrammarGapsMultiTableExerciseFragment fragment = new GrammarGapsMultiTableExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, language);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_gaps_multi_table_exercise;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are found before the base class renders the exercise into them.
        mInstructionsText = view.findViewById(R.id.instruction_text);
        mTablesList = view.findViewById(R.id.tables_list);
        mPageIndicator = view.findViewById(R.id.tables_page_indicator);
        mChoicesLayout = view.findViewById(R.id.choices_layout);
        // Tables follow one another only as the learner answers them, never by swiping.
        mTablesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarGapsMultiTableExercise exercise) {
        populateInstructions();
        tableAdapter = new GrammarTableAdapter(exercise.getTables());
        mTablesList.setAdapter(tableAdapter);
        mPageIndicator.setCount(exercise.getTables().size());
        // A restored exercise goes on from the first table not answered yet.
        currentTable = 0;
        while (!exercise.isShowingLastTable(currentTable) && exercise.getTables().get(currentTable).hasUserAnswered()) {
            currentTable++;
        }
        showTable(currentTable);
        populateChoiceButtons();
        if (exercise.isFinished()) {
            disableChoices();
        }
    }

    private void populateInstructions() {
        if (exercise.hasInstructions()) {
            mInstructionsText.setText(exercise.getSpannedInstructionInInterfaceLanguage());
        } else {
            mInstructionsText.setVisibility(View.GONE);
        }
    }

    private void showTable(int position) {
        mTablesList.scrollToPosition(position);
        mPageIndicator.setSelection(position);
    }

    /**
     * Only the choices not picked in any table yet are offered.
     */
    private void populateChoiceButtons() {
        mChoicesLayout.removeAllViews();
        for (String choice : exercise.getPossibleUserChoices()) {
            ExerciseChoiceButton choiceButton = new ExerciseChoiceButton(getContext());
            choiceButton.setText(StringsUtils.removeBBCode(choice));
            choiceButton.setOnClickListener(view -> onChoiceClicked(choice, (ExerciseChoiceButton) view));
            mChoicesLayout.addView(choiceButton);
        }
    }

    private void onChoiceClicked(String choice, ExerciseChoiceButton button) {
        int answeredTable = currentTable;
        exercise.setUserChoice(choice, answeredTable);
        boolean correct = exercise.getTables().get(answeredTable).isUserAnswerCorrect();
        if (correct) {
            rightWrongAudioPlayer.playSoundRight();
            button.showAsCorrect();
        } else {
            rightWrongAudioPlayer.playSoundWrong();
            button.showAsWrong();
        }
        tableAdapter.notifyItemChanged(answeredTable);
        disableChoices();
        if (exercise.isShowingLastTable(answeredTable)) {
            exercise.setFinished(true);
            submitExercise();
        } else {
            currentTable = answeredTable + 1;
            mTablesList.postDelayed(() -> {
                if (isAdded()) {
                    showTable(currentTable);
                    populateChoiceButtons();
                }
            }, NEXT_TABLE_DELAY_MILLIS);
        }
    }

    private void disableChoices() {
        for (int i = 0; i < mChoicesLayout.getChildCount(); i++) {
            mChoicesLayout.getChildAt(i).setEnabled(false);
        }
    }
}
