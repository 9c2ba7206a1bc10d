/*
 * Shows a grammar highlighter exercise in which each sentence becomes a row of word buttons that
 * the learner toggles on and off. The overridden GrammarHighlighterView methods fill in the
 * instruction and the rows, then mark, select, disable or reveal words. Rows are added to the
 * content view in sentence order, and each word button is tagged with its word index. So any
 * method can find a word by the row's child index and then the button's tag. A click updates the
 * exercise model first and then passes the model's chosen-answers and passed flags to the
 * presenter.
 */
package com.pelbeza.android.old_ui.exercise.grammar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarHighlighterExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.androidcommon.util.StringsUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.module.exercise.grammar.GrammarHighlighterPresentationModule;
import com.pelbeza.android.old_ui.view.GrammarHighlighterButton;
import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterPresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.highlighter.GrammarHighlighterView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GrammarHighlighterExerciseFragment extends ExerciseWithContinueButtonFragment implements GrammarHighlighterView {

    @BindView(R.id.grammar_highlighter_exercise_content)
    LinearLayout mExerciseContentView;

    @BindView(R.id.grammar_highlighter_exercise_instruction)
    TextView mInstructionTextView;

    /**
     * Built by the sub-component in injectDependencies with this fragment as its view. The field
     * is package-private so the members injector in this package can assign it directly.
     */
    @Inject
    GrammarHighlighterPresenter presenter;

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        loadExercise((UIGrammarHighlighterExercise) exercise);
    }

    /**
     * Packs the exercise and learning language into the arguments Bundle, which Android keeps when
     * it recreates the fragment, rather than passing them through a constructor.
     */
    public static ExerciseFragment newInstance(UIExercise exercise, Language learningLanguage) {
        GrammarHighlighterExerciseFragment fragment = new GrammarHighlighterExerciseFragment();
        Bundle argument = new Bundle();
        BundleHelper.putExercise(argument, exercise);
        BundleHelper.putLearningLanguage(argument, learningLanguage);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Gets the grammar highlighter sub-component from the application's main component, giving it
     * a module that wraps this fragment as the view, then injects the presenter field.
     */
    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getGrammarHighlighterPresentationComponent(new GrammarHighlighterPresentationModule(this))
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_highlighter_exercise;
    }

    /**
     * Tells the presenter loading is done, then replays the finished and passed flags, which it
     * reads from the inherited exercise field.
     */
    protected void loadExercise(UIGrammarHighlighterExercise uiExercise) {
        presenter.onExerciseLoadFinished();
        presenter.restoreExerciseState(((UIGrammarHighlighterExercise) exercise).isExerciseFinished(),
                ((UIGrammarHighlighterExercise) exercise).isPassed());
    }

    @Override
    public void populateExerciseInstruction() {
        mInstructionTextView.setText(((UIGrammarHighlighterExercise) exercise).getSpannedInstructionInInterfaceLanguage());
    }

    @Override
    public void populateExerciseContent() {
        // Clearing first means a repeated call rebuilds the rows instead of stacking duplicates.
        mExerciseContentView.removeAllViews();
        List<String> sentences = ((UIGrammarHighlighterExercise) exercise).getSentences();
        for (int i = 0; i < sentences.size(); i++) {
            String sentence = sentences.get(i);
            // Inflated without attaching so it can be filled with buttons before addView.
            FlexboxLayout layout = (FlexboxLayout) LayoutInflater.from(getActivity())
                    .inflate(R.layout.exercise_grammar_highlighter, mExerciseContentView, false);
            addWordButtons(sentence, i, layout);

            // Each row is added in sentence order so its child index equals the sentence key;
            // markUserAnswers, showCorrectAnswers and highlightUserOptions rely on this through
            // getChildAt(sentenceKey).
            mExerciseContentView.addView(layout);
        }
    }


    @Override
    public void markUserAnswers() {
        // For each word the user chose, finds the row by sentence index and the button by its
        // Integer tag, then paints it correct or wrong as the model says. Words not chosen are
        // left unchanged.
        Map<Integer, List<Integer>> userAnswersPositions = ((UIGrammarHighlighterExercise) exercise).getUserAnswersPositions();
        for (Integer sentenceKey : userAnswersPositions.keySet()) {
            FlexboxLayout sentenceLayout = (FlexboxLayout) mExerciseContentView.getChildAt(sentenceKey);
            for (Integer wordPosition : userAnswersPositions.get(sentenceKey)) {
                GrammarHighlighterButton wordButton = (GrammarHighlighterButton) sentenceLayout.findViewWithTag(wordPosition);
                if (((UIGrammarHighlighterExercise) exercise).isAnswerCorrect(sentenceKey, wordPosition)) {
                    wordButton.showAsCorrect();
                } else {
                    wordButton.showAsWrong();
                }
            }
        }
    }

    @Override
    public void playExerciseFinishedAudio() {
        if (((UIGrammarHighlighterExercise) exercise).isPassed()) {
            rightWrongAudioPlayer.playSoundRight();
        } else {
            rightWrongAudioPlayer.playSoundWrong();
        }
    }

    @Override
    public void showContinueButton() {
        submitExercise();
    }

    @Override
    public void disableAnswers() {
        // Only FlexboxLayout children count as sentence rows, so any other child is skipped; every
        // button inside a row is disabled.
        for (int i = 0; i < mExerciseContentView.getChildCount(); i++) {
            View view = mExerciseContentView.getChildAt(i);
            if (isSentenceView(view)) {
                FlexboxLayout sentenceView = (FlexboxLayout) view;
                for (int j = 0; j < sentenceView.getChildCount(); j++) {
                    sentenceView.getChildAt(j).setEnabled(false);
                }
            }
        }
    }

    @Override
    public void showCorrectAnswers() {
        // Marks every word in the correct-answer map as correct, whether or not the user picked
        // it. Keys are sentence indices and values are word indices.
        Map<Integer, List<Integer>> exerciseCorrectAnswers = ((UIGrammarHighlighterExercise) exercise).getExerciseCorrectAnswers();

        for (Integer sentenceKey : exerciseCorrectAnswers.keySet()) {
            FlexboxLayout sentenceLayout = (FlexboxLayout) mExerciseContentView.getChildAt(sentenceKey);
            for (Integer word : exerciseCorrectAnswers.get(sentenceKey)) {
                GrammarHighlighterButton wordButton = (GrammarHighlighterButton) sentenceLayout.findViewWithTag(word);
                wordButton.showAsCorrect();
            }
        }
    }

    @Override
    public void highlightUserOptions() {
        // Sets the selected state on each word recorded as a user answer, so the buttons match the
        // model.
        Map<Integer, List<Integer>> userAnswersPositions = ((UIGrammarHighlighterExercise) exercise).getUserAnswersPositions();
        for (Integer sentenceKey : userAnswersPositions.keySet()) {
            FlexboxLayout sentenceLayout = (FlexboxLayout) mExerciseContentView.getChildAt(sentenceKey);
            for (Integer word : userAnswersPositions.get(sentenceKey)) {
                GrammarHighlighterButton wordButton = (GrammarHighlighterButton) sentenceLayout.findViewWithTag(word);
                wordButton.setSelected(true);
            }
        }
    }

    private void addWordButtons(String sentence, int sentenceKey, FlexboxLayout sentenceLayout) {
        String[] words = sentence.split(" ");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            GrammarHighlighterButton wordButton = new GrammarHighlighterButton(getContext());
            // Each word is passed through the BBCode-to-HTML parser, and the button shows the
            // plain text of the result.
            wordButton.setText(StringsUtils.parseBBCodeToHtml(word).toString());
            // setTag(i) stores a boxed Integer, and findViewWithTag compares with equals, so the
            // Integer indices from the exercise maps match it.
            wordButton.setTag(i);
            // Copies i into a local for each pass because the lambda can only capture an
            // effectively final variable.
            int wordKey = i;
            wordButton.setOnClickListener(view -> onWordClicked(sentenceKey, wordKey, view));
            sentenceLayout.addView(wordButton);
        }
    }

    private void onWordClicked(int sentenceKey, int word, View view) {
        // The answer is toggled before setPassed runs, and the presenter then receives whether the
        // user has chosen the possible answers together with the passed flag.
        toggleAnswer((GrammarHighlighterButton) view, sentenceKey, word);

        ((UIGrammarHighlighterExercise) exercise).setPassed();
        presenter.restoreExerciseState(((UIGrammarHighlighterExercise) exercise).hasUserChosenPossibleAnswers(),
                ((UIGrammarHighlighterExercise) exercise).isPassed());
    }

    private void toggleAnswer(GrammarHighlighterButton view, int sentenceKey, int word) {
        // A selected word can always be deselected. An unselected word is selected only while the
        // model allows another choice; otherwise the click changes nothing.
        if (view.isSelected()) {
            ((UIGrammarHighlighterExercise) exercise).removeUserAnswer(sentenceKey, word);
            view.setSelected(false);
        } else if (((UIGrammarHighlighterExercise) exercise).canUserChooseAnotherOption()) {
            ((UIGrammarHighlighterExercise) exercise).setUserAnswer(sentenceKey, word);
            view.setSelected(true);
        }
    }

    private boolean isSentenceView(View view) {
        return view instanceof FlexboxLayout;
    }
}
