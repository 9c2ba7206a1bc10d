/*
 * Turns one API correction into a SocialExerciseComment. The author, the vote counts with the
 * user's vote, the voice audio and each reply go to their own mappers. The logged-user flag comes
 * from comparing the id the caller passes with the session's logged-user id, read at mapping time.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseComments;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseReply;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.common.help_others.model.SocialExerciseReply;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.common.help_others.model.SocialExerciseVotes;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class SocialExerciseCommentApiDomainMapper {

    private final AuthorApiDomainMapper authorMapper;
    private final SocialExerciseReplyApiDomainMapper replyMapper;

    private final SocialExerciseVotesMapper votesMapper;

    /**
     * Read on every mapping, so the logged-user flag reflects the session when mapping runs, not
     * when the mapper was constructed.
     */
    private final SessionPreferencesDataSource sessionPreferences;
    private final SocialVoiceAudioMapper voiceAudioMapper;

    public SocialExerciseCommentApiDomainMapper(AuthorApiDomainMapper authorMapper,
                                                SocialExerciseReplyApiDomainMapper replyMapper,
                                                SocialExerciseVotesMapper votesMapper,
                                                SessionPreferencesDataSource sessionPreferences,
                                                SocialVoiceAudioMapper voiceAudioMapper) {
        this.authorMapper = authorMapper;
        this.replyMapper = replyMapper;
        this.votesMapper = votesMapper;
        this.sessionPreferences = sessionPreferences;
        this.voiceAudioMapper = voiceAudioMapper;
    }

    public ApiSocialExerciseComments upperToLowerLayer(SocialExerciseComment exerciseDetails) {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads the fields in turn and assembles a new SocialExerciseComment. getReplies is iterated
     * directly, so it must not be null, and the replies keep their API order.
     */
    public SocialExerciseComment lowerToUpperLayer(ApiSocialExerciseComments correction, String correctionAuthorId) {
        String id = correction.getId();
        Author author = authorMapper.lowerToUpperLayer(correction.getAuthor());
        String body = correction.getBody();
        String extraComment = correction.getExtraComment();
        int totalVotes = correction.getTotalVotes();
        int positiveVotes = correction.getPositiveVotes();
        int negativeVotes = correction.getNegativeVotes();
        String vote = correction.getUserVote();

        // The raw counts and the user's vote string are passed on unchanged; no arithmetic or
        // consistency check happens here, so a total is not compared with positive plus negative.
        SocialExerciseVotes votes = votesMapper.lowerToUpperLayer(totalVotes, positiveVotes, negativeVotes, vote);
        SocialExerciseVoiceAudio voiceAudio = voiceAudioMapper.lowerToUpperLayer(correction.getVoice());
        ArrayList<SocialExerciseReply> replies = new ArrayList<>();
        for (ApiSocialExerciseReply reply : correction.getReplies()) {
            replies.add(replyMapper.lowerToUpperLayer(reply));
        }
        boolean isBestCorrection = correction.isBestCorrection();
        // The timestamp is copied unchanged; no unit conversion happens here.
        long timestampInSeconds = correction.getTimestamp();
        boolean flagged = correction.getFlagged();
        return new SocialExerciseComment(id, author, body, extraComment, votes, replies, isBestCorrection,
                timestampInSeconds, isLoggedUser(correctionAuthorId), voiceAudio, flagged);
    }

    /**
     * A null or blank id, for example "" or "  ", gives false before any comparison, so a missing
     * id never matches. Otherwise the flag needs an exact, case-sensitive equals with
     * getLoggedUserId.
     */
    private boolean isLoggedUser(String authorCommentUserId) {
        return StringUtils.isNotBlank(authorCommentUserId) && authorCommentUserId.equals(sessionPreferences.getLoggedUserId());
    }
}
