package com.pelbeza.android.androidcommon.ui.exercise.helper;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Extends Parcelable so a chosen strategy can be written into a Parcel. Every implementation
 * therefore needs a public static CREATOR field.
 */
public interface PhraseBuilderExpressionExtractStrategy extends Parcelable {

    /**
     * Implementations should return the sentence taking into account the tags that the string contains.
     */
    String extractSentence(String expressionToExtractSentenceFrom);

    /**
     * Implementations should return the splitted sentence taking into account the tags that the
     * string contains.
     */
    ArrayList<String> extractSplitSentence(String expressionToExtractSplitSentenceFrom);

}
