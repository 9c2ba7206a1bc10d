/*
 * Models a fill-the-gap table exercise made of table entries plus distractor strings, which travel
 * through a Parcel after the UIExercise base fields. The expected answer comes from the entries:
 * the first entry flagged answerable supplies it, and checkIfPassed compares the user's answer to
 * it by exact string equality. getHeaders collects each entry's header, in entry order, for the
 * table display.
 */
package com.pelbeza.android.androidcommon.ui.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.course.enums.ComponentType;

import java.util.ArrayList;
import java.util.List;

public class UIGrammarGapsTableExercise extends UIExercise {
    private final List<String> distractors;
    private final List<UIGrammarGapsTableEntry> entries;
    public static final Creator<UIGrammarGapsTableExercise> CREATOR = new Creator<UIGrammarGapsTableExercise>() {
        @Override
        public UIGrammarGapsTableExercise createFromParcel(Parcel source) {
            return new UIGrammarGapsTableExercise(source);
        }

        @Override
        public UIGrammarGapsTableExercise[] newArray(int size) {
            return new UIGrammarGapsTableExercise[size];
        }
    };

    public UIGrammarGapsTableExercise(String remoteId, ComponentType componentType,
                                      List<String> distractors,
                                      List<UIGrammarGapsTableEntry> entries,
                                      UIExpression instructions) {
        super(remoteId, componentType, instructions);
        this.distractors = distractors;
        this.entries = entries;
    }

    /**
     * Reads the base fields first through super, then the distractors, then the entries, mirroring
     * writeToParcel. Changing one side without the other misaligns every later read.
     */
    protected UIGrammarGapsTableExercise(Parcel in) {
        super(in);
        this.distractors = in.createStringArrayList();
        this.entries = in.createTypedArrayList(UIGrammarGapsTableEntry.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.distractors);
        dest.writeTypedList(this.entries);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getDistractors() {
        return distractors;
    }

    public List<UIGrammarGapsTableEntry> getEntries() {
        return entries;
    }

    /**
     * Scans the entries in order and returns the value of the first answerable one. Later
     * answerable entries are ignored, and null comes back when no entry is answerable.
     */
    private String getCorrectAnswerText() {
        for (UIGrammarGapsTableEntry entry : entries) {
            if (entry.isAnswerable()) {
                return entry.getValueText();
            }
        }
        return null;
    }

    /**
     * The comparison is exact and case-sensitive, so "Went" does not match "went". A missing
     * correct answer or a null answer yields false instead of throwing.
     */
    public boolean checkIfPassed(String answer) {
        String correctAnswer = getCorrectAnswerText();
        if (correctAnswer == null || answer == null) {
            return false;
        }
        return answer.equals(correctAnswer);
    }

    /**
     * Builds a new list on each call, left empty when CollectionUtils reports the entries as
     * empty. A null header text is added as null, so the list stays the same length as entries.
     */
    public List<String> getHeaders() {
        List<String> headers = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(entries)) {
            for (UIGrammarGapsTableEntry entry : entries) {
                headers.add(entry.getHeaderText());
            }
        }
        return headers;
    }
}
