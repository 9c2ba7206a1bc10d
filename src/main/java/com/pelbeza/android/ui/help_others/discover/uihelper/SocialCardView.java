/*
 * Shows one social exercise summary as a card: the author's avatar, name, country and spoken
 * languages, the exercise language, and either the written answer or a voice player. The
 * constructor inflates the layout, injects the image loader, binds the views and sets up the
 * optional view button. A host then sets a callback and calls populateView, which can be called
 * again to rebind the same card. Taps on the card, view button or avatar, and the voice player's
 * playback events, are passed to the callback using ids from the last bound summary. The card
 * holds at most one voice player and releases it on rebind or onDestroyView.
 */
package com.pelbeza.android.ui.help_others.discover.uihelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import androidx.annotation.Nullable;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

public class SocialCardView extends FrameLayout implements VoiceMediaPlayerCallback {

    @BindView(R.id.avatar)
    ImageView mAvatarView;

    @BindView(R.id.user_name)
    TextView mUserNameView;

    @BindView(R.id.user_country)
    TextView mUserCountryView;

    @BindView(R.id.user_languages)
    ViewGroup mUserLanguages;

    @BindView(R.id.user_languages_container)
    View mUserLanguagesContainer;

    @BindView(R.id.exercise_text)
    TextView mAnswerView;

    @BindView(R.id.exercise_language_flag)
    ImageView mExerciseLanguageView;

    @BindView(R.id.exercise_language_name)
    TextView mExerciseLanguageName;

    @BindView(R.id.ll_writing_details)
    View mWritingDetailsLayout;

    /**
     * Null when the inflated layout has no view_button; the binding allows that, and
     * setupViewButton checks before use.
     */
    @Nullable
    @BindView(R.id.view_button)
    View mViewButton;

    /**
     * Set by the injection call in the constructor, so it is ready before any populateView.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Null until the first SPOKEN bind and again after a WRITTEN bind; otherwise the player for
     * the current spoken summary.
     */
    private VoiceMediaPlayerView voicePlayerView;
    private SocialCardViewCallback callback;
    /**
     * Last summary passed to populateView; the click handlers read the user and exercise ids from
     * it.
     */
    private UISocialExerciseSummary exerciseSummary;

    @BindView(R.id.ll_audio_details)
    View mVoiceMediaPlayerLayout;

    public SocialCardView(Context context) {
        this(context, null);
    }

    public SocialCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: inflate must run before ButterKnife.bind so the ids exist, and
     * setupViewButton runs last because it reads the bound mViewButton and mAnswerView.
     */
    public SocialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_social_card, this);
        ((PelbezaApplication) context.getApplicationContext()).getMainModuleComponent().inject(this);
        ButterKnife.bind(this);
        setupViewButton();
    }


    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
    }

    @Optional
    @OnClick(R.id.view_button)
    public void onListItemClicked() {
        openExerciseDetails();
    }

    @OnClick(R.id.container)
    public void onCardClicked() {
        openExerciseDetails();
    }

    @OnClick(R.id.avatar)
    public void onAvatarClicked() {
        if (callback != null) {
            callback.showUserProfile(exerciseSummary.getUserId());
        }
    }

    public void setSocialCardViewCallback(SocialCardViewCallback callback) {
        this.callback = callback;
    }

    public void populateView(UISocialExerciseSummary uiSocialExerciseSummary) {
        this.exerciseSummary = uiSocialExerciseSummary;
        // The summary is stored first because every bind step below reads it from the field.
        bindUserInfo();
        bindExerciseLanguage();
        updateExerciseContent();
    }

    private void updateExerciseContent() {
        switch (exerciseSummary.getType()) {
            case SPOKEN:
                mWritingDetailsLayout.setVisibility(GONE);
                mVoiceMediaPlayerLayout.setVisibility(VISIBLE);
                // Each SPOKEN bind releases the previous player and creates a new one. The most
                // recent one is released by onDestroyView.
                setupVoicePlayer();
                break;
            case WRITTEN:
                mVoiceMediaPlayerLayout.setVisibility(GONE);
                // Releases any player left from an earlier SPOKEN bind, then drops it so a later
                // onDestroyView or setupVoicePlayer does not release it again.
                onDestroyView();
                voicePlayerView = null;
                mWritingDetailsLayout.setVisibility(VISIBLE);
                mAnswerView.setText(exerciseSummary.getExerciseText());
                break;
        }
    }

    private void setupVoicePlayer() {
        // Releases the previous player before the new one overwrites its reference.
        onDestroyView();
        voicePlayerView = new VoiceMediaPlayerView(getContext(), mVoiceMediaPlayerLayout);
        // This card is the player's callback, so playback events reach onPlayingAudio and
        // onPlayingAudioError.
        voicePlayerView.populate(exerciseSummary.getVoice(), this);
    }

    private void bindUserInfo() {
        imageLoader.loadCircular(exerciseSummary.getAvatarUrl(), mAvatarView);
        mUserNameView.setText(exerciseSummary.getUserName());
        mUserCountryView.setText(exerciseSummary.getUserCountry());

        if (CollectionUtils.isEmpty(exerciseSummary.getUserLanguages())) {
            // INVISIBLE rather than GONE keeps the container's space, so cards with and without
            // languages keep the same layout.
            mUserLanguagesContainer.setVisibility(INVISIBLE);
        } else {
            mUserLanguagesContainer.setVisibility(VISIBLE);
            UserLanguagesViewHelper.createFlagsView(mUserLanguages, exerciseSummary.getUserLanguages());
        }

    }

    private void bindExerciseLanguage() {
        UiLanguage language = exerciseSummary.getExerciseLanguage();
        // The language supplies a string resource id, resolved here against the card's context.
        mExerciseLanguageName.setText(getContext().getString(language.getUserFacingStringResId()));
        mExerciseLanguageView.setImageResource(language.getSmallFlagResId());
    }

    private void openExerciseDetails() {
        // Taps before a callback is set are ignored.
        if (callback != null) {
            callback.showExerciseDetails(exerciseSummary.getId());
        }
    }

    @Override
    public void onPlayingAudio(VoiceMediaPlayerView voiceMediaPlayerView) {
        callback.onCardPlayingAudio(voiceMediaPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        callback.onPlayingAudioError();
    }

    /**
     * Public release hook for the host; also called internally before a player is replaced or
     * dropped.
     */
    public void onDestroyView() {
        if (voicePlayerView != null) {
            voicePlayerView.onDestroyView();
        }
    }

    // The view button only exists in some layouts; when present, the answer text is shortened.
    private void setupViewButton() {
        if (mViewButton != null) {
            mViewButton.setVisibility(VISIBLE);
            mAnswerView.setMaxLines(getResources().getInteger(R.integer.aux_max_lines_user_answer));
        }
    }
}
