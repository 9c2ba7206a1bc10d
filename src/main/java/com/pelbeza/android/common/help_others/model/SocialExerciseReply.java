/*
 * Models one reply under a correction, with an optional author, votes and voice clip. The author
 * getters return an empty string and the vote getters return 0 or null when data is missing, so
 * callers need no null checks. setMyVote passes through to SocialExerciseVotes, and
 * setAuthorFriendshipRequested changes the author only when the ids match. All fields are final,
 * so the author and votes objects are the only things these methods change.
 */
package com.pelbeza.android.common.help_others.model;

import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.Friendship;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SocialExerciseReply implements Serializable {

    private final String id;
    private final Author author;
    private final String answer;
    private final SocialExerciseVotes socialExerciseVotes;
    private final long timeStampInSeconds;
    private final boolean flagged;
    private final SocialExerciseVoiceAudio voice;


    /**
     * id and answer are rejected when null; author, votes and voice may be null.
     */
    public SocialExerciseReply(String id, Author author, String answer,
            SocialExerciseVotes votes, long timeStamp, SocialExerciseVoiceAudio voice,
            boolean flagged) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(answer, "answer");

        this.id = id;
        this.author = author;
        this.answer = answer;
        this.socialExerciseVotes = votes;
        this.timeStampInSeconds = timeStamp;
        this.voice = voice;
        this.flagged = flagged;
    }

    public final String getId() {
        return id;
    }

    public final Author getAuthor() {
        return author;
    }

    public final String getAnswer() {
        return answer;
    }

    public final SocialExerciseVoiceAudio getVoice() {
        return voice;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    /**
     * Converts the seconds value with long multiplication, for example 45 becomes 45000.
     */
    public final long getTimeStampInMillis() {
        return timeStampInSeconds * 1000L;
    }

    /**
     * An author that is present must carry a non-null id, or the expression check rejects it; an
     * empty string stands in for a missing author.
     */
    public final String getAuthorId() {
        String authorId;
        if (this.author != null) {
            authorId = this.author.getId();
            Intrinsics.checkNotNullExpressionValue(authorId, "author.id");
        } else {
            authorId = "";
        }


        return authorId;
    }

    /**
     * Null when there are no votes, and also when the votes object holds no user vote.
     */
    public final UserVoteState getMyVote() {
        UserVoteState userVoteState = null;
        SocialExerciseVotes socialExerciseVotes = this.socialExerciseVotes;

        if (socialExerciseVotes != null) {
            userVoteState = socialExerciseVotes.getUserVote();
        }


        return userVoteState;
    }

    public final int getNegativeVotes() {
        SocialExerciseVotes socialExerciseVotes = this.socialExerciseVotes;

        return socialExerciseVotes != null ? socialExerciseVotes.getNegativeVotes() : 0;
    }

    public final int getPositiveVotes() {
        SocialExerciseVotes socialExerciseVotes = this.socialExerciseVotes;

        return socialExerciseVotes != null ? socialExerciseVotes.getPositiveVotes() : 0;
    }

    /**
     * A null author or a null name both become an empty string, so the result is never null.
     */
    public final String getAuthorName() {
        String authorName;
        if (this.author != null) {
            String name = this.author.getName();
            if (name == null) {
                name = "";
            }

            authorName = name;
        } else {
            authorName = "";
        }


        return authorName;
    }

    /**
     * The vote must be non-null; with no votes object the call does nothing.
     */
    public final void setMyVote(UserVote userVote) {
        Intrinsics.checkNotNullParameter(userVote, "vote");
        SocialExerciseVotes socialExerciseVotes = this.socialExerciseVotes;

        if (socialExerciseVotes != null) {
            socialExerciseVotes.setUserVote(userVote);
        }
    }

    /**
     * The match goes through getAuthorId, so with no author only an empty authorId matches, and
     * the null check that follows then skips the update.
     */
    public final void setAuthorFriendshipRequested(String authorId,
            Friendship friendship) {
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        Intrinsics.checkNotNullParameter(friendship, "friendship");

        if (Intrinsics.areEqual(authorId, getAuthorId())) {
            Author author = this.author;
            if (author != null) {
                author.setFriendshipStatus(friendship);
            }
        }
    }
}
