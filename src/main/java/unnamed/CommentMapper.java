/*
 * Converts an API comment into a ReplyTarget. lowerToUpperLayer reads the fields of the ApiComment
 * and passes parts of it to their own mappers: the author, the vote counts with the user's vote,
 * the voice, and each reply. It then asks the user session whether the given user id is the
 * logged-in user. The mappers and the session are injected once and reused across calls.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class CommentMapper {
    public final ApiAuthorMapper authorMapper;
    public final ReplyMapper replyMapper;
    public final VoteMapper voteMapper;
    public final UserDataStorage userSession;
    public final VoiceMapper voiceMapper;

    public CommentMapper(ApiAuthorMapper authorMapper, ReplyMapper replyMapper,
                         VoteMapper voteMapper, UserDataStorage userSession, VoiceMapper voiceMapper) {
        this.authorMapper = authorMapper;
        this.replyMapper = replyMapper;
        this.voteMapper = voteMapper;
        this.userSession = userSession;
        this.voiceMapper = voiceMapper;
    }

    /**
     * True only when userId is non-blank and equals the session's logged user id; a null, empty or
     * whitespace-only id returns false without querying the session.
     */
    public final boolean isLoggedUser(String userId) {
        if (StringUtils.isNotBlank(userId)) {
            return userId.equals(userSession.getLoggedUserId());
        }
        return false;
    }

    public ReplyTarget lowerToUpperLayer(ApiComment comment, String userId) {
        String id = comment.getId();
        ApiAuthor author = authorMapper.lowerToUpperLayer(comment.getAuthor());
        String body = comment.getBody();
        String extraComment = comment.getExtraComment();
        int totalVotes = comment.getTotalVotes();
        int positiveVotes = comment.getPositiveVotes();
        int negativeVotes = comment.getNegativeVotes();
        String userVote = comment.getUserVote();
        VoteTally voteTally = voteMapper.lowerToUpperLayer(totalVotes, positiveVotes, negativeVotes, userVote);
        ApiVoice voice = voiceMapper.lowerToUpperLayer(comment.getVoice());
        // Replies are mapped one by one, keeping their API order.
        ArrayList<Reply> replyList = new ArrayList<Reply>();
        for (ApiReply apiReply : comment.getReplies()) {
            replyList.add(replyMapper.lowerToUpperLayer(apiReply));
        }
        boolean bestCorrection = comment.isBestCorrection();
        long timeStamp = comment.getTimestamp();
        boolean flagged = comment.getFlagged();
        // The flag comes from the userId argument, not from the comment's author.
        boolean loggedUser = isLoggedUser(userId);
        return new ReplyTarget(id, author, body, extraComment, voteTally, replyList, bestCorrection,
                timeStamp, loggedUser, voice, flagged);
    }
}
