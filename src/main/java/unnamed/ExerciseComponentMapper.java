/*
 * Turns an ApiComponent whose content is ApiExerciseContent into a GrammarGapsSentenceExercise,
 * with its sentence, distractors, instructions and the content's JSON. For the
 * grammar_gaps_sentence_1_gap_2_distractors type, the sentence is put together from the grammar
 * cell tables. Each table's phrase is mapped through entityMapper, and the phrases are joined with
 * spaces per Language; the Phrase id is the table ids joined with "_". For any other type, the
 * sentence is the single entity named by getSentenceId. Only the API-to-domain direction is
 * supported.
 */
package unnamed;

import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ExerciseComponentMapper implements ApiComponentMapper<ApiComponent, Component> {
    public final ApiEntitiesMapper entityMapper;
    public final JsonMapper jsonSerializer;
    public final TranslationMapper instructionsMapper;

    public ExerciseComponentMapper(ApiEntitiesMapper entityMapper, JsonMapper jsonSerializer, TranslationMapper instructionsMapper) {
        this.entityMapper = entityMapper;
        this.jsonSerializer = jsonSerializer;
        this.instructionsMapper = instructionsMapper;
    }

    /**
     * Each id is followed by "_", so ids a and b give "a_b_", and no tables give "".
     */
    public final StringBuilder joinGrammarEntityIds(ApiExerciseContent apiExercise) {
        StringBuilder sb = new StringBuilder("");
        for (ApiGrammarCellTable cellTable : apiExercise.getApiGrammarCellTables()) {
            sb.append(cellTable.getEntityId());
            sb.append("_");
        }
        return sb;
    }

    public final Phrase buildGrammarGapsSentence(ApiComponent apiComponent) {
        // The content must be an ApiExerciseContent, or this cast throws ClassCastException.
        ApiExerciseContent apiExercise = ((ApiExerciseContent) apiComponent.getContent());
        StringBuilder entityIds = joinGrammarEntityIds(apiExercise);
        TranslationMap phraseTexts = buildPhraseTexts(apiComponent);

        // The assembled Phrase uses the joined table ids as its id and the per-language joined
        // texts. The remaining arguments are fixed as null, null and false.
        return new Phrase(entityIds.toString(), phraseTexts, null, null, false);
    }

    public final TextEntity appendPhrase(String prefix, ApiGrammarCellTable cellTable, Language language, Map<String, VideoPhraseEntity> map, Map<String, Map<String, TranslationDto>> map2) {
        Phrase phraseDomainEntity = this.entityMapper.mapApiToDomainEntity(cellTable.getEntityId(), map, map2);
        String text = phraseDomainEntity.getPhrase().getText(language);

        String fullString = StringUtils.isEmpty(prefix) ? text : prefix + " " + text;
        return new TextEntity(fullString, "", "", null);
    }

    public final TranslationMap buildPhraseTexts(ApiComponent apiComponent) {
        TranslationMap phraseTexts = new TranslationMap("");
        ApiExerciseContent apiExercise = ((ApiExerciseContent) apiComponent.getContent());
        for (ApiGrammarCellTable cellTable : apiExercise.getApiGrammarCellTables()) {
            // For every table, every Language value is visited, and the text built so far for that
            // language is extended. With tables A then B, each language ends up with "textA
            // textB".
            for (Language language : Language.values()) {
                phraseTexts.put(language,
                        appendPhrase(phraseTexts.getText(language),
                                cellTable, language, apiComponent.getEntityMap(),
                                apiComponent.getTranslationMap()));
            }
        }
        return phraseTexts;
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        GrammarGapsSentenceExercise component = new GrammarGapsSentenceExercise(
                apiComponent.getRemoteParentId(), apiComponent.getRemoteId(),
                ComponentType.fromApiValue(apiComponent.getComponentType()));

        ApiExerciseContent apiExercise = ((ApiExerciseContent) apiComponent.getContent());

        List<Phrase> distractors = this.entityMapper.mapApiToDomainEntities(apiExercise.getDistractors(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());

        TranslationMap instructions = this.instructionsMapper.lowerToUpperLayer(apiExercise.getInstructionsId(), apiComponent.getTranslationMap());

        // Only this component type builds the sentence from cell tables; every other type maps the
        // single entity named by getSentenceId.
        if (ComponentType.fromApiValue(apiComponent.getComponentType()) == ComponentType.grammar_gaps_sentence_1_gap_2_distractors) {
            Phrase sentence = buildGrammarGapsSentence(apiComponent);
            component.setSentence(sentence);
            // In both branches, the entity list holds exactly the sentence.
            component.setEntities(Collections.singletonList(sentence));
        } else {
            Phrase sentence = this.entityMapper.mapApiToDomainEntity(apiExercise.getSentenceId(), apiComponent.getEntityMap(), apiComponent.getTranslationMap());
            component.setSentence(sentence);
            component.setEntities(Collections.singletonList(sentence));
        }

        component.setDistractors(distractors);

        // The raw exercise content is also kept as JSON next to the mapped fields.
        component.setContentOriginalJson(this.jsonSerializer.toJson(apiExercise));

        component.setInstructions(instructions);

        return component;
    }

    public ApiComponent upperToLowerLayer(Component obj) {
        // Mapping back to the API model is not supported and always throws.
        throw new UnsupportedOperationException();
    }
}
