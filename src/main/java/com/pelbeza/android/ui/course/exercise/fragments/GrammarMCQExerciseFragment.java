/*
 * Runs a multiple-choice grammar question with an optional image and audio clip, instructions, and
 * one full-width button per shuffled answer. After load, the presenter is given the media URLs and
 * a flag, and populateUi fills image, buttons and instructions. Each tap reports only whether the
 * exercise accepts the chosen text. The sound, shake, styling, disabling and solution-reveal
 * methods implement GrammarMCQExerciseView, and this fragment is handed to the presentation module
 * as that view. selectedAnswer and selectedButton hold the latest choice those methods act on, and
 * the continue button stays hidden until an answer is recorded.
 */
package com.pelbeza.android.ui.course.exercise.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarMCQExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.base_ui.animation.GrammarExerciseAnimator;
import com.pelbeza.android.base_ui.animation.ShakeAnimation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.exercises.view.ExerciseChoiceBlockButton;
import com.pelbeza.android.exercises.view.ExerciseChoiceButton;
import com.pelbeza.android.module.exercise.grammar.GrammarMCQExercisePresentationModule;
import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.mcq.GrammarMCQExerciseView;

import org.apache.commons.lang3.StringUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class GrammarMCQExerciseFragment extends ExerciseWithContinueButtonFragment<UIGrammarMCQExercise> implements GrammarMCQExerciseView {


    /**
     * Null until setUpMediaController runs, which is why playAudio, stopAudio and onDestroyView
     * check it first.
     */
    private MediaButtonController mediaButtonController;
    @BindView(R.id.button_container) LinearLayout mButtonContainer;
    @BindView(R.id.exercise_imageView) ImageView mExerciseImageView;
    @BindView(R.id.media_container) View mImageAndAudioContainer;
    @BindView(R.id.instruction_text) TextView mInstructionText;
    @BindView(R.id.exercise_media_button) MediaButton mMediaButton;

    @Inject
    GrammarMCQExercisePresenter presenter;
    @Inject
    ResourceDataSource resourceDataSource;
    /**
     * Label of the last tapped button; being non-null at load time means an earlier answer exists
     * and triggers presenter.restoreState.
     */
    String selectedAnswer;
    /**
     * The last tapped button, or after a rebuild the button whose label equals selectedAnswer;
     * playShakeAnimation, onAnswerCorrect and onAnswerWrong act on it, so a choice must exist
     * before they run.
     */
    ExerciseChoiceButton selectedButton;

    public static ExerciseFragment newInstance(UIExercise exercise, Language language) {
        GrammarMCQExerciseFragment completeTheBlankWordExerciseFragment = new GrammarMCQExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, language);
        completeTheBlankWordExerciseFragment.setArguments(bundle);
        return completeTheBlankWordExerciseFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // shown only once an answer has been given
        getContinueButton().setVisibility(View.INVISIBLE);
    }

    @Override
    public void playAudio() {
        if (mediaButtonController != null) {
            mediaButtonController.forcePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter is notified only after the base class has handled the pause.
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // The controller is released before the base view teardown runs.
        if (mediaButtonController != null) {
            mediaButtonController.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void stopAudio() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent()
                .getGrammarMCQExercisePresentationComponent(new GrammarMCQExercisePresentationModule(this))
                .inject(this);
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarMCQExercise exercise) {
        // The third argument is true only for an exercise outside a collection; restoring follows
        // the load call and uses the pass result recomputed from the saved answer.
        presenter.onExerciseLoadFinished(this.exercise.getImageUrl(), this.exercise.getAudioUrl(), !this.exercise.isInsideCollection());
        if (this.selectedAnswer != null) {
            presenter.restoreState(this.exercise.isExercisePassed(selectedAnswer));
        }
    }

    @Override
    public void populateUi() {
        // Image first, then buttons, then instructions.
        loadImage();
        populateChoiceButtons();
        populateInstructions();
    }

    @Override
    public void playAnswerCorrectSound() {
        rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void playAnswerWrongSound() {
        rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void playShakeAnimation() {
        ShakeAnimation.shake(selectedButton);
    }

    @Override
    public void onAnswerCorrect() {
        markAnswerPassed();
        selectedButton.showAsCorrect();
    }

    @Override
    public void onAnswerWrong() {
        markAnswerPassed();
        selectedButton.showAsWrong();
    }

    @Override
    public void disableButtons() {
        for (int i = 0; i < mButtonContainer.getChildCount(); i++) {
            ((ExerciseChoiceButton) mButtonContainer.getChildAt(i)).setEnabled(false);
        }
    }

    @Override
    public void showCorrectAnswer() {
        // Used after an answer so no further tap can change the outcome.
        for (int i = 0; i < mButtonContainer.getChildCount(); i++) {
            ExerciseChoiceButton choiceButton = (ExerciseChoiceButton) mButtonContainer.getChildAt(i);
            // Compares the solution with each label and styles only the first match; if no label
            // equals the solution, nothing changes.
            if (exercise.getSolution().equals(choiceButton.getText())) {
                choiceButton.showAsCorrect();
                return;
            }
        }
    }

    @Override
    public void setUpMediaController(String audioUrl) {
        // Replaces any earlier controller; a null or empty URL disables the media button and logs
        // an error instead of setting a sound.
        mediaButtonController = createMediaButtonController(mMediaButton, false);
        mMediaButton.setTouchListener(mediaButtonController);
        if (audioUrl != null && !audioUrl.isEmpty()) {
            mediaButtonController.setSoundResource(AudioResource.create(audioUrl));
        } else {
            mMediaButton.setEnabled(false);
            Timber.e("Can't set up audio");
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
    public void hideImage() {
        mExerciseImageView.setVisibility(View.GONE);
    }

    @Override
    public void showImage(String imageUrl) {
        mExerciseImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideImageAndAudioContainer() {
        mImageAndAudioContainer.setVisibility(View.GONE);
    }

    private void loadImage() {
        // Returns early with no URL; a failed read only prints the stack trace, leaving the image
        // view without a drawable and skipping the draw-in animation.
        if (StringUtils.isEmpty(exercise.getImageUrl())) {
            return;
        }
        try {
            BitmapDrawable bitmap = resourceDataSource.getDrawable(exercise.getImageUrl());
            mExerciseImageView.setImageDrawable(bitmap);
            GrammarExerciseAnimator.drawInInvisibleView(mExerciseImageView, getView());
        } catch (ResourceIOException ex) {
            ex.printStackTrace();
        }
    }

    private void populateInstructions() {
        Spanned instructions = exercise.getSpannedInstructions();
        // Null, empty or whitespace-only instructions leave the text view untouched.
        if (StringUtils.isNotBlank(instructions)) {
            mInstructionText.setText(instructions);
        }
    }

    private void populateChoiceButtons() {
        mButtonContainer.removeAllViews();
        for(String answer : exercise.getShuffledAnswers()){
            // Each button starts INVISIBLE; the container is faded in once after all of them have
            // been added.
            ExerciseChoiceButton button = new ExerciseChoiceBlockButton(getContext());
            button.setText(answer);
            // The id comes from the answer text's hashCode, so the same label gets the same id on
            // every rebuild.
            button.setId(answer.hashCode());
            button.setOnClickListener(choiceClickListener);
            button.setVisibility(View.INVISIBLE);
            mButtonContainer.addView(button, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Relinks selectedButton to the rebuilt button carrying the saved answer, so restored
            // state acts on a view that is on screen.
            if (selectedAnswer != null && selectedAnswer.equals(answer)) {
                selectedButton = button;
            }
        }
        GrammarExerciseAnimator.fadeIn(mButtonContainer);
    }

    private View.OnClickListener choiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Button and label are recorded before the exercise is asked whether the choice
            // passes; the presenter receives only that boolean.
            selectedButton = (ExerciseChoiceButton) v;
            selectedButton.setSelected(true);
            selectedAnswer = selectedButton.getText();
            presenter.onAnswerSelected(exercise.isExercisePassed(selectedAnswer));
        }
    };

    /**
     * Runs for both correct and wrong outcomes: it stores the selected answer on the exercise,
     * submits, and reveals the continue button.
     */
    private void markAnswerPassed() {
        exercise.setExercisePassed(selectedAnswer);
        submitExercise();
        getContinueButton().setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_grammar_mcq_exercise;
    }
}
