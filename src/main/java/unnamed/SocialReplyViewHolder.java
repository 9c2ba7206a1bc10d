/*
 * Binds one social reply to a list row. populateView stores the reply and language, then sets the
 * divider, author header, answer, date and vote counts. A reply with a voice recording is treated
 * as spoken and played through a VoiceAudioPlayerView; otherwise the HTML answer is shown with any
 * stored translation. Clicks go to the community and reply listeners, and thumbs clicks update the
 * counts on screen at once. Every handler reads the reply field, so populateView must first have
 * run with a non-null reply.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.UserVote;
import com.pelbeza.android.common.help_others.model.UserVoteState;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SocialReplyViewHolder extends SocialReplyViewHolder2 implements AudioPlayerListener2 {

    public final KAudioPlayer audioPlayer;
    public final DownloadMediaUseCase downloadMediaUseCase;
    public final TextView replyText;
    public final View dividerView;
    public final View shadowView;
    public final LinearLayout translationView2;
    public final SocialReplies.SocialReplyListener replyListener;
    /**
     * Language passed to populateView; it is sent along with each translation request.
     */
    public String language;
    /**
     * The reply currently bound. It is null until populateView receives a non-null reply and is
     * replaced each time the row is reused.
     */
    public SocialReply reply;

    public SocialReplyViewHolder(View itemView, CommunityInteractionListener listener, SocialReplies.SocialReplyListener socialReplyListener,
                                 ImageLoader2 imageLoader, Language interfaceLanguage, SessionPreferencesDataSource sessionPrefDataSource,
                                 KAudioPlayer audioPlayer,
                                 DownloadMediaUseCase downloadMediaUseCase) {
        // The superclass receives the shared views and services; listener is an inherited field
        // assigned here.
        super(itemView, imageLoader, interfaceLanguage, sessionPrefDataSource);
        this.listener = listener;
        this.replyListener = socialReplyListener;
        this.replyText = (TextView) itemView.findViewById(IdResources3.social_reply_text);
        this.dividerView = itemView.findViewById(IdResources3.social_reply_divider);
        this.shadowView = itemView.findViewById(IdResources3.social_reply_shadow);
        this.translationView2 = (LinearLayout) itemView.findViewById(IdResources3.translation_view);
        this.audioPlayer = audioPlayer;
        this.downloadMediaUseCase = downloadMediaUseCase;
        // Both the avatar and the user name open the author's profile.
        itemView.findViewById(IdResources3.social_details_avatar).setOnClickListener(view -> openAuthorProfile());
        itemView.findViewById(IdResources3.social_details_user_name).setOnClickListener(view -> openAuthorProfile());
        this.replyButton.setOnClickListener(view -> {
            onReplyClicked();
        });
        this.translateButton.setOnClickListener(view -> {
            onTranslateClicked2();
        });
    }


    @Override
    public void populateOwnMenu(CommentMenu popupMenu) {
        // The own-reply menu offers delete, and the deletion is reported with the reply's id and
        // conversation type. Every item click is reported as handled.
        popupMenu.inflate(MenuResources.actions_own_exercise);
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == IdResources3.action_delete_social_exercise) {
                listener.deleteOwnCommentClicked(getCommentId(), getConversationType());
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public String getCommentId() {
        return reply.getId();
    }

    /**
     * Shows one more than the reply's stored down votes and records a down vote; an existing up
     * vote is first taken off the up counter. For example, with 4 stored down votes and an up vote
     * already cast, the up button drops by one and the down button reads 5. The stored counts on
     * the reply are not changed.
     */
    public final void incrementNegativeVotes() {
        if (reply.getMyVote() == UserVoteState.UP) {
            decrementVoteCount(thumbsUpButton);
        }
        int convertedNum = reply.getNegativeVotes() + 1;
        thumbsDownButton.setText(String.format(Locale.US, "%d", convertedNum));
        reply.setMyVote(UserVote.THUMBS_DOWN);
    }

    /**
     * Mirror of incrementNegativeVotes: an existing down vote is taken off first, and the up
     * button shows the stored count plus one.
     */
    public final void incrementPositiveVotes() {
        if (reply.getMyVote() == UserVoteState.DOWN) {
            decrementVoteCount(thumbsDownButton);
        }
        int convertedNum = reply.getPositiveVotes() + 1;
        thumbsUpButton.setText(String.format(Locale.US, "%d", convertedNum));
        reply.setMyVote(UserVote.THUMBS_UP);
    }

    /**
     * Ignores the tap when there is no listener or the author id is blank.
     */
    public final void openAuthorProfile() {
        if (listener != null && StringUtils.isNotBlank(reply.getAuthorId())) {
            listener.openProfilePage(reply.getAuthorId());
        }
    }

    /**
     * Passes the reply author's name to the reply listener; does nothing when there is no
     * listener.
     */
    public final void onReplyClicked() {
        if (this.replyListener != null) {
            this.replyListener.onReplyButtonClicked(reply.getAuthorName());
        }
    }

    /**
     * Text branch. The translate button is offered only when the logo flag is set and the author
     * is not the logged user. A translation already stored on the reply hides the button again and
     * shows the translated text with the translation logo.
     */
    public final void showTextAnswer(boolean showGoogleLogo) {
        translationLoadingView.setVisibility(View.GONE);
        replyText.setVisibility(View.VISIBLE);
        mediaPlayerView.setVisibility(View.GONE);
            
        replyText.setText(HtmlExtensionsKt.fromHtml(reply.getAnswer()));
        
        boolean canShowTranslateButton = showGoogleLogo && !isLoggedUser(reply.getAuthorId());
        shouldShowTranslateButton(canShowTranslateButton);
        if (reply.getTranslation() != null) {
            translateButton.setVisibility(View.GONE);
            translatedTextView.setText(reply.getTranslation());
            translationView2.setVisibility(View.VISIBLE);
            showGoogleTranslationLogo();
            shouldShowTranslateButton(false);
        } else {
            translationView.setVisibility(View.GONE);
        }
    }

    /**
     * Voice branch. It hides the text and the translate button, then builds a new player view for
     * the reply's voice, with this row as its listener for playback events.
     */
    public final void showVoiceAnswer() {
        mediaPlayerView.setVisibility(View.VISIBLE);
        shouldShowTranslateButton(false);
        replyText.setVisibility(View.GONE);
        VoiceAudioPlayerView audioPlayerView = new VoiceAudioPlayerView(context, mediaPlayerView, audioPlayer, downloadMediaUseCase);
        audioPlayerView.populate(reply.getVoice(), this);
    }

    public final void showAnswer(boolean showGoogleLogo) {
        ConversationType conversationType = getConversationType();
        if (conversationType == ConversationType.SPOKEN) {
            showVoiceAnswer();
        } else {
            showTextAnswer(showGoogleLogo);
        }
    }

    /**
     * True shows the divider and hides the shadow, and false does the opposite, so exactly one of
     * the two is visible.
     */
    public final void setDividerVisibility(boolean shouldShowDivider) {
        if (shouldShowDivider) {
            dividerView.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
        } else {
            dividerView.setVisibility(View.GONE);
            shadowView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A voice recording makes the reply spoken, otherwise it is written. This choice drives the
     * answer display and is also passed on when the reply is deleted.
     */
    public ConversationType getConversationType() {
        if (reply.getVoice() != null) {
            return ConversationType.SPOKEN;
        }
        return ConversationType.WRITTEN;
    }

    @Override
    public boolean isVotingAllowed() {
        // Voting permission is taken straight from the reply's isFlagged value.
        return reply.isFlagged();
    }

    @Override
    public void onPlayingAudio(VoiceAudioPlayerView voiceAudioPlayerView) {
        // Playback start is forwarded to the community listener; playback errors below go to the
        // reply listener instead.
        this.listener.onPlayingAudio(voiceAudioPlayerView);
    }

    @Override
    public void onPlayingAudioError() {
        this.replyListener.onPlayingAudioError();
    }

    /**
     * Does nothing for a null reply, leaving the previous binding in place. The reply is stored
     * before the helpers run because each of them reads it.
     */
    public void populateView(String currentUserLanguage, SocialReply socialReply, boolean shouldHideDivider, boolean showGoogleLogo, boolean isLoggedUser) {
        if (socialReply != null) {
            this.language = currentUserLanguage;
            this.reply = socialReply;
            socialReply.getId();
            setDividerVisibility(shouldHideDivider);
            populate2(reply.getAuthor(), this.listener, isLoggedUser);
            showAnswer(showGoogleLogo);
            setFormattedDate(reply.getTimeStampInMillis());
            setVoteCounts(reply.getNegativeVotes(), socialReply.getPositiveVotes());
            // The vote state is set from whether the author is the logged user and from the user's
            // existing vote on the reply.
            updateVotes(isLoggedUser(reply.getAuthorId()), reply.getMyVote());
        }
    }

    @Override
    public void onThumbsDown() {
        // Does nothing without a listener. Otherwise it notifies, animates, updates the counts
        // locally, and then refreshes the state. That last step reads the myVote just set by
        // incrementNegativeVotes, so the order matters.
        if (listener != null) {
            listener.onThumbsDownButtonClicked(reply.getId());
            animateView(thumbsDownButton);
            incrementNegativeVotes();
            updateVoteState(reply.getMyVote());
        }
    }

    @Override
    public void onThumbsUp() {
        // Same sequence as onThumbsDown, applied to the up button and the up count.
        if (listener != null) {
            listener.onThumbsUpButtonClicked(reply.getId());
            animateView(thumbsUpButton);
            incrementPositiveVotes();
            updateVoteState(reply.getMyVote());
        }
    }

    /**
     * Requires a listener and a non-blank author id. The superclass's translate handling runs
     * first, then the listener is asked to translate the answer as plain text produced by
     * fromHtml.
     */
    public final void onTranslateClicked2() {
        if (listener != null && StringUtils.isNotBlank(reply.getAuthorId())) {
            super.onTranslateClicked();
            listener.translateReplyClicked(language, getCommentId(),
                    HtmlExtensionsKt.fromHtml(reply.getAnswer()).toString());
        }
    }

}
