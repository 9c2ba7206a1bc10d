/*
 * Runs the screen where a user corrects another learner's exercise: it shows the exercise's
 * description, images and optional voice audio, and collects a written correction, a recorded
 * audio correction, a comment and a star rating. The exercise details travel in the launching
 * Intent and are re-read from it whenever they are needed. CorrectOthersPresenter drives the
 * screen: onCreate hands it the details, and it calls the CorrectOthersView methods to fill in
 * content, show or hide the two correction inputs and switch the send action on or off. Sending
 * builds a CorrectionRequest from the current inputs and passes it to the presenter with the
 * truncated star rating.
 */
package com.pelbeza.android.ui.help_others.correct;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.androidcommon.util.UIUtils;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.base_ui.util.Permissions;
import com.pelbeza.android.common.correction.CorrectionRequest;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.module.presentation.CorrectOthersPresentationModule;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersPresenter;
import com.pelbeza.android.presentation.help_others.correct.CorrectOthersView;
import com.pelbeza.android.ui.common.dialog.LoadingDialogFragment;
import com.pelbeza.android.ui.friends.model.SendRequestErrorCauseUiDomainMapper;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.view_helper.SocialDetailsImagesHelper;
import com.pelbeza.android.ui.spoken_exercise.RecordAudioControllerView;

import java.util.List;

import androidx.core.app.ActivityCompat;

public class CorrectOthersActivity extends BaseActionBarActivity implements CorrectOthersView {

    /**
     * Request code passed to startActivityForResult in launch, so the calling fragment can match
     * the result set by closeWithSuccessfulResult.
     */
    public static final int REQUEST_CODE = 49186;
    /**
     * Starts false, so the send action stays disabled until the presenter calls enableSendButton;
     * onPrepareOptionsMenu reads it.
     */
    private boolean sendEnabled = false;

    /**
     * Filled by injection rather than by a constructor, and it must be in place before onCreate
     * reaches presenter.onUiReady.
     */
    CorrectOthersPresenter presenter;

    @BindView(R.id.import_reference_image_title)
    TextView mRatingInstructionsView;

    @BindView(R.id.rating)
    RatingBar mStarsRatingView;

    @BindView(R.id.fragment_exc_description_audio_container)
    View mExerciseAudioView;

    @BindView(R.id.social_details_description_container)
    View mExerciseDescriptionContainer;

    @BindView(R.id.social_details_description)
    TextView mSocialDetailsDescription;

    @BindView(R.id.social_details_images_container)
    LinearLayout mSocialDetailsImagesContainer;

    @BindView(R.id.correction_comment)
    EditText mCommentView;

    @BindView(R.id.audio_correction_fragment_container)
    View mRecorderView;

    @BindView(R.id.writting_correction_fragment_container)
    View mWrittenCorrection;

    @BindView(R.id.root_view)
    View mRootView;

    /**
     * Injected with the presenter and used only to load the exercise images in populateImages.
     */
    ImageLoader imageLoader;
    private WrittenCorrectionView writtenCorrectionView;
    private RecordAudioControllerView recordAudioController;
    private VoiceMediaPlayerView voiceMediaPlayer;
    /**
     * Written correction kept across recreation: onCreate reads it from the saved bundle and
     * onSaveInstanceState refreshes it, and the presenter reads it through getSavedCorrectionText;
     * on a fresh start it is null.
     */
    private String writtenCorrectionText;

    /**
     * Opens this screen from a fragment and stores the exercise in the Intent, which is the only
     * place getExerciseDetails reads from; the fragment gets the result under REQUEST_CODE.
     */
    public static void launch(Fragment fragment, SocialExerciseDetails exercise) {
        Intent intent = new Intent(fragment.getContext(), CorrectOthersActivity.class);
        IntentHelper.putExerciseDetails(intent, exercise);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up the annotated views in the activity's window, so binding must come
        // after the content view is set and before any of those fields is used below.
        ButterKnife.bind(this);

        // A null bundle means a fresh start, and writtenCorrectionText then stays null.
        if (savedInstanceState != null) {
            writtenCorrectionText = savedInstanceState.getString("state_saved_written");
        }

        mStarsRatingView.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onStarRatingChanged(ratingBar, rating, fromUser));

        writtenCorrectionView = new WrittenCorrectionView(mWrittenCorrection);
        recordAudioController = new RecordAudioControllerView(mRecorderView,
                null,
                getString(R.string.record),
                getString(R.string.you));
        // The recorder reports through these callbacks: a missing microphone permission starts the
        // runtime request, and starting recording or playback pauses the exercise player.
        recordAudioController.setOnPermissionNotGrantedAction(() -> requestAudioPermission());
        recordAudioController.setOnStartRecordingAction(isRecording -> onStartRecording(isRecording));
        recordAudioController.setOnStartPlayingAction(isPlaying -> onStartPlaying(isPlaying));

