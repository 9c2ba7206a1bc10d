/*
 * Connects a HelpFriendsViewHolder to the views inside one row layout. The constructor looks up
 * each required view by id and writes it into the holder's fields. It also attaches three
 * debounced click listeners. Later, unbind nulls those fields and detaches the listeners. The
 * views that carry listeners are also kept in this object's own fields, because unbind still needs
 * them after the holder's references are cleared. Each binding can be unbound once; a second call
 * throws.
 */
package com.pelbeza.android.ui.help_others.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.pelbeza.android.R;

public class HelpFriendsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set to null by unbind, and that null is how a repeated unbind is
     * detected.
     */
    private HelpFriendsViewHolder target;
    /**
     * Views that carry click listeners, kept so unbind can remove them. firstItemView and
     * secondItemView both lead to onItemClicked.
     */
    private View avatarView;
    private View firstItemView;
    private View secondItemView;

    public HelpFriendsViewHolder_ViewBinding(HelpFriendsViewHolder target, View view) {
        this.target = target;
        // findRequiredView throws with this description when the id is missing from the layout. A
        // layout without any of these views therefore fails at construction instead of leaving a
        // null field. The avatar is looked up once as a plain View for its listener, then cast to
        // ImageView for the field.
        View avatar = Utils.findRequiredView(view, R.id.social_details_avatar, "field 'mAvatar' and method 'onAvatarClicked'");
        target.mAvatar = Utils.castView(avatar, R.id.social_details_avatar, "field 'mAvatar'", ImageView.class);
        this.avatarView = avatar;
        avatar.setOnClickListener(new HelpFriendsViewHolder_ViewBinding$1(this, target));
        target.mUserName = Utils.findRequiredViewAsType(view, R.id.social_details_user_name, "field 'mUserName'", TextView.class);
        target.mUserCountry = Utils.findRequiredViewAsType(view, R.id.social_details_user_country, "field 'mUserCountry'", TextView.class);
        target.mExerciseLanguageFlag = Utils.findRequiredViewAsType(view, R.id.exercise_language_flag, "field 'mExerciseLanguageFlag'", ImageView.class);
        target.mExerciseLanguageContainer = Utils.findRequiredViewAsType(view, R.id.exercise_language_container, "field 'mExerciseLanguageContainer'", LinearLayout.class);
        target.mDescription = Utils.findRequiredViewAsType(view, R.id.social_details_description, "field 'mDescription'", TextView.class);
        target.mDescriptionContainer = Utils.findRequiredViewAsType(view, R.id.social_details_description_container, "field 'mDescriptionContainer'", LinearLayout.class);
        target.mAnswer = Utils.findRequiredViewAsType(view, R.id.social_details_answer, "field 'mAnswer'", TextView.class);
        target.mPostedDate = Utils.findRequiredViewAsType(view, R.id.social_details_posted_date, "field 'mPostedDate'", TextView.class);
        target.mRating = Utils.findRequiredViewAsType(view, R.id.social_details_rating, "field 'mRating'", RatingBar.class);
        target.mNumberOfVotes = Utils.findRequiredViewAsType(view, R.id.social_details_number_of_votes, "field 'mNumberOfVotes'", TextView.class);
        target.mFeedback = Utils.findRequiredViewAsType(view, R.id.social_details_feedback, "field 'mFeedback'", RelativeLayout.class);
        target.mNumberOfCommentsContainer = Utils.findRequiredViewAsType(view, R.id.number_of_comments_container, "field 'mNumberOfCommentsContainer'", LinearLayout.class);
        target.mExerciseInfoViewContainer = Utils.findRequiredViewAsType(view, R.id.exercise_info_container, "field 'mExerciseInfoViewContainer'", LinearLayout.class);
        // Stored as a plain View with no cast, unlike the typed fields above.
        target.mMediaPlayerLayout = Utils.findRequiredView(view, R.id.media_player_layout, "field 'mMediaPlayerLayout'");
        // The row root and the feedback view each get their own listener instance, but both call
        // onItemClicked.
        View item = Utils.findRequiredView(view, R.id.help_friends_item_root, "method 'onItemClicked'");
        this.firstItemView = item;
        item.setOnClickListener(new HelpFriendsViewHolder_ViewBinding$2(this, target));
        View secondItem = Utils.findRequiredView(view, R.id.social_details_give_feedback, "method 'onItemClicked'");
        this.secondItemView = secondItem;
        secondItem.setOnClickListener(new HelpFriendsViewHolder_ViewBinding$3(this, target));
    }

    @Override
    public void unbind() {
        // Reads the target into a local so the field can be cleared first. The null check turns a
        // second unbind into the exception at the end.
        HelpFriendsViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.mAvatar = null;
            target.mUserName = null;
            target.mUserCountry = null;
            target.mExerciseLanguageFlag = null;
            target.mExerciseLanguageContainer = null;
            target.mDescription = null;
            target.mDescriptionContainer = null;
            target.mAnswer = null;
            target.mPostedDate = null;
            target.mRating = null;
            target.mNumberOfVotes = null;
            target.mFeedback = null;
            target.mNumberOfCommentsContainer = null;
            target.mExerciseInfoViewContainer = null;
            target.mMediaPlayerLayout = null;
            // Detaching each listener drops its reference to the holder, which the view would
            // otherwise keep holding.
            this.avatarView.setOnClickListener(null);
            this.avatarView = null;
            this.firstItemView.setOnClickListener(null);
            this.firstItemView = null;
            this.secondItemView.setOnClickListener(null);
            this.secondItemView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
