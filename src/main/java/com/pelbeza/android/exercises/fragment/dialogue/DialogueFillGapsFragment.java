/*
 * Hosts the dialogue fill-gaps exercise: the script list, a word board of answers and a play
 * button for the dialogue audio. It serves as the view for DialogueFillGapsPresenter, forwarding
 * word-board taps and gap taps to it and carrying out the presenter's calls to refresh the list,
 * move words on and off the board, switch rows to feedback mode and control audio. The audio
 * playlist holds one resource per script line in script order, so a script index doubles as an
 * audio index. onCreateView builds the list and adapter, while the media controller is created
 * later in setUpDialogueAudio, which the presenter calls once the exercise has loaded.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogFillGapsExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueFillGap;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.audio.PlayListListener;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class DialogueFillGapsFragment extends DialogueFragment<UIDialogFillGapsExercise> implements PlayListListener, DialogueFillGapsView {

    private RecyclerView dialogueScriptList;
    private WordBoardPanel wordBoardPanel;

    DialogueFillGapsPresenter dialogueFillGapsPresenter;
    ImageLoader imageLoader;
    private MediaButton playButton;
    private MediaButtonController mediaButtonController;
    private DialogueFillGapsAdapter dialogueAdapter;

    public DialogueFillGapsFragment() {
    }

    public static DialogueFillGapsFragment newInstance(UIExercise exercise, boolean accessAllowed, Language learningLanguage) {
        DialogueFillGapsFragment fragment = new DialogueFillGapsFragment();
        Bundle bundle = new Bundle();
        BundleHelper.putExercise(bundle, exercise);
        BundleHelper.putAccessAllowed(bundle, accessAllowed);
        BundleHelper.putLearningLanguage(bundle, learningLanguage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialogue_fill_gaps;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; views are looked up and the adapter is built from
        // what it returns.
        View partialBaseExerciseView = super.onCreateView(inflater, container, savedInstanceState);
        bindViews(partialBaseExerciseView);
        wordBoardPanel.setOnAnswerClickedListener(s -> onAnswerSelected(s));
        return partialBaseExerciseView;
    }

    private void onAnswerSelected(String answer) {
        dialogueFillGapsPresenter.onAnswerTapped(answer, exercise);
    }

    @Override
    public void onDestroyView() {
        // Releases the media controller created in setUpDialogueAudio before the base class tears
        // the view down.
        mediaButtonController.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected void onExerciseLoadFinished(UIDialogFillGapsExercise exercise) {
        dialogueFillGapsPresenter.onExerciseLoadFinished(exercise);
    }

    @Override
    public void onExerciseAnswerSubmitted() {
        sendSubmittedEvent(exercise);

        super.submitExercise();
    }

    @Override
    public void removeAnswerFromBoard(String answer) {
        wordBoardPanel.removeAnswerFromWordBoard(answer);
    }

    @Override
    public void restoreAnswerOnBoard(String answer) {
        wordBoardPanel.addAnswerOnWordboard(answer);
    }

    @Override
    public void showSubmitButton() {
        // Example: a passed exercise, or a failed one with no retries left, shows Continue; a
        // failed one that can be retried shows Try again.
        if (exercise.isPassed() || !exercise.canBeRetried()) {
            getContinueButton().setText(R.string.continue_);
        } else {
            getContinueButton().setText(R.string.try_again);
        }
        getContinueButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAnswerPanel() {
        wordBoardPanel.setVisibility(View.GONE);
    }

    @Override
    public void updateAudioIndex(int indexOfGap) {
        // Moves the playlist to a gap's line only while nothing is playing, so ongoing playback is
        // not cut off.
        if (!mediaButtonController.isPlaying()) {
            mediaButtonController.setIndexOfCurrentSoundResource(indexOfGap);
        }
    }

    @Override
    public void showFeedback() {
        // The mode must change before the refresh, since rows read it when they bind.
        dialogueAdapter.setFeedbackMode();
        dialogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePhoneticsViews() {
        dialogueAdapter.setShowPhonetics(exercise.isPhonetics());
        dialogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateListUi() {
        dialogueAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateWordPanel(List<String> availableAnswers) {
        wordBoardPanel.removeAllAnswers();
        wordBoardPanel.setAnswers(availableAnswers);
    }

    @Override
    public void playAudio() {
        if(mediaButtonController != null) {
            mediaButtonController.forcePlay();
        }
    }

    @Override
    public void pauseAudio() {
        if(mediaButtonController != null) {
            mediaButtonController.forceStop();
        }
    }

    @Override
    public void playSoundCorrect() {
        rightWrongAudioPlayer.playSoundRight();
    }

    @Override
    public void playSoundWrong() {
        rightWrongAudioPlayer.playSoundWrong();
    }

    @Override
    public void scrollListToGap(UIDialogueFillGap gap) {
        dialogueScriptList.smoothScrollToPosition(gap.getLineIndex());
    }

    @Override
    public void setUpDialogueAudio(UIDialogFillGapsExercise exercise) {
        List<AudioResource> resources = new ArrayList<>();
        // One resource per script, in script order, so playlist index i is script line i.
        for (UIDialogueScript script : exercise.getScripts()) {
            resources.add(AudioResource.create(script.getSoundAudioUrl()));
        }
        mediaButtonController = createMediaButtonController(playButton, true);
        mediaButtonController.addResources(resources);
        mediaButtonController.setPlaylistListener(this);
        playButton.setTouchListener(mediaButtonController);
    }

    private void bindViews(View partialBaseExerciseView) {
        dialogueScriptList = (RecyclerView) partialBaseExerciseView.findViewById(R.id.dialogue_script);
        wordBoardPanel = ((WordBoardPanel) partialBaseExerciseView.findViewById(R.id.wordboardPanel));
        playButton = ((MediaButton) partialBaseExerciseView.findViewById(R.id.dialoguePlayButton));
        // The adapter keeps the exercise and imageLoader passed here, so both must already be set
        // when onCreateView runs.
        dialogueAdapter = new DialogueFillGapsAdapter(getActivity(), imageLoader, exercise, BundleHelper.getLearningLanguage(getArguments()),
                gap -> onGapSelected(gap), i -> onAudioLineClicked(i));
        dialogueScriptList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        dialogueAdapter.setShowPhonetics(exercise.isPhonetics());
        dialogueScriptList.setAdapter(dialogueAdapter);
    }

    private void onGapSelected(UIDialogueFillGap gap) {
        dialogueFillGapsPresenter.onGapClicked(exercise, gap);
    }

    private void onAudioLineClicked(int position) {
        // Example: with instructions, tapping adapter row 3 arrives here as script 2 and plays the
        // third audio resource; stopping first makes a tap restart from that line even during
        // playback.
        mediaButtonController.setIndexOfCurrentSoundResource(position);
        mediaButtonController.forceStop();
        mediaButtonController.forcePlay(position, false);
    }

    private void sendSubmittedEvent(UIExercise exercise) {
        boolean isCorrect = exercise.isPassed();
        analyticsSender.sendDialogueFillGapsSubmittedEvent(exercise.getId(), isCorrect);
    }
}
