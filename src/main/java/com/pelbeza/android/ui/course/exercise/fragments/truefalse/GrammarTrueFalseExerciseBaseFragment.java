/*
 * Runs the shared screen for a grammar true/false exercise as the view of
 * GrammarTrueFalseExercisePresenter. It shows the question and instruction, wires an optional
 * audio clip to the media button, and records which answer the user tapped in a
 * TrueFalseExerciseState. Tapping True or False writes the answer into that state and then calls
 * presenter.onAnswerSelected. It exposes the state and the correct answer through getState and
 * getCorrectAnswer, and it offers feedback methods for marking answers, sounds, shake and reveal
 * animations, disabling buttons and passing the exercise. The state survives recreation through
 * the saved-instance bundle, and touch coordinates captured in onTouch feed the reveal animation.
 */
package com.pelbeza.android.ui.course.exercise.fragments.truefalse;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.exercise.UIGrammarTrueFalseExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.base_ui.animation.CircularRevealAnimator;
import com.pelbeza.android.base_ui.animation.ShakeAnimation;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.GrammarTrueFalseExerciseView;
import com.pelbeza.android.presentation.course.exercise.grammar.truefalse.TrueFalseExerciseState;

import timber.log.Timber;

public abstract class GrammarTrueFalseExerciseBaseFragment extends ExerciseWithContinueButtonFragment<UIGrammarTrueFalseExercise>
        implements View.OnTouchListener, GrammarTrueFalseExerciseView {

    ResourceDataSource resourceDataSource;
    private MediaButtonController mediaButtonController;
    @BindView(R.id.media_button)
    MediaButton mMediaButton;
    @BindView(R.id.incorrect_answer_bg)
    ImageView mButtonTrueBackground;
    @BindView(R.id.correct_answer_bg)
    ImageView mButtonFalseBackground;
    @BindView(R.id.btn_true)
    View mButtonTrueView;
    @BindView(R.id.btn_false)
    View mButtonFalseView;
    @BindView(R.id.instruction)
    TextView mInstructionText;
    @BindView(R.id.question)
    TextView mExerciseQuestionView;
    /**
     * Holds the user's answer and the restoration flag. It is created in onCreate, so it is
     * non-null from then on, and it is what getState returns.
     */
    private TrueFalseExerciseState state;
    /**
     * Last ACTION_UP position in the touched button's own coordinates, truncated to int. It stays
     * 0 until the first touch.
     */
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Package-private so the members injector in this package can assign it.
     */
    GrammarTrueFalseExercisePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment restores the state saved under the same key in onSaveInstanceState.
        // A fresh fragment starts with a new state.
        if (savedInstanceState != null) {
            state = (TrueFalseExerciseState) savedInstanceState.getSerializable("key_exercise_state");
        } else {
            state = new TrueFalseExerciseState();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before super.onViewCreated so the media controller and the touch listeners already
        // exist when the superclass's view setup runs.
        setUpMediaController();
        mButtonTrueView.setOnTouchListener(this);
        mButtonFalseView.setOnTouchListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is set before serializing so the copy read back in onCreate carries it. The
        // live object is marked too.
        state.setStateRestored();
        outState.putSerializable("key_exercise_state", state);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // The controller is created for each view in setUpMediaController, so it is released
        // together with the view.
        mediaButtonController.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.btn_true)
    public void onButtonTrueClicked() {
        // The answer is stored before notifying the presenter, so getState already returns it when
        // onAnswerSelected runs.
        state.setUserAnswer(true);
        presenter.onAnswerSelected();
    }

    @OnClick(R.id.btn_false)
    public void onButtonFalseClicked() {
        state.setUserAnswer(false);
        presenter.onAnswerSelected();
    }

    // Remembers where the finger was lifted so the reveal animation can start there
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift position is kept. Returning false leaves the event unconsumed, so the
        // click listener still fires and records the answer.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastTouchX = (int) event.getX();
            lastTouchY = (int) event.getY();
        }
        return false;
    }

    @Override
    public void onExerciseLoadFinished(UIGrammarTrueFalseExercise exercise) {
        // The audio flag comes from the exercise. The second flag is true only when the arguments
        // allow access and the exercise is not inside a collection; for example, access allowed
        // but inside a collection gives false.
        presenter.onExerciseLoadFinished(this.exercise.hasAudio(), BundleHelper.isAccessAllowed(getArguments()) && !this.exercise.isInsideCollection());
    }

    @Override
    public void setUpMediaController() {
        mediaButtonController = createMediaButtonController(mMediaButton, false);
        mMediaButton.setTouchListener(mediaButtonController);
    }

    @Override
    public void populateUi() {
        // TextUtils.isEmpty treats null and zero-length text alike, so a missing title falls back
        // to the instruction in the interface language.
        Spanned title = (TextUtils.isEmpty(exercise.getTitleExpressions())) ? exercise.getSpannedInstructionInInterfaceLanguage() :
                exercise.getTitleExpressions();
        mExerciseQuestionView.setText(exercise.getQuestion());
        mInstructionText.setText(title);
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
    public void setUpExerciseAudio() {
        String audioUrl = exercise.getAudioUrl();
        // For a null or empty URL, no sound resource is set and the problem is logged with an
        // exception for its stack trace, while the exercise carries on.
        if(audioUrl!=null && !audioUrl.isEmpty()) {
            AudioResource resource = AudioResource.create(audioUrl);
            mediaButtonController.setSoundResource(resource);
        } else {
            String errorMessage = "No audio for true false: " + exercise.getAudioUrl();
            Timber.e(new IllegalArgumentException(errorMessage), errorMessage);
        }
    }

    @Override
    public void playAudio() {
        mediaButtonController.forcePlay();
    }


    @Override
    public void stopAudio() {
        // Tolerates a call made before setUpMediaController has created the controller.
        if (mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    @Override
    public void disableButtons() {
        mButtonTrueView.setEnabled(false);
        mButtonFalseView.setEnabled(false);
    }

    @Override
    public TrueFalseExerciseState getState() {
        return state;
    }

    @Override
    public void playAnswerCorrectSound() {
        rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void setExercisePassed(boolean isPassed) {
        // The passed flag is set first, so it is already on the exercise when submitExercise runs.
        exercise.setPassed(isPassed);
        submitExercise();
    }

    @Override
    public void markAnswerCorrect(boolean answer) {
        // A true answer selects the True button's background and false selects the False one.
        // markAnswerWrong uses the same mapping.
        ImageView imageView = getBackgroundView(answer);
        imageView.setBackgroundResource(R.drawable.true_button_bg_correct);
        imageView.setImageResource(R.drawable.ic_button_correct);
    }

    @Override
    public void markAnswerWrong(boolean answer) {
        ImageView imageView = getBackgroundView(answer);
        imageView.setBackgroundResource(R.drawable.false_button_bg_correct);
        imageView.setImageResource(R.drawable.ic_button_wrong);
    }

    @Override
    public boolean getCorrectAnswer() {
        return exercise.getCorrectAnswer();
    }

    @Override
    public void playAnswerWrongSound() {
        rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void playShakeAnimation() {
        // Shakes the button for the answer stored in state; for example, a stored false shakes the
        // False button.
        ShakeAnimation.shake(state.getUserAnswer() ? mButtonTrueView : mButtonFalseView);
    }


    @Override
    public void playCircularRevealAnimation(boolean userAnswer) {
        // Starts from the last lift point recorded by onTouch, which is relative to the tapped
        // button. A click that arrives without a touch uses the previous coordinates, or zero if
        // there was none.
        CircularRevealAnimator.playCircularRevealAnimation(getButtonView(userAnswer), lastTouchX, lastTouchY);
    }

    private View getButtonView(boolean userAnswer) {
        return userAnswer ? mButtonTrueView : mButtonFalseView;
    }

    private ImageView getBackgroundView(boolean answer) {
        return answer ? mButtonTrueBackground : mButtonFalseBackground;
    }
}
