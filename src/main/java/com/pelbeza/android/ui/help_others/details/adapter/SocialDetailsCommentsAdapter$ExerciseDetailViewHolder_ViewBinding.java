/*
 * Binds the exercise header holder's fields to views in its item layout and wires the avatar,
 * drop-down menu and give-feedback views to the holder's click handlers. The constructor looks up
 * each view by id and assigns it to the holder. unbind reverses this: it clears every field and
 * click listener and can run only once.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocialDetailsCommentsAdapter$ExerciseDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    private SocialDetailsCommentsAdapter$ExerciseDetailViewHolder target;
    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View avatarView;
    private View dropDownMenuView;
    private View giveFeedbackView;

    public SocialDetailsCommentsAdapter$ExerciseDetailViewHolder_ViewBinding(final SocialDetailsCommentsAdapter$ExerciseDetailViewHolder target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.social_details_avatar, "field 'mSocialDetailsAvatar' and method 'onAvatarClicked'");
        // castView checks that the found view is an ImageView before it is stored in the holder.
        target.mSocialDetailsAvatar = Utils.castView(view, R.id.social_details_avatar, "field 'mSocialDetailsAvatar'", ImageView.class);
        this.avatarView = view;
        // The click is routed through DebouncingOnClickListener to the holder method. The anonymous
        // listener captures target, so the view references the holder until unbind.
        this.avatarView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onAvatarClicked();
            }
        });
        target.mSocialDetailsUserName = Utils.findRequiredViewAsType(source, R.id.social_details_user_name, "field 'mSocialDetailsUserName'", TextView.class);
        target.mSocialDetailsUserCountry = Utils.findRequiredViewAsType(source, R.id.social_details_user_country, "field 'mSocialDetailsUserCountry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.social_details_drop_down_menu, "field 'mDropDownMenu' and method 'onMenuDropDownClicked'");
        target.mDropDownMenu = Utils.castView(view, R.id.social_details_drop_down_menu, "field 'mDropDownMenu'", ImageView.class);
        this.dropDownMenuView = view;
        // The drop-down icon gets the same debounced wiring, with the click sent to the holder's
        // menu handler.
        this.dropDownMenuView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onMenuDropDownClicked();
            }
        });
        target.mSocialDetailsImagesContainer = Utils.findRequiredViewAsType(source, R.id.social_details_images_container, "field 'mSocialDetailsImagesContainer'", LinearLayout.class);
        // Kept as a plain View because the holder uses it only as a container passed to the images
        // helper.
        target.mExerciseDescriptionContainer = Utils.findRequiredView(source, R.id.social_details_description_container, "field 'mExerciseDescriptionContainer'");
        target.mSocialDetailsDescription = Utils.findRequiredViewAsType(source, R.id.social_details_description, "field 'mSocialDetailsDescription'", TextView.class);
        target.mSocialDetailsAnswer = Utils.findRequiredViewAsType(source, R.id.social_details_answer, "field 'mSocialDetailsAnswer'", TextView.class);
        target.mSocialDetailsPostedDate = Utils.findRequiredViewAsType(source, R.id.social_details_posted_date, "field 'mSocialDetailsPostedDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.social_details_give_feedback, "field 'mSocialDetailsGiveFeedback' and method 'onCorrectButtonClicked'");
        target.mSocialDetailsGiveFeedback = Utils.castView(view, R.id.social_details_give_feedback, "field 'mSocialDetailsGiveFeedback'", TextView.class);
        this.giveFeedbackView = view;
        // The give-feedback text view is the third clickable view; its click goes to the holder's
        // correct-button handler.
        this.giveFeedbackView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onCorrectButtonClicked();
            }
        });
        target.mSocialDetailsRating = Utils.findRequiredViewAsType(source, R.id.social_details_rating, "field 'mSocialDetailsRating'", RatingBar.class);
        target.mSocialDetailsNumberOfVotes = Utils.findRequiredViewAsType(source, R.id.social_details_number_of_votes, "field 'mSocialDetailsNumberOfVotes'", TextView.class);
        // The friend dot and the media player layout are bound as plain Views because the holder
        // only changes their visibility or passes the layout to the player.
        target.mAvatarDotFriend = Utils.findRequiredView(source, R.id.social_details_friend_dot, "field 'mAvatarDotFriend'");
        target.mMediaPlayerView = Utils.findRequiredView(source, R.id.media_player_layout, "field 'mMediaPlayerView'");
        target.mFriendshipButtonCTA = Utils.findRequiredViewAsType(source, R.id.cta_user_friendship_button, "field 'mFriendshipButtonCTA'", SocialFriendshipButton.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call set target to null.
     */
    public void unbind() {
        SocialDetailsCommentsAdapter$ExerciseDetailViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any field, so even a partly finished unbind counts as done for
        // the next check.
        this.target = null;
        target.mSocialDetailsAvatar = null;
        target.mSocialDetailsUserName = null;
        target.mSocialDetailsUserCountry = null;
        target.mDropDownMenu = null;
        target.mSocialDetailsImagesContainer = null;
        target.mExerciseDescriptionContainer = null;
        target.mSocialDetailsDescription = null;
        target.mSocialDetailsAnswer = null;
        target.mSocialDetailsPostedDate = null;
        target.mSocialDetailsGiveFeedback = null;
        target.mSocialDetailsRating = null;
        target.mSocialDetailsNumberOfVotes = null;
        target.mAvatarDotFriend = null;
        target.mMediaPlayerView = null;
        target.mFriendshipButtonCTA = null;
        // Removing each listener drops the anonymous listener that holds the holder, so the view
        // no longer keeps the holder alive.
        this.avatarView.setOnClickListener(null);
        this.avatarView = null;
        this.dropDownMenuView.setOnClickListener(null);
        this.dropDownMenuView = null;
        this.giveFeedbackView.setOnClickListener(null);
        this.giveFeedbackView = null;
    }
}
