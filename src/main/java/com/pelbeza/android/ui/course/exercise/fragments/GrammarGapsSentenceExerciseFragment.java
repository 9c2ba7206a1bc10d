/*
 * Runs a fill-in-the-gaps grammar exercise. The sentence is a list of chunks, some of them gaps,
 * and each choice button either writes its text into the first empty gap or clears a gap holding
 * its text. After every click, refreshSentence redraws the gapped sentence. Once no gap is empty,
 * it marks the answer submitted and hands the displayed sentence and the expected text to the
 * presenter. The class also answers the presenter through its GrammarGapsSentenceView methods,
 * such as onCorrectAnswer and onWrongAnswer, which rebuild the sentence as styled spans. The
 * chunks' user input is the shared state: the buttons, the submit check and the restored
 * selections all read it.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsSentenceChunk;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarGapsSentenceExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.base_ui.animation.TranslateAnimator;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.module.exercise.grammar.GrammarGapsSentenceExercisePresentationModule;
import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentencePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.gapssentence.GrammarGapsSentenceView;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The exercise field and the continue button used throughout come from the base class.
 */
public class GrammarGapsSentenceExerciseFragment extends ExerciseWithContinueButtonFragment<UIGrammarGapsSentenceExercise> implements GrammarGapsSentenceView {



    @BindView(R.id.instruction)
    TextView mInstruction;

    @BindView(R.id.sentenceWithGapsTextView)
    TextView mSentenceView;

    @BindView(R.id.choicesFlowLayout)
    FlexboxLayout mChoicesLayout;

    @BindView(R.id.imageView)
    ImageView mImage;

    @BindView(R.id.media_button)
    MediaButton mMediaButton;

    @BindView(R.id.imageAndMediaButtonContainer)
    View mImageAndAudioContainerView;

    @Inject
    GrammarGapsSentencePresenter presenter;

    @Inject
    ResourceDataSource resourceDataSource;

    /**
     * Becomes true when every gap is filled, and nothing in this class resets it. From then on,
     * choice clicks are ignored and onExerciseLoadFinished asks the presenter to restore the
     * result state.
     */
    boolean answerSubmitted;

    /**
     * Null until setUpMediaController runs, hence the null checks in playAudio, stopAudio and
     * onDestroyView.
     */
    private MediaButtonController mediaController;


    /**
     * Stores the exercise and the learning language in the argument bundle, so a fragment
     * recreated by the system gets the same data.
     */
    public static ExerciseFragment newInstance(UIExercise exercise,
                                               Language learningLanguage) {
        GrammarGapsSentenceExerciseFragment fragment = new GrammarGapsSentenceExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, learningLanguage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the controller before the base class tears down the views; skipped when audio
        // was never set up.
        if (mediaController != null) {
            mediaController.onDestroy();
        }
        super.onDestroyView();
    }

