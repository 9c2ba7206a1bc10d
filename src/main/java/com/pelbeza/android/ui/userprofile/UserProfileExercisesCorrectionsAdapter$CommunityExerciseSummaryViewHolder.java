/*
 * Renders one community exercise card in the profile list from a SocialSummary. The adapter
 * creates the holder and passes in itself and a SocialCardViewCallback. Binding reads the context,
 * image loader and interface language from the adapter rather than from copies of its own. bind
 * stores the summary as the tag of the info container and keeps its author in a field, so that
 * later taps can become callback calls for the exercise details or the author's profile. Audio
 * events from the spoken-answer player go to the same callback.
 */
package com.pelbeza.android.ui.userprofile;

import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.SocialExerciseRating;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.discover.uihelper.SocialCardViewCallback;

import androidx.recyclerview.widget.RecyclerView;

class UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder extends
    RecyclerView.ViewHolder implements VoiceMediaPlayerCallback {

  /**
   * The constructor hides this view, the feedback view and the drop-down menu, and no code in this
   * holder shows them again.
   */
  @BindView(R.id.fragment_discover_details_description) View
      mExerciseDescriptionContainer;
  @BindView(R.id.fragment_discover_details_feedback) View mDetailsFeedback;
  @BindView(R.id.fragment_social_avatar) ImageView mAvatarView;
  @BindView(R.id.fragment_social_user_name) TextView mUserNameView;
  @BindView(R.id.fragment_discover_details_user_country) TextView mDetailsUserCountry;
  @BindView(R.id.fragment_discover_answer_view) TextView mAnswerView;
  @BindView(R.id.fragment_discover_answer_in_days) TextView mPostedDate;
  @BindView(R.id.fragment_social_details_comments) TextView mExerciseNumberOfComments;
  /**
   * The constructor makes this visible once, and bind never changes it.
   */
  @BindView(R.id.fragment_social_number_of_comments_container) View mNumberOfCommentsContainer;
  @BindView(R.id.fragment_discover_rating_bar) RatingBar mRatingView;
  @BindView(R.id.fragment_discover_rating_bar_count) TextView mNumberOfVotes;
  @BindView(R.id.fragment_social_language_container) View mExerciseLanguageContainer;
  @BindView(R.id.fragment_social_language_flag) ImageView mLanguageFlag;
  @BindView(R.id.fragment_social_avatar_dot_friend) View mAvatarDotFriend;
  /**
   * Shown only for SPOKEN answers; populateAnswer always sets it opposite to mAnswerView.
   */
  @BindView(R.id.exercise_media_player) View mMediaPlayerLayout;
  @BindView(R.id.fragment_social_drop_down_menu) ImageView mDropDownMenu;
  /**
   * The owning adapter. Each bind reads mContext, imageLoader and mInterfaceLanguage through it.
   */
  final UserProfileExercisesCorrectionsAdapter adapter;
  @BindView(R.id.fragment_discover_exercise_info_view) View mExerciseInfoViewContainer;
  /**
   * Set in bind and read by onAuthorClicked, so it holds the author of the summary most recently
   * bound to this recycled holder.
   */
  private Author author;
  private SocialCardViewCallback callback;

  UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder(
      UserProfileExercisesCorrectionsAdapter adapter, View view,
      SocialCardViewCallback callback) {
    super(view);
    this.adapter = adapter;
    // Must run before setDefaultVisibility, which uses the view fields that this call fills.
    ButterKnife.bind(this, view);

    setDefaultVisibility();

    this.callback = callback;
  }

  @OnClick(R.id.fragment_social_avatar) public void onAuthorClicked() {
    callback.showUserProfile(author.getId());
  }

  @OnClick(R.id.fragment_discover_exercise_info_view) public void onListItemClicked(View view) {
    // bind sets this tag, so the tapped container carries the summary of its current row. A
    // missing tag or one of another type is ignored.
    Object object = view.getTag();
    if (object instanceof SocialSummary) {
      SocialSummary socialSummary = ((SocialSummary) object);
      callback.showExerciseDetails(socialSummary.getId());
    }
  }

  /**
   * Called from the adapter's onBindViewHolder with exercises.get(position - 1). Holders are
   * recycled, so each call sets the tag, the author and the row's views again.
   */
  void bind(SocialSummary socialSummary) {
    // The tag is set first, so a later tap on this container makes onListItemClicked read this
    // summary.
    mExerciseInfoViewContainer.setTag(socialSummary);

    this.author = socialSummary.getAuthor();

    loadAvatar(author.getSmallAvatar());
    setUserName(author.getName());
    setFriendBadge(author.isFriend());
    setCountry(author.getCountryName());
    populateAnswer(socialSummary);
    populateDate(socialSummary.getTimeStampInMillis());
    setCommentsCount(socialSummary.getCommentsCount());
    applyRating(socialSummary.getStarRating());
    showLanguageFlag(socialSummary.getLanguage());
  }

  private void setDefaultVisibility() {
    mExerciseDescriptionContainer.setVisibility(View.GONE);
    mDetailsFeedback.setVisibility(View.GONE);
    mDropDownMenu.setVisibility(View.GONE);
    mNumberOfCommentsContainer.setVisibility(View.VISIBLE);
  }

  private void populateDate(long timeStampInMillis) {
    // The date is localised with the collator locale of the adapter's interface language. When
    // withLanguage returns null, the date text is not set on this bind.
    UiLanguage language = UiLanguage.Companion.withLanguage(adapter.mInterfaceLanguage);
    if (language != null) {
      CharSequence postedDate =
          PelbezaDateUtils.getSocialFormattedDate(adapter.mContext, timeStampInMillis, language.getCollatorLocale());
      mPostedDate.setText(postedDate);
    }
  }

  private void setCountry(String countryName) {
    mDetailsUserCountry.setText(countryName);
  }

  private void loadAvatar(String avatar) {
    adapter.imageLoader.loadCircular(avatar, mAvatarView);
  }

  private void setUserName(String name) {
    mUserNameView.setText(name);
  }

  private void setFriendBadge(boolean friend) {
    mAvatarDotFriend.setVisibility((friend) ? View.VISIBLE : View.GONE);
  }

  private void populateAnswer(SocialSummary socialSummary) {
    // Only SPOKEN summaries get the audio player. Every other type goes to the default branch and
    // shows the answer as HTML text.
    switch (socialSummary.getType()) {
      case SPOKEN:
        mAnswerView.setVisibility(View.GONE);
        mMediaPlayerLayout.setVisibility(View.VISIBLE);
        // Each bind builds a new player view over the same layout and passes this holder as its
        // VoiceMediaPlayerCallback, so playback events reach onPlayingAudio and
        // onPlayingAudioError.
        VoiceMediaPlayerView voiceMediaPlayerView =
            new VoiceMediaPlayerView(adapter.mContext, mMediaPlayerLayout);
        voiceMediaPlayerView.populate(socialSummary.getVoice(), this);
        break;

      default:
        mAnswerView.setVisibility(View.VISIBLE);
        mMediaPlayerLayout.setVisibility(View.GONE);
        // Html.fromHtml turns the answer's markup into styled spans, so "<b>Hi</b>" shows as a
        // bold Hi.
        Spanned htmlText = Html.fromHtml(socialSummary.getAnswer());
        mAnswerView.setText(htmlText);
        break;
    }
  }

  private void setCommentsCount(int commentsCount) {
    // getQuantityString picks the plural form for commentsCount and also passes it as the format
    // argument. In English, 1 selects the "one" form and 3 the "other" form.
    String commentsText = adapter.mContext.getResources()
        .getQuantityString(R.plurals.social_comment, commentsCount,
            commentsCount);
    mExerciseNumberOfComments.setText(commentsText);
  }

  private void showLanguageFlag(Language language) {
    // Set visible on every bind, whatever the language.
    mExerciseLanguageContainer.setVisibility(View.VISIBLE);
    UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(language);
    mLanguageFlag.setImageResource(uiLanguage.getCorneredFlag());
  }

  private void applyRating(SocialExerciseRating rating) {
    // The average fills the bar, and the vote count arrives already formatted from the rating
    // object.
    mRatingView.setRating(rating.getAverage());
    mNumberOfVotes.setText(rating.getFormattedRateCount());
  }

  /**
   * Both player events go straight to the card callback, so the code that owns that callback
   * handles them.
   */
  @Override public void onPlayingAudio(VoiceMediaPlayerView view) {
    callback.onCardPlayingAudio(view);
  }

  @Override public void onPlayingAudioError() {
    callback.onPlayingAudioError();
  }

}
