/*
 * Holds one cell of a gaps table (a header label, a value, and two flags) and carries it between
 * Android components as a Parcel. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: header, value, then the two flags as single bytes.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

public class UIGrammarGapsTableEntry implements Parcelable {
    private final boolean answerable;
    private final boolean afterHeader;
    private final String headerText;
    private final String valueText;
    /**
     * Android's Parcel machinery looks up this static field to rebuild entries, for example when
     * the table exercise calls createTypedArrayList.
     */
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

    public UIGrammarGapsTableEntry(String headerText, String valueText, boolean answerable,
                                   boolean afterHeader) {
        this.headerText = headerText;
        this.valueText = valueText;
        this.answerable = answerable;
        this.afterHeader = afterHeader;
    }

    protected UIGrammarGapsTableEntry(Parcel in) {
        this.headerText = in.readString();
        this.valueText = in.readString();
        // Each boolean is stored as one byte, 1 for true and 0 for false, so any nonzero byte
        // reads back as true. Both byte reads must stay in the same order as writeToParcel.
        this.answerable = in.readByte() != 0;
        this.afterHeader = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.headerText);
        dest.writeString(this.valueText);
        dest.writeByte(answerable ? (byte) 1 : (byte) 0);
        dest.writeByte(afterHeader ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getValueText() {
        return valueText;
    }

    public boolean isAnswerable() {
        return answerable;
    }

    public boolean isAfterHeader() {
        return afterHeader;
    }
}
