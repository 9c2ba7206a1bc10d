/*
 * Models one correction written on a social exercise: its author, answer, extra comment, optional
 * votes, replies, optional voice clip and a few flags. The vote getters and setMyVote pass through
 * to SocialExerciseVotes and return 0 or null when it is absent. setAuthorFriendshipRequested
 * updates the matching author and then hands the same update to every reply. Identity rests on the
 * id alone, and bestCorrection, repliesExpanded and the votes object are the only state that
 * changes after construction.
 */
package com.pelbeza.android.common.help_others.model;

import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.Friendship;

import java.io.Serializable;
import java.util.List;

public class SocialExerciseComment implements Serializable {

    private final String id;
    private final Author author;
    private final String answer;
    private final String extraComment;
    private final SocialExerciseVotes socialExerciseVotes;
    private final List<SocialExerciseReply> replies;
    /**
     * Stored in seconds; getTimeStampInMillis derives milliseconds from it.
     */
    private final long timeStampInSeconds;
    private final boolean ownWrittenExercise;
    private final boolean flagged;
    /**
     * Starts false, and only setCorrectionAsExpanded changes it; nothing sets it back.
     */
    private boolean repliesExpanded;
    private boolean bestCorrection;
    private SocialExerciseVoiceAudio voice;

    /**
     * Nothing is checked for null here; despite its name, authorId is the whole Author object.
     */
    public SocialExerciseComment(String id, Author authorId, String answer, String extraComment,
            SocialExerciseVotes votes, List<SocialExerciseReply> replies, boolean bestCorrection,
            long timeStamp, boolean ownWrittenExercise, SocialExerciseVoiceAudio voice,
            boolean flagged) {
        this.id = id;
        this.author = authorId;
        this.answer = answer;
        this.extraComment = extraComment;
        this.socialExerciseVotes = votes;
        this.replies = replies;
        this.bestCorrection = bestCorrection;
        this.timeStampInSeconds = timeStamp;
        this.ownWrittenExercise = ownWrittenExercise;
        this.voice = voice;
        this.flagged = flagged;
    }

    public String getId() {
        return id;
    }

    public Author getAuthor() {
        return author;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExtraComment() {
        return extraComment;
    }

    public SocialExerciseVotes getSocialExerciseVotes() {
        return socialExerciseVotes;
    }

    public List<SocialExerciseReply> getReplies() {
        return replies;
    }

    public boolean isBestCorrection() {
        return bestCorrection;
    }

    public void setBestCorrection(boolean correction) {
        this.bestCorrection = correction;
    }

    public long getTimeStampInMillis() {
        // The 1000L literal makes this long arithmetic, for example 90 seconds becomes 90000.
        return timeStampInSeconds * 1000L;
    }

    public long getTimeStampInSeconds() {
        return timeStampInSeconds;
    }

    /**
     * Returns an empty string instead of null when there is no author.
     */
    public String getAuthorId() {
        return getAuthor() != null ? getAuthor().getId() : "";
    }

    public UserVoteState getMyVote() {
        return socialExerciseVotes != null ? socialExerciseVotes.getUserVote() : null;
    }

    /**
     * When there are no votes the call has no effect; otherwise the count moves as described in
     * SocialExerciseVotes.setUserVote.
     */
    public void setMyVote(UserVote userVote) {
        if (socialExerciseVotes != null) {
            socialExerciseVotes.setUserVote(userVote);
        }
    }

    public int getNegativeVotes() {
        return socialExerciseVotes != null ? socialExerciseVotes.getNegativeVotes() : 0;
    }

    public int getPositiveVotes() {
        return socialExerciseVotes != null ? socialExerciseVotes.getPositiveVotes() : 0;
    }

    /**
     * Two comments are equal when their ids match, whatever their other fields hold; the other
     * comment's id must be non-null because equals is called on it.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SocialExerciseComment)) {
            return false;
        }

        SocialExerciseComment comment = (SocialExerciseComment) obj;
        return comment.getId().equals(id);
    }

    /**
     * Uses only the id, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    public int getTotalVotes() {
        return socialExerciseVotes != null ? socialExerciseVotes.getTotalVotes() : 0;
    }

    /**
     * A null reply list counts as 0.
     */
    public int getRepliesNumber() {
        return replies != null ? replies.size() : 0;
    }

    public boolean belongsToMyWrittenExercise() {
        return ownWrittenExercise;
    }

    public boolean areRepliesExpanded() {
        return repliesExpanded;
    }

    public void setCorrectionAsExpanded() {
        repliesExpanded = true;
    }

    /**
     * Unlike getAuthorId, this reads author and replies directly, so both must be non-null. The
     * replies are updated even when this comment's author does not match, because each reply
     * checks its own author.
     */
    public void setAuthorFriendshipRequested(String userId, Friendship friendship) {

        if (author.getId().equals(userId)) {
            author.setFriendshipStatus(friendship);
        }

        propagateFriendshipToReplies(userId, friendship);
    }

    private void propagateFriendshipToReplies(String userId, Friendship friendship) {
        for (SocialExerciseReply reply : replies) {
            reply.setAuthorFriendshipRequested(userId, friendship);
        }
    }

    /**
     * An empty string stands in for a missing author; the author's own name is returned as it is.
     */
    public String getAuthorName() {
        if (getAuthor() == null) {
            return "";
        }

        return getAuthor().getName();
    }

    public SocialExerciseVoiceAudio getVoice() {
        return voice;
    }

    public boolean getFlagged() {
        return flagged;
    }

}
