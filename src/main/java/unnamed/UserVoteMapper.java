/*
 * Maps an API vote to a thumbs value: 1 becomes thumbs up, and any other value, such as 0 or -1,
 * becomes thumbs down.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.UserVote;

public class UserVoteMapper {
    public UserVote lowerToUpperLayer(ApiUserVote vote) {
        return vote.getVote() == 1 ? UserVote.THUMBS_UP : UserVote.THUMBS_DOWN;
    }
}
