/*
 * Shows a multiple-choice exercise. After the base class delivers a UIMCQExercise, updateViews
 * sets the instruction, the optional question text and three answer views, then redraws the
 * outcome if the exercise is already finished. Tapping an answer stores pass or fail and the
 * chosen text on the shared exercise object and submits it. It then plays the right or wrong
 * sound, marks the chosen and correct views, fades the others and disables all three. Audio runs
 * through one MediaButtonController made in onCreateView, which is stopped on pause, on stop and
 * by stopAudio, and released in onDestroyView.
 */
package com.pelbeza.android.old_ui.exercise.multiple_choice;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpressionWithImage;
import com.pelbeza.android.androidcommon.ui.exercise.UIMCQExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.old_ui.view.EntitySelectionItemView;

public class MultipleChoiceExerciseFragment extends ExerciseWithContinueButtonFragment<UIMCQExercise> {

    @BindView(R.id.media_button)
    MediaButton mMediaButton;

    @BindView(R.id.instructions)
    TextView mInstructionText;

    @BindView(R.id.question)
    TextView mQuestionText;

    @BindView(R.id.mcq_entities_container)
    LinearLayout mMCQEntitiesContainer;

    /**
     * Created in onCreateView and also used as the media button's touch listener, so taps and
     * autoplay share one playback state.
     */
    private MediaButtonController mediaButtonController;

    /**
     * Package-private so the injector can assign it directly; handed to every answer view when its
     * text and image are set.
     */
    ResourceDataSource resourceDataSource;

    /**
     * Stores the exercise, access flag and learning language in the arguments Bundle; playAudio
     * reads the access flag back, so passing false turns autoplay off.
     */
    public static MultipleChoiceExerciseFragment newInstance(UIExercise uiExercise, boolean accessAllowed, Language learningLanguage) {
        final MultipleChoiceExerciseFragment ex = new MultipleChoiceExerciseFragment();
        Bundle args = new Bundle();
        BundleHelper.putExercise(args, uiExercise);
        BundleHelper.putAccessAllowed(args, accessAllowed);
        BundleHelper.putLearningLanguage(args, learningLanguage);
        ex.setArguments(args);
        return ex;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mcq_exercise;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The media button is used right after this call, so the bound view fields must be set by
        // the time super returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mediaButtonController = createMediaButtonController(mMediaButton, false);
        mMediaButton.setTouchListener(mediaButtonController);

        return view;
    }

    @Override
    public void onExerciseLoadFinished(UIMCQExercise exercise) {
        updateViews();
        setUpExerciseAudio();
        // Autoplay is scheduled only for exercises outside a collection; the 100 ms delayed call
        // still goes through playAudio's visibility and access checks.
        if (!this.exercise.isInsideCollection()) {
            new Handler().postDelayed(this::playAudio, 100);
        }
    }

