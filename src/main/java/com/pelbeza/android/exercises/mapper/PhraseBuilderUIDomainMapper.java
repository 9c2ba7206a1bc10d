/*
 * Turns a phrase-builder component into a UI exercise built around one multi-word expression. map
 * keeps the entities whose course-language phrase or key phrase contains a space, picks one of
 * them at random, and builds the expression from its key phrase or, failing that, its phrase.
 * Instructions are lowered through the expression mapper. Because of the random pick, two calls on
 * the same component can give different exercises.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UIPhraseBuilderExercise;
import com.pelbeza.android.androidcommon.ui.exercise.helper.ReviewPhraseBuilderExpressionExtractStrategy;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.PhraseBuilderExercise;
import com.pelbeza.android.common.course.model.TranslationMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PhraseBuilderUIDomainMapper
    implements UIExerciseMapper<UIPhraseBuilderExercise> {

  private final ExpressionUIDomainMapper expressionMapper;

  public PhraseBuilderUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
    this.expressionMapper = expressionMapper;
  }

  @Override
  public UIPhraseBuilderExercise map(Component component, Language courseLanguage,
      Language interfaceLanguage) {

    List<Entity> entities = component.getEntities();
    // Entities with no space in either text are dropped, so a single-word entity is never offered
    // here.
    List<Entity> validEntities = filterEntitiesWithSpaces(entities, courseLanguage);
    UIExpression expression = createRandomExpression(validEntities, courseLanguage, interfaceLanguage);
    // The component must be a PhraseBuilderExercise; any other type fails this cast with
    // ClassCastException.
    PhraseBuilderExercise phraseBuilderExercise = (PhraseBuilderExercise) component;
    UIExpression instructions = expressionMapper.lowerToUpperLayer(phraseBuilderExercise.getInstructions(),
            courseLanguage, interfaceLanguage);

    return new UIPhraseBuilderExercise(component.getRemoteId(), component.getComponentType(), expression,
            new ReviewPhraseBuilderExpressionExtractStrategy(),
            instructions);
  }

  /**
   * Keeps input order. The phrase is tested first and the key phrase only when the phrase has no
   * space, so an entity matching both is added once.
   */
  private List<Entity> filterEntitiesWithSpaces(List<Entity> entities, Language courseLanguage) {
    List<Entity> validEntities = new ArrayList<>(entities.size());
    for (Entity entity : entities) {
      if (entity.getPhraseText(courseLanguage).contains(" ")) {
        validEntities.add(entity);
      } else if (entity.getKeyPhraseText(courseLanguage).contains(" ")) {
        validEntities.add(entity);
      }
    }
    return validEntities;
  }

  private UIExpression createRandomExpression(List<Entity> validEntities, Language courseLanguage, Language interfaceLanguage) {
    // A new Random is made on each call. Random.nextInt throws IllegalArgumentException for a
    // bound of zero, so an empty filtered list fails here before any text is read.
    Random randomEntityGenerator = new Random();
    final Entity entity = validEntities.get(randomEntityGenerator.nextInt(validEntities.size()));

    TranslationMap keyPhrase = entity.getKeyPhrase();
    // The key phrase wins whenever it has the course language and contains a space.
    if (keyPhrase != null && keyPhrase.hasLanguage(courseLanguage)
        && entity.getKeyPhraseText(courseLanguage).contains(" ")) {

      return new UIExpression(entity.getKeyPhraseText(courseLanguage),
          entity.getKeyPhraseText(interfaceLanguage),
          keyPhrase.getRomanization(courseLanguage));
    }

    // Reached when the key phrase is missing, lacks the course language or has no space. In that
    // last case the entity got through the filter, so its phrase does contain a space.
    TranslationMap phrase = entity.getPhrase();
    if (phrase != null && phrase.hasLanguage(courseLanguage)) {
      return new UIExpression(entity.getPhraseText(courseLanguage),
          entity.getPhraseText(interfaceLanguage),
          phrase.getRomanization(courseLanguage));
    }

    // Thrown when neither translation map carries the course language.
    throw new IllegalArgumentException("Cannot create a phrase building exercise with " + this);
  }
}
