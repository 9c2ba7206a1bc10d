/*
 * Runs a three-option review quiz. The fragment fills a question and three ReviewQuizAnswerView
 * options from the loaded exercise, and the first tap on an option decides the result. A tap
 * stores the tapped text in userAnswer, records pass or fail on the exercise, colours the options,
 * plays the right or wrong sound, sends an analytics event and submits. userAnswer is saved with
 * the instance state. When the exercise reloads after recreation, the same feedback is redrawn and
 * the exercise is submitted again, without sound or analytics.
 */
package com.pelbeza.android.old_ui.exercise.review_quiz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIReviewQuizExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.animation.ShakeAnimation;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.ExerciseWithContinueButtonFragment;

import java.util.List;

import javax.inject.Inject;

public class ReviewQuizExerciseFragment extends ExerciseWithContinueButtonFragment<UIReviewQuizExercise> {

    @BindView(R.id.question_text_view)
    TextView mQuestionText;
    @BindView(R.id.answer_1)
    ReviewQuizAnswerView mAnswerView1;
    @BindView(R.id.answer_2)
    ReviewQuizAnswerView mAnswerView2;
    @BindView(R.id.answer_3)
    ReviewQuizAnswerView mAnswerView3;

    @Inject
    AnalyticsSender mAnalyticsSender;

    /**
     * Text of the option the user tapped; isExerciseFinished treats null or empty as "not answered
     * yet".
     */
    private String userAnswer;

    public static ReviewQuizExerciseFragment newInstance(
            UIExercise exercise, Language courseLanguage) {
        ReviewQuizExerciseFragment fragment = new ReviewQuizExerciseFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putLearningLanguage(bundle, courseLanguage);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Restored before super.onViewCreated, so the answer is already in place if the exercise
        // finishes loading during that call.
        if (savedInstanceState != null) {
            userAnswer = savedInstanceState.getString("extra_user_answer");
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent()
                .getExerciseFragmentComponent().inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("extra_user_answer", userAnswer);
        super.onSaveInstanceState(outState);
    }

    /**
     * On a first load userAnswer is null, so only the views and listeners are set up. After
     * recreation with a saved answer, feedback is redrawn from it and the options end up disabled.
     */
    @Override
    public void onExerciseLoadFinished(UIReviewQuizExercise exercise) {
        populateViews();
        setUpListeners();

        if (isExerciseFinished()) {
            markAnswersFeedback(exercise.isAnswerCorrect(userAnswer));
            submitExercise();
        }
    }

    @Override
    public void updatePhoneticsViews() {
        populateViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercise_review_quiz;
    }


    private void populateViews() {
        List<UIExpression> answers = exercise.getAnswers();
        mQuestionText.setText(exercise.getQuestionInterfaceLanguageText());
        mQuestionText.setVisibility(View.VISIBLE);
        // Each option shows the text from getAnswer(i) and takes its correct flag from the
        // matching UIExpression. The answers list must hold at least three entries, or get throws
        // IndexOutOfBoundsException.
        mAnswerView1.populate(exercise.getAnswer(0), exercise.isAnswerCorrect(answers.get(0)));
        mAnswerView2.populate(exercise.getAnswer(1), exercise.isAnswerCorrect(answers.get(1)));
        mAnswerView3.populate(exercise.getAnswer(2), exercise.isAnswerCorrect(answers.get(2)));
    }

    private void setUpListeners() {
        View.OnClickListener listener = this::onAnswerClicked;

        mAnswerView1.setOnClickListener(listener);
        mAnswerView2.setOnClickListener(listener);
        mAnswerView3.setOnClickListener(listener);
    }

    /**
     * The tapped option is marked first, so a wrong pick shows its wrong style and shakes.
     * markAnswersFeedback then disables all three options, so only one tap is ever handled.
     */
    private void onAnswerClicked(View view) {
        ReviewQuizAnswerView answerView = (ReviewQuizAnswerView) view;
        userAnswer = answerView.getText().toString();

        answerView.markAnswered();

        // Correctness is judged from the displayed text through the same String check used on
        // restore, so a live tap and a restored answer give the same result.
        boolean isCorrect = exercise.isAnswerCorrect(userAnswer);
        exercise.setPassed(isCorrect);

        markAnswersFeedback(isCorrect);

        if (isCorrect) {
            rightWrongAudioPlayer.playSoundRight();
        } else {
            rightWrongAudioPlayer.playSoundWrong();
            ShakeAnimation.shake(answerView);
        }
        sendAnalytics(isCorrect);
        submitExercise();
    }

    /**
     * On a wrong answer, every option is restyled from its own flag. For example, with A correct
     * and a tap on B, B and C get the wrong style and A the correct style. On a right answer, only
     * correct options are restyled. In both cases all options are disabled afterwards.
     */
    private void markAnswersFeedback(boolean isCorrect) {
        if (!isCorrect) {
            mAnswerView1.markAnswered();
            mAnswerView2.markAnswered();
            mAnswerView3.markAnswered();
        } else {
            markCorrectAnswers();
        }

        mAnswerView1.setEnabled(false);
        mAnswerView2.setEnabled(false);
        mAnswerView3.setEnabled(false);
    }

    private void markCorrectAnswers() {
        ReviewQuizAnswerView[] answers = {mAnswerView1, mAnswerView2, mAnswerView3};
        for (ReviewQuizAnswerView answerView : answers) {
            if (answerView.isMarkedAsCorrect()) {
                answerView.markAnswered();
            }
        }
    }

    private void sendAnalytics(boolean isCorrect) {
        String remoteId = exercise.getId();
        mAnalyticsSender.sendDialogueReviewQuizQuestionSubmittedEvent(remoteId, isCorrect);
    }

    private boolean isExerciseFinished() {
        return userAnswer != null && !userAnswer.isEmpty();
    }
}
