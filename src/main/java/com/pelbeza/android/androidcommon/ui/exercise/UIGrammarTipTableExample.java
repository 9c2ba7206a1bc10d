/*
 * Wraps one row of strings for a grammar tip table and carries it through a Parcel as a string
 * list. The first string doubles as the row's header: getHeader reads index 0, while getExamples
 * returns the whole list, header included.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UIGrammarTipTableExample implements Parcelable {
    private final ArrayList<String> examples;

    public static final Creator<UIGrammarTipTableExample> CREATOR = new Creator<UIGrammarTipTableExample>() {
        @Override
        public UIGrammarTipTableExample createFromParcel(Parcel source) {
            return new UIGrammarTipTableExample(source);
        }

        @Override
        public UIGrammarTipTableExample[] newArray(int size) {
            return new UIGrammarTipTableExample[size];
        }
    };

    public UIGrammarTipTableExample(ArrayList<String> examples) {
        this.examples = examples;
    }

    protected UIGrammarTipTableExample(Parcel in) {
        this.examples = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.examples);
    }

    /**
     * Expects at least one element; an empty list throws IndexOutOfBoundsException.
     */
    public String getHeader() {
        return examples.get(0);
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this row and in what gets
     * parcelled.
     */
    public ArrayList<String> getExamples() {
        return examples;
    }
}
