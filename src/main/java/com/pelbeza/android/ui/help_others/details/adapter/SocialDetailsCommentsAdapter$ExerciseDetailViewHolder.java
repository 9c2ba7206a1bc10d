/*
 * Fills the header row of the comments list with one exercise: its author, images, instructions,
 * spoken or written answer, rating and posted date. populate stores the details and then runs each
 * section filler, and the click handlers later read those same stored details. The context, image
 * loader, session data, interface language and click listener all come from the owning adapter.
 * Audio playback events and user actions on the row are passed on to that adapter's click
 * listener.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import com.pelbeza.android.R;
import android.text.Html;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.util.PelbezaDateUtils;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;
import com.pelbeza.android.ui.help_others.view_helper.SocialDetailsImagesHelper;

import org.apache.commons.lang3.StringUtils;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

public class SocialDetailsCommentsAdapter$ExerciseDetailViewHolder extends RecyclerView.ViewHolder implements VoiceMediaPlayerCallback {
    /**
     * Null until populate runs, and the click handlers read it without a check, so they rely on
     * populate having been called for this holder.
     */
    private SocialExerciseDetails exerciseDetails;
    @BindView(R.id.social_details_friend_dot)
    View mAvatarDotFriend;
    @BindView(R.id.social_details_drop_down_menu)
    ImageView mDropDownMenu;
    @BindView(R.id.social_details_description_container)
    View mExerciseDescriptionContainer;
    @BindView(R.id.cta_user_friendship_button)
    SocialFriendshipButton mFriendshipButtonCTA;
    @BindView(R.id.media_player_layout)
    View mMediaPlayerView;
    @BindView(R.id.social_details_answer)
    TextView mSocialDetailsAnswer;
    @BindView(R.id.social_details_avatar)
    ImageView mSocialDetailsAvatar;
    @BindView(R.id.social_details_description)
    TextView mSocialDetailsDescription;
    @BindView(R.id.social_details_give_feedback)
    TextView mSocialDetailsGiveFeedback;
    @BindView(R.id.social_details_images_container)
    LinearLayout mSocialDetailsImagesContainer;
    @BindView(R.id.social_details_number_of_votes)
    TextView mSocialDetailsNumberOfVotes;
    @BindView(R.id.social_details_posted_date)
    TextView mSocialDetailsPostedDate;
    @BindView(R.id.social_details_rating)
    RatingBar mSocialDetailsRating;
    @BindView(R.id.social_details_user_country)
    TextView mSocialDetailsUserCountry;
    @BindView(R.id.social_details_user_name)
    TextView mSocialDetailsUserName;

    /**
     * Owning adapter, read on each bind or click for its shared collaborators rather than copying
     * them into this holder.
     */
    final SocialDetailsCommentsAdapter adapter;

    public SocialDetailsCommentsAdapter$ExerciseDetailViewHolder(SocialDetailsCommentsAdapter socialDetailsCommentsAdapter, View itemView) {
        super(itemView);
        this.adapter = socialDetailsCommentsAdapter;
        // Fills every @BindView field and attaches the @OnClick handlers, so the populate methods
        // depend on this call having run.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.social_details_avatar)
    void onAvatarClicked() {
        // Both a listener and a non-blank author id are needed; StringUtils.isNotBlank is false
        // for null, empty or whitespace-only ids, so those clicks do nothing.
        if (this.adapter.clickListener != null && StringUtils.isNotBlank(this.exerciseDetails.getAuthorId())) {
            this.adapter.clickListener.onUserAvatarClicked(this.exerciseDetails.getAuthorId());
        }
    }

    @OnClick(R.id.social_details_give_feedback)
    void onCorrectButtonClicked() {
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.onCorrectButtonClicked();
        }
    }

    @OnClick(R.id.social_details_drop_down_menu)
    void onMenuDropDownClicked() {
        // A new popup is built on each click, anchored to the drop-down icon and styled with the
        // app's popup menu style.
        PopupMenu menu = new PopupMenu(this.adapter.mContext, this.mDropDownMenu, 8388613, R.attr.popupMenuStyle, R.style.AppTheme_PopUpMenuStyle);
        menu.inflate(R.menu.menu_social_details_flag);
        menu.setOnMenuItemClickListener(item -> handleMenuItem(item));
        menu.show();
    }

    /**
     * Only the flag-abuse item reaches the listener, with the exercise id and the exercise flag
     * type; the method returns true for any item, so the menu click always counts as handled.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == R.id.action_flag_abuse) {
            this.adapter.clickListener.onFlagAbuseClicked(this.exerciseDetails.getId(), FlagAbuseType.exercise);
        }
        return true;
    }

    /**
     * The details are stored first because each filler below reads them from the field instead of
     * taking a parameter.
     */
    public void populate(SocialExerciseDetails exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
        populateAuthor();
        populateImages();
        populateDescription();
        populateExerciseContent();
        populateRating();
        populatePostedDate();
    }

    private void populatePostedDate() {
        // The date is set only when the adapter's interface language maps to a UiLanguage;
        // otherwise the text view is left unchanged.
        UiLanguage courseLanguage = UiLanguage.Companion.withLanguage(this.adapter.mInterfaceLanguage);
        if (courseLanguage != null) {
            // The timestamp is formatted with the collator locale of that language and the item
            // view's context.
            CharSequence dateFormatted = PelbezaDateUtils.getSocialFormattedDate(this.itemView.getContext(), this.exerciseDetails.getTimestampInMillis(), courseLanguage.getCollatorLocale());
            this.mSocialDetailsPostedDate.setText(dateFormatted);
        }
    }

    private void populateImages() {
        // The helper receives the description container as well as the images container, together
        // with the image list and the adapter's loader.
        SocialDetailsImagesHelper.addImageViewsToHorizontalLinearLayout(this.mExerciseDescriptionContainer, this.mSocialDetailsImagesContainer, this.exerciseDetails.getActivityInfo().getImages(), this.adapter.imageLoader);
    }

    private void populateRating() {
        boolean canGiveFeedback = true;
        // The stars come from the average rating, and the vote count is shown as an already
        // formatted string taken from the details.
        this.mSocialDetailsRating.setRating(this.exerciseDetails.getAverageRating());
        this.mSocialDetailsNumberOfVotes.setText(this.exerciseDetails.getRatingFormattedRateCount());
        TextView textView = this.mSocialDetailsGiveFeedback;
        if (isLoggedUserAuthor()) {
            canGiveFeedback = false;
        }
        // Authors cannot give feedback on their own exercise, and
        // the hidden view keeps its space in the layout.
        textView.setVisibility(canGiveFeedback ? View.VISIBLE : View.INVISIBLE);
    }

    private void populateExerciseContent() {
        // SPOKEN shows the player and hides the text answer, and WRITTEN does the reverse; any
        // other type leaves both views as they were.
        switch (this.exerciseDetails.getType()) {
            case SPOKEN:
                this.mMediaPlayerView.setVisibility(View.VISIBLE);
                this.mSocialDetailsAnswer.setVisibility(View.GONE);
                // A new player view wraps the layout on every bind, and this holder is passed as
                // its callback, so playback events arrive at onPlayingAudio and
                // onPlayingAudioError.
                VoiceMediaPlayerView voiceMediaPlayerView = new VoiceMediaPlayerView(this.adapter.mContext, this.mMediaPlayerView);
                voiceMediaPlayerView.populate(this.exerciseDetails.getVoice(), this);
                voiceMediaPlayerView.increaseMediaButtonSize();
                return;
            case WRITTEN:
                this.mMediaPlayerView.setVisibility(View.GONE);
                this.mSocialDetailsAnswer.setVisibility(View.VISIBLE);
                // The answer is parsed as HTML, so any markup in it is shown as styled text.
                Spanned spannedAnswer = Html.fromHtml(this.exerciseDetails.getAnswer());
                this.mSocialDetailsAnswer.setText(spannedAnswer);
                return;
            default:
                return;
        }
    }

    private void populateDescription() {
        this.mSocialDetailsDescription.setText(this.exerciseDetails.getInstructionText());
    }

    private void populateAuthor() {
        Author author = this.exerciseDetails.getAuthor();
        this.mSocialDetailsUserName.setText(author.getName());
        this.mSocialDetailsUserCountry.setText(author.getCountryName());
        this.adapter.imageLoader.loadCircular(author.getSmallAvatar(), this.mSocialDetailsAvatar);
        View view = this.mAvatarDotFriend;
        author.isFriend();
        // The friend dot stays hidden whatever the friendship status.
        view.setVisibility(View.INVISIBLE);
        // The button gets the author's id, current friendship status, source page and friend flag;
        // its click runs handleAddFriendClicked for this author.
        this.mFriendshipButtonCTA.init(author.getId(), author.getFriendshipStatus(), SourcePage.social_friends, author.isFriend(), () -> handleAddFriendClicked(author));
        // The flag menu is removed for the user's own exercise and for exercises
        // already flagged.
        this.mDropDownMenu.setVisibility((isLoggedUserAuthor() || this.exerciseDetails.isFlagged()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Declared to return Unit so it fits the Kotlin function type that the friendship button takes
     * as its click action.
     */
    private Unit handleAddFriendClicked(Author author) {
        sendFriendRequest(author);
        return null;
    }

    private void sendFriendRequest(Author author) {
        // The status is changed on the local author model before the listener is told, so later
        // reads of this author see REQUEST_SENT at once.
        author.setFriendshipStatus(Friendship.REQUEST_SENT);
        this.adapter.clickListener.onAddFriendClicked(author.getId());
    }

    private boolean isLoggedUserAuthor() {
        // Compares the session's logged-in user id with the exercise author's id; this decides
        // whether the feedback button and the flag menu are shown.
        return this.adapter.sessionPreferencesDataSource.getLoggedUserId().equals(this.exerciseDetails.getAuthorId());
    }

    public void onPlayingAudio(VoiceMediaPlayerView view) {
        this.adapter.clickListener.onPlayingAudio(view);
    }

    public void onPlayingAudioError() {
        this.adapter.clickListener.onPlayingAudioError();
    }
}
