/*
 * Turns an API reply into a domain SocialExerciseReply. The id, body, flag and timestamp are
 * copied as they are. The author and voice go through their own mappers. The four vote fields are
 * combined into one SocialExerciseVotes through votesMapper. The reverse direction takes no
 * argument and always throws.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseReply;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;
import com.pelbeza.android.common.help_others.model.SocialExerciseReply;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.common.help_others.model.SocialExerciseVotes;
import com.pelbeza.android.common.profile.model.Author;

public class SocialExerciseReplyApiDomainMapper {

    private final AuthorApiDomainMapper authorMapper;
    private final SocialExerciseVotesMapper votesMapper;
    private final SocialVoiceAudioMapper voiceAudioMapper;

    public SocialExerciseReplyApiDomainMapper(AuthorApiDomainMapper authorMapper, SocialExerciseVotesMapper votesMapper, SocialVoiceAudioMapper voiceAudioMapper) {
        this.authorMapper = authorMapper;
        this.votesMapper = votesMapper;
        this.voiceAudioMapper = voiceAudioMapper;
    }

    public ApiSocialExerciseReply upperToLowerLayer() {
        throw new UnsupportedOperationException();
    }

    public SocialExerciseReply lowerToUpperLayer(ApiSocialExerciseReply apiReply) {
        // A null apiReply throws NullPointerException here, before any nested mapper runs.
        String id = apiReply.getId();
        Author author = authorMapper.lowerToUpperLayer(apiReply.getAuthor());
        String body = apiReply.getBody();
        int totalVotes = apiReply.getTotalVotes();
        int positiveVotes = apiReply.getPositiveVotes();
        int negativeVotes = apiReply.getNegativeVotes();
        String userVote = apiReply.getUserVote();
        SocialExerciseVoiceAudio voice = voiceAudioMapper.lowerToUpperLayer(apiReply.getVoice());
        // The counts are passed through unchanged. Only the userVote string is interpreted, and a
        // non-numeric value such as "up" or null becomes UserVoteState.NONE.
        SocialExerciseVotes socialExerciseVotes = votesMapper.lowerToUpperLayer(totalVotes, positiveVotes, negativeVotes, userVote);
        boolean flagged = apiReply.getFlagged();
        // The timestamp is passed through without unit conversion. SocialSummaryApiDomainMapper,
        // by contrast, turns seconds into a Date.
        long timestamp = apiReply.getTimestamp();

        // The constructor order differs from the read order above: votes come before timestamp,
        // and voice before flagged.
        return new SocialExerciseReply(id, author, body, socialExerciseVotes, timestamp, voice, flagged);
    }
}
