/*
 * Models a full exercise with its answer, author, corrections, star rating and activity details.
 * Many getters read through the rating or the activity info, so those objects must be present when
 * the getters are called. setFriendshipStatusForAuthor updates the exercise author when ids match
 * and then passes the update to each comment, which in turn passes it to its replies, so one call
 * reaches every author in the thread. Timestamps are kept in seconds and converted on read.
 */
package com.pelbeza.android.common.help_others.model;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.Author;
import com.pelbeza.android.common.profile.model.Friendship;

import java.io.Serializable;
import java.util.List;

public class SocialExerciseDetails implements Serializable {
    
    private final String id;
    private final Language language;
    private final String answer;
    private final Author author;
    /**
     * hasCorrections accepts a null list, but hasBestCorrectionAlready, getCommentAt and the
     * friendship update iterate or index it directly and need it non-null.
     */
    private final List<SocialExerciseComment> comments;
    private final SocialExerciseRating rating;
    private final SocialExerciseDetailsActivityInfo activityInfo;
    private final boolean seen;
    private final long timeStampInSeconds;
    private final ConversationType type;
    private final boolean flagged;
    private SocialExerciseVoiceAudio voice;

    public SocialExerciseDetails(String id, Language language, String answer, Author author, List<SocialExerciseComment> comments,
            SocialExerciseRating rating, SocialExerciseDetailsActivityInfo activityInfo,
            boolean seen, long timeStampInSeconds, ConversationType type,
            SocialExerciseVoiceAudio voice, boolean flagged) {
        this.id = id;
        this.language = language;
        this.answer = answer;
        this.author = author;
        this.comments = comments;
        this.rating = rating;
        this.activityInfo = activityInfo;
        this.seen = seen;
        this.timeStampInSeconds = timeStampInSeconds;
        this.type = type;
        this.voice = voice;
        this.flagged = flagged;
    }

    public String getId() {
        return id;
    }

    public Language getLanguage() {
        return language;
    }

    public String getAnswer() {
        return answer;
    }

    public Author getAuthor() {
        return author;
    }

    public List<SocialExerciseComment> getComments() {
        return comments;
    }

    public SocialExerciseRating getRating() {
        return rating;
    }

    public SocialExerciseDetailsActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public boolean isSeen() {
        return seen;
    }

    /**
     * Goes through getAuthorId, so with no author only an empty userId matches.
     */
    public boolean belongsToUser(String userId) {
        return getAuthorId().equals(userId);
    }

    /**
     * Seconds times 1000L, in long arithmetic.
     */
    public long getTimestampInMillis() {
        return timeStampInSeconds * 1000L;
    }

    public String getAuthorId() {
        return getAuthor() != null ? getAuthor().getId() : "";
    }

    public String getAuthorName() {
        return getAuthor() != null ? getAuthor().getName() : "";
    }

    /**
     * True as soon as one comment is marked best; an empty list gives false.
     */
    public boolean hasBestCorrectionAlready() {
        for(SocialExerciseComment comment : comments) {
            if(comment.isBestCorrection()) {
                return true;
            }
        }
        return false;
    }


    /**
     * The rating must be present; for example a count of 120 comes back as "(99+)".
     */
    public String getRatingFormattedRateCount() {
        return rating.getFormattedRateCount();
    }

    public float getAverageRating() {
        return rating.getAverage();
    }

    /**
     * activityInfo must be present; the result is null when there are no instructions.
     */
    public String getInstructionText() {
        return getActivityInfo().getInstructionText();
    }

    public int getCommentsCount() {
        return CollectionUtils.size(getComments());
    }

    /**
     * position must be from 0 to getCommentsCount() minus 1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public SocialExerciseComment getCommentAt(int position) {
        return getComments().get(position);
    }

    /**
     * A null list and an empty list both count as no corrections.
     */
    public boolean hasCorrections() {
        return comments != null && !comments.isEmpty();
    }

    /**
     * For example, if user "u1" wrote this exercise and one reply, one call updates both authors.
     * Here author is read directly, so it must be present whenever the ids match.
     */
    public void setFriendshipStatusForAuthor(String userId, Friendship friendship) {
        if (getAuthorId().equals(userId)) {
            author.setFriendshipStatus(friendship);
        }

        propagateFriendshipToComments(userId, friendship);
    }

    private void propagateFriendshipToComments(String userId, Friendship friendship) {
        for (SocialExerciseComment comment : comments) {
            comment.setAuthorFriendshipRequested(userId, friendship);
        }
    }

    public ConversationType getType() {
        return type;
    }

    /**
     * type must be non-null.
     */
    public String getTypeLowerCase() {
        return type.getLowerCaseName();
    }

    public List<String> getImages() {
        return getActivityInfo().getImages();
    }

    public SocialExerciseVoiceAudio getVoice() {
        return voice;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
