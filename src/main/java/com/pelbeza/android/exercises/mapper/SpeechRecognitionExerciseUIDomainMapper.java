/*
 * Maps a speech-recognition component to its UI form using its question entity. The image URL
 * comes from that entity, and so do the phrase audio URL and phrase text, both in the course
 * language passed as language. Instructions are lowered through the expression mapper with both
 * languages.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExpression;
import com.pelbeza.android.androidcommon.ui.exercise.UISpeechRecognitionExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Entity;
import com.pelbeza.android.common.course.model.SpeechRecognitionExercise;

public class SpeechRecognitionExerciseUIDomainMapper
    implements UIExerciseMapper<UISpeechRecognitionExercise> {

  private final ExpressionUIDomainMapper expressionMapper;

  public SpeechRecognitionExerciseUIDomainMapper(ExpressionUIDomainMapper expressionMapper) {
    this.expressionMapper = expressionMapper;
  }

  @Override
  public UISpeechRecognitionExercise map(Component component, Language language,
      Language interfaceLanguage) {
    // Any component that is not a SpeechRecognitionExercise fails this cast with
    // ClassCastException.
    SpeechRecognitionExercise speechRecognitionExercise = (SpeechRecognitionExercise) component;
    // Reads the question entity instead of getEntities, so the component's entity list plays no
    // part here.
    Entity question = speechRecognitionExercise.getQuestion();
    String imageUrl = question.getImageUrl();
    String phraseAudioUrl = question.getPhraseAudioUrl(language);
    String phraseText = question.getPhraseText(language);
    UIExpression instructions = expressionMapper.lowerToUpperLayer(speechRecognitionExercise.getInstructions(),
            language, interfaceLanguage);

    return new UISpeechRecognitionExercise(component.getRemoteId(), component.getComponentType(),
            imageUrl, phraseAudioUrl, phraseText,
            instructions);
  }
}
