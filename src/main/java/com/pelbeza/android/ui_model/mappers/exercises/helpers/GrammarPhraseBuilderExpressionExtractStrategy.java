/*
 * Grammar variant of the phrase-builder strategy: it strips BBCode from a correct answer and
 * splits an expression into per-word UIExpressions with
 * StringsUtils.obtainKTagSentenceWithoutBBCode. Course-language and phonetic word lists are paired
 * by index, and a word with no phonetic counterpart gets an empty phonetic string. The class holds
 * no state, so parceling writes nothing and recreating from a parcel reads nothing.
 */
package com.pelbeza.android.ui_model.mappers.exercises.helpers;

import android.os.Parcel;

import com.pelbeza.android.ui_model.exercises.UIExpression;

import java.util.ArrayList;

import com.pelbeza.android.androidcommon.util.StringsUtils;

public class GrammarPhraseBuilderExpressionExtractStrategy implements PhraseBuilderExpressionExtractStrategy {
    public static final Creator<GrammarPhraseBuilderExpressionExtractStrategy> CREATOR = new Creator<GrammarPhraseBuilderExpressionExtractStrategy>() {
        public GrammarPhraseBuilderExpressionExtractStrategy createFromParcel(Parcel in) {
            return new GrammarPhraseBuilderExpressionExtractStrategy(in);
        }

        public GrammarPhraseBuilderExpressionExtractStrategy[] newArray(int size) {
            return new GrammarPhraseBuilderExpressionExtractStrategy[size];
        }
    };

    public GrammarPhraseBuilderExpressionExtractStrategy() {
    }

    public GrammarPhraseBuilderExpressionExtractStrategy(Parcel in) {
    }

    @Override // com.pelbeza.android.ui_model.mappers.exercises.helpers.PhraseBuilderExpressionExtractStrategy
    public String extractSentence(String correctAnswer) {
        return StringsUtils.removeBBCode(correctAnswer);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override // com.pelbeza.android.ui_model.mappers.exercises.helpers.PhraseBuilderExpressionExtractStrategy
    public ArrayList<UIExpression> extractSplitSentence(UIExpression expression) {
        ArrayList<String> courseLanguageWords = StringsUtils.obtainKTagSentenceWithoutBBCode(expression.getCourseLanguageText());
        ArrayList<String> phoneticWords = StringsUtils.obtainKTagSentenceWithoutBBCode(expression.getPhoneticText());
        ArrayList<UIExpression> uiExpressionWords = new ArrayList<>();
        // The course-language word count drives the loop, so extra phonetic words are dropped;
        // e.g. three course words with two phonetic words give a third item with empty phonetic
        // text.
        for (int i = 0; i < courseLanguageWords.size(); i++) {
            // The second UIExpression argument is left empty for every split word.
            uiExpressionWords.add(new UIExpression(courseLanguageWords.get(i), "", getOrEmpty(phoneticWords, i)));
        }
        return uiExpressionWords;
    }

    public final String getOrEmpty(ArrayList<String> phoneticWords, int index) {
        if (index >= phoneticWords.size()) {
            return "";
        }
        return phoneticWords.get(index);
    }
}
