/*
 * Binds the base holder's shared row views and the drop-down click. The constructor looks up each
 * view by id and stores it in the holder's fields. unbind clears those fields and detaches the
 * listener.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.ui.friends.SocialFriendshipButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocialCorrectionBaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that is how a second unbind is detected.
     */
    private SocialCorrectionBaseViewHolder target;
    /**
     * Kept only so unbind can detach its click listener.
     */
    private View dropDownView;

    public SocialCorrectionBaseViewHolder_ViewBinding(final SocialCorrectionBaseViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view
        // has another type, so a row layout needs all of these views.
        target.mSocialUserAvatar = Utils.findRequiredViewAsType(source, R.id.social_user_avatar, "field 'mSocialUserAvatar'", ImageView.class);
        target.mSocialUsername = Utils.findRequiredViewAsType(source, R.id.social_username, "field 'mSocialUsername'", TextView.class);
        target.mSocialUserCountry = Utils.findRequiredViewAsType(source, R.id.social_user_country, "field 'mSocialUserCountry'", TextView.class);
        target.mFriendshipButton = Utils.findRequiredViewAsType(source, R.id.friendship_button, "field 'mFriendshipButton'", SocialFriendshipButton.class);
        target.mFriendBlueDot = Utils.findRequiredView(source, R.id.social_friend_blue_dot, "field 'mFriendBlueDot'");
        target.mSocialDate = Utils.findRequiredViewAsType(source, R.id.social_date, "field 'mSocialDate'", TextView.class);
        target.mSocialThumbsdown = Utils.findRequiredViewAsType(source, R.id.social_thumbsdown, "field 'mSocialThumbsdown'", Button.class);
        target.mReplyButton = Utils.findRequiredViewAsType(source, R.id.social_reply_reply_button, "field 'mReplyButton'", Button.class);
        target.mSocialThumbsup = Utils.findRequiredViewAsType(source, R.id.social_thumbsup, "field 'mSocialThumbsup'", Button.class);
        target.mMediaPlayerView = Utils.findRequiredView(source, R.id.social_media_player, "field 'mMediaPlayerView'");
        // The drop-down view is looked up once and used both for the field, after castView's type
        // check, and for the click listener.
        View view = Utils.findRequiredView(source, R.id.social_reply_drop_down_menu, "field 'mDropDownMenu' and method 'onMenuDropDownClicked'");
        target.mDropDownMenu = Utils.castView(view, R.id.social_reply_drop_down_menu, "field 'mDropDownMenu'", ImageView.class);
        this.dropDownView = view;
        // DebouncingOnClickListener ignores further clicks on any view it guards until the main
        // thread has handled the current one, so rapid taps do not open several menus.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMenuDropDownClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SocialCorrectionBaseViewHolder target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSocialUserAvatar = null;
        target.mSocialUsername = null;
        target.mSocialUserCountry = null;
        target.mFriendshipButton = null;
        target.mFriendBlueDot = null;
        target.mSocialDate = null;
        target.mSocialThumbsdown = null;
        target.mReplyButton = null;
        target.mSocialThumbsup = null;
        target.mMediaPlayerView = null;
        target.mDropDownMenu = null;

        // Detaching the listener drops its reference to the holder.
        dropDownView.setOnClickListener(null);
        dropDownView = null;
    }
}
