/*
 * Turns an API component into a domain ConversationExercise. The exercise receives the component's
 * ids, the raw content serialized as JSON, the word count, and instructions and a hint resolved
 * against the component's own translation map. Any image names become Media entries. Mapping in
 * the other direction is not supported.
 */
package com.pelbeza.android.api.course.mapper.exercises;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.common.course.model.ConversationExercise;
import com.pelbeza.android.common.course.model.Media;

import java.util.ArrayList;
import java.util.List;

public class ConversationExerciseApiDomainMapper {

    private final GsonParser gsonParser;
    private final TranslationMapApiDomainMapper translationMapMapper;

    public ConversationExerciseApiDomainMapper(GsonParser gsonParser, TranslationMapApiDomainMapper translationMapMapper) {
        this.gsonParser = gsonParser;
        this.translationMapMapper = translationMapMapper;
    }

    public ApiComponent upperToLowerLayer(ConversationExercise entityDomain) {
        // Always throws, so only the API-to-domain direction can be used.
        throw new UnsupportedOperationException("Dialogue practice is never sent to the API");
    }

    public ConversationExercise lowerToUpperLayer(ApiComponent component) {
        ConversationExercise exercise = new ConversationExercise(component.getRemoteParentId(), component.getRemoteId());

        // This cast requires the component content to be an ApiExerciseContent; any other content
        // type throws ClassCastException here.
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();
        exercise.setContentOriginalJson(gsonParser.toJson(content));
        exercise.setInstructions(translationMapMapper.lowerToUpperLayer(content.getInstructionsId(), component.getTranslationMap()));
        exercise.setWordCount(content.getWordCounter());
        // The hint goes through the same translation map as the instructions, so both use the same
        // lookup rules.
        exercise.setHint(translationMapMapper.lowerToUpperLayer(content.getHintId(), component.getTranslationMap()));

        List<String> images = content.getImages();
        // When the image list is null, setMedias is never called and the exercise keeps whatever
        // medias value its constructor set. An empty list still produces an empty media list.
        if (images != null) {
            exercise.setMedias(mapImagesToMedia(component));
        }

        return exercise;
    }

    /**
     * Reads the image list again through the same content cast instead of receiving the list. Each
     * string becomes one Media, in the same order; for example, three image names give three Media
     * entries.
     */
    private List<Media> mapImagesToMedia(ApiComponent component) {
        List<Media> medias = new ArrayList<>();
        ApiExerciseContent content = (ApiExerciseContent) component.getContent();

        for (String image : content.getImages()) {
            medias.add(new Media(image));
        }

        return medias;
    }

}
