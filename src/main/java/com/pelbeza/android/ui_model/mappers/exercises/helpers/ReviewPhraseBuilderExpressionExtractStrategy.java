/*
 * Review variant of the phrase-builder strategy that returns the correct answer unchanged and
 * splits expressions on single spaces. Course-language and phonetic texts are split separately and
 * paired by index, with an empty phonetic string wherever the phonetic text has fewer words. The
 * class holds no state, so parceling writes and reads nothing.
 */
package com.pelbeza.android.ui_model.mappers.exercises.helpers;

import android.os.Parcel;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;

public class ReviewPhraseBuilderExpressionExtractStrategy implements PhraseBuilderExpressionExtractStrategy {
    public static final String DIVIDER = " ";
    public static final Creator<ReviewPhraseBuilderExpressionExtractStrategy> CREATOR = new Creator<ReviewPhraseBuilderExpressionExtractStrategy>() {
        public ReviewPhraseBuilderExpressionExtractStrategy createFromParcel(Parcel in) {
            return new ReviewPhraseBuilderExpressionExtractStrategy(in);
        }

        public ReviewPhraseBuilderExpressionExtractStrategy[] newArray(int size) {
            return new ReviewPhraseBuilderExpressionExtractStrategy[size];
        }
    };

    public ReviewPhraseBuilderExpressionExtractStrategy() {
    }

    public ReviewPhraseBuilderExpressionExtractStrategy(Parcel in) {
    }

    @Override // com.pelbeza.android.ui_model.mappers.exercises.helpers.PhraseBuilderExpressionExtractStrategy
    public String extractSentence(String correctAnswer) {
        return correctAnswer;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override // com.pelbeza.android.ui_model.mappers.exercises.helpers.PhraseBuilderExpressionExtractStrategy
    public ArrayList<UIExpression> extractSplitSentence(UIExpression expression) {
        // String.split drops trailing empty strings but keeps inner ones, so "a  b" gives ["a",
        // "", "b"], and an empty course text still yields one item with empty text.
        String[] courseLanguageWords = expression.getCourseLanguageText().split(" ");
        String[] phoneticWords = expression.getPhoneticText().split(" ");
        ArrayList<UIExpression> uiExpressionWords = new ArrayList<>();
        // Loop length follows the course-language words; e.g. course "la casa" with phonetic "la"
        // gives the pairs ("la", "la") and ("casa", "").
        for (int i = 0; i < courseLanguageWords.length; i++) {
            uiExpressionWords.add(new UIExpression(courseLanguageWords[i], "", getOrEmpty(phoneticWords, i)));
        }
        return uiExpressionWords;
    }

    /**
     * Returns "" when the phonetic text has no word at index.
     */
    public final String getOrEmpty(String[] phoneticWords, int index) {
        if (index >= phoneticWords.length) {
            return "";
        }
        return phoneticWords[index];
    }
}
