/*
 * Common contract for turning a course component into a UI exercise, given the course and
 * interface languages.
 */
package com.pelbeza.android.exercises.mapper;

import com.pelbeza.android.androidcommon.ui.exercise.UIExercise;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;

public interface UIExerciseMapper<R extends UIExercise> {
  R map(Component input, Language courseLanguage, Language interfaceLanguageCode);
}
