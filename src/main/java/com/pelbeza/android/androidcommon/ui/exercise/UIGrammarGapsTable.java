/*
 * Holds one grammar table: a header, a header value, its entries and the single choice the user
 * has put into it. Correctness compares that choice with the first answerable entry.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UIGrammarGapsTable implements Parcelable {

    private final List<UIGrammarGapsTableEntry> entries;
    private final String header;

    private final String headerValue;
    private String userChoice;

    public UIGrammarGapsTable(String header, String headerValue, List<UIGrammarGapsTableEntry> answerables) {
        this.header = header;
        this.headerValue = headerValue;
        this.entries = answerables;
    }

    /**
     * Reads in the order writeToParcel writes: entries, header, header value, then the user
     * choice, which may be null.
     */
    protected UIGrammarGapsTable(Parcel in) {
        entries = in.createTypedArrayList(UIGrammarGapsTableEntry.CREATOR);
        header = in.readString();
        headerValue = in.readString();
        userChoice = in.readString();
    }

    public static final Creator<UIGrammarGapsTable> CREATOR = new Creator<UIGrammarGapsTable>() {
        @Override
        public UIGrammarGapsTable createFromParcel(Parcel in) {
            return new UIGrammarGapsTable(in);
        }

        @Override
        public UIGrammarGapsTable[] newArray(int size) {
            return new UIGrammarGapsTable[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(entries);
        dest.writeString(header);
        dest.writeString(headerValue);
        dest.writeString(userChoice);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<UIGrammarGapsTableEntry> getEntries() {
        return entries;
    }

    public String getHeader() {
        return header;
    }

    public String getUserChoice() {
        return userChoice;
    }

    public void setUserChoice(String userChoice) {
        this.userChoice = userChoice;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    /**
     * Null, empty and whitespace-only choices all count as unanswered.
     */
    public boolean hasUserAnswered() {
        return StringUtils.isNotBlank(userChoice);
    }

    /**
     * Checks only the first answerable entry, whose value text must equal the choice ignoring
     * case, so "Are" matches "are". No answerable entry, or a null choice, gives false.
     */
    public boolean isUserAnswerCorrect() {
        for (UIGrammarGapsTableEntry entry : entries) {
            if(entry.isAnswerable()) {
                return entry.getValueText().equalsIgnoreCase(userChoice);
            }
        }
        return false;
    }
}
