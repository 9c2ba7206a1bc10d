/*
 * Declares an empty module type with no fields or methods.
 */
package com.pelbeza.android.module.presentation;

public class UserProfileExercisesCorrectionsAdapterModule {
}