        voiceMediaPlayer = new VoiceMediaPlayerView(this, mExerciseAudioView);
        // Restores the recorder's own state from the same bundle that onSaveInstanceState filled.
        recordAudioController.onRestoreInstanceState(savedInstanceState);

        // Runs last, so any view callback the presenter makes finds the written-correction view,
        // the recorder and the exercise player already built.
        presenter.onUiReady(getExerciseDetails());
    }

    /**
     * Every rating change reaches the presenter, including changes not made by the user, because
     * fromUser is not checked.
     */
    private void onStarRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        presenter.onStarRatingEdited(rating);
    }

    private void requestAudioPermission() {
        Permissions.requestAudioPermission(this);
    }

    /**
     * While the correction is being recorded, the exercise audio is paused and its player disabled
     * so the two do not overlap; when isRecording turns false the player is enabled again.
     */
    private void onStartRecording(Boolean isRecording) {
        voiceMediaPlayer.onAudioPlayerPause();
        voiceMediaPlayer.setEnabled(!isRecording);
    }

    /**
     * Same rule for playback of the recorded correction: the exercise audio is paused and its
     * player disabled until playback ends.
     */
    private void onStartPlaying(Boolean isPlaying) {
        voiceMediaPlayer.onAudioPlayerPause();
        voiceMediaPlayer.setEnabled(!isPlaying);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the live editor at save time, so the bundle holds what the user has typed rather
        // than the value restored at creation.
        writtenCorrectionText = writtenCorrectionView.getCleanedHtmlText();
        outState.putString("state_saved_written", writtenCorrectionText);
        recordAudioController.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping both playback and recording when the activity leaves the foreground keeps audio
        // from running on in the background.
        recordAudioController.stopPlaying();
        recordAudioController.stopRecording();
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, then the recorder, then the superclass teardown.
        presenter.onDestroy();
        recordAudioController.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_friends_help_others, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu from enableSendButton or disableSendButton,
        // so the item follows sendEnabled.
        MenuItem item = menu.findItem(R.id.action_send);
        item.setEnabled(sendEnabled);
        Drawable icon = item.getIcon();
        // A disabled send action is shown dimmed
        if (sendEnabled) {
            // Drawable alpha runs from 0 to 255: 255 is fully opaque and 77 is about 30% opacity.
            icon.setAlpha(255);
        } else {
            icon.setAlpha(77);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_send) {
            // The float rating is cast to int, which truncates, so a rating of 3.5 is sent as 3.
            presenter.onSendClicked(buildCorrectionRequest(), (int) mStarsRatingView.getRating());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitleText() {
        return getString(R.string.help_others);
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getApplication()).getMainModuleComponent()
                .getCorrectOthersPresentationComponent(new CorrectOthersPresentationModule(this))
                .inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_correct_others);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 1 are handled, and a grant needs no action here. On a
        // denial, a snackbar explains the need if the system says a rationale should be shown;
        // otherwise, for example after the user chose not to be asked again, a dialog is shown
        // instead.
        if (requestCode == 1) {
            boolean hasPermission = Permissions.hasUserGrantedPermissions(grantResults);
            if (!hasPermission) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                    Permissions.createAudioPermissionSnackbar(this, mRootView).show();
                } else {
                    Permissions.showRequestAudioPermissionDialog(this);
                }
            }
        }
    }

    @Override
    public void populateCorrectionText(String correctionText) {
        writtenCorrectionView.initEditText(correctionText);
    }

    @Override
    public void hideExercisePlayer() {
        mExerciseAudioView.setVisibility(View.GONE);
    }

    @Override
    public void showExercisePlayer(SocialExerciseVoiceAudio voiceAudio) {
        mExerciseAudioView.setVisibility(View.VISIBLE);
        voiceMediaPlayer.populate(voiceAudio, null);
    }

    @Override
    public void populateRatingQuestion(String target) {
        // The localized string is used as a format pattern, with target put into it.
        mRatingInstructionsView.setText(String.format(getText(R.string.was_this_entry_accurate_in_other_language).toString(), target));
    }

    @Override
    public String getSavedCorrectionText() {
        // Returns the text restored from saved state or captured at the last save, not the live
        // editor content.
        return writtenCorrectionText;
    }

    @Override
    public int getStarsVote() {
        // Same truncating cast as the send path: 4.5 stars gives 4.
        return (int) mStarsRatingView.getRating();
    }

    @Override
    public void hideSending() {
        // The loading dialog is found by the "Loading" tag, which must match the tag used in
        // showSending.
        FragmentUtils.dismissDialogFragment(this, "Loading");
    }

    @Override
    public void showSending() {
        LoadingDialogFragment newFragment = LoadingDialogFragment.newInstance(getString(R.string.registering));
        FragmentUtils.showDialogFragment(this, newFragment, "Loading");
    }

    @Override
    public void hideKeyboard() {
        UIUtils.hideKeyboard(this);
    }

    @Override
    public void enableSendButton() {
        sendEnabled = true;
        // Makes onPrepareOptionsMenu run again, so the send item's enabled state and icon alpha
        // follow the flag.
        invalidateOptionsMenu();
    }

    @Override
    public void disableSendButton() {
        sendEnabled = false;
        invalidateOptionsMenu();
    }

    @Override
    public void sendCorrectionSentEvent() {
        // Each analytics event re-reads the exercise details from the Intent and reports its type
        // name in lower case and its id.
        ConversationType type = getExerciseDetails().getType();
        String typeName = type.getLowerCaseName();
        String conversationExerciseId = getExerciseDetails().getId();
        analyticsSender.sendCorrectionClicked(typeName, typeName, conversationExerciseId);
    }

    @Override
    public void sendStarsVoteSentEvent(int starsVote) {
        ConversationType type = getExerciseDetails().getType();
        String typeName = type.getLowerCaseName();
        String conversationExerciseId = getExerciseDetails().getId();
        analyticsSender.sendExerciseRatingAdded(starsVote, typeName, typeName, conversationExerciseId);
    }

    @Override
    public void sendAddedCommentEvent() {
        ConversationType type = getExerciseDetails().getType();
        String typeName = type.getLowerCaseName();
        String conversationExerciseId = getExerciseDetails().getId();
        analyticsSender.sendExerciseCommentAdded(typeName, conversationExerciseId);
    }

    @Override
    public void populateImages(List<String> imageUrls) {
        // The description container is passed to the helper along with the images container, the
        // URLs and the injected loader.
        SocialDetailsImagesHelper.addImageViewsToHorizontalLinearLayout(mExerciseDescriptionContainer, mSocialDetailsImagesContainer, imageUrls, imageLoader);
    }

    @Override
    public void populateExerciseDescription(String exerciseDescription) {
        mSocialDetailsDescription.setText(exerciseDescription);
    }

    @Override
    public void hideAudioCorrection() {
        recordAudioController.hide();
    }

    @Override
    public void hideWrittenCorrection() {
        writtenCorrectionView.hide();
    }

    @Override
    public void showAudioCorrection() {
        recordAudioController.showWithAnimation();
    }

    @Override
    public void showWrittenCorrection() {
        writtenCorrectionView.show();
    }

    @Override
    public void showSendCorrectionFailedError(Throwable error) {
        // When the network is available, the error is mapped to a message resource; otherwise the
        // user gets a short no-connection alert instead.
        if (Platform.isNetworkAvailable(this)) {
            Toast.makeText(this, SendRequestErrorCauseUiDomainMapper.getMessageRes(error), Toast.LENGTH_LONG).show();
        } else {
            AlertToast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void closeWithSuccessfulResult() {
        // RESULT_OK is what the fragment that called launch receives for REQUEST_CODE.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onCorrectionSent(int starsVote, String score) {
        // The outcomes of a send arrive here and go straight back to the presenter; the failure
        // path also passes the current truncated star rating.
        presenter.onCorrectionSent(starsVote, score);
    }

    @Override
    public void onErrorSendingCorrection(Throwable error) {
        presenter.onErrorSendingCorrection(error, (int) mStarsRatingView.getRating());
    }

    /**
     * Builds the request from the current inputs: the exercise id, the written text, the recorded
     * audio path and duration, and the comment.
     */
    private CorrectionRequest buildCorrectionRequest() {
        SocialExerciseDetails details = getExerciseDetails();

        String exerciseId = details.getId();
        String text = writtenCorrectionView.getCleanedHtmlText();
        // An unchanged answer is sent as no written correction
        text = details.getAnswer().equals(text) ? "" : text;

        // An empty comment field is sent as an empty string.
        String comment = mCommentView.getText().toString();
        return new CorrectionRequest(exerciseId, text,
                recordAudioController.getAudioFilePath(), recordAudioController.getAudioDurationInSeconds(),
                comment);
    }

    private SocialExerciseDetails getExerciseDetails() {
        // Reads the details from the Intent on every call instead of caching them.
        return IntentHelper.getExerciseDetails(getIntent());
    }
}
