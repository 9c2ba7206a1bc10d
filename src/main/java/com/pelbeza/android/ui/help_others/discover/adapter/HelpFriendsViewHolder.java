/*
 * Shows one social exercise in a recycler row. The constructor binds views, obtains an image
 * loader and an interface language from the application's injection component, and sets default
 * section visibility. populateView fills avatar, name, country, answer, posting date, rating and
 * language flag, and keeps the summary for the click handlers. Those handlers pass its user id or
 * exercise id to the SocialCardViewCallback. As a VoiceMediaPlayerCallback, the holder forwards
 * audio playback events from spoken answers to that same callback.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.imageloader.ImageLoader;
import com.pelbeza.android.ui.help_others.discover.model.UISocialExerciseSummary;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import androidx.recyclerview.widget.RecyclerView;

public class HelpFriendsViewHolder extends RecyclerView.ViewHolder implements VoiceMediaPlayerCallback {

    @BindView(R.id.avatar)
    ImageView mAvatar;

    @BindView(R.id.user_name)
    TextView mUserName;

    @BindView(R.id.exercise_info_container)
    LinearLayout mExerciseInfoViewContainer;

    @BindView(R.id.country)
    TextView mUserCountry;

    @BindView(R.id.exercise_description)
    TextView mDescription;

    @BindView(R.id.answer)
    TextView mAnswer;

    @BindView(R.id.feedback)
    RelativeLayout mFeedback;

    @BindView(R.id.posting_date)
    TextView mPostedDate;

    @BindView(R.id.number_votes)
    TextView mNumberOfVotes;

    @BindView(R.id.exercise_language_layout)
    LinearLayout mExerciseLanguageContainer;

    @BindView(R.id.exercise_language_flag)
    ImageView mExerciseLanguageFlag;

    @BindView(R.id.comment_container)
    LinearLayout mNumberOfCommentsContainer;

    @BindView(R.id.description_container)
    LinearLayout mDescriptionContainer;

    @BindView(R.id.rating)
    RatingBar mRating;

    @BindView(R.id.social_card_media_player_layout)
    View mMediaPlayerLayout;

    /**
     * Taken from itemView; it is also the context whose application context is used for injection.
     */
    private Context mContext;
    private SocialCardViewCallback callback;
    // Set by HelpFriendsViewHolder_MembersInjector
    ImageLoader imageLoader;
    Language mInterfaceLanguage;
    /**
     * Null until populateView runs; the click handlers read ids from it.
     */
    private UISocialExerciseSummary exerciseSummary;

    public HelpFriendsViewHolder(View itemView, SocialCardViewCallback callback) {
        super(itemView);
        mContext = itemView.getContext();
        this.callback = callback;

        ButterKnife.bind(this, itemView);

        // Must run before populateView, which needs imageLoader and mInterfaceLanguage. The
        // application context must be a PelbezaApplication.
        injectDependencies();

        initViews();
    }

    private void injectDependencies() {
        ((PelbezaApplication) mContext.getApplicationContext())
                .getMainModuleComponent()
                .inject(this);
    }

    /**
     * Sets the default state for every row: description and comment count hidden, feedback shown.
     */
    private void initViews() {
        mDescriptionContainer.setVisibility(View.GONE);
        mFeedback.setVisibility(View.VISIBLE);
        mNumberOfCommentsContainer.setVisibility(View.GONE);
    }

    public void populateView(UISocialExerciseSummary exercise) {
        this.exerciseSummary = exercise;

        loadAvatar(exercise.getAvatarUrl());
        setUserName(exercise.getUserName());
        setUserCountry(exercise.getUserCountry());
        populateAnswer(exercise);
        setPostedDate(exercise.getTimeStampInMillis());
        populateRating(exercise);
        setExerciseLanguage(exercise.getExerciseLanguage());
    }

    private void setPostedDate(long timeStampInMillis) {
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(mInterfaceLanguage);
        // If the interface language has no UiLanguage, the date is not set and the view keeps its
        // current text.
        if (uiLanguage == null) {
            return;
        }

        // The collator locale of the interface language drives the social date formatting.
        CharSequence formattedDate = PelbezaDateUtils.getSocialFormattedDate(mContext, timeStampInMillis, uiLanguage.getCollatorLocale());
        mPostedDate.setText(formattedDate);
    }

    private void setUserCountry(String userCountry) {
        mUserCountry.setText(userCountry);
    }

    private void loadAvatar(String avatarUrl) {
        imageLoader.loadCircular(avatarUrl, mAvatar);
    }

    private void setUserName(String userName) {
        mUserName.setText(userName);
    }

    private void populateAnswer(UISocialExerciseSummary exercise) {
        // Each spoken answer gets a new VoiceMediaPlayerView over the shared player layout, with
        // this holder as its callback. Every other type shows the text answer instead. Both
        // branches set both visibilities, so a recycled row never shows both answer forms.
        switch (exercise.getType()) {
            case SPOKEN:
                mAnswer.setVisibility(View.GONE);
                mMediaPlayerLayout.setVisibility(View.VISIBLE);
                VoiceMediaPlayerView mVoiceMediaPlayerView = new VoiceMediaPlayerView(mContext, mMediaPlayerLayout);
                mVoiceMediaPlayerView.populate(exercise.getVoice(), this);
                break;
            default:
                mAnswer.setVisibility(View.VISIBLE);
                mMediaPlayerLayout.setVisibility(View.GONE);
                // The exercise text is parsed as HTML, so its markup is rendered as styling rather
                // than shown literally.
                Spanned answer = Html.fromHtml(exercise.getExerciseText().toString());
                mAnswer.setText(answer);
                break;
        }
    }

    private void setExerciseLanguage(UiLanguage language) {
        // The language container is always shown, and language must be non-null because
        // getCorneredFlag is called on it.
        mExerciseLanguageContainer.setVisibility(View.VISIBLE);
        mExerciseLanguageFlag.setImageResource(language.getCorneredFlag());
    }

    private void populateRating(UISocialExerciseSummary exercise) {
        mNumberOfVotes.setText(exercise.getRatingFormattedRateCount());
        mRating.setRating(exercise.getAverageRating());
    }

    @OnClick(R.id.avatar)
    public void onAvatarClicked() {
        // The null check covers a missing callback only; exerciseSummary must already have been
        // set by populateView.
        if (callback != null) {
            callback.showUserProfile(exerciseSummary.getUserId());
        }
    }

    @OnClick(R.id.social_card_root)
    public void onItemClicked() {
        if (callback != null) {
            callback.showExerciseDetails(exerciseSummary.getId());
        }
    }

    @Override
    public void onPlayingAudio(VoiceMediaPlayerView mediaPlayerView) {
        // Unlike the click handlers, the audio callbacks do not check for null, so a spoken answer
        // needs a non-null callback.
        callback.onCardPlayingAudio(mediaPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        callback.onPlayingAudioError();
    }
}
