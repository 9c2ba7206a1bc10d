/*
 * Binds one correction into its row and turns taps into calls on the SocialExerciseClickListener.
 * populateView stores the comment, and every click lambda reads that field when tapped, so a
 * recycled holder reports the comment it was last bound to. A vote tap is reported first and then
 * shown locally: the tapped count moves up by one, and the opposite count moves down if the
 * earlier vote was the other way. The nested replies list has one adapter per holder, fed from the
 * comment. Reply rows report back through this holder as RepliesCallback, and voice clips report
 * back as VoiceMediaPlayerCallback.
 */
package com.pelbeza.android.ui.help_others.details.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.R;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.di.MainModuleComponent;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerCallback;
import com.pelbeza.android.ui.help_others.discover.model.VoiceMediaPlayerView;

import java.util.Locale;

/**
 * One correction under an exercise: its author, text or voice answer, extra comment, votes, the
 * best correction mark and its replies. Written from SocialDetailsCommentsAdapter, the screen's
 * click listener and its sibling SocialCommentReplyViewHolder.
 */
public class SocialExerciseCommentViewHolder extends SocialCorrectionBaseViewHolder implements VoiceMediaPlayerCallback,
        SocialDetailsRepliesAdapter.RepliesCallback {

    private final TextView answerView;
    private final TextView extraCommentView;
    private final View bestCorrectionView;
    private final View awardBestCorrectionView;
    private final TextView seeRepliesView;
    private final RecyclerView repliesList;
    private final SocialDetailsRepliesAdapter repliesAdapter;
    /**
     * Set only by populateView. The click handlers read it when tapped, so they rely on a comment
     * having been bound first.
     */
    private SocialExerciseComment comment;

    public SocialExerciseCommentViewHolder(View itemView, SocialExerciseClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        answerView = itemView.findViewById(R.id.social_comment_answer);
        extraCommentView = itemView.findViewById(R.id.social_comment_extra_comment);
        bestCorrectionView = itemView.findViewById(R.id.social_comment_best_correction);
        awardBestCorrectionView = itemView.findViewById(R.id.award_best_correction_layout);
        seeRepliesView = itemView.findViewById(R.id.social_comment_see_replies);
        repliesList = itemView.findViewById(R.id.social_comment_replies);
        // Created once per holder with this holder as its callback. A reply row's reply button
        // therefore reaches onReplyButtonClicked with this holder's current comment.
        repliesAdapter = new SocialDetailsRepliesAdapter(clickListener, this);
        repliesList.setLayoutManager(new LinearLayoutManager(mContext));
        repliesList.setAdapter(repliesAdapter);
        // These lambdas read the comment field when tapped, not when registered, so rebinding
        // needs no new listeners.
        itemView.findViewById(R.id.social_user_avatar).setOnClickListener(v -> clickListener.onUserAvatarClicked(comment.getAuthorId()));
        mReplyButton.setOnClickListener(v -> onReplyButtonClicked(comment.getAuthorName()));
        awardBestCorrectionView.setOnClickListener(v -> clickListener.onAwardBestCorrectionClicked(comment.getId()));
        bestCorrectionView.setOnClickListener(v -> clickListener.onBestCorrectionClicked(comment.getId()));
        seeRepliesView.setOnClickListener(v -> expandReplies());
    }

    @Override
    protected void inject(MainModuleComponent mainModuleComponent) {
        mainModuleComponent.inject(this);
    }

    @Override
    protected boolean isReplyFlagged() {
        return comment.getFlagged();
    }

    @Override
    protected String getReplyId() {
        return comment.getId();
    }

    public void populateView(SocialExerciseComment comment) {
        // A null comment leaves the previous binding on screen.
        if (comment == null) {
            return;
        }
        this.comment = comment;
        exerciseId = comment.getId();
        populateAuthor(comment.getAuthor(), clickListener);
        populateAnswer();
        populateDate(comment.getTimeStampInMillis());
        populateVotes(comment.getNegativeVotes(), comment.getPositiveVotes());
        updateVoteState(isLoggedUser(comment.getAuthorId()), comment.getMyVote());
        bestCorrectionView.setVisibility(comment.isBestCorrection() ? View.VISIBLE : View.GONE);
        // The award view shows only on the user's own written exercise and only while no best mark
        // is shown. The two best-correction views are therefore never visible together.
        awardBestCorrectionView.setVisibility(comment.belongsToMyWrittenExercise() && !comment.isBestCorrection() ? View.VISIBLE : View.GONE);
        populateReplies();
    }

    private void populateAnswer() {
        // A voice answer replaces the text answer. A new VoiceMediaPlayerView is built on every
        // bind over the same views, and it resets their listeners and seek bar.
        if (comment.getVoice() != null) {
            mMediaPlayerView.setVisibility(View.VISIBLE);
            answerView.setVisibility(View.GONE);
            new VoiceMediaPlayerView(mContext, mMediaPlayerView).populate(comment.getVoice(), this);
        } else {
            mMediaPlayerView.setVisibility(View.GONE);
            answerView.setVisibility(View.VISIBLE);
            // A null answer is shown as empty text.
            answerView.setText(Html.fromHtml(comment.getAnswer() == null ? "" : comment.getAnswer()));
        }
        String extraComment = comment.getExtraComment();
        // A null or empty extra comment hides the view.
        extraCommentView.setVisibility(extraComment == null || extraComment.isEmpty() ? View.GONE : View.VISIBLE);
        extraCommentView.setText(extraComment);
    }

    private void populateReplies() {
        int repliesNumber = comment.getRepliesNumber();
        boolean expanded = comment.areRepliesExpanded();
        // Replies are handed to the adapter even while hidden, so expanding only shows rows that
        // are already bound.
        repliesAdapter.setReplies(comment.getReplies());
        // The count comes from getRepliesNumber, not the list size. With 3 replies collapsed, the
        // list is hidden and the link shows; after expandReplies the list shows and the link
        // hides. With 0 replies both are hidden.
        repliesList.setVisibility(expanded && repliesNumber > 0 ? View.VISIBLE : View.GONE);
        seeRepliesView.setVisibility(!expanded && repliesNumber > 0 ? View.VISIBLE : View.GONE);
        // repliesNumber both picks the plural form and fills it in. For example, 1 selects the
        // singular wording.
        seeRepliesView.setText(mContext.getResources().getQuantityString(R.plurals.see_replies, repliesNumber, repliesNumber));
    }

    private void expandReplies() {
        // The expanded state is kept on the comment model, so it comes back whenever the same
        // comment object is bound again.
        comment.setCorrectionAsExpanded();
        populateReplies();
    }

    @Override
    void onThumbsDownClicked() {
        // Without a listener the tap changes nothing.
        if (clickListener != null) {
            clickListener.onThumbsDownButtonClicked(comment.getId());
            animate(mSocialThumbsdown);
            // Switching from an up vote to a down vote also takes one off the thumbs-up count.
            if (comment.getMyVote() == UserVoteState.UP) {
                decrementVoteCount(mSocialThumbsup);
            }
            // The shown count is the model's negative votes plus one, and the model count itself
            // is not changed. With 4 down votes the row shows 5, and a second tap still shows 5.
            mSocialThumbsdown.setText(String.format(Locale.US, "%d", comment.getNegativeVotes() + 1));
            comment.setMyVote(UserVote.THUMBS_DOWN);
            applyVoteState(comment.getMyVote());
        }
    }

    @Override
    void onThumbsUpClicked() {
        if (clickListener != null) {
            clickListener.onThumbsUpButtonClicked(comment.getId());
            animate(mSocialThumbsup);
            if (comment.getMyVote() == UserVoteState.DOWN) {
                decrementVoteCount(mSocialThumbsdown);
            }
            mSocialThumbsup.setText(String.format(Locale.US, "%d", comment.getPositiveVotes() + 1));
            comment.setMyVote(UserVote.THUMBS_UP);
            applyVoteState(comment.getMyVote());
        }
    }

    @Override
    public void onReplyButtonClicked(String authorName) {
        // The holder's own reply button (with the correction's author) and the reply rows (with a
        // reply's author) both end here, so every reply is tied to this correction.
        clickListener.onReplyButtonClicked(comment, authorName);
    }

    @Override
    public void onPlayingAudio(VoiceMediaPlayerView voiceMediaPlayerView) {
        // Forwarded so the screen can stop any other clip that is playing.
        clickListener.onPlayingAudio(voiceMediaPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        clickListener.onPlayingAudioError();
    }
}
