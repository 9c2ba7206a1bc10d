/*
 * Adds the reply row's extra views and clicks on top of the base binding. It assigns the answer
 * text, divider and first-reply shadow fields, and routes avatar and reply-button clicks to the
 * holder's handlers. unbind clears these before handing off to the base unbind, and it may run
 * only once.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SocialCommentReplyViewHolder_ViewBinding extends SocialCorrectionBaseViewHolder_ViewBinding {
    /**
     * Kept apart from the base's target so this class can clear its own fields; it is null after
     * unbind.
     */
    private SocialCommentReplyViewHolder target5;
    /**
     * The views that hold click listeners are kept so unbind can detach them.
     */
    private View avatarView;
    private View replyButtonView;

    /**
     * The super call runs first, so the base fields are assigned before this row's fields. Both
     * clicks go through DebouncingOnClickListener.
     */
    public SocialCommentReplyViewHolder_ViewBinding(SocialCommentReplyViewHolder target5, View source) {
        super(target5, source);
        this.target5 = target5;
        // findRequiredView variants throw when an id is missing from the row layout, so all three
        // ids must exist in any layout bound here.
        target5.mSocialReplyAnswer = Utils.findRequiredViewAsType(source, R.id.social_replies_answer, "field 'mSocialReplyAnswer'", TextView.class);
        target5.mRepliesDivider = Utils.findRequiredView(source, R.id.social_replies_divider, "field 'mRepliesDivider'");
        target5.mFirstReplyShadow = Utils.findRequiredView(source, R.id.social_replies_first_reply_shadow, "field 'mFirstReplyShadow'");
        (this.avatarView = Utils.findRequiredView(source, R.id.social_user_avatar, "method 'onUserAvatarClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target5.onUserAvatarClicked();
                    }
                });
        (this.replyButtonView = Utils.findRequiredView(source, R.id.social_reply_reply_button, "method 'onReplyButtonClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target5.onReplyButtonClicked();
                    }
                });
    }

    @Override
    public void unbind() {
        final SocialCommentReplyViewHolder target5 = this.target5;
        // A second unbind fails here rather than clearing twice.
        if (target5 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target5 = null;
            target5.mSocialReplyAnswer = null;
            target5.mRepliesDivider = null;
            target5.mFirstReplyShadow = null;
            this.avatarView.setOnClickListener(null);
            this.avatarView = null;
            this.replyButtonView.setOnClickListener(null);
            this.replyButtonView = null;
            // Runs last, so the base can still reach its own target and drop-down view when it
            // clears them.
            super.unbind();
        }
    }
}
