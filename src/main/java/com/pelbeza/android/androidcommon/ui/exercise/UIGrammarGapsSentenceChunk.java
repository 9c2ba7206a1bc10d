/*
 * Represents one piece of a gapped sentence: fixed text, a flag saying whether the piece is a gap
 * the user fills, and the user's current input, all parcelled in that order.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

public class UIGrammarGapsSentenceChunk implements Parcelable {

    /**
     * The placeholder appended for a gap that has no input.
     */
    public static final String GAP_UNDESCORES = "_____";
    private final String text;
    private final boolean gap;
    /**
     * Null means not filled; any non-null value, the empty string included, counts as filled.
     */
    private String userInput;

    public UIGrammarGapsSentenceChunk(String text, boolean gap) {
        this.text = text;
        this.gap = gap;
    }

    /**
     * The gap flag reads as true only for byte 1, matching the 1 or 0 that writeToParcel writes.
     */
    protected UIGrammarGapsSentenceChunk(Parcel in) {
        text = in.readString();
        gap = in.readByte() == 1;
        userInput = in.readString();
    }

    public static final Creator<UIGrammarGapsSentenceChunk> CREATOR = new Creator<UIGrammarGapsSentenceChunk>() {
        @Override
        public UIGrammarGapsSentenceChunk createFromParcel(Parcel in) {
            return new UIGrammarGapsSentenceChunk(in);
        }

        @Override
        public UIGrammarGapsSentenceChunk[] newArray(int size) {
            return new UIGrammarGapsSentenceChunk[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeByte((byte) (gap ? 1 : 0));
        parcel.writeString(userInput);
    }

    public String getText() {
        return text;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public boolean isGap() {
        return gap;
    }

    public boolean isFilledWithUserInput() {
        return userInput != null;
    }

    /**
     * Returns the chunk to the unfilled state, so the sentence shows the placeholder for it again.
     */
    public void clearUserInput() {
        userInput = null;
    }
}