    @Override
    public void onPause() {
        // Stopped in both onPause and onStop; the null check covers a fragment whose view was
        // never created.
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        mediaButtonController.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void updatePhoneticsViews() {
        updateInstructionText();
        populateAnswers();
    }

    @Override
    public void playAudio() {
        // Returns early until an exercise has been loaded.
        if (exercise == null)
            return;

        // All three must hold: the fragment is visible, the variant is not the one without
        // pictures or audio, and the arguments allow access.
        if (isVisible() && exercise.getComponentType() != ComponentType.mcq_no_pictures_no_audio &&
                BundleHelper.isAccessAllowed(getArguments())) {
            autoPlayAudio();
        }
    }

    @Override
    public void stopAudio() {
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    @Override
    public void injectDependencies() {
        // Needs getContext() to be non-null, so this can only run once the fragment is attached.
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();
        application.getMainModuleComponent()
                .getExerciseFragmentComponent()
                .inject(this);
    }

    private void updateViews() {
        // In the no-pictures, no-audio variant the question is shown as centred text and the media
        // button is removed from the layout.
        if (exercise.isMcqNoPicsNoAudio()) {
            hideEntityImages();
            mQuestionText.setVisibility(View.VISIBLE);
            mMediaButton.setVisibility(View.GONE);
            mQuestionText.setText(exercise.getQuestionInInterfaceLanguage());
            mQuestionText.setGravity(Gravity.CENTER_HORIZONTAL);
            mInstructionText.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        updateInstructionText();
        populateAnswers();
        // Runs last because it finds answer views by their text, so populateAnswers must have
        // created them first.
        updateFinishedState();
    }

    private void hideEntityImages() {
        for (int i = 0; i < mMCQEntitiesContainer.getChildCount(); i++) {
            EntitySelectionItemView view = (EntitySelectionItemView) mMCQEntitiesContainer.getChildAt(i);
            view.hideImage();
        }
    }

    private void updateInstructionText() {
        // Without instructions, the question text is shown in the instruction slot instead.
        if (exercise.hasInstructions()) {
            mInstructionText.setText(exercise.getSpannedInstructionInInterfaceLanguage());
        } else {
            mInstructionText.setText(exercise.getQuestion());
        }
    }

    private void populateAnswers() {
        mMCQEntitiesContainer.removeAllViews();

        // Always three answer views, one per possible answer
        for (int i = 0; i < 3; i++) {
            EntitySelectionItemView view = new EntitySelectionItemView(getActivity());
            bindAnswerView(view, i);
            // The equal weight of 1 on each child shares the container's space evenly among the
            // three answers.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            mMCQEntitiesContainer.addView(view, params);
        }

        // Hides the images on the views just added, since the views are created fresh on each
        // call.
        if (exercise.isMcqNoPicsNoAudio()) {
            hideEntityImages();
        }
    }

    /**
     * Needs at least three possible answers, otherwise get(index) throws. The tag and click listener
     * use the display-language text, while the label and id come from getDistractorText(index). Ids
     * derive from the text's hashCode, so equal distractor texts give equal ids.
     */
    private void bindAnswerView(EntitySelectionItemView view, int index) {
        UIExpressionWithImage answer = ((UIMCQExercise) exercise).getPossibleAnswers().get(index);
        String text = getAnswerText(answer);

        view.setTag(text);
        view.setText(resourceDataSource,
                exercise.getDistractorText(index),
                answer.getImageUrl());
        view.setId(exercise.getDistractorText(index).hashCode());
        view.setTextCap(2);
        // Correctness is worked out once, at bind time, and captured in the listener together with
        // the display-language text.
        view.setOnClickListener(createAnswerClickListener(text, exercise.isAnswerCorrect(text)));
    }

    private String getAnswerText(UIExpressionWithImage answer) {
        // Any display language other than COURSE falls back to the interface-language text.
        return exercise.getAnswerDisplayLanguage() == DisplayLanguage.COURSE ? answer.getCourseLanguageText() : answer.getInterfaceLanguageText();
    }

    /**
     * Redraws an exercise that is already finished, without playing a sound: the correct answer is
     * marked, all answers are disabled and the media button is shown or hidden by variant.
     */
    private void updateFinishedState() {
        if (exercise.isFinished()) {
            markCorrectAnswer();
            disableAnswers();
            updateMediaButtonVisibility();

            if (!exercise.isPassed()) {
                // A failed attempt also marks the user's own answer wrong, passing false where a
                // live tap passes true.
                findAnswerView(exercise.getUserAnswer()).markAsWrong(false);
            }
            submitExercise();
            // Uses the same fading rule as a live tap, so the redrawn screen matches what the user
            // saw.
            highlightAnswers(findAnswerView(exercise.getUserAnswer()), exercise.isPassed());
        }
    }

    private View.OnClickListener createAnswerClickListener(final String userAnswer, final boolean answerIsCorrect) {
        return v -> onAnswerClicked(answerIsCorrect, userAnswer, v);
    }

    private void onAnswerClicked(boolean answerIsCorrect, String userAnswer, View v) {
        // Ignores further taps once an answer has been recorded.
        if (exercise.isFinished()) {
            return;
        }
        // Pass state and answer are set before submitExercise runs, so they are in place when it
        // is called.
        exercise.setPassed(answerIsCorrect);
        exercise.setUserAnswer(userAnswer);
        submitExercise();
        adjustMediaButtonLayout();
        updateInstructionText();
        updateMediaButtonVisibility();

        EntitySelectionItemView text = ((EntitySelectionItemView) v);
        if (answerIsCorrect) {
            rightWrongAudioPlayer.playSoundRight();
            text.markAsCorrect();
        } else {
            rightWrongAudioPlayer.playSoundWrong();
            text.markAsWrong(true);
            // On a wrong answer the correct one is marked too, so both stay visible.
            markCorrectAnswer();
        }

        highlightAnswers(text, answerIsCorrect);
        disableAnswers();
    }

    private void adjustMediaButtonLayout() {
        // The no-text variant keeps its original layout and instruction visibility.
        if (exercise.getComponentType() == ComponentType.mcq_no_text) {
            return;
        }

        mInstructionText.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mMediaButton.getLayoutParams();
        // Moves the button to the right edge; addRule with 0 removes the horizontal-centring rule,
        // and setLayoutParams applies the change.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);

        mMediaButton.setLayoutParams(layoutParams);
    }

    /**
     * A correct tap fades every view except the chosen one. A wrong tap also keeps the correct
     * view unfaded: with answers A, B and C, where B is correct, tapping A fades only C.
     */
    private void highlightAnswers(EntitySelectionItemView selectedView, boolean answerIsCorrect) {
        if (answerIsCorrect) {
            for (int i = 0; i < mMCQEntitiesContainer.getChildCount(); i++) {
                EntitySelectionItemView view = (EntitySelectionItemView) mMCQEntitiesContainer.getChildAt(i);
                if (view != selectedView) {
                    view.markAsFaded();
                }
            }
        } else {
            EntitySelectionItemView correctView = getCorrectAnswerView();
            for (int i = 0; i < mMCQEntitiesContainer.getChildCount(); i++) {
                EntitySelectionItemView view = ((EntitySelectionItemView) mMCQEntitiesContainer.getChildAt(i));
                if (view != selectedView && view != correctView) {
                    view.markAsFaded();
                }
            }
        }
    }

    private void disableAnswers() {
        for (int i = 0; i < mMCQEntitiesContainer.getChildCount(); i++) {
            EntitySelectionItemView view = (EntitySelectionItemView) mMCQEntitiesContainer.getChildAt(i);
            view.setEnabled(false);
        }
    }

    private void markCorrectAnswer() {
        getCorrectAnswerView().markAsCorrect();
    }

    private EntitySelectionItemView getCorrectAnswerView() {
        return findAnswerView(exercise.getCorrectAnswer());
    }

    /**
     * Linear search by text equality that returns the first matching view, or null if no view's
     * text equals the answer.
     */
    private EntitySelectionItemView findAnswerView(String answer) {
        for (int i = 0; i < mMCQEntitiesContainer.getChildCount(); i++) {
            EntitySelectionItemView view = (EntitySelectionItemView) mMCQEntitiesContainer.getChildAt(i);
            if (view.getText().equals(answer)) {
                return view;
            }
        }
        return null;
    }

    private void setUpExerciseAudio() {
        // The resource is attached before the delayed playAudio can run, because
        // onExerciseLoadFinished calls this first.
        final AudioResource resource = AudioResource.create(exercise.getAudioUrl());
        mediaButtonController.setSoundResource(resource);
    }

    private void autoPlayAudio() {
        if (mediaButtonController != null) {
            // Passes true to autoPlayWhenVisible.
            mediaButtonController.autoPlayWhenVisible(true);
        }
    }

    private void updateMediaButtonVisibility() {
        if (exercise.isMcqNoPicsNoAudio()) {
            mMediaButton.setVisibility(View.GONE);
        } else {
            mMediaButton.setVisibility(View.VISIBLE);
        }
    }
}
