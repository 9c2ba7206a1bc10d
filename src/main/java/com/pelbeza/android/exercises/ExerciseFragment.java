/*
 * Base fragment for one exercise page of type T. It reads the exercise from its arguments or from
 * saved state, binds views, and hands the loaded exercise to the subclass through
 * onExerciseLoadFinished. The subclass's injectDependencies, called in onAttach, must set the
 * injected fields (audio players, presenter, analytics, session preferences, interface language)
 * before any later lifecycle step uses them. Lifecycle and visibility callbacks report seen,
 * submitted and destroyed events to the presenter. When the host activity is an
 * ExercisesCompletedView, they also report showing, answered, finished, progress and recap-button
 * state to it. Subclasses override the no-op hooks for audio, phonetics, back and completion.
 */
package com.pelbeza.android.exercises;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.audio.RightWrongAudioPlayer;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

public abstract class ExerciseFragment<T extends UIExercise> extends BaseFragment {

    protected KAudioPlayer audioPlayer;

    protected RightWrongAudioPlayer rightWrongAudioPlayer;

    protected AnalyticsSender analyticsSender;

    GenericExercisePresenter presenter;

    protected SessionPreferencesDataSource sessionPreferencesDataSource;

    Language mInterfaceLanguage;

    /**
     * Set in onCreate; most callbacks use it without a null check, so they rely on onCreate having
     * run first.
     */
    public T exercise;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs in onAttach so every injected field is set before onCreate and the view callbacks
        // use the players and presenter.
        injectDependencies();
    }

    protected abstract void injectDependencies();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The phonetics item flips the exercise's phonetics flag and redraws, then still passes
        // the event to the superclass, whose return value is what the caller gets.
        if (item.getItemId() == R.id.action_phonetics) {
            exercise.changePhoneticsState();
            updatePhoneticsViews();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment reads the exercise from its arguments. A recreated one restores the copy
        // stored by onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            exercise = (T) BundleHelper.getExercise(getArguments());
        } else {
            exercise = (T) savedInstanceState.getParcelable("current.exercise.key");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onExerciseLoadFinished(exercise);
        // Only the currently visible page reports itself as showing here; a hidden page reports
        // later, from setUserVisibleHint.
        if (getUserVisibleHint()) {
            notifyExerciseShowing();
        }
        updateRecapButtonVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Exercises inside a collection skip both the seen report and the matching destroyed
        // report in onStop, because both use the same test.
        if (!exercise.isInsideCollection()) {
            presenter.onExerciseSeen();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (!exercise.isInsideCollection()) {
            presenter.onExerciseViewDestroyed(exercise.getId(), exercise.getComponentType(),
                    exercise.getExerciseBaseEntity(), BundleHelper.getLearningLanguage(getArguments()),
                    mInterfaceLanguage, isInsideVocabReview());
        }
        // The right/wrong player is stopped on every stop, whether or not the exercise is inside a
        // collection.
        rightWrongAudioPlayer.stop();
    }

    @Override
    public void onDestroyView() {
        // unbinder stays null if onCreateView never ran, and then unbinding is skipped.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("current.exercise.key", exercise);
    }

    protected abstract void onExerciseLoadFinished(T exercise);

    /**
     * Subclasses override this and stopAudio to control their own audio; setUserVisibleHint calls
     * them when the page shows or hides.
     */
    public void playAudio() {
        // no op
    }

    public void stopAudio() { // no op
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility changes before the view exists are ignored; onViewCreated reports the visible
        // page instead.
        if (getView() == null) return;

        // Only a visible page plays audio. A hidden page stops audio and releases both players.
        if (isVisibleToUser && exercise != null) {
            // Swipeable exercise types do not report themselves as showing when they become
            // visible.
            if (!ComponentType.isSwipeableExercise(exercise.getComponentType())) {
                notifyExerciseShowing();
            }
            audioPlayer.reset();
            playAudio();
        } else {
            stopAudio();
            audioPlayer.release();
            rightWrongAudioPlayer.release();
        }
    }

    private void notifyExerciseShowing() {
        if (getActivity() instanceof ExercisesCompletedView) {
            ((ExercisesCompletedView) getActivity()).setShowingExercise(exercise.getId());
        }
    }

    public String getExerciseRecapId() {
        return exercise.recapId;
    }

    /**
     * Stops the main audio player, then sends the exercise id and score to the host when it is an
     * ExercisesCompletedView.
     */
    public void notifyExerciseFinished() {
        audioPlayer.stop();
        if (getActivity() instanceof ExercisesCompletedView) {
            ((ExercisesCompletedView) getActivity()).onExerciseFinished(exercise.getId(), exercise.getUIExerciseScoreValue());
        }
    }

    /**
     * The host hears first, with the current score and then a progress update. Next the presenter
     * gets the submission with the pass flag, the learning language from the arguments, the
     * interface language and the vocabulary-review flag.
     */
    protected void submitExercise() {
        if (getActivity() instanceof ExercisesCompletedView) {
            ((ExercisesCompletedView) getActivity()).onExerciseAnswered(exercise.getId(), exercise.getUIExerciseScoreValue());
            updateCompletedProgress();
        }
        presenter.onExerciseSubmitted(exercise.getId(), exercise.getComponentType(),
                exercise.getExerciseBaseEntity(), exercise.isPassed(),
                BundleHelper.getLearningLanguage(getArguments()), mInterfaceLanguage,
                isInsideVocabReview());
        // An answered exercise is gone through: a page with a continue button shows it now.
        onExerciseCompleted();
    }

    protected void updateCompletedProgress() {
        if (getActivity() instanceof ExercisesCompletedView) {
            ((ExercisesCompletedView) getActivity()).updateProgress(isPassed());
        }
    }

    /**
     * Pass state comes from the UI score value and feeds the host's progress update.
     */
    private boolean isPassed() {
        return exercise.getUIExerciseScoreValue().isPassed();
    }

    public boolean onBackPressed() {
        return false;
    }

    public void updatePhoneticsViews() {
        // no op
    }

    /**
     * Called once the exercise's content has been gone through; subclasses that end with a
     * continue button show it here.
     */
    public void onExerciseCompleted() {
        // no op
    }

    /**
     * True when the component type is a vocabulary review; this flag goes to the presenter on both
     * submit and stop.
     */
    private boolean isInsideVocabReview() {
        return ComponentType.isVocabReview(exercise.getComponentType());
    }

    /**
     * The new controller shares this fragment's audio player, session preferences and analytics
     * sender; mShowPhonetics is passed on unchanged.
     */
    protected MediaButtonController createMediaButtonController(MediaButton mediaButton, boolean mShowPhonetics) {
        return new MediaButtonController(mediaButton, audioPlayer,
                sessionPreferencesDataSource, analyticsSender, mShowPhonetics);
    }

    private void updateRecapButtonVisibility() {
        if (getActivity() instanceof ExercisesCompletedView) {
            // The recap button shows only when recapId is non-null and non-empty; for example, an
            // empty string hides it.
            boolean valid = exercise.recapId != null && !exercise.recapId.isEmpty();
            ((ExercisesCompletedView) getActivity()).updateShowRecapButtonVisibility(valid);
        }
    }
}
