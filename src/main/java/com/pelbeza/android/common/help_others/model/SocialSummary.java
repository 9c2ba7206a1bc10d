/*
 * Immutable summary of one exercise for list display: id, type, author, answer, language, creation
 * date, star rating, comment count, read flag, timestamp and voice clip. The author id and a
 * millisecond timestamp are derived on read, and equality and hashing use only the id.
 */
package com.pelbeza.android.common.help_others.model;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.profile.model.Author;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SocialSummary implements Serializable {

    private final String id;
    private final ConversationType type;
    private final Author author;
    private final String answer;
    private final Language language;
    private final Date creationDate;
    private final SocialExerciseRating starRating;
    private final int commentsCount;
    private final boolean read;
    /**
     * Seconds, as getTimeStampInMillis multiplies it by 1000.
     */
    private final long timeStamp;
    private final SocialExerciseVoiceAudio voice;



    /**
     * id, type, answer, language and creationDate are rejected when null; author, starRating and
     * voice may be null. commentsCount is stored as given and not derived from any list.
     */
    public SocialSummary(String id, ConversationType type, Author author, String answer,
            Language language, Date creationDate, SocialExerciseRating starRating,
            int commentsCount, boolean read, long timeStamp, SocialExerciseVoiceAudio voice) {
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
        this.timeStamp = timeStamp;
        this.voice = voice;

    }

    public final String getId() {
        return id;
    }

    public final ConversationType getType() {
        return type;
    }

    public final Author getAuthor() {
        return author;
    }

    public final String getAnswer() {
        return answer;
    }

    public final Language getLanguage() {
        return language;
    }

    public final Date getCreationDate() {
        return creationDate;
    }

    public final SocialExerciseRating getStarRating() {
        return starRating;
    }

    public final int getCommentsCount() {
        return commentsCount;
    }

    public final boolean isRead() {
        return read;
    }

    public final long getTimeStamp() {
        return timeStamp;
    }

    public final SocialExerciseVoiceAudio getVoice() {
        return voice;
    }

    /**
     * An empty string stands in for a missing author.
     */
    public final String getAuthorId() {
        return author != null ? author.getId() : "";
    }

    public final long getTimeStampInMillis() {
        return this.timeStamp * 1000L;
    }

    /**
     * Multiplying by 31, an odd number, maps distinct ints to distinct ints, so this hash
     * separates ids exactly as the plain id hash does, and equal ids still give equal hashes.
     */
    @Override
    public int hashCode() {
        return this.id.hashCode() * 31;
    }

    /**
     * A null argument fails the instanceof test and returns false; Intrinsics.areEqual compares
     * the ids with equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SocialSummary)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.id, ((SocialSummary) obj).id);
        }
    }
}
