package com.pelbeza.android.api.course.model;

/**
 * The content of a component. Its kind follows the component's class: ApiLessonContent for an
 * objective, ApiUnitContent for a unit, ApiPracticeContent for an activity and ApiExerciseContent
 * for an exercise.
 */
public abstract class ApiComponentContent {
}
