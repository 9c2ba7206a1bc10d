/*
 * Builds a GrammarTypingExercise from an API-layer ApiComponent. lowerToUpperLayer converts the
 * component type with ComponentType.fromApiValue and resolves the hint and instructions ids
 * through TranslationMapApiDomainMapper. It resolves the sentence through its own
 * mapApiToDomainEntity and stores the content as JSON via GsonParser. mapApiToDomainEntity looks
 * the id up in the component's entity map and builds an Entity from that record's translations,
 * image URL and vocabulary flag.
 */
package com.pelbeza.android.api.course.mapper.exercises.grammar;

import com.pelbeza.android.api.GsonParser;
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiComponent;
import com.pelbeza.android.api.course.model.ApiEntity;
import com.pelbeza.android.api.course.model.ApiExerciseContent;
import com.pelbeza.android.api.course.model.ApiTranslation;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.grammar.GrammarTypingExercise;

import java.util.Map;

public class GrammarTypingExerciseApiDomainMapper {

  private final GsonParser gsonParser;
  private final TranslationMapApiDomainMapper translationMapper;

  public GrammarTypingExerciseApiDomainMapper(GsonParser gsonParser,
      TranslationMapApiDomainMapper translationMapper) {
    this.gsonParser = gsonParser;
    this.translationMapper = translationMapper;
  }

  public ApiComponent upperToLowerLayer(
      GrammarTypingExercise exercise) {

    throw new UnsupportedOperationException();
  }

  public GrammarTypingExercise lowerToUpperLayer(ApiComponent apiComponent) {
    GrammarTypingExercise exercise = new GrammarTypingExercise(apiComponent.getRemoteParentId(),
        apiComponent.getRemoteId(),
        ComponentType.fromApiValue(apiComponent.getComponentType()));

    ApiExerciseContent content = (ApiExerciseContent) apiComponent.getContent();
    TranslationMap hint = translationMapper
        .lowerToUpperLayer(content.getHintId(), apiComponent.getTranslationMap());
    // Uses this class's own protected entity mapping instead of ApiEntitiesMapper, so a subclass
    // can change how the sentence is built.
    Entity sentence = mapApiToDomainEntity(content.getSentenceId(),
        apiComponent.getEntityMap(),
        apiComponent.getTranslationMap());
    TranslationMap instructions = translationMapper
        .lowerToUpperLayer(content.getInstructionsId(), apiComponent.getTranslationMap());

    exercise.setHint(hint);
    exercise.setSentence(sentence);
    exercise.setContentOriginalJson(gsonParser.toJson(content));
    exercise.setInstructions(instructions);
    return exercise;
  }

  protected Entity mapApiToDomainEntity(String id, Map<String, ApiEntity> entityMap,
      Map<String, Map<String, ApiTranslation>> translationMap) {
    Media media;
    // The id must be a key of entityMap. A missing id returns null, and the following dereference
    // throws NullPointerException.
    ApiEntity apiEntity = entityMap.get(id);
    TranslationMap phraseTranslation = translationMapper
        .lowerToUpperLayer(apiEntity.getPhraseTranslationId(), translationMap);
    // Media wraps only the image URL from the API record.
    media = new Media(apiEntity.getImageUrl());
    Entity entity = new Entity(id, phraseTranslation, media, apiEntity.isVocabulary());
    // The key phrase is set after construction, resolved from its own translation id through the
    // same translation map.
    entity.setKeyPhrase(
        translationMapper.lowerToUpperLayer(apiEntity.getKeyPhraseTranslationId(), translationMap));
    return entity;
  }
}
