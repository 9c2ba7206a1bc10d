/*
 * Packs raw vote counts and the user's vote string into a SocialExerciseVotes. The counts pass
 * through unchanged, and only the vote string is parsed.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.common.help_others.model.SocialExerciseVotes;
import com.pelbeza.android.common.help_others.model.UserVoteState;

import org.apache.commons.lang3.StringUtils;

public class SocialExerciseVotesMapper {

    public SocialExerciseVotesMapper(){
    }

    public SocialExerciseVotes lowerToUpperLayer(int totalVotes, int positiveVotes, int negativeVotes, String userVote) {
        return new SocialExerciseVotes(totalVotes, positiveVotes, negativeVotes, parseUserVote(userVote));
    }

    private UserVoteState parseUserVote(String userVote) {
        // StringUtils.isNumeric is false for null, for "", and for signed text such as "-1", so
        // all of these give NONE. "1" becomes getUserVote(1). A digit string beyond the int range,
        // such as "99999999999", passes this check and then makes Integer.parseInt throw
        // NumberFormatException.
        if (StringUtils.isNumeric(userVote)) {
            return UserVoteState.getUserVote(Integer.parseInt(userVote));
        } else {
            return UserVoteState.NONE;
        }
    }
}
