/*
 * Fills one reply row in a comment's reply list, using the shared views of its base holder.
 * populateView stores the reply, then fills the author, the voice player or text answer, the date,
 * the vote counts and the vote state. Thumb clicks arrive through the base holder's throttled
 * streams. Each one notifies the click listener, updates the shown counts and the reply's own vote
 * locally, then re-applies the vote state. Avatar and reply-button clicks are wired by the
 * matching view binding, and voice player events go on to the click listener and replies callback.
 * The handlers read the stored reply, so populateView must first run with a non-null reply.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbeza.android.R;
import com.pelbeza.android.common.help_others.model.SocialExerciseReply;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SocialCommentReplyViewHolder extends SocialCorrectionBaseViewHolder implements
        VoiceMediaPlayerCallback {

    /**
     * Receives reply-button taps and audio errors; when it is null, reply-button taps are ignored.
     */
    private SocialDetailsRepliesAdapter.RepliesCallback repliesCallback;
    @BindView(R.id.social_replies_answer)
    TextView mSocialReplyAnswer;
    @BindView(R.id.social_replies_divider)
    View mRepliesDivider;
    @BindView(R.id.social_replies_first_reply_shadow)
    View mFirstReplyShadow;

    /**
     * Set only by populateView; the vote, avatar, reply-button and flag paths all read it.
     */
    private SocialExerciseReply reply;

    /**
     * clickListener goes into the base field so the base menu and friendship code can use it. It
     * is assigned after the base constructor has already subscribed to thumb clicks, which only
     * fire later.
     */
    SocialCommentReplyViewHolder(View itemView,
                                 SocialExerciseClickListener clickListener, SocialDetailsRepliesAdapter.RepliesCallback repliesCallback) {
        super(itemView);
        this.clickListener = clickListener;
        this.repliesCallback = repliesCallback;
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void inject(MainModuleComponent mainModuleComponent) {
        mainModuleComponent.inject(this);
    }

    @Override
    protected boolean isReplyFlagged() {
        return reply.isFlagged();
    }

    @Override
    protected String getReplyId() {
        return reply.getId();
    }

    @Override
    void onThumbsDownClicked() {
        if (clickListener != null) {
            clickListener.onThumbsDownButtonClicked(reply.getId());
            animate(mSocialThumbsdown);
            // Order matters: counts are adjusted while getMyVote still holds the previous vote,
            // and applyVoteState runs after setMyVote so the buttons show the new one.
            updateThumbsDownVote();
            applyVoteState(reply.getMyVote());
        }
    }

    @Override
    void onThumbsUpClicked() {
        if (clickListener != null) {
            clickListener.onThumbsUpButtonClicked(reply.getId());
            animate(mSocialThumbsup);
            updateThumbsUpVote();
            applyVoteState(reply.getMyVote());
        }
    }

    public void populateView(SocialExerciseReply reply, boolean isFirstReply) {
        // A null reply leaves whatever the recycled row showed before.
        if (reply != null) {
            this.reply = reply;
            exerciseId = reply.getId();

            // The first reply shows the divider and hides the shadow; every later reply does the
            // reverse.
            showRepliesDivider(isFirstReply);

            populateAuthor(reply.getAuthor(), clickListener);
            showVoiceOrAnswer();
            populateDate(this.reply.getTimeStampInMillis());
            populateVotes(this.reply.getNegativeVotes(), reply.getPositiveVotes());
            // Replies by the logged-in user get disabled, dimmed thumbs; other replies show the
            // user's current vote.
            updateVoteState(isLoggedUser(this.reply.getAuthorId()), this.reply.getMyVote());
        }
    }

    private void showRepliesDivider(boolean isFirstReply) {
        if (isFirstReply) {
            mRepliesDivider.setVisibility(View.VISIBLE);
            mFirstReplyShadow.setVisibility(View.GONE);
        } else {
            mRepliesDivider.setVisibility(View.GONE);
            mFirstReplyShadow.setVisibility(View.VISIBLE);
        }
    }

    private void updateThumbsUpVote() {
        if (reply.getMyVote() == UserVoteState.DOWN) {
            decrementVoteCount(mSocialThumbsdown);
        }

        // The new count comes from the model's positive votes, not from the button text. For
        // example, 4 positive votes, a previous DOWN vote and "3" on thumbs down give "5" up and
        // "2" down.
        int newCount = reply.getPositiveVotes() + 1;
        mSocialThumbsup.setText(String.format(Locale.US, "%d", newCount));

        reply.setMyVote(UserVote.THUMBS_UP);
    }

    private void updateThumbsDownVote() {
        if (reply.getMyVote() == UserVoteState.UP) {
            decrementVoteCount(mSocialThumbsup);
        }

        int newCount = reply.getNegativeVotes() + 1;
        mSocialThumbsdown.setText(String.format(Locale.US, "%d", newCount));

        reply.setMyVote(UserVote.THUMBS_DOWN);
    }

    private void showVoiceOrAnswer() {
        // A voice recording takes priority; the text answer shows only when there is no voice.
        if (reply.getVoice() != null) {
            showVoicePlayer();
        } else {
            showTextAnswer();
        }
    }

    private void showVoicePlayer() {
        mMediaPlayerView.setVisibility(View.VISIBLE);
        mSocialReplyAnswer.setVisibility(View.GONE);

        // A fresh VoiceMediaPlayerView wraps the same container on each bind, with this holder as
        // its callback.
        new VoiceMediaPlayerView(mContext, mMediaPlayerView).populate(reply.getVoice(), this);
    }

    private void showTextAnswer() {
        mSocialReplyAnswer.setVisibility(View.VISIBLE);
        mMediaPlayerView.setVisibility(View.GONE);
        // The answer is parsed as HTML, so its markup is rendered instead of shown literally.
        mSocialReplyAnswer.setText(Html.fromHtml(reply.getAnswer()));
    }

    @OnClick(R.id.social_user_avatar)
    void onUserAvatarClicked() {
        // Blank author ids are not forwarded.
        if (clickListener != null && StringUtils.isNotBlank(reply.getAuthorId())) {
            clickListener.onUserAvatarClicked(reply.getAuthorId());
        }
    }

    @OnClick(R.id.social_reply_reply_button)
    void onReplyButtonClicked() {
        if (repliesCallback != null) {
            repliesCallback.onReplyButtonClicked(reply.getAuthorName());
        }
    }

    @Override
    public void onPlayingAudio(VoiceMediaPlayerView uiMediaPlayerView) {
        clickListener.onPlayingAudio(uiMediaPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        repliesCallback.onPlayingAudioError();
    }
}
