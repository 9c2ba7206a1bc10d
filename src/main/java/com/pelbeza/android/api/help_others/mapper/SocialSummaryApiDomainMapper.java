/*
 * Converts an API exercise summary into a domain SocialSummary. The author, language, star rating
 * and voice are handled by their own mappers, and the remaining fields are copied. A summary is
 * converted only when it has an author with a non-null uid. Otherwise the method returns null, and
 * SocialExerciseSummaryListApiDomainMapper passes that null into its list. The timestamp is kept
 * both as raw seconds and as a Date. The reverse direction always throws.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.user.model.ApiAuthor;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseRating;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.common.help_others.model.SocialSummary;
import com.pelbeza.android.common.profile.model.Author;

import java.util.Date;

public class SocialSummaryApiDomainMapper implements ApiDomainMapper<SocialSummary, ApiSocialExerciseSummary> {

    private final AuthorApiDomainMapper authorMapper;
    private final LanguageApiDomainMapper languageMapper;
    private final SocialExerciseRatingApiDomainMapper ratingMapper;
    private final SocialVoiceAudioMapper voiceAudioMapper;

    public SocialSummaryApiDomainMapper(AuthorApiDomainMapper authorMapper, LanguageApiDomainMapper mLanguageMapper, SocialExerciseRatingApiDomainMapper ratingMapper, SocialVoiceAudioMapper voiceAudioMapper) {
        this.authorMapper = authorMapper;
        this.languageMapper = mLanguageMapper;
        this.ratingMapper = ratingMapper;
        this.voiceAudioMapper = voiceAudioMapper;
    }

    @Override
    public ApiSocialExerciseSummary upperToLowerLayer(SocialSummary upper) {
        throw new UnsupportedOperationException("Community exercise summaries are never sent to the endpoints");
    }

    @Override
    public SocialSummary lowerToUpperLayer(ApiSocialExerciseSummary lower) {

        // A null lower throws NullPointerException here. The guard below only covers a missing
        // author or uid.
        ApiAuthor apiAuthor = lower.getAuthor();
        // Without an author uid no SocialSummary is built, and none of the nested mappers run.
        if (apiAuthor != null && apiAuthor.getUid() != null) {
            String id = lower.getId();

            ConversationType type = ConversationType.fromString(lower.getType());
            Author author = authorMapper.lowerToUpperLayer(apiAuthor);
            Language language = languageMapper.lowerToUpperLayer(lower.getLanguage());
            String input = lower.getInput();
            long timestampInSeconds = lower.getTimestampInSeconds();
            // The seconds are scaled to the milliseconds that Date expects, in long arithmetic.
            // For example, 1500 seconds becomes 1,500,000 ms, which is 25 minutes after the epoch.
            Date date = new Date(timestampInSeconds * 1000l); // Timestamp is in seconds
            SocialExerciseRating rating = ratingMapper.lowerToUpperLayer(lower.getApiStarRating());
            SocialExerciseVoiceAudio voice = voiceAudioMapper.lowerToUpperLayer(lower.getVoice());
            int commentsCount = lower.getCommentsCount();
            boolean read = lower.isRead();

            // Both the Date and the original seconds are passed on. Note that language follows
            // input in this constructor, the reverse of the order in which they are read above.
            return new SocialSummary(id, type, author, input, language, date, rating, commentsCount, read, timestampInSeconds, voice);
        }
        // Callers must expect null for summaries whose author or uid is missing.
        return null;
    }
}
