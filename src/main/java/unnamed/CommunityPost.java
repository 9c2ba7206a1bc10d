/*
 * Immutable, serializable record of one community post, built once through the constructor and
 * read through getters. The constructor rejects null for id, type, answer, language and
 * creationDate, while author, starRating, voice and activityInfo may be null. Identity rests on id
 * alone: equals and hashCode both ignore every other field.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain_model.course.Language;

import java.io.Serializable;
import java.util.Date;

public final class CommunityPost implements Serializable {
    public final String id;
    public final ConversationType type;
    public final SocialAuthor author;
    public final String answer;
    public final Language language;
    public final Date creationDate;
    public final ExerciseRating starRating;
    public final int commentsCount;
    public final boolean read;
    public final long timestamp;
    public final Voice voice;
    public final LessonContent activityInfo;

    public boolean equals(Object obj) {
        if (this != obj) {
            // Only ids are compared, so two posts with the same id but a different read state or
            // comment count are equal; an argument that is not a CommunityPost, including null,
            // gives false.
            return obj instanceof CommunityPost ? Intrinsics.areEqual(this.id, ((CommunityPost) obj).id) : false;
        }
        return true;
    }

    public final LessonContent getActivityInfo() {
        return this.activityInfo;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final SocialAuthor getAuthor() {
        return this.author;
    }

    /**
     * A null author yields the empty string instead of null; a present author whose getId()
     * returns null makes checkNotNullExpressionValue throw.
     */
    public final String getAuthorId() {
        String authorId;
        SocialAuthor socialAuthor = this.author;
        if (socialAuthor != null) {
            authorId = socialAuthor.getId();
            Intrinsics.checkNotNullExpressionValue(authorId, "author.id");
        } else {
            authorId = "";
        }
        return authorId;
    }

    public final int getCommentsCount() {
        return this.commentsCount;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final String getId() {
        return this.id;
    }

    public final Language getLanguage() {
        return this.language;
    }

    public final ExerciseRating getStarRating() {
        return this.starRating;
    }

    public final long getTimeStamp() {
        return this.timestamp;
    }

    /**
     * The stored timestamp is treated as seconds and scaled by 1000 in long arithmetic, e.g. 1600
     * becomes 1600000 milliseconds.
     */
    public final long getTimeStampInMillis() {
        return this.timestamp * ((long) 1000);
    }

    public final ConversationType getType() {
        return this.type;
    }

    public final Voice getVoice() {
        return this.voice;
    }

    /**
     * Derived from id only, which keeps it consistent with equals; id is never null because the
     * constructor checks it.
     */
    public int hashCode() {
        return this.id.hashCode() * 31;
    }

    public final boolean isRead() {
        return this.read;
    }

    public CommunityPost(String id, ConversationType type, SocialAuthor author, String answer, Language language, Date creationDate, ExerciseRating starRating, int commentsCount, boolean read, long timestamp, Voice voice, LessonContent activityInfo) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(language, "language");
        Intrinsics.checkNotNullParameter(creationDate, "creationDate");
        this.id = id;
        this.type = type;
        this.author = author;
        this.answer = answer;
        this.language = language;
        this.creationDate = creationDate;
        this.starRating = starRating;
        this.commentsCount = commentsCount;
        this.read = read;
        this.timestamp = timestamp;
        this.voice = voice;
        this.activityInfo = activityInfo;
    }
}
