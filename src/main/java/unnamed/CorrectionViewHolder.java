/*
 * Binds one correction (a ReplyTarget) into a list row: a text or voice answer, an optional extra
 * comment with its translation, vote counts, best-correction badges and a nested replies list.
 * populateView must run first, because it stores the correction in comment, and every handler and
 * helper here reads that field. Clicks, votes and menu actions are forwarded to the inherited
 * listener, usually after a null check. Replies are shown by a RepliesAdapter that reports back to
 * this holder as its RepliesListener. Audio callbacks come back through AudioPlayerListener2.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class CorrectionViewHolder extends SocialReplyViewHolder2 implements RepliesAdapter.RepliesListener, AudioPlayerListener2 {

    public final TextView correctionText;
    public final TextView extraCommentText;
    public final RecyclerView repliesView;
    public final View awardBestCorrectionLayout;
    public final View bestCorrectionLayout;
    public RepliesAdapter repliesAdapter;
    /**
     * Null until populateView runs; the click handlers read it without checking, so they depend on
     * the row being bound first.
     */
    public ReplyTarget comment;
    public final KAudioPlayer audioPlayer;
    public final DownloadMediaUseCase imageLoader2;

    public CorrectionViewHolder(View view, CommunityInteractionListener listener, ImageLoader2 imageLoader,
                                Language interfaceLanguage, UserDataStorage userDataStorage,
                                KAudioPlayer audioPlayer, DownloadMediaUseCase imageLoader2) {
        super(view, imageLoader, interfaceLanguage, userDataStorage);
        // The field belongs to the superclass; the handlers below test it for null before
        // forwarding.
        this.listener = listener;
        this.audioPlayer = audioPlayer;
        this.imageLoader2 = imageLoader2;
        awardBestCorrectionLayout = view.findViewById(R.id.award_best_correction_layout);
        bestCorrectionLayout = view.findViewById(R.id.best_correction_layout);
        correctionText = view.findViewById(R.id.social_comment_correction);
        extraCommentText = view.findViewById(R.id.social_comment_extracomment);
        repliesView = view.findViewById(R.id.social_comment_replies);
        view.findViewById(R.id.social_details_avatar).setOnClickListener(v -> openAuthorProfile());
        view.findViewById(R.id.social_details_user_name).setOnClickListener(v -> openAuthorProfile());
        replyButton.setOnClickListener(v -> onReplyClicked());
        awardBestCorrectionLayout.setOnClickListener(v -> awardBestCorrection());
        bestCorrectionLayout.setOnClickListener(v -> markBestCorrection());
        // Runs last because the adapter needs audioPlayer, imageLoader2 and repliesView, which are
        // all assigned above.
        setupReplies(listener);
    }

    public final void setupReplies(CommunityInteractionListener listener) {
        // Passing this as the RepliesListener routes reply expansion and reply clicks back through
        // onRepliesExpanded and onReplyButtonClicked.
        repliesAdapter = new RepliesAdapter(
            listener,
            this,
            imageLoader,
            interfaceLanguage,
            sessionPreferences,
            audioPlayer,
            imageLoader2
        );
        repliesView.setItemAnimator(new CommentItemAnimator());
        // Nested scrolling is off so the inner replies list does not scroll separately from the
        // outer list.
        repliesView.setNestedScrollingEnabled(false);
        repliesView.setLayoutManager(new LinearLayoutManager(context));
        repliesView.setAdapter(repliesAdapter);
    }

    /**
     * Optimistic local update: if the current vote is DOWN, the down count is lowered first, then
     * the up button shows the stored count plus one. For example, with 4 positive votes and a
     * prior down vote, the up button reads 5. Only the vote state on comment changes; its counts
     * stay as they were.
     */
    public final void upvote() {
        if (comment.getMyVote() == UserVoteState.DOWN) {
            decrementVoteCount(thumbsDownButton);
        }

        int oldPositiveVotes = comment.getPositiveVotes();
        int newPositiveVotes = oldPositiveVotes + 1;
        thumbsUpButton.setText(String.format(Locale.US, "%d", newPositiveVotes));
        comment.setMyVote(UserVote.THUMBS_UP);
    }

    /**
     * Mirrors upvote: with 2 stored negative votes and a prior up vote, the up count is lowered
     * and the down button reads 3.
     */
    public final void downvote() {
        if (comment.getMyVote() == UserVoteState.UP) {
            decrementVoteCount(thumbsUpButton);
        }

        int oldNegativeVotes = comment.getNegativeVotes();
        int newNegativeVotes = oldNegativeVotes + 1;
        thumbsDownButton.setText(String.format(Locale.US, "%d", newNegativeVotes));
        comment.setMyVote(UserVote.THUMBS_DOWN);
    }

    public final void awardBestCorrection() {
        // Only the owner of the written exercise may act, and never on a correction they wrote
        // themselves.
        if (listener == null || !comment.belongsToMyWrittenExercise() || isLoggedUser(comment.getAuthorId())) {
            return;
        }
        listener.onAwardBestCorrectionClicked(comment.getId());
    }

    public final void markBestCorrection() {
        // Uses the same guard as awardBestCorrection.
        if (listener == null || !comment.belongsToMyWrittenExercise() || isLoggedUser(comment.getAuthorId())) {
            return;
        }
        listener.onBestCorrectionClicked(comment.getId());
    }

    public final void onReplyClicked() {
        if (listener != null) {
            listener.onReplyButtonClicked(comment, comment.getAuthorName());
        }
    }

    /**
     * Only the delete action is handled; the conversation type sent with it comes from whether the
     * correction has a voice answer.
     */
    public final void onMenuItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.action_delete_social_exercise) {
            listener.deleteOwnCorrectionClicked(getCommentId(), getConversationType());
        }
    }

    @Override
    public void onTranslateClicked() {
        // Returning before the super call leaves the base translation UI untouched when nobody can
        // handle the request.
        if (listener == null) {
            return;
        }
        super.onTranslateClicked();
        // The extra comment, not the answer, is translated, and its HTML is stripped to plain text
        // first.
        String textToTranslate = HtmlExtensionsKt.fromHtml(comment.getExtraComment()).toString();
        listener.translateCommentClicked(comment.getId(), textToTranslate);
    }

    public final void openAuthorProfile() {
        if (listener == null) {
            return;
        }

        // The author object is checked, but only its id is passed on.
        if (comment.getAuthor() == null) {
            return;
        }
        listener.openProfilePage(comment.getAuthorId());
    }

    public final void populateTextAnswer(boolean shouldShowTranslation) {
        mediaPlayerView.setVisibility(View.GONE);
        // The translate button appears only when the caller asks for it and the correction is not
        // the logged user's own.
        shouldShowTranslateButton(shouldShowTranslation && !isLoggedUser(comment.getAuthorId()));
        if (StringUtils.isEmpty(comment.getAnswer())) {
            correctionText.setVisibility(View.GONE);
        } else {
            correctionText.setVisibility(View.VISIBLE);
            correctionText.setText(HtmlExtensionsKt.fromHtml(comment.getAnswer()));
        }
    }

    public final void populateVoiceAnswer() {
        mediaPlayerView.setVisibility(View.VISIBLE);
        shouldShowTranslateButton(false);
        correctionText.setVisibility(View.GONE);
        // A new player view is built on each bind, and this holder is passed as its listener so
        // playback events reach onPlayingAudio.
        new VoiceAudioPlayerView(context, mediaPlayerView, audioPlayer, imageLoader2).populate(comment.getVoice(), this);
    }

    public final void updateAwardVisibility() {
        awardBestCorrectionLayout.setVisibility(isAwardable() ? View.VISIBLE : View.GONE);
    }

    public final void updateBestCorrectionVisibility() {
        bestCorrectionLayout.setVisibility(comment.isBestCorrection() ? View.VISIBLE : View.GONE);
    }

    public final void populateAnswer(boolean shouldShowTranslation) {
        // SPOKEN means comment has a voice answer (see getConversationType); anything else is
        // treated as written.
        if (getConversationType() == ConversationType.SPOKEN) {
            populateVoiceAnswer();
        } else {
            populateTextAnswer(shouldShowTranslation);
        }
    }

    public final void populateExtraComment() {
        String extraComment = comment.getExtraComment();
        if (StringUtils.isNotBlank(extraComment)) {
            // A stored translation is shown right away and the translate button is hidden. Because
            // populateView calls this after populateAnswer, that overrides the choice made in
            // populateTextAnswer.
            if (comment.getTranslation() != null) {
                showGoogleTranslationLogo();
                translatedTextView.setText(comment.getTranslation());
                translationView.setVisibility(View.VISIBLE);
                shouldShowTranslateButton(false);
            } else {
                translationView.setVisibility(View.GONE);
            }

            extraCommentText.setText(HtmlExtensionsKt.fromHtml(extraComment));
            extraCommentText.setVisibility(View.VISIBLE);
        } else {
            extraCommentText.setVisibility(View.GONE);
            translationView.setVisibility(View.GONE);
        }
        // The loading indicator is hidden whatever the branch, so a finished or abandoned
        // translation request never leaves it spinning.
        translationLoadingView.setVisibility(View.GONE);
    }

    public final void populateReplies(boolean shouldShowTranslation, boolean canBeFlagged) {
        repliesAdapter.setSocialReplies(comment.getId(), comment.getReplies(), comment.areRepliesExpanded(), shouldShowTranslation, canBeFlagged);
    }

    public final boolean isAwardable() {
        // For example, a correction on my own written exercise, by another user and not yet best,
        // is awardable; once it is marked best it is not.
        return comment.belongsToMyWrittenExercise() &&
                !comment.isBestCorrection() &&
                !isLoggedUser(comment.getAuthorId());
    }

    @Override
    public String getCommentId() {
        return comment.getId();
    }

    @Override
    public boolean isVotingAllowed() {
        return comment.getFlagged();
    }

    public ConversationType getConversationType() {
        if (comment.getVoice() != null) {
            return ConversationType.SPOKEN;
        } else {
            return ConversationType.WRITTEN;
        }
    }


    public void populateView(ReplyTarget correction, boolean shouldShowTranslation, boolean canBeFlagged) {
        // A null correction leaves the row showing whatever it was bound to before.
        if (correction == null) {
            return;
        }
        translationLoadingView.setVisibility(View.GONE);
        // Must be assigned before the helpers below, since each reads comment.
        comment = correction;

        updateAwardVisibility();
        updateBestCorrectionVisibility();
        populate2(comment.getAuthor(), listener, canBeFlagged);
        populateAnswer(shouldShowTranslation);
        populateExtraComment();
        setFormattedDate(comment.getTimeStampInMillis());
        setVoteCounts(comment.getNegativeVotes(), comment.getPositiveVotes());
        updateVotes(isLoggedUser(comment.getAuthorId()), comment.getMyVote());
        populateReplies(shouldShowTranslation, canBeFlagged);
    }

    @Override
    public void onPlayingAudio(VoiceAudioPlayerView audioPlayerView) {
        listener.onPlayingAudio(audioPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        listener.onPlayingAudioError();
    }

    @Override
    public void onRepliesExpanded() {
        // Recorded on the model, so the next populateReplies passes areRepliesExpanded as true and
        // the expansion survives rebinding.
        comment.setCorrectionAsExpanded();
    }

    @Override
    public void onReplyButtonClicked(String authorName) {
        if (listener != null) {
            listener.onReplyButtonClicked(comment, authorName);
        }
    }

    @Override
    public void onThumbsDown() {
        if (listener == null) {
            return;
        }
        // The listener is told first, then the local count and state are updated; downvote must
        // run before updateVoteState because it sets the new vote that is read there.
        listener.onThumbsDownButtonClicked(comment.getId());
        animateView(thumbsDownButton);
        downvote();
        updateVoteState(comment.getMyVote());
    }

    @Override
    public void onThumbsUp() {
        if (listener == null) {
            return;
        }
        // Same order as onThumbsDown, using the up counterpart.
        listener.onThumbsUpButtonClicked(comment.getId());
        animateView(thumbsUpButton);
        upvote();
        updateVoteState(comment.getMyVote());
    }

    @Override
    public void onPopulateOwnMenu(ActionMenuPopup builder) {
        builder.inflate(R.menu.actions_own_exercise);
        // Returning true marks the menu click as handled.
        builder.setItemClickListener(item -> {
            onMenuItemClicked(item);
            return true;
        });
        builder.show();
    }
}
