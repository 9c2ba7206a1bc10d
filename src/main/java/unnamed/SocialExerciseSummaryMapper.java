/*
 * Maps an API social exercise summary to a CommunityPost. It uses the injected mappers for author,
 * language, star rating and voice, and builds optional lesson content from the activity info and
 * its translated instructions. The reverse direction always throws.
 */
package unnamed;

import com.pelbeza.android.api.help_others.model.ApiSocialExerciseSummary;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Date;
import java.util.Map;

public class SocialExerciseSummaryMapper {

    public final ApiAuthorMapper authorMapper;
    public final LanguageMapper languageMapper;
    public final StarRatingMapper starRatingMapper;
    public final VoiceMapper voiceMapper;
    public final TranslationMapper translationMapper;

    public SocialExerciseSummaryMapper(ApiAuthorMapper apiAuthorMapper, LanguageMapper languageMapper, StarRatingMapper apiStarRatingMapper, VoiceMapper voiceMapper, TranslationMapper translationMapper2) {
        this.authorMapper = apiAuthorMapper;
        this.languageMapper = languageMapper;
        this.starRatingMapper = apiStarRatingMapper;
        this.voiceMapper = voiceMapper;
        this.translationMapper = translationMapper2;
    }

    /**
     * Looks up the translations under the activity's instructions id, then picks the entry for the
     * summary's language. A missing instructions entry yields an empty translation, while a
     * missing language entry passes null on to the translation mapper.
     */
    public final TranslationMap getTranslation(ApiSocialExerciseSummary exerciseSummary, ApiActivityInfo apiActivity) {
        Map<String, LocalizedText> correctDictionary = (Map) exerciseSummary.getTranslations().get(apiActivity.getInstructionsId());
        if (correctDictionary == null) return TranslationMap.emptyTranslation();

        LocalizedText localizedText = correctDictionary.get(exerciseSummary.getLanguage());
        return this.translationMapper.lowerToUpperLayer(localizedText);
    }

    public final LessonContent toUiActivity(ApiSocialExerciseSummary exerciseSummary) {
        ApiActivityInfo apiActivity = exerciseSummary.getActivityInfo();

        // Without activity info there is no lesson content, and the post is built with null for
        // it.
        if (apiActivity == null)
            return null;

        TranslationMap translation = getTranslation(exerciseSummary, apiActivity);

        return new LessonContent(translation, apiActivity.getImageUrls());
    }

    /**
     * Untyped bridge; an argument that is not an ApiSocialExerciseSummary throws
     * ClassCastException.
     */
    public Object lowerToUpperLayer(Object exerciseSummary) {
        return lowerToUpperLayer((ApiSocialExerciseSummary) exerciseSummary);
    }

    public CommunityPost lowerToUpperLayer(ApiSocialExerciseSummary exerciseSummary) {
        ApiAuthor apiAuthor = exerciseSummary.getAuthor();

        // Summaries without an author or author uid map to null, so a list mapped through this
        // method can contain nulls.
        if (apiAuthor == null || apiAuthor.getUid() == null) return null;

        String id = exerciseSummary.getId();

        ConversationType type = ConversationType.fromString(exerciseSummary.getType());
        Author author = this.authorMapper.lowerToUpperLayer(apiAuthor);
        Language language = this.languageMapper.lowerToUpperLayer(exerciseSummary.getLanguage());
        String input = exerciseSummary.getInput();
        long timestamp = exerciseSummary.getTimestampInSeconds();
        // The timestamp is in seconds, and multiplying by 1000L gives epoch milliseconds, so 1500
        // becomes 1500000 ms. The long product avoids int overflow, and the raw seconds value is
        // also passed on separately.
        Date date = new Date(1000L * timestamp);
        StarRating starRating = this.starRatingMapper.lowerToUpperLayer(exerciseSummary.getApiStarRating());
        Voice soundCorrection = this.voiceMapper.lowerToUpperLayer(exerciseSummary.getVoice());
        LessonContent lessonContent = toUiActivity(exerciseSummary);
        int numberOfAnswers = exerciseSummary.getCommentsCount();
        boolean isRead = exerciseSummary.isRead();

        return new CommunityPost(id,
                type,
                author,
                input,
                language,
                date,
                starRating,
                numberOfAnswers,
                isRead,
                timestamp,
                soundCorrection,
                lessonContent);
    }

    public ApiSocialExerciseSummary upperToLowerLayer(CommunityPost communityExercise) {
        throw new UnsupportedOperationException("Community exercise summaries are never sent to the endpoints");
    }

    /**
     * Untyped bridge; it throws ClassCastException or UnsupportedOperationException.
     */
    public Object upperToLowerLayer(Object communityExercise) {
        return upperToLowerLayer((CommunityPost) communityExercise);
    }
}