    /**
     * Builds a presentation component with this fragment as its view and injects into it;
     * getContext() is dereferenced, so the fragment must be attached.
     */
    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext())
                .getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getGrammarGapsSentenceExercisePresentationComponent(
                        new GrammarGapsSentenceExercisePresentationModule(this)).inject(this);
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarGapsSentenceExercise exercise) {
        // The image URL, audio URL and collection flag are read from the stored exercise field,
        // not from the parameter.
        presenter.onExerciseLoadFinished(this.exercise.getImageUrl(), this.exercise.getAudioUrl(), !this.exercise.isInsideCollection());
        // If every gap was already filled before this load, the presenter gets the same sentence
        // and expected text that onAnswerSubmitted received.
        if (answerSubmitted) {
            presenter.restoreState(mSentenceView.getText().toString(), getAnswerText());
        }
    }

    @Override
    public void populateUi() {
        // Buttons are created before the sentence is refreshed, because refreshSentence may submit
        // at once if the restored chunks already fill every gap.
        showChoices(createChoiceButtons());
        refreshSentence();
    }

    @Override
    public void playCorrectSound() {
        rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void playWrongSound() {
        rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void onWrongAnswer() {
        // Sets the result before submitting, then replaces the gapped sentence with each wrong
        // input struck through next to the correct text.
        exercise.setPassed(false);
        submitExercise();
        SpannableStringBuilder builder = buildWrongAnswerSentence();
        mSentenceView.setText(builder);
    }

    @Override
    public void onCorrectAnswer() {
        exercise.setPassed(true);
        submitExercise();
        SpannableStringBuilder builder = buildCorrectAnswerSentence();
        mSentenceView.setText(builder);
    }

    @Override
    public void hideImage() {
        mImage.setVisibility(View.GONE);
    }

    @Override
    public void showImage(String imageUrl) {
        mImage.setVisibility(View.VISIBLE);
        // If loading fails, the image view is hidden and the exception is logged.
        try {
            final BitmapDrawable drawable = resourceDataSource.getDrawable(imageUrl);
            mImage.setImageDrawable(drawable);
        } catch (ResourceIOException e) {
            mImage.setVisibility(View.GONE);
            Timber.e(e, "Can't load image");
        }
    }

    @Override
    public void hideMediaButton() {
        mMediaButton.setVisibility(View.GONE);
    }

    @Override
    public void showMediaButton() {
        mMediaButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImageAndMediaContainerView() {
        mImageAndAudioContainerView.setVisibility(View.GONE);
    }

    @Override
    public void disableDistractors() {
        // Every child is cast to ExerciseChoiceButton; showChoices is the only place here that
        // adds children.
        for(int i = 0; i < mChoicesLayout.getChildCount(); i++) {
            ExerciseChoiceButton view = (ExerciseChoiceButton) mChoicesLayout.getChildAt(i);
            view.setEnabled(false);
        }
    }

    @Override
    public void populateInstructions() {
        // Without instructions the view keeps whatever text the layout gave it.
        if (exercise.hasInstructions()) {
            mInstruction.setText(exercise.getSpannedInstructionInInterfaceLanguage());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_gaps_sentence_exercise;
    }

    @Override
    public void setUpMediaController(String audioUrl) {
        // The controller listens to the button's touches even when no audio is available; in that
        // case the button is only disabled.
        mediaController = createMediaButtonController(mMediaButton, false);
        mMediaButton.setTouchListener(mediaController);
        if (audioUrl != null && !audioUrl.isEmpty()) {
            mediaController.setSoundResource(AudioResource.create(audioUrl));
        } else {
            mMediaButton.setEnabled(false);
            Timber.e("Can't set up audio");
        }
    }

    @Override
    public void playAudio() {
        if (mediaController != null) {
            mediaController.forcePlay();
        }
    }

    @Override
    public void stopAudio() {
        if (mediaController != null) {
            mediaController.forceStop();
        }
    }

    private ArrayList<ExerciseChoiceButton> createChoiceButtons() {
        ArrayList<ExerciseChoiceButton> buttons = new ArrayList<>();
        // Restores the selected state from the chunks' user input, so a rebuilt button set matches
        // the filled gaps. Example: with choices a, a, b and one gap holding a, the first a is
        // selected (0 < 1), the second is not (1 < 1 fails), and b stays unselected (0 < 0 fails).
        for (String choice : exercise.getChoices()) {
            ExerciseChoiceButton button = createChoiceButton(choice);
            // Equal choice texts: one selected button per gap holding them.
            if (countSelectedButtons(buttons, choice) < countGapsFilledWith(choice)) {
                button.setSelected(true);
            }
            buttons.add(button);
        }
        // The shuffle happens after selection is decided, so the on-screen order changes on each
        // populateUi while the selection depends only on text.
        Collections.shuffle(buttons);
        return buttons;
    }

    /**
     * Counts only buttons already in the list, so the button currently being decided is not
     * included.
     */
    private int countSelectedButtons(List<ExerciseChoiceButton> buttons, String choice) {
        int count = 0;
        for (ExerciseChoiceButton other : buttons) {
            if (other.isSelected() && choice.equals(other.getText().toString())) {
                count++;
            }
        }
        return count;
    }

    private int countGapsFilledWith(String choice) {
        int count = 0;
        for (UIGrammarGapsSentenceChunk chunk : exercise.getChunks()) {
            if (chunk.isGap() && choice.equals(chunk.getUserInput())) {
                count++;
            }
        }
        return count;
    }

    private ExerciseChoiceButton createChoiceButton(String choice) {
        ExerciseChoiceButton button = new ExerciseChoiceButton(getContext());
        button.setId(choice.hashCode());
        button.setText(choice);
        // The lambda captures the button itself; the clicked view is that same button and is read
        // only for its selected state.
        button.setOnClickListener(view -> onChoiceClicked(button, view));
        return button;
    }

    private void onChoiceClicked(ExerciseChoiceButton button, View view) {
        // After submission the sentence is frozen: clicks change neither the chunks nor the
        // selection.
        if (answerSubmitted) {
            return;
        }
        // A selected button clears a gap holding its text, and an unselected one fills the first
        // empty gap. If no gap matches, nothing changes, but the sentence is still redrawn.
        if (view.isSelected()) {
            clearGap(button);
        } else {
            fillNextGap(button);
        }
        refreshSentence();
    }

    // Submits the answer as soon as every gap has been filled.
    private void refreshSentence() {
        mSentenceView.setText(exercise.getGappedSentence());

        // With no gaps at all, the check passes at once and the exercise submits on the first
        // refresh.
        if (isAllGapsFilled()) {
            answerSubmitted = true;
            // The first argument is the sentence as displayed, with the user's input. The second
            // is built from chunk texts, which for gaps hold the expected answer, since
            // isChunkWrong compares them with the input.
            presenter.onAnswerSubmitted(mSentenceView.getText().toString(), getAnswerText());
            showContinueButton();
        } else {
            hideContinueButton();
        }
    }

    private boolean isAllGapsFilled() {
        for (UIGrammarGapsSentenceChunk chunk : exercise.getChunks()) {
            if (chunk.isGap() && !chunk.isFilledWithUserInput()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins every chunk's text, gaps included, giving the expected full sentence rather than the
     * user's.
     */
    private String getAnswerText() {
        final StringBuilder builder = new StringBuilder("");
        for (UIGrammarGapsSentenceChunk chunk : exercise.getChunks()) {
            builder.append(chunk.getText());
        }
        return builder.toString();
    }

    /**
     * Example: chunks "I ", a gap "am" with input "is", and " here" give "I ", a struck-through
     * "is", a space, a bold "am", then " here". A correct gap shows only its bold text.
     */
    private SpannableStringBuilder buildWrongAnswerSentence() {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        List<UIGrammarGapsSentenceChunk> chunks = exercise.getChunks();
        for (int i = 0; i < chunks.size(); i++) {
            UIGrammarGapsSentenceChunk chunk = chunks.get(i);
            if (chunk.isGap()) {
                if (isChunkWrong(chunk)) {
                    appendUserAnswerSpan(builder, chunk.getUserInput());
                    builder.append(" ");
                }
                appendCorrectSpan(builder, chunk.getText());
                // Two adjacent gaps get a space between them, since no plain chunk separates their
                // texts.
                if (i < chunks.size() - 1 && chunks.get(i + 1).isGap()) {
                    builder.append(" ");
                }
            } else {
                builder.append(chunk.getText());
            }
        }
        return builder;
    }

    private boolean isChunkWrong(UIGrammarGapsSentenceChunk chunk) {
        // The comparison is exact and case-sensitive, and a null input also counts as wrong.
        return !chunk.getText().equals(chunk.getUserInput());
    }

    private void appendCorrectSpan(SpannableStringBuilder builder, String answer) {
        // Both spans cover exactly the appended text; exclusive bounds keep them from spreading to
        // text appended later.
        int startIndex = builder.length();
        builder.append(answer);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.reputation_item_text)),
                startIndex,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // The user's wrong answer is shown struck through.
    private void appendUserAnswerSpan(SpannableStringBuilder builder, String answer) {
        int startIndex = builder.length();
        builder.append(answer);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grammar_answer_wrong)),
                startIndex,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StrikethroughSpan(),
                startIndex,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD),
                startIndex,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder buildCorrectAnswerSentence() {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        List<UIGrammarGapsSentenceChunk> chunks = exercise.getChunks();
        for (int i = 0; i < chunks.size(); i++) {
            UIGrammarGapsSentenceChunk chunk = chunks.get(i);
            if (chunk.isGap()) {
                appendCorrectSpan(builder, chunk.getText());
                if (i < chunks.size() - 1 && chunks.get(i + 1).isGap()) {
                    builder.append(" ");
                }
            } else {
                builder.append(chunk.getText());
            }
        }
        return builder;
    }

    private void showChoices(ArrayList<ExerciseChoiceButton> choiceButtons) {
        // Clearing first keeps repeated populateUi calls from stacking duplicate buttons.
        mChoicesLayout.removeAllViews();
        for (ExerciseChoiceButton button : choiceButtons) {
            mChoicesLayout.addView(button);
        }
    }

    /**
     * Gaps are filled in sentence order, and the button is marked selected only if an empty gap
     * was found.
     */
    private void fillNextGap(ExerciseChoiceButton button) {
        for (UIGrammarGapsSentenceChunk chunk : exercise.getChunks()) {
            if (chunk.isGap() && !chunk.isFilledWithUserInput()) {
                chunk.setUserInput(button.getText());
                button.setSelected(true);
                return;
            }
        }
    }

    /**
     * Clears the first gap, in sentence order, whose input equals the button text; with equal
     * choice texts, this may be a gap that another equal button filled.
     */
    private void clearGap(ExerciseChoiceButton button) {
        for (UIGrammarGapsSentenceChunk chunk : exercise.getChunks()) {
            if (chunk.isGap()
                    && chunk.isFilledWithUserInput()
                    && chunk.getUserInput().equals(button.getText())) {
                chunk.setUserInput(null);
                button.setSelected(false);
                return;
            }
        }
    }

    @Override
    public void hideContinueButton() {
        getContinueButton().setVisibility(View.GONE);
    }

    private void showContinueButton() {
        // The visibility check keeps the 300 ms slide-in from replaying on repeated calls while
        // the button is already shown.
        if (getContinueButton().getVisibility() != View.VISIBLE) {
            getContinueButton().setVisibility(View.VISIBLE);
            TranslateAnimator.animateEnterFromBottom(getContinueButton(), 300L);
        }
    }
}
