/*
 * Shows a dialogue exercise as a scrolling list of script lines, with playlist audio, a translate
 * toggle and a continue button. Views are bound in onCreateView and saved state is restored in
 * onViewCreated. When the exercise arrives, onExerciseLoadFinished builds the adapter and a media
 * controller whose playlist holds one audio resource per script, in script order, so audio indexes
 * and script indexes match. Playback callbacks record audioScriptIndex and move the highlight, and
 * tapping a row plays only that line. translationEnabled and audioScriptIndex survive recreation
 * through the saved-state bundle. Continue marks the exercise passed and reports it finished.
 */
package com.pelbeza.android.exercises.fragment.dialogue;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueListenExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIDialogueScript;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.audio.AudioResource;
import com.pelbeza.android.audio.MediaButton;
import com.pelbeza.android.audio.MediaButtonController;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.exercises.R;
import com.pelbeza.android.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import dagger.android.support.AndroidSupportInjection;

public class DialogueListenExerciseFragment extends DialogueFragment<UIDialogueListenExercise> {
    /**
     * Package-visible so that DialogueListenExerciseFragment_MembersInjector can set it; it stays
     * null until injection.
     */
    ImageLoader imageLoader;
    IdlingResourceHolder idlingResourceHolder;

    private RecyclerView scriptRecyclerView;
    private DialogueListenAdapter adapter;
    private boolean translationEnabled;
    /**
     * The script whose audio last started. playAudio resumes from it, and it is saved and restored
     * with the state.
     */
    private int audioScriptIndex;
    private MediaButton playButton;
    private MediaButtonController audioController;

    /**
     * Puts the arguments in a bundle; isAccessAllowed and isInsideCertificate read them back later
     * through BundleHelper.
     */
    public static DialogueListenExerciseFragment newInstance(UIExercise exercise, boolean accessAllowed, Language learningLanguage, boolean isInsideCertificate) {
        DialogueListenExerciseFragment exerciseFragment = new DialogueListenExerciseFragment();
        Bundle arguments = new Bundle();
        BundleHelper.putExercise(arguments, exercise);
        BundleHelper.putAccessAllowed(arguments, accessAllowed);
        BundleHelper.putLearningLanguage(arguments, learningLanguage);
        BundleHelper.putInsideCertificate(arguments, isInsideCertificate);
        exerciseFragment.setArguments(arguments);
        return exerciseFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restoreState(savedInstanceState);
        // Continue is visible from the start, so the user can finish without listening to the
        // whole dialogue.
        getContinueButton().setVisibility(View.VISIBLE);
        getContinueButton().setOnClickListener(view1 -> {
            onContinueClick(view1);
        });
    }

    private void onContinueClick(View view) {
        onContinueButtonClicked();
    }

    private void bindViews(View view) {
        scriptRecyclerView = view.findViewById(R.id.dialogue_script);
        playButton = view.findViewById(R.id.dialoguePlayButton);
        playButton.setOnClickListener(view1 -> {
            onPlayButtonClicked(view1);
        });
    }

    private void onPlayButtonClicked(View view) {
        // Play-button clicks only send the pause analytics event. Playback itself is driven by the
        // controller, which setUpAudioPlayer sets as the button's touch listener.
        trackDialoguePause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the keys read in restoreState.
        outState.putInt("extra_audio_script_index", audioScriptIndex);
        outState.putSerializable("extra_language", translationEnabled);
        audioController.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialogue_listen;
    }

