package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.TranslationMap;

/**
 * Null-tolerant reads from a TranslationMap. A missing map yields "", so callers need no null
 * check. A present map's result is passed through unchanged.
 */
public class TranslationMapUIDomainMapper {

  /***
   * Obtains the text (words/phrases) contained in the TranslationMap in the given language,
   * or an empty string when there is no TranslationMap
   */
  protected String getText(TranslationMap translationMap, Language language) {
    if (translationMap == null) {
      return "";
    } else {
      return translationMap.getText(language);
    }
  }

  /***
   * Obtains the romanization contained in the TranslationMap in the given language,
   * or an empty string when there is no TranslationMap
   */
  protected String getRomanization(TranslationMap translationMap, Language language) {
    if (translationMap == null) {
      return "";
    } else {
      return translationMap.getRomanization(language);
    }
  }

  /***
   * Obtains the audio for the TranslationMap in the given language,
   * or an empty string when there is no TranslationMap
   */
  protected String getAudio(TranslationMap translationMap, Language language) {
    if(translationMap == null){
      return "";
    } else {
      return translationMap.getAudio(language);
    }
  }
}
