/*
 * Shows one conversation exercise: its images, its instruction text, an optional hint that can be
 * opened and closed, and a chooser where the learner answers in writing or by voice. The layout
 * views are bound by field annotations. The presenter, resource source and analytics sender are
 * injected. The exercise and the learning language travel in the fragment arguments that
 * newInstance sets. When the exercise loads, populateExercise fills the views and then hands the
 * exercise to ChooserConversationAnswerView. That object owns the answer input and also receives
 * the fragment's lifecycle and back-press calls. A submitted answer goes to the presenter first,
 * then to submitExercise, then to analytics.
 */
package com.pelbeza.android.old_ui.exercise.writing_exercise;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.exercise.UIConversationExercise;
import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.base_ui.util.Permissions;
import com.pelbeza.android.base_ui.validation.StringValidator;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.progress.model.ConversationExerciseAnswer;
import com.pelbeza.android.data.storage.ResourceDataSource;
import com.pelbeza.android.data.storage.ResourceIOException;
import com.pelbeza.android.exercises.ExerciseFragment;
import com.pelbeza.android.exercises.ExercisesCompletedView;
import com.pelbeza.android.module.exercise.ConversationExercisePresentationModule;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExercisePresenter;
import com.pelbeza.android.presentation.course.exercise.writing.ConversationExerciseView;
import com.pelbeza.android.presentation.course.practice.ExercisesView;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ConversationExerciseFragment extends ExerciseFragment implements StringValidator, ConversationExerciseView {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult; results that
     * carry any other code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @BindView(R.id.hint_action)
    TextView mHintAction;

    @BindView(R.id.hint_layout)
    View mHintLayout;

    @BindView(R.id.hint_text)
    TextView mHintText;

    @BindView(R.id.instructions_text_view)
    TextView mInstructionsTextView;

    @BindView(R.id.images_linear_layout)
    LinearLayout mImagesContainerLayout;

    @Inject
    ResourceDataSource resourceDataSource;

    @Inject
    ConversationExercisePresenter conversationExercisePresenter;

    /**
     * Created in onCreateView rather than injected; the lifecycle methods below call it without a
     * null check, so they rely on onCreateView having already run.
     */
    private ChooserConversationAnswerView chooserConversationAnswerView;

    @Inject
    AnalyticsSender mAnalyticsSender;

    /**
     * The exercise and learning language go into the arguments bundle, so they survive recreation.
     * getExercise and every learning-language lookup read them back from there on each call.
     */
    public static ConversationExerciseFragment newInstance(UIExercise exercise, Language courseLanguage) {
        ConversationExerciseFragment fragment = new ConversationExerciseFragment();
        Bundle args = new Bundle();
        BundleHelper.putExercise(args, exercise);
        BundleHelper.putLearningLanguage(args, courseLanguage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_conversation_exercise;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The chooser writes its own state into the same bundle that onCreateView later passes to
        // restoreInstanceState.
        chooserConversationAnswerView.saveInstanceState(outState);
    }

    @Override
    public void onPause() {
        chooserConversationAnswerView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        chooserConversationAnswerView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If permission is granted, speaking is retried at once. If it is denied and the rationale
        // flag is true, the Permissions snackbar is shown. If it is denied with no rationale (for
        // example after "don't ask again"), the settings-style dialog is shown instead.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (Permissions.hasUserGrantedPermissions(grantResults)) {
                chooserConversationAnswerView.onSpeakClicked();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    Permissions.createAudioPermissionSnackbar(getActivity(), getView()).show();
                } else {
                    Permissions.showRequestAudioPermissionDialog(getActivity());
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10002 counts as a finished exercise; the result code and the data
        // intent are not looked at.
        if (isExerciseFinishedResult(requestCode)) {
            notifyExerciseFinished();
        }
    }

    /**
     * Casts the host activity to ExercisesCompletedView, so any host must implement it; reports
     * the exercise id and its score value.
     */
    @Override
    public void notifyExerciseFinished() {
        ((ExercisesCompletedView) getActivity()).onExerciseFinished(exercise.getId(), exercise.getUIExerciseScoreValue());
    }

    @OnClick(R.id.submit)
    public void onSubmit() {
        // Submit and send both build the answer from the chooser with the learning language and
        // exercise id, and both follow the same sendAnswer path.
        sendAnswer(chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(getArguments()),
                exercise.getId()));
    }

    @OnClick(R.id.send)
    public void onSendClicked() {
        sendAnswer(chooserConversationAnswerView.getAnswer(BundleHelper.getLearningLanguage(getArguments()),
                exercise.getId()));
    }

    @OnClick(R.id.hint_layout)
    public void onHintLayoutClicked() {
        // The toggle decides from the hint text's visibility, not from the surrounding hint
        // layout, which stays visible whenever a hint exists.
        if (mHintText.getVisibility() == View.VISIBLE) {
            hideHint();
        } else {
            showHint();
        }
    }

    @OnClick(R.id.chooser_write)
    public void onWriteClicked() {
        // Writing mode is switched locally, while speaking is routed through the presenter first;
        // both send the same analytics event with a different ConversationType.
        chooserConversationAnswerView.onWriteClicked();
        mAnalyticsSender.sendEventConversationExerciseOptionChosen(exercise.getId(), ConversationType.WRITTEN);
    }

    @OnClick(R.id.chooser_speak)
    public void onSpeakClicked() {
        conversationExercisePresenter.onSpeakingButtonClicked();
        mAnalyticsSender.sendEventConversationExerciseOptionChosen(exercise.getId(), ConversationType.SPOKEN);
    }

    @Override
    public void injectDependencies() {
        // Builds the presentation component with a module that wraps this fragment as its view,
        // then injects the fields; this must happen before the presenter or analytics sender are
        // used.
        PelbezaApplication application = (PelbezaApplication) getContext().getApplicationContext();

        application.getMainModuleComponent().getExerciseFragmentComponent()
                .getWritingExercisePrensetationComponentn(new ConversationExercisePresentationModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The chooser is built on the view that super inflated; saved state is restored only when
        // the fragment is being recreated, that is, when the bundle is non-null.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        chooserConversationAnswerView = new ChooserConversationAnswerView(view, BundleHelper.getLearningLanguage(
                getArguments()), getExercise().getId());
        if (savedInstanceState != null) {
            chooserConversationAnswerView.restoreInstanceState(savedInstanceState);
        }
        return view;
    }

    @Override
    public boolean onBackPressed() {
        // Whatever the chooser returns is passed straight back to the caller.
        return chooserConversationAnswerView.onBackPressed();
    }

    @Override
    public void onExerciseLoadFinished(UIExercise exercise) {
        // The cast assumes the loaded exercise is a UIConversationExercise; any other type throws
        // a ClassCastException.
        populateExercise((UIConversationExercise) exercise);
    }

    @Override
    public boolean isValid(String answer) {
        // A whitespace-only answer is rejected: "   " trims to "" and isNotBlank returns false.
        return StringUtils.isNotBlank(answer.trim());
    }

    @Override
    public void updatePhoneticsViews() {
        mInstructionsTextView.invalidate();
    }

    @Override
    public void closeView() {
        // Opens the friends screen to send the exercise, passing its id, the learning language and
        // whether the user has become premium.
        mNavigator.openFriendsScreenToSendExercise(this, getExercise().getId(),
                BundleHelper.getLearningLanguage(getArguments()), hasUserBecomePremium());
    }

    @Override
    public void showErrorSavingWritingExercise() {
        // After a save error, hint visibility is worked out again from the exercise stored in the
        // arguments.
        updateHintVisibility((UIConversationExercise) getExercise());
    }

    @Override
    public void checkPermissions() {
        checkAudioPermissions();
    }

    private boolean isExerciseFinishedResult(int requestCode) {
        return requestCode == 10002;
    }

    private UIExercise getExercise() {
        return BundleHelper.getExercise(getArguments());
    }

    private boolean hasUserBecomePremium() {
        // True only when the host is an ExercisesView and its premium check returns true; the &&
        // skips the BasePurchaseActivity cast when the first test fails.
        return getActivity() instanceof ExercisesView && ((BasePurchaseActivity) getActivity()).hasUserBecomePremium();
    }

    /**
     * The order matters: the presenter receives the answer before submitExercise runs. The
     * analytics event then gets the remote id, the answer type and the audio duration cast to int.
     * If that duration is fractional, the cast drops the fraction, so 4.9 becomes 4.
     */
    private void sendAnswer(ConversationExerciseAnswer answer) {
        conversationExercisePresenter.onExerciseSubmitted(answer);
        submitExercise();
        mAnalyticsSender.sendEventConversationExerciseSent(answer.getRemoteId(), answer.getAnswerType(),
                (int) answer.getAudioDurationInSeconds());
    }

    /**
     * The views are filled first, and the chooser's onCreate runs last with the same exercise and
     * the learning language.
     */
    private void populateExercise(UIConversationExercise exercise) {
        setupImages(exercise);
        setHint(exercise);
        setInstruction(exercise);
        updateHintVisibility(exercise);
        chooserConversationAnswerView.onCreate(exercise, BundleHelper.getLearningLanguage(getArguments()));
    }

    private void setHint(UIConversationExercise exercise) {
        mHintText.setText(exercise.getHint());
    }

    private void updateHintVisibility(UIConversationExercise exercise) {
        // isBlank also covers a null hint, so a null, empty or whitespace hint hides the whole
        // hint layout.
        if (StringUtils.isBlank(exercise.getHint())) {
            mHintLayout.setVisibility(View.GONE);
        } else {
            mHintLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showHint() {
        // The analytics event is sent only when the hint is opened, never when it is closed.
        mHintText.setVisibility(View.VISIBLE);
        mHintAction.setText(R.string.hide_hint);
        mAnalyticsSender.sendEventConversationHintShown(getExercise().getId());
    }

    private void hideHint() {
        mHintAction.setText(R.string.show_hint);
        mHintText.setVisibility(View.GONE);
    }

    private void setupImages(UIConversationExercise exercise) {
        // The container is emptied first so that reloading the exercise does not duplicate images.
        mImagesContainerLayout.removeAllViews();

        for (String image : exercise.getImageUrlList()) {
            // An image that fails to load is logged and skipped while the rest are still added; an
            // empty URL list leaves the container empty. ResourceIOException from createImageView
            // is caught here as an IOException.
            try {
                ImageView imageView = createImageView(image);

                mImagesContainerLayout.addView(imageView);
            } catch (IOException e) {
                Timber.e(e, "Can't set up pictures");
            }
        }
    }

    private ImageView createImageView(String image) throws ResourceIOException {
        // Inflated with the container as parent so it gets the container's layout params, but with
        // attachToRoot false; setupImages adds it itself.
        ImageView imageView = (ImageView) LayoutInflater.from(getActivity())
                .inflate(R.layout.view_conversation_exercise_image, mImagesContainerLayout, false);
        imageView.setImageDrawable(resourceDataSource.getDrawable(image));
        return imageView;
    }

    private void setInstruction(UIConversationExercise exercise) {
        mInstructionsTextView.setText(exercise.getInstruction());
    }


    private void finishExerciseOnPermissionDenied() {
        // Ends the exercise through the same activity callback that a normal finish uses.
        notifyExerciseFinished();
    }

    private void showPermissionRationaleSnackbar() {
        Snackbar snackbar = createPermissionSnackbar();
        if (snackbar != null) {
            snackbar.show();
        }
    }

    private Snackbar createPermissionSnackbar() {
        Snackbar snackbar;
        // Without a view there is nothing to anchor the snackbar to, so null is returned and the
        // caller shows nothing.
        if (getView() == null) {
            return null;
        }
        // The snackbar is indefinite, so it stays until OK is tapped. OK requests the permission
        // again, and the answer arrives in onRequestPermissionsResult.
        snackbar = Snackbar.make(getView(), R.string.permission_microphone_because, Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(Color.YELLOW);
        snackbar.setAction(android.R.string.ok, view -> requestAudioPermission(view));
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        return snackbar;
    }

    private void requestAudioPermission(View view) {
        // The permission is requested only while the fragment is attached to an activity.
        if (getActivity() != null) {
            requestPermissions(Permissions.AUDIO_PERMISSION, PERMISSION_REQUEST_CODE);
        }
    }

    private void checkAudioPermissions() {
        // If permission is already held, the chooser starts the spoken answer at once. Otherwise
        // the rationale flag chooses between a direct system request and the explanatory snackbar.
        if (Permissions.arePermissionsGranted(getContext(), Manifest.permission.RECORD_AUDIO)) {
            // permission granted, start the spoken answer
            chooserConversationAnswerView.onSpeakClicked();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // permission missing, ask for it
            requestPermissions(Permissions.AUDIO_PERMISSION, PERMISSION_REQUEST_CODE);
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // show why the permission is needed
            showPermissionRationaleSnackbar();
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
            // no rationale to show, finish the exercise
            finishExerciseOnPermissionDenied();
        }
    }
}
