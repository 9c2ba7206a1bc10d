/*
 * Maps an API exercise response into a SocialExerciseDetails domain object. Author, language,
 * corrections, star rating, voice and instruction text are each handed to an injected mapper. The
 * instruction text is found in the response's nested translation map, first by instructions id and
 * then by the response's language. The Object overloads cast their argument and forward to the
 * typed methods. Mapping back down is not supported and throws.
 */
package unnamed;

import com.pelbeza.android.common.help_others.model.ConversationType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConversationDomainMapper {

    public final TranslationMapper translationMapper;
    public final ApiAuthorMapper authorMapper;
    public final CommentMapper correctionMapper;
    public final LanguageMapper3 languageMapper;
    public final LayerMapper starRatingMapper;
    public final VoiceMapper voiceMapper;

    public ConversationDomainMapper(TranslationMapper translationMapper, ApiAuthorMapper authorMapper, CommentMapper correctionMapper, LanguageMapper3 languageMapper, LayerMapper starRatingMapper, VoiceMapper voiceMapper) {
        this.translationMapper = translationMapper;
        this.authorMapper = authorMapper;
        this.correctionMapper = correctionMapper;
        this.languageMapper = languageMapper;
        this.starRatingMapper = starRatingMapper;
        this.voiceMapper = voiceMapper;
    }

    /**
     * The outer map key is the activity's instructions id and the inner key is the response
     * language. A missing id yields Translation.emptyTranslation(), while a missing language
     * passes null on to translationMapper.
     */
    public final Translation getInstructionTranslation(ExerciseResponse response, ExerciseActivity activity) {
        Map<String, Map<String, LocalizedText>> translationsMap = response.getTranslations();
        Map<String, LocalizedText> instructionsTranslations = translationsMap.get(activity.getInstructionsId());
        if (instructionsTranslations == null) {
            return Translation.emptyTranslation();
        }
        LocalizedText instructionText = instructionsTranslations.get(response.getLanguage());
        return translationMapper.lowerToUpperLayer(instructionText);
    }

    /**
     * The argument is cast before forwarding, so anything that is not an ExerciseResponse fails
     * with ClassCastException.
     */
    public Object lowerToUpperLayer(Object exerciseResponse) {
        return lowerToUpperLayer((ExerciseResponse) exerciseResponse);
    }

    public SocialExerciseDetails lowerToUpperLayer(ExerciseResponse exerciseResponse) {
        String exerciseId = exerciseResponse.getId();
        Language language = languageMapper.lowerToUpperLayer(exerciseResponse.getLanguage());
        String response = exerciseResponse.getAnswer();
        ApiAuthor author = authorMapper.lowerToUpperLayer(exerciseResponse.getAuthor());
        ConversationType conversationType = ConversationType.fromString(exerciseResponse.getType());
        // The list is sized to the number of corrections, and each correction is mapped together
        // with the id of the response's author.
        List<ReplyTarget> targets = new ArrayList<>(exerciseResponse.getCorrections().size());
        for (Correction correction : exerciseResponse.getCorrections()) {
            targets.add(correctionMapper.lowerToUpperLayer(correction, exerciseResponse.getAuthorId()));
        }
        ApiStarRating apiStarRating = starRatingMapper.lowerToUpperLayer(exerciseResponse.getStarRating());
        ExerciseActivity activity = exerciseResponse.getActivity();
        // The instruction pairs the translated text with the activity's image URLs.
        Translation instruction = getInstructionTranslation(exerciseResponse, activity);
        ExerciseInstruction exerciseInstruction = new ExerciseInstruction(instruction, activity.getImageUrls());
        ApiVoice upperVoice = voiceMapper.lowerToUpperLayer(exerciseResponse.getVoice());
        boolean seen = exerciseResponse.isSeen();
        long timestampInSeconds = exerciseResponse.getTimestampInSeconds();
        boolean flagged = exerciseResponse.getFlagged();
        return new SocialExerciseDetails(exerciseId, language, response, author, targets, apiStarRating, exerciseInstruction, seen, timestampInSeconds, conversationType, upperVoice, flagged);
    }

    /**
     * Always throws UnsupportedOperationException, because a domain object cannot be mapped back
     * into a response.
     */
    public ExerciseResponse upperToLowerLayer(SocialExerciseDetails component) {
        throw new UnsupportedOperationException();
    }

    public Object upperToLowerLayer(Object component) {
        return upperToLowerLayer((SocialExerciseDetails) component);
    }
}
