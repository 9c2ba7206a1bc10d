/*
 * Names the two kinds of answer an exercise accepts: main or alternative.
 */
package com.pelbeza.android.exercises.view;

public enum AnswerType {
    main_answer,
    alternative_answer,
}