    @Override
    public void onStop() {
        // The controller exists only after onExerciseLoadFinished has run, hence the null check.
        if (audioController != null) audioController.forceStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (audioController != null) audioController.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onAudioPlayerPlay(int scriptIndex) {
        super.onAudioPlayerPlay(scriptIndex);
        // Recording the index lets saved state and playAudio resume at the line that was playing.
        audioScriptIndex = scriptIndex;
        highlightAndScrollTo(scriptIndex);
    }

    @Override
    public void onAudioPlayerListFinished() {
        super.onAudioPlayerListFinished();
        // Pairs with the increment in playAudio and is released only when the whole playlist has
        // finished.
        idlingResourceHolder.decrement("Playing audio in dialogue listen finished");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.actions_dialogue_translate, menu);
        // Menu state is computed from the current translationEnabled; refreshLanguageUi
        // invalidates the menu, so this runs again after a toggle.
        updateTranslateMenuItem(menu);
        updatePhoneticsMenuItem(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_translate) {
            trackSeeTranslationEvent();
            // The flag is toggled before the refresh so that the adapter and the menu both see the
            // new value.
            toggleTranslation();
            refreshLanguageUi();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onExerciseLoadFinished(UIDialogueListenExercise exercise) {
        this.exercise = exercise;
        setUpAdapter();
        setUpAudioPlayer(this.exercise);
        // Playback starts on its own only when access is allowed and the exercise is not inside a
        // collection.
        if (BundleHelper.isAccessAllowed(getArguments()) && !this.exercise.isInsideCollection()) {
            playAudio();
        }
        // Highlights whatever line the controller currently points at, for example the line
        // restored from saved state.
        highlightAndScrollTo(audioController.getIndexOfCurrentSoundResource());
    }

    @Override
    public void playAudio() {
        // Marks playback as pending work until onAudioPlayerListFinished decrements it.
        idlingResourceHolder.increment("Playing audio in dialogue listen");
        playFromIndexIfUnlocked(audioScriptIndex);
    }

    @Override
    public void stopAudio() {
        audioController.forceStop();
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void updatePhoneticsViews() {
        // Rebinds all rows, because each row reads the exercise's phonetics setting while binding.
        adapter.notifyDataSetChanged();
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            translationEnabled = savedInstanceState.getBoolean("extra_language");
            audioScriptIndex = savedInstanceState.getInt("extra_audio_script_index");
            refreshLanguageUi();
            audioController.restoreInstanceState(savedInstanceState);
        }
    }

    private void playFromIndexIfUnlocked(int audioScriptIndex) {
        // Playback is skipped while the keyguard restricts input, for example on the lock screen.
        if (isKeyguardLocked()) {
            return;
        }

        audioController.playAllFromIndex(audioScriptIndex);
    }

    private boolean isKeyguardLocked() {
        KeyguardManager km = (KeyguardManager) requireActivity().getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }

    private void highlightAndScrollTo(int scriptIndex) {
        adapter.updateHighlight(scriptIndex);
        // Scrolls to scriptIndex + 1, capped at the item count: script 2 gives position 3.
        scriptRecyclerView.smoothScrollToPosition(Math.min(adapter.getItemCount(), scriptIndex + 1));
    }


    private void onContinueButtonClicked() {
        // The steps run in order: the audio listener is detached, the exercise is marked passed,
        // the start-quiz event is sent, and then the finish is reported.
        audioController.dismissListener();
        exercise.setPassed();
        trackStartQuiz();
        notifyExerciseFinished();
    }

    private void setUpAdapter() {
        // Row taps reach playScriptAt with the title-row offset already removed.
        adapter = new DialogueListenAdapter(getActivity(), exercise, imageLoader, this::playScriptAt);
        scriptRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        scriptRecyclerView.setAdapter(adapter);
    }

    private void playScriptAt(int scriptIndex) {
        adapter.updateHighlight(scriptIndex);
        // Stops the current playback first, so only the tapped line plays.
        audioController.forceStop();
        audioController.forcePlay(scriptIndex, false);
    }

    private void setUpAudioPlayer(UIDialogueListenExercise exercise) {
        List<AudioResource> audioList = new ArrayList<>();
        // One resource per script, in the same order, so playlist index n is script n.
        for (UIDialogueScript script : exercise.getScripts()) {
            audioList.add(AudioResource.create(script.getSoundAudioUrl()));
        }
        audioController = createMediaButtonController(playButton, true);
        audioController.addResources(audioList);
        audioController.setPlaylistListener(this);
        // Touch events on the play button go to the controller, which handles playback.
        playButton.setTouchListener(audioController);
    }

    private void refreshLanguageUi() {
        adapter.updateLanguage(translationEnabled);
        // Invalidating the menu makes onCreateOptionsMenu run again, so the icon and the
        // visibility follow translationEnabled.
        getActivity().invalidateOptionsMenu();
    }

    private void trackStartQuiz() {
        analyticsSender.sendDialogueStartQuizEvent(exercise.getId());
    }


    private void toggleTranslation() {
        translationEnabled = !translationEnabled;
    }

    private void updatePhoneticsMenuItem(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_phonetics);
        if (menuItem != null) {
            // The phonetics action is hidden while the translation is shown.
            menuItem.setVisible(!translationEnabled);
        }
    }

    private void updateTranslateMenuItem(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_translate);
        // The translate action is hidden inside a certificate, and its icon shows whether
        // translation is on.
        menuItem.setVisible(!BundleHelper.isInsideCertificate(getArguments()));
        menuItem.setIcon(translationEnabled ? R.drawable.translate_on : R.drawable.translate);
    }
}
