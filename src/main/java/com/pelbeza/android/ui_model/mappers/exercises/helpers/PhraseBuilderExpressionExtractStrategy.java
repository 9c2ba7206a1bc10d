/*
 * Parcelable strategy that turns a correct answer into the sentence to show and splits an
 * expression into per-word UIExpressions.
 */
package com.pelbeza.android.ui_model.mappers.exercises.helpers;

import android.os.Parcelable;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;

public interface PhraseBuilderExpressionExtractStrategy extends Parcelable {
    ArrayList<UIExpression> extractSplitSentence(UIExpression uIExpression);

    String extractSentence(String correctAnswer);
}
