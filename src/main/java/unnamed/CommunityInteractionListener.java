/*
 * Declares callbacks that a host implements to react to actions on community conversations,
 * comments, corrections and replies. Most callbacks identify their target by string ids, and each
 * delete callback also passes the ConversationType. Audio playback reports the playing
 * VoiceAudioPlayerView or an error without details. Translation callbacks carry the text to
 * translate along with the comment id, plus the reply id for replies.
 */
package unnamed;

import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.FlagAbuseType;

public interface CommunityInteractionListener {
    void deleteConversationClicked(String conversationId, ConversationType conversationType);

    void deleteOwnCommentClicked(String commentId, ConversationType conversationType);

    void deleteOwnCorrectionClicked(String correctionId, ConversationType conversationType);

    void onAddFriendClicked(String userId);

    void onAwardBestCorrectionClicked(String commentId);

    void onBestCorrectionClicked(String commentId);

    void onCorrectButtonClicked(SourcePage sourcePage);

    void onFlagAbuseClicked(String entityId, FlagAbuseType flagAbuseType);

    void onPlayingAudio(VoiceAudioPlayerView voiceAudioPlayerView);

    void onPlayingAudioError();

    void onReplyButtonClicked(ReplyTarget replyTarget, String commentId);

    void onThumbsDownButtonClicked(String commentId);

    void onThumbsUpButtonClicked(String commentId);

    void openProfilePage(String userId);

    void translateCommentClicked(String commentId, String text);

    void translateReplyClicked(String commentId, String replyId, String text);
}
