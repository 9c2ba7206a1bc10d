/*
 * Holds one table of a gap exercise: a header, its value, the rows, and the learner's chosen word
 * for the table's gap. setUserChoice stores the answer, isUserAnswerCorrect checks it against the
 * first answerable row, and the answer is parcelled along with the table.
 */
package com.pelbeza.android.ui_model.exercises.grammar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UIGrammarGapsTable implements Parcelable {

    public final List<UIGrammarGapsTableEntry> entries;
    public final String header;
    public final String headerValue;
    /**
     * Null until an answer is set; the only field that changes after construction.
     */
    public String userChoice;

    public UIGrammarGapsTable(String header, String headerValue,
            List<UIGrammarGapsTableEntry> entries) {
        this.header = header;
        this.headerValue = headerValue;
        this.entries = entries;
    }

    public boolean isUserAnswerCorrect() {
        for (UIGrammarGapsTableEntry entry : entries) {
            // Only the first answerable row counts. The match ignores case, so "Sind" matches
            // "sind", and a null choice never matches; with no answerable row the answer is wrong.
            if (entry.isAnswerable()) {
                return entry.getValueText().equalsIgnoreCase(userChoice);
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: rows, header, header value, choice.
        dest.writeTypedList(entries);
        dest.writeString(header);
        dest.writeString(headerValue);
        dest.writeString(userChoice);
    }

    public String getHeader() {
        return header;
    }

    public List<UIGrammarGapsTableEntry> getEntries() {
        return entries;
    }

    public UIGrammarGapsTable(Parcel in) {
        entries = in.createTypedArrayList(UIGrammarGapsTableEntry.CREATOR);
        header = in.readString();
        headerValue = in.readString();
        userChoice = in.readString();
    }

    public static final Creator<UIGrammarGapsTable> CREATOR = new Creator<UIGrammarGapsTable>() {
        public UIGrammarGapsTable createFromParcel(Parcel source) {
            return new UIGrammarGapsTable(source);
        }

        public UIGrammarGapsTable[] newArray(int size) {
            return new UIGrammarGapsTable[size];
        }
    };

    public boolean hasUserAnswered() {
        // Null, empty and whitespace-only choices all count as unanswered.
        return StringUtils.isNotBlank(userChoice);
    }

    public void setUserChoice(String choice) {
        userChoice = choice;
    }

    public String getUserChoice() {
        return userChoice;
    }

    public String getHeaderValue() {
        return headerValue;
    }
}
