/*
 * Connects a CommunityExerciseSummaryViewHolder to the views of its row layout and disconnects it
 * later. The constructor looks up each required id in the source view and casts it where the
 * holder field has a narrower type. It then writes the view into the holder's package-visible
 * field and attaches the two tap listeners that lead to onListItemClicked and onAuthorClicked.
 * unbind reverses this: it clears every field and removes both listeners, and it may run only once
 * for each binding.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;

import butterknife.internal.Utils;

public class UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding
    implements Unbinder {
  private UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder target;

  /**
   * Kept so that unbind can remove the listener set on the info container.
   */
  private View listItemView;

  private View authorView;

  public UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding(
      UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener.
    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.fragment_discover_exercise_info_view,
        "field 'mExerciseInfoViewContainer' and method 'onListItemClicked'");
    target.mExerciseInfoViewContainer = view;
    listItemView = view;
    // The listener holds the holder, so a tap on this view goes straight to onListItemClicked.
    view.setOnClickListener(
        new UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$1(this,
            target));
    target.mExerciseDescriptionContainer =
        Utils.findRequiredView(source, R.id.fragment_discover_details_description,
            "field 'mExerciseDescriptionContainer'");
    target.mDetailsFeedback =
        Utils.findRequiredView(source, R.id.fragment_discover_details_feedback, "field 'mDetailsFeedback'");
    view = Utils.findRequiredView(source, R.id.fragment_social_avatar,
        "field 'mAvatarView' and method 'onAuthorClicked'");
    // castView checks that the avatar is an ImageView before storing it. The uncast view is kept
    // in authorView so its listener can be removed later.
    target.mAvatarView = Utils.castView(view, R.id.fragment_social_avatar, "field 'mAvatarView'",
        ImageView.class);
    authorView = view;
    view.setOnClickListener(
        new UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder_ViewBinding$2(this,
            target));
    // findRequiredViewAsType does the lookup and the cast in one step for the views that have no
    // listener.
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.fragment_social_user_name, "field 'mUserNameView'",
        TextView.class);
    target.mDetailsUserCountry =
        Utils.findRequiredViewAsType(source, R.id.fragment_discover_details_user_country,
            "field 'mDetailsUserCountry'", TextView.class);
    target.mAnswerView = Utils.findRequiredViewAsType(source, R.id.fragment_discover_answer_view, "field 'mAnswerView'",
        TextView.class);
    target.mPostedDate = Utils.findRequiredViewAsType(source, R.id.fragment_discover_answer_in_days, "field 'mPostedDate'",
        TextView.class);
    target.mExerciseNumberOfComments =
        Utils.findRequiredViewAsType(source, R.id.fragment_social_details_comments, "field 'mExerciseNumberOfComments'",
            TextView.class);
    target.mNumberOfCommentsContainer =
        Utils.findRequiredView(source, R.id.fragment_social_number_of_comments_container,
            "field 'mNumberOfCommentsContainer'");
    target.mRatingView =
        Utils.findRequiredViewAsType(source, R.id.fragment_discover_rating_bar, "field 'mRatingView'", RatingBar.class);
    target.mNumberOfVotes =
        Utils.findRequiredViewAsType(source, R.id.fragment_discover_rating_bar_count, "field 'mNumberOfVotes'",
            TextView.class);
    target.mExerciseLanguageContainer =
        Utils.findRequiredView(source, R.id.fragment_social_language_container,
            "field 'mExerciseLanguageContainer'");
    target.mLanguageFlag =
        Utils.findRequiredViewAsType(source, R.id.fragment_social_language_flag, "field 'mLanguageFlag'", ImageView.class);
    target.mAvatarDotFriend =
        Utils.findRequiredView(source, R.id.fragment_social_avatar_dot_friend, "field 'mAvatarDotFriend'");
    target.mMediaPlayerLayout =
        Utils.findRequiredView(source, R.id.exercise_media_player, "field 'mMediaPlayerLayout'");
    target.mDropDownMenu =
        Utils.findRequiredViewAsType(source, R.id.fragment_social_drop_down_menu, "field 'mDropDownMenu'",
            ImageView.class);
  }

  @Override
  public void unbind() {
    UserProfileExercisesCorrectionsAdapter$CommunityExerciseSummaryViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its holder reference while the local copy
    // still serves the lines below.
    this.target = null;

    target.mExerciseInfoViewContainer = null;
    target.mExerciseDescriptionContainer = null;
    target.mDetailsFeedback = null;
    target.mAvatarView = null;
    target.mUserNameView = null;
    target.mDetailsUserCountry = null;
    target.mAnswerView = null;
    target.mPostedDate = null;
    target.mExerciseNumberOfComments = null;
    target.mNumberOfCommentsContainer = null;
    target.mRatingView = null;
    target.mNumberOfVotes = null;
    target.mExerciseLanguageContainer = null;
    target.mLanguageFlag = null;
    target.mAvatarDotFriend = null;
    target.mMediaPlayerLayout = null;
    target.mDropDownMenu = null;

    // Listeners are removed so that the row views no longer reach the holder through them.
    listItemView.setOnClickListener(null);
    listItemView = null;
    authorView.setOnClickListener(null);
    authorView = null;
  }
}
