/*
 * Maps a vote response to a UserVote: only the value 1 gives THUMBS_UP, and any other value, for
 * example 0 or -1, gives THUMBS_DOWN.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.help_others.model.ApiInteractionVoteResponse;
import com.pelbeza.android.common.help_others.model.UserVote;

public class SocialCorrectionVoteResultApiDomainMapper {

    public UserVote lowerToUpperLayer(ApiInteractionVoteResponse response) {
        return response.getVote() == 1 ? UserVote.THUMBS_UP : UserVote.THUMBS_DOWN;
    }
}
