/*
 * One-method contract; MonolingualCourseCheckerImpl answers it by comparing languages.
 */
package com.pelbeza.android.exercises.util;

public interface MonolingualCourseChecker {
   boolean isMonolingual();
}
