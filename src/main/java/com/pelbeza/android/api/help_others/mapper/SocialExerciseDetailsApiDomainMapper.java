/*
 * Builds a SocialExerciseDetails from an API exercise by handing its parts to collaborator
 * mappers: language, author, each correction, star rating, translation and voice audio.
 * Corrections are mapped with the exercise's author id. The instruction translation is found by a
 * two-level lookup, first by the activity's instructions id and then by the exercise language. The
 * Object-typed overloads cast and forward to the typed methods, so an argument of the wrong type
 * fails with ClassCastException.
 */
package com.pelbeza.android.api.help_others.mapper;

import com.pelbeza.android.api.course.mapper.exercises.CommunityExerciseTranslationApiDomainMapper;
import com.pelbeza.android.api.course.mapper.language.LanguageApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiSocialExerciseTranslation;
import com.pelbeza.android.api.help_others.model.ApiSocialActivityInfo;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseComments;
import com.pelbeza.android.api.help_others.model.ApiSocialExerciseDetails;
import com.pelbeza.android.api.user.mapper.AuthorApiDomainMapper;
import com.pelbeza.android.api.vote.mapper.SocialVoiceAudioMapper;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.common.help_others.model.SocialExerciseComment;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetails;
import com.pelbeza.android.common.help_others.model.SocialExerciseDetailsActivityInfo;
import com.pelbeza.android.common.help_others.model.SocialExerciseRating;
import com.pelbeza.android.common.help_others.model.SocialExerciseVoiceAudio;
import com.pelbeza.android.common.profile.model.Author;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SocialExerciseDetailsApiDomainMapper {

    private final CommunityExerciseTranslationApiDomainMapper translationMapper;
    private final AuthorApiDomainMapper authorMapper;
    private final SocialExerciseCommentApiDomainMapper commentMapper;
    private final LanguageApiDomainMapper languageMapper;
    private final SocialExerciseRatingApiDomainMapper ratingMapper;
    private final SocialVoiceAudioMapper voiceAudioMapper;

    /**
     * Because the cast gives a more specific static type, overload resolution picks the typed
     * method, so this call does not recurse into itself.
     */
    public Object lowerToUpperLayer(Object object) {
        return lowerToUpperLayer((ApiSocialExerciseDetails) object);
    }

    /**
     * Casts and forwards to the typed overload in the same way; an argument that is not a
     * SocialExerciseDetails fails with ClassCastException.
     */
    public Object upperToLowerLayer(Object object) {
        return upperToLowerLayer((SocialExerciseDetails) object);
    }

    public SocialExerciseDetailsApiDomainMapper(CommunityExerciseTranslationApiDomainMapper translationMapper,
                                                AuthorApiDomainMapper authorMapper,
                                                SocialExerciseCommentApiDomainMapper commentMapper,
                                                LanguageApiDomainMapper languageMapper,
                                                SocialExerciseRatingApiDomainMapper ratingMapper,
                                                SocialVoiceAudioMapper voiceAudioMapper) {
        this.translationMapper = translationMapper;
        this.authorMapper = authorMapper;
        this.commentMapper = commentMapper;
        this.languageMapper = languageMapper;
        this.ratingMapper = ratingMapper;
        this.voiceAudioMapper = voiceAudioMapper;
    }

    public ApiSocialExerciseDetails upperToLowerLayer(SocialExerciseDetails exerciseDetails) {
        throw new UnsupportedOperationException();
    }


    /**
     * getCorrections, getActivity and getTranslations are dereferenced without checks, so if any
     * of them is null in the response, mapping fails with a NullPointerException.
     */
    public SocialExerciseDetails lowerToUpperLayer(ApiSocialExerciseDetails apiExerciseDetails) {
        String id = apiExerciseDetails.getId();
        Language language = languageMapper.lowerToUpperLayer(apiExerciseDetails.getLanguage());
        String answer = apiExerciseDetails.getAnswer();
        Author author = authorMapper.lowerToUpperLayer(apiExerciseDetails.getAuthor());
        ConversationType conversationType = ConversationType.fromString(apiExerciseDetails.getType());
        // The list is presized to the number of corrections. Each correction is mapped with the
        // same id, the exercise's getAuthorId, so the comment mapper's logged-user flag comes out
        // equal for all corrections of one exercise.
        List<SocialExerciseComment> corrections = new ArrayList<>(apiExerciseDetails.getCorrections().size());
        for (ApiSocialExerciseComments apiSocialExerciseComments : apiExerciseDetails.getCorrections()) {
            corrections.add(commentMapper.lowerToUpperLayer(apiSocialExerciseComments, apiExerciseDetails.getAuthorId()));
        }
        SocialExerciseRating averageStarRating = ratingMapper.lowerToUpperLayer(apiExerciseDetails.getStarRating());
        ApiSocialActivityInfo apiSocialActivityInfo = apiExerciseDetails.getActivity();
        // The translation is resolved before the activity info is built; the image URLs pass
        // straight through from the activity.
        Translation translation = loadTranslation(apiExerciseDetails, apiSocialActivityInfo);
        SocialExerciseDetailsActivityInfo activity = new SocialExerciseDetailsActivityInfo(translation, apiSocialActivityInfo.getImageUrls());

        SocialExerciseVoiceAudio voiceAudio = voiceAudioMapper.lowerToUpperLayer(apiExerciseDetails.getVoice());

        boolean seen = apiExerciseDetails.isSeen();
        long timestampInSeconds = apiExerciseDetails.getTimestampInSeconds();
        boolean flagged = apiExerciseDetails.getFlagged();
        // Argument order follows the SocialExerciseDetails constructor; seen, timestamp and
        // flagged are copied unchanged.
        return new SocialExerciseDetails(id, language, answer, author, corrections,
                averageStarRating, activity, seen, timestampInSeconds, conversationType, voiceAudio, flagged);

    }

    /**
     * Translations are keyed first by instructions id and then by the raw value of getLanguage,
     * not the mapped Language. For example, if instructions id "i1" is absent, the result is
     * emptyTranslation; if "i1" is present but has no entry for the exercise language, null goes
     * on to translationMapper.
     */
    private Translation loadTranslation(ApiSocialExerciseDetails apiExerciseDetails, ApiSocialActivityInfo apiSocialActivityInfo) {
        Map<String, ApiSocialExerciseTranslation> apiSocialExerciseTranslation = apiExerciseDetails.getTranslations().get(apiSocialActivityInfo.getInstructionsId());
        if (apiSocialExerciseTranslation == null) return Translation.emptyTranslation();
        ApiSocialExerciseTranslation translation = apiSocialExerciseTranslation.get(apiExerciseDetails.getLanguage());
        return translationMapper.lowerToUpperLayer(translation);
    }
}
