/*
 * Builds a MatchupExercise from an API component whose content lists word ids. Each word id is
 * resolved against the component's translation map. The resulting TranslationMap object is added
 * to both the correct-answer and the possible-answer lists, so the two lists hold the same objects
 * in the same order. Instructions are resolved the same way, both display languages are set to the
 * interface language, and the raw content is stored as JSON.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.DisplayLanguage;
import com.pelbeza.android.common.course.model.MatchupExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;

public class MatchUpExerciseApiDomainMapper {

    private final TranslationMapApiDomainMapper translationMapMapper;
    private final GsonParser gsonParser;

    public MatchUpExerciseApiDomainMapper(TranslationMapApiDomainMapper translationMapMapper,
                                          GsonParser gsonParser) {
        this.translationMapMapper = translationMapMapper;
        this.gsonParser = gsonParser;
    }

    public Component lowerToUpperLayer(ApiComponent apiComponent) {
        ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();

        List<String> words = content.getWords();

        List<TranslationMap> correctAnswers = new ArrayList<>();
        List<TranslationMap> possibleAnswers = new ArrayList<>();

        // A null word list leaves both answer lists empty instead of throwing. For example, two
        // word ids give two entries in each list, and each pair is the same object.
        if (words != null) {
            for (String word : words) {
                TranslationMap textTranslationMap = translationMapMapper.lowerToUpperLayer(word, apiComponent.getTranslationMap());
                correctAnswers.add(textTranslationMap);
                possibleAnswers.add(textTranslationMap);
            }
        }
        TranslationMap instructionsTranslationMap = translationMapMapper.lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

        // The component type comes from the API value, and both display-language arguments are
        // fixed to INTERFACE whatever the content contains.
        MatchupExercise exercise = new MatchupExercise(apiComponent.getRemoteParentId(), apiComponent.getRemoteId(), ComponentType.fromApiValue(apiComponent.getComponentType()), correctAnswers, possibleAnswers, instructionsTranslationMap, DisplayLanguage.INTERFACE, DisplayLanguage.INTERFACE);
        // The content is serialized after mapping; this method does not change it.
        exercise.setContentOriginalJson(gsonParser.toJson(content));
        return exercise;
    }

}
