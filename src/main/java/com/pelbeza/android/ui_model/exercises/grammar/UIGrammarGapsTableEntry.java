/*
 * Holds one row of a gap table: a header text, a value text, whether the row is the gap to be
 * filled, and the afterHeader flag, all fixed at construction. Rows are written to and read from a
 * Parcel field by field so they can travel inside the table and exercise objects.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

public class UIGrammarGapsTableEntry implements Parcelable {

    public final String headerText;
    public final String valueText;
    /**
     * When true, valueText is the expected answer that the table and table-exercise checks compare
     * against.
     */
    public final boolean answerable;
    public final boolean afterHeader;

    public UIGrammarGapsTableEntry(String headerText, String valueText, boolean answerable,
            boolean afterHeader) {
        this.headerText = headerText;
        this.valueText = valueText;
        this.answerable = answerable;
        this.afterHeader = afterHeader;
    }

    public boolean isAnswerable() {
        return answerable;
    }

    public boolean isAfterHeader() {
        return afterHeader;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getValueText() {
        return valueText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerText);
        dest.writeString(valueText);
        // Each boolean goes out as one byte, 1 or 0, and any non-zero byte reads back as true; the
        // Parcel constructor must read the fields in this same order.
        dest.writeByte((byte) (answerable ? 1 : 0));
        dest.writeByte((byte) (afterHeader ? 1 : 0));
    }

    public UIGrammarGapsTableEntry(Parcel in) {
        this.headerText = in.readString();
        this.valueText = in.readString();
        this.answerable = in.readByte() != 0;
        this.afterHeader = in.readByte() != 0;
    }

    public static final Creator<UIGrammarGapsTableEntry> CREATOR = new Creator<UIGrammarGapsTableEntry>() {
        @Override
        public UIGrammarGapsTableEntry createFromParcel(Parcel source) {
            return new UIGrammarGapsTableEntry(source);
        }

        @Override
        public UIGrammarGapsTableEntry[] newArray(int size) {
            return new UIGrammarGapsTableEntry[size];
        }
    };
}
